/*
 * Base DialogFragment for the avatar dialogs. It ties signal-centre registration to the start and
 * stop lifecycle and routes showing and dismissing through the state-loss-tolerant forms of commit
 * and dismiss.
 */
package com.duowan.live.virtual.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.duowan.auk.util.L;
import com.dallevex.live.common.api.BaseApi;

import java.lang.reflect.Field;

/**
 * 虚拟形象 dialog 基类
 */
public class VirtualBaseSupportDialogFragment extends DialogFragment {
    private static final String TAG = "VirtualBaseSupportDialo";

    /**
     * Never changed in this class, so it stays true: onStart registers this fragment with the
     * signal centre and onStop unregisters it, and slots only receive signals while the fragment
     * is started.
     */
    private boolean mRegisterSignalAuto = true;

    @Override
    public void dismiss() {
        // Every dismiss call becomes dismissAllowingStateLoss, so dismissing after the host has
        // saved its state does not throw.
        super.dismissAllowingStateLoss();
    }

    @Override
    public void onStart() {
        super.onStart();

        if (mRegisterSignalAuto) {
            BaseApi.getSignalCenterApi().register(this);
        }
        L.info(TAG, "onStart");
    }

    @Override
    public void onStop() {
        if (mRegisterSignalAuto) {
            BaseApi.getSignalCenterApi().unregister(this);
        }
        super.onStop();
        L.info(TAG, "onStop");
    }

    // 通过反射设置 mDismissed / mShownByMe，并以允许状态丢失的方式提交
    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Setting the two private flags by reflection does what DialogFragment.show does before it
        // commits. If either field cannot be found or set, the exception is logged and the dialog
        // is not added.
        try {
            Field dismissedField = DialogFragment.class.getDeclaredField("mDismissed");
            dismissedField.setAccessible(true);
            Field shownByMeField = DialogFragment.class.getDeclaredField("mShownByMe");
            shownByMeField.setAccessible(true);
            dismissedField.set(this, false);
            shownByMeField.set(this, true);
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            // commitAllowingStateLoss lets the dialog be added even after the host has saved its
            // state.
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            L.error(TAG, "show: " + e.getMessage());
        }
    }
}
