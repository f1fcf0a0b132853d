/*
 * Shows treasure-gift rules in a bottom-anchored, full-width dialog fragment whose fifth rule line
 * carries the gift's exchange amount. setGiftId looks the gift up through GiftManager and builds
 * that text. It may run before or after the view exists: onCreateView applies stored tips, and
 * setGiftId writes to an existing view directly. show logs and skips when the FragmentManager is
 * null or has saved its state.
 */
package com.dallevex.nimo.gift.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.dallevex.nimo.commons.utils.CommonExtensionsKt;
import com.dallevex.nimo.gift.R;
import com.dallevex.nimo.gift.manager.GiftManager;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimo.utils.ResourceUtils;
import com.calnorel.wup.nimobase.GiftItem;

public class GiftTreasureDialog extends DialogFragment {
    public static final String TAG = "GiftTreasureDialog";
    private TextView text5Rule;

    private int giftId = 0;

    public int getGiftId() {
        return giftId;
    }

    /**
     * Empty tips leave the layout's own text on the fifth rule line.
     */
    private String tips = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog_DatePicker);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.living_room_treashure_introduction, container, false);
        view.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        text5Rule = view.findViewById(R.id.tv_c5);
        if (!TextUtils.isEmpty(tips))
            text5Rule.setText(tips);

        return view;
    }

    @Override
    public void onStart() {
        // A failure in the base onStart is logged so the window setup below still runs.
        try {
            super.onStart();
        } catch (Exception e) {
            LogUtil.e(TAG, "dialogFragment onStart fail:" + e.getMessage());
            e.printStackTrace();
        }
        if (getDialog() != null && getDialog().getWindow() != null) {
            WindowManager.LayoutParams attr = getDialog().getWindow().getAttributes();
            if (attr != null) {
                // Bottom gravity, full width and a dim amount of 0 keep the content behind the
                // dialog undimmed.
                attr.gravity = Gravity.BOTTOM;
                attr.width = WindowManager.LayoutParams.MATCH_PARENT;
                attr.dimAmount = 0;
                getDialog().getWindow().setAttributes(attr);
            }
        }
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
        GiftItem gift = GiftManager.Companion.getInstance().getGiftById(giftId);
        // An unknown id still updates giftId but leaves the tips text unchanged.
        if (gift != null) {
            String fee = "";
            try {
                // The cast drops any fraction, e.g. 9.99 becomes "9".
                fee = String.valueOf((int) gift.dExchangeMoney);
            } catch (Exception e) {
                e.printStackTrace();
            }
            tips = CommonExtensionsKt.formatHelp(ResourceUtils.getString(R.string.egg_gift_rules5), fee);
            if (text5Rule != null) {
                text5Rule.setText(tips);
            }
        }
    }


    @Override
    public void show(FragmentManager manager, String tag) {
        // Committing the show transaction after state is saved throws IllegalStateException, so
        // this returns with a log instead.
        if (manager == null || manager.isStateSaved()) {
            LogUtil.e(TAG, "FragmentManager isStateSaved");
            return;
        }
        super.show(manager, tag);
    }
}
