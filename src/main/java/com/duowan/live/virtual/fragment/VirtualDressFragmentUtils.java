/*
 * Opens the clothing-selection dialog. It marks the dress layout as shown on
 * VirtualDressUiController, gets the dialog from VirtualDressDialogFragment.getInstance, copies
 * the orientation, actor id and input bean onto it, and then shows it under this class's tag.
 */
package com.duowan.live.virtual.fragment;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.duowan.auk.util.L;
import com.duowan.live.virtual.dress.state.VirtualDressUiController;
import com.duowan.live.virtual.dress.ui.VirtualDressDialogFragment;
import com.duowan.live.virtual.dress.ui.VirtualDressInputBean;

/**
 * 服饰选择 fragment 工具类
 */
public class VirtualDressFragmentUtils {
    private static final String TAG = "VirtualDressFragment";

    public static void showDressFragment(FragmentActivity fragmentActivity,boolean isLand, int actorId,VirtualDressInputBean inputBean){
        // A null activity is logged and the method returns before the controller flag is set.
        if (fragmentActivity == null){
            L.info(TAG, "activity == null");
            return;
        }
        FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
        VirtualDressUiController.getInstance().setShowDressLayout(true);
        VirtualDressDialogFragment dressDialogFragment = VirtualDressDialogFragment.getInstance(fragmentManager);
        dressDialogFragment.setLand(isLand);
        dressDialogFragment.setActorId(actorId);
        // A null inputBean skips the bean copy but is still passed to setInputBean.
        if(inputBean!=null) {
            dressDialogFragment.setBean(inputBean.getBean());
            inputBean.setCallBackListener(inputBean.getCallBackListener());
        }
        dressDialogFragment.setInputBean(inputBean);
        dressDialogFragment.show(fragmentManager,TAG);
    }
}
