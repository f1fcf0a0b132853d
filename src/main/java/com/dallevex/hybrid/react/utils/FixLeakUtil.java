/*
 * Clears InputMethodManager fields that can still reference views, through reflection on private
 * fields. fixInputMethodManagerLeak first clears mLastSrvView without checking its owner, then
 * clears mCurRootView, mServedView and mNextServedView only when the referenced view was created
 * with the given context.
 */
package com.dallevex.hybrid.react.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dallevex.hybrid.react.ReactLog;

import java.lang.reflect.Field;

public final class FixLeakUtil {

    private static final String TAG = "FixLeakUtil";

    // 将 InputMethodManager 的 mLastSrvView 字段置空
    private static void fixHuaweiLeak(InputMethodManager imm) {
        try {
            // getDeclaredField looks only at the concrete class, so a missing field throws and is
            // logged rather than propagated.
            Field declaredField = imm.getClass().getDeclaredField("mLastSrvView");
            declaredField.setAccessible(true);
            declaredField.set(imm, null);
        } catch (Throwable e) {
            ReactLog.error(TAG, "fixHuaweiLeak break e=%s", e);
        }
    }

    public static void fixInputMethodManagerLeak(Context context) {
        if (context == null) {
            return;
        }

        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }

        fixHuaweiLeak(imm);

        String[] fields = new String[]{"mCurRootView", "mServedView", "mNextServedView"};
        // Each field has its own try, so a failure on one does not skip the others.
        for (String fieldName : fields) {
            // 字段可能不存在，捕获异常
            try {
                Field declaredField = imm.getClass().getDeclaredField(fieldName);
                if (!declaredField.isAccessible()) {
                    declaredField.setAccessible(true);
                }
                Object obj_get = declaredField.get(imm);
                if (obj_get instanceof View) {
                    View origin_view = (View) obj_get;
                    // Identity comparison: a view created with any other context, including the
                    // application context, is kept, so only views created with this exact context
                    // are released.
                    if (origin_view.getContext() == context) {
                        declaredField.set(imm, null);
                    } else {
                        ReactLog.debug(TAG, "fixInputMethodManagerLeak break, context is not suitable, get_context=" + origin_view.getContext() + " dest_context=" + context);
                    }
                }
            } catch (Throwable e) {
                ReactLog.error(TAG, "fixInputMethodManagerLeak break e=%s", e);
            }
        }
    }
}
