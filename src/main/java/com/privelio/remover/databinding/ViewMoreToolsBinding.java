/*
 * Holds the four tool buttons as public final fields, each set once by the constructor from views
 * a subclass has already found; the base class keeps the root view and the observed-field count.
 */
package com.privelio.remover.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the more-tools layout: one button per tool.
 */
public abstract class ViewMoreToolsBinding extends ViewDataBinding {
  public final Button analyzeWifiButton;

  public final Button cacheCleanerButton;

  public final Button junkCleanerButton;

  public final Button wifiDetectorButton;

  protected ViewMoreToolsBinding(Object bindingComponent, View root, int localFieldCount,
      Button analyzeWifiButton, Button cacheCleanerButton, Button junkCleanerButton, Button wifiDetectorButton) {
    super(bindingComponent, root, localFieldCount);
    this.analyzeWifiButton = analyzeWifiButton;
    this.cacheCleanerButton = cacheCleanerButton;
    this.junkCleanerButton = junkCleanerButton;
    this.wifiDetectorButton = wifiDetectorButton;
  }
}
