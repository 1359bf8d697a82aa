/*
 * Shows a turnover summary: on creation it requests statistics using the fragment's int argument,
 * and the reply, delivered to dataBack with order 1, is parsed into a TurnoverBean. Its service,
 * project and ZhiChu lists are each mapped to CubeBean items and shown in their own two-column
 * grid, and the totals fill the header text views. Tapping a grid item or a see-more frame opens a
 * detail or list activity, passing a "type" string that marks the source list: 0 for services, 1
 * for projects, 2 for ZhiChu. View fields are bound in initUI and released in onDestroyView, so
 * view access is valid only between those two calls.
 */
package com.galtaren.bussiness.ui.fragment.cube;

import android.os.Bundle;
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
import com.galtaren.bussiness.base.BaseFragment;
import com.galtaren.bussiness.bean.CubeBean;
import com.galtaren.bussiness.bean.TurnoverBean;
import com.galtaren.bussiness.ui.fragment.cube.turnover.ServiceOrProductListActivity;
import com.galtaren.bussiness.ui.fragment.cube.turnover.TurnoverActivity;
import com.galtaren.bussiness.util.JsonUtil;
import com.galtaren.bussiness.util.JumpUtils;
import com.galtaren.bussiness.util.ListUtil;
import com.galtaren.bussiness.util.MyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements initData so that fetching, mapping and grid setup follow one contract. BaseFragment
 * supplies the httpCent client and the dataBack callback, and getLayout names the layout resource.
 */
public class TurnoverFragment extends BaseFragment implements initData {

    @BindView(R.id.lv_come_in)
    RecyclerView lvComeIn;
    @BindView(R.id.lv_come_in2)
    RecyclerView lvComeIn2;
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
    @BindView(R.id.tv_jinghuoxiaofei)
    TextView tvJinghuoxiaofei;
    @BindView(R.id.tv_time_saixuan)
    TextView tvTimeSaixuan;
    Unbinder unbinder1;
    @BindView(R.id.lv_out_money)
    RecyclerView lvOutMoney;


    /**
     * Each successful reply replaces these mapped grid items. cubeBeanList3 stays null until the
     * first reply.
     */
    private List<CubeBean> cubeBeanList;
    private List<CubeBean> cubeBeanList2;
    private List<CubeBean> cubeBeanList3;
    /**
     * The last parsed reply, kept after dataBack returns.
     */
    TurnoverBean bean;
    /**
     * Icons for service items, by position, rebuilt on each ServiceListBeantoCubeBean call.
     */
    List<Integer> List_img;
    /**
     * Returned by ButterKnife.bind in initUI. Unbinding nulls every bound view field, and a second
     * unbind throws IllegalStateException.
     */
    Unbinder unbinder;

    @Override
    public int getLayout() {
        return R.layout.fragment_turnover;
    }

