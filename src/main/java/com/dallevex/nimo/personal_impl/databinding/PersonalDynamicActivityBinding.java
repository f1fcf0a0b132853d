/*
 * Wraps the personal_dynamic_activity layout in an object with typed fields for its two image
 * views and three FrameLayout containers. inflate creates the tree from the layout, attaches it to
 * a parent when asked, and passes the root to bind. bind looks up the five views in a fixed order
 * and stops at the first missing one. It then reports that view's resource name in a
 * NullPointerException, so a binding never holds a null field.
 */
package com.dallevex.nimo.personal_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.personal_impl.R;

public final class PersonalDynamicActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backImg;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final FrameLayout loadingLayout;

    @NonNull
    public final ImageView postImg;

    @NonNull
    public final FrameLayout titleLayout;

    /**
     * frameLayout, loadingLayout and titleLayout share the FrameLayout type, and backImg and
     * postImg share ImageView. Reordering same-typed arguments in the call to this constructor
     * still compiles but puts views in the wrong fields.
     */
    private PersonalDynamicActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView backImg, @NonNull FrameLayout frameLayout,
            @NonNull FrameLayout loadingLayout, @NonNull ImageView postImg,
            @NonNull FrameLayout titleLayout) {
        this.rootView = rootView;
        this.backImg = backImg;
        this.frameLayout = frameLayout;
        this.loadingLayout = loadingLayout;
        this.postImg = postImg;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PersonalDynamicActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PersonalDynamicActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false means the inflater returns the layout root itself. With true it would return
        // parent, and bind would look in the wrong place.
        View root = inflater.inflate(R.layout.personal_dynamic_activity, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PersonalDynamicActivityBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in the order back_img, frame_layout, loading_layout, post_img, title_layout.
        // For example, if loading_layout is missing, id holds R.id.loading_layout at the break,
        // and post_img and title_layout are never searched.
        missingId: {
            id = R.id.back_img;
            // The generic lookup is cast on assignment, so a back_img view that is not an
            // ImageView throws ClassCastException rather than taking the missing-view path.
            ImageView backImg = ViewBindings.findChildViewById(rootView, id);
            if (backImg == null) {
                break missingId;
            }

            id = R.id.frame_layout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.loading_layout;
            FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.post_img;
            ImageView postImg = ViewBindings.findChildViewById(rootView, id);
            if (postImg == null) {
                break missingId;
            }

            id = R.id.title_layout;
            FrameLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout without a check. Any other root type throws
            // ClassCastException after all five lookups have passed.
            return new PersonalDynamicActivityBinding((ConstraintLayout) rootView, backImg,
                    frameLayout, loadingLayout, postImg, titleLayout);
        }
        // Only a break reaches this line. The message names the single ID that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
