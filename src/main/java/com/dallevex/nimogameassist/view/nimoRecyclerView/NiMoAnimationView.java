/*
 * Lottie animation view that, on construction, uses reflection to replace the parent's private
 * failure listener with one that only logs the error message. It first overwrites the
 * failureListener field. Then, if a task is already stored in compositionTask, it moves the task's
 * failure registration from the old listener to the logging one. A flag limits the swap to one run
 * per instance. Reflective failures are logged rather than propagated.
 */
package com.dallevex.nimogameassist.view.nimoRecyclerView;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieTask;

import java.lang.reflect.Field;

public class NiMoAnimationView extends LottieAnimationView {

    public NiMoAnimationView(Context context) {
        super(context);
        initView(context, null);
    }

    public NiMoAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public NiMoAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Runs from each constructor after the superclass constructor returns; context and attrs are
     * unused.
     */
    private void initView(Context context, @Nullable AttributeSet attrs) {
        installFailureListener();
    }
    /**
     * Only the message is logged; a Throwable without one logs the text "null".
     */
    private final LottieListener<Throwable> loggingFailureListener = new LottieListener<Throwable>() {
        @Override
        public void onResult(Throwable result) {
            Log.e("NiMoAnimationView", "myFailureListener onResult is null e=" + result.getMessage());
        }
    };
    /**
     * Makes later installFailureListener calls return at once, keeping the first swap.
     */
    private boolean initialized;

    /**
     * 通过反射把父类的failureListener替换成只打日志的监听，避免加载失败时抛出异常
     */
    private void installFailureListener() {
        if (initialized) {
            return;
        }
        initialized = true;
        try {

            // Looked up on LottieAnimationView itself, because getDeclaredField on this subclass
            // would not see a private parent field.
            Field failureListenerField = LottieAnimationView.class.getDeclaredField("failureListener");
            if (failureListenerField == null) {
                Log.e("NiMoAnimationView", "failureListener is null");
                return;
            }
            failureListenerField.setAccessible(true);
            try {
                Class<Field> fieldClass = Field.class;
                Field modifiersField = fieldClass.getDeclaredField("accessFlags");
                modifiersField.setAccessible(true);
                int i = failureListenerField.getModifiers();
                // i & -17 is i & ~0x10, which clears the Modifier.FINAL bit in the value written
                // back so the set below is not refused for a final field; if this block fails, the
                // swap is still attempted.
                modifiersField.setInt(failureListenerField, i & -17);
            } catch (Exception e1) {
                Log.e("NiMoAnimationView", "modifiersField is null e=" + e1.getMessage());
                e1.printStackTrace();
            }
            // Read before the overwrite so the old listener can be unregistered from a pending
            // task below.
            Object originListener = failureListenerField.get(this);
            failureListenerField.set(this, loggingFailureListener);
            try {
                Field compositionTaskField = LottieAnimationView.class.getDeclaredField("compositionTask");
                if (compositionTaskField == null) {
                    Log.e("NiMoAnimationView", "compositionTaskField is null7 e=");
                    return;
                }
                compositionTaskField.setAccessible(true);
                // Null when no task is stored yet; in that case only the field swap applies.
                Object lottieTask1 = compositionTaskField.get(this);
                if (lottieTask1 != null) {
                    LottieTask lottieTask;
                    try {
                        lottieTask = (LottieTask) lottieTask1;
                    } catch (Exception e3) {
                        Log.e("NiMoAnimationView", "lottieTask is null2 e=" + e3.getMessage());
                        return;
                    }
                    // Removing the old listener before adding the new one leaves the logging
                    // listener as the task's replacement registration.
                    if (originListener != null) {
                        try {
                            lottieTask.removeFailureListener((LottieListener) originListener);
                            lottieTask.addFailureListener(loggingFailureListener);
                        } catch (Exception e3) {
                            Log.e("NiMoAnimationView", "lottieTask is null e=" + e3.getMessage());
                            e3.printStackTrace();
                        }
                    }
                }
            } catch (Exception e2) {
                e2.printStackTrace();
                Log.e("NiMoAnimationView", "compositionTaskField is null3 e=" + e2.getMessage());
            }
        } catch (Throwable e) {
            Log.e("NiMoAnimationView", "lottieTask is null4 e=" + e.getMessage());
            e.printStackTrace();
        }
    }
}
