/*
 * Client archive screen whose two tabs switch which record rows are shown. onCreate sets the
 * layout and a custom action bar, binds the views, applies the first tab's row set, reads the
 * Contant passed in the launching intent, then adds the tabs and their listener. Switching tabs
 * only changes visibility, and no row content is set in this class. dataBack receives responses
 * tagged with an order number and handles only order 1.
 */
package com.galtaren.bussiness.ui.fragment.client;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtaren.base.widget.MyItemTextView;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.base.BaseActivity;
import com.galtaren.bussiness.bean.Contant;
import com.galtaren.bussiness.util.JumpUtils;

import java.util.List;

import org.json.JSONObject;

/**
 * 用户档案
 */
public class ArchivesActivity extends BaseActivity implements initTab {


    @BindView(R.id.tabOrder)
    TabLayout tabOrder;
    @BindView(R.id.tv_top_1)
    TextView tvTop1;
    @BindView(R.id.tv_top_2)
    TextView tvTop2;
    @BindView(R.id.tv_top_3)
    TextView tvTop3;
    @BindView(R.id.tv_top_4)
    TextView tvTop4;

    int mCurPage = 1;
    @BindView(R.id.mtv_1_dianpu)
    MyItemTextView mtv1Dianpu;
    @BindView(R.id.mtv_2_fuwuxiangmu)
    MyItemTextView mtv2Fuwuxiangmu;
    @BindView(R.id.mtv_3_caozuofangshi)
    MyItemTextView mtv3Caozuofangshi;
    @BindView(R.id.mtv_4_fuwuyuangong)
    MyItemTextView mtv4Fuwuyuangong;
    @BindView(R.id.mtv_5_jianzhongcishu)
    MyItemTextView mtv5Jianzhongcishu;
    @BindView(R.id.mtv_6_jianzhonghoutizhong)
    MyItemTextView mtv6Jianzhonghoutizhong;
    @BindView(R.id.mtv_7_jianzhonghoufuyao)
    MyItemTextView mtv7Jianzhonghoufuyao;
    @BindView(R.id.mtv_72_jianzhonghoushoubi)
    MyItemTextView mtv72Jianzhonghoushoubi;
    @BindView(R.id.mtv_8_jianzhongchicun)
    MyItemTextView mtv8Jianzhongchicun;
    @BindView(R.id.mtv_82_jianzhongchicun)
    MyItemTextView mtv82Jianzhongchicun;
    @BindView(R.id.mtv_9_jianzhonghoudatui)
    MyItemTextView mtv9Jianzhonghoudatui;
    @BindView(R.id.mtv_10_jianzhongchicun)
    MyItemTextView mtv10Jianzhongchicun;
    @BindView(R.id.mtv_0_fuwushijian)
    MyItemTextView mtv0Fuwushijian;
    @BindView(R.id.mtv_11_xiacihullitime)
    MyItemTextView mtv11Xiacihullitime;
    @BindView(R.id.mtv_12_xiangmucishu)
    MyItemTextView mtv12Xiangmucishu;
    @BindView(R.id.mtv_13_xiaohaocishu)
    MyItemTextView mtv13Xiaohaocishu;
    @BindView(R.id.mtv_14_xiaohaoshijian)
    MyItemTextView mtv14Xiaohaoshijian;
    @BindView(R.id.mtv_15_shengyucishu)
    MyItemTextView mtv15Shengyucishu;
    @BindView(R.id.mtv_16_fuwuyuangong)
    MyItemTextView mtv16Fuwuyuangong;
    @BindView(R.id.mtv_17_huliqiangkuang)
    MyItemTextView mtv17Huliqiangkuang;
    @BindView(R.id.mtv_18_jianyifangan)
    MyItemTextView mtv18Jianyifangan;
    @BindView(R.id.et_bottom1)
    EditText etBottom1;
    @BindView(R.id.et_bottom2)
    EditText etBottom2;
    List<MyItemTextView> list;
    @BindView(R.id.ll_top)
    LinearLayout llTop;

    @BindView(R.id.ll_bottom1)
    LinearLayout llBottom1;
    @BindView(R.id.ll_bottom2)
    LinearLayout llBottom2;


