package com.privelio.remover.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the splash layout: the tappable container and the view that animates in.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  /**
   * Gets its click listener only after splashView has animated in, in SplashStartRunnable.
   */
  public final RelativeLayout containerView;

  public final LinearLayout splashView;

  protected ActivitySplashBinding(Object bindingComponent, View root, int localFieldCount,
      RelativeLayout containerView, LinearLayout splashView) {
    super(bindingComponent, root, localFieldCount);
    this.containerView = containerView;
    this.splashView = splashView;
  }
}
