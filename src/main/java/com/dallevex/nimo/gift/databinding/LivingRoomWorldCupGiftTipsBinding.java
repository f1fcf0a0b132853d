/*
 * Binds the living_room_world_cup_gift_tips layout, exposing its four images and four text views
 * as final fields on a ConstraintLayout root. inflate builds the view tree and passes its root to
 * bind, which resolves the eight children by id in declaration order, stopping at the first one
 * missing and throwing with that id's resource name. The private constructor only stores what bind
 * found, so any binding in hand has every field set.
 */
package com.dallevex.nimo.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallevex.nimo.gift.R;

/**
 * Holds no state beyond the views it was built with; binding the same root twice yields two
 * instances pointing at the same views.
 */
public final class LivingRoomWorldCupGiftTipsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView worldCupBg;

    @NonNull
    public final ImageView worldCupCoin;

    @NonNull
    public final TextView worldCupCoinMore;

    @NonNull
    public final TextView worldCupCoinObtain;

    @NonNull
    public final TextView worldCupCoinText;

    @NonNull
    public final ImageView worldCupDetails;

    @NonNull
    public final ImageView worldCupImage;

    @NonNull
    public final TextView worldCupTips;

    private LivingRoomWorldCupGiftTipsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView worldCupBg, @NonNull ImageView worldCupCoin,
            @NonNull TextView worldCupCoinMore, @NonNull TextView worldCupCoinObtain,
            @NonNull TextView worldCupCoinText, @NonNull ImageView worldCupDetails,
            @NonNull ImageView worldCupImage, @NonNull TextView worldCupTips) {
        this.rootView = rootView;
        this.worldCupBg = worldCupBg;
        this.worldCupCoin = worldCupCoin;
        this.worldCupCoinMore = worldCupCoinMore;
        this.worldCupCoinObtain = worldCupCoinObtain;
        this.worldCupCoinText = worldCupCoinText;
        this.worldCupDetails = worldCupDetails;
        this.worldCupImage = worldCupImage;
        this.worldCupTips = worldCupTips;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LivingRoomWorldCupGiftTipsBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent and false, so the result is unattached and its root
        // has no params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LivingRoomWorldCupGiftTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never delegated to the inflater; the parent is passed only so the root's
        // layout_ attributes can become layout params.
        View root = inflater.inflate(R.layout.living_room_world_cup_gift_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LivingRoomWorldCupGiftTipsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // Lookup order matches the constructor's parameter order; world_cup_bg is checked
            // first, so it is the id reported if several are missing.
            id = R.id.world_cup_bg;
            ImageView worldCupBg = ViewBindings.findChildViewById(rootView, id);
            if (worldCupBg == null) {
                break missingId;
            }

            id = R.id.world_cup_coin;
            ImageView worldCupCoin = ViewBindings.findChildViewById(rootView, id);
            if (worldCupCoin == null) {
                break missingId;
            }

            id = R.id.world_cup_coin_more;
            TextView worldCupCoinMore = ViewBindings.findChildViewById(rootView, id);
            if (worldCupCoinMore == null) {
                break missingId;
            }

            id = R.id.world_cup_coin_obtain;
            TextView worldCupCoinObtain = ViewBindings.findChildViewById(rootView, id);
            if (worldCupCoinObtain == null) {
                break missingId;
            }

            id = R.id.world_cup_coin_text;
            TextView worldCupCoinText = ViewBindings.findChildViewById(rootView, id);
            if (worldCupCoinText == null) {
                break missingId;
            }

            id = R.id.world_cup_details;
            ImageView worldCupDetails = ViewBindings.findChildViewById(rootView, id);
            if (worldCupDetails == null) {
                break missingId;
            }

            id = R.id.world_cup_image;
            ImageView worldCupImage = ViewBindings.findChildViewById(rootView, id);
            if (worldCupImage == null) {
                break missingId;
            }

            // Last lookup: getting past this check means all eight children exist under rootView.
            id = R.id.world_cup_tips;
            TextView worldCupTips = ViewBindings.findChildViewById(rootView, id);
            if (worldCupTips == null) {
                break missingId;
            }

            // Casting the root only here means a non-ConstraintLayout root with all children
            // present throws ClassCastException instead of the missing-view error.
            return new LivingRoomWorldCupGiftTipsBinding((ConstraintLayout) rootView, worldCupBg,
                    worldCupCoin, worldCupCoinMore, worldCupCoinObtain, worldCupCoinText,
                    worldCupDetails, worldCupImage, worldCupTips);
        }
        // Only reached through a break; for example a missing world_cup_coin_more leaves id at
        // R.id.world_cup_coin_more after the two image lookups passed, and the thrown message
        // names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
