/*
 * Wraps a user identity and an anchor UID as a request and converts it to and from JCE bytes, with
 * tUser under tag 0 and lAnchorUID under tag 1. writeTo and readFrom keep those tags paired. The
 * Parcelable methods pass the encoded form through a parcel as one byte array, which CREATOR
 * decodes. equals, hashCode and display all use the same two fields.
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

public class GetMeetingWaitingListReq extends JceStruct implements Cloneable, Parcelable
{
	public UserId tUser = null;
	public long lAnchorUID = 0L;
	
	/**
	 * Passes the defaults through the setters, so tUser starts null and lAnchorUID starts at 0.
	 */
	public GetMeetingWaitingListReq()
	{
		setTUser(tUser);
		setLAnchorUID(lAnchorUID);
	}
	
	public GetMeetingWaitingListReq(UserId tUser, long lAnchorUID) {
		setTUser(tUser);
		setLAnchorUID(lAnchorUID);
	}
	
	/**
	 * Gives back the result of super.clone, or null if that call throws
	 * CloneNotSupportedException.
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
		return "Nimo.GetMeetingWaitingListReq";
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
		if ((o != null) && (getClass() == o.getClass()))
		{
			GetMeetingWaitingListReq other = (GetMeetingWaitingListReq)o;
			if (!JceUtil.equals(this.tUser, other.tUser)) return false; if (!JceUtil.equals(this.lAnchorUID, other.lAnchorUID)) return false; return true;
		}
		return false;
	}
	
	public String fullClassName()
	{
		return "com.calnorel.wup.livemeetingserverbase.GetMeetingWaitingListReq";
	}
	
	public long getLAnchorUID() {
		return this.lAnchorUID;
	}
	
	public UserId getTUser() {
		return this.tUser;
	}
	
	public int hashCode()
	{
		// Arrays.hashCode of the two field hashes; hashes 0 and 9 give 31*31+9 = 970.
		return Arrays.hashCode(new int[] { JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.lAnchorUID) });
	}
	
	/**
	 * Decode template for tag 0, created on first use in readFrom and shared by all instances.
	 */
	static UserId cache_tUser;

	/**
	 * Reads tags 0 and 1 as optional, matching writeTo; the current lAnchorUID is the fallback
	 * when tag 1 is missing.
	 */
	public void readFrom(JceInputStream stream)
	{
		if (cache_tUser == null) {
			cache_tUser = new UserId();
		}
		setTUser((UserId)stream.read(cache_tUser, 0, false));
		setLAnchorUID(stream.read(this.lAnchorUID, 1, false));
	}
	
	public void setLAnchorUID(long lAnchorUID) {
		this.lAnchorUID = lAnchorUID;
	}
	
	public void setTUser(UserId tUser) {
		this.tUser = tUser;
	}
	
	/**
	 * A null tUser is not written, which readFrom sees as a missing tag 0; lAnchorUID is always
	 * written.
	 */
	public void writeTo(JceOutputStream stream) {
		if (this.tUser != null)
			stream.write(this.tUser, 0);
		stream.write(this.lAnchorUID, 1);
	}
	
	/**
	 * Reads back the byte array written by writeToParcel and decodes it into a new request through
	 * readFrom.
	 */
	public static final Parcelable.Creator<GetMeetingWaitingListReq> CREATOR = new Parcelable.Creator<GetMeetingWaitingListReq>() { 
		public GetMeetingWaitingListReq createFromParcel(Parcel parcel) {
			byte[] bytes = parcel.createByteArray();
			JceInputStream stream = new JceInputStream();
			stream.warp(bytes);
			GetMeetingWaitingListReq req = new GetMeetingWaitingListReq();
			req.readFrom(stream);
			return req;
		}
		
		public GetMeetingWaitingListReq[] newArray(int size) {
			return new GetMeetingWaitingListReq[size];
		}
	};
	
	public void writeToParcel(Parcel parcel, int flags)
	{
		JceOutputStream stream = new JceOutputStream();
		writeTo(stream);
		parcel.writeByteArray(stream.toByteArray());
	}
}
