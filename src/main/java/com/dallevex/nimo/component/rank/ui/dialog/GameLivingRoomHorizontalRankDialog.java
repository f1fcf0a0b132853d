/*
 * A side panel dialog that hosts a rank list fragment and closes when its close icon or its root
 * view is tapped. newInstance stores an origin code in the arguments, and onCreate reads it back
 * before it creates the child fragment with that code or reuses the one restored by the child
 * fragment manager. onStart anchors the window to the bottom-end corner at 350dp wide and full
 * height. setPos forwards a position to the child fragment, so it only has an effect once onCreate
 * has run.
 */
package com.dallevex.nimo.component.rank.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dallevex.nimogameassist.openlive.incomeOperation.SafeDialogFragment;
import com.dallevex.nimo.component.rank.R;
import com.dallevex.nimo.component.rank.ui.fragment.LivingGameHorRankMainFragment;
import com.dallevex.nimo.utils.DensityUtil;

public class GameLivingRoomHorizontalRankDialog extends SafeDialogFragment implements View.OnClickListener {
    public static final String TAG = "GameLivingRoomHorizontalRankDialog";

    public static final int FROM_VIP = 1;
    public static final int FROM_RANK = 2;
    private static final String FROM_KEY = "from";


    private ImageView imvClose;

    private LivingGameHorRankMainFragment mTagFragment;

    private View horizontalRootView;

    /**
     * Origin code passed to the child fragment; it stays FROM_VIP when the arguments lack the
     * "from" key.
     */
    private int from = FROM_VIP;


    /**
     * A missing bundle or missing key leaves the current value of from unchanged.
     */
    private void initArguments() {
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey(FROM_KEY)) {
            from = bundle.getInt(FROM_KEY);
        }
    }

    public static GameLivingRoomHorizontalRankDialog newInstance(int from) {
        GameLivingRoomHorizontalRankDialog gameRankVerticalDialog = new GameLivingRoomHorizontalRankDialog();

        Bundle bundle = new Bundle();
        bundle.putInt(FROM_KEY, from);

        gameRankVerticalDialog.setArguments(bundle);
        return gameRankVerticalDialog;
    }

    @Override
    public void onClick(View v) {
        // The root view is a click target too, so a tap on the panel area outside any child that
        // handles clicks also closes the dialog.
        if (v == imvClose || v == horizontalRootView) {
            dismissAllowingStateLoss();
            return;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.Dialog_DatePicker);
        initArguments();

        // After recreation the child fragment manager has already restored the child, so looking
        // it up by container id keeps a second copy from being added.
        if (savedInstanceState != null) {
            mTagFragment = (LivingGameHorRankMainFragment) getChildFragmentManager()
                    .findFragmentById(R.id.fragment_vertical_holder);
        }
        // Reached on first creation, or when no restored child was found in the container.
        if (mTagFragment == null) {
            mTagFragment = LivingGameHorRankMainFragment.newInstance(from);
            getChildFragmentManager().beginTransaction()
                    .add(R.id.fragment_vertical_holder, mTagFragment)
                    .commit();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        horizontalRootView = inflater.inflate(R.layout.living_room_game_rank_vertical_dialog_layout, container, false);
        imvClose = horizontalRootView.findViewById(R.id.imv_close);
        imvClose.setOnClickListener(this);

        horizontalRootView.setOnClickListener(this);

        return horizontalRootView;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Window attributes are set in onStart because the dialog and its window exist by then; a
        // missing dialog or window skips the sizing.
        if (getDialog() != null && getDialog().getWindow() != null) {
            WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
            if (lp != null) {
                lp.gravity = Gravity.END | Gravity.BOTTOM;
                lp.width = DensityUtil.dip2px(getContext(), 350.0F);
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;

                getDialog().getWindow().setAttributes(lp);
            }
        }
    }

    /**
     * Ignored while mTagFragment is null, which is the case before onCreate.
     */
    public void setPos(int pos) {
        if (mTagFragment != null) {
            mTagFragment.setPos(pos);
        }
    }



    /**
     * The transaction is committed allowing state loss, so showing after the host saved its state
     * does not throw, but the add may not be restored later.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        fragmentTransaction.add(this, tag);
        fragmentTransaction.commitAllowingStateLoss();
    }
}
