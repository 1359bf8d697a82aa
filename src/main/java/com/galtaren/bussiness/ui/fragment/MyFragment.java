/*
 * Shows the signed-in user's name, phone and round avatar from the stored auth, and turns taps on
 * the profile screen's entries into navigation. initUI binds the views with ButterKnife, then
 * fills the header from AuthManager.geteAuth(), and onDestroyView releases that binding.
 * onViewClicked switches on the tapped view's id. Most entries open an activity directly, while
 * task management, check-in and home management first read the stored auth and branch on whether
 * the user is a boss. Auth is read again on each of those taps rather than kept from initUI.
 */
package com.galtaren.bussiness.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.galtaren.base.ui.BaseFragment;
import com.galtaren.base.utils.MyUtils;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.api.manager.AuthManager;
import com.galtaren.bussiness.bean.Auth;
import com.galtaren.bussiness.ui.user.DianZhangTaskManageActivity;
import com.galtaren.bussiness.ui.user.EvaluteManageActivity;
import com.galtaren.bussiness.ui.user.GroupLogActivity;
import com.galtaren.bussiness.ui.user.HistoryAcitivity;
import com.galtaren.bussiness.ui.user.HomeManageActivity;
import com.galtaren.bussiness.ui.user.MyRewardActivity;
import com.galtaren.bussiness.ui.user.MyShareActivity;
import com.galtaren.bussiness.ui.user.SettingActivity;
import com.galtaren.bussiness.ui.user.ShareActivity;
import com.galtaren.bussiness.ui.user.ShopManageActivity;
import com.galtaren.bussiness.ui.user.StockOrderManageActivity;
import com.galtaren.bussiness.ui.user.StorkStoreActivity;
import com.galtaren.bussiness.ui.user.TaskManageActivity;
import com.galtaren.bussiness.ui.user.UserInfoActivity;
import com.galtaren.bussiness.util.GlideUtils;
import com.galtaren.bussiness.util.JumpUtils;

import java.util.HashMap;

public class MyFragment extends BaseFragment {


    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_username)
    TextView tvUserName;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_my_reward)
    TextView tvMyReward;
    @BindView(R.id.tv_my_history_order)
    TextView tvMyHistoryOrder;
    @BindView(R.id.tv_my_share)
    TextView tvMyShare;
    @BindView(R.id.tv_order_manage)
    TextView tvOrderManage;
    @BindView(R.id.tv_task_manage)
    TextView tvTaskManage;
    @BindView(R.id.tv_store_manage)
    TextView tvStoreManage;
    @BindView(R.id.tv_share)
    TextView tvShare;
    /**
     * Created by the bind call in initUI and released in onDestroyView, so initUI must have run
     * for the current view before that view is destroyed.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_stork_store)
    TextView tvStorkStore;
    @BindView(R.id.tv_growup_log)
    TextView tvGrowupLog;
    @BindView(R.id.tv_checking_in)
    TextView tvCheckingIn;
    @BindView(R.id.tv_home_manage)
    TextView tvHomeManage;
    @BindView(R.id.tv_my_stock_order_manage)
    TextView tvMyStockOrderManage;

    @Override
    public int getLayout() {
        // Every id bound or clicked below must exist in this layout, since ButterKnife fails the
        // bind when a required view is missing.
        return R.layout.fragment_my;
    }

    @Override
    public void initUI(View rootView) {
        // Binding comes first because the header views stay null until this call assigns them.
        unbinder = ButterKnife.bind(this, rootView);


        Auth auth = AuthManager.geteAuth();

        // With no stored auth, the header keeps what the layout itself shows.
        if (auth != null) {
            tvUserName.setText(auth.getName());
            tv_phone.setText(auth.getPhone());
            GlideUtils.loadCricle(getActivity(), ivHead, auth.getImg());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        unbinder.unbind();
    }

    /**
     * All fourteen listed ids share this one handler, and each has its own case in the switch
     * below.
     */
    @OnClick({R.id.ll_head, R.id.tv_my_reward, R.id.tv_my_history_order, R.id.tv_my_share, R.id.tv_order_manage, R.id.tv_task_manage, R.id.tv_store_manage, R.id.tv_share, R.id.iv_setting, R.id.tv_stork_store, R.id.tv_growup_log, R.id.tv_checking_in, R.id.tv_home_manage, R.id.tv_my_stock_order_manage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_setting:
                MyUtils.openActivity(getActivity(), SettingActivity.class);
                break;
            case R.id.ll_head:
                MyUtils.openActivity(getActivity(), UserInfoActivity.class);
                break;
            case R.id.tv_my_reward:
                MyUtils.openActivity(getActivity(), MyRewardActivity.class);
                break;
            case R.id.tv_my_history_order:
                MyUtils.openActivity(getActivity(), HistoryAcitivity.class);

                break;
            case R.id.tv_my_share:
                MyUtils.openActivity(getActivity(), MyShareActivity.class);

                break;
            case R.id.tv_order_manage:

                // The order-manage entry opens EvaluteManageActivity, while the separate
                // stock-order entry at the end of the switch opens StockOrderManageActivity.
                MyUtils.openActivity(getActivity(), EvaluteManageActivity.class);
                break;
            case R.id.tv_task_manage:
                // With no stored auth there is no user to show tasks for, as in initUI: nothing opens.
                if (AuthManager.geteAuth() == null) {
                    break;
                }
                AuthManager.geteAuth().getPosition_id();
                // The id is needed only on the non-boss path below, because bosses open
                // DianZhangTaskManageActivity with no extras.
                int id = AuthManager.geteAuth().getId();

                if (AuthManager.geteAuth().isIsBoss()) {
                    MyUtils.openActivity(getActivity(), DianZhangTaskManageActivity.class);
                } else {
                    HashMap<String, String> map = new HashMap<>();
                    // JumpUtils takes a String-to-String map, so the int id is turned into its
                    // decimal text; for example, id 42 is sent as "id" -> "42".
                    map.put("id", id + "");
                    JumpUtils.jumpto(getActivity(), TaskManageActivity.class, map);
                }

                break;
            case R.id.tv_store_manage:

                MyUtils.openActivity(getActivity(), ShopManageActivity.class);

                break;
            case R.id.tv_share:

                MyUtils.openActivity(getActivity(), ShareActivity.class);

                break;

            case R.id.tv_stork_store:
                MyUtils.openActivity(getActivity(), StorkStoreActivity.class);
                break;
            case R.id.tv_growup_log:
                MyUtils.openActivity(getActivity(), GroupLogActivity.class);

                break;
            case R.id.tv_checking_in:
                // Check-in QR code and home management are limited to bosses. Other users, and no
                // stored auth, only see a toast and stay on this screen.
                if (AuthManager.geteAuth() != null && AuthManager.geteAuth().isIsBoss()) {
                    // QrCodeActiivity builds its code from the stored auth's shop id, and this
                    // non-null check makes sure that auth is present when the screen is opened
                    // from here.
                    MyUtils.openActivity(getActivity(), QrCodeActiivity.class);

                } else {
                    mToast("该功能只限店长使用");

                }
                break;
            case R.id.tv_home_manage:
                // The same boss-only rule as check-in applies: a null auth or a non-boss user only
                // gets the toast.
                if (AuthManager.geteAuth() != null && AuthManager.geteAuth().isIsBoss()) {
                    MyUtils.openActivity(getActivity(), HomeManageActivity.class);

                } else {
                    mToast("该功能只限店长使用");

                }
                break;
            case R.id.tv_my_stock_order_manage:
                MyUtils.openActivity(getActivity(), StockOrderManageActivity.class);

                break;
        }
    }
}
