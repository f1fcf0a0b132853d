/*
 * Binds the image post view layout: a FrameLayout root holding a PersonalAlbumTipsView and a
 * PictureViewerDrag. bind finds both children by ID, picTipsView first, and throws a
 * NullPointerException naming the first one missing. inflate builds the tree and passes it to
 * bind.
 */
package com.dallevex.nimo.personal_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.common.widget.picviewer.PictureViewerDrag;
import com.dallevex.nimo.mine.ui.personal.view.PersonalAlbumTipsView;
import com.dallevex.nimo.personal_impl.R;

public final class PersonalDynamicImagePostViewBinding implements ViewBinding {

	@NonNull
	private final FrameLayout rootView;

	@NonNull
	public final PersonalAlbumTipsView picTipsView;

	@NonNull
	public final PictureViewerDrag picViewer;

	private PersonalDynamicImagePostViewBinding(
			@NonNull FrameLayout rootView,
			@NonNull PersonalAlbumTipsView picTipsView,
			@NonNull PictureViewerDrag picViewer) {
		this.rootView = rootView;
		this.picTipsView = picTipsView;
		this.picViewer = picViewer;
	}

	@Override
	@NonNull
	public FrameLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static PersonalDynamicImagePostViewBinding bind(@NonNull View rootView) {
		int id;
		// Leaving this block through break skips construction, and id still holds the missing
		// view's ID for the message below.
		missingId:
		{
			id = R.id.pic_tips_view;
			PersonalAlbumTipsView picTipsView = ViewBindings.findChildViewById(rootView, id);
			if (picTipsView == null) {
				break missingId;
			}

			id = R.id.pic_viewer;
			PictureViewerDrag picViewer = ViewBindings.findChildViewById(rootView, id);
			if (picViewer == null) {
				break missingId;
			}

			// The root must be a FrameLayout, or this cast throws ClassCastException even after
			// both children were found.
			return new PersonalDynamicImagePostViewBinding((FrameLayout) rootView, picTipsView,
					picViewer);
		}
		String missingId = rootView.getResources().getResourceName(id);
		// A missing view surfaces as NullPointerException, so callers that catch lookup failures
		// must catch that type.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static PersonalDynamicImagePostViewBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static PersonalDynamicImagePostViewBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.personal_dynamic_image_post_view, parent, false);
		// attachToParent true needs a non-null parent, since addView is called on it directly.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
