/*
 * Callers set the message, order, url, force flag and listener through setters, then show the
 * dialog. onCreate inflates the layout and routes both buttons to onClick. onStart copies alert
 * and isForce into the views each time the dialog starts, so setters called before show take
 * effect. A tap closes the dialog before any callback, and with no listener set it only closes.
 */
package com.galtaren.bussiness.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.galtaren.bussiness.R;

/**
 * The new-version prompt. OK reports the order and url to the listener, cancel reports the
 * cancel; both close the dialog. A forced update has no cancel button.
 */
public class CommonDialog extends Dialog implements View.OnClickListener {
    private DialogClickListener dialogClickListener;
    private String url;
    /**
     * Returned unchanged to dialogSure, so the caller can tell its prompts apart.
     */
    private int order;
    private String alert;
    private boolean isForce;
    private TextView tvMsg;
    private TextView tvCancel;

    public interface DialogClickListener {
        void dialogSure(int order, String url);

        void dialogCancel();
    }

    public CommonDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_common);
        // Kept because onStart writes to them after inflation.
        tvMsg = (TextView) findViewById(R.id.tv_common_msg);
        tvCancel = (TextView) findViewById(R.id.tv_common_cancel);
        tvCancel.setOnClickListener(this);
        findViewById(R.id.tv_common_sure).setOnClickListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        tvMsg.setText(alert);
        tvCancel.setVisibility(isForce ? View.GONE : View.VISIBLE);
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setAlert(String alert) {
        this.alert = alert;
    }

    /**
     * isForce true hides the cancel button.
     */
    public void setIsForce(boolean isForce) {
        this.isForce = isForce;
    }

    @Override
    public void onClick(View v) {
        dismiss();
        // dismiss runs before the null check, so a tap always closes the dialog.
        if (dialogClickListener == null) {
            return;
        }
        // Which callback fires depends on the tapped view's id.
        if (v.getId() == R.id.tv_common_sure) {
            dialogClickListener.dialogSure(order, url);
        } else if (v.getId() == R.id.tv_common_cancel) {
            dialogClickListener.dialogCancel();
        }
    }
}
