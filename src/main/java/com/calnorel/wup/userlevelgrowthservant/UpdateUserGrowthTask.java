/*
 * Holds a String and three numbers (two ints and a long) and moves them through JCE tagged binary
 * form at tags 0 to 3. It can also travel through an Android Parcel, which stores that same
 * encoding as one byte array. The class has no nested struct or collection, so readFrom needs no
 * template objects. writeTo skips only sMsg when it is null and writes the three numbers every
 * time.
 */
package com.calnorel.wup.userlevelgrowthservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class UpdateUserGrowthTask extends JceStruct implements Cloneable, Parcelable {

	public String sMsg = "";
	public int iAwardNum = 0;
	public long lUid = 0L;
	public int iDailyAwardNum = 0;

	/**
	 * Passing each field to its own setter keeps the initializer values: an empty sMsg, zero
	 * counts and a zero lUid.
	 */
	public UpdateUserGrowthTask() {
		setSMsg(sMsg);
		setIAwardNum(iAwardNum);
		setLUid(lUid);
		setIDailyAwardNum(iDailyAwardNum);
	}

	public UpdateUserGrowthTask(String sMsg, int iAwardNum, long lUid, int iDailyAwardNum) {
		setSMsg(sMsg);
		setIAwardNum(iAwardNum);
		setLUid(lUid);
		setIDailyAwardNum(iDailyAwardNum);
	}

	public String className() {
		return "Nimo.UpdateUserGrowthTask";
	}

	public String fullClassName() {
		return "com.calnorel.wup.userlevelgrowthservant.UpdateUserGrowthTask";
	}

	@Override
	public void readFrom(JceInputStream _is) {
		// The string at tag 0 comes from readString, which is given no default. Each number
		// instead passes its current value as the fallback for a missing tag.
		setSMsg(_is.readString(0, false));
		setIAwardNum(_is.read(iAwardNum, 1, false));
		setLUid(_is.read(lUid, 2, false));
		setIDailyAwardNum(_is.read(iDailyAwardNum, 3, false));
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// Only the string field can be null. When it is, tag 0 is left out of the output.
		if (this.sMsg != null) {
			_os.write(sMsg, 0);
		}
		_os.write(iAwardNum, 1);
		_os.write(lUid, 2);
		_os.write(iDailyAwardNum, 3);
	}

	@Override
	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(sMsg, "sMsg");
		_ds.display(iAwardNum, "iAwardNum");
		_ds.display(lUid, "lUid");
		_ds.display(iDailyAwardNum, "iDailyAwardNum");
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		UpdateUserGrowthTask _o = (UpdateUserGrowthTask) o;
		return (JceUtil.equals(this.sMsg, _o.sMsg))
				&& (JceUtil.equals(this.iAwardNum, _o.iAwardNum))
				&& (JceUtil.equals(this.lUid, _o.lUid))
				&& (JceUtil.equals(this.iDailyAwardNum, _o.iDailyAwardNum));
	}

	@Override
	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException e) {
		}
		return o;
	}

	@Override
	public int hashCode() {
		// The four field hashes go into one array, so Arrays.hashCode combines them in a fixed
		// order. This covers the same fields that equals compares.
		return Arrays.hashCode(new int[]{JceUtil.hashCode(sMsg),
				JceUtil.hashCode(iAwardNum), JceUtil.hashCode(lUid),
				JceUtil.hashCode(iDailyAwardNum)});
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		JceOutputStream jos = new JceOutputStream();
		this.writeTo(jos);
		parcel.writeByteArray(jos.toByteArray());
	}

	public static final Creator<UpdateUserGrowthTask> CREATOR = new Creator<UpdateUserGrowthTask>() {
		@Override
		public UpdateUserGrowthTask createFromParcel(Parcel parcel) {
			byte[] shortBuffer = parcel.createByteArray();
			JceInputStream jis = new JceInputStream();
			jis.warp(shortBuffer);
			UpdateUserGrowthTask req = new UpdateUserGrowthTask();
			req.readFrom(jis);
			return req;
		}

		@Override
		public UpdateUserGrowthTask[] newArray(int size) {
			return new UpdateUserGrowthTask[size];
		}
	};

	public String getSMsg() {
		return this.sMsg;
	}

	public void setSMsg(String sMsg) {
		this.sMsg = sMsg;
	}

	public int getIAwardNum() {
		return this.iAwardNum;
	}

	public void setIAwardNum(int iAwardNum) {
		this.iAwardNum = iAwardNum;
	}

	public long getLUid() {
		return this.lUid;
	}

	public void setLUid(long lUid) {
		this.lUid = lUid;
	}

	public int getIDailyAwardNum() {
		return this.iDailyAwardNum;
	}

	public void setIDailyAwardNum(int iDailyAwardNum) {
		this.iDailyAwardNum = iDailyAwardNum;
	}

}
