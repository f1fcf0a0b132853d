/*
 * Binds the living_room_upgrade_gift_tips layout, whose root is itself an UpgradeGiftsLayout with
 * no child views exposed, so the binding holds only that root. inflate creates the view and bind
 * wraps it without any id lookups.
 */
package com.dallevex.nimo.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallevex.nimo.gift.R;
import com.dallevex.nimo.gift.view.UpgradeGiftsLayout;

public final class LivingRoomUpgradeGiftTipsBinding implements ViewBinding {
    @NonNull
    private final UpgradeGiftsLayout rootView;

    private LivingRoomUpgradeGiftTipsBinding(@NonNull UpgradeGiftsLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public UpgradeGiftsLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LivingRoomUpgradeGiftTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LivingRoomUpgradeGiftTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // As in the other bindings, the parent only supplies layout params; the add happens below
        // when requested.
        View root = inflater.inflate(R.layout.living_room_upgrade_gift_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LivingRoomUpgradeGiftTipsBinding bind(@NonNull View rootView) {
        // Checks explicitly despite the annotation, turning a null argument into an exception
        // named rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other view type throws ClassCastException here.
        return new LivingRoomUpgradeGiftTipsBinding((UpgradeGiftsLayout) rootView);
    }
}
