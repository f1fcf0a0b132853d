/*
 * Keeps one process-wide record of whether a virtual character model has been picked and whether
 * live streaming with it is on, and sends an online event once both hold. Model picks arrive
 * through the click listener set in registerListeners. Live state comes through enableVirtual and
 * reset. Mode switches are passed on to the single TalmeViaListener.
 */
package com.dallevex.nimogameassist.beauty.virtual;

import android.text.TextUtils;

import com.duowan.live.zentelix.iinterface.SellaTiaClickListener;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import java.util.HashMap;
import java.util.Map;

import app.analytics.EventTracker;
import app.zentelix.mode.LiveModeBroadcaster;
import app.zentelix.mode.NoOpLiveModeProvider;
import app.log2.Logger2;
import app.sellatia.SellaTiaClickDispatcher;

public class VirtualEventMonitor {
    private String mModelName;
    private static final VirtualEventMonitor ourInstance = new VirtualEventMonitor();
    private boolean mIsLiving;
    private TalmeViaListener mListener;

    /**
     * Switching to camera mode drops the chosen model, so a later enableVirtual will not report
     * until another model is clicked; the 2D switch ignores its arguments and leaves mModelName as
     * is.
     */
    public NoOpLiveModeProvider mSwichListener = new NoOpLiveModeProvider() {
        @Override
        public void onSwitchToCameraMode() {
            mModelName = null;
            Logger2.debug("VirtualEventMonitor", "onSwitchToCameraMode");
            if (mListener != null) {
                mListener.onModeChanged(false);
            }
        }

        @Override
        public void onSwitchToVirtual2DMode(
                String id,
                String camera,
                String[] texture
        ) {
            Logger2.debug("VirtualEventMonitor", "onSwitchToVirtual2DMode");
            if (mListener != null) {
                mListener.onModeChanged(true);
            }
        }
    };

    public static VirtualEventMonitor getInstance() {
        return ourInstance;
    }

    private VirtualEventMonitor() {

    }

    /**
     * Leaves mModelName untouched, so a picked model survives a reset.
     */
    public void reset() {
        mIsLiving = false;
        mListener = null;
    }

    /**
     * Must run before picks or mode changes can be seen. Each pick calls reportOnline, so the
     * event fires from whichever of the pick or enableVirtual comes second.
     */
    public void registerListeners() {
        SellaTiaClickDispatcher.setClickListener(new SellaTiaClickListener() {
            @Override
            public void onClick(String modelName) {
                mModelName = modelName;
                reportOnline("开播，然后启用虚拟形象");

            }
        });
        LiveModeBroadcaster.registerProvider(mSwichListener);
    }

    public boolean isModelSelected() {
        return !TextUtils.isEmpty(mModelName);
    }

    public void reportOnline(String msg) {
        NLog.info("report virtual,mModelName:" + mModelName + "  mIsLiving:" + mIsLiving + " msg:" + msg);
        if (mModelName != null && mIsLiving) {
            Map<String, String> map = new HashMap<>();
            map.put("from_", msg);
            EventTracker.reportMapEvent(NLoginApi.getUserUdbId(), "sys/show/virtual_character/online", map);
        }
    }

    public void enableVirtual(TalmeViaListener listener) {
        mIsLiving = true;
        mListener = listener;
        reportOnline("启用虚拟形象，然后开播");
    }

    public interface TalmeViaListener {
        void onModeChanged(boolean mode);
    }
}
