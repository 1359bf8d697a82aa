/*
 * Shows four child fragments as pages of a ViewPager linked to a TabLayout, each page given a
 * store id as its argument. initUI binds the views, builds the pages with the shop id from
 * AuthManager.geteAuth(), and requests the store types through httpCent with order code 1.
 * dataBack parses that reply into storeTypeList. Tapping the store label opens a wheel picker of
 * those names, and a pick rebuilds the pager with the chosen store's id. The picker only opens
 * once storeTypeList has been filled.
 */
package com.galtaren.bussiness.ui.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.addapp.pickers.listeners.OnItemPickListener;
import cn.addapp.pickers.picker.SinglePicker;

import com.alibaba.fastjson.JSONObject;
import com.galtaren.base.adapter.BaseFragmentAdapter;
import com.galtaren.base.utils.MyUtils;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.api.manager.AuthManager;
import com.galtaren.bussiness.base.BaseFragment;
import com.galtaren.bussiness.bean.StoreType;
import com.galtaren.bussiness.ui.fragment.cube.CheckingInFragment;
import com.galtaren.bussiness.ui.fragment.cube.ClientServerFragment;
import com.galtaren.bussiness.ui.fragment.cube.RepertoryFragment;
import com.galtaren.bussiness.ui.fragment.cube.TurnoverFragment;

import java.util.ArrayList;
import java.util.List;

public class DataCubeFragment extends BaseFragment {


    Unbinder unbinder;
    @BindView(R.id.tab_cube_type)
    TabLayout tabCubeType;
    @BindView(R.id.tv_select_store)
    TextView tvSelectStore;
    @BindView(R.id.vp_cube)
    ViewPager vpCube;
    private BaseFragmentAdapter adapter;
    /**
     * fragmentList and titleList go to the adapter together and are filled in the same order, so
     * the page at each index sits beside the title at that index.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titleList;

    private String[] title = {"财务分析", "客户", "库存", "出勤记录"};

    /**
     * These four page objects are created once with the host and reused on every rebuild; only
     * their arguments change.
     */
    private TurnoverFragment turnoverFragment = new TurnoverFragment();
    private ClientServerFragment clientServerFragment = new ClientServerFragment();
    private RepertoryFragment repertoryFragment = new RepertoryFragment();
    private CheckingInFragment checkingInFragment = new CheckingInFragment();
    List<StoreType> storeTypeList;

    @Override
    public int getLayout() {
        return R.layout.fragment_data_cube;
    }

    @Override
    public void initUI(View view) {
        unbinder = ButterKnife.bind(this, view);
        titleList = new ArrayList<>();

        // One Bundle instance is handed to all four pages, so each one sees the same id under the
        // same key.
        Bundle bundle = new Bundle();
        bundle.putInt("", AuthManager.geteAuth().getShop_id());
        turnoverFragment.setArguments(bundle);
        clientServerFragment.setArguments(bundle);
        repertoryFragment.setArguments(bundle);
        checkingInFragment.setArguments(bundle);

        fragmentList.add(turnoverFragment);
        fragmentList.add(clientServerFragment);
        fragmentList.add(repertoryFragment);
        fragmentList.add(checkingInFragment);

        for (String item : title) {
            titleList.add(item);
        }

        // Uses the child fragment manager because the pages are nested inside this fragment.
        adapter = new BaseFragmentAdapter(getChildFragmentManager(), fragmentList, titleList);

        vpCube.setAdapter(adapter);
        tabCubeType.setupWithViewPager(vpCube);
        // Order code 1 tags this request; its reply comes back through dataBack with the same
        // code.
        httpCent.shopType(this, 1);

    }

    @Override
    public void dataBack(Object data, int order) {
        super.dataBack(data, order);
        switch (order) {
            case 1:
                // The reply is taken as a JSON array string of StoreType objects. Other order
                // codes are ignored, and until this runs storeTypeList stays null.
                storeTypeList = JSONObject.parseArray((String) data, StoreType.class);
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // post defers the call until the view's message queue reaches it, so MyUtils.setTabLine
        // runs after the pending layout of the tab strip.
        tabCubeType.post(new Runnable() {
            @Override
            public void run() {
                MyUtils.setTabLine(getContext(), tabCubeType, 10, 10);
            }
        });
    }

    /**
     * Lists store names in pList order; the pick is matched back to a StoreType by name in the
     * listener.
     */
    private void showStoreChoose(List<StoreType> pList) {
        List<String> list = new ArrayList<>();
        for (StoreType storeType : pList) {
            list.add(storeType.getName());
        }
        SinglePicker<String> picker = new SinglePicker<>(getActivity(), list);
        picker.setCanLoop(false);
        picker.setLineVisible(true);
        picker.setShadowVisible(true);
        picker.setTextSize(18);
        // The wheel starts on index 1, the second name in the list.
        picker.setSelectedIndex(1);
        picker.setWheelModeEnable(true);
        picker.setLabel(null);
        picker.setWeightEnable(true);
        picker.setWeightWidth(1);
        picker.setSelectedTextColor(0xFF279BAA);
        picker.setUnSelectedTextColor(0xFF999999);
        picker.setOnItemPickListener(new OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                // The picked name is looked up in storeTypeList, so with duplicate names the
                // earliest matching store wins.
                for (StoreType storeType : storeTypeList) {
                    if (storeType.getName().equals(item)) {
                        tvSelectStore.setText(item);
                        // rebuild the pages for the chosen store
                        fragmentList.clear();
                        // fragmentList is cleared in place and refilled with the same four
                        // objects, while titleList is replaced by a new list.
                        titleList = new ArrayList<>();

                        Bundle bundle = new Bundle();
                        bundle.putInt("", storeType.getId());
                        turnoverFragment.setArguments(bundle);
                        clientServerFragment.setArguments(bundle);
                        repertoryFragment.setArguments(bundle);
                        checkingInFragment.setArguments(bundle);

                        fragmentList.add(turnoverFragment);
                        fragmentList.add(clientServerFragment);
                        fragmentList.add(repertoryFragment);
                        fragmentList.add(checkingInFragment);

                        for (String title : title) {
                            titleList.add(title);
                        }

                        // A new adapter replaces the old one, and the tabs are linked again so
                        // they take their titles from it.
                        adapter = new BaseFragmentAdapter(getChildFragmentManager(), fragmentList, titleList);

                        vpCube.setAdapter(adapter);
                        tabCubeType.setupWithViewPager(vpCube);
                        // Stops after the first matching store, so the pager is rebuilt at most
                        // once per pick.
                        return;
                    }
                }
            }
        });
        picker.show();
    }

    @OnClick(R.id.tv_select_store)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_store:
                // Nothing to pick until the store types have arrived: the tap does nothing.
                if (storeTypeList != null) {
                    showStoreChoose(storeTypeList);
                }
                break;
        }
    }
}
