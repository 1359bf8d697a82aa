/*
 * Shows the tracking of an order's shipment: the order number, the waybill number and a timeline
 * of courier updates. onCreate fills the header from the StockOrderBean and waybill string in the
 * intent, then calls getComCode, which asks a lookup service which courier the waybill belongs to.
 * Its success callback passes the first match to logistics, which fetches the trace list and shows
 * it through a TraceAdapter in a vertical list. The second request always follows the first
 * because it needs the courier code. Errors, cancellation and completion are ignored, so if either
 * step fails the timeline stays empty.
 */
package com.galtaren.bussiness.ui.user.manage;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.adapter.TraceAdapter;
import com.galtaren.bussiness.base.BaseActivity;
import com.galtaren.bussiness.bean.CommCodeBean;
import com.galtaren.bussiness.bean.LogisticsResponse;
import com.galtaren.bussiness.bean.StockOrderBean;
import com.galtaren.bussiness.bean.Traces;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class SelectSaltActivity extends BaseActivity {

    @BindView(R.id.main_pic_iv)
    ImageView mainPicIv;
    @BindView(R.id.express_status_tv)
    TextView expressStatusTv;
    @BindView(R.id.express_company_tv)
    TextView expressCompanyTv;
    @BindView(R.id.express_number_tv)
    TextView expressNumberTv;
    @BindView(R.id.traceRv)
    RecyclerView traceRv;
    /**
     * Order passed as a Parcelable under the data key; its number and end time fill the header
     * before tracking starts.
     */
    StockOrderBean bean;

    private String orderNumber;
    private TraceAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics);
        ButterKnife.bind(this);
        onSimpleActionBar();
        setSimpleActionBar("查看物流");
        bean = getIntent().getParcelableExtra("data");
        orderNumber = getIntent().getStringExtra("");
        expressStatusTv.setText("订单号：" + bean.getNumber());
        expressCompanyTv.setText("运单编号：" + orderNumber);
        // The order's end time is shown as the update time until a trace reply replaces it with
        // entry 0 of the trace.
        expressNumberTv.setText("更新时间：" + bean.getEnd_time());
        getComCode();


    }

    private void getComCode() {
        // The endpoint can be overridden with a system property and otherwise falls back to a
        // built-in default.
        RequestParams params = new RequestParams(System.getProperty("bussiness.kuaidi_auto_url", "http://www.kuaidi100.com/autonumber/auto"));
        params.addParameter("num", orderNumber);
        params.addParameter("key", "YOUR_KUAIDI100_KEY");
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // Takes the first courier candidate returned for the waybill number and asks for
                // its trace.
                CommCodeBean commCodeBean = JSONObject.parseArray(result, CommCodeBean.class).get(0);
                logistics(commCodeBean.getComCode(), orderNumber);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    private void logistics(String comCode, String nu) {
        // Same override scheme as getComCode, under a separate property name.
        RequestParams params = new RequestParams(System.getProperty("bussiness.kuaidi_api_url", "http://api.kuaidi100.com/api"));
        params.addParameter("id", "YOUR_KUAIDI100_ID");
        params.addParameter("com", comCode);
        params.addParameter("nu", nu);
        params.addParameter("valicode", "");
        params.addParameter("show", "0");
        params.addParameter("muti", 1);
        // With order set to desc, entry 0 of the reply is treated below as the latest update.
        params.addParameter("order", "desc");
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LogisticsResponse response = JSONObject.parseObject(result, LogisticsResponse.class);
                List<Traces> mTraceList = response.getData();
                // Null or empty data keeps the time set in onCreate; the adapter is still attached
                // with whatever list came back.
                if (mTraceList != null && mTraceList.size() > 0) {
                    expressNumberTv.setText("更新时间：" + mTraceList.get(0).getTime());
                }
                // The layout manager is created only here, so the list has none until a trace
                // reply arrives.
                LinearLayoutManager layoutManager = new LinearLayoutManager(SelectSaltActivity.this, LinearLayoutManager.VERTICAL, false);
                mAdapter = new TraceAdapter(SelectSaltActivity.this, mTraceList);
                traceRv.setLayoutManager(layoutManager);
                traceRv.setAdapter(mAdapter);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }
}
