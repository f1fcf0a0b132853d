/*
 * Holds a status reply made of a result code, a message, a list of SendHeartStatus entries, two
 * heart counts, a countdown status and lMaxHeartAttendee, encoded as a JCE struct that can also
 * travel in an Android Parcel. writeTo emits the seven fields under tags 0 to 6, and readFrom
 * reads them back by the same tags, so the two methods and any peer that writes these bytes must
 * agree on every tag number and type. Parcel transport wraps the writeTo output in one byte array,
 * and CREATOR feeds that array back through readFrom. Static caches hold decoding prototypes
 * shared by all instances.
 */
package com.calnorel.wup.sendheartbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;

import java.util.ArrayList;
import java.util.Arrays;

public class GetSendHeartStatusRsp extends com.duowan.taf.jce.JceStruct  implements Cloneable, Parcelable {

	/**
	 * Blank SendHeartStatus made on the first readFrom, shared by every instance and used only as
	 * the template for decoding tag 5.
	 */
	static SendHeartStatus cache_tNowCountdownStatus;
	/**
	 * Prototype list for tag 2 that holds a single blank element, which gives the stream the
	 * element type for each decoded entry.
	 */
	static ArrayList<SendHeartStatus> cache_vStatus;

	public int iCode = 0;
	/**
	 * An empty string rather than null, so tag 1 is still written for a default object.
	 */
	public String sMessage = "";
	/**
	 * Null until set, and a null list means tag 2 is not written.
	 */
	public ArrayList<SendHeartStatus> vStatus = null;
	public int iAnchorHeartCount = 0;
	public int iNowHeartCount = 0;
	public SendHeartStatus tNowCountdownStatus = null;
	/**
	 * A long, so tag 6 carries a 64-bit value here.
	 */
	public long lMaxHeartAttendee = 0;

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
	 * Sets each field to its declared default, leaving both reference fields that are not strings
	 * null.
	 */
	public GetSendHeartStatusRsp()
	{
		this.setICode(this.iCode);
		this.setSMessage(this.sMessage);
		this.setVStatus(this.vStatus);
		this.setIAnchorHeartCount(this.iAnchorHeartCount);
		this.setINowHeartCount(this.iNowHeartCount);
		this.setTNowCountdownStatus(this.tNowCountdownStatus);
		this.setLMaxHeartAttendee(this.lMaxHeartAttendee);
	}

	/**
	 * Keeps the list and status objects passed in as they are; null arguments lead writeTo to omit
	 * their tags.
	 */
	public GetSendHeartStatusRsp(	int iCode,
	String sMessage,
	ArrayList<SendHeartStatus> vStatus,
	int iAnchorHeartCount,
	int iNowHeartCount,
                                 SendHeartStatus tNowCountdownStatus,
	long lMaxHeartAttendee)
	{
		this.setICode(	iCode);
		this.setSMessage(	sMessage);
		this.setVStatus(	vStatus);
		this.setIAnchorHeartCount(	iAnchorHeartCount);
		this.setINowHeartCount(	iNowHeartCount);
		this.setTNowCountdownStatus(	tNowCountdownStatus);
		this.setLMaxHeartAttendee(	lMaxHeartAttendee);
	}

	public String className()
	{
		return "Nimo.GetSendHeartStatusRsp";
	}
	public String fullClassName()
	{
		return "com.calnorel.wup.sendheartbase.GetSendHeartStatusRsp";
	}

	public int getICode()
	{
		return this.iCode;
	}
	public void setICode(	int iCode)
	{
		this.iCode = iCode;
	}

	public String getSMessage()
	{
		return this.sMessage;
	}
	public void setSMessage(	String sMessage)
	{
		this.sMessage = sMessage;
	}

	public ArrayList<SendHeartStatus> getVStatus()
	{
		return this.vStatus;
	}
	public void setVStatus(	ArrayList<SendHeartStatus> vStatus)
	{
		this.vStatus = vStatus;
	}

	public int getIAnchorHeartCount()
	{
		return this.iAnchorHeartCount;
	}
	public void setIAnchorHeartCount(	int iAnchorHeartCount)
	{
		this.iAnchorHeartCount = iAnchorHeartCount;
	}

	public int getINowHeartCount()
	{
		return this.iNowHeartCount;
	}
	public void setINowHeartCount(	int iNowHeartCount)
	{
		this.iNowHeartCount = iNowHeartCount;
	}

	public SendHeartStatus getTNowCountdownStatus()
	{
		return this.tNowCountdownStatus;
	}
	public void setTNowCountdownStatus(	SendHeartStatus tNowCountdownStatus)
	{
		this.tNowCountdownStatus = tNowCountdownStatus;
	}

	public long getLMaxHeartAttendee()
	{
		return this.lMaxHeartAttendee;
	}
	public void setLMaxHeartAttendee(	long lMaxHeartAttendee)
	{
		this.lMaxHeartAttendee = lMaxHeartAttendee;
	}

	public void writeTo(com.duowan.taf.jce.JceOutputStream _os)
	{
		_os.write(this.iCode, 0);

		// Only null references are skipped, so tags 1, 2 and 5 can be absent, while the numeric
		// tags 0, 3, 4 and 6 are always present.
		if(null != this.sMessage)
		{
			_os.write(this.sMessage, 1);
		}

		if(null != this.vStatus)
		{
			_os.write(this.vStatus, 2);
		}

		_os.write(this.iAnchorHeartCount, 3);
		_os.write(this.iNowHeartCount, 4);

		if(null != this.tNowCountdownStatus)
		{
			_os.write(this.tNowCountdownStatus, 5);
		}

		_os.write(this.lMaxHeartAttendee, 6);
	}

