/*
 * Abstract base for the main layout binding. It holds thirteen views, including an
 * ArcProgressStackView and a Button, plus the included title binding, all public final and
 * assigned once in the constructor.
 */
package com.privelio.remover.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import devlight.io.library.ArcProgressStackView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  public final ArcProgressStackView storageProgress;

  public final Button startCleanButton;

  public final CardView actionCard;

  public final CardView phoneInfoCard;

  public final CardView scanImageCard;

  public final LinearLayout statusList;

  public final TextView cleanTipText;

  public final TextView macText;

  public final TextView modelText;

  public final TextView percentText;

  public final TextView storagePercentText;

  public final TextView storageUsedText;

  /**
   * bottomView is typed as a plain View, so callers get no widget-specific methods on it.
   */
  public final View bottomView;

  public final ViewTitleBinding titleInclude;

  /**
   * The parameter order differs from the field order: titleInclude sits after statusList and
   * before the TextViews. With six TextView parameters in a row, a subclass that swaps two still
   * compiles, so each argument must match its slot.
   */
  protected ActivityMainBinding(Object bindingComponent, View root, int localFieldCount,
      ArcProgressStackView storageProgress, Button startCleanButton, CardView actionCard,
      CardView phoneInfoCard, CardView scanImageCard, LinearLayout statusList,
      ViewTitleBinding titleInclude, TextView cleanTipText, TextView macText, TextView modelText,
      TextView percentText, TextView storagePercentText, TextView storageUsedText, View bottomView) {
    // localFieldCount is passed straight to ViewDataBinding; the subclass uses 1.
    super(bindingComponent, root, localFieldCount);
    this.storageProgress = storageProgress;
    this.startCleanButton = startCleanButton;
    this.actionCard = actionCard;
    this.phoneInfoCard = phoneInfoCard;
    this.scanImageCard = scanImageCard;
    this.statusList = statusList;
    this.titleInclude = titleInclude;
    // titleInclude is assigned first so setContainedBinding receives the include rather than null.
    setContainedBinding(this.titleInclude);
    this.cleanTipText = cleanTipText;
    this.macText = macText;
    this.modelText = modelText;
    this.percentText = percentText;
    this.storagePercentText = storagePercentText;
    this.storageUsedText = storageUsedText;
    this.bottomView = bottomView;
  }
}
