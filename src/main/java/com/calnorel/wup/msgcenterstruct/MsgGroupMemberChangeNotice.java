/*
 * Carries one notice about a change to a message group's membership: the group id, the acting
 * account (lOpUid, sOpNick), the affected account (lUid, sNick) and an iChangeType code. writeTo
 * and readFrom encode and decode the six fields under Jce tags 0 to 5. The Parcelable methods
 * reuse that pair by passing the encoded bytes through a Parcel, so the tag numbers in both
 * methods must stay in step. equals, hashCode and display walk the same six fields in tag order.
 */
package com.calnorel.wup.msgcenterstruct;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class MsgGroupMemberChangeNotice extends JceStruct implements Cloneable,Parcelable {
	public long lMsgGroupId = 0;
	public long getLMsgGroupId() {
		return this.lMsgGroupId;
	}
	public void setLMsgGroupId(long lMsgGroupId) {
		this.lMsgGroupId = lMsgGroupId;
	}

	public long lOpUid = 0;
	public long getLOpUid() {
		return this.lOpUid;
	}
	public void setLOpUid(long lOpUid) {
		this.lOpUid = lOpUid;
	}

	public String sOpNick = "";
	public String getSOpNick() {
		return this.sOpNick;
	}
	public void setSOpNick(String sOpNick) {
		this.sOpNick = sOpNick;
	}

	public long lUid = 0;
	public long getLUid() {
		return this.lUid;
	}
	public void setLUid(long lUid) {
		this.lUid = lUid;
	}

	public String sNick = "";
	public String getSNick() {
		return this.sNick;
	}
	public void setSNick(String sNick) {
		this.sNick = sNick;
	}

	public int iChangeType = 0;
	public int getIChangeType() {
		return this.iChangeType;
	}
	public void setIChangeType(int iChangeType) {
		this.iChangeType = iChangeType;
	}

	/**
	 * Leaves every field at its initializer value, 0 for the numbers and the empty string for both
	 * nicks; CREATOR builds on this constructor before calling readFrom.
	 */
	public MsgGroupMemberChangeNotice() {
		setLMsgGroupId(this.lMsgGroupId);
		setLOpUid(this.lOpUid);
		setSOpNick(this.sOpNick);
		setLUid(this.lUid);
		setSNick(this.sNick);
		setIChangeType(this.iChangeType);
	}
	
	public MsgGroupMemberChangeNotice(long lMsgGroupId,long lOpUid,String sOpNick,long lUid,String sNick,int iChangeType) {
		setLMsgGroupId(lMsgGroupId);
		setLOpUid(lOpUid);
		setSOpNick(sOpNick);
		setLUid(lUid);
		setSNick(sNick);
		setIChangeType(iChangeType);
	}

	/**
	 * Returns a fixed Jce-side name that differs from the Java package path returned by
	 * fullClassName.
	 */
	public String className() {
		return "Nimo.MsgGroupMemberChangeNotice";
	}
	
	public String fullClassName() {
		return "com.calnorel.wup.msgcenterstruct.MsgGroupMemberChangeNotice";
	}
	
	/**
	 * Each field goes under a fixed tag and a null nick is skipped, so with sOpNick null the
	 * output holds only tags 0, 1, 3, 4 and 5.
	 */
	public void writeTo(JceOutputStream _os) {
		_os.write(lMsgGroupId, 0);
		_os.write(lOpUid, 1);
		if (null != sOpNick) {
			_os.write(sOpNick, 2);
		}
		_os.write(lUid, 3);
		if (null != sNick) {
			_os.write(sNick, 4);
		}
		_os.write(iChangeType, 5);
	}
	
	/**
	 * Every read passes required=false, and each numeric field hands in its current value as the
	 * fallback, so an absent numeric tag leaves that field unchanged.
	 */
	public void readFrom(JceInputStream _is) {
		this.setLMsgGroupId(_is.read(this.lMsgGroupId, 0, false));
		this.setLOpUid(_is.read(this.lOpUid, 1, false));
		this.setSOpNick(_is.readString(2, false));
		this.setLUid(_is.read(this.lUid, 3, false));
		this.setSNick(_is.readString(4, false));
		this.setIChangeType(_is.read(this.iChangeType, 5, false));
	}
	
	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(lMsgGroupId, "lMsgGroupId");
		_ds.display(lOpUid, "lOpUid");
		_ds.display(sOpNick, "sOpNick");
		_ds.display(lUid, "lUid");
		_ds.display(sNick, "sNick");
		_ds.display(iChangeType, "iChangeType");
	}

	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		MsgGroupMemberChangeNotice _t = (MsgGroupMemberChangeNotice) o;
		// Compares in tag order and only for exactly the same class, so a subclass instance never
		// equals this one.
		return (JceUtil.equals(lMsgGroupId, _t.lMsgGroupId) && JceUtil.equals(lOpUid, _t.lOpUid)
				&& JceUtil.equals(sOpNick, _t.sOpNick) && JceUtil.equals(lUid, _t.lUid)
				&& JceUtil.equals(sNick, _t.sNick) && JceUtil.equals(iChangeType, _t.iChangeType));
	}
	
	public int hashCode() {
		int[] ints = new int[6];
		ints[0] = JceUtil.hashCode(lMsgGroupId);
		ints[1] = JceUtil.hashCode(lOpUid);
		ints[2] = JceUtil.hashCode(sOpNick);
		ints[3] = JceUtil.hashCode(lUid);
		ints[4] = JceUtil.hashCode(sNick);
		ints[5] = JceUtil.hashCode(iChangeType);
		// hc receives the same six values, so the result is Arrays.hashCode over the field hashes
		// in tag order, matching the fields equals compares.
		int hc[] = new int[ints.length];
		for (int i=0; i<ints.length; i++) {
			hc[i] = ints[i];
		}
		return Arrays.hashCode(hc);
	}
	
	public Object clone() {
		Object o = null;
		// Returns whatever super.clone produces; if it throws CloneNotSupportedException the
		// method returns null, so callers must check.
		try {
			o = super.clone();
		} catch (CloneNotSupportedException ex) {
		}
		return o;
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// Packs the whole struct into one Jce byte array, which createFromParcel reads back with
		// createByteArray in a single step.
		JceOutputStream bos = new JceOutputStream();
		writeTo(bos);
		parcel.writeByteArray(bos.toByteArray());
	}

	public static final Parcelable.Creator<MsgGroupMemberChangeNotice> CREATOR = new Parcelable.Creator<MsgGroupMemberChangeNotice>() {

		@Override
		public MsgGroupMemberChangeNotice createFromParcel(Parcel source) {
			byte[] mData = source.createByteArray();
			JceInputStream bis = new JceInputStream();
			bis.warp(mData);
			MsgGroupMemberChangeNotice mMsgGroupMemberChangeNotice = new MsgGroupMemberChangeNotice();
			mMsgGroupMemberChangeNotice.readFrom(bis);
			return mMsgGroupMemberChangeNotice;
		}

		@Override
		public MsgGroupMemberChangeNotice[] newArray(int size) {
			return new MsgGroupMemberChangeNotice[size];
		}
	};


}
