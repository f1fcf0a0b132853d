/*
 * A rank dialog whose child fragment is picked by a tab type string, with its window shaped by
 * whether the room is full screen. newInstance stores the type under "tabType". onCreate adds the
 * child fragment only on first creation, and it registers a message bus observer with this
 * fragment as lifecycle owner that dismisses the dialog when true arrives. onStart applies the
 * window layout inside a callback passed to BadTokenHandler.
 */
package com.dallevex.nimo.component.rank.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimogameassist.openlive.incomeOperation.SafeDialogFragment;
import com.dallevex.nimo.component.rank.R;
import com.dallevex.nimo.component.rank.ui.fragment.LivingShowRankMainFragment;
import com.dallevex.nimo.live_api.LiveFeatureSdk;
import com.dallevex.nimo.messagebus.NiMoMessageBus;
import com.dallevex.nimo.utils.BadTokenHandler;
import com.dallevex.nimo.utils.DensityUtil;

public class LivingRoomShowRankDialog extends SafeDialogFragment {

    public static final String TAG = "LivingRoomShowRankDialog";
    /**
     * Values accepted by newInstance as the tab type and handed on to LivingShowRankMainFragment.
     */
    public static final String TAB_TYPE_ONLINE = "online_tab_type";
    public static final String TAB_TYPE_VIP_RANK = "vip_tab_type";
    public static final String TAB_TYPE_FAN_RANK = "fan_tab_type";
    public static final String TAB_TYPE_RANK = "rank_tab_type";

    public static LivingRoomShowRankDialog newInstance(String type) {
        LivingRoomShowRankDialog livingRoomRankDialog = new LivingRoomShowRankDialog();

        Bundle bundle = new Bundle();
        bundle.putString("tabType", type);
        livingRoomRankDialog.setArguments(bundle);
        return livingRoomRankDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.Dialog_DatePicker);

        // On recreation the child manager restores the fragment, so adding again would duplicate
        // it; with null arguments no child is added at all.
        if (savedInstanceState == null) {
            Bundle bundle = getArguments();
            if (bundle != null) {
                String tabType = bundle.getString("tabType");
                getChildFragmentManager().beginTransaction()
                        .add(R.id.fragment_holder, LivingShowRankMainFragment.newInstance(tabType))
                        .commit();
            }
        }
        // Because the observer is tied to this fragment's lifecycle, the subscription follows the
        // dialog and needs no manual removal.
        NiMoMessageBus.get().with("messagebus_show_rank_dialog_close",Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only a true value closes the dialog, and isAdded keeps a detached fragment from
                // trying to dismiss.
                if(isAdded() && aBoolean){
                    dismissAllowingStateLoss();
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.living_room_show_rank_dialog_layout, container, false);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        BadTokenHandler.INSTANCE.hasGetToken(getView(),() -> {
            if (getDialog() != null && getDialog().getWindow() != null) {
                WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
                if (lp != null) {
                    // In full screen the dialog is a 360dp panel on the bottom-end side at full
                    // height; otherwise it is a full-width bottom sheet with no dimming behind it.
                    if (LiveFeatureSdk.getRoomFullScreen()) {
                        lp.gravity = Gravity.END | Gravity.BOTTOM;
                        lp.width = DensityUtil.dip2px(getContext(), 360.0F);
                        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                    } else {
                        lp.gravity = Gravity.BOTTOM;
                        // The height is 60% of the screen height, truncated to an int: for
                        // example, a 2000px screen gives 1200px.
                        lp.height = (int)(DensityUtil.getScreenHeight(NiMoAppApi.getApplication())*0.6);
                        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                        lp.dimAmount = 0.0f;
                    }
                    getDialog().getWindow().setAttributes(lp);
                }
            }
            return null;
        });
    }
}
