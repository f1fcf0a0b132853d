/*
 * Wraps the personal_channel_view layout in an object with typed fields for its list and title
 * text. inflate builds the view tree from the layout resource, adds it to a parent if asked, and
 * passes the root to bind. bind looks up the RecyclerView and the TextView by ID and stores them
 * with the root. Both lookups must succeed, so a layout without either ID fails inside bind
 * instead of later, when a field is first used. The constructor is private, so instances come only
 * from inflate or bind.
 */
package com.dallevex.nimo.personal_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.personal_impl.R;

public final class PersonalChannelViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final TextView titleText;

    private PersonalChannelViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerview, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.recyclerview = recyclerview;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PersonalChannelViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PersonalChannelViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater uses parent only to build the root's LayoutParams.
        // Attaching is done by hand below, which means bind always gets the layout's own root:
        // with true, inflate would return parent instead.
        View root = inflater.inflate(R.layout.personal_channel_view, parent, false);
        // If attachToParent is true while parent is null, parent.addView throws
        // NullPointerException. The one-argument inflate avoids this because it passes null
        // together with false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PersonalChannelViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup, so a break leaves it holding the first ID that was not
        // found. For example, if recyclerview is found but title_text is not, the message names
        // title_text.
        missingId: {
            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root is cast without a check. A root that is not a ConstraintLayout throws
            // ClassCastException here, after both child lookups have passed.
            return new PersonalChannelViewBinding((ConstraintLayout) rootView, recyclerview,
                    titleText);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its readable
        // resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
