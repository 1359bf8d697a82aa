/*
 * Shows the outcome of a beauty test: the total score and the ResultScore's name, title and
 * remark, all received as Intent extras. Pressing OK joins the chosen option label of every
 * question into one comma-separated string. It posts that string with the customer id, test id and
 * score through httpCent using order 1. dataBack for order 1 shows a toast and closes the screen.
 * list_bean and xuanzhonglist must line up, with entry i of the selection list holding the chosen
 * option index for question i.
 */
package com.galtaren.bussiness.ui.fragment.client.user;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtaren.bussiness.R;
import com.galtaren.bussiness.base.BaseActivity;
import com.galtaren.bussiness.bean.Contant;
import com.galtaren.bussiness.bean.HairdressingTestBean;
import com.galtaren.bussiness.bean.MeiRongTestContentBean;
import com.galtaren.bussiness.bean.ResultScore;
import com.galtaren.bussiness.util.JumpUtils;
import com.galtaren.bussiness.util.MyUtils;

import java.util.ArrayList;
import java.util.List;

public class DialogMeiYunTestJieGuoActivity extends BaseActivity {

    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_titles)
    TextView tvTitles;
    @BindView(R.id.tv_jieguo)
    TextView tvJieguo;
    @BindView(R.id.tv_jianyi)
    TextView tvJianyi;
    @BindView(R.id.btn_ok)
    Button btnOk;
    ResultScore resultScore;
    Double zongfen = 0.0;
    Contant contantbean;
    List<MeiRongTestContentBean> list_bean;
    HairdressingTestBean bean;
    ArrayList<Integer> xuanzhonglist = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mei_yun_test_jie_guo);
        ButterKnife.bind(this);
        contantbean = (Contant)JumpUtils.getSerializable(DialogMeiYunTestJieGuoActivity.this, "data0");
        bean = (HairdressingTestBean) JumpUtils.getSerializable(DialogMeiYunTestJieGuoActivity.this, "data1");
        list_bean = (List<MeiRongTestContentBean>) JumpUtils.getSerializable(DialogMeiYunTestJieGuoActivity.this, "data2");
        // Without this extra the score defaults to 0.
        zongfen = JumpUtils.getDouble(DialogMeiYunTestJieGuoActivity.this, "zongfen", 0);
        xuanzhonglist = getIntent().getIntegerArrayListExtra("xuanxianglist");
        resultScore = (ResultScore) getIntent().getSerializableExtra("data3");

        // The Double is shown in its Java string form, so a score of 85 appears as "85.0".
        tvScore.setText(zongfen + "");
        tvTitles.setText(resultScore.getName()+"测试结果");
        tvJieguo.setText(resultScore.getTitle());
        tvJianyi.setText(resultScore.getRemark());

    }

    @OnClick(R.id.btn_ok)
    public void onViewClicked() {
        // Example: if question 0 picks an option whose label is "x" and question 1 picks "y",
        // choice becomes "x,y". With no questions it stays empty.
        String choice = "";
        for (int i = 0; i < list_bean.size(); i++) {
            if (i == 0) {
                // xuanzhonglist needs at least list_bean.size() entries, and each index must exist
                // in that question's choice list, or this throws IndexOutOfBoundsException.
                choice = list_bean.get(i).getChoice().get(xuanzhonglist.get(i)).getChoose();
            } else {
                choice = choice + "," + list_bean.get(i).getChoice().get(xuanzhonglist.get(i)).getChoose();
            }
        }

        // The score is sent in the same string form it is displayed in.
        httpCent.saveBeautyHistoryScore(contantbean.getId() + "", bean.getId(), choice, zongfen + "", DialogMeiYunTestJieGuoActivity.this, 1);

    }

    @Override
    public void dataBack(Object data, int order) {
        super.dataBack(data, order);
        switch (order) {
            case 1:
                try {
                    // Any order-1 callback is treated as success, and the response data is not
                    // read.
                    MyUtils.mToast(DialogMeiYunTestJieGuoActivity.this, "保存成功");
                    finish();
                } catch (Exception e) {

                    e.printStackTrace();
                }
                break;
        }
    }
}
