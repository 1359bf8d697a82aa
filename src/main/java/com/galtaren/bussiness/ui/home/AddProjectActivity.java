/*
 * Lists project categories and the projects of the selected category, loading both from the server
 * in two stages. onCreate reads the "type" extra, sets up empty adapters and requests categories
 * for the logged-in shop. The order-1 response selects the first category and requests its
 * projects, which arrive as order 2. Tapping a category empties the project list and requests the
 * new one. Unless type is "1", tapping a project returns it to the caller and finishes.
 */
package com.galtaren.bussiness.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.alibaba.fastjson.JSONArray;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.adapter.AddListProjectAdapter;
import com.galtaren.bussiness.adapter.AddListProjectTypeAdapter;
import com.galtaren.bussiness.api.HttpCent;
import com.galtaren.bussiness.api.manager.AuthManager;
import com.galtaren.bussiness.base.BaseActivity;
import com.galtaren.bussiness.bean.AddProjectBean;
import com.galtaren.bussiness.bean.AddProjectTypeBean;
import com.galtaren.bussiness.util.JumpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目添加列表
 */
public class AddProjectActivity extends BaseActivity
{

    @BindView(R.id.lv_type)
    ListView lvType;
    @BindView(R.id.lv_project)
    ListView lvProject;

    private AddListProjectAdapter mAdapter;
    private AddListProjectTypeAdapter mTypeAdapter;
    String type = "";

    /**
     * This holds the index of the last tapped category. It starts at 0, which matches the first
     * category that dataBack selects.
     */
    int typepostion  = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_add_project);
        ButterKnife.bind(this);
        // A null or empty extra is normalised to "", so type.equals never receives null.
        type = JumpUtils.getString(this, "type");
        if (TextUtils.isEmpty(type))
        {
            type = "";
        }
        // The adapters are created before the request, because dataBack fills them.
        initUI();
        requestTypeList();
    }

    @Override
    public void initUI()
    {
        super.initUI();
        onSimpleActionBar();
        if (type.equals("1"))
        {
            setSimpleActionBar("项目价目表");
        } else
        {
            setSimpleActionBar("添加项目");
        }

        mTypeAdapter = new AddListProjectTypeAdapter(this, new ArrayList<>());
        lvType.setAdapter(mTypeAdapter);

        mAdapter = new AddListProjectAdapter(this, new ArrayList<>());
        lvProject.setAdapter(mAdapter);
    }

    private void requestTypeList()
    {
        // The category request uses the shop id from AuthManager.geteAuth() and is tagged order 1.
        HttpCent.getInstance(this).shopProjectType(AuthManager.geteAuth().getShop_id(), this, 1);
    }

    private void requestProjectList(int id)
    {
        // The project request for one category id is tagged order 2.
        HttpCent.getInstance(this).shopProjectList(id, this, 2);

    }

    @OnItemClick(R.id.lv_project)
    public void onItemClickProject(int position)
    {
        // When type is "1" (the price-list title), project taps do nothing.
        if (!type.equals("1"))
        {
            AddProjectBean bean = mAdapter.getItem(position);
            mAdapter.notifyDataSetChanged();
            Bundle bundle = new Bundle();
            bundle.putSerializable("project_key", bean);
            // The chosen bean goes back under "project_key" with result code 0, and then the
            // activity closes.
            setResult(0, new Intent().putExtras(bundle));
            finish();
        }
    }

    @OnItemClick(R.id.lv_type)
    public void onItemClickType(int position)
    {
        // getList() is cast element by element to AddProjectTypeBean.
        AddProjectTypeBean bean = (AddProjectTypeBean) mTypeAdapter.getList().get(position);

        mTypeAdapter.setSelectItem(bean.getName());
        typepostion = position;

        // Old projects are cleared right away, so they do not show under the newly selected
        // category while its request is pending.
        mAdapter.getList().clear();
        mAdapter.notifyDataSetChanged();

        mTypeAdapter.notifyDataSetChanged();
        requestProjectList(bean.getId());
    }

    @Override
    public void dataBack(Object object, int order)
    {
        super.dataBack(object, order);

        switch (order)
        {
            case 1:
                // fastjson parses the response. A null or empty list takes the clearing branch.
                List<AddProjectTypeBean> typeBeanList = JSONArray.parseArray(object.toString(), AddProjectTypeBean.class);

                if (typeBeanList != null && typeBeanList.size() > 0)
                {
                    // The first category is highlighted and its projects are requested, so the
                    // screen fills without a tap.
                    mTypeAdapter.setSelectItem(typeBeanList.get(0).getName());
                    mTypeAdapter.setList(typeBeanList);
                    mTypeAdapter.notifyDataSetChanged();

                    requestProjectList(typeBeanList.get(0).getId());
                } else
                {
                    // The existing list is emptied in place and the adapter is refreshed.
                    mTypeAdapter.getList().clear();
                    mTypeAdapter.notifyDataSetChanged();
                }


                break;
            case 2:
                List<AddProjectBean> projectBeanList = JSONArray.parseArray(object.toString(), AddProjectBean.class);
                if (projectBeanList != null && projectBeanList.size() > 0)
                {
                    mAdapter.setList(projectBeanList);
                    mAdapter.notifyDataSetChanged();
                } else
                {
                    // An empty project response leaves the project list blank.
                    mAdapter.getList().clear();
                    mAdapter.notifyDataSetChanged();

                }
                break;
        }

    }
}
