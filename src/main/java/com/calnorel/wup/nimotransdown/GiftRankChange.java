/*
 * Holds one gift-ranking update as plain public fields and moves it between three forms: the JCE
 * tagged binary stream (readFrom and writeTo), an Android Parcel, and a debug text dump.
 * writeToParcel encodes the struct with writeTo into a single byte array, and CREATOR decodes that
 * array back through readFrom on a fresh default instance, so both directions rest on the same tag
 * numbers. equals, hashCode and display each cover the same thirteen fields. readFrom relies on a
 * static prototype list that is built once and shared by every instance.
 */
package com.calnorel.wup.nimotransdown;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class GiftRankChange extends JceStruct implements Cloneable, Parcelable {

	/**
	 * 当前排名
	 */
	public int rank = 0;
	/**
	 * 排名差
	 */
	public int distance = 0;
	/**
	 * 倒数前几秒
	 */
	public int beforeCountdown = 0;
	/**
	 * 倒数后几秒
	 */
	public int afterCountdown = 0;
	/**
	 * 倒计时开始时间
	 */
	public long countdownStartTime = 0;
	/**
	 * 倒计时结束时间
	 */
	public long countdownEndTime = 0;
	/**
	 * 排名列表
	 */
	public ArrayList<SimpleAnchorRankInfo> anchorRankList = null;
	/**
	 * 当前排名状态
	 */
	public int rankStatus = 0;
	/**
	 * 倒计时结束后倒计时
	 */
	public int finishAfterCountdown = 0;
	/**
	 * 主播房间ID
	 */
	public long roomId = 0;
	/**
	 * 主播udb
	 */
	public long udbUserId = 0;
	/**
	 * 服务器当前时间
	 */
	public long sysTime = 0;
	/**
	 * 总价值
	 */
	public double score = 0;

	/**
	 * Passes each field's own initial value back through its setter, so a new instance has every
	 * number at zero and anchorRankList null; CREATOR starts decoding from this state.
	 */
	public GiftRankChange() {
		setRank(0);
		setDistance(distance);
		setBeforeCountdown(beforeCountdown);
		setAfterCountdown(afterCountdown);
		setCountdownStartTime(countdownStartTime);
		setCountdownEndTime(countdownEndTime);
		setAnchorRankList(anchorRankList);
		setRankStatus(rankStatus);
		setFinishAfterCountdown(finishAfterCountdown);
		setRoomId(roomId);
		setUdbUserId(udbUserId);
		setSysTime(sysTime);
		setScore(score);
	}

	/**
	 * The list is stored by reference, not copied, so later changes to the caller's list show
	 * through this object.
	 */
	public GiftRankChange(int rank, int distance, int beforeCountdown, int afterCountdown, long countdownStartTime,
			long countdownEndTime, ArrayList<SimpleAnchorRankInfo> anchorRankList, int rankStatus,
			int finishAfterCountdown, long roomId, long udbUserId, long sysTime, double score) {
		setRank(rank);
		setDistance(distance);
		setBeforeCountdown(beforeCountdown);
		setAfterCountdown(afterCountdown);
		setCountdownStartTime(countdownStartTime);
		setCountdownEndTime(countdownEndTime);
		setAnchorRankList(anchorRankList);
		setRankStatus(rankStatus);
		setFinishAfterCountdown(finishAfterCountdown);
		setRoomId(roomId);
		setUdbUserId(udbUserId);
		setSysTime(sysTime);
		setScore(score);
	}

	/**
	 * Dotted type name reported for this struct, kept apart from the Java path that fullClassName
	 * returns.
	 */
	public String className() {
		return "Nimo.GiftRankChange";
	}

	public String fullClassName() {
		return "com.calnorel.wup.nimotransdown.GiftRankChange";
	}

	public int getAfterCountdown() {
		return afterCountdown;
	}

	public ArrayList<SimpleAnchorRankInfo> getAnchorRankList() {
		return anchorRankList;
	}

	public int getBeforeCountdown() {
		return beforeCountdown;
	}

	public long getCountdownEndTime() {
		return countdownEndTime;
	}

	public long getCountdownStartTime() {
		return countdownStartTime;
	}

	public int getDistance() {
		return distance;
	}

	public int getFinishAfterCountdown() {
		return finishAfterCountdown;
	}

	public int getRank() {
		return rank;
	}

	public int getRankStatus() {
		return rankStatus;
	}

	public long getRoomId() {
		return roomId;
	}

	public double getScore() {
		return score;
	}

	public long getSysTime() {
		return sysTime;
	}

	public long getUdbUserId() {
		return udbUserId;
	}

	public void setAfterCountdown(int afterCountdown) {
		this.afterCountdown = afterCountdown;
	}

	/**
	 * Null is accepted and makes writeTo leave tag 7 out of the stream.
	 */
	public void setAnchorRankList(ArrayList<SimpleAnchorRankInfo> anchorRankList) {
		this.anchorRankList = anchorRankList;
	}

	public void setBeforeCountdown(int beforeCountdown) {
		this.beforeCountdown = beforeCountdown;
	}

	public void setCountdownEndTime(long countdownEndTime) {
		this.countdownEndTime = countdownEndTime;
	}

	public void setCountdownStartTime(long countdownStartTime) {
		this.countdownStartTime = countdownStartTime;
	}

	public void setDistance(int distance) {
		this.distance = distance;
	}

	public void setFinishAfterCountdown(int finishAfterCountdown) {
		this.finishAfterCountdown = finishAfterCountdown;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}

	public void setRankStatus(int rankStatus) {
		this.rankStatus = rankStatus;
	}

	public void setRoomId(long roomId) {
		this.roomId = roomId;
	}

	public void setScore(double score) {
		this.score = score;
	}

	public void setSysTime(long sysTime) {
		this.sysTime = sysTime;
	}

	public void setUdbUserId(long udbUserId) {
		this.udbUserId = udbUserId;
	}

	/**
	 * Appends one labelled entry per field to _os at nesting depth _level, in the same order as
	 * the tags, for a readable dump in logs.
	 */
	@Override
	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(rank, "rank");
		_ds.display(distance, "distance");
		_ds.display(beforeCountdown, "beforeCountdown");
		_ds.display(afterCountdown, "afterCountdown");
		_ds.display(countdownStartTime, "countdownStartTime");
		_ds.display(countdownEndTime, "countdownEndTime");
		_ds.display(anchorRankList, "anchorRankList");
		_ds.display(rankStatus, "rankStatus");
		_ds.display(finishAfterCountdown, "finishAfterCountdown");
		_ds.display(roomId, "roomId");
		_ds.display(udbUserId, "udbUserId");
		_ds.display(sysTime, "sysTime");
		_ds.display(score, "score");
	}

	/**
	 * Only an instance of exactly this class can be equal, so subclass instances never match; the
	 * thirteen fields are then compared one by one in tag order.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		GiftRankChange t = (GiftRankChange) o;
		return (JceUtil.equals(rank, t.rank) && JceUtil.equals(distance, t.distance)
				&& JceUtil.equals(beforeCountdown, t.beforeCountdown)
				&& JceUtil.equals(afterCountdown, t.afterCountdown)
				&& JceUtil.equals(countdownStartTime, t.countdownStartTime)
				&& JceUtil.equals(countdownEndTime, t.countdownEndTime)
				&& JceUtil.equals(anchorRankList, t.anchorRankList)
				&& JceUtil.equals(rankStatus, t.rankStatus)
				&& JceUtil.equals(finishAfterCountdown, t.finishAfterCountdown)
				&& JceUtil.equals(roomId, t.roomId)
				&& JceUtil.equals(udbUserId, t.udbUserId)
				&& JceUtil.equals(sysTime, t.sysTime)
				&& JceUtil.equals(score, t.score));
	}

	/**
	 * Hashes the same thirteen fields that equals compares and folds them with Arrays.hashCode, so
	 * equal objects hash alike; changing a field after the object is stored in a hash-based
	 * collection changes its hash.
	 */
	@Override
	public int hashCode() {
		int[] i = {
			JceUtil.hashCode(rank),
			JceUtil.hashCode(distance),
			JceUtil.hashCode(beforeCountdown),
			JceUtil.hashCode(afterCountdown),
			JceUtil.hashCode(countdownStartTime),
			JceUtil.hashCode(countdownEndTime),
			JceUtil.hashCode(anchorRankList),
			JceUtil.hashCode(rankStatus),
			JceUtil.hashCode(finishAfterCountdown),
			JceUtil.hashCode(roomId),
			JceUtil.hashCode(udbUserId),
			JceUtil.hashCode(sysTime),
			JceUtil.hashCode(score)
		};
		return Arrays.hashCode(i);
	}

	/**
	 * Shallow copy through the superclass clone: the numbers are copied but both copies share one
	 * anchorRankList object. If CloneNotSupportedException is thrown, null is returned instead.
	 */
	@Override
	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {}
		return null;
	}

	/**
	 * Android looks up this field by the name CREATOR to rebuild instances from a Parcel; it
	 * expects the single byte array that writeToParcel wrote.
	 */
	public static final Parcelable.Creator<GiftRankChange> CREATOR = new Parcelable.Creator<GiftRankChange>() {

		@Override
		public GiftRankChange createFromParcel(Parcel _is) {
			// warp points the JCE reader at the bytes, and readFrom then fills a default instance.
			byte[] _flattened = _is.createByteArray();
			JceInputStream _jis = new JceInputStream();
			_jis.warp(_flattened);
			GiftRankChange _jce = new GiftRankChange();
			_jce.readFrom(_jis);
			return _jce;
		}

		@Override
		public GiftRankChange[] newArray(int size) {
			return new GiftRankChange[size];
		}
	};

	/**
	 * Reads fields in ascending tag order, which is the order writeTo emits them; tag 2 is neither
	 * read nor written. Each read passes the current field value plus false, marking the tag as
	 * optional.
	 */
	@Override
	public void readFrom(JceInputStream _is) {
		setRank((( int)(_is.read(rank, 0, false) ))) ;
		setDistance((( int)(_is.read(distance, 1, false) ))) ;
		setBeforeCountdown((( int)(_is.read(beforeCountdown, 3, false) ))) ;
		setAfterCountdown((( int)(_is.read(afterCountdown, 4, false) ))) ;
		setCountdownStartTime((( long)(_is.read(countdownStartTime, 5, false) ))) ;
		setCountdownEndTime((( long)(_is.read(countdownEndTime, 6, false) ))) ;
		// Builds the static one-element sample list the first time any instance is read; its
		// element's type tells the reader how to decode the entries of tag 7. The list is then
		// reused by every later read.
		if (cache_anchorRankList == null) {
			cache_anchorRankList = new ArrayList<SimpleAnchorRankInfo>();
			SimpleAnchorRankInfo _jce_tmp_anchorRankList = new SimpleAnchorRankInfo();
			cache_anchorRankList.add(_jce_tmp_anchorRankList);
		}
		setAnchorRankList(((ArrayList<SimpleAnchorRankInfo>) _is.read(cache_anchorRankList, 7, false))) ;
		setRankStatus((( int)(_is.read(rankStatus, 8, false) ))) ;
		setFinishAfterCountdown((( int)(_is.read(finishAfterCountdown, 9, false) ))) ;
		setRoomId((( long)(_is.read(roomId, 10, false) ))) ;
		setUdbUserId((( long)(_is.read(udbUserId, 11, false) ))) ;
		setSysTime((( long)(_is.read(sysTime, 12, false) ))) ;
		setScore((( double)(_is.read(score, 13, false) ))) ;
	}

	/**
	 * Writes each field under the same tag that readFrom uses for it; renumbering a tag here
	 * without the same change in readFrom would put values into the wrong fields.
	 */
	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(rank, 0);
		_os.write(distance, 1);
		_os.write(beforeCountdown, 3);
		_os.write(afterCountdown, 4);
		_os.write(countdownStartTime, 5);
		_os.write(countdownEndTime, 6);
		// A null list is skipped, so the stream simply lacks tag 7, while every numeric field is
		// written even when it is zero.
		if (this.anchorRankList != null) {
		_os.write(anchorRankList, 7);
		}
		_os.write(rankStatus, 8);
		_os.write(finishAfterCountdown, 9);
		_os.write(roomId, 10);
		_os.write(udbUserId, 11);
		_os.write(sysTime, 12);
		_os.write(score, 13);
	}

	/**
	 * Shared decoding prototype for tag 7, filled lazily by readFrom and held by the class rather
	 * than by any instance.
	 */
	static ArrayList<SimpleAnchorRankInfo> cache_anchorRankList;

	/**
	 * Zero: the Parcel content holds no file descriptors, only one byte array.
	 */
	@Override
	public int describeContents() {
		return 0;
	}
	/**
	 * Encodes through writeTo into a fresh JceOutputStream and writes the result as one byte
	 * array; flags is not used.
	 */
	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		JceOutputStream _jos = new JceOutputStream();
		writeTo(_jos);
		byte[] _jos_bs = _jos.toByteArray();
		parcel.writeByteArray(_jos_bs);
	}
}
