/*
 * Manages a LiveStateView overlay that is given frame rate, resolution and bitrate values.
 * showLiveState checks overlay permission, attaches a new view and seeds it; setLiveSateView
 * updates it and removeLiveState detaches it. The returned view is the only handle, so callers
 * must keep it to update or remove it; a null return means nothing was attached.
 */
package com.dallevex.live.livefloating.helper;

import android.content.Context;
import android.graphics.Point;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.duowan.auk.ArkValue;
import com.duowan.auk.util.L;
import com.dallevex.live.livefloating.view.LiveStateView;
import com.dallevex.live.utils.system.WindowManagerHelper;

import im.TrackDragState;

public class LiveStateHelper {

    private static final String TAG = "LiveStateHelper";

    public static LiveStateView showLiveState(int frameRate, int width, int height) {

        if (!TrackDragState.getInstance().getPermissionChecker().hasOverlayPermission()) {
            L.error(TAG, "没有悬浮窗权限");
            return null;
        }

        WindowManager windowManager = (WindowManager) ArkValue.gContext.getSystemService(Context.WINDOW_SERVICE);

        if (windowManager == null) {
            L.error(TAG, "windowManager == null");
            return null;
        }

        LiveStateView liveState = new LiveStateView(ArkValue.gContext);
        WindowManager.LayoutParams params = WindowManagerHelper.getDefaultSystemWindowParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);

        // Together with WRAP_CONTENT this places the view at the left edge, vertically centred.
        params.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
        windowManager.addView(liveState, params);
        liveState.setFrameRate(frameRate);
        liveState.setResolution(new Point(width, height));

        return liveState;
    }

    public static void removeLiveState(LiveStateView liveStateView) {

        WindowManager windowManager = (WindowManager) ArkValue.gContext.getSystemService(Context.WINDOW_SERVICE);

        if (windowManager == null) {
            L.error(TAG, "windowManager == null");
            return;
        }

        if (liveStateView != null) {
            liveStateView.setVisibility(View.GONE);
            // Only an attached view is passed to removeView, so repeated calls or a view that was
            // never added just end up hidden.
            if (liveStateView.getParent() != null) {
                windowManager.removeView(liveStateView);
            }
        }

    }

    public static void setLiveSateView(LiveStateView liveState, int bitrate, Point resolution) {

        if (liveState == null) return;

        // Resolution and bitrate are exclusive per call: a non-null resolution means bitrate is
        // ignored, e.g. (view, 1500, null) sets bitrate 1500 only.
        if (resolution != null) {
            liveState.setResolution(resolution);
        } else {
            liveState.setBitRate(bitrate);
        }
    }

}
