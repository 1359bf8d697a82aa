/*
 * Lists items for one category at a time under category tabs, with the selected category's banner
 * image above the list. initUI sets up the list and header, then requests the categories with code
 * 1. dataBack parses them, and initBanner picks the first category, loads its banner, fetches its
 * first page and adds one tab per category. find requests a page of the current type with code 2.
 * page and type are shared state: tab selection and pull-to-refresh reset page to 1, and load-more
 * advances it only while RefreshUtils.hasNext allows.
 */
package com.galtaren.bussiness.ui.fragment;

import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galtaren.base.utils.RefreshUtils;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.adapter.CollegeAdapter;
import com.galtaren.bussiness.base.BaseFragment;
import com.galtaren.bussiness.bean.CollectBean;
import com.galtaren.bussiness.bean.CollectResponse;
import com.galtaren.bussiness.bean.HealthCultureTypeBean;
import com.galtaren.bussiness.ui.fragment.college.JiaMuActivity;
import com.galtaren.bussiness.util.GlideUtils;
import com.galtaren.bussiness.util.JumpUtils;

import java.util.ArrayList;
import java.util.List;

public class CollegeFragment extends BaseFragment implements XRecyclerView.LoadingListener {

    Unbinder unbinder;
    @BindView(R.id.lv_college)
    XRecyclerView lvCollege;
    private List<CollectBean> collectBeans = new ArrayList<>();
    ImageView ivBannerHead;
    private int page = 1;
    private int type;
    private CollegeAdapter adapter;
    @BindView(R.id.tab_college_type)
    TabLayout tabCollegeType;
    @BindView(R.id.tv_jiamubiao)
    TextView tv_jiamubiao;
    private CollectResponse response;
    List<HealthCultureTypeBean> list;

    @Override
    public int getLayout() {
        return R.layout.fragment_college;
    }

    @Override
    public void initUI(View view) {
        unbinder = ButterKnife.bind(this, view);
        RefreshUtils.initList(getActivity(), lvCollege);
        // Inflated with lvCollege as parent but not attached, then added as a header; ivBannerHead
        // is kept so the banner can be swapped later.
        View head = LayoutInflater.from(getContext()).inflate(R.layout.layout_price, lvCollege, false);
        ivBannerHead = head.findViewById(R.id.iv_banner_head);
        lvCollege.addHeaderView(head);
        adapter = new CollegeAdapter(getActivity(), collectBeans);
        lvCollege.setAdapter(adapter);
        lvCollege.setLoadingListener(this);
        httpCent.healthCultureType(this, 1);
        tv_jiamubiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JumpUtils.jumpto(getActivity(), JiaMuActivity.class, null);
            }
        });
    }

    @Override
    public void dataBack(Object data, int order) {
        super.dataBack(data, order);
        switch (order) {
            case 1:
                list = JSONObject.parseArray((String) data, HealthCultureTypeBean.class);
                initBanner();
                break;
            case 2:
                // Page 1 replaces the list and later pages append to it: ten items on page 1
                // followed by ten on page 2 show twenty.
                if (page == 1) {
                    collectBeans.clear();
                }
                response = JSONObject.parseObject((String) data, CollectResponse.class);
                collectBeans.addAll(response.getList());
                adapter.notifyDataSetChanged();
                RefreshUtils.onRefresh(adapter, lvCollege);
                break;
        }
    }

    private void initBanner() {
        // With no categories there are no tabs, no type and no item request.
        if (list == null || list.size() == 0) {
            return;
        }
        // The first category is loaded directly because the tab listener is attached only after
        // all tabs are added.
        type = list.get(0).getId();
        GlideUtils.load(getActivity(), ivBannerHead, list.get(0).getImg(), R.drawable.icon_price);
        find();
        for (HealthCultureTypeBean bean : list) {
            tabCollegeType.addTab(tabCollegeType.newTab().setText(bean.getName()).setTag(bean));
        }
        tabCollegeType.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                HealthCultureTypeBean bean = (HealthCultureTypeBean) tab.getTag();
                GlideUtils.load(getActivity(), ivBannerHead, bean.getImg(), R.drawable.icon_price);
                type = bean.getId();
                // Resetting page before find makes the reply clear the previous category's items.
                page = 1;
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
        httpCent.healthCulture(page, type, this, 2);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onRefresh() {
        page = 1;
        find();
    }

    @Override
    public void onLoadMore() {
        // page grows only when hasNext reports another page; otherwise no request is made.
        if(RefreshUtils.hasNext(response,adapter,lvCollege)){
            page++;
            find();
        }
    }
}
