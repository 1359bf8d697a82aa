/*
 * Extends the shared base activity with an HttpCent helper, a share-result listener and empty
 * DataCallBack and XRecyclerView.LoadingListener methods. Because of these empty methods, a
 * subclass overrides only the callbacks it needs.
 */
package com.galtaren.bussiness.base;

import android.os.Bundle;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.galtaren.bussiness.api.HttpCent;
import com.galtaren.bussiness.api.myinterface.DataCallBack;

public class BaseActivity extends com.galtaren.base.ui.BaseActivity implements DataCallBack, XRecyclerView.LoadingListener {
    /**
     * Stays null until onCreate runs. It is then obtained by passing this activity to
     * HttpCent.getInstance.
     */
    public HttpCent httpCent;
    /**
     * Reports share outcomes through mToast with a success, failure or cancellation message;
     * onStart shows nothing.
     */
    public UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA shareMedia) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            mToast("成功了");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            mToast("失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            mToast("取消了");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        httpCent = HttpCent.getInstance(this);
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    /**
     * This method and the other DataCallBack methods below do nothing here, so results, errors and
     * completion reach a screen only when its subclass overrides them.
     */
    @Override
    public void solve(String message) {

    }

    @Override
    public void dataBack(Object data, int order) {

    }

    @Override
    public void errorBack(String message, int order) {

    }

    @Override
    public void finishBack() {

    }

}
