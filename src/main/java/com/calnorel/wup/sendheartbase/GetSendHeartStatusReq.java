/*
 * Carries a user and an anchor UID as a JCE struct that can also be passed in an Android Parcel.
 * writeTo emits tUser under tag 0 only when it is non-null, and lAnchorUID under tag 1; readFrom
 * reads both tags as optional. writeToParcel stores the writeTo bytes as one byte array, and
 * CREATOR rebuilds an object from that array through readFrom, so both paths share one encoding.
 */
package com.calnorel.wup.sendheartbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class GetSendHeartStatusReq extends com.duowan.taf.jce.JceStruct  implements Cloneable, Parcelable {


    /**
     * Static UserId prototype shared by every instance and created on the first readFrom; it only
     * tells the stream what type tag 0 decodes to.
     */
    static UserId cache_tUser;
	public UserId tUser = null;
	public long lAnchorUID = 0;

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
	 * Leaves tUser null and lAnchorUID 0.
	 */
	public GetSendHeartStatusReq()
	{
		this.setTUser(null);
		this.setLAnchorUID(this.lAnchorUID);
	}

	public GetSendHeartStatusReq(	UserId tUser,
	long lAnchorUID)
	{
		this.setTUser(	tUser);
		this.setLAnchorUID(	lAnchorUID);
	}

	public String className()
	{
		return "Nimo.GetSendHeartStatusReq";
	}
	public String fullClassName()
	{
		return "com.calnorel.wup.sendheartbase.GetSendHeartStatusReq";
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

	public void writeTo(com.duowan.taf.jce.JceOutputStream _os)
	{
		// With tUser null, no tag 0 is written, which the optional read in readFrom tolerates.
		if(null != this.tUser)
		{
			_os.write(this.tUser, 0);
		}

		_os.write(this.lAnchorUID, 1);
	}

 	public void readFrom(com.duowan.taf.jce.JceInputStream _is)
	{
		// The prototype must exist before the read below, since the stream needs a non-null
		// template to decode into.
		if( GetSendHeartStatusReq.cache_tUser == null )
		{
			GetSendHeartStatusReq.cache_tUser = new UserId();
		}
		
		this.setTUser((UserId)_is.read(GetSendHeartStatusReq.cache_tUser, 0, false));


		// A missing tag 1 leaves lAnchorUID at its current value, which is 0 for an object made by
		// CREATOR.
		this.setLAnchorUID(_is.read(this.lAnchorUID, 1, false));
	}

	public void display(StringBuilder _os, int _level)
	{

		com.duowan.taf.jce.JceDisplayer _ds = new com.duowan.taf.jce.JceDisplayer(_os, _level);

		_ds.display(this.tUser, "tUser");

		_ds.display(this.lAnchorUID, "lAnchorUID");
	}


	/**
	 * Matches only the exact same class, then compares tUser and lAnchorUID through JceUtil, the
	 * two fields that hashCode uses.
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
		
		GetSendHeartStatusReq t = (GetSendHeartStatusReq) o;
		return com.duowan.taf.jce.JceUtil.equals(this.tUser, t.tUser)
				&& com.duowan.taf.jce.JceUtil.equals(this.lAnchorUID, t.lAnchorUID);
	}

	@Override
	public int hashCode() {
		// Applies Arrays.hashCode to the two field hashes: with hashes 4 and 5 it gives
		// (31+4)*31+5 = 1090.
		return Arrays.hashCode(new int[]{com.duowan.taf.jce.JceUtil.hashCode(this.tUser),
				com.duowan.taf.jce.JceUtil.hashCode(this.lAnchorUID)});
	}

    public static final Creator<GetSendHeartStatusReq> CREATOR = new Creator<GetSendHeartStatusReq>() {
        public GetSendHeartStatusReq createFromParcel(Parcel in) {
            // Unwraps the byte array that writeToParcel wrote and decodes it into a fresh default
            // request.
            byte[] array = in.createByteArray();
            JceInputStream inputStream = new JceInputStream();
            inputStream.warp(array);
            GetSendHeartStatusReq req = new GetSendHeartStatusReq();
            req.readFrom(inputStream);
            return req;
        }

        public GetSendHeartStatusReq[] newArray(int size) {
            return new GetSendHeartStatusReq[size];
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
