package ptr;

import android.view.View;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Decides whether a pull may start a refresh, and is told when one starts.
 */
public interface PtrHandler {

    /**
     * Check can do refresh or not.
     */
    boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header);

    /**
     * When refresh begin
     */
    void onRefreshBegin(PtrFrameLayout frame);

}
