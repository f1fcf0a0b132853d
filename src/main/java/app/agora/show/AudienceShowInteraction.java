/*
 * Audience-side show interaction: like the anchor variant it owns one mic control, but it also
 * registers the interaction manager as an SDK listener and reports join and leave latency through
 * that manager's reporters. setContext loads the layout, applies the encoder config and wires the
 * mic control to the SDK proxy. startInteraction and prepareInteraction then add or remove the
 * same four listener registrations.
 */
package app.agora.show;

import android.content.Context;
import android.util.Log;

import com.dallevex.nimogameassist.agora.SDKHelper;
import com.dallevex.nimogameassist.agora.interaction.BaseAgoraShowInteraction;
import com.dallevex.nimogameassist.agora.model.ChannelStats;
import com.dallevex.nimogameassist.agora.model.MicItem;
import com.dallevex.nimogameassist.agora.monitor.param.JoinMicParam;

import app.mic.AudienceMicControl;
import app.mic.BaseMicControl;

import app.monitor2.MonitorRegistry;

import app.monitor.report2.BaseShowReporter;
import app.monitor.report2.JoinMicReporter;

public class AudienceShowInteraction extends BaseAgoraShowInteraction {

    private AudienceMicControl streamController ;

    public AudienceShowInteraction(SDKHelper iframeworkInteractive, ChannelStats channelStats) {
        super(iframeworkInteractive, channelStats);
        streamController = new AudienceMicControl();
    }


    @Override
    public void notifyLeave() {
        super.notifyLeave();
        streamController.releaseListeners();
    }

    @Override
    protected void prepareInteraction() {
        sdkHelper.removeListener(this);
        sdkHelper.removeListener(this.streamController);
        sdkHelper.removeListener(this.interactionManager);
        sdkHelper.getMicManager().removeListener(this);
        Log.e("AgoraHelp", "AudienceShowInteraction removeAgoraHelperListener");
    }

    @Override
    protected void onChannelJoined() {
        // Any exception during reporting is caught and printed, so a reporting failure does not
        // escape the join callback.
        try {
            BaseShowReporter micReporter = interactionManager.getReporter("showJoin");
            // A "showJoin" reporter of type JoinMicReporter gets the latency and is flushed;
            // otherwise a JoinMicParam carrying the same latency goes straight to MonitorRegistry.
            if (micReporter != null && micReporter instanceof JoinMicReporter) {
                micReporter.setSelfValue(interactionConfig.getLatency());
                micReporter.flush();
            } else {
                JoinMicParam reportParam2 = new JoinMicParam();
                reportParam2.setRoomId(String.valueOf(interactionConfig.getJitter()));
                reportParam2.setValue(interactionConfig.getLatency());
                MonitorRegistry.getInstance().report(reportParam2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onLeaveHook() {
        // No leave report is sent when latency is zero or negative, so a latency of 0 returns
        // here; unlike the join path there is no fallback when the "showLeave" reporter is
        // missing.
        if (interactionConfig.getLatency() <= 0) {
            return;
        }
        BaseShowReporter micReporter = interactionManager.getReporter("showLeave");
        if (micReporter != null) {
            micReporter.setSelfValue(interactionConfig.getLatency());
            micReporter.flush();
        }
    }

    @Override
    protected void startInteraction() {
        sdkHelper.addListener(this);
        sdkHelper.addListener(this.streamController);
        sdkHelper.addListener(this.interactionManager);
        sdkHelper.getMicManager().addListener(this);
        Log.e("AgoraHelp", "AudienceShowInteraction addAgoraHelperListener");
    }



    @Override
    public BaseMicControl getMicController() {
        return streamController;
    }

    @Override
    public void setContext(Context context, int groupIndex) {
        this.loadLayout(groupIndex);
        applyEncoderConfig();
        this.streamController.setInteractiveProxy(sdkHelper.getProxy());
        this.streamController.setInteractiveProxy(sdkHelper.getProxy());
        streamController.addListener(this);
    }

    @Override
    public void onMicBindResult(MicItem micInfo) {
        super.onMicBindResult(micInfo);

    }
}
