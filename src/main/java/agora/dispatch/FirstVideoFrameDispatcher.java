/*
 * Relays each first-video-frame event, with user, size and elapsed time unchanged, to every
 * registered listener in order under the dispatcher lock.
 */
package agora.dispatch;

import com.dallevex.nimogameassist.agora.listener.IFirstVideoFrameListener;

public class FirstVideoFrameDispatcher extends ListenerDispatcher<IFirstVideoFrameListener>
        implements IFirstVideoFrameListener {

    @Override
    public synchronized void onUserFirstVideoFrame(long userAccount, int width, int height, int elapsed) {
        for (IFirstVideoFrameListener l : listeners) {
            l.onUserFirstVideoFrame(userAccount, width, height, elapsed);
        }
    }
}
