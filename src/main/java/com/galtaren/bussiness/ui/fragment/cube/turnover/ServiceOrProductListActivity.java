/*
 * Lists services, products or expenses for a date range, with pull-to-refresh and paging. The type
 * extra ("0", "1" or "2") picks the title, the adapter's display mode and the request. Services
 * and products answer with order 1 and expenses with order 2, and dataBack turns either response
 * into CubeBean rows in the shared mlist. The page field links requests to responses: page 1
 * clears mlist first, and later pages append. Tapping a row opens TurnoverActivity for that row.
 */
package com.galtaren.bussiness.ui.fragment.cube.turnover;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galtaren.base.utils.RefreshUtils;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.adapter.StockAdapter;
import com.galtaren.bussiness.api.HttpCent;
import com.galtaren.bussiness.base.BaseActivity;
import com.galtaren.bussiness.bean.CubeBean;
import com.galtaren.bussiness.bean.ServiceOrProductListBean;
import com.galtaren.bussiness.bean.ServiceOrProductResponse;
import com.galtaren.bussiness.bean.ZhiChu2ListBean;
import com.galtaren.bussiness.bean.ZhiChu2ListResponse;
import com.galtaren.bussiness.util.JumpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ServiceOrProductListActivity extends BaseActivity  implements XRecyclerView.LoadingListener{

    private StockAdapter adapter;
    @BindView(R.id.recycler_club_card)
    XRecyclerView recyclerClubCard;

    /**
     * The default "0" is overwritten by the extra in onCreate before any use.
     */
    String type = "0";
    /**
     * The range bounds go unchanged to every request and to TurnoverActivity.
     */
    String starttime=null;
    String endtime=null;

    /**
     * dataBack reads this when a response arrives, so it holds the page of the most recent
     * request, not necessarily the one being answered.
     */
    int page=1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_or_product_list);
        ButterKnife.bind(this);

        type = JumpUtils.getString(this,"type");
        starttime = JumpUtils.getString(this,"starttime");
        endtime = JumpUtils.getString(this,"endtime");
        onSimpleActionBar();
        switch (type){
            case "0":
                setSimpleActionBar("服务列表");
                break;
            case "1":
                setSimpleActionBar("产品列表");
                break;
            case "2":
                setSimpleActionBar("支出列表");
                break;
        }
        initUI();
    }

    @Override
    public void initUI() {
        super.initUI();

        // mlist is created before the adapter, so the adapter and dataBack share this one list.
        mlist = new ArrayList<>();
        RefreshUtils.initList(this,recyclerClubCard);
        recyclerClubCard.setPullRefreshEnabled(true);
        recyclerClubCard.setLoadingMoreEnabled(true);

        adapter = new StockAdapter(this,mlist);
        switch (type){
            case "0":
                adapter.setType(0);
                break;
            case "1":
                adapter.setType(1);
                break;
            case "2":
                adapter.setType(2);
                break;
        }
        adapter.setOnItemsClistener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // The type and range go along so the next screen queries the same period.
                CubeBean bean = adapter.getList().get(i);


                HashMap<String,String> map = new HashMap<>();
                map.put("type",type);
                map.put("starttime",starttime);
                map.put("endtime",endtime);


                JumpUtils.jumpto(ServiceOrProductListActivity.this, TurnoverActivity.class,bean,map);

            }
        });
        recyclerClubCard.setAdapter(adapter);
        recyclerClubCard.setLoadingListener(this);
        // The first load starts only after the adapter and listener are set, so its response has a
        // list to fill.
        onRefresh();
    }

    List<CubeBean> mlist;

    @Override
    public void onRefresh() {
        page=1;
        switch (type){
            case "0":
                // Order 1 sends the response to the service/product branch of dataBack.
                HttpCent.getInstance(this).getServiceList(page,this,starttime,endtime,1);
                break;
            case "1":
                HttpCent.getInstance(this).getProjectList(page,this,starttime,endtime,1);
                break;
            case "2":
                // Expenses use order 2 because their response has a different shape and is parsed
                // as ZhiChu2ListResponse.
                HttpCent.getInstance(this).getZhichuList(page,this,starttime,endtime,2);
                break;
        }
    }

    @Override
    public void onLoadMore() {
        // page goes up before each load-more asks for the next page, so its response is appended
        // in dataBack. onRefresh sets it back to 1 so the list is replaced.
        page++;
        switch (type){
            case "0":
                HttpCent.getInstance(this).getServiceList(page,this,starttime,endtime,1);
                break;
            case "1":
                HttpCent.getInstance(this).getProjectList(page,this,starttime,endtime,1);
                break;
            case "2":
                HttpCent.getInstance(this).getZhichuList(page,this,starttime,endtime,2);
                break;
        }
    }

    @Override
    public void dataBack(Object data, int order) {
        super.dataBack(data, order);
        switch (order){
            case 1:
                try {
                    ServiceOrProductResponse response = JSONObject.parseObject(data.toString(),ServiceOrProductResponse.class);
                    List<ServiceOrProductListBean> beans = response.getList();

                    // Example: after onRefresh, page is 1, so the old rows are dropped; after one
                    // onLoadMore, page is 2, so the new rows follow the existing ones.
                    if (page==1){
                        mlist.clear();
                    }
                    List<CubeBean> cubeBeans = new ArrayList<>();

                    for (ServiceOrProductListBean bean:beans){
                        // Each row takes its id, name, total and count from the entry, with the
                        // same drawable and false as the last argument.
                        cubeBeans.add(new CubeBean(R.drawable.cube_product,bean.getId(),bean.getName(),bean.getTotal(),bean.getCount(),false));
                    }

                    mlist.addAll(cubeBeans);
                    adapter.notifyDataSetChanged();

                    // Both completion calls run whichever gesture started the load, so whichever
                    // indicator is active stops.
                    recyclerClubCard.loadMoreComplete();
                    recyclerClubCard.refreshComplete();

                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case 2:

                try {
                    ZhiChu2ListResponse zhiChuResponse = JSONObject.parseObject(data.toString(),ZhiChu2ListResponse.class);
                    List<ZhiChu2ListBean> zhiChuBeans = zhiChuResponse.getList();

                    if (page==1){
                        mlist.clear();
                    }
                    List<CubeBean> zhiChuCubeBeans = new ArrayList<>();

                    for (ZhiChu2ListBean bean:zhiChuBeans){
                        // Expense entries have no count, so "0" fills that slot, and title and
                        // money take the name and total slots.
                        zhiChuCubeBeans.add(new CubeBean(R.drawable.cube_product,bean.getId(),bean.getTitle(),bean.getMoney(),"0",false));
                    }
                    mlist.addAll(zhiChuCubeBeans);
                    adapter.notifyDataSetChanged();

                    recyclerClubCard.loadMoreComplete();
                    recyclerClubCard.refreshComplete();

                }catch (Exception e){
                    e.printStackTrace();
                }


                break;
        }
    }
}
