/*
 * Wraps the personal_crop_content_loading_view layout in an object with typed fields for a failure
 * container, a tip image and a tip text. inflate builds the tree from the layout, optionally adds
 * it to a parent, and hands the root to bind. bind looks up the three views one at a time in a
 * fixed order and stops at the first missing one. As a result, the exception always names exactly
 * one ID, the earliest absent one.
 */
package com.dallevex.nimo.personal_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.personal_impl.R;

public final class PersonalCropContentLoadingViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout failedImgLayout;

    @NonNull
    public final ImageView tipImage;

    @NonNull
    public final TextView tipText;

    private PersonalCropContentLoadingViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout failedImgLayout, @NonNull ImageView tipImage,
            @NonNull TextView tipText) {
        this.rootView = rootView;
        this.failedImgLayout = failedImgLayout;
        this.tipImage = tipImage;
        this.tipText = tipText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PersonalCropContentLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PersonalCropContentLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout's root, not parent, which is what bind needs.
        // parent still supplies the root's LayoutParams when it is non-null.
        View root = inflater.inflate(R.layout.personal_crop_content_loading_view, parent, false);
        // addView on a null parent throws NullPointerException, so callers that pass true must
        // also pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PersonalCropContentLoadingViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The lookups run in the order failed_img_layout, tip_image, tip_text. For example, if
        // tip_image is missing, the break leaves id as R.id.tip_image and tip_text is never
        // searched.
        missingId: {
            id = R.id.failed_img_layout;
            LinearLayout failedImgLayout = ViewBindings.findChildViewById(rootView, id);
            if (failedImgLayout == null) {
                break missingId;
            }

            id = R.id.tip_image;
            ImageView tipImage = ViewBindings.findChildViewById(rootView, id);
            if (tipImage == null) {
                break missingId;
            }

            id = R.id.tip_text;
            TextView tipText = ViewBindings.findChildViewById(rootView, id);
            if (tipText == null) {
                break missingId;
            }

            // The cast to ConstraintLayout fails with ClassCastException if the root is another
            // type. This happens only after all three lookups have succeeded.
            return new PersonalCropContentLoadingViewBinding((ConstraintLayout) rootView,
                    failedImgLayout, tipImage, tipText);
        }
        // Only a break reaches here. The numeric id is turned into its resource name so the
        // message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
