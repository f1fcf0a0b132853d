/*
 * Holds typed, non-null references to the eight views of the receive-star-score dialog, so callers
 * reach them without looking views up by id. A subclass passes the views through the protected
 * constructor, which stores each one once in a final field.
 */
package com.dallevex.nimogameassist.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of br_dialog_receive_star_score: the views that BrDialogReceiveStarScoreBindingImpl
 * hands over, in the order of their ids.
 */
public abstract class BrDialogReceiveStarScoreBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnOk;
    @NonNull
    public final FrameLayout dialogLayout;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final LinearLayout layoutRankPk;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvSubcontent;

    /**
     * The first three arguments go unchanged to ViewDataBinding, where _localFieldCount is the
     * number of observable fields the subclass tracks. Each view argument lands in the public
     * field of the same name, so the argument order must match the field list.
     */
    protected BrDialogReceiveStarScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              TextView btnOk, FrameLayout dialogLayout, ImageView ivBg,
                                              ImageView ivClose, ImageView ivIcon, LinearLayout layoutRankPk,
                                              TextView tvContent, TextView tvSubcontent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.dialogLayout = dialogLayout;
        this.ivBg = ivBg;
        this.ivClose = ivClose;
        this.ivIcon = ivIcon;
        this.layoutRankPk = layoutRankPk;
        this.tvContent = tvContent;
        this.tvSubcontent = tvSubcontent;
    }
}
