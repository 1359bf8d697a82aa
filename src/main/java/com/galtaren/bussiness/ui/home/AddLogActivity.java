/*
 * Shows one service order's log either read-only (use type 1) or as an editable form (use type 2),
 * keeping its service rows in an AddLogAdapter. Both modes fetch the order through
 * HttpCent.shopOrderMsg, passing an order code with the request: 1 when viewing, 3001 when adding.
 * Replies are handled in dataBack by that code, which fills the text fields and the adapter rows
 * and splits each product into rows of amount 1 with chaifen. Pickers started from the rows return
 * through onActivityResult, which edits the adapter's current row and recomputes the total with
 * notifySumOfMoney. Saving goes through Submit, which converts rows to SubmitLogBean, merges equal
 * products with hebing and posts the form with code 3000 (save and close) or 3002 (save and open
 * SettlementActivity).
 */
package com.galtaren.bussiness.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.galtaren.base.widget.ConfirmDialog;
import com.galtaren.base.widget.MyItemTextView;
import com.galtaren.base.widget.ShowAllListView;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.adapter.AddLogAdapter;
import com.galtaren.bussiness.api.HttpCent;
import com.galtaren.bussiness.api.manager.AuthManager;
import com.galtaren.bussiness.base.BaseActivity;
import com.galtaren.bussiness.bean.AddLogItemBean;
import com.galtaren.bussiness.bean.AddProductListBean;
import com.galtaren.bussiness.bean.AddProjectBean;
import com.galtaren.bussiness.bean.AddServicePersonBean;
import com.galtaren.bussiness.bean.Auth;
import com.galtaren.bussiness.bean.ShopOrderListBean;
import com.galtaren.bussiness.bean.ShopOrderMsgBean;
import com.galtaren.bussiness.bean.ShopOrderMsgItemBean;
import com.galtaren.bussiness.bean.SubmitLogBean;
import com.galtaren.bussiness.util.DateUtils;
import com.galtaren.bussiness.util.JsonUtil;
import com.galtaren.bussiness.util.MathUtils;
import com.galtaren.bussiness.util.MyUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.feezu.liuli.timeselector.TimeSelector;
import org.json.JSONArray;

/**
 * The activity itself is handed to every HttpCent call together with an order code, and replies
 * are handled in dataBack, errorBack and finishBack by that code.
 */
