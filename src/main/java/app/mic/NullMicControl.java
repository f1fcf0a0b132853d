/*
 * Accepts every channel and remote-video callback and ignores it. Queries fall through to the
 * BaseMicControl defaults, which return an empty map, 0 or null.
 */
package app.mic;

import com.dallevex.nimogameassist.agora.listener.IChannelListener;
import com.dallevex.nimogameassist.agora.listener.IRemoteVideoChanageListener;

/*
* 不做任何处理的mic控制
* */
public class NullMicControl extends BaseMicControl implements IRemoteVideoChanageListener, IChannelListener {
    @Override
    public void onUserJoined(long uid, int elapsed) {
    }

    @Override
    public void onJoinChannelSuccess(String channel, long uid, int elapsed) {
    }

    @Override
    public void onLeaveChannel() {
    }

    @Override
    public void onUserOffline(long uid, int reason) {
    }

    @Override
    public void onRemoteVideoStopped(long streamKey) {
    }

    @Override
    public void onRemoteVideoStarted(long streamKey) {
    }
}
