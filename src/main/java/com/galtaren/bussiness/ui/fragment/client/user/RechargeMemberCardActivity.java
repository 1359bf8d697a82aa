/*
 * Shows the recharge options for a member card and submits the chosen one. Three serialized extras
 * supply the contact, the card entry and the user profile. onCreate builds the list, then asks
 * HttpCent for the options with tag 1. dataBack parses that reply into rechargeViewBean, fills the
 * list and header, and shows the first option's amount, which matches the default selection index
 * 0. Tapping a row moves SelectPostion and reprices; the confirm button asks for confirmation and
 * then sends the recharge with tag 2, whose reply closes the screen.
 */
package com.galtaren.bussiness.ui.fragment.client.user;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtaren.base.widget.ConfirmDialog;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.api.HttpCent;
import com.galtaren.bussiness.base.BaseActivity;
import com.galtaren.bussiness.bean.ClubCardBean;
import com.galtaren.bussiness.bean.Contant;
import com.galtaren.bussiness.bean.RechargeViewBean;
import com.galtaren.bussiness.bean.UserInfoBean;
import com.galtaren.bussiness.util.AbstractBaseAdapter;
import com.galtaren.bussiness.util.GlideUtils;
import com.galtaren.bussiness.util.JsonUtil;
import com.galtaren.bussiness.util.JumpUtils;
import com.galtaren.bussiness.util.MyUtils;
import com.galtaren.bussiness.util.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class RechargeMemberCardActivity extends BaseActivity {

    @BindView(R.id.lv_list)
    ListView lvList;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_jinger)
    TextView tvJinger;
    @BindView(R.id.tv_all_jinger)
    TextView tvAllJinger;
    @BindView(R.id.tv_time)
    TextView tvTime;
    /**
     * The adapter holds this same list object, so initView refills it in place rather than
     * replacing it.
     */
    List<RechargeViewBean.MemberCardsBean> list_member_card;
    RechargeViewBean rechargeViewBean;
    RechargeViewBean.UserInfoBean list_UserData;

    BaseAdapter adapter;
    /**
     * Index of the highlighted option, read by both the row binding and Rechange; it starts at 0
     * to agree with the price initView shows.
     */
    int SelectPostion = 0;

    Contant contantbean;
    ClubCardBean.ListBean bean;
    UserInfoBean userInfoBean;

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rechargemember_card);
        ButterKnife.bind(this);

        // getNetData dereferences the first two beans and initView the third, so all three extras
        // must be present.
        contantbean = (Contant) JumpUtils.getSerializable(RechargeMemberCardActivity.this, "data0");//主卡
        bean = (ClubCardBean.ListBean) JumpUtils.getSerializable(RechargeMemberCardActivity.this, "data1");//子卡类型
        userInfoBean = (UserInfoBean) JumpUtils.getSerializable(RechargeMemberCardActivity.this, "data2");//用户的信息


        onSimpleActionBar();
        setSimpleActionBar("充值");

        // initUI must run first so the list and adapter exist when the tag-1 reply reaches
        // dataBack.
        initUI();
        getNetData();

    }

    @Override
    public void initUI() {
        super.initUI();

        list_member_card = new ArrayList<>();
        lvList.setAdapter(adapter = new AbstractBaseAdapter<RechargeViewBean.MemberCardsBean>(list_member_card) {
            @Override
            public View getAdapterViewAtPosition(final int position, View convertView, ViewGroup parent) {
                if (convertView == null)
                    convertView = LayoutInflater.from(RechargeMemberCardActivity.this).inflate(R.layout.item_rechange, null);
                RechargeViewBean.MemberCardsBean bean = getItem(position);
                TextView tv_titles = ViewHolder.get(convertView, R.id.tv_titles);
                ImageView iv_gou = ViewHolder.get(convertView, R.id.iv_gou);
                tv_titles.setText(bean.getTitle() + "");
                // Each bind sets the check mark one way or the other, since a recycled row may
                // still show a previous selection.
                if (SelectPostion == position) {
                    iv_gou.setSelected(true);
                } else {
                    iv_gou.setSelected(false);
                }
                return convertView;
            }
        });
        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SelectPostion = position;
                // Rows exist only after the options reply is parsed, so rechargeViewBean is
                // already set when a click reprices here.
                jisuanjiage();
                adapter.notifyDataSetChanged();
            }
        });
    }


    @Override
    public void dataBack(Object data, int order) {
        super.dataBack(data, order);
        switch (order) {
            case 1:
                try {
                    // A parse or binding failure is only logged, which leaves the list empty so
                    // the confirm button refuses to go on.
                    rechargeViewBean = JsonUtil.getEntityByJsonString(data.toString(), RechargeViewBean.class);
                    initView(rechargeViewBean);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.i("aaa", "出错了");
                }
                break;
            case 2:
                try {
                    mToast("充值成功");
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.i("aaa", "出错了");
                }
                break;
        }
    }


    public void jisuanjiage() {
        // Reads the amount at the selected index from the parsed response, which holds the same
        // items as list_member_card.
        if (rechargeViewBean.getMemberCards().size() > 0) {
            tvJinger.setText("¥" + MyUtils.getMoneys(this, rechargeViewBean.getMemberCards().get(SelectPostion).getAmount()));
        } else {
            tvJinger.setText("¥0.00");
        }
    }


    public void initView(RechargeViewBean rechargeViewBean) {
        list_member_card.clear();
        list_member_card.addAll(rechargeViewBean.getMemberCards());
        adapter.notifyDataSetChanged();

        tvName.setText(rechargeViewBean.getUserInfo().getNickname() + "");
        tvPhone.setText(rechargeViewBean.getUserInfo().getPhone() + "");

        if (rechargeViewBean.getMemberCards().size() > 0) {
            tvJinger.setText("¥" + MyUtils.getMoneys(this, rechargeViewBean.getMemberCards().get(0).getAmount()));
        } else {
            tvJinger.setText("¥0.00");
        }
        // Avatar and birthday come from the profile passed in at launch, not from the network
        // response.
        GlideUtils.load(this,ivHead,userInfoBean.getHead_img()+"");
        String birth = userInfoBean.getBirth();
        // Keeps the text before the first space and turns dashes into slashes, so a value shaped
        // like A-B-C D shows as A/B/C.
        String[] sourceStrArray = birth.split(" ");
        tvTime.setText(sourceStrArray[0].replaceAll("-", "/"));


    }


    public void getNetData() {
        // Tag 1 routes the reply to the parsing branch of dataBack.
        HttpCent.getInstance(RechargeMemberCardActivity.this).getMemberRechargeTypes(contantbean.getId() + "", bean.getTypeId() + "", RechargeMemberCardActivity.this, 1);

    }

    public void Rechange() {
        // Sends the contact id, the card entry id, the selected option's id and the card type id;
        // tag 2 routes the reply to the success branch.
        HttpCent.getInstance(RechargeMemberCardActivity.this).RechangeMemberCard(contantbean.getId() + "", bean.getId() + "", list_member_card.get(SelectPostion).getId() + "", bean.getTypeId(), RechargeMemberCardActivity.this, 2);
    }


    @OnClick(R.id.btn_ok)
    public void onViewClicked() {
        // Checks only that options were loaded, not that one was picked, since index 0 is selected
        // by default.
        if (list_member_card == null || list_member_card.size() == 0) {
            mToast("请选择充值选项");
            return;
        }
        // Only the right-hand button sends the recharge; the left one gets no listener here.
        ConfirmDialog.showDialog(this, "提示", "是否确定充值？", "取消", "确定",
                null, new ConfirmDialog.OnRightListener() {
                    @Override
                    public void onClick(ConfirmDialog dialog) {
                        Rechange();
                    }
                });

    }
}
