/*
 * Holds seven numeric fields and moves them between memory, the JCE tagged binary format and
 * Android parcels. writeTo puts each field under a fixed tag from 0 to 6, and readFrom reads the
 * same tags back, so the two must change together. writeToParcel and CREATOR reuse that pair: the
 * parcel carries one byte array holding the JCE encoding, so a parcel round trip keeps exactly
 * what a JCE round trip keeps. equals, hashCode and display each walk all seven fields in tag
 * order.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class PickMeRestInfo extends JceStruct implements Cloneable,
		Parcelable {
	/**
	 * Written and read under tag 0; this and lEndTimeSec are the only 64-bit fields, and the rest
	 * are int.
	 */
	public long lStartTimeSec = 0L;

	public long lEndTimeSec = 0L;

	public int iLeftTimeSec = 0;

	public int iParticNum = 0;

	public int iFollowNumInc = 0;

	public int iFanNumInc = 0;

	public int iComments = 0;

	/**
	 * Each setter gets the field's own initializer value, so a new instance has every field at
	 * zero.
	 */
	public PickMeRestInfo() {
		setLStartTimeSec(this.lStartTimeSec);
		setLEndTimeSec(this.lEndTimeSec);
		setILeftTimeSec(this.iLeftTimeSec);
		setIParticNum(this.iParticNum);
		setIFollowNumInc(this.iFollowNumInc);
		setIFanNumInc(this.iFanNumInc);
		setIComments(this.iComments);
	}

	public PickMeRestInfo(long lStartTimeSec, long lEndTimeSec, int iLeftTimeSec,
			int iParticNum, int iFollowNumInc, int iFanNumInc, int iComments) {
		setLStartTimeSec(lStartTimeSec);
		setLEndTimeSec(lEndTimeSec);
		setILeftTimeSec(iLeftTimeSec);
		setIParticNum(iParticNum);
		setIFollowNumInc(iFollowNumInc);
		setIFanNumInc(iFanNumInc);
		setIComments(iComments);
	}

	public long getLStartTimeSec() {
		return this.lStartTimeSec;
	}

	public void setLStartTimeSec(long lStartTimeSec) {
		this.lStartTimeSec = lStartTimeSec;
	}

	public long getLEndTimeSec() {
		return this.lEndTimeSec;
	}

	public void setLEndTimeSec(long lEndTimeSec) {
		this.lEndTimeSec = lEndTimeSec;
	}

	public int getILeftTimeSec() {
		return this.iLeftTimeSec;
	}

	public void setILeftTimeSec(int iLeftTimeSec) {
		this.iLeftTimeSec = iLeftTimeSec;
	}

	public int getIParticNum() {
		return this.iParticNum;
	}

	public void setIParticNum(int iParticNum) {
		this.iParticNum = iParticNum;
	}

	public int getIFollowNumInc() {
		return this.iFollowNumInc;
	}

	public void setIFollowNumInc(int iFollowNumInc) {
		this.iFollowNumInc = iFollowNumInc;
	}

	public int getIFanNumInc() {
		return this.iFanNumInc;
	}

	public void setIFanNumInc(int iFanNumInc) {
		this.iFanNumInc = iFanNumInc;
	}

	public int getIComments() {
		return this.iComments;
	}

	public void setIComments(int iComments) {
		this.iComments = iComments;
	}

	/**
	 * Fields are compared by value through JceUtil, and the getClass comparison means a subclass
	 * instance never equals a PickMeRestInfo.
	 */
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if ((o == null) || (getClass() != o.getClass())) {
			return false;
		}
		PickMeRestInfo info = (PickMeRestInfo) o;
		return (JceUtil.equals(this.lStartTimeSec,
				info.lStartTimeSec))
				&& (JceUtil
						.equals(this.lEndTimeSec, info.lEndTimeSec))
				&& (JceUtil
						.equals(this.iLeftTimeSec, info.iLeftTimeSec))
				&& (JceUtil
						.equals(this.iParticNum, info.iParticNum))
				&& (JceUtil.equals(this.iFollowNumInc,
						info.iFollowNumInc))
				&& (JceUtil.equals(this.iFanNumInc,
						info.iFanNumInc))
				&& (JceUtil
						.equals(this.iComments, info.iComments));
	}

	/**
	 * Per-field hashes go into a seven-slot array in tag order and Arrays.hashCode folds them, so
	 * two instances that pass equals, which checks the same seven fields, get the same hash.
	 */
	public int hashCode() {
		int hashes[] = new int[7];
		hashes[0] = JceUtil.hashCode(this.lStartTimeSec);
		hashes[1] = JceUtil.hashCode(this.lEndTimeSec);
		hashes[2] = JceUtil.hashCode(this.iLeftTimeSec);
		hashes[3] = JceUtil.hashCode(this.iParticNum);
		hashes[4] = JceUtil.hashCode(this.iFollowNumInc);
		hashes[5] = JceUtil.hashCode(this.iFanNumInc);
		hashes[6] = JceUtil.hashCode(this.iComments);
		return Arrays.hashCode(hashes);
	}

	public Object clone() {
		try {
			// The copy comes straight from super.clone, and no field is copied separately here.
			Object copy = super.clone();
			return copy;
		} catch (CloneNotSupportedException e) {
		}
		return null;
	}

	public void writeTo(JceOutputStream os) {
		// Every field is written even when zero, since primitives have no null case; these tags
		// must match readFrom.
		os.write(this.lStartTimeSec, 0);
		os.write(this.lEndTimeSec, 1);
		os.write(this.iLeftTimeSec, 2);
		os.write(this.iParticNum, 3);
		os.write(this.iFollowNumInc, 4);
		os.write(this.iFanNumInc, 5);
		os.write(this.iComments, 6);
	}

	public void readFrom(JceInputStream is) {
		// Passing the current value as the default with required set to false means a tag absent
		// from the stream leaves that field unchanged; for example, bytes that stop after tag 5
		// keep iComments at its prior value.
		setLStartTimeSec(is.read(this.lStartTimeSec, 0, false));
		setLEndTimeSec(is.read(this.lEndTimeSec, 1, false));
		setILeftTimeSec(is.read(this.iLeftTimeSec, 2, false));
		setIParticNum(is.read(this.iParticNum, 3, false));
		setIFollowNumInc(is.read(this.iFollowNumInc, 4, false));
		setIFanNumInc(is.read(this.iFanNumInc, 5, false));
		setIComments(is.read(this.iComments, 6, false));
	}

	public void display(StringBuilder sb, int level) {
		JceDisplayer displayer = new JceDisplayer(sb,
				level);
		displayer.display(this.lStartTimeSec, "lStartTimeSec");
		displayer.display(this.lEndTimeSec, "lEndTimeSec");
		displayer.display(this.iLeftTimeSec, "iLeftTimeSec");
		displayer.display(this.iParticNum, "iParticNum");
		displayer.display(this.iFollowNumInc, "iFollowNumInc");
		displayer.display(this.iFanNumInc, "iFanNumInc");
		displayer.display(this.iComments, "iComments");
	}

	public String className() {
		return "Nimo.PickMeRestInfo";
	}

	public String fullClassName() {
		return "com.calnorel.wup.nimobase.PickMeRestInfo";
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags) {
		// A fresh stream per call, so the byte array holds only this object's encoding.
		JceOutputStream stream = new JceOutputStream();
		writeTo(stream);
		dest.writeByteArray(stream.toByteArray());
	}

	public static final Parcelable.Creator<PickMeRestInfo> CREATOR = new Parcelable.Creator<PickMeRestInfo>() {
		public PickMeRestInfo createFromParcel(Parcel source) {
			// Reads back the byte array written by writeToParcel, so it must sit at the same
			// parcel position the writer used.
			byte[] bytes = source
					.createByteArray();
			JceInputStream stream = new JceInputStream();
			stream.warp(bytes);
			// The blank instance supplies zero for any tag missing from the bytes.
			PickMeRestInfo info = new PickMeRestInfo();
			info.readFrom(stream);
			return info;
		}

		public PickMeRestInfo[] newArray(int size) {
			return new PickMeRestInfo[size];
		}
	};
}
