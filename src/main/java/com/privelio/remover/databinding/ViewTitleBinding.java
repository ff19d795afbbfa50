package com.privelio.remover.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the title layout: the Toolbar that screens make their action bar.
 */
public abstract class ViewTitleBinding extends ViewDataBinding {
  /**
   * Screens return this from getToolbar, and BaseActivity then makes it the support action bar.
   */
  public final Toolbar toolbar;

  protected ViewTitleBinding(Object bindingComponent, View root, int localFieldCount,
      Toolbar toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.toolbar = toolbar;
  }
}
