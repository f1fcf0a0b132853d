/*
 * Binds the empty-state layout: a ConstraintLayout root containing a FrameLayout and a TextView.
 * bind finds both by ID and throws a NullPointerException naming the first one missing. Besides
 * inflate, the dynamic fragment binding calls bind on its included empty-state view, so that view
 * must contain both children.
 */
package com.dallevex.nimo.personal_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.personal_impl.R;

public final class PersonalEmptyAdapterBinding implements ViewBinding {

	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final FrameLayout emptyLayout;

	@NonNull
	public final TextView emptyText;

	private PersonalEmptyAdapterBinding(
			@NonNull ConstraintLayout rootView,
			@NonNull FrameLayout emptyLayout,
			@NonNull TextView emptyText) {
		this.rootView = rootView;
		this.emptyLayout = emptyLayout;
		this.emptyText = emptyText;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static PersonalEmptyAdapterBinding bind(@NonNull View rootView) {
		int id;
		missingId:
		{
			// ViewBindings.findChildViewById searches the given root's children and not the root
			// itself, so this finds a descendant with empty_layout even when the view passed in
			// carries that same ID.
			id = R.id.empty_layout;
			FrameLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
			if (emptyLayout == null) {
				break missingId;
			}

			id = R.id.empty_text;
			TextView emptyText = ViewBindings.findChildViewById(rootView, id);
			if (emptyText == null) {
				break missingId;
			}

			// The root is cast to ConstraintLayout; a root of another type throws
			// ClassCastException after both lookups succeed.
			return new PersonalEmptyAdapterBinding((ConstraintLayout) rootView, emptyLayout, emptyText);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static PersonalEmptyAdapterBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static PersonalEmptyAdapterBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The parent only supplies layout parameters here.
		View root = inflater.inflate(R.layout.personal_empty_adapter, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
