/*
 * Wraps the personal_dynamic_default layout, which exposes no child views, so the binding holds
 * only its ConstraintLayout root. inflate creates the view tree, attaches it to a parent if asked,
 * and passes the root to bind, which only checks for null and casts.
 */
package com.dallevex.nimo.personal_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dallevex.nimo.personal_impl.R;

public final class PersonalDynamicDefaultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private PersonalDynamicDefaultBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PersonalDynamicDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PersonalDynamicDefaultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as this layout's root, not parent. That root is the view
        // bind wraps.
        View root = inflater.inflate(R.layout.personal_dynamic_default, parent, false);
        // With attachToParent true, a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PersonalDynamicDefaultBinding bind(@NonNull View rootView) {
        // @NonNull does not stop a null argument at runtime, and casting null would not throw.
        // Without this check, a binding with a null root could be built.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // With no child views to look up, there is no missing-ID path. The only failure left is
        // ClassCastException when the root is not a ConstraintLayout.
        return new PersonalDynamicDefaultBinding((ConstraintLayout) rootView);
    }
}
