package com.dallevex.sdk.live.video.harddecode;

/**
 * Where a player's video frames come from: the engine's stream (by stream id and group id). Part
 * of the media engine stand-in: the engine delivers no frames here, so a listener is only kept.
 */
public class HYMDataSource {

    /**
     * Hears the frames and stream changes of the source.
     */
    public interface DataSourceListener {
    }

    private final long mStreamId;
    private long mGroupId;
    private boolean mStarted;
    private DataSourceListener mListener;

    public HYMDataSource(long streamId) {
        mStreamId = streamId;
    }

    public long getStreamId() {
        return mStreamId;
    }

    public void setGroupId(long groupId) {
        mGroupId = groupId;
    }

    public long getGroupId() {
        return mGroupId;
    }

    public void setListener(DataSourceListener listener) {
        mListener = listener;
    }

    public void start() {
        mStarted = true;
    }

    public void stop() {
        mStarted = false;
    }

    public boolean isStarted() {
        return mStarted;
    }
}
