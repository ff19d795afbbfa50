/*
 * Abstract base for the duplicate-result binding, extended by ActivityDuplicateResultBindingImpl.
 * It holds two cards, a RecyclerView, a TextView and the title include in public final fields.
 */
package com.privelio.remover.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DuplicateResultBinding extends ViewDataBinding {
  public final CardView optionCard;

  public final CardView phoneInfoCard;

  public final RecyclerView resultList;

  public final TextView deleteSizeText;

  public final ViewTitleBinding titleInclude;

  /**
   * Both CardView parameters come first and share a type, so optionCard and phoneInfoCard must be
   * passed in this order. The subclass passes bindings[4] and then bindings[2].
   */
  protected DuplicateResultBinding(Object bindingComponent, View root, int localFieldCount,
      CardView optionCard, CardView phoneInfoCard, ViewTitleBinding titleInclude,
      RecyclerView resultList, TextView deleteSizeText) {
    super(bindingComponent, root, localFieldCount);
    this.optionCard = optionCard;
    this.phoneInfoCard = phoneInfoCard;
    this.titleInclude = titleInclude;
    // titleInclude is assigned first so setContainedBinding receives the include rather than null.
    setContainedBinding(this.titleInclude);
    this.resultList = resultList;
    this.deleteSizeText = deleteSizeText;
  }
}
