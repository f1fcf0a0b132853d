/*
 * Wraps the personal_crop_bottom_view layout in an object that holds its root ConstraintLayout and
 * one ImageView. inflate creates the view tree, attaches it to a parent if asked, and then calls
 * bind. bind finds the image by ID and throws if it is absent, so a binding never holds a null
 * field.
 */
package com.dallevex.nimo.personal_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.personal_impl.R;

public final class PersonalCropBottomViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView submitImg;

    private PersonalCropBottomViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView submitImg) {
        this.rootView = rootView;
        this.submitImg = submitImg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PersonalCropBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PersonalCropBottomViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so the inflater returns the layout root itself. With true it
        // would return parent, and bind would search the wrong tree.
        View root = inflater.inflate(R.layout.personal_crop_bottom_view, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PersonalCropBottomViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // If submit_img is missing, the break skips the return. id still holds R.id.submit_img,
        // which the message below reports.
        missingId: {
            id = R.id.submit_img;
            ImageView submitImg = ViewBindings.findChildViewById(rootView, id);
            if (submitImg == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root view is not a ConstraintLayout.
            return new PersonalCropBottomViewBinding((ConstraintLayout) rootView, submitImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
