/*
 * Binds the living_room_user_level_progress layout, exposing its content containers, the fans
 * level view and progress bar, the royal tips views and the level text views as final fields.
 * inflate produces the root and passes it to bind, which looks up fourteen children by id in a
 * fixed order and throws naming the first absent one; only when all are found does it call the
 * private constructor. One field, lltUserLevelRoot, is not a child at all but the root itself, so
 * getRoot and that field return the same object.
 */
package com.dallevex.nimo.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimogameassist.ui.openlive.view.progressbar.TextRoundCornerProgressBar;
import com.dallevex.nimo.commons.views.widget.NiMoUserLevelView;
import com.dallevex.nimo.gift.R;

public final class LivingRoomUserLevelProgressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * findChildViewById is generic, so a view under fbv_fans of another class fails with
     * ClassCastException at the assignment in bind rather than with the missing-view message.
     */
    @NonNull
    public final NiMoUserLevelView fbvFans;

    @NonNull
    public final FrameLayout fltAer;

    @NonNull
    public final ImageView ivUserLevelMore;

    @NonNull
    public final LinearLayout lltPbTextRoot;

    /**
     * Holds the same object as rootView; it is filled by casting the root in bind rather than by a
     * lookup, so it can never be reported missing.
     */
    @NonNull
    public final ConstraintLayout lltUserLevelRoot;

    @NonNull
    public final TextRoundCornerProgressBar pbFans;

    @NonNull
    public final RelativeLayout royalLayout;

    @NonNull
    public final ImageView royalTipsIcon;

    @NonNull
    public final TextView royalTipsText;

    @NonNull
    public final TextView tvSplash;

    @NonNull
    public final TextView tvUserLevelGiftPb;

    @NonNull
    public final TextView tvUserLevelPb;

    @NonNull
    public final TextView tvUserLevelTitle;

    @NonNull
    public final TextView tvUserLevelTotalPb;

    private LivingRoomUserLevelProgressBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentLayout, @NonNull NiMoUserLevelView fbvFans,
            @NonNull FrameLayout fltAer, @NonNull ImageView ivUserLevelMore,
            @NonNull LinearLayout lltPbTextRoot, @NonNull ConstraintLayout lltUserLevelRoot,
            @NonNull TextRoundCornerProgressBar pbFans, @NonNull RelativeLayout royalLayout,
            @NonNull ImageView royalTipsIcon, @NonNull TextView royalTipsText,
            @NonNull TextView tvSplash, @NonNull TextView tvUserLevelGiftPb,
            @NonNull TextView tvUserLevelPb, @NonNull TextView tvUserLevelTitle,
            @NonNull TextView tvUserLevelTotalPb) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.fbvFans = fbvFans;
        this.fltAer = fltAer;
        this.ivUserLevelMore = ivUserLevelMore;
        this.lltPbTextRoot = lltPbTextRoot;
        this.lltUserLevelRoot = lltUserLevelRoot;
        this.pbFans = pbFans;
        this.royalLayout = royalLayout;
        this.royalTipsIcon = royalTipsIcon;
        this.royalTipsText = royalTipsText;
        this.tvSplash = tvSplash;
        this.tvUserLevelGiftPb = tvUserLevelGiftPb;
        this.tvUserLevelPb = tvUserLevelPb;
        this.tvUserLevelTitle = tvUserLevelTitle;
        this.tvUserLevelTotalPb = tvUserLevelTotalPb;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LivingRoomUserLevelProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has nothing to build layout params from, so the root's
        // layout_ attributes go unused until a caller supplies params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LivingRoomUserLevelProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.living_room_user_level_progress, parent, false);
        // attachToParent true with a null parent throws at addView, so callers asking to attach
        // must pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LivingRoomUserLevelProgressBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // The first of fourteen lookups; only the first miss is reported, so fixing one
            // missing id can reveal the next on a later run.
            id = R.id.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.fbv_fans;
            NiMoUserLevelView fbvFans = ViewBindings.findChildViewById(rootView, id);
            if (fbvFans == null) {
                break missingId;
            }

            id = R.id.flt_aer;
            FrameLayout fltAer = ViewBindings.findChildViewById(rootView, id);
            if (fltAer == null) {
                break missingId;
            }

            id = R.id.iv_user_level_more;
            ImageView ivUserLevelMore = ViewBindings.findChildViewById(rootView, id);
            if (ivUserLevelMore == null) {
                break missingId;
            }

            id = R.id.llt_pb_text_root;
            LinearLayout lltPbTextRoot = ViewBindings.findChildViewById(rootView, id);
            if (lltPbTextRoot == null) {
                break missingId;
            }

            // ViewBindings.findChildViewById searches only below the given view, so the root would
            // never be found by id; it is cast instead and id is left unchanged. The cast also
            // means a root that is not a ConstraintLayout fails here, after five lookups, with
            // ClassCastException.
            ConstraintLayout lltUserLevelRoot = (ConstraintLayout) rootView;

            id = R.id.pb_fans;
            TextRoundCornerProgressBar pbFans = ViewBindings.findChildViewById(rootView, id);
            if (pbFans == null) {
                break missingId;
            }

            id = R.id.royal_layout;
            RelativeLayout royalLayout = ViewBindings.findChildViewById(rootView, id);
            if (royalLayout == null) {
                break missingId;
            }

            id = R.id.royal_tips_icon;
            ImageView royalTipsIcon = ViewBindings.findChildViewById(rootView, id);
            if (royalTipsIcon == null) {
                break missingId;
            }

            id = R.id.royal_tips_text;
            TextView royalTipsText = ViewBindings.findChildViewById(rootView, id);
            if (royalTipsText == null) {
                break missingId;
            }

            id = R.id.tv_splash;
            TextView tvSplash = ViewBindings.findChildViewById(rootView, id);
            if (tvSplash == null) {
                break missingId;
            }

            id = R.id.tv_user_level_gift_pb;
            TextView tvUserLevelGiftPb = ViewBindings.findChildViewById(rootView, id);
            if (tvUserLevelGiftPb == null) {
                break missingId;
            }

            id = R.id.tv_user_level_pb;
            TextView tvUserLevelPb = ViewBindings.findChildViewById(rootView, id);
            if (tvUserLevelPb == null) {
                break missingId;
            }

            id = R.id.tv_user_level_title;
            TextView tvUserLevelTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvUserLevelTitle == null) {
                break missingId;
            }

            id = R.id.tv_user_level_total_pb;
            TextView tvUserLevelTotalPb = ViewBindings.findChildViewById(rootView, id);
            if (tvUserLevelTotalPb == null) {
                break missingId;
            }

            // rootView is passed a second time as lltUserLevelRoot, so the two fields alias one
            // view; the repeated cast cannot fail once the one above succeeded.
            return new LivingRoomUserLevelProgressBinding((ConstraintLayout) rootView,
                    contentLayout, fbvFans, fltAer, ivUserLevelMore, lltPbTextRoot, lltUserLevelRoot,
                    pbFans, royalLayout, royalTipsIcon, royalTipsText, tvSplash, tvUserLevelGiftPb,
                    tvUserLevelPb, tvUserLevelTitle, tvUserLevelTotalPb);
        }
        // Example: if royal_tips_icon is absent, the lookups for the first seven ids and the root
        // cast have passed, id holds R.id.royal_tips_icon, and the message carries that id's
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
