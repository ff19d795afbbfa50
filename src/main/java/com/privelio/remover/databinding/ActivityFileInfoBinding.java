/*
 * Abstract base for the file-info layout binding. It exposes eight views plus the included title
 * binding as public final fields, each set once by the constructor.
 */
package com.privelio.remover.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFileInfoBinding extends ViewDataBinding {
  public final CardView extractApkCard;

  public final CardView openAppCard;

  public final CardView phoneInfoCard;

  public final ImageView headerImage;

  public final LinearLayout contentList;

  public final TextView fileNameText;

  public final TextView pathText;

  public final TextView sizeText;

  public final ViewTitleBinding titleInclude;

  /**
   * Parameters come in a different order from the field declarations, with titleInclude between
   * contentList and fileNameText. A subclass must pass them in this order, because swapping two of
   * the same type still compiles.
   */
  protected ActivityFileInfoBinding(Object bindingComponent, View root, int localFieldCount,
      CardView extractApkCard, CardView openAppCard, CardView phoneInfoCard, ImageView headerImage,
      LinearLayout contentList, ViewTitleBinding titleInclude, TextView fileNameText,
      TextView pathText, TextView sizeText) {
    // localFieldCount is passed to ViewDataBinding unchanged; the subclass passes 1.
    super(bindingComponent, root, localFieldCount);
    this.extractApkCard = extractApkCard;
    this.openAppCard = openAppCard;
    this.phoneInfoCard = phoneInfoCard;
    this.headerImage = headerImage;
    this.contentList = contentList;
    this.titleInclude = titleInclude;
    // titleInclude is assigned first so setContainedBinding receives the include rather than null.
    setContainedBinding(this.titleInclude);
    this.fileNameText = fileNameText;
    this.pathText = pathText;
    this.sizeText = sizeText;
  }
}
