/*
 * Signature pad shown as a dialog. It takes an optional title and message from the launching
 * intent and lets the user draw on the DrawView. OK returns the drawn points together with the
 * pad's size, Clear wipes the pad, and Cancel closes without setting a result.
 */
package com.galtaren.bussiness.ui.home;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtaren.bussiness.R;
import com.galtaren.bussiness.base.BaseActivity;
import com.galtaren.bussiness.ui.view.DrawView;
import com.galtaren.bussiness.util.JumpUtils;

import java.io.Serializable;
import java.util.List;

public class DialogMemeberSignActivity extends BaseActivity {
	@BindView(R.id.tv_title_m)
	TextView tvTitleM;
	@BindView(R.id.tv_msg_m)
	TextView tvMsgM;
	@BindView(R.id.dv_drawview)
	DrawView dvDrawview;
	@BindView(R.id.btn_cancel)
	Button btnCancel;
	@BindView(R.id.btn_ok)
	Button btnOk;
	@BindView(R.id.btn_clear)
	Button btnClear;
	String title,msg;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dialog_memebersign);
		ButterKnife.bind(this);
		title=JumpUtils.getString(this,"title");
		msg=JumpUtils.getString(this,"msg");

		// Title and message are set only when given, and the message view is made visible only in
		// that case.
		if (!TextUtils.isEmpty(title)){
			tvTitleM.setText(""+title);
		}
		if (!TextUtils.isEmpty(msg)){
			tvMsgM.setVisibility(View.VISIBLE);
			tvMsgM.setText(""+msg);
		}
	}

	@OnClick({R.id.btn_cancel, R.id.btn_ok,R.id.btn_clear})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.btn_cancel:
				finish();
				break;
			case R.id.btn_ok:
				List<Point> list=dvDrawview.getPlist();
				Intent intent=new Intent();
				// The point list is put as a Serializable, so the receiver casts it back to
				// List<Point>. Width and height go along so the points can be redrawn on a canvas
				// of the same size.
				intent.putExtra("data",(Serializable) list);
				intent.putExtra("width",dvDrawview.getWidth() );
				intent.putExtra("height",dvDrawview.getHeight());

				setResult(RESULT_OK,intent);
				DialogMemeberSignActivity.this.finish();
				break;
			case R.id.btn_clear:
				dvDrawview.clearView();
				break;
		}
	}



}
