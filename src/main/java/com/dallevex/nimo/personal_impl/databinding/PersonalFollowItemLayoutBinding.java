/*
 * Binds the follow item layout, whose views are placed directly into a caller's parent instead of
 * under a root of their own. The only inflate adds them to that parent and then binds the parent
 * itself, so getRoot returns the caller's ViewGroup. bind resolves six views by ID among the
 * root's children and throws a NullPointerException naming the first one missing.
 */
package com.dallevex.nimo.personal_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.common.widget.AvatarView;
import com.dallevex.nimo.personal_impl.R;

public final class PersonalFollowItemLayoutBinding implements ViewBinding {

	/**
	 * Typed as plain View because the root is whatever container holds these views, not a fixed
	 * layout type.
	 */
	@NonNull
	private final View rootView;

	@NonNull
	public final LinearLayout followLayout;

	@NonNull
	public final AvatarView ivAvatar;

	@NonNull
	public final ImageView ivFollowBtn;

	@NonNull
	public final TextView tvBio;

	@NonNull
	public final TextView tvUser;

	@NonNull
	public final View viewItemDecoration;

	private PersonalFollowItemLayoutBinding(
			@NonNull View rootView,
			@NonNull LinearLayout followLayout,
			@NonNull AvatarView ivAvatar,
			@NonNull ImageView ivFollowBtn,
			@NonNull TextView tvBio,
			@NonNull TextView tvUser,
			@NonNull View viewItemDecoration) {
		this.rootView = rootView;
		this.followLayout = followLayout;
		this.ivAvatar = ivAvatar;
		this.ivFollowBtn = ivFollowBtn;
		this.tvBio = tvBio;
		this.tvUser = tvUser;
		this.viewItemDecoration = viewItemDecoration;
	}

	@Override
	@NonNull
	public View getRoot() {
		return rootView;
	}

	@NonNull
	public static PersonalFollowItemLayoutBinding bind(@NonNull View rootView) {
		int id;
		missingId:
		{
			id = R.id.follow_layout;
			LinearLayout followLayout = ViewBindings.findChildViewById(rootView, id);
			if (followLayout == null) {
				break missingId;
			}

			id = R.id.iv_avatar;
			AvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
			if (ivAvatar == null) {
				break missingId;
			}

			id = R.id.iv_follow_btn;
			ImageView ivFollowBtn = ViewBindings.findChildViewById(rootView, id);
			if (ivFollowBtn == null) {
				break missingId;
			}

			id = R.id.tv_bio;
			TextView tvBio = ViewBindings.findChildViewById(rootView, id);
			if (tvBio == null) {
				break missingId;
			}

			id = R.id.tv_user;
			TextView tvUser = ViewBindings.findChildViewById(rootView, id);
			if (tvUser == null) {
				break missingId;
			}

			id = R.id.view_item_decoration;
			View viewItemDecoration = ViewBindings.findChildViewById(rootView, id);
			if (viewItemDecoration == null) {
				break missingId;
			}

			// Unlike the other bindings, rootView is passed without a cast, so any View type is
			// accepted as the root.
			return new PersonalFollowItemLayoutBinding(rootView, followLayout, ivAvatar,
					ivFollowBtn, tvBio, tvUser, viewItemDecoration);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static PersonalFollowItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
			@NonNull ViewGroup parent) {
		// The layout cannot be inflated without a parent to receive its views, so a null parent
		// fails before inflation.
		if (parent == null) {
			throw new NullPointerException("parent");
		}
		// The two-argument inflate attaches the new views to parent, which is why bind is called
		// on parent and not on the returned view.
		inflater.inflate(R.layout.personal_follow_item_layout, parent);
		return bind(parent);
	}
}
