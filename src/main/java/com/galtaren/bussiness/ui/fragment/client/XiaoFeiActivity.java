/*
 * Builds a consumption order for one customer. The customer arrives in the launch intent, and the
 * screen requests that customer's cards (response order 4). The user then builds rows of service
 * project, service person and products. Each choice comes from a picker screen and returns through
 * onActivityResult, which fills the adapter's current row and recomputes the running total in
 * money. createOrder turns the rows, the card list, the reservation date and time and the total
 * into an OrderCommit JSON posted through httpCent. Every server reply comes back through
 * dataBack, where the order number selects how it is handled.
 */
package com.galtaren.bussiness.ui.fragment.client;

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
import com.galtaren.bussiness.adapter.XiaoFeiAdapter;
import com.galtaren.bussiness.api.manager.AuthManager;
import com.galtaren.bussiness.base.BaseActivity;
import com.galtaren.bussiness.bean.AddLogItemBean;
import com.galtaren.bussiness.bean.AddProductListBean;
import com.galtaren.bussiness.bean.AddProjectBean;
import com.galtaren.bussiness.bean.AddProjectBeans;
import com.galtaren.bussiness.bean.AddServicePersonBean;
import com.galtaren.bussiness.bean.Contant;
import com.galtaren.bussiness.bean.OrderCommit;
import com.galtaren.bussiness.bean.Persion;
import com.galtaren.bussiness.bean.ProjectBean;
import com.galtaren.bussiness.bean.ServerBean;
import com.galtaren.bussiness.bean.ShopOrderMsgBean;
import com.galtaren.bussiness.bean.ShopOrderMsgItemBean;
import com.galtaren.bussiness.bean.SubmitLogBean;
import com.galtaren.bussiness.ui.home.SettlementActivity;
import com.galtaren.bussiness.util.DateUtils;
import com.galtaren.bussiness.util.JumpUtils;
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
 * 消费：创建订单
 */

public class XiaoFeiActivity extends BaseActivity implements DataChangeUpData, CreateOrder {
    public static final String USE_TYPE = "use_type";
    /**
     * Extras keys under which the picker screens return their Serializable selection;
     * onActivityResult reads them for request codes 3 (product), 2 (person) and 1 (project).
     */
    public static final String PRODUCT_KEY = "product_key";
    public static final String SERVICE_KEY = "service_key";
    public static final String PROJRCT_KEY = "project_key";
    public static final String ORDER_ID = "order_id";
    public static final String USER_ITEM_DATA = "USER_ITEM_DATA";
    /**
     * The eleven measurement fields are filled from responses 1 and 3001, and in mode 1 they are
     * made read-only through mEdtList.
     */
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


    @BindView(R.id.utils_time)
    MyItemTextView utilsTime;
    @BindView(R.id.utils_next_time)
    MyItemTextView utilsNextTime;
    @BindView(R.id.edt_nursing_sit)
    EditText edtNursingSit;
    @BindView(R.id.edt_suggest)
    EditText edtSuggest;
    @BindView(R.id.edt_told)
    EditText edtTold;

    /**
     * CheckShowUI reads this value to choose between a read-only log view (1) and order creation
     * (2).
     */
    private int mCurUseType = 2;//1:查看日志;2:创建订单
    /**
     * Built only in mode 1, so the edits can be locked in one loop.
     */
    private List<EditText> mEdtList;
    @BindView(R.id.lin_add_lay)
    LinearLayout linAddLay;
    @BindView(R.id.lin_sure_lay)
    LinearLayout linSureLay;
    @BindView(R.id.lv_add_list)
    ShowAllListView lvAddList;
    /**
     * Owns the list of AddLogItemBean rows that every total, conversion and submission reads;
     * getCurPosition names the row that a picker result applies to.
     */
    private XiaoFeiAdapter mAddItemAdapter;

    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;

