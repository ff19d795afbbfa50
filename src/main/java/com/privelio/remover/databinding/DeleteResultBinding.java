/*
 * Abstract base for the delete-result binding, extended by ActivityDeleteResultBindingImpl. It
 * holds six views plus the included title binding, each stored once in a public final field.
 */
package com.privelio.remover.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class DeleteResultBinding extends ViewDataBinding {
    public final CardView adContainer;

    public final FrameLayout adFrame;

    public final CardView infoCard;

    public final ImageView resultImage;

    public final LinearLayout resultList;

    public final ViewTitleBinding titleInclude;

    public final TextView resultText;

    /**
     * The subclass relies on this parameter order, with infoCard before adFrame and titleInclude
     * before resultText. Its two CardView arguments can be swapped without a compile error.
     */
    protected DeleteResultBinding(Object bindingComponent, View root, int localFieldCount,
            CardView adContainer, CardView infoCard, FrameLayout adFrame, ImageView resultImage, LinearLayout resultList,
            ViewTitleBinding titleInclude, TextView resultText) {
        // localFieldCount is passed to ViewDataBinding unchanged; the subclass passes 1.
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.infoCard = infoCard;
        this.adFrame = adFrame;
        this.resultImage = resultImage;
        this.resultList = resultList;
        this.titleInclude = titleInclude;
        // titleInclude is assigned first so setContainedBinding receives the include rather than null.
        setContainedBinding(this.titleInclude);
        this.resultText = resultText;
    }
}