	public void readFrom(com.duowan.taf.jce.JceInputStream _is)
	{
		this.setICode(_is.read(this.iCode, 0, false));
		// Reads tag 1 as optional, so the reply decodes even without a message.
		this.setSMessage(_is.readString(1, false));

		// Creating the list prototype with one element before the read below is required, since
		// that element is the template for each decoded entry.
		if( GetSendHeartStatusRsp.cache_vStatus == null )
		{
			GetSendHeartStatusRsp.cache_vStatus = new ArrayList<SendHeartStatus>();
			SendHeartStatus _vStatus = new SendHeartStatus();
			GetSendHeartStatusRsp.cache_vStatus.add(_vStatus);
		}
			
		// The cast is unchecked and depends on the stream building the list from the prototype's
		// element type.
		this.setVStatus((ArrayList<SendHeartStatus>)(_is.read(GetSendHeartStatusRsp.cache_vStatus, 2, false)));

		// The current field value is the fallback for a missing tag, which is 0 on an object made
		// by CREATOR.
		this.setIAnchorHeartCount(_is.read(this.iAnchorHeartCount, 3, false));
		this.setINowHeartCount(_is.read(this.iNowHeartCount, 4, false));


		// Prepares the tag 5 template on first use, before the read below needs it.
		if( GetSendHeartStatusRsp.cache_tNowCountdownStatus == null )
		{
			GetSendHeartStatusRsp.cache_tNowCountdownStatus = new SendHeartStatus();
		}
			
		this.setTNowCountdownStatus((SendHeartStatus)_is.read(GetSendHeartStatusRsp.cache_tNowCountdownStatus, 5, false));

		// Reads tag 6 into a long, with the present value kept when the tag is absent.
		this.setLMaxHeartAttendee(_is.read(this.lMaxHeartAttendee, 6, false));
	}

	public void display(StringBuilder _os, int _level)
	{

		com.duowan.taf.jce.JceDisplayer _ds = new com.duowan.taf.jce.JceDisplayer(_os, _level);

		_ds.display(this.iCode, "iCode");

		_ds.display(this.sMessage, "sMessage");

		_ds.display(this.vStatus, "vStatus");

		_ds.display(this.iAnchorHeartCount, "iAnchorHeartCount");

		_ds.display(this.iNowHeartCount, "iNowHeartCount");

		_ds.display(this.tNowCountdownStatus, "tNowCountdownStatus");

		_ds.display(this.lMaxHeartAttendee, "lMaxHeartAttendee");
	}


	/**
	 * Rejects any object whose class differs exactly, then checks all seven fields through
	 * JceUtil, in step with hashCode.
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
		
		GetSendHeartStatusRsp t = (GetSendHeartStatusRsp) o;
		return com.duowan.taf.jce.JceUtil.equals(this.iCode, t.iCode)
				&& com.duowan.taf.jce.JceUtil.equals(this.sMessage, t.sMessage)
				&& com.duowan.taf.jce.JceUtil.equals(this.vStatus, t.vStatus)
				&& com.duowan.taf.jce.JceUtil.equals(this.iAnchorHeartCount, t.iAnchorHeartCount)
				&& com.duowan.taf.jce.JceUtil.equals(this.iNowHeartCount, t.iNowHeartCount)
				&& com.duowan.taf.jce.JceUtil.equals(this.tNowCountdownStatus, t.tNowCountdownStatus)
				&& com.duowan.taf.jce.JceUtil.equals(this.lMaxHeartAttendee, t.lMaxHeartAttendee);
	}

	@Override
	public int hashCode() {
		// Folds the seven per-field hashes in field order through Arrays.hashCode, so equal
		// objects under equals give equal hashes.
		return Arrays.hashCode(new int[]{com.duowan.taf.jce.JceUtil.hashCode(this.iCode),
				com.duowan.taf.jce.JceUtil.hashCode(this.sMessage),
				com.duowan.taf.jce.JceUtil.hashCode(this.vStatus),
				com.duowan.taf.jce.JceUtil.hashCode(this.iAnchorHeartCount),
				com.duowan.taf.jce.JceUtil.hashCode(this.iNowHeartCount),
				com.duowan.taf.jce.JceUtil.hashCode(this.tNowCountdownStatus),
				com.duowan.taf.jce.JceUtil.hashCode(this.lMaxHeartAttendee)});
	}

    public static final Creator<GetSendHeartStatusRsp> CREATOR = new Creator<GetSendHeartStatusRsp>() {
        public GetSendHeartStatusRsp createFromParcel(Parcel in) {
            // Decodes the byte array stored by writeToParcel into a new default reply, so tags
            // absent from the bytes keep their defaults.
            byte[] array = in.createByteArray();
            JceInputStream inputStream = new JceInputStream();
            inputStream.warp(array);
            GetSendHeartStatusRsp rsp = new GetSendHeartStatusRsp();
            rsp.readFrom(inputStream);
            return rsp;
        }

        public GetSendHeartStatusRsp[] newArray(int size) {
            return new GetSendHeartStatusRsp[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because the parcel carries only a byte array and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        final JceOutputStream os = new JceOutputStream();
        writeTo(os);
        dest.writeByteArray(os.toByteArray());
    }
}
