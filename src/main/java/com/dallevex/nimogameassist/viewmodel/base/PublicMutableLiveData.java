package com.dallevex.nimogameassist.viewmodel.base;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.dallevex.nimogameassist.base.api.log.NLog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

public class PublicMutableLiveData<T> extends BaseLiveData<T> {

    public PublicMutableLiveData(BaseViewModel viewModel) {
        super(viewModel);
    }

    /**
     * Copies LiveData's current version into this observer's wrapper through reflection, so the
     * value already held counts as delivered and only later setValue or postValue calls reach it.
     * This relies on the private AndroidX members mObservers, mLastVersion and getVersion. If any
     * lookup fails, the error is logged and the observer gets the usual replay of the latest
     * value.
     */
    private void hookObserverVersion(@NonNull Observer<? super T> observer) {
        try {
            Field mObservers = LiveData.class.getDeclaredField("mObservers");
            mObservers.setAccessible(true);

            Object observers = mObservers.get(this);
            if (null == observers) {
                return;
            }

            Method get = observers.getClass().getDeclaredMethod("get", Object.class);
            get.setAccessible(true);
            Object entry = get.invoke(observers, observer);
            if (!(entry instanceof Map.Entry)) {
                return;
            }

            Object wrapper = ((Map.Entry) entry).getValue();
            if (null == wrapper.getClass().getSuperclass()) {
                return;
            }
            //fetch the field declared in the wrapper's superclass
            Field mLastVersion = wrapper.getClass().getSuperclass().getDeclaredField("mLastVersion");
            mLastVersion.setAccessible(true);
            Method getVersion = LiveData.class.getDeclaredMethod("getVersion");
            getVersion.setAccessible(true);
            //ok, hook now
            mLastVersion.set(wrapper, getVersion.invoke(this));
        } catch (Exception e) {
            NLog.info("hook error:" + e.getMessage());
        }
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        // Registration with a started owner dispatches at once, so the held version is lowered
        // while super.observe runs and put back right after it.
        Field mVersion = null;
        int version = 0;
        try {
            mVersion = LiveData.class.getDeclaredField("mVersion");
            mVersion.setAccessible(true);
            version = mVersion.getInt(this);
            mVersion.setInt(this, Integer.MIN_VALUE);
        } catch (Exception e) {
            mVersion = null;
            NLog.info("hook error:" + e.getMessage());
        }
        // The hook must run after registration, because the wrapper entry it edits exists only
        // once super.observe has added it.
        try {
            super.observe(owner, observer);
        } finally {
            if (null != mVersion) {
                try {
                    mVersion.setInt(this, version);
                } catch (Exception e) {
                    NLog.info("hook error:" + e.getMessage());
                }
            }
        }

        /**
         * Mark the current value as already seen by this observer,
         * so a newly attached observer is not handed the value set before it subscribed.
         */
        hookObserverVersion(observer);

    }
}
