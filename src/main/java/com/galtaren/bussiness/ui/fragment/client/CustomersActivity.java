/*
 * Builds and sends a revisit record for one customer. The customer comes either from the starting
 * intent or from SelectCustomerActivity (request code 1). The text is typed by hand or filled from
 * a template picked in GetModeDetailsActivity (request code 3) after the user taps a revisit type.
 * HttpCent calls pass this activity as the callback along with an order number, and dataBack
 * switches on that number. Order 2 refills the revisit-type list in place. Order 5 confirms the
 * send and closes the screen. Save template hands the type list and the trimmed text to
 * SaveModeToActivity.
 */
package com.galtaren.bussiness.ui.fragment.client;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtaren.base.widget.ShowAllListView;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.api.HttpCent;
import com.galtaren.bussiness.base.BaseActivity;
import com.galtaren.bussiness.bean.BackTypeBean;
import com.galtaren.bussiness.bean.Contant;
import com.galtaren.bussiness.bean.GetModeDetailsBean;
import com.galtaren.bussiness.util.AbstractBaseAdapter;
import com.galtaren.bussiness.util.JsonUtil;
import com.galtaren.bussiness.util.JumpUtils;
import com.galtaren.bussiness.util.MyUtils;
import com.galtaren.bussiness.util.ViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/*客户回访页*/
public class CustomersActivity extends BaseActivity implements initMView {

    /**
     * ButterKnife.bind in onCreate fills these views, so they are null until that call, and initUI
     * must run after it.
     */
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_select_customer)
    LinearLayout llSelectCustomer;
    @BindView(R.id.slistview)
    ShowAllListView slistview;
    @BindView(R.id.tv_save_moban)
    TextView tvSaveMoban;
    @BindView(R.id.et_text)
    EditText etText;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_send)
    Button btnSend;
    /**
     * Holds the revisit types shown in slistview. The adapter wraps this instance, and dataBack
     * refills it with clear and addAll rather than replacing it.
     */
    List<BackTypeBean> list;
    AbstractBaseAdapter adapter;

    /**
     * The contact passed in when the screen opened. userInfos starts as the same object, and only
     * userInfos changes when another customer is picked.
     */
    Contant beforeContant;//之前的人——
    /**
     * The recipient of the record; send is refused while it is null.
     */
    Contant userInfos;//现在的人
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actvity_customers);
        ButterKnife.bind(this);
        list=new ArrayList<BackTypeBean>();

        // When no Contant was passed, the name stays blank until a customer is picked through
        // ll_select_customer.
        beforeContant= (Contant) JumpUtils.getSerializable(this);
        if (beforeContant!=null){
            userInfos=beforeContant;
            tvName.setText(""+userInfos.getNickname());
        }

        initUI();
    }

    @Override
    public void initUI() {
        super.initUI();
        onSimpleActionBar();
        setSimpleActionBar("回访客户");
        // A new list replaces the one made in onCreate, and the adapter below is handed this
        // instance.
        list=new ArrayList<BackTypeBean>();
        slistview.setAdapter(adapter=new AbstractBaseAdapter<BackTypeBean>(list) {
            @Override
            public View getAdapterViewAtPosition(int position, View convertView, ViewGroup parent) {
                if (convertView==null){
                    // A row is inflated only when the ListView has no recycled view to reuse;
                    // SaveModeToActivity uses the same row layout.
                    convertView=LayoutInflater.from(CustomersActivity.this).inflate(R.layout.activity_customers,null);
                }
                BackTypeBean bean=getItem(position);
                TextView tv_type= ViewHolder.get(convertView,R.id.tv_type);
                TextView tv_numbers= ViewHolder.get(convertView,R.id.tv_numbers);
                tv_type.setText(bean.getName()+":");
                // tv_numbers is cleared on every bind so that a recycled row never keeps earlier
                // text.
                tv_numbers.setText("");
                return convertView;
            }
        });
        slistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Opens the templates of the tapped type, with the BackTypeBean as payload and
                // request code 3. The picked template returns through onActivityResult and
                // overwrites etText.
                JumpUtils.jumpActivityForResult(CustomersActivity.this,GetModeDetailsActivity.class,list.get(position),3,false);
            }
        });


        //保存模板
        tvSaveMoban.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is trimmed first, so whitespace-only input counts as empty.
                if (TextUtils.isEmpty(etText.getText().toString().trim())){
                    MyUtils.mToast(CustomersActivity.this,"模板内容不能为空");
                }else {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("content",etText.getText().toString().trim());//编辑的文本内容
                    // The whole type list travels as a Serializable, and the text goes under the
                    // key content. SaveModeToActivity reads them back with getSerializable and
                    // getString("content").
                    JumpUtils.jumpto(CustomersActivity.this,SaveModeToActivity.class, (Serializable) list, map);//跳转到保存模板页
                }
            }
        });
        // The reply comes back in dataBack under order 2.
        getBackMemberList();//读取回访类型
    }

    @OnClick({R.id.btn_cancel,  R.id.btn_send,R.id.ll_select_customer })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_send:
                // Both a recipient and non-blank trimmed text are required; otherwise only a toast
                // is shown.
                if (userInfos!=null&&!TextUtils.isEmpty(etText.getText().toString().trim())) {
                    // Order 5 sends the reply to dataBack case 5, which toasts and finishes.
                    HttpCent.getInstance(this).sendRevistRecord(""+userInfos.getId(), etText.getText().toString().trim(), this, 5);//发送给选中的被回访人
                }else {
                    MyUtils.mToast(this,"未选择访问客服或访问内容为空!");
                }
                break;
            case R.id.ll_select_customer://选择被访问的人
                // Request code 1 is matched in onActivityResult, where the returned Contant
                // replaces userInfos.
                JumpUtils.jumpActivityForResult(CustomersActivity.this,SelectCustomerActivity.class, null,1);
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Only a RESULT_OK reply with data changes the recipient; a cancelled pick keeps the
        // previous one.
        if (requestCode==1&&resultCode==RESULT_OK){
            if (data!=null){
                userInfos= (Contant) data.getSerializableExtra("data");
                tvName.setText(""+userInfos.getNickname());
            }
        }

        //选择模板
        if (requestCode==3&&resultCode==RESULT_OK){
            if (data!=null){
                // GetModeDetailsActivity puts the tapped GetModeDetailsBean under the key data,
                // and its note replaces whatever was typed.
                GetModeDetailsBean infos= (GetModeDetailsBean) data.getSerializableExtra("data");
                etText.setText(""+infos.getNote());
            }
        }
    }


    @Override
    public void getBackMemberList() {
        HttpCent.getInstance(this).getRevisitTypeList(this, 2);
    }
    @Override
    public void dataBack(Object data, int order) {
        // super.dataBack runs first for every order, then the order number picks the handler.
        super.dataBack(data, order);
        switch (order){
            case 5:
                try {
                    MyUtils.mToast(this,"发送成功");
                    finish();
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;

            case 2:
                try {
                    // If parsing throws here, the catch is reached before clear, so the earlier
                    // types stay on screen.
                    List<BackTypeBean> typeList = JsonUtil.getListByJsonString(data.toString(), BackTypeBean.class);
                    list.clear();
                    list.addAll(typeList);
                    adapter.notifyDataSetChanged();//更新数据
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
