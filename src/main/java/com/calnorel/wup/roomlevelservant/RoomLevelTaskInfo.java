/*
 * Carries one int and two long values as a JCE struct that round-trips through JCE byte streams
 * and Android Parcels. writeTo encodes the fields under tags 0, 1 and 2, and readFrom decodes them
 * from the same tags. writeToParcel wraps the writeTo output in one byte array, and CREATOR
 * unwraps it into a new instance through readFrom. equals and hashCode both cover exactly these
 * three fields.
 */
package com.calnorel.wup.roomlevelservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class RoomLevelTaskInfo extends JceStruct implements Cloneable, Parcelable {

	public int iExpRate = 0;

	public long lGetNum = 0;

	public long lLimitNum = 0;

	/**
	 * Feeds the declared zero defaults through the setters; CREATOR builds instances this way
	 * before readFrom fills them.
	 */
	public RoomLevelTaskInfo() {
		setIExpRate(iExpRate);
		setLGetNum(lGetNum);
		setLLimitNum(lLimitNum);
	}

	public String className() {
		return "Nimo.RoomLevelTaskInfo";
	}

	public int getIExpRate() {
		return iExpRate;
	}

	public void setIExpRate(int iExpRate) {
		this.iExpRate = iExpRate;
	}

	public long getLGetNum() {
		return lGetNum;
	}

	public void setLGetNum(long lGetNum) {
		this.lGetNum = lGetNum;
	}

	public long getLLimitNum() {
		return lLimitNum;
	}

	public void setLLimitNum(long lLimitNum) {
		this.lLimitNum = lLimitNum;
	}

	/**
	 * Shallow copy; all three fields are primitives, so nothing is shared with the original.
	 */
	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException e) {
		}

		return o;
	}

	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(iExpRate, "iExpRate");
		_ds.display(lGetNum, "lGetNum");
		_ds.display(lLimitNum, "lLimitNum");
	}

	@Override
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (null == other)
			return false;
		if (getClass() != other.getClass())
			return false;

		RoomLevelTaskInfo t = (RoomLevelTaskInfo) other;
		// Equal only when the classes match exactly and all three values match, consistent with
		// the fields hashed in hashCode.
		return (JceUtil.equals(iExpRate, t.iExpRate)
				&& JceUtil.equals(lGetNum, t.lGetNum) && JceUtil.equals(
				lLimitNum, t.lLimitNum));
	}

	public int hashCode() {
		return Arrays.hashCode(new int[]{JceUtil.hashCode(iExpRate),
				JceUtil.hashCode(lGetNum), JceUtil.hashCode(lLimitNum)});
	}

	public RoomLevelTaskInfo(int iExpRate, long lGetNum, long lLimitNum) {
		setIExpRate(iExpRate);
		setLGetNum(lGetNum);
		setLLimitNum(lLimitNum);
	}

	public void readFrom(JceInputStream _is) {
		// The required flag is false and the current value is the fallback, so a stream that omits
		// a tag still decodes and that field keeps its value.
		this.setIExpRate(_is.read(iExpRate, 0, false));

		this.setLGetNum(_is.read(lGetNum, 1, false));

		this.setLLimitNum(_is.read(lLimitNum, 2, false));
	}

	public void writeTo(JceOutputStream _os) {
		// Tag numbers must stay in step with readFrom; every field is written even when zero.
		_os.write(iExpRate, 0);
		_os.write(lGetNum, 1);
		_os.write(lLimitNum, 2);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		JceOutputStream os = new JceOutputStream();
		this.writeTo(os);
		parcel.writeByteArray(os.toByteArray());
	}

	public static final Parcelable.Creator<RoomLevelTaskInfo> CREATOR = new Parcelable.Creator<RoomLevelTaskInfo>() {  
        @Override  
        public RoomLevelTaskInfo createFromParcel(Parcel parcel) {  
            // Reads back the single byte array from writeToParcel and decodes it into a fresh
            // instance.
            byte[] bytes = parcel.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(bytes);
            RoomLevelTaskInfo obj = new RoomLevelTaskInfo();
            obj.readFrom(_is);
            return obj;
        }  
  
        @Override  
        public RoomLevelTaskInfo[] newArray(int size) {  
            return new RoomLevelTaskInfo[size];  
        }  
    }; 
	
	public String fullClassName() {
		return "com.calnorel.wup.roomlevelservant.RoomLevelTaskInfo";
	}
}
