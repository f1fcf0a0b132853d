/*
 * Mutable holder for a stream id, game id and bitrate that can be overwritten or copied in place.
 * Passing null to update(HYStreamInfo) resets all three fields to zero, the same values the
 * no-argument constructor sets.
 */
package com.dallevex.sdk.live.video.harddecode;

public class HYStreamInfo
{
	public int mGameId;
	public int mBitrate;
	public long mStreamId;

	public HYStreamInfo() {
		this(0L, 0, 0);
	}

	public HYStreamInfo(long streamId, int GameId, int bitRate) {
		mGameId = GameId;
		mBitrate = bitRate;
		mStreamId = streamId;
	}

	@Override
	public String toString() {
		return "HYStreamInfo {streamId:" + mStreamId + ", gameId:" + mGameId + ", bitrate:" + mBitrate + "}";
	}

	public void update(long streamId, int GameId, int bitRate) {
		mGameId = GameId;
		mBitrate = bitRate;
		mStreamId = streamId;
	}

	public void update(HYStreamInfo streamInfo) {
		if (streamInfo != null) {
			mGameId = streamInfo.mGameId;
			mBitrate = streamInfo.mBitrate;
			mStreamId = streamInfo.mStreamId;
		} else {
			update(0L, 0, 0);
		}		
	}
}
