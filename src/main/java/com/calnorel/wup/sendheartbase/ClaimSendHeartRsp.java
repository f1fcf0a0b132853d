/*
 * Holds a reply made of a result code, a message, a list of SendHeartStatus entries, two heart
 * counts, a countdown status and an iShowMessageBubble int, encoded as a JCE struct that can also
 * pass through an Android Parcel. writeTo emits the seven fields under tags 0 to 6 in declaration
 * order, and readFrom reads them back by the same tags, so the tag numbers must stay aligned with
 * each other and with whatever produces the bytes. writeToParcel and CREATOR carry the whole
 * object as one JCE byte array. The two static cache fields are decoding prototypes shared by all
 * instances.
 */
package com.calnorel.wup.sendheartbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;

import java.util.ArrayList;
import java.util.Arrays;

public class ClaimSendHeartRsp extends com.duowan.taf.jce.JceStruct implements Cloneable, Parcelable{

	/**
	 * Blank SendHeartStatus created on the first readFrom and passed to the stream only as the
	 * shape to decode tag 5 into; every instance shares it.
	 */
	static SendHeartStatus cache_tNowCountdownStatus;
	/**
	 * List prototype for tag 2, built lazily with one blank element so the stream has an element
	 * type to decode each list entry into.
	 */
	static ArrayList<SendHeartStatus> cache_vStatus;

	public int iCode = 0;
	/**
	 * Starts as an empty string, not null, so a default object still writes tag 1.
	 */
	public String sMessage = "";
	/**
	 * Null by default, and in that case writeTo skips tag 2.
	 */
	public ArrayList<SendHeartStatus> vStatus = null;
	public int iAnchorHeartCount = 0;
	public int iNowHeartCount = 0;
	public SendHeartStatus tNowCountdownStatus = null;
	public int iShowMessageBubble = 0;

	@Override
	public Object clone() {
		// Gives null rather than an exception if super.clone throws CloneNotSupportedException, so
		// callers must check the result.
		Object o = null;
		try
		{
			o = super.clone();
		}
		catch (CloneNotSupportedException e) {}
		return o;
	}

	/**
	 * Re-assigns each field its own declared default, so the result has vStatus and
	 * tNowCountdownStatus null and every int at 0.
	 */
	public ClaimSendHeartRsp()
	{
		this.setICode(this.iCode);
		this.setSMessage(this.sMessage);
		this.setVStatus(this.vStatus);
		this.setIAnchorHeartCount(this.iAnchorHeartCount);
		this.setINowHeartCount(this.iNowHeartCount);
		this.setTNowCountdownStatus(this.tNowCountdownStatus);
		this.setIShowMessageBubble(this.iShowMessageBubble);
	}

	/**
	 * Stores each argument as given, list reference and nulls included; a null later means the
	 * matching tag is not written.
	 */
	public ClaimSendHeartRsp(	int iCode,
	String sMessage,
	ArrayList<SendHeartStatus> vStatus,
	int iAnchorHeartCount,
	int iNowHeartCount,
                             SendHeartStatus tNowCountdownStatus,
	int iShowMessageBubble)
	{
		this.setICode(	iCode);
		this.setSMessage(	sMessage);
		this.setVStatus(	vStatus);
		this.setIAnchorHeartCount(	iAnchorHeartCount);
		this.setINowHeartCount(	iNowHeartCount);
		this.setTNowCountdownStatus(	tNowCountdownStatus);
		this.setIShowMessageBubble(	iShowMessageBubble);
	}

