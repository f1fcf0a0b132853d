/*
 * Bottom-anchored dialog that lists avatar emotions in a grid and hands taps to
 * VirtualEmotionHelper. Which list appears depends on the live flags in SellaTiaManager. initData
 * recomputes that list when the view is created and again whenever a VirtualShowEmotionEvent
 * reaches the slot. show and dismiss keep mShown, an OnVirtualFragmentVisibleEvent broadcast and
 * SellaTiaDialogController's emotion-showing flag in step, and pausing the host dismisses the
 * dialog.
 */
package com.duowan.live.virtual.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.duowan.auk.ArkUtils;
import com.duowan.auk.signal.IASlot;
import com.duowan.auk.util.L;
import com.duowan.live.virtual.VirtualConfig;
import com.duowan.live.virtual.SellaTiaManager;
import com.duowan.live.virtual.adapter.VirtualEmotionAdapter;
import com.duowan.live.virtual.event.OnVirtualFragmentVisibleEvent;
import com.duowan.live.virtual.event.VirtualShowEmotionEvent;
import com.duowan.live.virtual.fragment.land.VirtualEmotionLandHelper;
import com.duowan.live.virtual.helper.VirtualEmotionHelper;
import com.duowan.live.virtual.model.ModelItem;
import com.duowan.live.virtual.util.session.VirtualSessionBusUtils;
import com.duowan.live.virtuallivebus.impl.R;
import com.dallevex.live.virtualbase.bean.VirtualActorEmotion;

import java.util.ArrayList;
import java.util.List;

public class VirtualEmotionDialogFragment extends VirtualBaseSupportDialogFragment {
    private static final String TAG = "VirtualEmotionDialogFra";
    RecyclerView mRecyclerView;
    /**
     * Set by show and cleared by hide. Together with isAdded, it stops show from adding the dialog
     * or sending the visible event twice.
     */
    private boolean mShown;


    private VirtualEmotionAdapter mAdapter;

    private List<VirtualActorEmotion> getData3D() {
        return VirtualEmotionHelper.TranlsateData(VirtualSessionBusUtils.getEmotionList());
    }

    /**
     * Reuses the fragment already registered under TAG in this manager, or else makes a new one. A
     * new fragment is not added until show is called.
     */
    public static VirtualEmotionDialogFragment getInstance(FragmentManager fm) {
        VirtualEmotionDialogFragment fragment = (VirtualEmotionDialogFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new VirtualEmotionDialogFragment();
        }
        return fragment;
    }

    private void initData() {
        // The adapter exists only after onCreateView, so an event that arrives earlier is ignored.
        if (mAdapter == null) {
            return;
        }
        // Starts from the session's 3D list, which is kept only when the 3D avatar is live.
        List<VirtualActorEmotion> datas = getData3D();
        boolean is3DLiving = SellaTiaManager.getInstance().is3DSellaTiaLiving();
        boolean is2DLiving = SellaTiaManager.getInstance().is2DSellaTiaLiving();
        boolean isBKVirtual = SellaTiaManager.getInstance().isBkSellaTiaLiving();
        // When 2D is live without 3D, the 2D list of the last selected model replaces the default.
        // When neither is live, the list is empty.
        if (is2DLiving || is3DLiving) {
            ModelItem modelItem = VirtualConfig.getLastSelectedSellaTia();
            if (!is3DLiving) {
                datas = VirtualEmotionHelper.get2DEmotionData(modelItem);
            }
        } else {
            datas = new ArrayList<>();
        }

        //3d横屏独立表情
        if (isBKVirtual && !is2DLiving) {
            datas = VirtualEmotionLandHelper.get3DBKEmotionList();
        }
        mAdapter.setDatas(datas);
        mAdapter.notifyDataSetChanged();
    }

    private void initView(View view) {
        mRecyclerView = view.findViewById(R.id.recycleview_emotion_virtual);
        // Four spans per row.
        final GridLayoutManager layoutManager = new GridLayoutManager(mRecyclerView.getContext(), 4);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mRecyclerView.getContext(), RecyclerView.HORIZONTAL, false);

        mRecyclerView.setLayoutManager(layoutManager);

        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        mAdapter = new VirtualEmotionAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setListener(new VirtualEmotionAdapter.Listener() {
            @Override
            public void onClick(VirtualActorEmotion actorEmotion, int position) {
                VirtualEmotionHelper.onCLickEmotion(mRecyclerView, actorEmotion, position);
            }
        });
    }

    @Override
    public void dismiss() {
        // All three steps share the try block. If super.dismiss throws, neither the hidden event
        // nor the controller flag is updated; the exception is only logged.
        try {
            super.dismiss();
            ArkUtils.send(new OnVirtualFragmentVisibleEvent(false));
            SellaTiaDialogController.getInstance().setEmotionShowing(false);
        } catch (Exception e) {
            L.error(TAG, e);
        }
    }

    public void hide() {
        // Acts only when the fragment is added and marked shown. mShown is cleared before dismiss
        // so that a later show is not blocked by it.
        if (isAdded() && mShown) {
            mShown = false;
            dismiss();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sets the bottom slide animation on the dialog window once the window exists.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.hyzs_anim_bottom_slide_inout;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.Pub_Widget_Land_Dialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        L.debug(TAG, "onCreateView");
        View view = inflater.inflate(R.layout.virtual_fragment_virtual_emotion, container, false);
        initView(view);
        initData();

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing the host closes a visible dialog, and that also broadcasts the hidden event and
        // clears the controller flag.
        if (!isHidden()) {
            dismiss();
        }
    }

    /**
     * Receives events only while the base class has this fragment registered, which is between
     * onStart and onStop.
     */
    @IASlot(executorID = 1)
    public void onShow2DEmotion(VirtualShowEmotionEvent event) {
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {

            // Sets full width, content height, bottom gravity and a transparent window background,
            // and applies them every time the dialog starts.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        }
    }

    public void show(FragmentManager fm) {


        // Repeated calls return here, so they neither re-add the fragment nor send a second
        // visible event.
        if (isAdded() || mShown) {
            return;
        }

        mShown = true;
        // Goes through the base class's reflective, state-loss-tolerant show under TAG, the same
        // tag getInstance looks up.
        super.show(fm, TAG);
        ArkUtils.send(new OnVirtualFragmentVisibleEvent(true));

        SellaTiaDialogController.getInstance().setEmotionShowing(true);
    }

}
