/*
 * Describes one member of a message group: a uid, a nickname, an avatar string and an integer
 * iNimoOfficial, encoded under Jce tags 0 to 3. writeTo and readFrom must keep the same tag for
 * each field, because the Parcelable methods send the Jce bytes through a Parcel and rebuild the
 * object with readFrom. equals, hashCode and display follow the same field order.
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

public class MsgGroupMemberInfo extends JceStruct implements Cloneable,Parcelable {
	public long lUid = 0;
	public long getLUid() {
		return this.lUid;
	}
	public void setLUid(long lUid) {
		this.lUid = lUid;
	}

	public String sNickName = "";
	public String getSNickName() {
		return this.sNickName;
	}
	public void setSNickName(String sNickName) {
		this.sNickName = sNickName;
	}

	public String sAvatar = "";
	public String getSAvatar() {
		return this.sAvatar;
	}
	public void setSAvatar(String sAvatar) {
		this.sAvatar = sAvatar;
	}

	public int iNimoOfficial = 0;
	public int getINimoOfficial() {
		return iNimoOfficial;
	}
	public void setINimoOfficial(int iNimoOfficial) {
		this.iNimoOfficial = iNimoOfficial;
	}

	/**
	 * Keeps the initializer defaults: lUid and iNimoOfficial at 0, both strings empty.
	 */
	public MsgGroupMemberInfo() {
		setLUid(this.lUid);
		setSNickName(this.sNickName);
		setSAvatar(this.sAvatar);
		setINimoOfficial(this.iNimoOfficial);
	}
	
	public MsgGroupMemberInfo(long lUid,String sNickName,String sAvatar, int iNimoOfficial) {
		setLUid(lUid);
		setSNickName(sNickName);
		setSAvatar(sAvatar);
		setINimoOfficial(iNimoOfficial);
	}

	public String className() {
		return "Nimo.MsgGroupMemberInfo";
	}
	
	public String fullClassName() {
		return "com.calnorel.wup.msgcenterstruct.MsgGroupMemberInfo";
	}
	
	/**
	 * sNickName and sAvatar are written only when non-null, so a member with a null avatar encodes
	 * tags 0, 1 and 3 and reads back with tag 2 absent.
	 */
	public void writeTo(JceOutputStream _os) {
		_os.write(lUid, 0);
		if (null != sNickName) {
			_os.write(sNickName, 1);
		}
		if (null != sAvatar) {
			_os.write(sAvatar, 2);
		}
		_os.write(iNimoOfficial, 3);
	}
	
	/**
	 * Each tag is optional; lUid and iNimoOfficial fall back to their current values when their
	 * tag is absent.
	 */
	public void readFrom(JceInputStream _is) {
		this.setLUid(_is.read(this.lUid, 0, false));
		this.setSNickName(_is.readString(1, false));
		this.setSAvatar(_is.readString(2, false));
		this.setINimoOfficial(_is.read(this.iNimoOfficial, 3, false));
	}
	
	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(lUid, "lUid");
		_ds.display(sNickName, "sNickName");
		_ds.display(sAvatar, "sAvatar");
		_ds.display(iNimoOfficial, "iNimoOfficial");
	}

	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		MsgGroupMemberInfo _t = (MsgGroupMemberInfo) o;
		// Field-by-field comparison that first requires identical runtime classes.
		return (JceUtil.equals(lUid, _t.lUid) && JceUtil.equals(sNickName, _t.sNickName)
				&& JceUtil.equals(sAvatar, _t.sAvatar) && JceUtil.equals(iNimoOfficial, _t.iNimoOfficial));
	}
	
	public int hashCode() {
		int[] ints = new int[4];
		ints[0] = JceUtil.hashCode(lUid);
		ints[1] = JceUtil.hashCode(sNickName);
		ints[2] = JceUtil.hashCode(sAvatar);
		ints[3] = JceUtil.hashCode(iNimoOfficial);
		// hc holds the same values as ints, giving Arrays.hashCode over the four field hashes in
		// tag order.
		int hc[] = new int[ints.length];
		for (int i=0; i<ints.length; i++) {
			hc[i] = ints[i];
		}
		return Arrays.hashCode(hc);
	}
	
	public Object clone() {
		Object o = null;
		try {
			// A CloneNotSupportedException is swallowed and null is returned.
			o = super.clone();
		} catch (CloneNotSupportedException ex) {
		}
		return o;
	}

	@Override
	public int describeContents() {
		// No file descriptors travel in the parcel, only a byte array.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		JceOutputStream bos = new JceOutputStream();
		writeTo(bos);
		parcel.writeByteArray(bos.toByteArray());
	}

	public static final Parcelable.Creator<MsgGroupMemberInfo> CREATOR = new Parcelable.Creator<MsgGroupMemberInfo>() {

		@Override
		public MsgGroupMemberInfo createFromParcel(Parcel source) {
			// The array is read as one block and decoded into a freshly constructed instance, so
			// numeric tags missing from the bytes keep the constructor's 0.
			byte[] mData = source.createByteArray();
			JceInputStream bis = new JceInputStream();
			bis.warp(mData);
			MsgGroupMemberInfo mMsgGroupMemberInfo = new MsgGroupMemberInfo();
			mMsgGroupMemberInfo.readFrom(bis);
			return mMsgGroupMemberInfo;
		}

		@Override
		public MsgGroupMemberInfo[] newArray(int size) {
			return new MsgGroupMemberInfo[size];
		}
	};


}
