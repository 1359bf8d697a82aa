/*
 * Base activity for the app's screens. onCreate registers the activity in AllActivitiesHolder,
 * locks portrait and calls the registerEventBus hook, and onDestroy undoes these and releases the
 * immersion bar. onSimpleActionBar installs a custom action bar, and the setSimpleActionBar
 * overloads then fill it by looking up views inside that custom layout, so they must be called
 * after it. A progress dialog fragment is shown and dismissed by tag, and is dismissed on every
 * pause. Helpers cover toasts, text checks, starting activities, dialing and a fixed font scale
 * for resources.
 */
package com.galtaren.base.ui;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.gyf.barlibrary.ImmersionBar;
import com.galtaren.base.R;
import com.galtaren.base.utils.AllActivitiesHolder;
import com.galtaren.base.utils.MyUtils;

/**
 * activity基础类
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Set by the first finish call when the exit-animation override is on, so that a second finish
     * call actually closes the activity.
     */
    private boolean mIsFinishing;
    private boolean mOverrideExitAniamtion = false;
    /**
     * True from onResume until onPause, so subclasses can check whether the activity is in the
     * foreground.
     */
    protected boolean isVisible = true;
    /**
     * Created only by initImmersionBar and kept so onDestroy can release it.
     */
    protected ImmersionBar mImmersionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AllActivitiesHolder.addAct(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        registerEventBus();
    }

    /**
     * Empty hook for subclasses to override; onCreate calls it, and onDestroy calls the paired
     * unregisterEventBus.
     */
    public void registerEventBus() {
    }

    public void unregisterEventBus() {
    }

    public void onSimpleActionBar() {
        onSimpleActionBar(R.layout.activity_base_simple);
    }

    /**
     * Requires a theme that provides a support action bar, and a layout with a view whose id is
     * android.R.id.home; tapping that view hides the keyboard and finishes the activity.
     */
    public void onSimpleActionBar(int layResId) {
        ActionBar _actionBar = getSupportActionBar();
        _actionBar.setDisplayShowCustomEnabled(true);
        _actionBar.setCustomView(layResId);
        _actionBar.setDisplayShowHomeEnabled(false);
        _actionBar.setDisplayHomeAsUpEnabled(false);
        _actionBar.setDisplayUseLogoEnabled(false);
        _actionBar.setDisplayShowTitleEnabled(false);
        _actionBar.getCustomView().findViewById(android.R.id.home).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MyUtils.hideSoftInput(BaseActivity.this);
                finish();
            }
        });
        _actionBar.setElevation(0);
        int actionBarHeight = getResources().getDimensionPixelOffset(R.dimen.abc_action_bar_stacked_max_height);
        // The custom view's parent is the action bar's Toolbar. Zeroing its content insets lets
        // the custom layout span the full width, and its height is forced to the stacked max
        // height dimension.
        Toolbar parent = (Toolbar) _actionBar.getCustomView().getParent();
        parent.setContentInsetsAbsolute(0, 0);
        parent.setMinimumHeight(actionBarHeight);
        ViewGroup.LayoutParams params = parent.getLayoutParams();
        params.height = actionBarHeight;
        parent.setLayoutParams(params);
    }

    /**
     * A null or empty title shows blank. The action view is made visible only for non-empty text;
     * otherwise it keeps whatever state the layout gives it.
     */
    public void setSimpleActionBar(String title, String actionText, OnClickListener actionlistener) {
        ActionBar _actionBar = getSupportActionBar();
        TextView _title = ((TextView) _actionBar.getCustomView().findViewById(android.R.id.title));
        _title.setText(TextUtils.isEmpty(title) ? "" : title);
        if (!TextUtils.isEmpty(actionText)) {
            TextView _action = ((TextView) _actionBar.getCustomView().findViewById(R.id.action));
            _action.setVisibility(View.VISIBLE);
            _action.setText(actionText);
            _action.setOnClickListener(actionlistener);
        }
    }

    public void setSimpleActionBar(String title, int img, OnClickListener actionlistener) {
        ActionBar _actionBar = getSupportActionBar();
        TextView _title = ((TextView) _actionBar.getCustomView().findViewById(android.R.id.title));
        _title.setText(TextUtils.isEmpty(title) ? "" : title);
        // An image resource of 0 means no image action, so the image view is left untouched.
        if (img != 0) {
            ImageView _action = ((ImageView) _actionBar.getCustomView().findViewById(R.id.action_image));
            _action.setVisibility(View.VISIBLE);
            _action.setImageResource(img);
            _action.setOnClickListener(actionlistener);
        }
    }

    public void setSimpleActionBar(int title, int actionText, OnClickListener actionlistener) {
        // An actionText of 0 becomes an empty string, which the String overload treats as no
        // action.
        setSimpleActionBar(getString(title), actionText == 0 ? "" : getString(actionText), actionlistener);
    }

    public void setSimpleActionBar(int title) {
        setSimpleActionBar(getString(title));
    }

    public void setSimpleActionBar(String title) {
        setSimpleActionBar(title, "", null);
    }

    public void mToast(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    public void mToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public String getStr(EditText editText) {
        return editText.getText().toString().trim();
    }

    /**
     * The literal text null in any letter case also counts as empty, so "NULL" returns true while
     * " " returns false.
     */
    public boolean isNull(String str) {
        return str == null || "".equals(str) || "null".equalsIgnoreCase(str);
    }

    protected void openActivity(Class<?> pClass, Bundle pBundle) {
        Intent intent = new Intent(this, pClass);
        if (pBundle != null)
            intent.putExtras(pBundle);
        startActivity(intent);
    }

    /**
     * Wraps the parcel in a Bundle; the receiving activity must read it back under the same key.
     */
    protected void openActivity(Class<?> pClass, Parcelable data) {
        Intent intent = new Intent(this, pClass);
        Bundle bundle = new Bundle();
        bundle.putParcelable("", data);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    protected void openActivity(Class<?> pClass) {
        // Passes an empty Bundle, so the intent carries an extras bundle with no entries.
        openActivity(pClass, new Bundle());
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity here, and the event is still passed to the superclass
        // afterwards.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                break;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * init UI and data
     */
    public void initUI() {
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void finish() {
        // With the override flag on, the first call only marks the activity as finishing and the
        // next call finishes it. With the flag off, every call finishes at once.
        if (mOverrideExitAniamtion && !mIsFinishing) {
            mIsFinishing = true;
        } else {
            mIsFinishing = false;
            super.finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isVisible = true;

    }

    @Override
    protected void onPause() {
        super.onPause();
        isVisible = false;
        // Dismissing on pause keeps the progress dialog from remaining when another screen comes
        // forward.
        dismissDialog();

    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // A fresh default configuration with font scale 1.0 is applied on every call, so text
        // sizes ignore the user's system font-size setting.
        Configuration config = new Configuration();
        config.setToDefaults();
        config.fontScale = 1.0f;
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    public void showDialog() {
        // Reuses a fragment already registered under the tag and shows it only if it is not added,
        // so a call while the dialog is already added does nothing.
        DialogFragment newFragment = (ProgressingFragment) getSupportFragmentManager().findFragmentByTag(ProgressingFragment.TAG);
        if (newFragment == null) newFragment = ProgressingFragment.newInstance();
        if (!newFragment.isAdded())
            newFragment.show(getSupportFragmentManager(), ProgressingFragment.TAG);
    }

    public void dismissDialog() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(ProgressingFragment.TAG);
        if (fragment != null && !fragment.isHidden()) {
            DialogFragment dialog = (DialogFragment) fragment;
            // dismissAllowingStateLoss avoids the state-loss exception that a plain dismiss can
            // raise after the activity's state is saved.
            dialog.dismissAllowingStateLoss();
        }
    }

    public static class ProgressingFragment extends DialogFragment {
        /**
         * The same tag is used both to add the fragment and to look it up, so showDialog and
         * dismissDialog act on one shared instance.
         */
        private static final String TAG = ProgressingFragment.class.getSimpleName();

        public static ProgressingFragment newInstance() {
            return new ProgressingFragment();
        }

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // No content view is set here; the dialog's look comes from the loadingDialog style.
            return new Dialog(getActivity(), R.style.loadingDialog);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the onCreate registration so the holder drops this activity.
        AllActivitiesHolder.removeAct(this);
        unregisterEventBus();
        if (mImmersionBar != null)
            mImmersionBar.destroy();
    }

    public void callDial(String phoneNumber) {
        // Prefixes the number with tel:, so 123 becomes tel:123. ACTION_DIAL opens the dialer with
        // that number filled in, without placing the call.
        callDialTel("tel:" + phoneNumber);

    }

    public void callDialTel(String phoneProtocol) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse(phoneProtocol));
        startActivity(intent);
    }

    /**
     * 初始化沉浸状态栏
     */
    protected void initImmersionBar()
    {
        //在BaseActivity里初始化
        mImmersionBar = ImmersionBar.with(this);
        // keyboardEnable(true) has ImmersionBar adjust the layout when the soft keyboard opens.
        mImmersionBar.keyboardEnable(true)
                .navigationBarWithKitkatEnable(false)
                .init();
    }
}
