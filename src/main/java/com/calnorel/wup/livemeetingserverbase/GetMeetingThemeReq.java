/*
 * Packs a user identity and an anchor UID into a request and converts it to and from JCE bytes,
 * with tUser under tag 0 and lAnchorUID under tag 1. readFrom and writeTo must keep those tags
 * paired. writeToParcel and CREATOR rely on the same tags, storing and decoding the encoded form
 * as one byte array. equals and hashCode compare and hash the same two fields.
 */
package com.calnorel.wup.livemeetingserverbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class GetMeetingThemeReq extends JceStruct implements Cloneable, Parcelable
{
	public UserId tUser = null;
	public long lAnchorUID = 0L;
	
	/**
	 * Runs the current defaults through the setters, leaving tUser null and lAnchorUID at 0.
	 */
	public GetMeetingThemeReq()
	{
		setTUser(tUser);
		setLAnchorUID(lAnchorUID);
	}
	
	public GetMeetingThemeReq(UserId tUser, long lAnchorUID) {
		setTUser(tUser);
		setLAnchorUID(lAnchorUID);
	}
	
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
		return "Nimo.GetMeetingThemeReq";
	}
	
	public int describeContents()
	{
		return 0;
	}
	
	public void display(StringBuilder builder, int level)
	{
		JceDisplayer displayer = new JceDisplayer(builder, level);
		displayer.display(this.tUser, "tUser");
		displayer.display(this.lAnchorUID, "lAnchorUID");
	}
	
	public boolean equals(Object o)
	{
		if (this == o) {
			return true;
		}
		// getClass is compared rather than instanceof, so an instance never equals an object of a
		// subclass.
		if ((o != null) && (getClass() == o.getClass()))
		{
			GetMeetingThemeReq other = (GetMeetingThemeReq)o;
			if (!JceUtil.equals(this.tUser, other.tUser)) return false; if (!JceUtil.equals(this.lAnchorUID, other.lAnchorUID)) return false; return true;
		}
		return false;
	}
	
	public String fullClassName()
	{
		return "com.calnorel.wup.livemeetingserverbase.GetMeetingThemeReq";
	}
	
	public long getLAnchorUID() {
		return this.lAnchorUID;
	}
	
	public UserId getTUser() {
		return this.tUser;
	}
	
	public int hashCode()
	{
		// Arrays.hashCode over the two field hashes: for hashes 4 and 7 it gives (31+4)*31+7 =
		// 1092.
		return Arrays.hashCode(new int[] { JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.lAnchorUID) });
	}
	
	/**
	 * Template for tag 0, built lazily in readFrom; because it is static, it is shared across all
	 * instances.
	 */
	static UserId cache_tUser;

	public void readFrom(JceInputStream stream)
	{
		if (cache_tUser == null) {
			cache_tUser = new UserId();
		}
		setTUser((UserId)stream.read(cache_tUser, 0, false));
		// The current value of lAnchorUID is the fallback used when tag 1 is absent.
		setLAnchorUID(stream.read(this.lAnchorUID, 1, false));
	}
	
	public void setLAnchorUID(long lAnchorUID) {
		this.lAnchorUID = lAnchorUID;
	}
	
	public void setTUser(UserId tUser) {
		this.tUser = tUser;
	}
	
	/**
	 * tUser is omitted when null, so readFrom later treats tag 0 as absent.
	 */
	public void writeTo(JceOutputStream stream) {
		if (this.tUser != null)
			stream.write(this.tUser, 0);
		stream.write(this.lAnchorUID, 1);
	}
	
	public static final Parcelable.Creator<GetMeetingThemeReq> CREATOR = new Parcelable.Creator<GetMeetingThemeReq>() { 
		public GetMeetingThemeReq createFromParcel(Parcel parcel) {
			byte[] bytes = parcel.createByteArray();
			JceInputStream stream = new JceInputStream();
			stream.warp(bytes);
			GetMeetingThemeReq req = new GetMeetingThemeReq();
			req.readFrom(stream);
			return req;
		}
		
		public GetMeetingThemeReq[] newArray(int size) {
			return new GetMeetingThemeReq[size];
		}
	};
	
	/**
	 * flags is not used; the whole struct is encoded once with writeTo and stored as a single byte
	 * array.
	 */
	public void writeToParcel(Parcel parcel, int flags)
	{
		JceOutputStream stream = new JceOutputStream();
		writeTo(stream);
		parcel.writeByteArray(stream.toByteArray());
	}
}