	public String className()
	{
		return "Nimo.ClaimSendHeartRsp";
	}
	public String fullClassName()
	{
		return "com.calnorel.wup.sendheartbase.ClaimSendHeartRsp";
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

	public int getIShowMessageBubble()
	{
		return this.iShowMessageBubble;
	}
	public void setIShowMessageBubble(	int iShowMessageBubble)
	{
		this.iShowMessageBubble = iShowMessageBubble;
	}

	public void writeTo(com.duowan.taf.jce.JceOutputStream _os)
	{
		_os.write(this.iCode, 0);

		// Null reference fields are skipped rather than written, so tags 1, 2 and 5 may be missing
		// from the output, while the int tags 0, 3, 4 and 6 are written every time.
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

		_os.write(this.iShowMessageBubble, 6);
	}

	public void readFrom(com.duowan.taf.jce.JceInputStream _is)
	{
		this.setICode(_is.read(this.iCode, 0, false));
		// The false flag makes tag 1 optional, so a missing message does not fail the read.
		this.setSMessage(_is.readString(1, false));

		// The cache must exist and hold one element before the list read below, because that
		// element tells the stream what to decode the entries into.
		if( ClaimSendHeartRsp.cache_vStatus == null )
		{
			ClaimSendHeartRsp.cache_vStatus = new ArrayList<SendHeartStatus>();
			SendHeartStatus _vStatus = new SendHeartStatus();
			ClaimSendHeartRsp.cache_vStatus.add(_vStatus);
		}
		
		// The unchecked cast relies on the stream returning a list built from the prototype's
		// element type.
		this.setVStatus((ArrayList<SendHeartStatus>)(_is.read(ClaimSendHeartRsp.cache_vStatus, 2, false)));

		// Passing the current value makes it the result when the tag is missing, so an object made
		// by CREATOR reads 0.
		this.setIAnchorHeartCount(_is.read(this.iAnchorHeartCount, 3, false));
		this.setINowHeartCount(_is.read(this.iNowHeartCount, 4, false));


		// Same lazy prototype step as for the list, and it must run before tag 5 is read.
		if( ClaimSendHeartRsp.cache_tNowCountdownStatus == null )
		{
			ClaimSendHeartRsp.cache_tNowCountdownStatus = new SendHeartStatus();
		}
		
		this.setTNowCountdownStatus((SendHeartStatus)_is.read(ClaimSendHeartRsp.cache_tNowCountdownStatus, 5, false));

		this.setIShowMessageBubble(_is.read(this.iShowMessageBubble, 6, false));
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

		_ds.display(this.iShowMessageBubble, "iShowMessageBubble");
	}



	/**
	 * Requires the exact same class, then compares all seven fields through JceUtil, the same
	 * fields that hashCode combines, so equal objects hash equally.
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
		
		ClaimSendHeartRsp t = (ClaimSendHeartRsp) o;
		return com.duowan.taf.jce.JceUtil.equals(this.iCode, t.iCode)
				&& com.duowan.taf.jce.JceUtil.equals(this.sMessage, t.sMessage)
				&& com.duowan.taf.jce.JceUtil.equals(this.vStatus, t.vStatus)
				&& com.duowan.taf.jce.JceUtil.equals(this.iAnchorHeartCount, t.iAnchorHeartCount)
				&& com.duowan.taf.jce.JceUtil.equals(this.iNowHeartCount, t.iNowHeartCount)
				&& com.duowan.taf.jce.JceUtil.equals(this.tNowCountdownStatus, t.tNowCountdownStatus)
				&& com.duowan.taf.jce.JceUtil.equals(this.iShowMessageBubble, t.iShowMessageBubble);
	}

	@Override
	public int hashCode() {
		// Combines the seven per-field hashes in field order with Arrays.hashCode, starting from 1
		// and computing 31*result+hash for each field.
		return Arrays.hashCode(new int[]{com.duowan.taf.jce.JceUtil.hashCode(this.iCode),
				com.duowan.taf.jce.JceUtil.hashCode(this.sMessage),
				com.duowan.taf.jce.JceUtil.hashCode(this.vStatus),
				com.duowan.taf.jce.JceUtil.hashCode(this.iAnchorHeartCount),
				com.duowan.taf.jce.JceUtil.hashCode(this.iNowHeartCount),
				com.duowan.taf.jce.JceUtil.hashCode(this.tNowCountdownStatus),
				com.duowan.taf.jce.JceUtil.hashCode(this.iShowMessageBubble)});
	}

    public static final Creator<ClaimSendHeartRsp> CREATOR = new Creator<ClaimSendHeartRsp>() {
        public ClaimSendHeartRsp createFromParcel(Parcel in) {
            // Reads back the single byte array written by writeToParcel and decodes it into a
            // default-constructed reply, so absent tags keep their defaults.
            byte[] array = in.createByteArray();
            JceInputStream inputStream = new JceInputStream();
            inputStream.warp(array);
            ClaimSendHeartRsp rsp = new ClaimSendHeartRsp();
            rsp.readFrom(inputStream);
            return rsp;
        }

        public ClaimSendHeartRsp[] newArray(int size) {
            return new ClaimSendHeartRsp[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because the parcel holds only a byte array and no special objects such as file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        final JceOutputStream os = new JceOutputStream();
        writeTo(os);
        dest.writeByteArray(os.toByteArray());
    }
}
