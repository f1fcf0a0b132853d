/*
 * Holds two process-wide LiveData flags: whether slide touch is allowed, starting true, and clear
 * mode, starting false. The setters write only when the value changes, so observers never see a
 * repeated value.
 */
package com.dallevex.live.ui.slide;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.duowan.auk.util.L;

public class SlideProperties {

    @NonNull
    public static final MutableLiveData<Boolean> mSlideTouch = new MutableLiveData<>(true);
    public static final MutableLiveData<Boolean> mClearModel = new MutableLiveData<>(false);

    public static boolean isClearModel() {
        // Unboxing is safe because both flags start non-null and the setters only store
        // primitives.
        return mClearModel.getValue();
    }

    public static boolean isSlideTouch() {
        return mSlideTouch.getValue();
    }

    public static void setClearModel(boolean isClear) {
        if (isClear != mClearModel.getValue()) {
            mClearModel.setValue(isClear);
        }
    }

    public static void setIsSlideTouch(boolean isTouch) {
        if (isTouch != mSlideTouch.getValue()) {
            L.info("SlideProperties", "setIsSlideTouch:" + isTouch);
            // LiveData.setValue must run on the main thread.
            mSlideTouch.setValue(isTouch);
        }
    }
}
