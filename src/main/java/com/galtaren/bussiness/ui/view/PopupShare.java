/*
 * Shows an inflated row of share buttons as a full-width popup at the bottom of the screen and
 * turns the tapped button into a SHARE_MEDIA value for the registered listener. showPopupWindow
 * anchors the popup to the activity's decor view. onClick dismisses first for every button and
 * only then maps the view id, so the cancel button just closes the panel.
 */
package com.galtaren.bussiness.ui.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.galtaren.bussiness.R;

/**
 * 分享面板 at the bottom of the screen: each platform button reports its platform to the
 * listener and closes the panel.
 */
public class PopupShare extends PopupWindow implements View.OnClickListener {
    private final Activity activity;
    private MyClickListener myClickListener;

    public interface MyClickListener {
        void share(SHARE_MEDIA type);
    }

    public PopupShare(Activity activity) {
        super(activity);
        this.activity = activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_share, null);
        view.findViewById(R.id.tv_share_weixin).setOnClickListener(this);
        view.findViewById(R.id.tv_share_circle).setOnClickListener(this);
        view.findViewById(R.id.tv_share_qq).setOnClickListener(this);
        view.findViewById(R.id.tv_share_qzone).setOnClickListener(this);
        view.findViewById(R.id.tv_share_cancel).setOnClickListener(this);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable let the back key and touches outside close the popup;
        // the transparent background drawable keeps the inflated layout's own look.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setMyClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    public void showPopupWindow() {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        // Stays null for the cancel button or any other unmapped id, so nothing is reported for
        // those.
        SHARE_MEDIA media = null;
        int id = v.getId();
        if (id == R.id.tv_share_weixin) {
            media = SHARE_MEDIA.WEIXIN;
        } else if (id == R.id.tv_share_circle) {
            media = SHARE_MEDIA.WEIXIN_CIRCLE;
        } else if (id == R.id.tv_share_qq) {
            media = SHARE_MEDIA.QQ;
        } else if (id == R.id.tv_share_qzone) {
            media = SHARE_MEDIA.QZONE;
        }
        // With no listener set, a platform tap only closes the panel.
        if (media != null && myClickListener != null) {
            myClickListener.share(media);
        }
    }
}
