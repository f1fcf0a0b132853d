/*
 * Single static entry point that shows the gesture-magic panel on a FragmentActivity's support
 * fragment manager and attaches the caller's dismiss listener. A null context or any other Context
 * type is ignored without showing anything.
 */
package com.dallevex.live.gesturemagic.utils;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.dallevex.live.gesture.api.IGestureDismissListener;
import com.dallevex.live.gesturemagic.view.GestureMagicFragment;

/**
 * description:  手势魔法入口
 */
public class GestureMagicHelper {

    private GestureMagicHelper() {

    }

    /**
     * 显示框供外部使用
     *
     * @param context
     * @param dismissListener
     */
    public static void showGestureMagicPanel(Context context, IGestureDismissListener dismissListener) {

        if (context == null) {
            return;
        }
        if (context instanceof FragmentActivity) {
            GestureMagicFragment activeFragment = new GestureMagicFragment();
            activeFragment.show(((FragmentActivity) context).getSupportFragmentManager(), GestureMagicFragment.TAG);
            // show only commits a transaction, so setting the listener right after it still
            // happens before the fragment's view exists and before onDestroyView can call it.
            activeFragment.setDismissListener(dismissListener);
        }
    }


}
