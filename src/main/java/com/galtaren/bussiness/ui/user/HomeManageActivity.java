/*
 * Hosts employee and goods management as two fragment tabs. initUI builds the title list and the
 * fragment list in the same order, gives both to BaseFragmentAdapter on vpManage, and links
 * tabManage to the pager. The tabs then take those titles and follow swipes. The add button
 * chooses what to create from the selected tab: tab 0 opens AddEmployeeActivty and any other
 * position opens AddProductActivity. The back button finishes the activity.
 */
package com.galtaren.bussiness.ui.user;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtaren.base.adapter.BaseFragmentAdapter;
import com.galtaren.base.ui.BaseActivity;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.ui.user.manage.AddEmployeeActivty;
import com.galtaren.bussiness.ui.user.manage.AddProductActivity;
import com.galtaren.bussiness.ui.user.manage.EmployeeManageFragment;
import com.galtaren.bussiness.ui.user.manage.GoodsManageFragment;

import java.util.ArrayList;
import java.util.List;

public class HomeManageActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tab_manage)
    TabLayout tabManage;
    @BindView(R.id.vp_manage)
    ViewPager vpManage;

    private BaseFragmentAdapter adapter;
    /**
     * Titles pair with fragmentList by index: "员工管理" (employee management) with
     * EmployeeManageFragment, and "商品管理" (goods management) with GoodsManageFragment.
     */
    String[] title = {"员工管理", "商品管理"};
    private List<String> titleList;
    private List<Fragment> fragmentList = new ArrayList<>();

    EmployeeManageFragment employeeManageFragment = new EmployeeManageFragment();
    GoodsManageFragment goodsManageFragment = new GoodsManageFragment();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this call comes before
        // super.onCreate and setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE); //隐藏标题
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_manage);
        ButterKnife.bind(this);

        initUI();
    }

    @Override
    public void initUI() {
        super.initUI();
        titleList = new ArrayList<>();
        for (String s : title) {
            titleList.add(s);
        }
        // This order must match the title order, or tabs would show the wrong labels.
        fragmentList.add(employeeManageFragment);
        fragmentList.add(goodsManageFragment);
        adapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragmentList, titleList);
        vpManage.setAdapter(adapter);
        // setupWithViewPager takes tab titles from the adapter and keeps the selected tab and the
        // current page in sync.
        tabManage.setupWithViewPager(vpManage);
    }

    @OnClick({R.id.iv_back, R.id.iv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_add:
                // getSelectedTabPosition returns -1 when no tab is selected, and that value falls
                // into the product branch.
                if (tabManage.getSelectedTabPosition() == 0) {
                    openActivity(AddEmployeeActivty.class);
                } else {
                    openActivity(AddProductActivity.class);
                }
                break;
        }
    }
}