    /**
     * The customer passed in by the caller; its id selects the cards to fetch and is sent as
     * user_id in createOrder.
     */
    Contant contantbean;
    /**
     * Running total as a string, rewritten by notifySumOfMoney and parsed with Double.valueOf at
     * submit; it stays null until the first recalculation.
     */
    String money;
    /**
     * Null until the order-4 response arrives; createOrder asks the user to wait until then.
     */
    List<ProjectBean> projectBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiao_fei);
        ButterKnife.bind(this);
        // Must run before getCardList, because that request uses the customer's id; a null result
        // here throws at the next line.
        contantbean = (Contant) JumpUtils.getSerializable(this);

        // The reply returns through dataBack as order 4 and fills projectBean, which createOrder
        // needs before it can send.
        httpCent.getCardList(contantbean.getId(), this, 4);
        initUI();
    }

    @Override
    public void initUI() {
        super.initUI();
        Bundle bundle = getIntent().getExtras();
        // Whatever the extras hold, the mode ends as 2, so CheckShowUI takes the order-creation
        // branch.
        if (bundle != null) mCurUseType = 2;

        mCurUseType = 2;

        onSimpleActionBar();
        CheckShowUI();

        mAddItemAdapter = new XiaoFeiAdapter(this, new ArrayList<AddLogItemBean>());
        lvAddList.setAdapter(mAddItemAdapter);

        // Starts with one empty row so the user can pick a project, person and products right
        // away.
        mAddItemAdapter.getList().add(new AddLogItemBean());
        mAddItemAdapter.notifyDataSetChanged();
    }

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

                // The view mode hides both the add bar and the confirm bar and stops the
                // measurement fields from taking focus or clicks.
                linAddLay.setVisibility(View.GONE);
                linSureLay.setVisibility(View.GONE);

                for (EditText edt : mEdtList) {
                    edt.setFocusable(false);
                    edt.setClickable(false);
                }
                setSimpleActionBar("查看日志");
                requestLookData();
                break;
            case 2:
                requestLookData2();
                // The action bar's "添加" button appends another empty row; there is no limit on the
                // row count.
                setSimpleActionBar("创建订单", "添加", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mAddItemAdapter.getList().add(new AddLogItemBean());
                        mAddItemAdapter.notifyDataSetChanged();
                    }
                });
                break;
        }
    }

    public void finishBack() {
        super.finishBack();
        // Callbacks from the base activity; here they only log.
        Log.i("aaa", "finishBack");
    }

    public void errorBack(String data, int order) {
        super.errorBack(data, order);
        Log.i("aaa", "失败" + data + "///order===>" + order);
    }


    /**
     * Date and time parts of the reservation time, null until the user picks one; createOrder
     * sends them as date and time.
     */
    private String dateStr;
    private String timeStr;

    /**
     * 打开预约时间单项选择窗
     */
    @OnClick(R.id.utils_time)
    public void onClickYuYueTime() {
        TimeSelector timeSelector = new TimeSelector(this, new TimeSelector.ResultHandler() {
            @Override
            public void handle(String time) {
                // Expects the picker string to hold a space: for "D T", dateStr becomes "D" and
                // timeStr becomes "T". Without a space, indexOf returns -1 and substring throws.
                dateStr = time.substring(0, time.indexOf(" "));
                timeStr = time.substring(time.indexOf(" ") + 1);
                utilsTime.setMsg(time);
            }
        }, DateUtils.getDateBeforeYear(), DateUtils.getDateAfterYear());
        timeSelector.show();
    }

    @OnClick(R.id.utils_next_time)
    public void onClickNextTime() {
        // The next nursing time is only shown in the view and is not stored in a field here.
        TimeSelector timeSelector = new TimeSelector(this, new TimeSelector.ResultHandler() {
            @Override
            public void handle(String time) {
                utilsNextTime.setMsg(time);
            }
        }, DateUtils.getDateBeforeYear(), DateUtils.getDateAfterYear());
        timeSelector.show();
    }

    private void requestLookData() {
    }

    private void requestLookData2() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result intent, as from a cancelled picker, changes nothing.
        if (data == null) return;
        switch (requestCode) {
            case 1: //项目
                AddProjectBean bean1 = (AddProjectBean) data.getExtras().getSerializable(PROJRCT_KEY);
                if (bean1 != null) {
                    // Each result is written to the row at getCurPosition, so the adapter must
                    // have set that position before it launched the picker.
                    mAddItemAdapter.getList().get(mAddItemAdapter.getCurPosition()).setProject(bean1.getName());
                    // The full project bean is kept because notifySumOfMoney reads its money and
                    // createOrder reads its id and name.
                    mAddItemAdapter.getList().get(mAddItemAdapter.getCurPosition()).setPerject(bean1);
                    // The id is stored as a string; createOrder later parses it with
                    // Integer.valueOf to match cards.
                    mAddItemAdapter.getList().get(mAddItemAdapter.getCurPosition()).setFuwuxiangmuid("" + bean1.getId());
                    mAddItemAdapter.notifyDataSetChanged();
                    notifySumOfMoney();
                }
                break;

            case 2: //人员
                AddServicePersonBean bean2 = (AddServicePersonBean) data.getExtras().getSerializable(SERVICE_KEY);
                if (bean2 != null) {
                    mAddItemAdapter.getList().get(mAddItemAdapter.getCurPosition()).setPerson(bean2.getName());
                    // The stored person bean supplies the id and name for Persion when the order
                    // is built.
                    mAddItemAdapter.getList().get(mAddItemAdapter.getCurPosition()).setPeriosn(bean2);
                    mAddItemAdapter.getList().get(mAddItemAdapter.getCurPosition()).setPersonid("" + bean2.getId());
                    mAddItemAdapter.notifyDataSetChanged();
                    notifySumOfMoney();
                }
                break;

            case 3: //产品
                AddProductListBean bean3 = (AddProductListBean) data.getExtras().getSerializable(PRODUCT_KEY);
                if (bean3 != null) {
                    // Each product pick appends a new detail with amount "1", even when the row
                    // already holds that product; hebing merges such duplicates on the 3002 path.
                    AddLogItemBean.ItemDetailsBean itemDetailsBean = new AddLogItemBean.ItemDetailsBean();
                    itemDetailsBean.setProductName(bean3.getName());
                    itemDetailsBean.setProductId("" + bean3.getId());
                    itemDetailsBean.setAmount("1");
                    itemDetailsBean.setPrice(bean3.getPrice() + "");
                    mAddItemAdapter.getList().get(mAddItemAdapter.getCurPosition()).getmCurUseProduct().add(itemDetailsBean);
                    mAddItemAdapter.notifyDataSetChanged();
                    notifySumOfMoney();
                }
                break;
        }
    }

    @Override
    public void dataBack(Object data, int order) {
        super.dataBack(data, order);
        Log.i("aaa", "data===>" + data + "" + "order====>" + order);
        // The order number given with each request selects the branch: 1 view data, 4 customer
        // cards, 3000 order saved, 3001 existing order, 3002 saved then settle.
        switch (order) {
            case 1://单点查看返回数据
                ShopOrderMsgBean bean1 = JSONObject.parseObject(data.toString(), ShopOrderMsgBean.class);
                if (bean1 != null) {
                    edtLog1.setText(bean1.getOrig_weight());
                    edtLog2.setText(bean1.getAbdomen());
                    edtLog3.setText(bean1.getArm());
                    edtLog4.setText(bean1.getThigh());
                    edtLog5.setText(bean1.getOperation_mode());
                    edtLog6.setText(bean1.getWeight_loss());
                    edtLog7.setText(bean1.getWeight_loss_catty());
                    edtLog8.setText(bean1.getNow_weight());
                    edtLog9.setText(bean1.getNow_abdomen());
                    edtLog10.setText(bean1.getNow_arm());
                    edtLog11.setText(bean1.getNow_thigh());
                }
                break;
            case 4:
                // The reply is cast to String, so any other payload type throws here; until this
                // runs, projectBean stays null.
                projectBean = JSONObject.parseArray((String) data, ProjectBean.class);
                Log.e("data",String.valueOf(data));
                break;
            // Reply to orderCommit: confirms with a toast and closes the screen.
            case 3000:
                Log.i("aaa", "保存成功");
                try {
                    MyUtils.mToast(this, "保存成功");
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.i("aaa", "json解析错误1");
                }
                break;
            case 3001:
                // Rebuilds rows from a server order; they are appended after the rows already
                // present, including the initial empty one.
                ShopOrderMsgBean bean2 = JSONObject.parseObject(data.toString(), ShopOrderMsgBean.class);
                if (bean2 != null) {
                    List<ShopOrderMsgItemBean> list_shopOrderMsgItemBeans = bean2.getServiceItems();
                    for (int i1 = 0; i1 < list_shopOrderMsgItemBeans.size(); i1++) {
                        ShopOrderMsgItemBean beans = list_shopOrderMsgItemBeans.get(i1);
                        AddLogItemBean bean = new AddLogItemBean();
                        bean.setPersonid(beans.getPersonalId() + "");
                        bean.setPerson(beans.getPersonalName() + "");
                        bean.setProject(beans.getUserName() + "");
                        bean.setFuwuxiangmuid(beans.getProject_id() + "");
                        bean.setFuwuxiangid(beans.getId() + "");
                        // Products are copied only when the service item has any, and they keep
                        // the server's detail id and product id.
                        if (!MyUtils.isNullOrEmpty(list_shopOrderMsgItemBeans.get(i1).getStockProducts())) {
                            for (int j = 0; j < list_shopOrderMsgItemBeans.get(i1).getStockProducts().size(); j++) {
                                ShopOrderMsgItemBean.StockProductsBean bean3 = list_shopOrderMsgItemBeans.get(i1).getStockProducts().get(j);

                                AddLogItemBean.ItemDetailsBean itemDetailsBean = new AddLogItemBean.ItemDetailsBean();
                                itemDetailsBean.setId(bean3.getId());
                                itemDetailsBean.setProductName(bean3.getName());
                                itemDetailsBean.setAmount(bean3.getAmount());
                                itemDetailsBean.setProductId(bean3.getProduct_id());
                                itemDetailsBean.setPrice(bean3.getPrice());
                                bean.getmCurUseProduct().add(itemDetailsBean);
                            }
                        }
                        mAddItemAdapter.getList().add(bean);

                    }
                    // Splits every quantity into unit entries so each row lists one entry per
                    // unit; the same list is then given back to the adapter.
                    List<AddLogItemBean> list = chaifen(mAddItemAdapter.getList());
                    mAddItemAdapter.setList(list);
                    mAddItemAdapter.notifyDataSetChanged();
                    notifySumOfMoney();
                    // Header fields are overwritten only when the server value is non-empty, so
                    // existing input survives missing data.
                    if (!TextUtils.isEmpty(bean2.getSubscribe_time())) {
                        utilsTime.setMsg("" + bean2.getSubscribe_time());
                    }
                    if (!TextUtils.isEmpty(bean2.getNursing_situation())) {
                        edtNursingSit.setText("" + bean2.getNursing_situation());
                    }
                    if (!TextUtils.isEmpty(bean2.getProposal())) {
                        edtSuggest.setText("" + bean2.getProposal());
                    }
                    if (!TextUtils.isEmpty(bean2.getTold())) {
                        edtTold.setText("" + bean2.getTold());
                    }
                    if (!TextUtils.isEmpty(bean2.getNext_nursing_time())) {
                        utilsNextTime.setMsg("" + bean2.getNext_nursing_time());
                    }
                    edtLog1.setText(bean2.getOrig_weight());
                    edtLog2.setText(bean2.getAbdomen());
                    edtLog3.setText(bean2.getArm());
                    edtLog4.setText(bean2.getThigh());
                    edtLog5.setText(bean2.getOperation_mode());
                    edtLog6.setText(bean2.getWeight_loss());
                    edtLog7.setText(bean2.getWeight_loss_catty());
                    edtLog8.setText(bean2.getNow_weight());
                    edtLog9.setText(bean2.getNow_abdomen());
                    edtLog10.setText(bean2.getNow_arm());
                    edtLog11.setText(bean2.getNow_thigh());
                }
                break;
            case 3002:
                try {
                    MyUtils.mToast(this, "保存成功");
                    // Rows are converted to SubmitLogBean and the repeated products are merged,
                    // then handed to SettlementActivity with the customer.
                    List<AddLogItemBean> list = mAddItemAdapter.getList();
                    List<SubmitLogBean> sublist = AddLogItemBeanToSubmitLogBean(list);
                    List<SubmitLogBean> subli = hebing(sublist);

                    Bundle bun = new Bundle();
                    bun.putSerializable("data", (Serializable) subli);
                    // The money extra is the label's full text, so it includes the "共计消费：" prefix
                    // set by notifySumOfMoney.
                    bun.putString("money", "" + tvAllMoney.getText().toString().trim());
                    bun.putSerializable("homeitem", contantbean);
                    openActivity(SettlementActivity.class, bun);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.i("aaa", "json解析错误1");
                }
                break;
        }
    }

    /**
     * 确认后创建订单
     */
    @OnClick(R.id.tv_sure)
    public void sendOrder() {
        // Only the right-hand "保存" button has a listener; cancel just closes the dialog.
        ConfirmDialog.showDialog(this, "提示", "是否创建订单？", "取消", "保存", null,
                new ConfirmDialog.OnRightListener() {
                    @Override
                    public void onClick(ConfirmDialog dialog) {
                        createOrder();

                    }
                });
    }

    String tag = "AddLogActivity";
    @Override
    public String listTojson(List<SubmitLogBean> sublist) {
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < sublist.size(); i++) {
            try {
                org.json.JSONObject json1 = new org.json.JSONObject();
                // Concatenating with "" turns a null id into the text "null" instead of omitting
                // the key.
                json1.put("serviceItemId", sublist.get(i).getServiceItemId() + "");
                json1.put("projectId", sublist.get(i).getProjectId() + "");
                json1.put("servicePersonalId", sublist.get(i).getServicePersonalId() + "");

                JSONArray array = new JSONArray();
                for (int j = 0; j < sublist.get(i).getItemDetails().size(); j++) {
                    org.json.JSONObject obj3 = new org.json.JSONObject();
                    obj3.put("id", sublist.get(i).getItemDetails().get(j).getId() + "");
                    obj3.put("productId", sublist.get(i).getItemDetails().get(j).getProductId() + "");
                    obj3.put("amount", sublist.get(i).getItemDetails().get(j).getAmount() + "");

                    Log.i("aaa", "ssss" + sublist.get(i).getItemDetails().get(j).getId());
                    Log.i("aaa", "ssss2" + sublist.get(i).getItemDetails().get(j).getProductId());
                    Log.i("aaa", "ssss3" + sublist.get(i).getItemDetails().get(j).getAmount());
                    array.put(obj3);
                }
                json1.put("itemDetails", array.toString());
                jsonArray.put(json1.toString());
            } catch (Exception e) {
                e.printStackTrace();

                Log.i(tag, "json解析出错");
            }
        }
        // 没有转换成功的项时返回空串
        return jsonArray.length() == 0 ? "" : jsonArray.toString();
    }

    /**
     * AddLogItemBean 转 SubmitLogBean
     */
    @Override
    public List<SubmitLogBean> AddLogItemBeanToSubmitLogBean(List<AddLogItemBean> list) {
        // Copies each row one to one, keeping the service, project and person ids, and adds a
        // detail for every product in the row.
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
                    SubmitLogBean.ItemDetailsBean beansss = new SubmitLogBean.ItemDetailsBean();
                    beansss.setId(add.getmCurUseProduct().get(j).getId());
                    beansss.setProductId(add.getmCurUseProduct().get(j).getProductId());
                    beansss.setProductName(add.getmCurUseProduct().get(j).getProductName());
                    beansss.setAmount(add.getmCurUseProduct().get(j).getAmount());
                    beansss.setPrice(add.getmCurUseProduct().get(j).getPrice());
                    bean.getItemDetails().add(beansss);
                }
            }

            sublist.add(bean);

        }
        return sublist;
    }

    /**
     * 合并list   获得合并后的List<SubmitLogBean>数据
     */
    @Override
    public List<SubmitLogBean> hebing(List<SubmitLogBean> beans) {
        // Works in place: the list passed in is changed and returned, not copied.
        List<SubmitLogBean> list = beans;
        for (int i = 0; i < list.size(); i++) {

            if (!MyUtils.isNullOrEmpty(list.get(i).getItemDetails())) {
                // Groups the row's details by productId; the first detail seen for a product is
                // kept, and later ones add their amount to it.
                HashMap<String, SubmitLogBean.ItemDetailsBean> tabMap = new HashMap<String, SubmitLogBean.ItemDetailsBean>();
                for (int j = 0; j < list.get(i).getItemDetails().size(); j++) {
                    SubmitLogBean.ItemDetailsBean itemDetailsBean = list.get(i).getItemDetails().get(j);
                    if (tabMap.containsKey(itemDetailsBean.getProductId())) {
                        SubmitLogBean.ItemDetailsBean itemDetailsBean2 = tabMap.get(itemDetailsBean.getProductId());

                        // Example: amounts "1", "1" and "2" for one product leave a single detail
                        // whose amount is the sum 4, written back as a string, with the first
                        // detail's id and price.
                        BigDecimal sum = MathUtils.add(itemDetailsBean.getAmount(), itemDetailsBean2.getAmount());

                        itemDetailsBean2.setAmount(sum.toString());
                        tabMap.put(itemDetailsBean2.getProductId(), itemDetailsBean2);
                    } else {
                        tabMap.put(itemDetailsBean.getProductId(), itemDetailsBean);
                    }
                }

                if (tabMap != null) {
                    List<SubmitLogBean.ItemDetailsBean> itemDetailsBean = list.get(i).getItemDetails();
                    List<SubmitLogBean.ItemDetailsBean> items = new ArrayList<>();
                    // The merged details follow HashMap iteration order, not the order the user
                    // added them.
                    for (String key : tabMap.keySet()) {
                        items.add(tabMap.get(key));
                        Log.i(tag, "map中的key  tabMap.get(key)ProductId=" + tabMap.get(key).getProductId());
                        Log.i(tag, "map中的key  tabMap.get(key)Amount=" + tabMap.get(key).getAmount());
                        Log.i(tag, "map中的key  tabMap.get(key)Id=" + tabMap.get(key).getId());
                        Log.i(tag, "map中的key  tabMap.get(key)getProductName=" + tabMap.get(key).getProductName());
                    }
                    list.get(i).setItemDetails(items);

                }
            }
        }
        return list;
    }

    /**
     * 拆分产物list   获得拆分后的List<AddLogItemBean>数据
     */
    @Override
    public List<AddLogItemBean> chaifen(List<AddLogItemBean> bean) {
        // Also works in place; new unit entries are appended to the very product list being looped
        // over.
        List<AddLogItemBean> bbbean = bean;
        try {
            for (int i = 0; i < bean.size(); i++) {
                for (int j = 0; j < bean.get(i).getmCurUseProduct().size(); j++) {
                    // Example: a row [A×3, B×2] becomes A×1, B×1, A, A, B. The appended copies
                    // carry amount 1, so when the growing loop reaches them it splits nothing
                    // further.
                    int amount = Integer.parseInt(bean.get(i).getmCurUseProduct().get(j).getAmount());
                    while (amount > 1) {
                        AddLogItemBean.ItemDetailsBean beanss = new AddLogItemBean.ItemDetailsBean();
                        beanss.setAmount("1");
                        beanss.setProductId(bean.get(i).getmCurUseProduct().get(j).getProductId());
                        beanss.setProductName(bean.get(i).getmCurUseProduct().get(j).getProductName());
                        beanss.setId(bean.get(i).getmCurUseProduct().get(j).getId());
                        beanss.setPrice(bean.get(i).getmCurUseProduct().get(j).getPrice());
                        bbbean.get(i).getmCurUseProduct().add(beanss);
                        amount--;
                    }
                    // The original entry stays as the first unit once its extra units have been
                    // appended.
                    bbbean.get(i).getmCurUseProduct().get(j).setAmount("1");
                }
            }
        } catch (Exception e) {
            // A non-numeric or null amount throws here and ends all remaining splitting, leaving
            // earlier rows split and later ones untouched.
            e.printStackTrace();
        }
        return bbbean;
    }

    @Override
    public void Submit(int type) {
        if (mAddItemAdapter.getList().size() == 0) {
            mToast("请添加服务");
        } else {
            OrderCommit commit = new OrderCommit();
            List<ProjectBean> cardList = new ArrayList<>();
            List<AddLogItemBean> list = mAddItemAdapter.getList();

            for (AddLogItemBean itemBean : list) {
                for (ProjectBean bean : projectBean) {
                    // Parsing an empty or null project id throws NumberFormatException, so every
                    // row needs a project first.
                    if (Integer.valueOf(itemBean.getFuwuxiangmuid()).intValue() == bean.getId()) {
                        cardList.add(bean);
                    }
                }
            }
            commit.setCardList(cardList);
            commit.setDate(dateStr);
            commit.setTime(timeStr);
            commit.setExplain("");
            commit.setShop_id(AuthManager.geteAuth().getShop_id());
            commit.setTotalPrice(Double.valueOf(money));
            commit.setUser_id(AuthManager.getId());
            List<ServerBean> serverBeanList = new ArrayList<>();
            for (AddLogItemBean itemBean : list) {
                ServerBean serverBean = new ServerBean();
                Persion persion = new Persion(itemBean.getPeriosn().getId(), 0, itemBean.getPeriosn().getName(), "0");
                serverBean.setPeople(persion);
                serverBean.setAdd(true);
                serverBean.setProducts(itemBean.getmCurUseProduct());
                serverBeanList.add(serverBean);
            }
            commit.setServerList(serverBeanList);
            httpCent.orderCommit(JSONObject.toJSONString(commit), this, 3000);
        }
    }

    /**
     * 计算钱并设置钱
     */
    @Override
    public void notifySumOfMoney() {

        // The intent extra is replaced right away by "0", so the total always starts from zero.
        money = getIntent().getStringExtra("fuwufei");
        money = "0";
        Log.i("aaa", "583money===>" + money);
        String price;
        if (!MyUtils.isNullOrEmpty(mAddItemAdapter.getList())) {
            for (int i = 0; i < mAddItemAdapter.getList().size(); i++) {
                if (!MyUtils.isNullOrEmpty(mAddItemAdapter.getList().get(i).getmCurUseProduct())) {
                    for (int j = 0; j < mAddItemAdapter.getList().get(i).getmCurUseProduct().size(); j++) {
                        // Each product adds price × amount at scale 2; for example, price 12.5 and
                        // amount 2 add 25.00.
                        price = mAddItemAdapter.getList().get(i).getmCurUseProduct().get(j).getPrice();
                        Log.i("aaa", "592===>" + price);
                        String amount = mAddItemAdapter.getList().get(i).getmCurUseProduct().get(j).getAmount();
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

        List<AddLogItemBean> list = mAddItemAdapter.getList();
        // Then each row's project money is added, so a 100 project plus the 25.00 above gives
        // 125.00.
        for (AddLogItemBean bean : list) {
            // A row without a project chosen yet adds nothing.
            if (bean.getPerject() != null) {
                money = MathUtils.strAdd(money, bean.getPerject().getMoney() + "", 2);
            }
        }
        Log.i("aaa", "596money===>" + money);
        tvAllMoney.setText("共计消费：" + money);
    }

    /**
     * 创建订单
     */
    @Override
    public void createOrder() {
        // The checks run in a fixed order: rows exist, a total has been computed, then the cards
        // are loaded; money is null before the first pick, so it is caught by the second check.
        if (mAddItemAdapter.getList().size() == 0) {
            mToast("请添加服务");
        } else if (TextUtils.isEmpty(money)) {
            mToast("请添加服务");
        } else if (projectBean == null) {
            // The customer's cards (order 4) have not arrived yet.
            mToast("正在获取会员卡，请稍后再试");
        } else {
            OrderCommit commit = new OrderCommit();
            List<ProjectBean> cardList = new ArrayList<>();
            List<AddLogItemBean> list = mAddItemAdapter.getList();

            // Every row is checked before anything is built, so one incomplete row stops the whole
            // order.
            for (AddLogItemBean itemBean : list) {
                // Every row must have its project and its service person picked.
                if (itemBean.getPerject() == null || itemBean.getPeriosn() == null) {
                    mToast("请选择服务项目和服务人员");
                    return;
                }
            }
            for (AddLogItemBean itemBean : list) {
                // A card is added once for each row whose project id equals its project_id, so two
                // rows with the same project add that card twice; a row with an empty id stops
                // scanning at the first card.
                for (ProjectBean bean : projectBean) {
                    if (!TextUtils.isEmpty(itemBean.getFuwuxiangmuid())) {
                        if (Integer.valueOf(itemBean.getFuwuxiangmuid()).intValue() == bean.getProject_id()) {
                            cardList.add(bean);
                        }
                    } else break;
                }
            }
            commit.setCardList(cardList);
            commit.setDate(dateStr);
            commit.setTime(timeStr);
            commit.setExplain("");
            commit.setShop_id(AuthManager.geteAuth().getShop_id());
            // Throws if money does not parse as a number; notifySumOfMoney always sets it from
            // MathUtils output.
            commit.setTotalPrice(Double.valueOf(money));
            commit.setUser_id(contantbean.getId());
            List<ServerBean> serverBeanList = new ArrayList<>();
            for (AddLogItemBean itemBean : list) {
                ServerBean serverBean = new ServerBean();
                Persion persion = new Persion(itemBean.getPeriosn().getId(), 0, itemBean.getPeriosn().getName(), "0");
                serverBean.setPeople(persion);
                serverBean.setAdd(true);
                // The row's project is sent as an AddProjectBeans, with its money as the price and
                // both index fields set to 0.
                AddProjectBeans addProjectBean = new AddProjectBeans();
                addProjectBean.setAsideIndex(0);
                addProjectBean.setId(itemBean.getPerject().getId());
                addProjectBean.setIndex(0);
                addProjectBean.setName(itemBean.getPerject().getName());
                addProjectBean.setPrice(itemBean.getPerject().getMoney());
                serverBean.setItems(addProjectBean);
                List<AddLogItemBean.ItemDetailsBean> itemDetailsBeans = new ArrayList<>();
                for (AddLogItemBean.ItemDetailsBean bean : itemBean.getmCurUseProduct()) {
                    // Products are sent as fresh copies whose id is the product id, not the
                    // detail's own id.
                    AddLogItemBean.ItemDetailsBean bean1 = new AddLogItemBean.ItemDetailsBean();
                    bean1.setAmount(bean.getAmount());
                    bean1.setAsideIndex(bean.getAsideIndex());
                    bean1.setId(bean.getProductId());
                    bean1.setNum(bean.getNum());
                    bean1.setIndex(0);
                    bean1.setPrice(bean.getPrice());
                    bean1.setProductId(bean.getProductId());
                    bean1.setProductName(bean.getProductName());
                    itemDetailsBeans.add(bean1);
                }
                serverBean.setProducts(itemDetailsBeans);
                serverBeanList.add(serverBean);
            }
            commit.setServerList(serverBeanList);
            // The reply arrives in dataBack as order 3000, which shows a toast and closes the
            // screen.
            httpCent.orderCommit(JSONObject.toJSONString(commit), this, 3000);
        }
    }
}
