/*
 * Wraps the personal_dy_image_album_activity layout in an object that holds its root
 * ConstraintLayout and one FrameLayout container. inflate builds the view tree, attaches it to a
 * parent if asked, and calls bind. bind finds the container by ID and throws if it is absent, so
 * the field is never null once a binding exists.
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

public final class PersonalDyImageAlbumActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout imageAlbumLayout;

    private PersonalDyImageAlbumActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout imageAlbumLayout) {
        this.rootView = rootView;
        this.imageAlbumLayout = imageAlbumLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PersonalDyImageAlbumActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PersonalDyImageAlbumActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is this layout's root. Attaching happens
        // below, which keeps bind searching the right tree.
        View root = inflater.inflate(R.layout.personal_dy_image_album_activity, parent, false);
        // A true flag requires a non-null parent; otherwise addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PersonalDyImageAlbumActivityBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // With only one lookup, a break here always leaves id as R.id.image_album_layout, the ID
        // named in the message.
        missingId: {
            id = R.id.image_album_layout;
            FrameLayout imageAlbumLayout = ViewBindings.findChildViewById(rootView, id);
            if (imageAlbumLayout == null) {
                break missingId;
            }

            // The root cast throws ClassCastException when the layout root is not a
            // ConstraintLayout.
            return new PersonalDyImageAlbumActivityBinding((ConstraintLayout) rootView, imageAlbumLayout);
        }
        // Reached only when image_album_layout was not found under the root.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
