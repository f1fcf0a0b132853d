/*
 * Carries a result code and message, a list of MeetingThemeInfo entries, an sMD5 string and one
 * separate MeetingThemeInfo, and converts them to and from JCE bytes under tags 0 through 4.
 * writeTo always emits iCode and emits every other field only when it is non-null. readFrom
 * decodes tags 0 to 4 in order, using lazily built static templates. The Parcelable methods carry
 * that encoding as one byte array, and equals, hashCode and display each cover all five fields in
 * tag order.
 */
package com.calnorel.wup.livemeetingserverbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class GetMeetingThemeRsp extends JceStruct implements Cloneable, Parcelable
{
	public int iCode = 0;
	public String sMessage = "";
	public ArrayList<MeetingThemeInfo> vTheme = null;
	public String sMD5 = "";
	public MeetingThemeInfo tNowTheme = null;
	
	/**
	 * The setters receive the field initializers, so a new response has iCode 0, an empty sMessage
	 * and sMD5, and a null vTheme and tNowTheme.
	 */
	public GetMeetingThemeRsp()
	{
		setICode(iCode);
		setSMessage(sMessage);
		setVTheme(vTheme);
		setSMD5(sMD5);
		setTNowTheme(tNowTheme);
	}
	
	public GetMeetingThemeRsp(int iCode, String sMessage, ArrayList<MeetingThemeInfo> vTheme, String sMD5, MeetingThemeInfo tNowTheme) {
		setICode(iCode);
		setSMessage(sMessage);
		setVTheme(vTheme);
		setSMD5(sMD5);
		setTNowTheme(tNowTheme);
	}
	
	/**
	 * Returns the result of super.clone, or null if CloneNotSupportedException is thrown.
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
		return "Nimo.GetMeetingThemeRsp";
	}
	
	public int describeContents()
	{
		return 0;
	}
	
	public void display(StringBuilder builder, int level)
	{
		JceDisplayer displayer = new JceDisplayer(builder, level);
		displayer.display(this.iCode, "iCode");
		displayer.display(this.sMessage, "sMessage");
		displayer.display(this.vTheme, "vTheme");
		displayer.display(this.sMD5, "sMD5");
		displayer.display(this.tNowTheme, "tNowTheme");
	}
	
	/**
	 * Compares field by field through JceUtil.equals and stops at the first mismatch; an object of
	 * any other class, including a subclass, is never equal.
	 */
	public boolean equals(Object o)
	{
		if (this == o) {
			return true;
		}
		if ((o != null) && (getClass() == o.getClass()))
		{
			GetMeetingThemeRsp other = (GetMeetingThemeRsp)o;
			if (!JceUtil.equals(this.iCode, other.iCode)) return false; if (!JceUtil.equals(this.sMessage, other.sMessage)) return false; if (!JceUtil.equals(this.vTheme, other.vTheme)) return false; if (!JceUtil.equals(this.sMD5, other.sMD5)) return false; if (!JceUtil.equals(this.tNowTheme, other.tNowTheme)) return false; return true;
		}
		return false;
	}
	
	public String fullClassName()
	{
		return "com.calnorel.wup.livemeetingserverbase.GetMeetingThemeRsp";
	}
	
	public int getICode() {
		return this.iCode;
	}
	
	public String getSMD5() {
		return this.sMD5;
	}
	
	public String getSMessage() {
		return this.sMessage;
	}
	
	public MeetingThemeInfo getTNowTheme() {
		return this.tNowTheme;
	}
	
	public ArrayList<MeetingThemeInfo> getVTheme() {
		return this.vTheme;
	}
	
	public int hashCode()
	{
		// Arrays.hashCode over the five field hashes; with all five equal to 0 the result is 31^5
		// = 28629151.
		return Arrays.hashCode(new int[] { JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sMessage), JceUtil.hashCode(this.vTheme), JceUtil.hashCode(this.sMD5), JceUtil.hashCode(this.tNowTheme) });
	}
	
	/**
	 * Static decode templates for tags 2 and 4, filled in on the first readFrom and shared by
	 * every instance.
	 */
	static ArrayList<MeetingThemeInfo> cache_vTheme;
	static MeetingThemeInfo cache_tNowTheme;

	/**
	 * Tag numbers and their order must match writeTo, and each field is read as optional.
	 */
	public void readFrom(JceInputStream stream)
	{
		setICode(stream.read(this.iCode, 0, false));
		setSMessage(stream.readString(1, false));
		if (cache_vTheme == null) {
			cache_vTheme = new ArrayList<MeetingThemeInfo>();
			// one sample element tells the stream which element type to decode
			MeetingThemeInfo info = new MeetingThemeInfo();
			cache_vTheme.add(info);
		}
		// The decoded list is cast to a raw ArrayList before it reaches setVTheme, so its element
		// type comes from the template's sample element.
		ArrayList list = (ArrayList)stream.read(cache_vTheme, 2, false);
		setVTheme(list);
		setSMD5(stream.readString(3, false));
		// A template kept separate from the list's element, used for the single theme at tag 4.
		if (cache_tNowTheme == null) {
			cache_tNowTheme = new MeetingThemeInfo();
		}
		setTNowTheme((MeetingThemeInfo)stream.read(cache_tNowTheme, 4, false));
	}
	
	public void setICode(int iCode) {
		this.iCode = iCode;
	}
	
	public void setSMD5(String sMD5) {
		this.sMD5 = sMD5;
	}
	
	public void setSMessage(String sMessage) {
		this.sMessage = sMessage;
	}
	
	public void setTNowTheme(MeetingThemeInfo tNowTheme) {
		this.tNowTheme = tNowTheme;
	}
	
	public void setVTheme(ArrayList<MeetingThemeInfo> vTheme) {
		this.vTheme = vTheme;
	}
	
	/**
	 * Only iCode is always written; a null string, list or theme is skipped, and readFrom then
	 * finds its tag absent.
	 */
	public void writeTo(JceOutputStream stream) {
		stream.write(this.iCode, 0);
		if (this.sMessage != null)
			stream.write(this.sMessage, 1);
		if (this.vTheme != null)
			stream.write(this.vTheme, 2);
		if (this.sMD5 != null)
			stream.write(this.sMD5, 3);
		if (this.tNowTheme != null)
			stream.write(this.tNowTheme, 4);
	}
	
	/**
	 * Decodes the byte array stored by writeToParcel back into a response through readFrom.
	 */
	public static final Parcelable.Creator<GetMeetingThemeRsp> CREATOR = new Parcelable.Creator<GetMeetingThemeRsp>() { 
		public GetMeetingThemeRsp createFromParcel(Parcel parcel) {
			byte[] bytes = parcel.createByteArray();
			JceInputStream stream = new JceInputStream();
			stream.warp(bytes);
			GetMeetingThemeRsp rsp = new GetMeetingThemeRsp();
			rsp.readFrom(stream);
			return rsp;
		}
		
		public GetMeetingThemeRsp[] newArray(int size) {
			return new GetMeetingThemeRsp[size];
		}
	};
	
	public void writeToParcel(Parcel parcel, int flags)
	{
		JceOutputStream stream = new JceOutputStream();
		writeTo(stream);
		parcel.writeByteArray(stream.toByteArray());
	}
}
