/*
 * Settles a service order: it lists the ordered items and the amount due, fetches the customer's
 * balance, collects a member signature and a shop-owner signature, and submits the bill.
 * Signatures come back as point lists from DialogMemeberSignActivity under request codes 1 and 2.
 * They are shown in two DrawViews that cannot be drawn on, and the tabs switch between them. On
 * submit, both point lists are rendered to bitmaps, saved under the app files directory and handed
 * to ImageTools.loadImages with order 4. dataBack then passes the two returned strings to Submit,
 * which posts the bill with order 3 and closes the screen once it succeeds.
 */
package com.galtaren.bussiness.ui.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtaren.base.widget.ShowAllListView;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.api.HttpCent;
import com.galtaren.bussiness.api.manager.AuthManager;
import com.galtaren.bussiness.base.BaseActivity;
import com.galtaren.bussiness.bean.Auth;
import com.galtaren.bussiness.bean.ShopOrderListBean;
import com.galtaren.bussiness.bean.SubmitLogBean;
import com.galtaren.bussiness.ui.view.DrawView;
import com.galtaren.bussiness.util.AbstractBaseAdapter;
import com.galtaren.bussiness.util.ImageTools;
import com.galtaren.bussiness.util.JsonUtil;
import com.galtaren.bussiness.util.MyUtils;
import com.galtaren.bussiness.util.ViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SettlementActivity extends BaseActivity implements initTab {
    @BindView(R.id.tabOrder)
    TabLayout tabOrder;
    @BindView(R.id.dv_drawview1huiyuan)
    DrawView dv_drawview1huiyuan;
    @BindView(R.id.dv_drawview2dianzhang)
    DrawView dv_drawview2dianzhang;
    @BindView(R.id.tv_click_qianzi)
    TextView tvClickQianzi;
    @BindView(R.id.showAllListview)
    ShowAllListView showAllListview;
    @BindView(R.id.yingfumoney)
    TextView yingfumoney;
    @BindView(R.id.et_shifumoney)
    EditText etShifumoney;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.btn_refresh_money)
    Button btnRefreshMoney;
    @BindView(R.id.btn_xingxiwuwu)
    Button btnXingxiwuwu;
    @BindView(R.id.testimg)
    ImageView testimg;
    /**
     * Order log entries from the "data" extra; ChangeToAdapterData flattens their item details
     * into list rows.
     */
    List<SubmitLogBean> submitLogBean;
    String money;
     /**
      * Shows which signature tab is visible: 1 is the member tab, 2 is the shop-owner tab.
      * ChangeBitmap takes its bitmap size from the view of this tab.
      */
     int mCurPage=1;
     /**
      * Intent extra key under which the caller passes the order being settled.
      */
     static  String  homeitem="homeitem";
    ShopOrderListBean.ListBean  homeOrderInfoBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settlement);
        onSimpleActionBar(R.layout.activity_tab_actionbar_simple);
        ButterKnife.bind(this);
        // This must be read before RefreshYuE, which dereferences it to build the balance request.
        homeOrderInfoBean= (ShopOrderListBean.ListBean) getIntent().getSerializableExtra(homeitem);
        RefreshYuE();

        initTabLayout();
        initUI();
    }

    @Override
    public void initUI() {
        super.initUI();
        // The caller must supply both the "data" and "money" extras. If either is absent, the
        // toString or replaceAll call below throws.
        submitLogBean= (List<SubmitLogBean>) getIntent().getSerializableExtra("data");
         money=getIntent().getStringExtra("money");
         Log.i("aaa","submitLogBean====>"+submitLogBean.toString());
         Log.i("aaa","money====>"+money);
         money = money.replaceAll("共计消费:","");
        // Strips the prefix, written with a half-width or a full-width colon, so "共计消费：120"
        // shows as "应付:120".
        yingfumoney.setText("应付:"+money.replaceAll("共计消费：",""));
        initListView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the member signature, opened from dv_drawview1huiyuan. The returned
        // points are shown in that view and the tap hint is hidden.
        if(requestCode==1&&resultCode==RESULT_OK){
            Log.i("aaa","data+=====>"+data);
            if(data!=null){
            Log.i("aaa","數據===》"+data.getExtras().getSerializable("data"));
            List<Point> pointList= (List<Point>) data.getSerializableExtra("data");
            Log.i("aaa","目前list大小===》"+pointList.size());
            dv_drawview1huiyuan.setPlist(pointList);
            tvClickQianzi.setVisibility(View.GONE);
            }

        }
        // Request code 2 is the shop-owner signature, shown in dv_drawview2dianzhang. It also
        // hides the same shared hint.
        if (requestCode==2&&resultCode==RESULT_OK) {
            if(data!=null){
                List<Point> pointList= (List<Point>) data.getSerializableExtra("data");
                dv_drawview2dianzhang.setPlist(pointList);
                tvClickQianzi.setVisibility(View.GONE);
            }
            }
            

    }

    @Override
    public void initTabLayout() {
        // Neither view takes touches for drawing; a tap opens the sign dialog, and the view only
        // shows the points that the dialog returns.
        dv_drawview1huiyuan.setIsCanDraw(false);
        dv_drawview2dianzhang.setIsCanDraw(false);
        dv_drawview1huiyuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent  intent=new Intent(SettlementActivity.this,
                        DialogMemeberSignActivity.class);
                intent.putExtra("title","会员签字");
                startActivityForResult(intent,1);
            }
        });
        dv_drawview2dianzhang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent  intent=new Intent(SettlementActivity.this,
                        DialogMemeberSignActivity.class);
                intent.putExtra("title","店长签字");
                startActivityForResult(intent,2);
            }
        });
        tabOrder.addTab(tabOrder.newTab().setText("会员签字"));
        tabOrder.addTab(tabOrder.newTab().setText("店长签字"));
        tabOrder.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs are told apart by their label text, so these strings must match the labels
                // added above. mCurPage is set to match.
                if (tab.getText().equals("会员签字")) {
                    mCurPage = 1;
                    dv_drawview1huiyuan.setVisibility(View.VISIBLE);
                    dv_drawview2dianzhang.setVisibility(View.GONE);
                } else if (tab.getText().equals("店长签字")) {
                mCurPage = 2;
                dv_drawview1huiyuan.setVisibility(View.GONE);

                dv_drawview2dianzhang.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void initListView() {
        List<SubmitLogBean.ItemDetailsBean>sub_list=ChangeToAdapterData(submitLogBean);
        showAllListview.setAdapter(new AbstractBaseAdapter<SubmitLogBean.ItemDetailsBean>(sub_list) {
            @Override
            public View getAdapterViewAtPosition(int position, View convertView, ViewGroup parent) {
                SubmitLogBean.ItemDetailsBean bean = getItem(position);
                if(convertView==null)
                    convertView= LayoutInflater.from(SettlementActivity.this)
                            .inflate(R.layout.item_settlement_list_item,null);
                TextView tvType= ViewHolder.get(convertView,R.id.tv_type);
                TextView tvNumber= ViewHolder.get(convertView,R.id.tv_number);
                TextView tvMoney1= ViewHolder.get(convertView,R.id.tv_money1);
                tvType.setText(""+bean.getProductName());
                tvNumber.setText(""+bean.getAmount());
                tvMoney1.setText(""+bean.getPrice());
                return convertView;
            }
        });

    }

    @Override
    public void dataBack(Object data, int order) {
        super.dataBack(data, order);
        Log.i("aaa","data===>"+data+"order====>"+order);
        // Order numbers match the requests: 1 comes from RefreshYuE, 4 from the image upload in
        // saveQianZiImageToSdCard, and 3 from Submit.
        switch (order){
            case 1:
                try {
                    // If the reply is not JSON or lacks "money", the error is logged and the shown
                    // balance stays as it was.
                    JSONObject js=new JSONObject(data.toString());
                    tvMoney.setText(js.getString("money"));
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case 3:
                MyUtils.mToast(SettlementActivity.this,"提交成功");
                finish();
                break;
            case 4:
                try {
                    // The first two strings go to Submit as the customer and shop-owner
                    // signatures. If the reply has fewer than two, the exception is caught and
                    // logged and nothing is submitted.
                    List<String>list=JsonUtil.getListString(data.toString());
                    Submit(list.get(0),list.get(1));
                    Log.i("aaa","文件大小"+list.size());
                }catch (Exception e){
                    e.printStackTrace();
                    Log.i("aaa","错误");
                }
                break;
        }
    }

    @Override
    public void RefreshYuE() {
        Log.i("aaa","homeOrderInfoBean数据=====>"+homeOrderInfoBean.toString());
        // Numeric ids are turned into strings by concatenation. The reply arrives in dataBack as
        // order 1.
        String serviceOrderId=""+homeOrderInfoBean.getId();
        String userId=""+homeOrderInfoBean.getConsumptionUserId();
        Auth auth= AuthManager.geteAuth(this);
        String opUserId=""+auth.getId();
        HttpCent.getInstance(this).getUserAmount(userId,opUserId,serviceOrderId,this,1);

    }

    @Override
    public Bitmap ChangeBitmap(List<Point> plist) {
        // The size is taken from the draw view of the current tab. Both signatures of one
        // submission therefore get the same bitmap size.
        int width = 0;
        int height = 0;
        if (mCurPage==1){
            width=dv_drawview1huiyuan.getWidth();
            height=dv_drawview1huiyuan.getHeight();
        }else {
            width=dv_drawview2dianzhang.getWidth();
            height=dv_drawview2dianzhang.getHeight();
        }
        Log.i("aaa","canvas-----> width====>"+width+"//height===>"+height);
        // RGB_565 has no alpha, so the whole bitmap is first filled white before the trace is
        // drawn in red.
        Bitmap newb=Bitmap.createBitmap(width,height, Bitmap.Config.RGB_565);
        Canvas canvas=new Canvas(newb);
        Paint paint=new Paint();
        paint.setColor(Color.WHITE);
        canvas.drawRect(new Rect(0,0,width,height),paint);
        paint.setColor(Color.RED);
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Each pair of neighbouring points is joined with a line. A point with a zero or negative
        // coordinate gets no segment to or from it, so it splits the trace. Example:
        // (10,10),(20,20),(0,0),(30,30) draws only the line from (10,10) to (20,20).
        for (int i=0;i<plist.size()-1;i++){
            if(plist.get(i).x>0&&plist.get(i).y>0&&plist.get(i+1).x>0&&plist.get(i+1).y>0){
                canvas .drawLine(plist.get(i).x, plist.get(i).y, plist.get(i + 1).x, plist.get(i + 1).y, paint);
            }
        }
        canvas.save();
        canvas.restore();
        return newb;
    }

    @Override
    public List<SubmitLogBean.ItemDetailsBean> ChangeToAdapterData(List<SubmitLogBean> sublist) {
        // Concatenates the item details of every log entry in order. Example: entries with 2 and 3
        // details give 5 rows. A null or empty list, or entries without details, add nothing.
        List< SubmitLogBean.ItemDetailsBean > itemlist=new ArrayList<>();
        if (!MyUtils.isNullOrEmpty(sublist)){
            for (int i = 0; i <sublist.size() ; i++) {
                if (!MyUtils.isNullOrEmpty(sublist.get(i).getItemDetails())){
                    for (int j = 0; j <sublist.get(i).getItemDetails().size() ; j++) {
                        itemlist.add(sublist.get(i).getItemDetails().get(j));
                    }
                }
            }
        }
        return itemlist;
    }

    @Override
    public void Submit(String customerSign, String shopOwnerSign) {
        String serviceOrderId=""+homeOrderInfoBean.getId();
        Log.i("aaa","服务的订单id====》"+serviceOrderId);
        Auth auth=AuthManager.geteAuth();
        String operateUserId=""+auth.getId();
        // Concatenating with "" keeps this a non-null String. The empty check repeats the one in
        // saveQianZiImageToSdCard because the field is read again here.
        String amountMoney=""+etShifumoney.getText().toString();
        if (TextUtils.isEmpty(amountMoney)){
            MyUtils.mToast(SettlementActivity.this,"请输入实付金额");
        }else {
            HttpCent.getInstance(SettlementActivity.this)
                    .submitServiceOrderBill(serviceOrderId, operateUserId, customerSign
                            , shopOwnerSign, amountMoney, SettlementActivity.this, 3);
        }
    }

    @Override
    public void saveQianZiImageToSdCard() {
        // Checks run in a fixed order: member signature, then shop-owner signature, then paid
        // amount. The first one that fails shows a toast and stops the submit.
        if (MyUtils.isNullOrEmpty(dv_drawview1huiyuan.getPlist())){
            MyUtils.mToast(SettlementActivity.this,"请会员签字");
        }else {
            if (MyUtils.isNullOrEmpty(dv_drawview2dianzhang.getPlist())){
                MyUtils.mToast(SettlementActivity.this,"请店长签字");
            }
            else {
                String amountMoney=""+etShifumoney.getText().toString();
                if (TextUtils.isEmpty(amountMoney)){
                    MyUtils.mToast(SettlementActivity.this,"请输入实付金额");
                }else {

                Bitmap bmp1 = ChangeBitmap(dv_drawview1huiyuan.getPlist());
                Bitmap bmp2 = ChangeBitmap(dv_drawview2dianzhang.getPlist());
                // Files go in the app's private files directory. The bmp1 and bmp2 prefixes keep
                // the two names distinct even when both timestamps are equal.
                String bmp1filename = getApplicationContext().getFilesDir().getAbsolutePath() + "/bmp1" + System.currentTimeMillis();
                String bmp2filename = getApplicationContext().getFilesDir().getAbsolutePath() + "/bmp2" + System.currentTimeMillis();
                ImageTools.savePhotoToSDCard(bmp1, bmp1filename);
                ImageTools.savePhotoToSDCard(bmp2, bmp2filename);
                File file1 = new File(bmp1filename);
                File file2 = new File(bmp2filename);
                // The save result is judged by checking that each file exists. If either file is
                // missing, the flow stops before any upload.
                if (!file1.exists()) {
                    MyUtils.mToast(this, "文件保存失败，请检查是否有权限");
                } else if (!file2.exists()) {
                    MyUtils.mToast(this, "文件保存失败，请检查是否有权限");
                } else {
                    List<String> list = new ArrayList<>();
                    list.add(file1.getAbsolutePath());
                    list.add(file2.getAbsolutePath());
                    // The upload result comes back through dataBack as order 4, which then calls
                    // Submit.
                    ImageTools.loadImages(this, list, this, 4);
                }
                }
            }
        }
    }

    /**
     * Both buttons share this handler. The refresh button re-requests the balance; the other
     * starts the signature save and submit flow.
     */
    @OnClick({R.id.btn_refresh_money, R.id.btn_xingxiwuwu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_refresh_money:
                RefreshYuE();
                break;
            case R.id.btn_xingxiwuwu:
                saveQianZiImageToSdCard();
                break;
        }
    }
}
