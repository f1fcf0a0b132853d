/*
 * Carries a result code, a message and an optional MeetingInfo payload, and converts them to and
 * from JCE bytes under tags 0, 1 and 2. writeTo always writes iCode and writes the two object
 * fields only when they are non-null; readFrom reads the same tags in the same order. The
 * Parcelable methods wrap that encoding in a single byte array. equals, hashCode and display all
 * cover the same three fields in tag order.
 */
package com.calnorel.wup.livemeetingserverbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GetMeetingInfoRsp extends JceStruct implements Cloneable, Parcelable
{
	public int iCode = 0;
	public String sMessage = "";
	public MeetingInfo tInfo = null;
	
	/**
	 * Passes the field initializers through the setters, so a fresh response has iCode 0, an empty
	 * sMessage and a null tInfo.
	 */
	public GetMeetingInfoRsp()
	{
		setICode(iCode);
		setSMessage(sMessage);
		setTInfo(tInfo);
	}

	public GetMeetingInfoRsp(int iCode, String sMessage, MeetingInfo tInfo) {
		setICode(iCode);
		setSMessage(sMessage);
		setTInfo(tInfo);
	}
	
	/**
	 * Yields the result of super.clone, or null when it throws CloneNotSupportedException.
	 */
	public Object clone()
	{
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException e) {
		}
		return o;
	}
	
	public String className()
	{
		return "Nimo.GetMeetingInfoRsp";
	}
	
	/**
	 * Returns 0, which under the Parcelable contract means the parcel carries no special objects
	 * such as file descriptors.
	 */
	public int describeContents()
	{
		return 0;
	}
	
	public void display(StringBuilder builder, int level)
	{
		JceDisplayer displayer = new JceDisplayer(builder, level);
		displayer.display(this.iCode, "iCode");
		displayer.display(this.sMessage, "sMessage");
		displayer.display(this.tInfo, "tInfo");
	}
	
	public boolean equals(Object o)
	{
		if (this == o) {
			return true;
		}
		if ((o != null) && (getClass() == o.getClass()))
		{
			GetMeetingInfoRsp other = (GetMeetingInfoRsp)o;
			if (!JceUtil.equals(this.iCode, other.iCode)) return false; if (!JceUtil.equals(this.sMessage, other.sMessage)) return false; if (!JceUtil.equals(this.tInfo, other.tInfo)) return false; return true;
		}
		return false;
	}
	
	public String fullClassName()
	{
		return "com.calnorel.wup.livemeetingserverbase.GetMeetingInfoRsp";
	}
	
	public int getICode() {
		return this.iCode;
	}
	
	public String getSMessage() {
		return this.sMessage;
	}
	
	public MeetingInfo getTInfo() {
		return this.tInfo;
	}
	
	public int hashCode()
	{
		// Combines the three field hashes with Arrays.hashCode; with hashes 1, 2 and 3 that is
		// ((31+1)*31+2)*31+3 = 30817.
		return Arrays.hashCode(new int[] { JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sMessage), JceUtil.hashCode(this.tInfo) });
	}
	
	/**
	 * Shared template for decoding tag 2, created lazily on the first readFrom and reused by every
	 * instance.
	 */
	static MeetingInfo cache_tInfo;

	/**
	 * Must mirror writeTo: iCode at tag 0, sMessage at tag 1 and tInfo at tag 2, each read as
	 * optional.
	 */
	public void readFrom(JceInputStream stream)
	{
		setICode(stream.read(this.iCode, 0, false));
		setSMessage(stream.readString(1, false));
		if (cache_tInfo == null) {
			cache_tInfo = new MeetingInfo();
		}
		setTInfo((MeetingInfo)stream.read(cache_tInfo, 2, false));
	}
	
	public void setICode(int iCode) {
		this.iCode = iCode;
	}
	
	public void setSMessage(String sMessage) {
		this.sMessage = sMessage;
	}
	
	public void setTInfo(MeetingInfo tInfo) {
		this.tInfo = tInfo;
	}
	
	public void writeTo(JceOutputStream stream) {
		// iCode is written unconditionally, while null strings and payloads are skipped rather
		// than encoded, so they come back as absent tags.
		stream.write(this.iCode, 0);
		if (this.sMessage != null)
			stream.write(this.sMessage, 1);
		if (this.tInfo != null)
			stream.write(this.tInfo, 2);
	}
	
	/**
	 * Rebuilds a response from the byte array that writeToParcel put in the parcel, decoding it
	 * through readFrom.
	 */
	public static final Parcelable.Creator<GetMeetingInfoRsp> CREATOR = new Parcelable.Creator<GetMeetingInfoRsp>() { 
		public GetMeetingInfoRsp createFromParcel(Parcel parcel) {
			byte[] bytes = parcel.createByteArray();
			JceInputStream stream = new JceInputStream();
			stream.warp(bytes);
			GetMeetingInfoRsp rsp = new GetMeetingInfoRsp();
			rsp.readFrom(stream);
			return rsp;
		}
		
		public GetMeetingInfoRsp[] newArray(int size) {
			return new GetMeetingInfoRsp[size];
		}
	};
	
	public void writeToParcel(Parcel parcel, int flags)
	{
		JceOutputStream stream = new JceOutputStream();
		writeTo(stream);
		parcel.writeByteArray(stream.toByteArray());
	}
}
