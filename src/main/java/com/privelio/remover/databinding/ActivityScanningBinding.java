/*
 * Abstract base for the scanning layout binding, holding eight views in public final fields.
 * Unlike the other base bindings here, it has no title include, so the constructor makes no
 * setContainedBinding call. It passes localFieldCount to ViewDataBinding and assigns the fields in
 * parameter order.
 */
package com.privelio.remover.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityScanningBinding extends ViewDataBinding {
  public final CardView card;

  public final FrameLayout adFrame;

  public final ImageView iconImage;

  public final RelativeLayout bottomLayout;

  public final RelativeLayout topLayout;

  public final TextView infoText;

  public final TextView subtitleText;

  public final TextView titleText;

  /**
   * Three TextView parameters and two RelativeLayout parameters sit side by side, so a caller that
   * swaps them still compiles but binds the wrong views.
   */
  protected ActivityScanningBinding(Object bindingComponent, View root, int localFieldCount,
      CardView card, RelativeLayout topLayout, RelativeLayout bottomLayout, TextView titleText,
      TextView subtitleText, TextView infoText, ImageView iconImage, FrameLayout adFrame) {
    super(bindingComponent, root, localFieldCount);
    this.card = card;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.infoText = infoText;
    this.iconImage = iconImage;
    this.adFrame = adFrame;
  }
}
