/*
 * Hosts the dress editing view, a Virtual2DDressContainer, in a full-screen dialog that slides in
 * from the bottom. Callers get it from getInstance, set the actor id, orientation, model data,
 * input bean and listener, then call show. Those values are copied into the container when the
 * view is created, so setting them afterwards does not reach the current container. Showing and
 * hiding are announced through OnVirtualFragmentVisibleEvent and mirrored in
 * VirtualDressUiController and SellaTiaDialogController.
 */
package com.duowan.live.virtual.dress.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.duowan.auk.ArkUtils;
import com.duowan.auk.util.L;
import com.duowan.live.virtual.dress.cache.VirtualDressModelData;
import com.duowan.live.virtual.dress.state.VirtualDressUiController;
import com.duowan.live.virtual.dress.ui.listener.VirtualDressCallBackListener;
import com.duowan.live.virtual.event.OnVirtualFragmentVisibleEvent;
import com.duowan.live.virtual.fragment.VirtualBaseSupportDialogFragment;
import com.duowan.live.virtual.fragment.SellaTiaDialogController;
import com.duowan.live.virtuallivebus.impl.R;

/**
 * 个性装扮页面
 */
public class VirtualDressDialogFragment extends VirtualBaseSupportDialogFragment {

    private static final String TAG = "VirtualDressDialogFragm";


    private int actorId;
    private boolean isLand;
    //同一对象 传递
    private VirtualDressModelData bean;
    private VirtualDressCallBackListener callBackListener;
    private VirtualDressInputBean inputBean;

    /**
     * A new container is created in each onCreateView; the back-key handler checks it for null
     * before using it.
     */
    Virtual2DDressContainer container2D = null;

    public static VirtualDressDialogFragment getInstance(FragmentManager fm) {
        //这边直接根据TAG找到之前记录
        Fragment findF = fm.findFragmentByTag(TAG);
        VirtualDressDialogFragment fragment = null;
        if (findF == null) {
            L.info(TAG, "getInstance");
            fragment = new VirtualDressDialogFragment();
        } else {
            fragment = (VirtualDressDialogFragment) findF;
        }

        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // 动画显示
        getDialog().getWindow().getAttributes().windowAnimations = R.style.hyzs_anim_bottom_slide_inout;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //SPAN 改回默认
        setStyle(STYLE_NORMAL, R.style.Pub_Widget_Land_Dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The values from the setters are pushed into the new container here; a null listener or
        // bean is passed on unchanged.
        container2D = new Virtual2DDressContainer(getContext());

        container2D.setActorId(actorId);
        container2D.setLand(isLand);
        container2D.setParamDressModel(bean);
        container2D.setInputBean(inputBean);

        container2D.setCallBackListener(callBackListener);
        container2D.setCallBack(new Virtual2DDressContainerCallBack() {
            @Override
            public void hide() {
                //隐藏的回调
                VirtualDressDialogFragment.this.dismiss();
            }
        });

        return container2D;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with onResume: the flag and the visibility event are cleared when the view goes
        // away, and this hide event also carries the orientation.
        VirtualDressUiController.getInstance().setShowDressLayout(false);

        ArkUtils.send(new OnVirtualFragmentVisibleEvent(false, isLand));
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Paired with show, which marks the controller as showing; any dismissal, including one
        // through the container's hide callback, clears it.
        SellaTiaDialogController.getInstance().setShowing(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the visible event can be sent again after show has already sent
        // one.
        VirtualDressUiController.getInstance().setShowDressLayout(true);
        ArkUtils.send(new OnVirtualFragmentVisibleEvent(true));
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window dialogWindow = getDialog().getWindow();
            if (dialogWindow == null) {
                return;
            }
            // Full screen, anchored to the bottom, and with a transparent background, so only the
            // container's own drawing is visible.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));

            // Below Lollipop the system-bar and fullscreen flags are skipped, though the layout
            // settings above still apply.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                return;
            }

            getDialog().getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        L.info(TAG, "onStart");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View contentView = getView();
        if (contentView != null) {
            // The root view must hold focus in touch mode for the key listener to receive the back
            // key.
            contentView.setFocusableInTouchMode(true);
            contentView.requestFocus();
            contentView.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        // Only ACTION_DOWN is consumed and handed to the container's clickBack;
                        // the matching ACTION_UP returns false, and so does back when no container
                        // exists.
                        if (event.getAction() == KeyEvent.ACTION_DOWN) {
                            if (container2D != null) {
                                container2D.clickBack();
                                return true;
                            }
                        }
                    }
                    return false;
                }
            });
        }

    }

    public void setActorId(int actorId) {
        this.actorId = actorId;
    }

    public void setLand(boolean land) {
        isLand = land;
    }

    public void setBean(VirtualDressModelData bean) {
        this.bean = bean;
    }

    public void setInputBean(VirtualDressInputBean inputBean) {
        this.inputBean = inputBean;
    }

    public void setCallBackListener(VirtualDressCallBackListener callBackListener) {
        this.callBackListener = callBackListener;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Guards against adding the same fragment twice; when it is already added, no event is
        // sent and the controller is left unchanged.
        if (!isAdded()) {
            super.show(manager, TAG);

            ArkUtils.send(new OnVirtualFragmentVisibleEvent(true));
            SellaTiaDialogController.getInstance().setShowing(true);
        }

        L.info(TAG, "show isAdded()=" + isAdded());
    }
}
