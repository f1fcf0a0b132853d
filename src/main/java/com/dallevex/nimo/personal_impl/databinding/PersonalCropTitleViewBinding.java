/*
 * Wraps the personal_crop_title_view layout in an object with typed fields for its back ImageView
 * and its title TextView. The inflate overloads create the view tree and pass its root to bind.
 * bind requires both views and throws a NullPointerException that names the first one it cannot
 * find.
 */
package com.dallevex.nimo.personal_impl.databinding;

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

import com.dallevex.nimo.personal_impl.R;

public final class PersonalCropTitleViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView titleText;

    private PersonalCropTitleViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView back, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.back = back;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PersonalCropTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PersonalCropTitleViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the layout root itself. Attaching is done separately, so
        // bind never gets parent by mistake.
        View root = inflater.inflate(R.layout.personal_crop_title_view, parent, false);
        // Passing true with a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PersonalCropTitleViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // back is looked up before title_text. If both are missing, id still holds R.id.back when
        // the block is left, so only back is reported.
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout without a check, so any other root type throws
            // ClassCastException.
            return new PersonalCropTitleViewBinding((ConstraintLayout) rootView, back, titleText);
        }
        // Only reached after a break. getResourceName supplies a readable name for the missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
