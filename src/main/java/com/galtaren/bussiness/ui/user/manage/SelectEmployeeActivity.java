/*
 * Lets the user pick an employee from a grid, with tabs that filter the staff by position. initUI
 * sends two separate requests. The staff types come back under order code 1, and dataBack turns
 * them into one tab each after putting an all entry with id -1 first. The staff list for
 * positionId comes back under code 2 and is shown through a new EmployeeAdapter in type 1 mode.
 * Selecting a tab stores its id and re-queries, and pull to refresh re-queries with the same id.
 */
package com.galtaren.bussiness.ui.user.manage;

import android.os.Bundle;
import android.support.design.widget.TabLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galtaren.base.utils.RefreshUtils;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.adapter.EmployeeAdapter;
import com.galtaren.bussiness.base.BaseActivity;
import com.galtaren.bussiness.bean.StaffBean;
import com.galtaren.bussiness.bean.StaffManagerBean;

import java.util.List;

public class SelectEmployeeActivity extends BaseActivity {

    @BindView(R.id.tab_employee)
    TabLayout tabEmployee;
    @BindView(R.id.lv_employee)
    XRecyclerView lvEmployee;

    /**
     * -1 means every position and matches the id given to the all tab.
     */
    private int positionId = -1;
    private EmployeeAdapter adapter;

    Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_employee_manage);
        ButterKnife.bind(this);
        onSimpleActionBar();
        setSimpleActionBar("选择员工");
        initUI();
    }

    @Override
    public void initUI() {
        super.initUI();
        RefreshUtils.initGrid(this, lvEmployee);
        lvEmployee.setLoadingListener(this);
        httpCent.staffTypes(this, 1);
        find();
        // The listener is set before any tab exists, so when TabLayout selects the first tab added
        // in dataBack, that selection also calls find.
        tabEmployee.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // dataBack gives every tab its StaffBean as the tag, which is what makes this cast
                // valid.
                StaffBean bean = (StaffBean) tab.getTag();
                positionId = bean.getId();
                find();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    private void find() {
        httpCent.staffManager(positionId, this, 2);
    }

    @Override
    public void dataBack(Object o, int order) {
        super.dataBack(o, order);
        switch (order) {
            case 1:
                String json = (String) o;
                List<StaffBean> list = JSONObject.parseArray(json, StaffBean.class);
                // Inserted at index 0 so the all tab comes first; its id of -1 matches
                // positionId's starting value.
                list.add(0, new StaffBean("全部", -1));
                for (StaffBean bean : list) {
                    TabLayout.Tab tab = tabEmployee.newTab().setText(bean.getName()).setTag(bean);
                    tabEmployee.addTab(tab);
                }
                break;
            case 2:
                String json2 = (String) o;
                List<StaffManagerBean> beanList = JSONObject.parseArray(json2, StaffManagerBean.class);
                // A new adapter is built for each reply, so a tab switch replaces the grid rather
                // than adding to it; refreshComplete then ends the list's refresh state.
                adapter = new EmployeeAdapter(this, beanList);
                adapter.setType(1);
                lvEmployee.setAdapter(adapter);
                lvEmployee.refreshComplete();
                break;
        }
    }

    @Override
    public void onRefresh() {
        find();
    }
}
