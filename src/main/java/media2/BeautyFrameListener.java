/*
 * Passes frames from the beauty control to whichever frame source is registered, and gives that
 * source the monitor handler whether register or setMonitorHandler is called first.
 */
package media2;

import com.dallevex.nimogameassist.agora.monitor.BaseHYMonitorEventHandler;
import com.dallevex.nimogameassist.beauty.IBeautyControl;

public class BeautyFrameListener implements IBeautyControl.FrameListener {
    private voice.frame.BaseFrameSource delegate;
    private BaseHYMonitorEventHandler monitorHandler;

    @Override
    public void onFrame(int width, int height, int textureId, long timeProcessed) {
        // The local copy keeps the delegate from becoming null between the check and the call.
        voice.frame.BaseFrameSource del = delegate;
        if (del != null) {
            del.onFrame(width, height, textureId, timeProcessed);
        }
    }

    /**
     * Drops both references without taking the handler back from the delegate.
     */
    public void clear() {
        delegate = null;
        monitorHandler = null;
    }

    public void register(voice.frame.BaseFrameSource delegate) {
        this.delegate = delegate;

        if (this.delegate != null) {
            this.delegate.setMonitorHandler(monitorHandler);
        }
    }

    public void setMonitorHandler(BaseHYMonitorEventHandler monitorHandler) {
        this.monitorHandler = monitorHandler;

        if (this.delegate != null) {
            this.delegate.setMonitorHandler(monitorHandler);
        }
    }
}
