package com.galtaren.bussiness.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galtaren.bussiness.api.HttpCent;
import com.galtaren.bussiness.api.myinterface.DataCallBack;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Shared base fragment, as BaseActivity: httpCent is ready before initUI, and all DataCallBack
 * and list-loading callbacks are no-ops, so subclasses override only the ones they use.
 */
public abstract class BaseFragment extends com.galtaren.base.ui.BaseFragment implements DataCallBack, XRecyclerView.LoadingListener {
    public HttpCent httpCent;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        httpCent = HttpCent.getInstance(getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        registerEventBus();
        return view;
    }

    /**
     * Registers on EventBus a fragment that has @Subscribe methods and has not registered itself
     * in initUI. Paired with the unregister in onDestroy.
     */
    private void registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this) && hasSubscribeMethod()) {
            EventBus.getDefault().register(this);
        }
    }

    private boolean hasSubscribeMethod() {
        for (Method method : getClass().getMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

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
