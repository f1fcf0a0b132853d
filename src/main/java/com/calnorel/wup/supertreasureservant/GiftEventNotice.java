/*
 * Notice that carries two long ids, the round info, a reward type and optional rewarded-user info
 * under JCE tags 0 to 4. writeTo emits the tags in ascending order and readFrom reads them in that
 * same order. The two struct fields each use a static prototype that is shared by all instances
 * and created on first read. Parcel support wraps the same JCE bytes, so it depends on the same
 * tag layout.
 */
package com.calnorel.wup.supertreasureservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 礼物礼效通知
 */
public class GiftEventNotice extends JceStruct implements Cloneable, Parcelable
{
	// 主播Uid
	public long lUid = 0L;
	
	// 房间Pid
	public long lPid = 0L;
	
	// 回合信息
	public RoundGiftInfo tRoundInfo = null;
	/**
	 * Template for tag 2; created once on the first readFrom and then reused by every instance.
	 */
	static RoundGiftInfo cache_tRoundInfo;
	
	// 礼物类型
	public int iRewardType = 0;
	
	// 获得该奖励的用户信息，可以为空
	public RewardUserInfo tUserInfo = null;
	/**
	 * Template for tag 4, handled the same way as cache_tRoundInfo.
	 */
	static RewardUserInfo cache_tUserInfo;
	
	
	/**
	 * Starts with both ids and the reward type at 0 and both structs null; the setters only
	 * reassign these defaults.
	 */
	public GiftEventNotice() {
		setLUid(lUid);
		setLPid(lPid);
		setTRoundInfo(tRoundInfo);
		setIRewardType(iRewardType);
		setTUserInfo(tUserInfo);
	}
	
	/**
	 * Stores each argument through its setter, with no checks; null is accepted for either struct.
	 */
	public GiftEventNotice(long lUid, long lPid, RoundGiftInfo tRoundInfo, int iRewardType, RewardUserInfo tUserInfo) {
		setLUid(lUid);
		setLPid(lPid);
		setTRoundInfo(tRoundInfo);
		setIRewardType(iRewardType);
		setTUserInfo(tUserInfo);
	}

	/**
	 * Delegates to the superclass clone and returns null if that throws
	 * CloneNotSupportedException.
	 */
	public Object clone()
	{
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException ex) {}
		return o;
	}

	public String className()
	{
		return "Nimo.GiftEventNotice";
	}	
	
	public String fullClassName()
	{
		return "com.calnorel.wup.supertreasureservant.GiftEventNotice";
	}
	
	public void display(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(lUid, "lUid");
		_ds.display(lPid, "lPid");
		_ds.display(tRoundInfo, "tRoundInfo");
		_ds.display(iRewardType, "iRewardType");
		_ds.display(tUserInfo, "tUserInfo");
	}
	
	public boolean equals(Object o)
	{
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		
		GiftEventNotice t = (GiftEventNotice) o;
		// Uses an exact class match, so a subclass instance with the same field values is never
		// equal to this.
		return (
			JceUtil.equals(this.lUid, t.lUid) && 
			JceUtil.equals(this.lPid, t.lPid) && 
			JceUtil.equals(this.tRoundInfo, t.tRoundInfo) && 
			JceUtil.equals(this.iRewardType, t.iRewardType) && 
			JceUtil.equals(this.tUserInfo, t.tUserInfo) 
		);
	}
	
	public int hashCode()
	{
		// Arrays.hashCode combines the five field hashes in order, so swapping values between two
		// fields generally changes the result.
		return Arrays.hashCode(new int[]{
			JceUtil.hashCode(lUid),
			JceUtil.hashCode(lPid),
			JceUtil.hashCode(tRoundInfo),
			JceUtil.hashCode(iRewardType),
			JceUtil.hashCode(tUserInfo)
		});
	}
	
	public void readFrom(JceInputStream _is)
	{
		// Primitive fields are read with the current value passed in; on a fresh instance that
		// value is 0.
		this.setLUid(_is.read(lUid, 0, false));
		this.setLPid(_is.read(lPid, 1, false));
		if (cache_tRoundInfo == null)
		{
			cache_tRoundInfo = new RoundGiftInfo();
		}
		// The cast depends on tag 2 holding a RoundGiftInfo, which matches what writeTo puts
		// there.
		this.setTRoundInfo((RoundGiftInfo) _is.read(cache_tRoundInfo, 2, false));
		this.setIRewardType(_is.read(iRewardType, 3, false));
		// The template is created only on the first read; later reads reuse it.
		if (cache_tUserInfo == null)
		{
			cache_tUserInfo = new RewardUserInfo();
		}
		this.setTUserInfo((RewardUserInfo) _is.read(cache_tUserInfo, 4, false));
	}
	
	public void writeTo(JceOutputStream _os) 
	{
		// Both ids and the reward type are always written, even when zero.
		_os.write(lUid, 0);
		_os.write(lPid, 1);
		if (null != tRoundInfo)
		{
			_os.write(tRoundInfo, 2);
		}
		_os.write(iRewardType, 3);
		// A null user skips tag 4 entirely. For example, a notice with only ids and a type encodes
		// tags 0, 1 and 3.
		if (null != tUserInfo)
		{
			_os.write(tUserInfo, 4);
		}
	}

	public void setLUid(long lUid) {
		this.lUid = lUid;
	}

	public void setLPid(long lPid) {
		this.lPid = lPid;
	}

	public void setTRoundInfo(RoundGiftInfo tRoundInfo) {
		this.tRoundInfo = tRoundInfo;
	}

	public void setIRewardType(int iRewardType) {
		this.iRewardType = iRewardType;
	}

	public void setTUserInfo(RewardUserInfo tUserInfo) {
		this.tUserInfo = tUserInfo;
	}

	public long getLUid() {
		return lUid;
	}

	public long getLPid() {
		return lPid;
	}

	public RoundGiftInfo getTRoundInfo() {
		return tRoundInfo;
	}

	public int getIRewardType() {
		return iRewardType;
	}

	public RewardUserInfo getTUserInfo() {
		return tUserInfo;
	}

	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<GiftEventNotice> CREATOR = new Parcelable.Creator<GiftEventNotice>()
	{
        // Rebuilds the notice by wrapping the parcel's byte array in a JceInputStream and calling
        // readFrom on a default instance.
        public GiftEventNotice createFromParcel(Parcel parcel)
        {
        	byte[] buf = parcel.createByteArray();
        	JceInputStream _is = new JceInputStream();
        	_is.warp(buf);
        	GiftEventNotice s = new GiftEventNotice();
        	s.readFrom(_is);
        	return s;
        }
        
        public GiftEventNotice[] newArray(int size) {
            return new GiftEventNotice[size];
        }
    };

	/**
	 * The flags argument is ignored; the whole notice travels as one JCE-encoded byte array.
	 */
	public void writeToParcel(Parcel parcel, int flags) {
		JceOutputStream _os = new JceOutputStream();
		
		writeTo(_os);
		
		parcel.writeByteArray(_os.toByteArray());
	}
}
