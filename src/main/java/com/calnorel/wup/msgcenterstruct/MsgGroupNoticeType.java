/*
 * Holds a group notice: an operator nick, a list of user nicks, an iType code, a list of uids and
 * a text, encoded under Jce tags 0 to 4. Unlike the scalar fields, both lists start as null and
 * writeTo omits them until they are set. readFrom decodes the lists using two static sample lists
 * shared by every instance. The Parcelable methods route the same Jce bytes through a Parcel.
 */
package com.calnorel.wup.msgcenterstruct;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class MsgGroupNoticeType extends JceStruct implements Cloneable,Parcelable {
	public String getSOpNick() {
		return this.sOpNick;
	}
	public void setSOpNick(String sOpNick) {
		this.sOpNick = sOpNick;
	}

	public String sOpNick = "";
	/**
	 * Static template for decoding tag 1, created lazily on the first readFrom and shared across
	 * all instances.
	 */
	static ArrayList<String> cache_vUserNick;
	public ArrayList<String> getVUserNick() {
		return this.vUserNick;
	}
	public void setVUserNick(ArrayList<String> vUserNick) {
		this.vUserNick = vUserNick;
	}

	/**
	 * Null by default, so a new notice encodes no tag 1 until a list is set.
	 */
	public ArrayList<String> vUserNick = null;
	public int iType = 0;
	public int getIType() {
		return this.iType;
	}
	public void setIType(int iType) {
		this.iType = iType;
	}

	public ArrayList<Long> getVUids() {
		return this.vUids;
	}
	public void setVUids(ArrayList<Long> vUids) {
		this.vUids = vUids;
	}

	public ArrayList<Long> vUids = null;
	public String sText = "";
	public String getSText() {
		return this.sText;
	}
	public void setSText(String sText) {
		this.sText = sText;
	}
	static ArrayList<Long> cache_vUids;
	/**
	 * Both lists stay null here; only sOpNick and sText get empty strings, and iType gets 0.
	 */
	public MsgGroupNoticeType() {
		setSOpNick(this.sOpNick);
		setVUserNick(this.vUserNick);
		setIType(this.iType);
		setVUids(this.vUids);
		setSText(this.sText);
	}
	
	public MsgGroupNoticeType(String sOpNick,ArrayList<String> vUserNick,int iType,ArrayList<Long> vUids,String sText) {
		setSOpNick(sOpNick);
		setVUserNick(vUserNick);
		setIType(iType);
		setVUids(vUids);
		setSText(sText);
	}

	public String className() {
		return "Nimo.MsgGroupNoticeType";
	}
	
	public String fullClassName() {
		return "com.calnorel.wup.msgcenterstruct.MsgGroupNoticeType";
	}
	
	/**
	 * Null strings and lists are skipped, so a default notice after setSText with a non-null value
	 * writes only tags 0, 2 and 4.
	 */
	public void writeTo(JceOutputStream _os) {
		if (null != sOpNick) {
			_os.write(sOpNick, 0);
		}
		if (null != vUserNick) {
			_os.write(vUserNick, 1);
		}
		_os.write(iType, 2);
		if (null != vUids) {
			_os.write(vUids, 3);
		}
		if (null != sText) {
			_os.write(sText, 4);
		}
	}
	
	public void readFrom(JceInputStream _is) {
		this.setSOpNick(_is.readString(0, false));
		// The single empty-string element gives the reader the element type it must decode for tag
		// 1.
		if (null == cache_vUserNick) {
			cache_vUserNick = new ArrayList<String>();
			cache_vUserNick.add("");
		}
		this.setVUserNick((ArrayList<String>) _is.read(cache_vUserNick, 1, false));
		this.setIType(_is.read(this.iType, 2, false));
		// The same template approach serves tag 3, with one 0L element marking Long items; the
		// unchecked cast below depends on that element type.
		if (null == cache_vUids) {
			cache_vUids = new ArrayList<Long>();
			Long sampleUid = 0L;
			cache_vUids.add(sampleUid);
		}
		this.setVUids((ArrayList<Long>) _is.read(cache_vUids, 3, false));
		this.setSText(_is.readString(4, false));
	}
	
	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(sOpNick, "sOpNick");
		_ds.display(vUserNick, "vUserNick");
		_ds.display(iType, "iType");
		_ds.display(vUids, "vUids");
		_ds.display(sText, "sText");
	}

	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		MsgGroupNoticeType _t = (MsgGroupNoticeType) o;
		// Requires an exact class match and then compares the fields in tag order.
		return (JceUtil.equals(sOpNick, _t.sOpNick) && JceUtil.equals(vUserNick, _t.vUserNick)
				&& JceUtil.equals(iType, _t.iType) && JceUtil.equals(vUids, _t.vUids)
				&& JceUtil.equals(sText, _t.sText));
	}
	
	public int hashCode() {
		int[] ints = new int[5];
		ints[0] = JceUtil.hashCode(sOpNick);
		ints[1] = JceUtil.hashCode(vUserNick);
		ints[2] = JceUtil.hashCode(iType);
		ints[3] = JceUtil.hashCode(vUids);
		ints[4] = JceUtil.hashCode(sText);
		// hc mirrors ints, so the result is Arrays.hashCode over the five field hashes, including
		// those of the two lists.
		int hc[] = new int[ints.length];
		for (int i=0; i<ints.length; i++) {
			hc[i] = ints[i];
		}
		return Arrays.hashCode(hc);
	}
	
	public Object clone() {
		Object o = null;
		try {
			// The super.clone result is returned as is, or null on CloneNotSupportedException.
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
		// The Parcel carries one byte array holding the Jce encoding, so lists left null are
		// simply missing from those bytes.
		JceOutputStream bos = new JceOutputStream();
		writeTo(bos);
		parcel.writeByteArray(bos.toByteArray());
	}

	public static final Parcelable.Creator<MsgGroupNoticeType> CREATOR = new Parcelable.Creator<MsgGroupNoticeType>() {

		@Override
		public MsgGroupNoticeType createFromParcel(Parcel source) {
			byte[] mData = source.createByteArray();
			JceInputStream bis = new JceInputStream();
			bis.warp(mData);
			MsgGroupNoticeType mMsgGroupNoticeType = new MsgGroupNoticeType();
			mMsgGroupNoticeType.readFrom(bis);
			return mMsgGroupNoticeType;
		}

		@Override
		public MsgGroupNoticeType[] newArray(int size) {
			return new MsgGroupNoticeType[size];
		}
	};


}
