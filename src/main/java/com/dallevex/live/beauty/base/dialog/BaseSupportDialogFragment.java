/*
 * DialogFragment base that adds main-thread scheduling, lifecycle logging, crash reporting and a
 * dismiss callback. Runnables posted through the IScheduler methods carry this fragment as their
 * token, so onDestroy drops any that are still pending. Between onStart and onStop the fragment is
 * registered with the signal center unless setRegisterSignalAuto(false) was called. onCreate and
 * onDestroy call the onCreatePresenter and onDestroyPresenter hooks. show adds the fragment with a
 * state-loss commit, and onDismiss forwards the dismissal to a listener set through
 * setEventListener.
 */
package com.dallevex.live.beauty.base.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.duowan.auk.util.L;
import com.dallevex.live.common.api.BaseApi;
import com.dallevex.live.common.api.crash.ICrashReportApi;
import com.dallevex.live.common.api.ui.IScheduler;

import java.lang.reflect.Field;

/**
 * An extension of {@link DialogFragment}
 */
@SuppressWarnings({"unused"})
public class BaseSupportDialogFragment extends DialogFragment implements IScheduler {

    private static final String TAG = "BaseSupportDialogFragment";
    private static final String BASE_CLASS_NAME = BaseSupportDialogFragment.class.getName();

    protected DialogFragmentEventWrapper dialogFragmentEventWrapper;

    // Bound to the main looper, so posted runnables run on the UI thread whichever thread posts
    // them.
    protected Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public void runOnMainThread(Runnable runnable) {
        runOnMainThreadDelay(runnable, 0);
    }

    @Override
    public void runOnMainThreadDelay(Runnable runnable, long delay) {
        // A negative delay is clamped to zero, so a delay of 500 schedules the runnable 500 ms
        // after the current uptime. The fragment is passed as the token so that onDestroy can
        // cancel every runnable posted here.
        if (delay < 0) {
            delay = 0;
        }
        if (mHandler != null) {
            mHandler.postAtTime(runnable, this, SystemClock.uptimeMillis() + delay);
        }
    }

    @Override
    public void removeRunnable(Runnable runnable) {
        if (mHandler != null && runnable != null) {
            // Removes every pending post of this runnable on this handler, whatever token it was
            // posted with.
            mHandler.removeCallbacks(runnable);
        }
    }

    public void setEventListener(IDialogFragmentEventListener listener) {
        // The wrapper is created on first use; later calls only replace its listener.
        if (dialogFragmentEventWrapper == null) {
            dialogFragmentEventWrapper = new DialogFragmentEventWrapper();
        }
        dialogFragmentEventWrapper.setOuterListener(listener);
    }


    protected void onCreatePresenter() {
    }

    protected void onDestroyPresenter() {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        L.info(TAG, "onActivityCreated");
        // An exception from the framework step is logged and, if a crash report API is available,
        // reported. It is then swallowed, so the lifecycle carries on.
        try {
            super.onActivityCreated(savedInstanceState);
        } catch (Exception e) {
            L.error(TAG, e);
            if (BaseApi.getApi(ICrashReportApi.class) != null) {
                BaseApi.getApi(ICrashReportApi.class).postCatchedException(e);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreatePresenter();
        L.info(TAG, "onCreate");
    }

    @Override
    public void onDestroy() {
        // Pending runnables posted with this fragment as token are dropped before the presenter is
        // torn down, so none of them run afterwards.
        mHandler.removeCallbacksAndMessages(this);
        onDestroyPresenter();
        super.onDestroy();
        L.info(TAG, "onDestroy");
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dialogFragmentEventWrapper != null) {
            dialogFragmentEventWrapper.fireDismissEvent();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        L.info(TAG, "onPause");
    }

    // Read in both onStart and onStop. Change it only before onStart so that each register call is
    // matched by an unregister call.
    private boolean mRegisterSignalAuto = true;

    protected void setRegisterSignalAuto(boolean registerSignalAuto) {
        this.mRegisterSignalAuto = registerSignalAuto;
    }

    @Override
    public void onResume() {
        super.onResume();
        L.info(TAG, "onResume");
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

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            // Sets the two private flags that DialogFragment.show sets, using reflection, then
            // adds the fragment with commitAllowingStateLoss, so showing after the host has saved
            // its state does not throw. If either field is missing or cannot be accessed, the
            // error is logged and the dialog is not shown.
            Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);

            Field shownByMe = DialogFragment.class.getDeclaredField("mShownByMe");
            shownByMe.setAccessible(true);

            dismissed.set(this, false);
            shownByMe.set(this, true);

            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            L.error(TAG, "show: " + e.getMessage());
        }
    }

    // Returns null before onCreateView and after the view is destroyed, when getView() is null.
    protected <T extends View> T findViewById(int id) {
        if (getView() != null) {
            return getView().findViewById(id);
        } else {
            return null;
        }
    }

    public interface IDialogFragmentEventListener {
        void onDismiss(Object data);
    }

    // This is an inner class rather than a static one, so each wrapper keeps a reference to its
    // fragment. fireDismissEvent sends the data stored with setDimissObjectData, which is null
    // until set, while onDismiss forwards whatever data it receives.
    public class DialogFragmentEventWrapper implements IDialogFragmentEventListener {
        private IDialogFragmentEventListener outerListener;
        private Object dismissObjectData;

        public void setDimissObjectData(Object dimissObjectData) {
            this.dismissObjectData = dimissObjectData;
        }

        public void fireDismissEvent() {
            if (outerListener != null) {
                outerListener.onDismiss(dismissObjectData);
            }
        }

        @Override
        public void onDismiss(Object data) {
            if (outerListener != null) {
                outerListener.onDismiss(data);
            }
        }

        public void setOuterListener(IDialogFragmentEventListener outerListener) {
            this.outerListener = outerListener;
        }
    }

}
