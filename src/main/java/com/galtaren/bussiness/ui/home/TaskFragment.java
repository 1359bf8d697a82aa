/*
 * Shows one of the two lists passed by TaskActivity in a ListView. initUI binds the view and reads
 * the "data0" list (TaskBeans project items) and the "data1" list (TaskBean service items). The
 * "type" argument then installs the adapter for "0" or "1". Both adapters inflate the same row
 * layout and reuse recycled rows, and they differ only in which getters fill the count and price.
 * The unbinder kept in initUI is released in onDestroyView.
 */
package com.galtaren.bussiness.ui.home;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galtaren.base.widget.ShowAllListView;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.base.BaseFragment;
import com.galtaren.bussiness.bean.TaskBean;
import com.galtaren.bussiness.bean.TaskBeans;
import com.galtaren.bussiness.util.AbstractBaseAdapter;
import com.galtaren.bussiness.util.GlideUtils;
import com.galtaren.bussiness.util.ViewHolder;

import java.util.List;

public class TaskFragment extends BaseFragment {

    /**
     * Filled from "data0" and shown when type is "0".
     */
    List<TaskBeans.ProjectListBean> projectListBeans;
    /**
     * Filled from "data1" and shown when type is "1".
     */
    List<TaskBean.ServiceListBean> serviceListBeans;
    String type ;
    @BindView(R.id.lv_list)
    ListView lvList;

    /**
     * Set in initUI and released in onDestroyView.
     */
    Unbinder unbinder;
    @Override
    public int getLayout() {
        return R.layout.fragment_task_item;
    }

    @Override
    public void initUI(View view) {

        unbinder = ButterKnife.bind(this, view);
        // Unchecked casts; the keys and list types must match what TaskActivity.initFragment puts
        // into the Bundle.
        projectListBeans = (List<TaskBeans.ProjectListBean>) getArguments().getSerializable("data0");
        serviceListBeans = (List<TaskBean.ServiceListBean>) getArguments().getSerializable("data1");

        type = getArguments().getString("type");


        // With any type other than "0" or "1" no adapter is set and the list stays empty.
        switch (type){

            case "0":
                Log.i("aaa", "运行了着0");
                setAdapter0();
                break;
            case "1":
                Log.i("aaa", "运行了着1");
                setAdapter1();
                break;
        }
    }

    public void setAdapter0(){

        lvList.setAdapter(new AbstractBaseAdapter<TaskBeans.ProjectListBean>(projectListBeans) {
            @Override public View getAdapterViewAtPosition(int position, View item, ViewGroup parent) {
                TaskBeans.ProjectListBean bean = getItem(position);
                // Recycled rows are reused as they are, so every field below is written on each
                // call so that no text from another position is left behind.
                if(null == item){
                    item = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_layout_adapter, null);
                }
                TextView tvProduct = ViewHolder.get(item,R.id.tv_product);
                ImageView  ivUserHead= ViewHolder.get(item,R.id.iv_user_head);
                TextView tvName = ViewHolder.get(item,R.id.tv_name);
                TextView tvPhone = ViewHolder.get(item,R.id.tv_phone);
                TextView tvTime = ViewHolder.get(item,R.id.tv_time);
                TextView     iv_time_tag=    ViewHolder.get(item,R.id.tv_time_tag);
                ShowAllListView    sal_listview =   ViewHolder.get(item,R.id.sal_listview);

                // Any other useType shows no label, also in a recycled row.
                if (bean.getUseType().equals("member")){
                    tvProduct.setText("会员卡");
                }else if (bean.getUseType().equals("product")){
                    tvProduct.setText("产品");
                }else if (bean.getUseType().equals("service")){
                    tvProduct.setText("项目");
                }else {
                    tvProduct.setText("");
                }



                TextView tv_service = ViewHolder.get(item,R.id.tv_service);
                TextView tv_number = ViewHolder.get(item,R.id.tv_number);
                TextView tv_prices = ViewHolder.get(item,R.id.tv_prices);

                // Concatenating with "" makes a null value show as the text null.
                tv_service.setText(""+bean.getName());
                tv_number.setText(""+ bean.getNumber());
                // The price is prefixed with the ¥ sign.
                tv_prices.setText("¥"+bean.getPrice());
                GlideUtils.loadCricle(getActivity(), ivUserHead,  bean.getHead_img());
                tvName.setText(""+ bean.getNickname());
                tvPhone.setText(""+ bean.getPhone());
                tvTime.setText(""+ bean.getCreate_time());

                return item;
            }
        });

    }

    public void setAdapter1(){

        lvList.setAdapter(new AbstractBaseAdapter<TaskBean.ServiceListBean>(serviceListBeans) {
            @Override public View getAdapterViewAtPosition(int position, View item, ViewGroup parent) {
                Log.i("aaa","setAdapter1");
                TaskBean.ServiceListBean bean = getItem(position);

                if(null == item){
                    item = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_layout_adapter, null);
                }

                TextView tvProduct = ViewHolder.get(item,R.id.tv_product);
                ImageView  ivUserHead= ViewHolder.get(item,R.id.iv_user_head);
                TextView tvName = ViewHolder.get(item,R.id.tv_name);
                TextView tvPhone = ViewHolder.get(item,R.id.tv_phone);
                TextView tvTime = ViewHolder.get(item,R.id.tv_time);
                TextView     iv_time_tag=    ViewHolder.get(item,R.id.tv_time_tag);
                ShowAllListView    sal_listview =   ViewHolder.get(item,R.id.sal_listview);

                TextView tv_service = ViewHolder.get(item,R.id.tv_service);
                TextView tv_number = ViewHolder.get(item,R.id.tv_number);
                TextView tv_prices = ViewHolder.get(item,R.id.tv_prices);

                // Same label mapping as setAdapter0, including the empty text for other types.
                if (bean.getUseType().equals("member")){
                    tvProduct.setText("会员卡");
                }else if (bean.getUseType().equals("product")){
                    tvProduct.setText("产品");
                }else if (bean.getUseType().equals("service")){
                    tvProduct.setText("项目");
                }else {
                    tvProduct.setText("");
                }

                    tv_service.setText("" + bean.getName());
                    // Service rows take the count from getCOUNT and the price from getMoney, not
                    // from getNumber and getPrice.
                    tv_number.setText("" + bean.getCOUNT());
                    tv_prices.setText("¥" + bean.getMoney());
                    GlideUtils.loadCricle(getActivity(), ivUserHead, bean.getHead_img());
                    tvName.setText("" + bean.getNickname());
                    tvPhone.setText("" + bean.getPhone());
                    tvTime.setText("" + bean.getCreate_time());

                return item;
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears lvList; initUI must have run first, because it sets unbinder.
        unbinder.unbind();
    }
}