    @Override
    public void initUI(View view) {
        // Binds before the request so the view fields are already set when dataBack fills them.
        unbinder = ButterKnife.bind(this, view);
        // Empty lists until the first reply replaces them.
        cubeBeanList = new ArrayList<>();
        cubeBeanList2 = new ArrayList<>();
        getNetData();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void getNetData() {
        // Passes this as the callback and order 1, which dataBack's case 1 matches. The fragment's
        // int argument is forwarded unchanged.
        httpCent.getDataStatics(getArguments().getInt(""), this, null, null, 1);
    }

    @Override
    public List<CubeBean> ServiceListBeantoCubeBean(List<TurnoverBean.ServiceListBean> beans) {
        List_img = new ArrayList<>();
        List_img.add(R.drawable.icon_skin);
        List_img.add(R.drawable.icon_health);
        List_img.add(R.drawable.icon_stature);
        List_img.add(R.drawable.icon_high_tech_beauty);
        List<CubeBean> list2 = new ArrayList<>();
        if (!ListUtil.isNullOrEmpty(beans)) {
            for (int i = 0; i < beans.size(); i++) {
                try {
                    CubeBean cubeBean2 = new CubeBean(List_img.get(i), beans.get(i).getId(), beans.get(i).getName(), beans.get(i).getTotal(), beans.get(i).getCount(), false);
                    list2.add(cubeBean2);
                } catch (Exception e) {
                    // more services than icons: fall back to the first icon
                    e.printStackTrace();
                    CubeBean cubeBean2 = new CubeBean(List_img.get(0), beans.get(i).getId(), beans.get(i).getName(), beans.get(i).getTotal(), beans.get(i).getCount(), false);
                    list2.add(cubeBean2);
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
                CubeBean cubeBean = new CubeBean(R.drawable.cube_product, beans.get(i).getId(), beans.get(i).getName(), beans.get(i).getTotal(), beans.get(i).getCount(), false);
                list.add(cubeBean);
            }
        }
        return list;
    }

    @Override
    public List<CubeBean> ZhiChulistBeantoCubeBean(List<TurnoverBean.ZhiChuListBean> beans) {
        List<CubeBean> list = new ArrayList<>();
        if (!ListUtil.isNullOrEmpty(beans)) {
            for (int i = 0; i < beans.size(); i++) {
                CubeBean cubeBean = new CubeBean(R.drawable.icon_refund, beans.get(i).getId(), beans.get(i).getTitle(), beans.get(i).getMoney(), "", false);
                list.add(cubeBean);
            }
        }
        return list;
    }

    @Override
    public void initRecy0Service(List<CubeBean> listservice) {
        final StockAdapter adapter = new StockAdapter(getActivity(), listservice);
        adapter.setType(0);
        lvComeIn.addItemDecoration(new DividerGridItemDecoration(getActivity()));
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        lvComeIn.setLayoutManager(layoutManager);
        lvComeIn.setAdapter(adapter);
        adapter.setOnItemsClistener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads from the adapter's own list, so the tapped position is matched against
                // what the adapter shows.
                CubeBean bean = adapter.getList().get(position);
                HashMap<String, String> datype = new HashMap<>();
                datype.put("type", "0");
                JumpUtils.jumpto(getActivity(), TurnoverActivity.class, bean, datype);
            }
        });
    }

    @Override
    public void initRecy1Project(List<CubeBean> listproject) {
        final StockAdapter adapter = new StockAdapter(getActivity(), listproject);
        adapter.setType(0);
        lvComeIn2.addItemDecoration(new DividerGridItemDecoration(getActivity()));
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        lvComeIn2.setLayoutManager(layoutManager);
        lvComeIn2.setAdapter(adapter);
        adapter.setOnItemsClistener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CubeBean bean = adapter.getList().get(position);
                HashMap<String, String> datype = new HashMap<>();
                datype.put("type", "1");
                JumpUtils.jumpto(getActivity(), TurnoverActivity.class, bean, datype);
            }
        });
    }

    @Override
    public void initRecy2ZhiChu(List<CubeBean> listproject) {
        final StockAdapter adapter = new StockAdapter(getActivity(), listproject);
        adapter.setType(2);
        lvOutMoney.addItemDecoration(new DividerGridItemDecoration(getActivity()));
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        lvOutMoney.setLayoutManager(layoutManager);
        lvOutMoney.setAdapter(adapter);
        adapter.setOnItemsClistener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
    }

    @Override
    public void dataBack(Object data, int order) {
        super.dataBack(data, order);
        switch (order) {
            case 1:
                try {
                    // The payload is turned into text with toString and then parsed as
                    // TurnoverBean JSON.
                    bean = JsonUtil.getEntityByJsonString(data.toString(), TurnoverBean.class);
                    cubeBeanList = ServiceListBeantoCubeBean(bean.getServiceList());
                    cubeBeanList2 = ProjectlistBeantoCubeBean(bean.getProjectlist());
                    cubeBeanList3 = ZhiChulistBeantoCubeBean(bean.getZhiChuList());
                    // Appending "" hands setText text whatever the getter's type is. For example,
                    // a TotalShouru of 120 shows as "+120元" and a TotalZhichu of 30 as "-30元".
                    tvTopYingyee.setText(bean.getYingyee() + "");
                    tvAllGet.setText("+" + bean.getTotalShouru() + "元");
                    tvAllZhichu.setText("-" + bean.getTotalZhichu() + "元");
                    tvJinghuoxiaofei.setText(bean.getJinhuoXiaofei() + "元");
                    // The grids are set up only after all three lists have been mapped.
                    initRecy0Service(cubeBeanList);
                    initRecy1Project(cubeBeanList2);
                    initRecy2ZhiChu(cubeBeanList3);
                    // The see-more listeners are attached only after a successful parse. The type
                    // passed to ServiceOrProductListActivity is 0, 1 or 2, matching the service,
                    // project and ZhiChu grids.
                    flSeeMore.setOnClickListener(new View.OnClickListener() { // 查看更多收入
                        @Override
                        public void onClick(View v) {
                            HashMap<String, String> datype = new HashMap<>();
                            datype.put("type", "0");
                            JumpUtils.jumpto(getActivity(), ServiceOrProductListActivity.class, datype);
                        }
                    });
                    flSeeMore2.setOnClickListener(new View.OnClickListener() { // 产品收入
                        @Override
                        public void onClick(View v) {
                            HashMap<String, String> datype = new HashMap<>();
                            datype.put("type", "1");
                            JumpUtils.jumpto(getActivity(), ServiceOrProductListActivity.class, datype);
                        }
                    });
                    flSeeMore3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            HashMap<String, String> datype = new HashMap<>();
                            datype.put("type", "2");
                            JumpUtils.jumpto(getActivity(), ServiceOrProductListActivity.class, datype);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @OnClick(R.id.tv_time_saixuan)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        bundle.putInt("", getArguments().getInt(""));
        MyUtils.openActivity(getActivity(), TimeSaiXuanActivity.class, bundle);
    }
}
