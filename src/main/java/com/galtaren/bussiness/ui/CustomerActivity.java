/*
 * Displays one customer's profile and opens screens for that customer's records. The customer
 * arrives as a Contant through JumpUtils.getSerializable. onCreate requests its detail through
 * HttpCent with order code 1, and dataBack parses the JSON reply into userInfoBean and fills the
 * header views. Click handling forwards contantbean, and for several targets userInfoBean as well,
 * to follow-up screens. The recharge entry opens only when AuthManager reports isIsBoss.
 */
package com.galtaren.bussiness.ui;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.galtaren.base.widget.MyItemTextView;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.api.HttpCent;
import com.galtaren.bussiness.api.manager.AuthManager;
import com.galtaren.bussiness.base.BaseActivity;
import com.galtaren.bussiness.bean.Contant;
import com.galtaren.bussiness.bean.UserInfoBean;
import com.galtaren.bussiness.ui.fragment.client.ArchivesActivity;
import com.galtaren.bussiness.ui.fragment.client.CustomersActivity;
import com.galtaren.bussiness.ui.fragment.client.XiaoFeiActivity;
import com.galtaren.bussiness.ui.fragment.client.user.ClubCardActivity;
import com.galtaren.bussiness.ui.fragment.client.user.ConsumeActivity;
import com.galtaren.bussiness.ui.fragment.client.user.HairdressingTestActivity;
import com.galtaren.bussiness.ui.fragment.client.user.ProductActivity;
import com.galtaren.bussiness.util.GlideUtils;
import com.galtaren.bussiness.util.JsonUtil;
import com.galtaren.bussiness.util.JumpUtils;

