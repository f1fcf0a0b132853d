/*
 * Binds the personal dynamic fragment layout: a ConstraintLayout root with a SnapPlayRecyclerView
 * and an included empty-state section. inflate builds the view tree and passes it to bind. bind
 * finds each required child by ID and throws if one is absent, so every field of a built instance
 * is set. The empty-state section is exposed as a nested PersonalEmptyAdapterBinding instead of a
 * raw view.
 */
package com.dallevex.nimo.personal_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.commons.views.widget.SnapPlayRecyclerView;
import com.dallevex.nimo.personal_impl.R;

public final class PersonalDynamicFragmentBinding implements ViewBinding {

	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final SnapPlayRecyclerView dynamicRecyclerView;

	@NonNull
	public final PersonalEmptyAdapterBinding emptyLayout;

	private PersonalDynamicFragmentBinding(
			@NonNull ConstraintLayout rootView,
			@NonNull SnapPlayRecyclerView dynamicRecyclerView,
			@NonNull PersonalEmptyAdapterBinding emptyLayout) {
		this.rootView = rootView;
		this.dynamicRecyclerView = dynamicRecyclerView;
		this.emptyLayout = emptyLayout;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static PersonalDynamicFragmentBinding bind(@NonNull View rootView) {
		int id;
		missingId:
		{
			id = R.id.dynamic_recycler_view;
			SnapPlayRecyclerView dynamicRecyclerView = ViewBindings.findChildViewById(rootView, id);
			if (dynamicRecyclerView == null) {
				// A miss jumps past the block with id still set to the ID that was not found, and
				// that ID then names the error.
				break missingId;
			}

			id = R.id.empty_layout;
			View emptyLayout = ViewBindings.findChildViewById(rootView, id);
			if (emptyLayout == null) {
				break missingId;
			}
			// Binding the included view also checks that view's own children, so a missing child
			// inside it throws from PersonalEmptyAdapterBinding.bind.
			PersonalEmptyAdapterBinding binding_emptyLayout = PersonalEmptyAdapterBinding.bind(emptyLayout);

			return new PersonalDynamicFragmentBinding((ConstraintLayout) rootView, dynamicRecyclerView,
					binding_emptyLayout);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static PersonalDynamicFragmentBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static PersonalDynamicFragmentBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The parent only supplies layout parameters here and attaching is done separately below,
		// so attachToParent true with a null parent fails at addView.
		View root = inflater.inflate(R.layout.personal_dynamic_fragment, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
