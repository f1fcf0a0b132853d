/*
 * Binds the dynamic post item layout: a ConstraintLayout root holding a close ImageView and five
 * further ImageViews. bind finds all six children by ID in field order and throws a
 * NullPointerException naming the first one missing, so a built instance never holds a null view.
 * inflate builds the item tree and passes it to bind.
 */
package com.dallevex.nimo.personal_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.personal_impl.R;

public final class PersonalDynamicPostItemBinding implements ViewBinding {

	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final ImageView closeImg;

	@NonNull
	public final ImageView image;

	@NonNull
	public final ImageView image1;

	@NonNull
	public final ImageView image2;

	@NonNull
	public final ImageView image3;

	@NonNull
	public final ImageView image4;

	private PersonalDynamicPostItemBinding(
			@NonNull ConstraintLayout rootView,
			@NonNull ImageView closeImg,
			@NonNull ImageView image,
			@NonNull ImageView image1,
			@NonNull ImageView image2,
			@NonNull ImageView image3,
			@NonNull ImageView image4) {
		this.rootView = rootView;
		this.closeImg = closeImg;
		this.image = image;
		this.image1 = image1;
		this.image2 = image2;
		this.image3 = image3;
		this.image4 = image4;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static PersonalDynamicPostItemBinding bind(@NonNull View rootView) {
		int id;
		// Every lookup below assigns id before its null test, so whichever break fires, the code
		// after the block reports the right ID.
		missingId:
		{
			id = R.id.close_img;
			ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
			if (closeImg == null) {
				break missingId;
			}

			// Field names drop the underscore of their IDs. For example, image1 is found by
			// R.id.image_1.
			id = R.id.image;
			ImageView image = ViewBindings.findChildViewById(rootView, id);
			if (image == null) {
				break missingId;
			}

			id = R.id.image_1;
			ImageView image1 = ViewBindings.findChildViewById(rootView, id);
			if (image1 == null) {
				break missingId;
			}

			id = R.id.image_2;
			ImageView image2 = ViewBindings.findChildViewById(rootView, id);
			if (image2 == null) {
				break missingId;
			}

			id = R.id.image_3;
			ImageView image3 = ViewBindings.findChildViewById(rootView, id);
			if (image3 == null) {
				break missingId;
			}

			// image_4 is the last check, so a layout lacking only image_4 passes the five earlier
			// lookups and still fails here; no partial binding is ever returned.
			id = R.id.image_4;
			ImageView image4 = ViewBindings.findChildViewById(rootView, id);
			if (image4 == null) {
				break missingId;
			}

			return new PersonalDynamicPostItemBinding((ConstraintLayout) rootView, closeImg, image,
					image1, image2, image3, image4);
		}
		// The failed ID is resolved to its resource name, so a failed lookup of image_3 produces a
		// message ending in that resource name and not a bare integer.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static PersonalDynamicPostItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static PersonalDynamicPostItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot is false, so the returned root is the item's own ConstraintLayout, which
		// bind then casts; attaching, when asked for, is done by addView below.
		View root = inflater.inflate(R.layout.personal_dynamic_post_item, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