    /**
     * Read in onCreate from the launching intent through JumpUtils; if the intent carries a
     * Serializable of another type, that cast throws ClassCastException.
     */
    Contant contantbean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_archives);
        onSimpleActionBar(R.layout.activity_tab_actionbar_simple);
        ButterKnife.bind(this);
        // Runs before initTabLayout because adding the first tab selects it while no listener is
        // attached yet. onTabSelected therefore never fires for that first selection, so the views
        // must already match tab 0.
        changeToYangsheng();
        contantbean = (Contant) JumpUtils.getSerializable(this);
        initTabLayout();
        initUI();
    }

    @Override
    public void initUI() {
        // Defers to the base class only; the archive rows are not filled in here.
        super.initUI();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }


    /**
     * 初始化tablayout
     */
    @Override
    public void initTabLayout() {
        tabOrder.addTab(tabOrder.newTab().setText("美容养生"));
        tabOrder.addTab(tabOrder.newTab().setText("减肥"));
        // Only onTabSelected acts, so reselecting the current tab or leaving one changes nothing.
        tabOrder.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Positions follow the addTab order above, with 0 the first tab and 1 the second;
                // any other position leaves the views unchanged.
                if (tab.getPosition() == 0) {
                    changeToYangsheng();

                } else if (tab.getPosition() == 1) {
                    changeToJianFei();

                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    /**
     * 切换到减肥
     */
    @Override
    public void changeToJianFei() {
        // changeToJianFei and changeToYangsheng set the same views to opposite states, except
        // llBottom2, which both make visible. A view set in only one of them would carry the other
        // tab's state over after a switch.
        llTop.setVisibility(View.VISIBLE);

        mtv3Caozuofangshi.setVisibility(View.VISIBLE);
        mtv4Fuwuyuangong.setVisibility(View.VISIBLE);
        mtv5Jianzhongcishu.setVisibility(View.VISIBLE);
        mtv6Jianzhonghoutizhong.setVisibility(View.VISIBLE);
        mtv7Jianzhonghoufuyao.setVisibility(View.VISIBLE);
        mtv72Jianzhonghoushoubi.setVisibility(View.VISIBLE);
        mtv82Jianzhongchicun.setVisibility(View.VISIBLE);
        mtv8Jianzhongchicun.setVisibility(View.VISIBLE);
        mtv9Jianzhonghoudatui.setVisibility(View.VISIBLE);
        mtv10Jianzhongchicun.setVisibility(View.VISIBLE);
        // On this tab every row from mtv3Caozuofangshi to mtv10Jianzhongchicun is shown, the rows
        // from mtv12Xiangmucishu through mtv18Jianyifangan are hidden, and both bottom blocks are
        // visible.
        mtv12Xiangmucishu.setVisibility(View.GONE);
        mtv13Xiaohaocishu.setVisibility(View.GONE);
        mtv14Xiaohaoshijian.setVisibility(View.GONE);
        mtv15Shengyucishu.setVisibility(View.GONE);
        mtv16Fuwuyuangong.setVisibility(View.GONE);
        mtv17Huliqiangkuang.setVisibility(View.GONE);
        mtv18Jianyifangan.setVisibility(View.GONE);
        llBottom1.setVisibility(View.VISIBLE);
        llBottom2.setVisibility(View.VISIBLE);


    }


    /**
     * 切换到美容养生
     */
    @Override
    public void changeToYangsheng() {
        // Neither method touches mtv1Dianpu, mtv2Fuwuxiangmu, mtv0Fuwushijian or
        // mtv11Xiacihullitime, so these rows keep their layout visibility on both tabs.
        llTop.setVisibility(View.GONE);

        mtv3Caozuofangshi.setVisibility(View.GONE);
        mtv4Fuwuyuangong.setVisibility(View.GONE);
        mtv5Jianzhongcishu.setVisibility(View.GONE);
        mtv6Jianzhonghoutizhong.setVisibility(View.GONE);
        mtv7Jianzhonghoufuyao.setVisibility(View.GONE);
        mtv72Jianzhonghoushoubi.setVisibility(View.GONE);
        mtv82Jianzhongchicun.setVisibility(View.GONE);
        mtv8Jianzhongchicun.setVisibility(View.GONE);
        mtv9Jianzhonghoudatui.setVisibility(View.GONE);
        mtv10Jianzhongchicun.setVisibility(View.GONE);
        mtv12Xiangmucishu.setVisibility(View.VISIBLE);
        mtv13Xiaohaocishu.setVisibility(View.VISIBLE);
        mtv14Xiaohaoshijian.setVisibility(View.VISIBLE);
        mtv15Shengyucishu.setVisibility(View.VISIBLE);
        mtv16Fuwuyuangong.setVisibility(View.VISIBLE);
        mtv17Huliqiangkuang.setVisibility(View.VISIBLE);
        mtv18Jianyifangan.setVisibility(View.VISIBLE);
        llBottom1.setVisibility(View.GONE);
        llBottom2.setVisibility(View.VISIBLE);
    }


    @Override
    public void dataBack(Object data, int order) {
        super.dataBack(data, order);
        // Every response is logged before dispatch, whatever its order.
        Log.i("aaa", "data===>" + data + "order====>" + order);
        // order tells which request a response answers; only 1 has a case, and any other value
        // passes through the switch with no effect.
        switch (order) {

            case 1:

                try {
                    // The parsed object is not kept. Text that is not valid JSON, or a null data
                    // that throws on toString, raises inside the try and is caught, so the stack
                    // trace is printed and the method returns normally.
                    new JSONObject(data.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }


}
