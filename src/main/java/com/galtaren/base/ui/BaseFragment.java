/*
 * Base for fragments whose view comes from one layout resource: onCreateView inflates getLayout()
 * without attaching it to the container, passes the view to initUI for setup, then returns it, so
 * subclasses supply only those two methods.
 */
package com.galtaren.base.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

/**
 * fragment基础类: inflates getLayout(), then hands the view to initUI.
 */
public abstract class BaseFragment extends Fragment {

    public abstract int getLayout();

    public abstract void initUI(View rootView);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is not attached here because the fragment machinery adds the returned view to
        // the container itself.
        View view = inflater.inflate(getLayout(), container, false);
        initUI(view);
        return view;
    }

    public void mToast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }
}