public class CustomerActivity extends BaseActivity implements initCustomerData {

    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_xiaofei)
    TextView tvXiaofei;
    @BindView(R.id.tv_yuE)
    TextView tvYuE;
    @BindView(R.id.iv_bi)
    ImageView ivBi;
    @BindView(R.id.rl_red)
    RelativeLayout rlRed;
    @BindView(R.id.tv_member_level)
    TextView tvMemberLevel;
    @BindView(R.id.tv_all_score)
    TextView tvAllScore;
    @BindView(R.id.ll_user)
    LinearLayout llUser;
    @BindView(R.id.utils_product_items)
    MyItemTextView utilsProductItems; //商品
    @BindView(R.id.utils_consume)
    MyItemTextView utilsConsume;//消费
    @BindView(R.id.utils_club_card)
    MyItemTextView utilsClubCard;//会员卡
    @BindView(R.id.utils_test)
    MyItemTextView utilsTest;//护发检测
    @BindView(R.id.utils_record)
    MyItemTextView utilsRecord;//档案
    /**
     * Recharge entry; it only opens ExchargeActivity for accounts where isIsBoss is true.
     */
    @BindView(R.id.utils_excharge)
    MyItemTextView utilsExcharge;
    @BindView(R.id.tv_enter_time)
    TextView tvEnterTime;

    /**
     * Created in initImmersionBar and released in onDestroy.
     */
    protected ImmersionBar mImmersionBar;
    /**
     * Customer handed in by the caller; its id drives both the detail request and the recharge
     * screen.
     */
    Contant contantbean;
    /**
     * Stays null until dataBack case 1 parses successfully, so a click before the reply arrives
     * forwards null in the bundles.
     */
    UserInfoBean userInfoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView adds content.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer);
        // Binding has to follow setContentView so the BindView fields find their views.
        ButterKnife.bind(this);

        // Must be read before getNetDataList, which uses its id; a missing extra leaves it null
        // and getId then throws NullPointerException.
        contantbean = (Contant) JumpUtils.getSerializable(this);
        initImmersionBar();
        getNetDataList();

    }


    @OnClick({R.id.iv_back, R.id.ll_user, R.id.tv_return, R.id.tv_xiaofei, R.id.utils_product_items, R.id.utils_consume, R.id.utils_club_card, R.id.utils_test, R.id.utils_record, R.id.utils_excharge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_user:
                Bundle bundle = new Bundle();
                // putParcelable here and putSerializable in other branches both compile, so
                // UserInfoBean is Parcelable and Serializable; the receiver must read it under
                // this same key.
                bundle.putParcelable("", userInfoBean);
                openActivity(ModifyMemberActivity.class, bundle);
                break;
            case R.id.tv_return:
                JumpUtils.jumpto(this, CustomersActivity.class, contantbean);
                break;
            case R.id.tv_xiaofei:
                JumpUtils.jumpto(this, XiaoFeiActivity.class, contantbean);
                break;
            case R.id.utils_product_items://商品
                // Each of the four bundle branches uses the same keys: "data0" for the Contant and
                // "data1" for the UserInfoBean.
                Bundle bun = new Bundle();
                bun.putSerializable("data0", contantbean);
                bun.putSerializable("data1", userInfoBean);
                JumpUtils.jumptoB(this, ProductActivity.class, bun);
                break;
            case R.id.utils_consume://消费
                Bundle bun2 = new Bundle();
                bun2.putSerializable("data0", contantbean);
                bun2.putSerializable("data1", userInfoBean);
                JumpUtils.jumptoB(this, ConsumeActivity.class, bun2);
                break;
            case R.id.utils_club_card://会员卡
                Bundle bun1 = new Bundle();
                bun1.putSerializable("data0", contantbean);
                bun1.putSerializable("data1", userInfoBean);
                JumpUtils.jumptoB(this, ClubCardActivity.class, bun1);
                break;
            case R.id.utils_test://护发检测
                Bundle bun3 = new Bundle();
                bun3.putSerializable("data0", contantbean);
                bun3.putSerializable("data1", userInfoBean);
                JumpUtils.jumptoB(this, HairdressingTestActivity.class, bun3);
                break;
            case R.id.utils_record://档案
                // The archive screen receives only the Contant, not the profile.
                JumpUtils.jumpto(this, ArchivesActivity.class, contantbean);
                break;
            case R.id.utils_excharge://充值
                if (!AuthManager.geteAuth().isIsBoss()) {
                    mToast("该功能只限店长使用");
                } else {
                    Bundle bundle1 = new Bundle();
                    // ExchargeActivity reads this id back with getStringExtra under the same key
                    // and passes it as the first argument of saveBalance; the id is appended to ""
                    // to turn it into a string.
                    bundle1.putString("", contantbean.getId() + "");
                    openActivity(ExchargeActivity.class, bundle1);
                }
                break;
        }
    }

    @Override
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        // The configured bar is kept in mImmersionBar so onDestroy can release it.
        mImmersionBar.keyboardEnable(true)
                .navigationBarWithKitkatEnable(false)
                .init();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Assumes initImmersionBar already ran; otherwise mImmersionBar is null and this call
        // throws.
        mImmersionBar.destroy();
    }


    @Override
    public void getNetDataList() {
        // The order code 1 ties the reply to case 1 in dataBack.
        HttpCent.getInstance(this).detail(contantbean.getId() + "", this, 1);
    }

    @Override
    public void dataBack(Object data, int order) {
        super.dataBack(data, order);

        switch (order) {
            case 1:
                // A null reply or a failed parse throws inside the try; the exception is only
                // printed, so userInfoBean keeps its old value and the views stay unfilled.
                try {
                    userInfoBean = JsonUtil.getEntityByJsonString(data.toString(), UserInfoBean.class);

                    // Views are filled only after a successful parse.
                    initView(userInfoBean);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            default:
                break;
        }
    }

    private void initView(UserInfoBean userInfoBean) {
        GlideUtils.loadCricle(this, ivHead, userInfoBean.getHead_img());
        // String concatenation turns a null field into the text "null", so a null nickname shows
        // as "null".
        tvUserName.setText("" + userInfoBean.getNickname());
        tvPhone.setText("" + userInfoBean.getPhone());//手机号
        tvYuE.setText("" + userInfoBean.getMoney());//余额
        // Prefixes the join date with the 加入时间: label; level is shown with a 级 suffix, so a level
        // of 3 appears as "3级".
        tvEnterTime.setText("加入时间:" + userInfoBean.getVip_time());
        tvAllScore.setText("" + userInfoBean.getTotalScore());
        tvMemberLevel.setText(userInfoBean.getLv() + "级");
    }
}