public class AddLogActivity extends BaseActivity implements DataChangeUpData {
    /**
     * Intent extra keys: USE_TYPE and ORDER_ID are read in initUI, and USER_ITEM_DATA is read in
     * onCreate.
     */
    public static final String USE_TYPE = "use_type";
    public static final String USER_ITEM_DATA = "USER_ITEM_DATA";
    public static final String ORDER_ID = "order_id";
    /**
     * These three keys name the result extras that the pickers return to onActivityResult.
     */
    public static final String PROJRCT_KEY = "project_key";
    public static final String PRODUCT_KEY = "product_key";
    public static final String SERVICE_KEY = "service_key";
    /**
     * Order row handed over by the previous screen; it is only passed on unchanged as the
     * "homeitem" extra to SettlementActivity.
     */
    ShopOrderListBean.ListBean homeOrderInfoBean;
    @BindView(R.id.lv_add_list)
    ShowAllListView lvAddList;
    @BindView(R.id.edt_nursing_sit)
    EditText edtNursingSit;
    @BindView(R.id.edt_suggest)
    EditText edtSuggest;
    @BindView(R.id.edt_told)
    EditText edtTold;
    @BindView(R.id.utils_time)
    MyItemTextView utilsTime;
    @BindView(R.id.utils_next_time)
    MyItemTextView utilsNextTime;
    @BindView(R.id.edt_log1)
    EditText edtLog1;
    @BindView(R.id.edt_log2)
    EditText edtLog2;
    @BindView(R.id.edt_log3)
    EditText edtLog3;
    @BindView(R.id.edt_log4)
    EditText edtLog4;
    @BindView(R.id.edt_log5)
    EditText edtLog5;
    @BindView(R.id.edt_log6)
    EditText edtLog6;
    @BindView(R.id.edt_log7)
    EditText edtLog7;
    @BindView(R.id.edt_log8)
    EditText edtLog8;
    @BindView(R.id.edt_log9)
    EditText edtLog9;
    @BindView(R.id.edt_log10)
    EditText edtLog10;
    @BindView(R.id.edt_log11)
    EditText edtLog11;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.lin_add_lay)
    LinearLayout linAddLay;
    @BindView(R.id.lin_sure_lay)
    LinearLayout linSureLay;
    /**
     * Filled only in view mode, to lock all eleven measurement fields in one loop; it stays null
     * in add mode.
     */
    private List<EditText> mEdtList;

    /**
     * Order id from the ORDER_ID extra; sent with both detail requests and posted as
     * shopServiceOrderId by Submit.
     */
    private int mOrderId;
    // 1 = 查看日志, 2 = 添加日志
    private int mCurUseType = 2;
    /**
     * Holds the service rows shown in lvAddList; dataBack, onActivityResult, Submit and
     * notifySumOfMoney all read its list, so it must exist before a reply or picker result
     * arrives.
     */
    private AddLogAdapter mAddItemAdapter;
    /**
     * Running total text; reset from the "fuwufei" extra at the start of every notifySumOfMoney,
     * so nothing carries over between recalculations.
     */
    String money;

    String tag = "AddLogActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //1.加载view
        setContentView(R.layout.activity_home_addlog);

        //2.加载
        ButterKnife.bind(this);

        //3.加载数据
        homeOrderInfoBean = (ShopOrderListBean.ListBean) getIntent().getSerializableExtra(USER_ITEM_DATA);

        //4.加载ui
        initUI();
    }

    @Override
    public void initUI() {
        super.initUI();
        // Without extras mCurUseType keeps its default 2 (add mode); with extras that lack
        // USE_TYPE, Bundle.getInt yields 0, which matches no case in CheckShowUI, so no request is
        // sent and no action button is added.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mOrderId = bundle.getInt(ORDER_ID);
            mCurUseType = bundle.getInt(USE_TYPE);
            Log.i(tag, "orderid===>" + mOrderId + "///mCurUseType===>" + mCurUseType);
        }

        onSimpleActionBar();

        CheckShowUI();


        // The adapter starts empty; rows come from the order reply in dataBack or from the "添加"
        // action-bar button.
        mAddItemAdapter = new AddLogAdapter(this, new ArrayList<AddLogItemBean>());
        lvAddList.setAdapter(mAddItemAdapter);
    }

    /**
     * Switches the screen between view mode (1) and add mode (2); any other value leaves the
     * default layout untouched.
     */
    private void CheckShowUI() {
        switch (mCurUseType) {
            case 1:

                mEdtList = new ArrayList<>();
                mEdtList.add(edtLog1);
                mEdtList.add(edtLog2);
                mEdtList.add(edtLog3);
                mEdtList.add(edtLog4);
                mEdtList.add(edtLog5);
                mEdtList.add(edtLog6);
                mEdtList.add(edtLog7);
                mEdtList.add(edtLog8);
                mEdtList.add(edtLog9);
                mEdtList.add(edtLog10);
                mEdtList.add(edtLog11);
                //底部添加可见，确定不可见
                linAddLay.setVisibility(View.VISIBLE);
                linSureLay.setVisibility(View.GONE);
                //日志不可编辑
                for (EditText edt : mEdtList) {
                    edt.setFocusable(false);
                    edt.setClickable(false);
                }
                //日志不可编辑
                edtNursingSit.setEnabled(false);
                edtSuggest.setEnabled(false);
                edtTold.setEnabled(false);
                edtNursingSit.setFocusable(false);
                edtSuggest.setFocusable(false);
                edtTold.setFocusable(false);
                //不可点击
                utilsTime.setEnabled(false);
                //不可点击
                utilsNextTime.setEnabled(false);

                // View mode loads the saved log with order code 1, and the reply fills fields that
                // are already locked.
                setSimpleActionBar("查看日志");
                requestLookData();
                break;
            case 2:
                //添加日志
                //查看项目列表
                requestLookData2();
                // Add mode first requests the order with code 3001 to prefill rows, then adds an
                // action-bar button whose click appends one blank AddLogItemBean row, to be filled
                // through the pickers.
                setSimpleActionBar("添加日志", "添加", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mAddItemAdapter.getList().add(new AddLogItemBean());
                        mAddItemAdapter.notifyDataSetChanged();
                    }
                });

                break;
        }
    }

    @Override
    public void finishBack() {
        super.finishBack();
        Log.i("aaa", "finishBack");
    }

    /**
     * Request failures arrive here with the order code used for the request; apart from
     * BaseActivity's handling they are only logged.
     */
    @Override
    public void errorBack(String error, int order) {
        super.errorBack(error, order);
        Log.i("aaa", "失败" + error + "///order===>" + order);
    }

    /**
     * 预约时间
     */
    @OnClick(R.id.utils_time)
    public void onClickYuYueTime() {
        // The picked time string is shown in utilsTime, and Submit later reads it back with getMsg
        // as subscribeTime; the range comes from DateUtils.getDateBeforeYear() and
        // getDateAfterYear().
        TimeSelector timeSelector = new TimeSelector(AddLogActivity.this, new TimeSelector.ResultHandler() {
            @Override
            public void handle(String time) {
                utilsTime.setMsg(time);
            }
        }, DateUtils.getDateBeforeYear(), DateUtils.getDateAfterYear());
        timeSelector.show();
    }

    /**
     * 下次护理日期
     */
    @OnClick(R.id.utils_next_time)
    public void onClickNextTime() {
        // Same picker as above, but its result is posted as nextNursingTime by Submit.
        TimeSelector timeSelector = new TimeSelector(AddLogActivity.this, new TimeSelector.ResultHandler() {
            @Override
            public void handle(String time) {
                utilsNextTime.setMsg(time);
            }
        }, DateUtils.getDateBeforeYear(), DateUtils.getDateAfterYear());
        timeSelector.show();
    }

    /**
     * 查看日志
     */
    private void requestLookData() {
        // Order code 1 routes the reply to the view branch of dataBack, which also turns the
        // adapter's click flag off.
        HttpCent.getInstance(this).shopOrderMsg(AuthManager.getId(), mOrderId, this, 1);
    }

    /**
     * 添加日志
     */
    private void requestLookData2() {
        // Same request as requestLookData, but code 3001 routes the reply to the add branch, which
        // leaves the adapter's click flag alone and computes the total.
        HttpCent.getInstance(this).shopOrderMsg(AuthManager.getId(), mOrderId, this, 3001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 1, 2 and 3 each edit the adapter row at getCurPosition, which must be a
        // valid index of the adapter list; a result without data is ignored.
        if (data != null) {
            switch (requestCode) {
                // A chosen project replaces the current row's project name and project id.
                case 1:
                    //服务项目
                    AddProjectBean addProjectBean = (AddProjectBean) data.getExtras().getSerializable(PROJRCT_KEY);
                    if (addProjectBean != null) {
                        mAddItemAdapter.getList().get(mAddItemAdapter.getCurPosition()).setProject(addProjectBean.getName());
                        mAddItemAdapter.getList().get(mAddItemAdapter.getCurPosition()).setFuwuxiangmuid(addProjectBean.getId() + "");
                        mAddItemAdapter.notifyDataSetChanged();
                        notifySumOfMoney();
                    }
                    break;
                // A chosen service person replaces the current row's person name and id.
                case 2:
                    //服务人员
                    AddServicePersonBean addServicePersonBean = (AddServicePersonBean) data.getExtras().getSerializable(SERVICE_KEY);
                    if (addServicePersonBean != null) {
                        mAddItemAdapter.getList().get(mAddItemAdapter.getCurPosition()).setPerson(addServicePersonBean.getName());
                        mAddItemAdapter.getList().get(mAddItemAdapter.getCurPosition()).setPersonid(addServicePersonBean.getId() + "");
                        mAddItemAdapter.notifyDataSetChanged();
                        notifySumOfMoney();
                    }
                    break;
                case 3:


                    // Each picked product becomes a new detail with amount "1" appended to the
                    // row, not merged, so picking the same product twice yields two entries;
                    // hebing sums them again when submitting.
                    AddProductListBean addProductListBean = (AddProductListBean) data.getExtras().getSerializable(PRODUCT_KEY);
                    if (addProductListBean != null) {

                        AddLogItemBean.ItemDetailsBean itemDetailsBean = new AddLogItemBean.ItemDetailsBean();
                        itemDetailsBean.setProductName(addProductListBean.getName());
                        itemDetailsBean.setProductId(addProductListBean.getId() + "");
                        itemDetailsBean.setAmount("1");
                        itemDetailsBean.setPrice(addProductListBean.getPrice() + "");
                        mAddItemAdapter.getList().get(mAddItemAdapter.getCurPosition()).getmCurUseProduct().add(itemDetailsBean);
                        mAddItemAdapter.notifyDataSetChanged();
                        notifySumOfMoney();
                    }

                    break;
            }
        }
    }


    @Override
    public void dataBack(Object result, int order) {
        // Dispatches each server reply on its order code: 1 and 3001 carry the order details as
        // JSON, while 3000 and 3002 confirm a save.
        super.dataBack(result, order);
        Log.i("aaa", "data===>" + result + "order====>" + order);
        switch (order) {
            case 1:
                //查看日志成功
                ShopOrderMsgBean shopOrderMsgBean5 = JSONObject.parseObject(result.toString(), ShopOrderMsgBean.class);
                if (shopOrderMsgBean5 != null) {
                    edtLog1.setText(shopOrderMsgBean5.getOrig_weight());
                    edtLog2.setText(shopOrderMsgBean5.getAbdomen());
                    edtLog3.setText(shopOrderMsgBean5.getArm());
                    edtLog4.setText(shopOrderMsgBean5.getThigh());
                    edtLog5.setText(shopOrderMsgBean5.getOperation_mode());
                    edtLog6.setText(shopOrderMsgBean5.getWeight_loss());
                    edtLog7.setText(shopOrderMsgBean5.getWeight_loss_catty());
                    edtLog8.setText(shopOrderMsgBean5.getNow_weight());
                    edtLog9.setText(shopOrderMsgBean5.getNow_abdomen());
                    edtLog10.setText(shopOrderMsgBean5.getNow_arm());
                    edtLog11.setText(shopOrderMsgBean5.getNow_thigh());
                }
                if (shopOrderMsgBean5 != null) {
                    List<ShopOrderMsgItemBean> list_shopOrderMsgItemBeans = shopOrderMsgBean5.getServiceItems();
                    // Each service item becomes one adapter row: person, project and item ids are
                    // turned into text with "" +, and its stock products become detail entries
                    // carrying their stored amounts.
                    for (int m1 = 0; m1 < list_shopOrderMsgItemBeans.size(); m1++) {
                        ShopOrderMsgItemBean shopOrderMsgItemBean = list_shopOrderMsgItemBeans.get(m1);
                        AddLogItemBean newjieshibean = new AddLogItemBean();
                        newjieshibean.setPersonid("" + shopOrderMsgItemBean.getPersonalId());
                        newjieshibean.setPerson("" + shopOrderMsgItemBean.getPersonalName());
                        newjieshibean.setProject("" + shopOrderMsgItemBean.getUserName());
                        newjieshibean.setFuwuxiangmuid("" + shopOrderMsgItemBean.getProject_id());
                        newjieshibean.setFuwuxiangid("" + shopOrderMsgItemBean.getId());
                        if (!MyUtils.isNullOrEmpty(list_shopOrderMsgItemBeans.get(m1).getStockProducts())) {
                            for (int i1 = 0; i1 < list_shopOrderMsgItemBeans.get(m1).getStockProducts().size(); i1++) {
                                ShopOrderMsgItemBean.StockProductsBean stockProductsBean = list_shopOrderMsgItemBeans.get(m1).getStockProducts().get(i1);
                                AddLogItemBean.ItemDetailsBean itemDetailsBean = new AddLogItemBean.ItemDetailsBean();
                                itemDetailsBean.setId(stockProductsBean.getId());
                                itemDetailsBean.setProductName(stockProductsBean.getName());
                                itemDetailsBean.setAmount(stockProductsBean.getAmount());
                                itemDetailsBean.setProductId(stockProductsBean.getProduct_id());
                                itemDetailsBean.setPrice(stockProductsBean.getPrice());
                                newjieshibean.getmCurUseProduct().add(itemDetailsBean);
                            }
                        }
                        // Rows are appended to whatever the adapter already holds; the list is not
                        // cleared first.
                        mAddItemAdapter.getList().add(newjieshibean);
                    }
                    // chaifen splits every product amount into rows of amount 1, so an item with
                    // amount "3" shows as three lines; setClick(false) is applied only in this
                    // view branch.
                    List<AddLogItemBean> list2 = chaifen(mAddItemAdapter.getList());
                    mAddItemAdapter.setList(list2);
                    mAddItemAdapter.setClick(false);
                    mAddItemAdapter.notifyDataSetChanged();
                    // These text fields are overwritten only when the reply value is non-empty,
                    // keeping their current text otherwise, while the eleven measurement fields
                    // below are set unconditionally.
                    if (!TextUtils.isEmpty(shopOrderMsgBean5.getSubscribe_time())) {
                        utilsTime.setMsg(shopOrderMsgBean5.getSubscribe_time() + "");
                    }
                    if (!TextUtils.isEmpty(shopOrderMsgBean5.getNursing_situation())) {
                        edtNursingSit.setText(shopOrderMsgBean5.getNursing_situation() + "");
                    }
                    if (!TextUtils.isEmpty(shopOrderMsgBean5.getProposal())) {
                        edtSuggest.setText(shopOrderMsgBean5.getProposal() + "");
                    }
                    if (!TextUtils.isEmpty(shopOrderMsgBean5.getTold())) {
                        edtTold.setText(shopOrderMsgBean5.getTold() + "");
                    }
                    if (!TextUtils.isEmpty(shopOrderMsgBean5.getNext_nursing_time())) {
                        utilsNextTime.setMsg(shopOrderMsgBean5.getNext_nursing_time() + "");
                    }
                    edtLog1.setText(shopOrderMsgBean5.getOrig_weight());
                    edtLog2.setText(shopOrderMsgBean5.getAbdomen());
                    edtLog3.setText(shopOrderMsgBean5.getArm());
                    edtLog4.setText(shopOrderMsgBean5.getThigh());
                    edtLog5.setText(shopOrderMsgBean5.getOperation_mode());
                    edtLog6.setText(shopOrderMsgBean5.getWeight_loss());
                    edtLog7.setText(shopOrderMsgBean5.getWeight_loss_catty());
                    edtLog8.setText(shopOrderMsgBean5.getNow_weight());
                    edtLog9.setText(shopOrderMsgBean5.getNow_abdomen());
                    edtLog10.setText(shopOrderMsgBean5.getNow_arm());
                    edtLog11.setText(shopOrderMsgBean5.getNow_thigh());
                }
                break;
            case 3001:
                //添加日志时加载订单信息
                ShopOrderMsgBean shopOrderMsgBean = JSONObject.parseObject(result.toString(), ShopOrderMsgBean.class);
                if (shopOrderMsgBean != null) {
                    List<ShopOrderMsgItemBean> list_shopOrderMsgItemBeans = shopOrderMsgBean.getServiceItems();
                    for (int m1 = 0; m1 < list_shopOrderMsgItemBeans.size(); m1++) {
                        ShopOrderMsgItemBean shopOrderMsgItemBean = list_shopOrderMsgItemBeans.get(m1);
                        AddLogItemBean newjieshibean = new AddLogItemBean();
                        newjieshibean.setPersonid("" + shopOrderMsgItemBean.getPersonalId());
                        newjieshibean.setPerson("" + shopOrderMsgItemBean.getPersonalName());
                        newjieshibean.setProject("" + shopOrderMsgItemBean.getUserName());
                        newjieshibean.setFuwuxiangmuid("" + shopOrderMsgItemBean.getProject_id());
                        newjieshibean.setFuwuxiangid("" + shopOrderMsgItemBean.getId());
                        if (!MyUtils.isNullOrEmpty(list_shopOrderMsgItemBeans.get(m1).getStockProducts())) {
                            for (int i1 = 0; i1 < list_shopOrderMsgItemBeans.get(m1).getStockProducts().size(); i1++) {
                                ShopOrderMsgItemBean.StockProductsBean stockProductsBean = list_shopOrderMsgItemBeans.get(m1).getStockProducts().get(i1);
                                AddLogItemBean.ItemDetailsBean itemDetailsBean = new AddLogItemBean.ItemDetailsBean();
                                itemDetailsBean.setId(stockProductsBean.getId());
                                itemDetailsBean.setProductName(stockProductsBean.getName());
                                itemDetailsBean.setAmount(stockProductsBean.getAmount());
                                itemDetailsBean.setProductId(stockProductsBean.getProduct_id());
                                itemDetailsBean.setPrice(stockProductsBean.getPrice());
                                newjieshibean.getmCurUseProduct().add(itemDetailsBean);
                            }
                        }
                        mAddItemAdapter.getList().add(newjieshibean);
                    }
                    // As in view mode the rows are split, but the total is computed right after,
                    // so the amount shown is the "fuwufei" fee plus every prefilled product.
                    List<AddLogItemBean> list2 = chaifen(mAddItemAdapter.getList());
                    mAddItemAdapter.setList(list2);
                    mAddItemAdapter.notifyDataSetChanged();

                    notifySumOfMoney();

                    if (!TextUtils.isEmpty(shopOrderMsgBean.getSubscribe_time())) {
                        utilsTime.setMsg(shopOrderMsgBean.getSubscribe_time() + "");
                    }
                    if (!TextUtils.isEmpty(shopOrderMsgBean.getNursing_situation())) {
                        edtNursingSit.setText(shopOrderMsgBean.getNursing_situation() + "");
                    }
                    if (!TextUtils.isEmpty(shopOrderMsgBean.getProposal())) {
                        edtSuggest.setText(shopOrderMsgBean.getProposal() + "");
                    }
                    if (!TextUtils.isEmpty(shopOrderMsgBean.getTold())) {
                        edtTold.setText(shopOrderMsgBean.getTold() + "");
                    }
                    if (!TextUtils.isEmpty(shopOrderMsgBean.getNext_nursing_time())) {
                        utilsNextTime.setMsg(shopOrderMsgBean.getNext_nursing_time() + "");
                    }
                    edtLog1.setText(shopOrderMsgBean.getOrig_weight());
                    edtLog2.setText(shopOrderMsgBean.getAbdomen());
                    edtLog3.setText(shopOrderMsgBean.getArm());
                    edtLog4.setText(shopOrderMsgBean.getThigh());
                    edtLog5.setText(shopOrderMsgBean.getOperation_mode());
                    edtLog6.setText(shopOrderMsgBean.getWeight_loss());
                    edtLog7.setText(shopOrderMsgBean.getWeight_loss_catty());
                    edtLog8.setText(shopOrderMsgBean.getNow_weight());
                    edtLog9.setText(shopOrderMsgBean.getNow_abdomen());
                    edtLog10.setText(shopOrderMsgBean.getNow_arm());
                    edtLog11.setText(shopOrderMsgBean.getNow_thigh());
                }
                break;
            // After a successful save-and-settle, the rows are converted and merged again exactly
            // as in Submit, and the result, the total text and the original order row are passed
            // to SettlementActivity before this screen closes.
            case 3002://确认提交成功

                try {
                    MyUtils.mToast(this, "保存成功");

                    List<AddLogItemBean> list_add = mAddItemAdapter.getList();
                    List<SubmitLogBean> sublist = AddLogItemBeanToSubmitLogBean(list_add);
                    List<SubmitLogBean> subdata = new ArrayList<>();
                    for (SubmitLogBean beans : hebing(sublist)) {
                        // Any bean whose service item id is empty or null is sent with "-1"
                        // instead.
                        if (TextUtils.isEmpty(beans.getServiceItemId())) {
                            beans.setServiceItemId("-1");
                        }
                        subdata.add(beans);
                    }
                    Bundle bun = new Bundle();
                    // The cast holds for the ArrayList built above; the "money" text still
                    // contains the "共计消费：" label that notifySumOfMoney writes.
                    bun.putSerializable("data", (Serializable) subdata);
                    bun.putString("money", ""+tvAllMoney.getText().toString().trim());
                    bun.putSerializable("homeitem", homeOrderInfoBean);
                    openActivity(SettlementActivity.class, bun);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.i("aaa", "json解析错误1");
                }

                break;
            // Plain save: only a toast and closing the screen, with nothing passed on.
            case 3000://保存返回成功
                Log.i("aaa", "保存成功");
                try {
                    MyUtils.mToast(this, "保存成功");
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.i("aaa", "json解析错误1");
                }

                break;

        }
    }

    /**
     * 保存 两套
     */
    @OnClick(R.id.tv_sure)
    public void sendOrder() {
        // The left button ("保存") calls Submit(0) and the right one ("马上结算") calls Submit(1); the
        // choice only changes the request's order code and so which dataBack branch runs.
        ConfirmDialog.showDialog(this, "提示", "是否现在保存？", "保存", "马上结算", new ConfirmDialog.OnLeftListener() {
            @Override
            public void onClick(ConfirmDialog confirmDialog) {
                Submit(0);
            }
        }, new ConfirmDialog.OnRightListener() {
            @Override
            public void onClick(ConfirmDialog confirmDialog) {
                Submit(1);
            }
        });

    }


    /**
     * list-Json，出错的条目跳过
     */
    @Override
    public String listTojson(List<SubmitLogBean> sublist) {
        // Builds an org.json array whose elements are each bean's JSON text stored as strings,
        // with itemDetails also nested as a string. s is refreshed after each bean that
        // serializes, so an empty list returns "" and a bean that throws is left out while later
        // ones are still added.
        JSONArray jsonArr = new JSONArray();
        String s = "";
        for (int i = 0; i < sublist.size(); i++) {
            try {
                org.json.JSONObject json1 = new org.json.JSONObject();
                json1.put("serviceItemId", "" + sublist.get(i).getServiceItemId());
                json1.put("projectId", "" + sublist.get(i).getProjectId());
                json1.put("servicePersonalId", "" + sublist.get(i).getServicePersonalId());

                JSONArray array = new JSONArray();
                for (int j = 0; j < sublist.get(i).getItemDetails().size(); j++) {

                    org.json.JSONObject obj3 = new org.json.JSONObject();
                    obj3.put("id", "" + sublist.get(i).getItemDetails().get(j).getId());
                    obj3.put("productId", "" + sublist.get(i).getItemDetails().get(j).getProductId());
                    obj3.put("amount", "" + sublist.get(i).getItemDetails().get(j).getAmount());
                    Log.i("aaa", "ssss"+ sublist.get(i).getItemDetails().get(j).getId());
                    Log.i("aaa", "ssss2"+ sublist.get(i).getItemDetails().get(j).getProductId());
                    Log.i("aaa", "ssss3"+ sublist.get(i).getItemDetails().get(j).getAmount());

                    array.put(obj3);
                }
                json1.put("itemDetails", array.toString());
                jsonArr.put(json1.toString());
                s = jsonArr.toString();
            } catch (Exception e) {
                e.printStackTrace();
                Log.i(tag, "json解析出错");
            }
        }
        return s;
    }

    /**
     * 添加日志bean转提交日志bean
     *
     * @param list
     * @return
     */
    @Override
    public List<SubmitLogBean> AddLogItemBeanToSubmitLogBean(List<AddLogItemBean> list) {
        // Copies each adapter row into a new SubmitLogBean with new detail objects, so the
        // in-place amount changes made by hebing never reach the adapter's rows.
        List<SubmitLogBean> sublist = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            SubmitLogBean bean = new SubmitLogBean();
            AddLogItemBean add = list.get(i);
            bean.setServicePersonalId(add.getPersonid());
            bean.setServiceItemId(add.getFuwuxiangid());
            bean.setProjectId(add.getFuwuxiangmuid());
            bean.setPerson(add.getPerson());
            if (!MyUtils.isNullOrEmpty(add.getmCurUseProduct())) {
                for (int j = 0; j < add.getmCurUseProduct().size(); j++) {
                    SubmitLogBean.ItemDetailsBean itemDetailsBean = new SubmitLogBean.ItemDetailsBean();
                    itemDetailsBean.setId(add.getmCurUseProduct().get(j).getId());
                    itemDetailsBean.setProductId(add.getmCurUseProduct().get(j).getProductId());
                    itemDetailsBean.setProductName(add.getmCurUseProduct().get(j).getProductName());
                    itemDetailsBean.setAmount(add.getmCurUseProduct().get(j).getAmount());
                    itemDetailsBean.setPrice(add.getmCurUseProduct().get(j).getPrice());
                    bean.getItemDetails().add(itemDetailsBean);
                }
            }
            sublist.add(bean);
        }
        return sublist;
    }

    /**
     * 相同id的amount相加
     *
     * @param list
     * @return
     */
    @Override
    public List<SubmitLogBean> hebing(List<SubmitLogBean> list) {
        // Within each SubmitLogBean, details sharing a productId collapse into the first one seen,
        // whose amount becomes the decimal sum. For example, A(1), B(1), A(1) gives A(2) and B(1),
        // keeping the first A's id. This undoes chaifen's split for posting. Output order follows
        // HashMap iteration, not input order; beans are changed in place and the same list is
        // returned.
        for (int i = 0; i < list.size(); i++) {
            //第一层循环
            if (!MyUtils.isNullOrEmpty(list.get(i).getItemDetails())) {

                // A new map for each bean, so equal products in different rows are never merged
                // across rows.
                HashMap<String, SubmitLogBean.ItemDetailsBean> tabMap = new HashMap<String, SubmitLogBean.ItemDetailsBean>();
                //最内层循环
                for (int j = 0; j < list.get(i).getItemDetails().size(); j++) {
                    //循环一组ItemDetailsBean
                    SubmitLogBean.ItemDetailsBean itemDetailsBean = list.get(i).getItemDetails().get(j);
                    //map中已有相同productId
                    if (tabMap.containsKey(itemDetailsBean.getProductId())) {
                        //取出对应键的值
                        SubmitLogBean.ItemDetailsBean itemDetailsBean2 = tabMap.get(itemDetailsBean.getProductId());
                        //amount相加
                        BigDecimal sum = MathUtils.add(itemDetailsBean.getAmount(),itemDetailsBean2.getAmount());
                        // The sum comes from MathUtils.add on the two amount strings as a
                        // BigDecimal, and its text replaces the amount of the entry already in the
                        // map.
                        itemDetailsBean2.setAmount("" + sum.toString());
                        //给beans
                        tabMap.put(itemDetailsBean2.getProductId(), itemDetailsBean2);
                    } else {
                        tabMap.put(itemDetailsBean.getProductId(), itemDetailsBean);
                    }
                }
            /*******输出map*************/
                if (tabMap != null) {
                    list.get(i).getItemDetails();
                    List<SubmitLogBean.ItemDetailsBean> items = new ArrayList<>();
                    for (String key : tabMap.keySet()) {
                        items.add(tabMap.get(key));
                        Log.i(tag, "map中的key  tabMap.get(key)ProductId=" + tabMap.get(key).getProductId());
                        Log.i(tag, "map中的key  tabMap.get(key)Amount=" + tabMap.get(key).getAmount());
                        Log.i(tag, "map中的key  tabMap.get(key)Id=" + tabMap.get(key).getId());
                        Log.i(tag, "map中的key  tabMap.get(key)getProductName=" + tabMap.get(key).getProductName());
                    }
                    // The merged details replace the bean's list; beans with no details keep their
                    // list as it is.
                    list.get(i).setItemDetails(items);
                }
            }
        }

        return list;
    }

    /**
     * 拆分数量
     */
    @Override
    public List<AddLogItemBean> chaifen(List<AddLogItemBean> bean) {
        // Works in place: the rows are changed and the same list is returned.
        try {

            // Splits each product detail of amount N into N details of amount 1: the original is
            // set to "1" and N-1 copies are appended to the end of the same row's list. The inner
            // loop re-reads size(), so it later visits those copies, which have amount 1 and add
            // nothing. For example, A "3" and B "1" becomes A, B, A, A. An amount of 0 or less
            // adds no copies but is still set to "1".
            for (int i = 0; i < bean.size(); i++) {
                for (int j = 0; j < bean.get(i).getmCurUseProduct().size(); j++) {
                    // Integer.parseInt accepts only whole numbers; "1.5", an empty string or null
                    // throws, the catch below ends the whole split, and rows not yet reached keep
                    // their original amounts.
                    int mm = Integer.parseInt(bean.get(i).getmCurUseProduct().get(j).getAmount());
                    for (; mm > 1; mm--) {
                        AddLogItemBean.ItemDetailsBean itemDetailsBean = new AddLogItemBean.ItemDetailsBean();
                        itemDetailsBean.setAmount("1");
                        itemDetailsBean.setProductId(bean.get(i).getmCurUseProduct().get(j).getProductId());
                        itemDetailsBean.setProductName(bean.get(i).getmCurUseProduct().get(j).getProductName());
                        itemDetailsBean.setId(bean.get(i).getmCurUseProduct().get(j).getId());
                        itemDetailsBean.setPrice(bean.get(i).getmCurUseProduct().get(j).getPrice());
                        bean.get(i).getmCurUseProduct().add(itemDetailsBean);
                    }
                    bean.get(i).getmCurUseProduct().get(j).setAmount("1");

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bean;
    }


    /**
     * 保存
     */
    @Override
    public void Submit(int type) {
        // The user id posted as "userid" comes from the stored Auth.
        Auth auth = AuthManager.geteAuth(this);
        auth.getId();
        HashMap<String, String> map = new HashMap<>();

        map.put("userid", auth.getId() + "");
        map.put("shopServiceOrderId", mOrderId + "");
        List<AddLogItemBean> list_add = mAddItemAdapter.getList();
        List<SubmitLogBean> subdata = new ArrayList<>();
        // Rows are converted and merged fresh from the adapter on each call, so the adapter keeps
        // its split rows while the posted list carries summed amounts.
        List<SubmitLogBean> sublist = AddLogItemBeanToSubmitLogBean(list_add);
        for (SubmitLogBean beans : hebing(sublist)) {
            if (TextUtils.isEmpty(beans.getServiceItemId())) {
                beans.setServiceItemId("-1");
            }
            subdata.add(beans);
        }
        // The merged list is serialized with JsonUtil and sent as one string under
        // "shopServiceItems".
        String s = JsonUtil.getJsonStringByList(subdata);
        Log.i("aaa", "shopServiceItems内容" + s);
        map.put("shopServiceItems", s + "");
        // Free-text fields are trimmed; edtLog1 to edtLog11 map in order to origWeight through
        // nowThigh, the same order used when a reply fills them.
        map.put("nursingSituation", edtNursingSit.getText().toString().trim());
        map.put("proposal", edtSuggest.getText().toString().trim());
        map.put("told", edtTold.getText().toString().trim());
        map.put("subscribeTime", "" + utilsTime.getMsg());
        map.put("nextNursingTime", "" + utilsNextTime.getMsg());
        map.put("origWeight", edtLog1.getText().toString().trim());
        map.put("abdomen", edtLog2.getText().toString().trim());
        map.put("arm", edtLog3.getText().toString().trim());
        map.put("thigh", edtLog4.getText().toString().trim());
        map.put("operationMode", edtLog5.getText().toString().trim());
        map.put("weightLoss", edtLog6.getText().toString().trim());
        map.put("weightLossCatty", edtLog7.getText().toString().trim());
        map.put("nowWeight", edtLog8.getText().toString().trim());
        map.put("nowAbdomen", edtLog9.getText().toString().trim());
        map.put("nowArm", edtLog10.getText().toString().trim());
        map.put("nowThigh", edtLog11.getText().toString().trim());

        //提交map字符串
        Log.i("aaa", "shopServiceItems内容" + s);
        Log.i("aaa", "map内容" + JsonUtil.getJsonStringByEntity(map));

        // Only 0 and 1 send a request; any other type builds the map and returns without posting.
        if (type == 0) {
            //仅保存
            HttpCent.getInstance(this).shopAddLog(map, AddLogActivity.this, 3000);
        }
        if (type == 1) {
            //马上结算
            HttpCent.getInstance(this).shopAddLog(map, AddLogActivity.this, 3002);
        }

    }


    @Override
    public void notifySumOfMoney() {
        // Recomputes from scratch: it starts from the "fuwufei" extra and adds price × amount for
        // every product of every row, with scale 2. For example, a fee of "100" and two split
        // details priced "20.5" give 100 + 20.5 + 20.5 = 141. Because chaifen leaves amount 1 on
        // each detail, this equals price × the original amount.
        money = this.getIntent().getStringExtra("fuwufei");
        Log.i("aaa", "583money===>" + money);
        if (!MyUtils.isNullOrEmpty(mAddItemAdapter.getList())) {
            for (int i1 = 0; i1 < mAddItemAdapter.getList().size(); i1++) {

                if (!MyUtils.isNullOrEmpty(mAddItemAdapter.getList().get(i1).getmCurUseProduct())) {
                    for (int j = 0; j < mAddItemAdapter.getList().get(i1).getmCurUseProduct().size(); j++) {
                        String price = mAddItemAdapter.getList().get(i1).getmCurUseProduct().get(j).getPrice();
                        Log.i("aaa", "592===>" + price);
                        String amount = mAddItemAdapter.getList().get(i1).getmCurUseProduct().get(j).getAmount();
                        // An empty amount counts as one unit.
                        if (TextUtils.isEmpty(amount)) {
                            amount = "1";
                        }
                        Log.i("aaa", "594amount===>" + amount);
                        String subtotal = MathUtils.strMul2(price, amount, 2);
                        Log.i("aaa", "m3===>" + subtotal);
                        money = MathUtils.strAdd(money, subtotal, 2);
                    }
                }
            }
        }
        Log.i("aaa", "596money===>" + money);
        // The label is part of the TextView text, and that full text is what the 3002 branch
        // forwards as "money".
        tvAllMoney.setText("共计消费：" + money);
    }
}
