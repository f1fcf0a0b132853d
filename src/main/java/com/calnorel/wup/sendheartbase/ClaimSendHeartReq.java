/*
 * Carries a user, an anchor UID and a status ID as a JCE struct that can also cross an Android
 * Parcel. writeTo emits tUser, lAnchorUID and iStatusID under tags 0, 1 and 2, and readFrom reads
 * those same tags back, so the two must change together. writeToParcel wraps the writeTo bytes in
 * one byte array and CREATOR unwraps them through readFrom, so a parcel round trip goes through
 * the JCE encoding.
 */
package com.calnorel.wup.sendheartbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class ClaimSendHeartReq extends com.duowan.taf.jce.JceStruct  implements Cloneable ,Parcelable {

    /**
     * One blank UserId shared by every instance, built on the first readFrom and handed to the
     * stream as the type to decode tag 0 into.
     */
    static UserId cache_tUser;
	public UserId tUser = null;
	public long lAnchorUID = 0;
	public int iStatusID = 0;

	@Override
	public Object clone() {
		Object o = null;
		try
		{
			o = super.clone();
		}
		catch (CloneNotSupportedException e) {}
		return o;
	}

	/**
	 * Leaves each field at its declared default: tUser null, lAnchorUID 0, iStatusID 0.
	 */
	public ClaimSendHeartReq()
	{
		this.setTUser(null);
		this.setLAnchorUID(this.lAnchorUID);
		this.setIStatusID(this.iStatusID);
	}

	public ClaimSendHeartReq(	UserId tUser,
	long lAnchorUID,
	int iStatusID)
	{
		this.setTUser(	tUser);
		this.setLAnchorUID(	lAnchorUID);
		this.setIStatusID(	iStatusID);
	}

	public String className()
	{
		return "Nimo.ClaimSendHeartReq";
	}
	public String fullClassName()
	{
		return "com.calnorel.wup.sendheartbase.ClaimSendHeartReq";
	}

	public UserId getTUser()
	{
		return this.tUser;
	}
	public void setTUser(	UserId tUser)
	{
		this.tUser = tUser;
	}

	public long getLAnchorUID()
	{
		return this.lAnchorUID;
	}
	public void setLAnchorUID(	long lAnchorUID)
	{
		this.lAnchorUID = lAnchorUID;
	}

	public int getIStatusID()
	{
		return this.iStatusID;
	}
	public void setIStatusID(	int iStatusID)
	{
		this.iStatusID = iStatusID;
	}

	public void writeTo(com.duowan.taf.jce.JceOutputStream _os)
	{
		    // A null tUser is left out of the stream entirely, so tag 0 can be absent and a reader
		    // must treat it as optional.
		    if(null != this.tUser)
            {
                _os.write(this.tUser, 0);
            }

		_os.write(this.lAnchorUID, 1);
		_os.write(this.iStatusID, 2);
	}

 	public void readFrom(com.duowan.taf.jce.JceInputStream _is)
	{
		if( ClaimSendHeartReq.cache_tUser == null )
		{
			ClaimSendHeartReq.cache_tUser = new UserId();
		}
		
		// The false flag marks tag 0 as optional, so a stream without it does not fail here.
		this.setTUser((UserId)_is.read(ClaimSendHeartReq.cache_tUser, 0, false));

		// Each primitive read gets the current field value as its fallback for a missing tag, so
		// an object made by CREATOR keeps 0.
		this.setLAnchorUID(_is.read(this.lAnchorUID, 1, false));
		this.setIStatusID(_is.read(this.iStatusID, 2, false));
	}
	
	public void display(StringBuilder _os, int _level)
	{

		com.duowan.taf.jce.JceDisplayer _ds = new com.duowan.taf.jce.JceDisplayer(_os, _level);

		_ds.display(this.tUser, "tUser");

		_ds.display(this.lAnchorUID, "lAnchorUID");

		_ds.display(this.iStatusID, "iStatusID");
	}
	

	/**
	 * Needs an exact class match, so a subclass instance never equals this one; it compares the
	 * same three fields that hashCode combines.
	 */
	public boolean equals(Object o)
	{
		if (this == o) 
		{
			return true; 
		}
		if (null == o) 
		{
			return false;
		}

		if (getClass() != o.getClass())
		{
			return false;
		}
		
		ClaimSendHeartReq t = (ClaimSendHeartReq) o;
		return com.duowan.taf.jce.JceUtil.equals(this.tUser, t.tUser)
				&& com.duowan.taf.jce.JceUtil.equals(this.lAnchorUID, t.lAnchorUID)
				&& com.duowan.taf.jce.JceUtil.equals(this.iStatusID, t.iStatusID);
	}

	@Override
	public int hashCode() {
		// Folds the three field hashes with Arrays.hashCode: for hashes 1, 2 and 3 it yields
		// ((31+1)*31+2)*31+3 = 30817.
		return Arrays.hashCode(new int[]{com.duowan.taf.jce.JceUtil.hashCode(this.tUser),
				com.duowan.taf.jce.JceUtil.hashCode(this.lAnchorUID),
				com.duowan.taf.jce.JceUtil.hashCode(this.iStatusID)});
	}

	public static final Creator<ClaimSendHeartReq> CREATOR = new Creator<ClaimSendHeartReq>() {
        public ClaimSendHeartReq createFromParcel(Parcel in) {
            // Expects the single byte array written by writeToParcel; the new object starts from
            // its defaults, and readFrom then overwrites whatever tags are present.
            byte[] array = in.createByteArray();
            JceInputStream inputStream = new JceInputStream();
            inputStream.warp(array);
            ClaimSendHeartReq req = new ClaimSendHeartReq();
            req.readFrom(inputStream);
            return req;
        }

        public ClaimSendHeartReq[] newArray(int size) {
            return new ClaimSendHeartReq[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        final JceOutputStream os = new JceOutputStream();
        writeTo(os);
        dest.writeByteArray(os.toByteArray());
    }
}
