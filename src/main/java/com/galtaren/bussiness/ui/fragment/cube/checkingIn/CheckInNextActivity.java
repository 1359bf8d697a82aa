/*
 * Shows the people whose check-in record falls into one category on one day. onCreate reads the
 * ids, category and date from the launching Intent, sets the title from the category and sends the
 * request. The response arrives later in dataBack, which parses it and fills the ListView through
 * a new adapter that also receives the category.
 */
package com.galtaren.bussiness.ui.fragment.cube.checkingIn;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONArray;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.adapter.CheckInNextListAdapter;
import com.galtaren.bussiness.api.HttpCent;
import com.galtaren.bussiness.base.BaseActivity;
import com.galtaren.bussiness.bean.RecodePersonBean;

import java.util.List;

public class CheckInNextActivity extends BaseActivity {


    @BindView(R.id.checkInListView)
    ListView checkInListView;
    Unbinder binder;


    private String type;
    private String ids;
    private String time;
    private CheckInNextListAdapter adapter;
    private List<RecodePersonBean> list;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_in_next);
        binder = ButterKnife.bind(this);

        Intent intent = getIntent();
        ids = intent.getStringExtra("ids");
        type = intent.getStringExtra("type");
        time = intent.getStringExtra("time");
        setTitle(type);
        // Queries up to the end of the given day, as CheckingInFragment does. The result comes
        // back in dataBack with order 1.
        HttpCent.getInstance(this).getRecordListByIds(ids,type,time+" 23:59:59",this,1);
    }

    /**
     * Only these four category keys call setSimpleActionBar; any other value leaves the bar from
     * onSimpleActionBar untitled.
     */
    public void setTitle(String type) {

        onSimpleActionBar();

        switch (type){
            case "weidaka":
                setSimpleActionBar("未打卡");
                break;
            case "zhengchang":
                setSimpleActionBar("正常打卡");
                break;
            case "chidao":
                setSimpleActionBar("迟到");
                break;
            case "zaotui":
                setSimpleActionBar("早退");
                break;
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // binder is assigned in onCreate, so this releases the ListView bound there.
        binder.unbind();
    }


    @Override
    public void dataBack(Object data, int order) {
        super.dataBack(data, order);
        switch (order){
            case 1:
                Log.e("BUNNIES", "dataBack: " + data.toString());

                // data is cast to String, so the order-1 response must be JSON array text; each
                // element becomes one RecodePersonBean.
                list = JSONArray.parseArray((String)data, RecodePersonBean.class);
                // A new adapter is built for each response, so a repeated response replaces the
                // rows rather than adding to them.
                adapter = new CheckInNextListAdapter(list,this,type);
                checkInListView.setAdapter(adapter);
                adapter.notifyDataSetChanged();


                break;
        }
    }
}
