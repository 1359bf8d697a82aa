/*
 * Confirms a customer's arrival for an order using a staff signature. The order bean comes in as
 * the intent's serializable extra and stays in the bean field until the confirm call. Tapping the
 * read-only pad opens the signing dialog, and the points it returns are copied onto the pad.
 * Submit turns the points into a bitmap file in app storage and uploads it. The upload reply
 * triggers the confirm request, and that reply shows a toast, broadcasts REFRESH_HOME and closes
 * the dialog.
 */
package com.galtaren.bussiness.ui.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtaren.bussiness.R;
import com.galtaren.bussiness.api.manager.AuthManager;
import com.galtaren.bussiness.base.BaseActivity;
import com.galtaren.bussiness.bean.ShopOrderListBean;
import com.galtaren.bussiness.ui.view.DrawView;
import com.galtaren.bussiness.util.ImageTools;
import com.galtaren.bussiness.util.JumpUtils;
import com.galtaren.bussiness.util.MyUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;

/**
 * Confirm-arrival dialog. The pad here only shows a signature taken in DialogMemeberSignActivity
 * (request 3000). OK renders it to a bitmap and uploads it (tag 4), then calls confirmTheShop (tag 5).
 */
public class DialogQueRenQianZiActivity extends BaseActivity {
	@BindView(R.id.tv_title_m)
	TextView tvTitleM;

	@BindView(R.id.iv_chacha)
	ImageView ivChacha;
	@BindView(R.id.tv_msg_m)
	TextView tvMsgM;
	@BindView(R.id.dv_drawview)
	DrawView dvDrawview;

	@BindView(R.id.btn_ok)
	Button btnOk;
	String title, msg;
	@BindView(R.id.tv_qianziquyu)
	TextView tv_qianziquyu;
	ShopOrderListBean.ListBean bean;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dialog_querendaodian);
		ButterKnife.bind(this);
		title = JumpUtils.getString(this, "title");
		msg = JumpUtils.getString(this, "msg");
		bean = (ShopOrderListBean.ListBean) JumpUtils.getSerializable(this);
		if (!TextUtils.isEmpty(title)) {
			tvTitleM.setText("" + title);
		}
		if (!TextUtils.isEmpty(msg)) {
			tvMsgM.setVisibility(View.VISIBLE);
			tvMsgM.setText("" + msg);
		}
		// Drawing is disabled here, so the only way to get a signature onto the pad is the click
		// that opens DialogMemeberSignActivity.
		dvDrawview.setIsCanDraw(false);
		dvDrawview.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("title", "工作人员签字");
				JumpUtils.jumpActivityForResult(DialogQueRenQianZiActivity.this, DialogMemeberSignActivity.class, map, 3000);
			}
		});

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a successful result for request 3000 is used; cancelling the signing dialog leaves
		// the pad and its hint unchanged.
		if (requestCode == 3000 && resultCode == RESULT_OK) {
			if (data != null) {
				Log.i("aaa", "數據===》" + data.getExtras().getSerializable("data"));
				List<Point> list = (List<Point>) data.getSerializableExtra("data");
				Log.i("aaa", "目前list大小===》" + list.size());
				dvDrawview.setPlist(list);
				// Hiding the hint text shows that the pad now holds a signature.
				tv_qianziquyu.setVisibility(View.GONE);
			}
		}

	}

	@Override
	public void dataBack(Object data, int order) {
		super.dataBack(data, order);
		switch (order) {
			case 4:  //上传图片
				try {
					// The upload reply is passed as the third argument, along with the order id
					// and the logged-in user's id; tag 5 routes the confirm reply to the next
					// case.
					httpCent.confirmTheShop(bean.getId() + "", AuthManager.geteAuth().getId() + "", data.toString(), this, 5);
				} catch (Exception e) {
					try {
						e.printStackTrace();
						Log.i("aaa", "错误");
					} catch (Exception e1) {
						e1.printStackTrace();
					}
				}
				break;
			case 5://签到
				try {
					MyUtils.mToast(this, "确认成功");
					// Sends the REFRESH_HOME broadcast before closing, so any receiver registered
					// for that action can reload.
					sendBroadcast(new Intent("REFRESH_HOME"));
					finish();

				} catch (Exception e) {
					try {
						e.printStackTrace();
						Log.i("aaa", "错误");
					} catch (Exception e1) {
						e1.printStackTrace();
					}
				}
				break;
		}
	}

	/**
	 * Draws straight lines between consecutive points, in red on a white RGB_565 bitmap of the
	 * given size. A segment is drawn only when both of its ends have x and y above zero. For the
	 * points (10,5), (0,0), (12,7), neither segment is drawn, so a point with a zero or negative
	 * coordinate breaks the line. With fewer than two points the loop never runs and the bitmap
	 * stays white.
	 */
	public Bitmap ChangeBitmap(List<Point> plist, int width, int height) {
		Log.i("aaa", "canvas-----> width====>" + width + "//height===>" + height);
		Bitmap newb = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
		Canvas canvas = new Canvas(newb);
		Paint paint = new Paint();
		paint.setColor(Color.WHITE);
		canvas.drawRect(new Rect(0, 0, width, height), paint);
		paint.setColor(Color.RED);
		paint.setAntiAlias(true);
		paint.setStrokeCap(Paint.Cap.ROUND);
		for (int i = 0; i < plist.size() - 1; i++) {
			if (plist.get(i).x > 0 && plist.get(i).y > 0 && plist.get(i + 1).x > 0 && plist.get(i + 1).y > 0) {
				canvas.drawLine(plist.get(i).x, plist.get(i).y, plist.get(i + 1).x, plist.get(i + 1).y, paint);
			}
		}
		canvas.save();
		canvas.restore();
		return newb;
	}


	@OnClick({R.id.iv_chacha, R.id.btn_ok})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.iv_chacha:
				finish();
				break;
			case R.id.btn_ok:
				submit();

				break;
		}
	}

	public void submit() {
		// An empty or missing point list stops the submit and prompts staff to sign.
		if (MyUtils.isNullOrEmpty(dvDrawview.getPlist())) { //签字区域为空
			MyUtils.mToast(this, "请工作人员签字");
		} else {
			if (dvDrawview.getPlist() != null) {
				List<Point> list = dvDrawview.getPlist();
				Bitmap bmp = ChangeBitmap(list, dvDrawview.getWidth(), dvDrawview.getHeight());
				Log.i("aaa", "目前list大小===》" + list.size());
				// The current time in milliseconds goes into the file name, so repeated submits
				// write separate files in the app's internal files directory.
				String bmp1filename = DialogQueRenQianZiActivity.this.getApplicationContext().getFilesDir().getAbsolutePath() + "/" + "bmp" + System.currentTimeMillis();
				ImageTools.savePhotoToSDCard(bmp, bmp1filename);
				File file1;
				file1 = new File(bmp1filename);
				// The existence check catches a failed save; only a file that exists is uploaded,
				// with tag 4 routing the reply to dataBack.
				if (!file1.exists()) {
					MyUtils.mToast(DialogQueRenQianZiActivity.this, "保存图片失败,请检查权限");

				} else {
					//上传到服务器
					ImageTools.loadImage(this, file1.getAbsolutePath(), this, 4);
				}
			}
		}
	}
}
