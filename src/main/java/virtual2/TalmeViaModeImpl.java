/*
 * Switches a stream controller between virtual 2D capture and camera capture when the bus asks for
 * it. The switch happens only if the stream is marked started or the bound view is currently
 * shown. The controller and the view are held weakly, so once either has been collected the
 * related calls simply return. markStarted and markStopped set the state that isStarted reads. The
 * 3D hooks and the update and detach hooks do nothing.
 */
package virtual2;

import android.view.View;

import app.zentelix.mode.NoOpLiveModeProvider;
import app.log2.Logger2;
import app.stream.BeautyStreamController;
import com.duowan.live.livemodule.bus.interfacebus.ITalmeViaMode;
import com.dallevex.mint.capture.api.video.IVideoCapture;

import java.lang.ref.WeakReference;

public class TalmeViaModeImpl extends NoOpLiveModeProvider implements ITalmeViaMode {
    /**
     * Weak references let the controller and view be garbage-collected without this object keeping
     * them alive.
     */
    private WeakReference<BeautyStreamController> liveModuleRef;
    private WeakReference<View> viewRef;

    public TalmeViaModeImpl(BeautyStreamController eExtendApi, View view) {
        this.liveModuleRef = new WeakReference<>(eExtendApi);
        this.viewRef = new WeakReference<>(view);
    }

    private int stateIdle = 1;
    private int stateStarted = 2;
    private int stateStopped = 3;
    /**
     * Starts idle. After markStopped, a switch again needs the view to be shown, just as it does
     * when idle.
     */
    private int state = stateIdle;


    private boolean isStarted() {
        return state == stateStarted;
    }

    @Override
    public void attachVideoCapture(IVideoCapture ca) {
        if (viewRef == null) {
            return;
        }
        View view = viewRef.get();
        // A collected view counts as not shown.
        boolean isShow = view != null && view.isShown();
        Logger2.debug("TalmeViaModeImpl", "onSwitchToVirtual2DMode.isViewShow=" + isShow + "-isInStart=" + isStarted());
        // 未开始且视图未显示时不切换
        if (!isStarted() && !isShow) {
            Logger2.debug("TalmeViaModeImpl", "onSwitchToVirtual2DMode.isNotShow.hascode=" + hashCode());
            return;
        }
        if (liveModuleRef == null) {
            return;
        }
        BeautyStreamController beautyController = liveModuleRef.get();
        if (beautyController == null) {
            return;
        }
        Logger2.debug("TalmeViaModeImpl", "onSwitchToVirtual2DMode.doChange.hascode=" + hashCode());
        // Passes the given capture on to the controller. Null checks on the capture are left to
        // the controller.
        beautyController.onSwitchToVirtual2D(ca);
    }

    @Override
    public void updateVideoCapture(IVideoCapture ca) {

    }

    @Override
    public void detachVideoCapture(IVideoCapture ca) {
    }

    /**
     * The bus's name for attaching the virtual 2D capture.
     */
    @Override
    public void onSwitchToVirtual2DMode(IVideoCapture capture) {
        // Delegates to attachVideoCapture, so the same visibility and state checks apply.
        attachVideoCapture(capture);
    }

    @Override
    public void onSwitchToVirtual3DMode(IVideoCapture capture) {
    }

    @Override
    public void onSwitchToVirtual3DBKMode(IVideoCapture capture) {
    }

    public void markStarted() {
        this.state = stateStarted;
    }

    public void markStopped() {
        this.state = stateStopped;
    }

    @Override
    public void onSwitchToCameraMode() {
        if (liveModuleRef == null) {
            return;
        }
        // Returns before the visibility check if the controller has already been collected, so no
        // log line is written for it.
        if (liveModuleRef.get() == null) {
            return;
        }
        if (viewRef == null) {
            return;
        }
        View view = viewRef.get();
        boolean isShow = view != null && view.isShown();
        Logger2.debug("TalmeViaModeImpl", "onSwitchToCameraMode.isViewShow=" + isShow + "-isInStart=" + isStarted());
        // 未开始且视图未显示时不切换
        if (!isStarted() && !isShow) {
            Logger2.debug("TalmeViaModeImpl", "onSwitchToCameraMode.isNotShow.hascode=" + hashCode());
            return;
        }
        if (liveModuleRef == null) {
            Logger2.debug("TalmeViaModeImpl", "onSwitchToCameraMode.liveupStreamMint.isEmpty=" + hashCode());
            return;
        }
        BeautyStreamController beautyController = liveModuleRef.get();
        if (beautyController == null) {
            return;
        }
        Logger2.debug("TalmeViaModeImpl", "onSwitchToCameraMode.doChange.hascode=" + hashCode());
        // Unlike the 2D switch, no capture is passed here. The controller picks the camera source
        // itself.
        beautyController.onSwitchToCamera();
    }
}
