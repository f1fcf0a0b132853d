/*
 * Wraps the personal_dy_image_album_dialog layout in an object that holds its root
 * ConstraintLayout and one FrameLayout container. inflate creates the view tree from the layout,
 * optionally adds it to a parent, and then calls bind. bind finds the container by ID and throws a
 * NullPointerException naming that ID if it is missing.
 */
package com.dallevex.nimo.personal_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.personal_impl.R;

public final class PersonalDyImageAlbumDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout personalDyImageLayout;

    private PersonalDyImageAlbumDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout personalDyImageLayout) {
        this.rootView = rootView;
        this.personalDyImageLayout = personalDyImageLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PersonalDyImageAlbumDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PersonalDyImageAlbumDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout root rather than parent, so bind gets the tree
        // it expects. A non-null parent still shapes the root's LayoutParams.
        View root = inflater.inflate(R.layout.personal_dy_image_album_dialog, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PersonalDyImageAlbumDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The block has a single lookup, so a break always leaves id as
        // R.id.personal_dy_image_layout for the message below.
        missingId: {
            id = R.id.personal_dy_image_layout;
            FrameLayout personalDyImageLayout = ViewBindings.findChildViewById(rootView, id);
            if (personalDyImageLayout == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; otherwise the cast throws ClassCastException.
            return new PersonalDyImageAlbumDialogBinding((ConstraintLayout) rootView, personalDyImageLayout);
        }
        // getResourceName converts the numeric ID into a readable name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
