/*
 * Registers a Handler on the main looper with HYMedia when constructed, so the engine's messages
 * are handled on the main thread. A message whose obj is an AudioSpeakerInfo or a VideoStreamInfo
 * for this manager's stream id is turned into one listener call by its state. Other streams, other
 * states and other objects are ignored. The handler stays registered until release is called.
 */
package com.dallevex.sdk.live.video.harddecode;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dallevex.sdk.live.HYMedia;
import com.dallevex.sdk.live.YCMessage;

/**
 * Follows the engine's stream messages for one player's stream and tells its listener when the audio
 * stream starts or stops (with the speaker uid) and when the video stream arrives, starts or
 * stops. Part of the media engine stand-in: it hears what HYMedia posts.
 */
public class StreamManager {

    public interface StreamManagerListener {
        void audioStreamStart(long streamId, long uid);

        void audioStreamStop(long streamId, long uid);

        void videoStreamStart();

        void videoStreamStop();

        void videoStreamArrived(long streamId, long groupId);
    }

    private final StreamManagerListener mListener;
    private final long mStreamId;
    private final Handler mHandler;

    public StreamManager(StreamManagerListener listener, long streamId) {
        mListener = listener;
        mStreamId = streamId;
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.obj instanceof YCMessage.AudioSpeakerInfo) {
                    YCMessage.AudioSpeakerInfo info = (YCMessage.AudioSpeakerInfo) msg.obj;
                    // Messages for other streams are ignored because several managers can share
                    // the same message source.
                    if (info.streamId != mStreamId) {
                        return;
                    }
                    // State 1 means the audio started and 2 means it stopped; any other state is
                    // ignored.
                    if (info.state == 1) {
                        mListener.audioStreamStart(info.streamId, info.uid);
                    } else if (info.state == 2) {
                        mListener.audioStreamStop(info.streamId, info.uid);
                    }
                } else if (msg.obj instanceof YCMessage.VideoStreamInfo) {
                    YCMessage.VideoStreamInfo info = (YCMessage.VideoStreamInfo) msg.obj;
                    if (info.streamId != mStreamId) {
                        return;
                    }
                    // For video, state 1 reports the arrival together with the user group id, 2
                    // the start and 3 the stop; any other state is ignored.
                    if (info.state == 1) {
                        mListener.videoStreamArrived(info.streamId, info.userGroupId);
                    } else if (info.state == 2) {
                        mListener.videoStreamStart();
                    } else if (info.state == 3) {
                        mListener.videoStreamStop();
                    }
                }
            }
        };
        // Messages can be handled as soon as the constructor returns, so the listener must be
        // ready by then.
        HYMedia.getInstance().addMsgHandler(mHandler);
    }

    public void release() {
        HYMedia.getInstance().removeMsgHandler(mHandler);
        // Also drops messages already queued but not yet handled, so none of them reach the
        // listener after release.
        mHandler.removeCallbacksAndMessages(null);
    }
}
