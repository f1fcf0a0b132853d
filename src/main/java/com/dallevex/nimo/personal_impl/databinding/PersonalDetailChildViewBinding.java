/*
 * Wraps the personal_detail_child_view layout in an object that exposes ten child views: an
 * avatar, a fan badge, an icon, three text views and four FrameLayout containers. inflate creates
 * the tree, optionally attaches it, and passes the root to bind. bind runs ten lookups in a fixed
 * order and aborts at the first ID it cannot find. The resulting binding therefore holds either
 * every view or none. Each lookup is assigned to a typed local, so a view whose class does not
 * match its field type fails with ClassCastException instead of being bound.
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

import com.dallevex.nimo.common.widget.AvatarView;
import com.dallevex.nimo.common.widget.FansBadgeView;
import com.dallevex.nimo.personal_impl.R;

public final class PersonalDetailChildViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AvatarView avatar;

    @NonNull
    public final FrameLayout avatarLayout;

    @NonNull
    public final FrameLayout clBg;

    @NonNull
    public final FansBadgeView fansBadge;

    @NonNull
    public final FrameLayout headLayout;

    @NonNull
    public final FrameLayout imageLayout;

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final TextView svipLevel;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    /**
     * All arguments are positional, and avatarLayout, clBg, headLayout and imageLayout share the
     * FrameLayout type. Swapping any of them in the call below still compiles but stores views in
     * the wrong fields.
     */
    private PersonalDetailChildViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull AvatarView avatar, @NonNull FrameLayout avatarLayout,
            @NonNull FrameLayout clBg, @NonNull FansBadgeView fansBadge,
            @NonNull FrameLayout headLayout, @NonNull FrameLayout imageLayout,
            @NonNull ImageView imgIcon, @NonNull TextView svipLevel, @NonNull TextView tvContent,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.avatarLayout = avatarLayout;
        this.clBg = clBg;
        this.fansBadge = fansBadge;
        this.headLayout = headLayout;
        this.imageLayout = imageLayout;
        this.imgIcon = imgIcon;
        this.svipLevel = svipLevel;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PersonalDetailChildViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PersonalDetailChildViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return this layout's root rather than parent. When parent is
        // non-null, it is still used to build the root's LayoutParams.
        View root = inflater.inflate(R.layout.personal_detail_child_view, parent, false);
        // With attachToParent true, parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PersonalDetailChildViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is updated before each lookup, so whichever lookup fails leaves its own ID behind for
        // the message. For example, if fans_badge is absent, the message names fans_badge, and
        // head_layout through tv_title are never searched.
        missingId: {
            id = R.id.avatar;
            // findChildViewById is generic, so the assignment casts its result. An avatar ID that
            // belongs to a view that is not an AvatarView throws ClassCastException here, not a
            // missing-view error.
            AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.avatar_layout;
            FrameLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
            if (avatarLayout == null) {
                break missingId;
            }

            id = R.id.cl_bg;
            FrameLayout clBg = ViewBindings.findChildViewById(rootView, id);
            if (clBg == null) {
                break missingId;
            }

            id = R.id.fans_badge;
            // Like avatar, fans_badge must be a FansBadgeView. A plain View with that ID passes
            // the lookup but fails the implicit cast.
            FansBadgeView fansBadge = ViewBindings.findChildViewById(rootView, id);
            if (fansBadge == null) {
                break missingId;
            }

            id = R.id.head_layout;
            FrameLayout headLayout = ViewBindings.findChildViewById(rootView, id);
            if (headLayout == null) {
                break missingId;
            }

            id = R.id.image_layout;
            FrameLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
            if (imageLayout == null) {
                break missingId;
            }

            id = R.id.img_icon;
            ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }

            id = R.id.svip_level;
            TextView svipLevel = ViewBindings.findChildViewById(rootView, id);
            if (svipLevel == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameter order exactly. The root
            // cast throws ClassCastException if the root is not a ConstraintLayout.
            return new PersonalDetailChildViewBinding((ConstraintLayout) rootView, avatar,
                    avatarLayout, clBg, fansBadge, headLayout, imageLayout, imgIcon, svipLevel,
                    tvContent, tvTitle);
        }
        // Only reachable by a break. getResourceName turns the failing id into the resource name
        // shown in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
