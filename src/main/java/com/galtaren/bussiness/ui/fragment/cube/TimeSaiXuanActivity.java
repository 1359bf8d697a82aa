/*
 * Shows revenue statistics for a date range the user picks. Tapping fl_select_time opens
 * DialogStartAndEndTimeActivity for a result. onActivityResult stores the returned start and end,
 * shows the scroll view and calls getNetData, whose response comes back through dataBack with
 * order 1. dataBack parses a TurnoverBean, converts its service, project and expenditure lists
 * into CubeBean lists, fills the total labels and builds one two-column grid per list. starttime
 * and endtime are shared by the click handlers, which read them when tapped, so service and
 * project items and the three see-more frames open TurnoverActivity or
 * ServiceOrProductListActivity with the latest range and a type code of 0, 1 or 2.
 */
package com.galtaren.bussiness.ui.fragment.cube;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.galtaren.base.utils.DividerGridItemDecoration;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.adapter.StockAdapter;
import com.galtaren.bussiness.base.BaseActivity;
import com.galtaren.bussiness.bean.CubeBean;
import com.galtaren.bussiness.bean.Time;
import com.galtaren.bussiness.bean.TurnoverBean;
import com.galtaren.bussiness.ui.fragment.cube.turnover.ServiceOrProductListActivity;
import com.galtaren.bussiness.ui.fragment.cube.turnover.TurnoverActivity;
import com.galtaren.bussiness.util.JsonUtil;
import com.galtaren.bussiness.util.JumpUtils;
import com.galtaren.bussiness.util.ListUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class TimeSaiXuanActivity extends BaseActivity implements com.galtaren.bussiness.ui.fragment.cube.initData, Observer {
    @BindView(R.id.iv_normal)
    ImageView ivNormal;
    @BindView(R.id.tv_normal)
    TextView tvNormal;
    @BindView(R.id.rl_normal)
    RelativeLayout rlNormal;
    @BindView(R.id.iv_no)
    ImageView ivNo;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.rl_no)
    RelativeLayout rlNo;
    @BindView(R.id.lv_come_in)
    RecyclerView lvComeIn;
    @BindView(R.id.lv_come_in2)
    RecyclerView lvComeIn2;
    @BindView(R.id.lv_out_money)
    RecyclerView lvOutMoney;
    @BindView(R.id.tv_top_yingyee)
    TextView tvTopYingyee;
    @BindView(R.id.tv_all_get)
    TextView tvAllGet;
    @BindView(R.id.fl_see_more)
    FrameLayout flSeeMore;
    @BindView(R.id.fl_see_more2)
    FrameLayout flSeeMore2;
    @BindView(R.id.fl_see_more3)
    FrameLayout flSeeMore3;
    @BindView(R.id.tv_all_zhichu)
    TextView tvAllZhichu;
    Unbinder unbinder;
    Unbinder unbinder1;
    @BindView(R.id.tv_jinghuoxiaofei)
    TextView tvJinghuoxiaofei;
    @BindView(R.id.tv_time_saixuan)
    TextView tvTimeSaixuan;
    /**
     * Each response replaces these lists through the converters below; nothing is appended to
     * them.
     */
    private List<CubeBean> cubeBeanList, cubeBeanList2,cubeBeanList3;
    Time time;
    @BindView(R.id.fl_select_time)
    FrameLayout flSelectTime;
    @BindView(R.id.tv_select_times)
    TextView tvSelectTimes;
    @BindView(R.id.sv_scrollview)
    NestedScrollView svScrollview;
    TurnoverBean bean;
    /**
     * Empty until a range returns from the dialog; click handlers read these when tapped, not when
     * they were attached.
     */
    String starttime = "", endtime = "";
    /**
     * Icon table indexed by position in ServiceListBeantoCubeBean; it is rebuilt on every call to
     * that method.
     */
    List<Integer> List_img;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_sai_xuan);
        // Must follow setContentView: the binding looks views up in the window's decor view and
        // every binding is required, so binding earlier fails.
        ButterKnife.bind(this);
        onSimpleActionBar();
        setSimpleActionBar("时间筛选");

        time = new Time();
        // The activity registers as an observer of this Time, but its update has an empty body, so
        // notifications change nothing here.
        time.addObserver(this);
        flSelectTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 1 is the value onActivityResult checks; no extras are sent to the
                // dialog.
                JumpUtils.jumpActivityForResult(TimeSaiXuanActivity.this, DialogStartAndEndTimeActivity.class, null, 1);
            }
        });

        initUI();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled dialog, another request code or a missing intent leaves the previous range
        // and data untouched.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            starttime = data.getStringExtra("starttime");
            endtime = data.getStringExtra("endtime");
            // The label repeats the two returned strings exactly as the dialog produced them.
            tvSelectTimes.setText(starttime + " 至 " + endtime);
            svScrollview.setVisibility(View.VISIBLE);
            // In the code shown, data is requested only here, so nothing loads until the user has
            // picked a range.
            getNetData();
        }
    }

    @Override
    public void initUI() {
        unbinder = ButterKnife.bind(this);
        cubeBeanList = new ArrayList<>();
        cubeBeanList2 = new ArrayList<>();
        cubeBeanList3 = new ArrayList<>();

    }

    @Override
    public void getNetData() {
        // The last argument 1 is the order code that dataBack switches on; this activity is passed
        // as the callback that receives the response, along with the chosen range.
        httpCent.getDataStatics(getIntent().getIntExtra("", 0), TimeSaiXuanActivity.this, starttime, endtime, 1);
    }

    @Override
    public List<CubeBean> ServiceListBeantoCubeBean(List<TurnoverBean.ServiceListBean> beans) {

        // Four icons, one per position: service i gets List_img.get(i).
        List_img = new ArrayList<>();
        List_img.add(R.drawable.icon_skin);
        List_img.add(R.drawable.icon_health);
        List_img.add(R.drawable.icon_stature);
        List_img.add(R.drawable.icon_high_tech_beauty);
        List<CubeBean> list2 = new ArrayList<>();
        // A list that ListUtil.isNullOrEmpty rejects gives an empty result rather than null, so
        // the grids always receive a list.
        if (!ListUtil.isNullOrEmpty(beans)) {
            for (int i = 0; i < beans.size(); i++) {
                // Positions past the icon table throw IndexOutOfBoundsException and take the catch
                // path; with six services, items 0 to 3 get the four icons and items 4 and 5 get
                // icon_skin.
                try {
                    CubeBean bean = new CubeBean(List_img.get(i), beans.get(i).getId(), beans.get(i).getName(), beans.get(i).getTotal(), beans.get(i).getCount(), false);
                    list2.add(bean);
                } catch (Exception e) {
                    // more services than icons: fall back to the first icon
                    e.printStackTrace();
                    CubeBean bean = new CubeBean(List_img.get(0), beans.get(i).getId(), beans.get(i).getName(), beans.get(i).getTotal(), beans.get(i).getCount(), false);
                    list2.add(bean);
                }

            }
        }
        return list2;
    }

    @Override
    public List<CubeBean> ProjectlistBeantoCubeBean(List<TurnoverBean.ProjectlistBean> beans) {
        List<CubeBean> list = new ArrayList<>();
        if (!ListUtil.isNullOrEmpty(beans)) {
            for (int i = 0; i < beans.size(); i++) {
                // Every project gets the same cube_product icon; the order follows the response.
                CubeBean bean = new CubeBean(R.drawable.cube_product, beans.get(i).getId(), beans.get(i).getName(), beans.get(i).getTotal(), beans.get(i).getCount(), false);
                list.add(bean);
            }
        }
        return list;
    }

    @Override
    public List<CubeBean> ZhiChulistBeantoCubeBean(List<TurnoverBean.ZhiChuListBean> beans) {
        List<CubeBean> list = new ArrayList<>();
        if (!ListUtil.isNullOrEmpty(beans)) {
            for (int i = 0; i < beans.size(); i++) {
                // Expenditure entries supply title and money instead of name and total, and no
                // count value is taken from the entry.
                CubeBean bean = new CubeBean(R.drawable.icon_refund, beans.get(i).getId(), beans.get(i).getTitle(), beans.get(i).getMoney(), "", false);
                list.add(bean);
            }
        }
        return list;
    }

    @Override
    public void initRecy0Service(List<CubeBean> listservice) {
        // A fresh adapter replaces the old one on each response; StockAdapter is given type 0, the
        // same code that the service item taps send.
        StockAdapter adapter = new StockAdapter(TimeSaiXuanActivity.this, listservice);
        adapter.setType(0);
        // The divider is added once; a later response only brings a new adapter.
        if (lvComeIn.getItemDecorationCount() == 0) {
            lvComeIn.addItemDecoration(new DividerGridItemDecoration(this));
        }
        // Two vertical columns; a new layout manager replaces the old one each time the grid is
        // rebuilt.
        lvComeIn.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        lvComeIn.setAdapter(adapter);
        adapter.setOnItemsClistener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes this adapter's own list, so the tapped CubeBean is the one
                // this adapter shows.
                CubeBean bean = adapter.getList().get(i);

                HashMap<String, String> map = new HashMap<>();
                map.put("type", "0");
                map.put("starttime", starttime);
                map.put("endtime", endtime);
                // TurnoverActivity receives the tapped bean plus type 0 and the range current at
                // tap time.
                JumpUtils.jumpto(TimeSaiXuanActivity.this, TurnoverActivity.class, bean, map);

            }
        });

    }

    @Override
    public void initRecy1Project(List<CubeBean> listproject) {
        StockAdapter adapter = new StockAdapter(TimeSaiXuanActivity.this, listproject);
        adapter.setType(1);
        // Same once-only divider guard as the service grid, so rebuilding does not stack dividers.
        if (lvComeIn2.getItemDecorationCount() == 0) {
            lvComeIn2.addItemDecoration(new DividerGridItemDecoration(this));
        }
        lvComeIn2.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        lvComeIn2.setAdapter(adapter);
        adapter.setOnItemsClistener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                CubeBean bean = adapter.getList().get(i);
                HashMap<String, String> map = new HashMap<>();
                map.put("type", "1");
                map.put("starttime", starttime);
                map.put("endtime", endtime);
                // Same hand-off as the service grid, with type 1 instead of 0.
                JumpUtils.jumpto(TimeSaiXuanActivity.this, TurnoverActivity.class, bean, map);

            }
        });
    }

    @Override
    public void initRecy2ZhiChu(List<CubeBean> listproject) {
        StockAdapter adapter = new StockAdapter(TimeSaiXuanActivity.this, listproject);
        adapter.setType(2);
        if (lvOutMoney.getItemDecorationCount() == 0) {
            lvOutMoney.addItemDecoration(new DividerGridItemDecoration(this));
        }
        lvOutMoney.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        lvOutMoney.setAdapter(adapter);
        // Expenditure items get a listener whose body is empty, so tapping them opens nothing.
        adapter.setOnItemsClistener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

            }
        });
    }

    @Override
    public void dataBack(Object data, int order) {
        // The base class sees the response first; below, only order 1 is acted on and other orders
        // fall to the empty default.
        super.dataBack(data, order);

        switch (order) {
            case 1:
                // Any exception, such as a parse failure or a null bean, is printed and ends the
                // update at that step; labels and grids already set keep their new contents and
                // the rest keep their previous ones.
                try {
                    bean = JsonUtil.getEntityByJsonString(data.toString(), TurnoverBean.class);
                    cubeBeanList = ServiceListBeantoCubeBean(bean.getServiceList());
                    cubeBeanList2 = ProjectlistBeantoCubeBean(bean.getProjectlist());
                    cubeBeanList3 = ZhiChulistBeantoCubeBean(bean.getZhiChuList());

                    // Appending "" turns the value into text; the totals below add a + or - sign
                    // and the unit 元.
                    tvTopYingyee.setText(bean.getYingyee() + "");
                    tvAllGet.setText("+" + bean.getTotalShouru() + "元");
                    tvAllZhichu.setText("-" + bean.getTotalZhichu() + "元");
                    tvJinghuoxiaofei.setText(bean.getJinhuoXiaofei() + "元");

                    // The lists must be converted before these calls, since each grid shows the
                    // list assigned just above.
                    initRecy0Service(cubeBeanList);
                    initRecy1Project(cubeBeanList2);
                    initRecy2ZhiChu(cubeBeanList3);
                    // The see-more listeners are set again on every response; each sends only a
                    // type code (0, 1 or 2, the same codes the three grids' adapters use) and the
                    // range read at tap time.
                    flSeeMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            HashMap<String, String> map = new HashMap<>();
                            map.put("type", "0");
                            map.put("starttime", starttime);
                            map.put("endtime", endtime);

                            JumpUtils.jumpto(TimeSaiXuanActivity.this, ServiceOrProductListActivity.class,map);

                        }
                    });

                    flSeeMore2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            HashMap<String, String> map = new HashMap<>();
                            map.put("type", "1");
                            map.put("starttime", starttime);
                            map.put("endtime", endtime);

                            JumpUtils.jumpto(TimeSaiXuanActivity.this, ServiceOrProductListActivity.class,map);
                        }
                    });
                    flSeeMore3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            HashMap<String, String> map = new HashMap<>();
                            map.put("type", "2");
                            map.put("starttime", starttime);
                            map.put("endtime", endtime);

                            JumpUtils.jumpto(TimeSaiXuanActivity.this, ServiceOrProductListActivity.class,map);
                        }
                    });


                }catch (Exception e){
                    e.printStackTrace();
                }


                break;

            default:
                break;
        }
    }

    @Override
    public void update(Observable o, Object arg) {
    }

    @OnClick(R.id.tv_time_saixuan)
    public void onViewClicked() {
        // Opens another instance of this same activity with a copy of this one's intent extras, so
        // it starts with the same input but no chosen range.
        startActivity(new Intent(this, TimeSaiXuanActivity.class).putExtras(getIntent()));
    }

    interface initData {
        void getNetData();

        List<CubeBean> ServiceListBeantoCubeBean(List<TurnoverBean.ServiceListBean> list1);

        List<CubeBean> ProjectlistBeantoCubeBean(List<TurnoverBean.ProjectlistBean> list1);

        void initRecy0Service(List<CubeBean> listservice);

        void initRecy1Project(List<CubeBean> listproject);

    }
}
