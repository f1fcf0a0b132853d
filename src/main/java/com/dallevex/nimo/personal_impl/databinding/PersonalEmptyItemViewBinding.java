/*
 * Binds the empty item view layout, whose FrameLayout root has no named children, so bind only
 * checks the root for null and casts it.
 */
package com.dallevex.nimo.personal_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallevex.nimo.personal_impl.R;

public final class PersonalEmptyItemViewBinding implements ViewBinding {

	@NonNull
	private final FrameLayout rootView;

	private PersonalEmptyItemViewBinding(@NonNull FrameLayout rootView) {
		this.rootView = rootView;
	}

	@Override
	@NonNull
	public FrameLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static PersonalEmptyItemViewBinding bind(@NonNull View rootView) {
		// With no child lookups, this explicit check is the only guard against a null root, and it
		// fails with the message rootView.
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		// A root that is not a FrameLayout throws ClassCastException here.
		return new PersonalEmptyItemViewBinding((FrameLayout) rootView);
	}

	@NonNull
	public static PersonalEmptyItemViewBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static PersonalEmptyItemViewBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachToParent true requires a non-null parent.
		View root = inflater.inflate(R.layout.personal_empty_item_view, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
