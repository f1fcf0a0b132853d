/*
 * Loading bar for the 3D case that mirrors its visibility into the shared SellaTiaManager loading
 * flag, so the flag outlives this object and the screen's pause and resume.
 */
package com.duowan.live.virtual.widget;

import android.content.Context;

import com.duowan.auk.util.L;
import com.duowan.live.virtual.SellaTiaManager;

public class Virtual3DLoadLogic extends VirtualLoadLogicBase {

    private static final String TAG = "Virtual3DLoadLogic";

    public Virtual3DLoadLogic(Context context) {
        super(context);
    }

    /**
     * Re-shows the loading bar if SellaTiaManager still reports a load in progress.
     */
    public void onResume() {
        boolean isLoading = SellaTiaManager.getInstance().isLoading();
        L.info(TAG, "onResume loading=" + isLoading);
        if (isLoading) {
            super.startLoadingView();
        }
    }

    /**
     * Hides the bar while stopped but calls the base hide directly, so the manager's flag stays
     * true and onResume can show it again.
     */
    public void onStop() {
        boolean isloading = SellaTiaManager.getInstance().isLoading();
        L.info(TAG, "onStop loading=" + isloading);
        if (isloading) {
            super.stopVirtualLoading();
        }
    }

    /**
     * The shared flag is set after showing, which is what onResume later checks to restore the
     * bar.
     */
    @Override
    public void startLoadingView() {
        super.startLoadingView();
        SellaTiaManager.getInstance().setLoading(true);
    }

    @Override
    public void stopVirtualLoading() {
        super.stopVirtualLoading();
        SellaTiaManager.getInstance().setLoading(false);
    }

    @Override
    protected String getTag() {
        return TAG;
    }
}
