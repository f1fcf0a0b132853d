/*
 * Binds the image album fragment layout: a ConstraintLayout root holding two ImageViews, two
 * FrameLayouts, a TextView and a PicViewPager. bind resolves those six children by ID in a fixed
 * order and stops at the first one missing, reporting its resource name in a NullPointerException.
 * contentLayout is not looked up, because it is the root itself, so rootView and contentLayout
 * always refer to the same object. inflate creates the tree from the album layout and routes it
 * through bind.
 */
package com.dallevex.nimo.personal_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.common.widget.picviewer.PicViewPager;
import com.dallevex.nimo.personal_impl.R;

public final class PersonalDynamicImageAlbumFragmentBinding implements ViewBinding {

	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final ImageView backImg;

	@NonNull
	public final ImageView cacheImageView;

	@NonNull
	public final FrameLayout cacheLayout;

	@NonNull
	public final ConstraintLayout contentLayout;

	@NonNull
	public final TextView numText;

	@NonNull
	public final FrameLayout titleLayout;

	@NonNull
	public final PicViewPager vpPicViewer;

	private PersonalDynamicImageAlbumFragmentBinding(
			@NonNull ConstraintLayout rootView,
			@NonNull ImageView backImg,
			@NonNull ImageView cacheImageView,
			@NonNull FrameLayout cacheLayout,
			@NonNull ConstraintLayout contentLayout,
			@NonNull TextView numText,
			@NonNull FrameLayout titleLayout,
			@NonNull PicViewPager vpPicViewer) {
		this.rootView = rootView;
		this.backImg = backImg;
		this.cacheImageView = cacheImageView;
		this.cacheLayout = cacheLayout;
		this.contentLayout = contentLayout;
		this.numText = numText;
		this.titleLayout = titleLayout;
		this.vpPicViewer = vpPicViewer;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static PersonalDynamicImageAlbumFragmentBinding bind(@NonNull View rootView) {
		int id;
		// The lookup order decides which missing ID is reported; with back_img and num_text both
		// absent, the error names back_img.
		missingId:
		{
			id = R.id.back_img;
			ImageView backImg = ViewBindings.findChildViewById(rootView, id);
			if (backImg == null) {
				break missingId;
			}

			id = R.id.cache_image_view;
			ImageView cacheImageView = ViewBindings.findChildViewById(rootView, id);
			if (cacheImageView == null) {
				break missingId;
			}

			id = R.id.cache_layout;
			FrameLayout cacheLayout = ViewBindings.findChildViewById(rootView, id);
			if (cacheLayout == null) {
				break missingId;
			}

			// The root doubles as contentLayout, so this step needs no lookup and cannot fail, and
			// id still holds R.id.cache_layout at this point.
			ConstraintLayout contentLayout = (ConstraintLayout) rootView;

			id = R.id.num_text;
			TextView numText = ViewBindings.findChildViewById(rootView, id);
			if (numText == null) {
				break missingId;
			}

			id = R.id.title_layout;
			FrameLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
			if (titleLayout == null) {
				break missingId;
			}

			id = R.id.vp_pic_viewer;
			PicViewPager vpPicViewer = ViewBindings.findChildViewById(rootView, id);
			if (vpPicViewer == null) {
				break missingId;
			}

			// The root is cast a second time for rootView; a root that is not a ConstraintLayout
			// would already have failed at the cast above.
			return new PersonalDynamicImageAlbumFragmentBinding((ConstraintLayout) rootView, backImg,
					cacheImageView, cacheLayout, contentLayout, numText, titleLayout, vpPicViewer);
		}
		// getResourceName turns the failed integer ID into its full resource name for the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static PersonalDynamicImageAlbumFragmentBinding inflate(
			@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static PersonalDynamicImageAlbumFragmentBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflating with attachToRoot false keeps root as the returned view, so bind receives the
		// layout's own root and not the parent.
		View root = inflater.inflate(R.layout.personal_dynamic_image_album_fragment, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
