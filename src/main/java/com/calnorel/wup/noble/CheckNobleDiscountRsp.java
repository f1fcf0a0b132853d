/*
 * Carries a result code, an error message and a noble-discount flag as JCE tags 0, 1 and 2, and
 * round-trips them through JCE streams and Android Parcels. writeToParcel encodes with writeTo and
 * stores the bytes as one byte array. createFromParcel reads that array back, wraps it in a
 * JceInputStream and replays readFrom on a default instance, so both methods must keep the same
 * tag numbers. equals and hashCode both cover all three fields.
 */
package com.calnorel.wup.noble;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class CheckNobleDiscountRsp extends JceStruct implements Cloneable, Parcelable
{
	/**
	 * Field initializers have already run, so these calls leave iCode at 0, sErrMsg at the empty
	 * string and iIsNobleDiscount at 0.
	 */
	public CheckNobleDiscountRsp() {
		this.setICode(iCode);
		this.setSErrMsg(sErrMsg);
		this.setIIsNobleDiscount(iIsNobleDiscount);
	}

	public CheckNobleDiscountRsp(int iCode, String sErrMsg, int iIsNobleDiscount) {
		this.setICode(iCode);
		this.setSErrMsg(sErrMsg);
		this.setIIsNobleDiscount(iIsNobleDiscount);
	}

	@Override
	public java.lang.Object clone() {
		java.lang.Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException ex) {
		}
		return o;
	}

	public String className() {
		return "Nimo.CheckNobleDiscountRsp";
	}
	
	public String fullClassName() {
		return "com.calnorel.wup.noble.CheckNobleDiscountRsp";
	}
	
	@Override
	public void display(java.lang.StringBuilder sb, int level) {
		JceDisplayer jd = new JceDisplayer(sb, level);
		jd.display(this.iCode, "iCode");
		jd.display(this.sErrMsg, "sErrMsg");
		jd.display(this.iIsNobleDiscount, "iIsNobleDiscount");
	}
	
	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		CheckNobleDiscountRsp t = (CheckNobleDiscountRsp) o;
		// All three fields must match for equality, and they are the same three that hashCode
		// combines.
		return (
				JceUtil.equals(this.iCode, t.iCode) &&
				JceUtil.equals(this.sErrMsg, t.sErrMsg) &&
				JceUtil.equals(this.iIsNobleDiscount, t.iIsNobleDiscount));
	}
	
	@Override
	public int hashCode() {
		// Arrays.hashCode folds the three per-field hashes in tag order, so equal objects get
		// equal hashes.
		return Arrays.hashCode(new int[] {
				JceUtil.hashCode(iCode),
				JceUtil.hashCode(sErrMsg),
				JceUtil.hashCode(iIsNobleDiscount)});
	}

	public int getICode()
	{
		return iCode;
	}

	public void setICode(int iCode)
	{
		this.iCode = iCode;
	}

	public String getSErrMsg()
	{
		return sErrMsg;
	}

	public void setSErrMsg(String sErrMsg)
	{
		this.sErrMsg = sErrMsg;
	}

	public int getIIsNobleDiscount()
	{
		return iIsNobleDiscount;
	}

	public void setIIsNobleDiscount(int iIsNobleDiscount)
	{
		this.iIsNobleDiscount = iIsNobleDiscount;
	}
	
	public int iCode = 0;
	public String sErrMsg = "";
	public int iIsNobleDiscount = 0;
	
	@Override
	public void readFrom(JceInputStream _is){
		// For the int tags the current field value is passed in, and because the required flag is
		// false it is the value kept when the tag is missing.
		CheckNobleDiscountRsp.this.setICode(_is.read(iCode, 0, false));
		CheckNobleDiscountRsp.this.setSErrMsg(_is.readString(1, false));
		CheckNobleDiscountRsp.this.setIIsNobleDiscount(_is.read(iIsNobleDiscount, 2, false));
	}
	
	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(iCode,0);
		// Only sErrMsg can be null here: the two ints are always written, while a null message
		// leaves tag 1 out of the encoding.
		if (null != sErrMsg) {
			_os.write(sErrMsg, 1);
		}
		_os.write(iIsNobleDiscount,2);
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<CheckNobleDiscountRsp> CREATOR = new Creator<CheckNobleDiscountRsp>() {

		@Override
		public CheckNobleDiscountRsp createFromParcel(Parcel source) {
			byte[] arr = source.createByteArray();
			JceInputStream jis = new JceInputStream();
			jis.warp(arr);
			CheckNobleDiscountRsp checkNobleDiscountRsp = new CheckNobleDiscountRsp();
			checkNobleDiscountRsp.readFrom(jis);
			return checkNobleDiscountRsp;
		}

		@Override
		public CheckNobleDiscountRsp[] newArray(int size) {
			return new CheckNobleDiscountRsp[size];
		}
	};

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		JceOutputStream jos = new JceOutputStream();
		this.writeTo(jos);
		dest.writeByteArray(jos.toByteArray());
	}
}
