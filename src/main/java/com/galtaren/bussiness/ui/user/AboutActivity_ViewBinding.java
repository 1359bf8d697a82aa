/*
 * Binds an AboutActivity: it stores the version text and two clickable TextViews in the activity,
 * and sends clicks on the latter two to onViewClicked. unbind nulls the three fields and detaches
 * both listeners through the views kept here, and it throws if it runs a second time.
 */
package com.galtaren.bussiness.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtaren.bussiness.R;

/**
 * Fills AboutActivity's view fields and sends clicks on two of its views to onViewClicked. unbind
 * clears the fields and detaches the listeners.
 */
public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  /**
   * Only the user and private text views have listeners, so only they are kept for unbind.
   */
  private View tvUserView;
  private View tvPrivateView;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // Uses the decor view as the root, so setContentView must already have been called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // The version text is display-only, so it gets no listener and nothing to detach.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_user, "field 'tvUser' and method 'onViewClicked'");
    target.tvUser = Utils.castView(view, R.id.tv_user, "field 'tvUser'", TextView.class);
    tvUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same method with the tapped view, which is the only thing that
        // distinguishes the two entries.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_private, "field 'tvPrivate' and method 'onViewClicked'");
    target.tvPrivate = Utils.castView(view, R.id.tv_private, "field 'tvPrivate'", TextView.class);
    tvPrivateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersion = null;
    target.tvUser = null;
    target.tvPrivate = null;

    // The listeners are detached through the stored views, since the matching activity fields were
    // nulled just above.
    tvUserView.setOnClickListener(null);
    tvUserView = null;
    tvPrivateView.setOnClickListener(null);
    tvPrivateView = null;
  }
}
