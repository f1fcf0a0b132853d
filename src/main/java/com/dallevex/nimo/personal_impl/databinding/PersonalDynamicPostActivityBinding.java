/*
 * Binds the personal dynamic post activity layout: a ConstraintLayout root holding two
 * FrameLayouts, a LinearLayout and a TextView. bind resolves those four children by ID in order
 * and throws a NullPointerException naming the first one missing. contentLayout is not looked up
 * but is the root itself, so it and getRoot return the same object. inflate creates the tree and
 * routes it through bind.
 */
package com.dallevex.nimo.personal_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.personal_impl.R;

public final class PersonalDynamicPostActivityBinding implements ViewBinding {

	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final ConstraintLayout contentLayout;

	@NonNull
	public final FrameLayout postFragmentLayout;

	@NonNull
	public final LinearLayout postTabLayout;

	@NonNull
	public final FrameLayout tabLayout;

	@NonNull
	public final TextView videoTab;

	private PersonalDynamicPostActivityBinding(
			@NonNull ConstraintLayout rootView,
			@NonNull ConstraintLayout contentLayout,
			@NonNull FrameLayout postFragmentLayout,
			@NonNull LinearLayout postTabLayout,
			@NonNull FrameLayout tabLayout,
			@NonNull TextView videoTab) {
		this.rootView = rootView;
		this.contentLayout = contentLayout;
		this.postFragmentLayout = postFragmentLayout;
		this.postTabLayout = postTabLayout;
		this.tabLayout = tabLayout;
		this.videoTab = videoTab;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static PersonalDynamicPostActivityBinding bind(@NonNull View rootView) {
		int id;
		missingId:
		{
			// This cast runs before any lookup, so it is the first point where a root of the wrong
			// type fails, with ClassCastException and not the missing-ID error.
			ConstraintLayout contentLayout = (ConstraintLayout) rootView;

			// Lookups run in field order; if both post_fragment_layout and video_tab are absent,
			// only post_fragment_layout is reported.
			id = R.id.post_fragment_layout;
			FrameLayout postFragmentLayout = ViewBindings.findChildViewById(rootView, id);
			if (postFragmentLayout == null) {
				break missingId;
			}

			id = R.id.post_tab_layout;
			LinearLayout postTabLayout = ViewBindings.findChildViewById(rootView, id);
			if (postTabLayout == null) {
				break missingId;
			}

			id = R.id.tab_layout;
			FrameLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
			if (tabLayout == null) {
				break missingId;
			}

			id = R.id.video_tab;
			TextView videoTab = ViewBindings.findChildViewById(rootView, id);
			if (videoTab == null) {
				break missingId;
			}

			return new PersonalDynamicPostActivityBinding((ConstraintLayout) rootView, contentLayout,
					postFragmentLayout, postTabLayout, tabLayout, videoTab);
		}
		// Reached only through break, so id is always one of the four looked-up IDs and is never
		// unset.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static PersonalDynamicPostActivityBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static PersonalDynamicPostActivityBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The parent supplies layout parameters only; the view is attached below when
		// attachToParent is true, which then requires a non-null parent.
		View root = inflater.inflate(R.layout.personal_dynamic_post_activity, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
