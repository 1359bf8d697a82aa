/*
 * Lists the revisit templates of one revisit type, which arrives as a BackTypeBean. Tapping a
 * template returns it under the key data with RESULT_OK. Swiping a row and choosing delete removes
 * it on the server. getNetDataList asks for the templates with order 5, and each reply rebuilds
 * the adapter, row click handler and swipe menu through initSwipeMenuListView. A delete is sent
 * with order 6, and its reply fetches the list again. Order 4 shows a toast and closes the screen.
 */
package com.galtaren.bussiness.ui.fragment.client;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.galtaren.base.utils.MyUtils;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.api.HttpCent;
import com.galtaren.bussiness.base.BaseActivity;
import com.galtaren.bussiness.bean.BackTypeBean;
import com.galtaren.bussiness.bean.GetModeDetailsBean;
import com.galtaren.bussiness.util.AbstractBaseAdapter;
import com.galtaren.bussiness.util.DisplayUtils;
import com.galtaren.bussiness.util.JsonUtil;
import com.galtaren.bussiness.util.JumpUtils;
import com.galtaren.bussiness.util.ViewHolder;

import java.util.List;

//选择模板：进入活动后加载模板，点击模板后返回所选模板
public class GetModeDetailsActivity extends BaseActivity implements initMenu{

    @BindView(R.id.listView)
    SwipeMenuListView slistview;
    /**
     * Stays null until the first order-5 reply, so initSwipeMenuListView may run only after
     * dataBack has set it.
     */
    List<GetModeDetailsBean> list;

    AbstractBaseAdapter adapter;

    /**
     * Read in onCreate before initUI, which needs its name for the title and its id for the
     * request. The screen must therefore be started with a BackTypeBean, as CustomersActivity
     * does.
     */
    BackTypeBean bean;

    int selectedPostion=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_mode_details);
        ButterKnife.bind(this);
        bean= (BackTypeBean) JumpUtils.getSerializable(this);
        initUI();
    }
    @Override
    public void dataBack(Object data, int order) {
        super.dataBack(data, order);
        switch (order){
            case 5:
                try {
                    // Every reply replaces the list and builds a new adapter over it, so the view
                    // always shows the latest fetch.
                    list= JsonUtil.getListByJsonString(data.toString(), GetModeDetailsBean.class);
                    initSwipeMenuListView();
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
//删除
            case 6:
                try {
                    MyUtils.mToast(this,"删除成功!");
                    // Fetching again after a delete makes the removed template disappear from the
                    // rebuilt list.
                    getNetDataList();
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
//保存模板
            case 4:
                try {
                    MyUtils.mToast(this,"模板信息保存成功");
                    // Shows a toast and closes the screen.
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
        // The title is the type name followed by a fixed suffix.
        setSimpleActionBar(bean.getName()+"模板");
        getNetDataList();
    }



    //获取回访模板数据
    @Override
    public void getNetDataList() {
        // The type id selects which templates the server returns; order 5 routes the reply to
        // dataBack.
        HttpCent.getInstance(this).getRevisitNoteList(bean.getId(),this,5);//传进去模板id值
    }




    @Override
    public void initSwipeMenuListView() {
        slistview.setAdapter(new AbstractBaseAdapter<GetModeDetailsBean>(list) {
            @Override
            public View getAdapterViewAtPosition(int pos, View convertView, ViewGroup parent) {
                // Reads from the activity's list field, which is the same list the adapter was
                // built on.
                GetModeDetailsBean bean=list.get(pos);
                if (convertView==null){
                    convertView= LayoutInflater.from(GetModeDetailsActivity.this).inflate(R.layout.item_get_mode_details,null);
                }
                TextView tv_content= ViewHolder.get(convertView,R.id.tv_content);
                tv_content.setText(""+bean.getNote());

                return convertView;
            }
        });


        slistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                Intent intent=new Intent();
                // The template goes back as a Serializable extra, and CustomersActivity casts it
                // to GetModeDetailsBean when it handles request code 3.
                intent.putExtra("data",list.get(position));
                setResult(RESULT_OK,intent);
                finish();
            }
        });

        // Every row's menu gets exactly one delete item, so index 0 is the only value
        // onMenuItemClick can receive.
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                // create "delete" item
                SwipeMenuItem deleteItem = new SwipeMenuItem(
                        getApplicationContext());
                // set item background
                deleteItem.setBackground(new ColorDrawable(Color.rgb(249, 63, 37)));
                // set item width
                deleteItem.setWidth(DisplayUtils.dip2px(GetModeDetailsActivity.this,90));
                // set a icon
                deleteItem.setIcon(R.drawable.ic_delete1);
                // add to menu
                menu.addMenuItem(deleteItem);
            }
        };
        // set creator
        slistview.setMenuCreator(creator);
        slistview.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int pos, SwipeMenu menu, int index) {

                switch (index) {
                    case 0:
                        //删除
                        HttpCent.getInstance(GetModeDetailsActivity.this).deleteModeContent(list.get(pos).getId(),GetModeDetailsActivity.this,6);
                        break;
                }
                // false : close the menu; true : not close the menu
                return false;
            }
        });
    }
}
