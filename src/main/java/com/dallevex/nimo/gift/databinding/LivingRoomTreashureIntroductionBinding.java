/*
 * Wraps the views of the living_room_treashure_introduction layout, a ConstraintLayout root with
 * an image, five text views and a plain view, as final fields. Both inflate overloads end in bind,
 * which looks the seven children up by id and either builds the binding or throws naming the first
 * id it could not find.
 */
package com.dallevex.nimo.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.gift.R;

public final class LivingRoomTreashureIntroductionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvC1;

    @NonNull
    public final TextView tvC2;

    @NonNull
    public final TextView tvC5;

    @NonNull
    public final TextView tvT1;

    @NonNull
    public final TextView tvT2;

    @NonNull
    public final View view2;

    private LivingRoomTreashureIntroductionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivBack, @NonNull TextView tvC1, @NonNull TextView tvC2,
            @NonNull TextView tvC5, @NonNull TextView tvT1, @NonNull TextView tvT2,
            @NonNull View view2) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvC1 = tvC1;
        this.tvC2 = tvC2;
        this.tvC5 = tvC5;
        this.tvT1 = tvT1;
        this.tvT2 = tvT2;
        this.view2 = view2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LivingRoomTreashureIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, leaving the root unattached for the caller to
        // place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LivingRoomTreashureIntroductionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params for the root here; attaching is left to the check
        // below.
        View root = inflater.inflate(R.layout.living_room_treashure_introduction, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LivingRoomTreashureIntroductionBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // Lookups run in this order and stop at the first miss, so later ids go unchecked once
            // one is absent.
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tv_c1;
            TextView tvC1 = ViewBindings.findChildViewById(rootView, id);
            if (tvC1 == null) {
                break missingId;
            }

            id = R.id.tv_c2;
            TextView tvC2 = ViewBindings.findChildViewById(rootView, id);
            if (tvC2 == null) {
                break missingId;
            }

            id = R.id.tv_c5;
            TextView tvC5 = ViewBindings.findChildViewById(rootView, id);
            if (tvC5 == null) {
                break missingId;
            }

            id = R.id.tv_t1;
            TextView tvT1 = ViewBindings.findChildViewById(rootView, id);
            if (tvT1 == null) {
                break missingId;
            }

            id = R.id.tv_t2;
            TextView tvT2 = ViewBindings.findChildViewById(rootView, id);
            if (tvT2 == null) {
                break missingId;
            }

            id = R.id.view_2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            // The root is cast only after all seven children are found, so a root of another type
            // throws ClassCastException, not the missing-view error.
            return new LivingRoomTreashureIntroductionBinding((ConstraintLayout) rootView, ivBack,
                    tvC1, tvC2, tvC5, tvT1, tvT2, view2);
        }
        // Reached only by a break, with id still holding the failed lookup: if tv_c2 is absent, id
        // is R.id.tv_c2 and the message ends with its resource name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
