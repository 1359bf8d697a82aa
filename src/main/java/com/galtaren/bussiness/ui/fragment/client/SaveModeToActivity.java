/*
 * Lets the user choose which revisit type a template text is saved under. The type list and the
 * text both come from the intent that CustomersActivity built. A tap sends saveModeTo with that
 * type's id and the text, using order 4, and the reply shows a toast and closes the screen.
 */
package com.galtaren.bussiness.ui.fragment.client;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtaren.base.utils.MyUtils;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.api.HttpCent;
import com.galtaren.bussiness.base.BaseActivity;
import com.galtaren.bussiness.bean.BackTypeBean;
import com.galtaren.bussiness.util.AbstractBaseAdapter;
import com.galtaren.bussiness.util.JumpUtils;
import com.galtaren.bussiness.util.ViewHolder;

import java.util.List;

public class SaveModeToActivity extends BaseActivity  {

    @BindView(R.id.slistview)
    ListView slistview;

    /**
     * Not fetched here, so it shows only the types CustomersActivity had loaded when save template
     * was tapped.
     */
    List<BackTypeBean> list;
    AbstractBaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_mode_to);
        ButterKnife.bind(this);
        // The cast is unchecked, so the extra must be a List of BackTypeBean.
        list= (List<BackTypeBean>) JumpUtils.getSerializable(this);
        initUI();
    }

    @Override
    public void dataBack(Object data, int order) {
        super.dataBack(data, order);
        switch (order){
            case 4:
                try {
                    MyUtils.mToast(this,"模板信息保存成功");
                    finish();
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void initUI() {
        super.initUI();
        onSimpleActionBar();
        setSimpleActionBar("保存模板到");
        slistview.setAdapter(adapter=new AbstractBaseAdapter<BackTypeBean>(list) {
            @Override
            public View getAdapterViewAtPosition(int position, View convertView, ViewGroup parent) {
                if (convertView==null){
                    convertView=LayoutInflater.from(SaveModeToActivity.this).inflate(R.layout.activity_customers,null);
                }
                BackTypeBean bean=getItem(position);
                TextView tv_type= ViewHolder.get(convertView,R.id.tv_type);
                TextView tv_numbers= ViewHolder.get(convertView,R.id.tv_numbers);
                tv_type.setText(bean.getName()+":");
                // Cleared on every bind so that a recycled row never keeps stale text.
                tv_numbers.setText("");
                return convertView;
            }
        });
        slistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The text is read from the intent at click time. CustomersActivity already
                // refused blank text before opening this screen.
                String content= JumpUtils.getString(SaveModeToActivity.this,"content");
                // Each tap sends one request, and the screen stays open until the order-4 reply
                // arrives in dataBack.
                HttpCent.getInstance(SaveModeToActivity.this).saveModeTo(list.get(position).getId(),content,SaveModeToActivity.this,4);
            }
        });
    }
}
