/*
 * Base screen for material pages. onCreate finishes the activity at once when the shared
 * ArkValue.gContext is not set. onDestroy drops the loading-dialog reference before the superclass
 * tears down. isActivityGone counts a finishing activity as gone, and from API 17 also a destroyed
 * one.
 */
package com.duowan.live.anchor.uploadvideo.activity;

import android.os.Build;
import android.os.Bundle;

import com.duowan.auk.ArkValue;
import com.duowan.auk.util.L;
import com.duowan.live.anchor.uploadvideo.base.BaseFragmentActivity;
import com.duowan.live.anchor.uploadvideo.widget.VeLoadingDialog;

public abstract class MaterialBaseActivity extends BaseFragmentActivity {
    private VeLoadingDialog loadingDialog;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        if (ArkValue.gContext == null) {
            L.error("base api need init");
            finish();
            return;
        }
    }


    @Override
    public void onDestroy() {
        dismissLoadingDialog();
        super.onDestroy();
    }

    /**
     * The field is cleared before dismissing, so a second call finds null and does nothing. The
     * dismiss itself is skipped while isActivityGone reports true.
     */
    private void dismissLoadingDialog() {
        VeLoadingDialog tempDialog = loadingDialog;
        loadingDialog = null;
        if (tempDialog != null) {
            if (!isActivityGone() ) {
                tempDialog.dismiss();
            }
        }
    }




    public boolean isActivityGone() {
        if (isFinishing()) {
            return true;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return isDestroyed();
        }
        return false;
    }

}
