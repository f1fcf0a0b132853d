package voice.frame;

import android.opengl.GLES20;
import android.opengl.Matrix;

import com.dallevex.nimogameassist.agora.monitor.BaseHYMonitorEventHandler;
import com.dallevex.wrapper.HYInteractiveLiveProxy;

/**
 * Where the live interaction takes its video from: while started, each frame handed in (a texture
 * of the processed preview) is pushed to the live proxy, and the monitor counts the captured and
 * the encoder-bound frames. Stopped, frames are dropped.
 */
public abstract class BaseFrameSource {

    private static final float[] IDENTITY = new float[16];

    static {
        Matrix.setIdentityM(IDENTITY, 0);
    }

    protected final HYInteractiveLiveProxy proxy;
    protected volatile BaseHYMonitorEventHandler monitorHandler;
    protected volatile boolean started;

    protected BaseFrameSource(HYInteractiveLiveProxy proxy) {
        this.proxy = proxy;
    }

    public void setMonitorHandler(BaseHYMonitorEventHandler monitorHandler) {
        this.monitorHandler = monitorHandler;
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }

    public void release() {
        stop();
        monitorHandler = null;
    }

    public void onFrame(int width, int height, int textureId, long timestamp) {
        if (!started || proxy == null) {
            return;
        }
        BaseHYMonitorEventHandler monitor = monitorHandler;
        if (monitor != null) {
            monitor.onCaptureFrame();
        }
        if (pushFrame(width, height, textureId, timestamp) && monitor != null) {
            monitor.onEncodeInputFrame();
        }
    }

    /**
     * Pushes one 2D texture frame to the proxy; true when the proxy took it.
     */
    protected boolean pushFrame(int width, int height, int textureId, long timestamp) {
        return proxy.pushVideoTexture(textureId, width, height, GLES20.GL_TEXTURE_2D, timestamp, IDENTITY, null);
    }
}
