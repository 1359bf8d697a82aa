/*
 * Shows staff in a grid filtered by position tabs. initUI sends two requests. The staffTypes reply
 * (order 1) becomes one tab per position, after a leading all tab with id -1. The staffManager
 * reply for positionId (order 2) is shown through a newly built EmployeeAdapter. Selecting a tab,
 * pulling to refresh or receiving an EmployeeRefreshEvenBus repeats the staff request for the
 * current positionId.
 */
package com.galtaren.bussiness.ui.user.manage;

import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galtaren.base.utils.RefreshUtils;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.adapter.EmployeeAdapter;
import com.galtaren.bussiness.base.BaseFragment;
import com.galtaren.bussiness.bean.StaffBean;
import com.galtaren.bussiness.bean.StaffManagerBean;
import com.galtaren.bussiness.event.EmployeeRefreshEvenBus;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 作用：员工管理界面
 */
public class EmployeeManageFragment extends BaseFragment {


    private EmployeeAdapter adapter;
    @BindView(R.id.tab_employee)
    TabLayout tabEmployee;
    @BindView(R.id.lv_employee)
    XRecyclerView lvEmployee;

    /**
     * -1 matches the id of the all tab and is the value sent before any tab has been selected.
     */
    private int positionId = -1;
    /**
     * Kept so that onDestroyView can release the bound view fields, since the fragment can outlive
     * its view.
     */
    Unbinder unbinder;

    @Override
    public int getLayout() {
        return R.layout.fragment_employee_manage;
    }

    @Override
    public void initUI(View rootView) {
        unbinder = ButterKnife.bind(this, rootView);
        RefreshUtils.initGrid(getActivity(), lvEmployee);
        lvEmployee.setLoadingListener(this);
        httpCent.staffTypes(this, 1);
        find();
        tabEmployee.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tag is the StaffBean attached in dataBack, so the position id comes straight
                // from the tab without a separate lookup.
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
    public void dataBack(Object data, int order) {
        super.dataBack(data, order);
        switch (order) {
            case 1:
                String result = (String) data;
                List<StaffBean> list = JSONObject.parseArray(result, StaffBean.class);
                // The pseudo-entry is inserted at index 0, so the all tab comes first and carries
                // -1, the same value as the initial positionId.
                list.add(0, new StaffBean("全部", -1));
                for (StaffBean bean : list) {
                    tabEmployee.addTab(tabEmployee.newTab().setText(bean.getName()).setTag(bean));
                }
                break;
            case 2:
                String result2 = (String) data;
                List<StaffManagerBean> beanList = JSONObject.parseArray(result2, StaffManagerBean.class);
                // Each reply holds the whole list, so a new adapter replaces the old one. There is
                // no paging here and no load-more handling.
                adapter = new EmployeeAdapter(getActivity(), beanList);
                adapter.setType(2);
                lvEmployee.setAdapter(adapter);
                // Ends the pull-to-refresh indicator that onRefresh may have started.
                lvEmployee.refreshComplete();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onRefresh() {
        find();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EmployeeRefreshEvenBus evenBus) {
        find();
    }
}
