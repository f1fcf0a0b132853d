/*
 * Installs an exit shared-element callback on an activity that, once a shared-element transition
 * ends, makes the drawable of each SimpleDraweeView among the shared elements visible again.
 */
package com.dallevex.hybrid.react.utils;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.app.SharedElementCallback;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public final class FixBugUtils {

    /**
     * 共享元素退出动画结束时，将 {@link SimpleDraweeView} 的 drawable 重新置为可见
     *
     * @param activity 包含react的Activity
     */
    public static void fixBugTransition(Activity activity) {
        // setExitSharedElementCallback replaces any exit callback already set on the activity, so
        // a callback set earlier is discarded.
        ActivityCompat.setExitSharedElementCallback(activity, new SharedElementCallback() {

            @Override
            public void onSharedElementEnd(List<String> sharedElementNames, List<View> sharedElements, List<View> sharedElementSnapshots) {
                super.onSharedElementEnd(sharedElementNames, sharedElements, sharedElementSnapshots);
                if (null == sharedElements || sharedElementNames.isEmpty()) {
                    return;
                }
                // Other view types among the shared elements are left untouched.
                for (View element : sharedElements) {
                    if (element instanceof SimpleDraweeView) {
                        Drawable placeholderHook = ((SimpleDraweeView) element).getDrawable();
                        placeholderHook.setVisible(true, true);
                    }
                }
            }

        });
    }

}
