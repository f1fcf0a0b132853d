/*
 * Carries a user, a live id, a room id, a cursor and a page size for a paged request for records,
 * and encodes them in the Jce tagged format and in Android parcels. writeTo and readFrom share
 * tags 0 to 4. writeToParcel wraps the bytes from writeTo, and CREATOR decodes them onto a default
 * instance through readFrom. The static cache_tUser is shared by every instance as the template
 * that readFrom hands to the reader for the nested UserId.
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

public class GetNobleFansRecordsReq extends JceStruct implements Cloneable, Parcelable
{
	/**
	 * Created lazily on the first readFrom and then reused by all instances; it is a type template
	 * for tag 0, not the value kept in tUser.
	 */
	static UserId cache_tUser;
	//用户信息
	public UserId tUser = null;

	//直播id
	public long lLiveId = 0;

	//页cursor
	public int iCursor = 0;

	//页size
	public int iCount = 0;

	//直播房间id
	public long lRoomId = 0;

	/**
	 * Leaves tUser null and every number at 0.
	 */
	public GetNobleFansRecordsReq()
	{
		setTUser(tUser);
		setLLiveId(lLiveId);
		setICursor(iCursor);
		setICount(iCount);
		setLRoomId(lRoomId);
	}

	@SuppressWarnings("all")
	public GetNobleFansRecordsReq(UserId tUser, long lLiveId, int iCursor, int iCount, long lRoomId)
	{
		setTUser(tUser);
		setLLiveId(lLiveId);
		setICursor(iCursor);
		setICount(iCount);
		setLRoomId(lRoomId);
	}

	@SuppressWarnings("all")
	public void display(StringBuilder sb, int level)
	{
		JceDisplayer _ds = new JceDisplayer(sb, level);
		_ds.display(tUser, "tUser");
		_ds.display(lLiveId, "lLiveId");
		_ds.display(iCursor, "iCursor");
		_ds.display(iCount, "iCount");
		_ds.display(lRoomId, "lRoomId");
	}

	@SuppressWarnings("all")
	public boolean equals(Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (o == null || (getClass() != o.getClass()))
		{
			return false;
		}
		GetNobleFansRecordsReq other = (GetNobleFansRecordsReq) o;
		return
		JceUtil.equals(tUser, other.tUser) &&
		JceUtil.equals(lLiveId, other.lLiveId) &&
		JceUtil.equals(iCursor, other.iCursor) &&
		JceUtil.equals(iCount, other.iCount) &&
		JceUtil.equals(lRoomId, other.lRoomId);
	}

	@SuppressWarnings("all")
	public int hashCode()
	{
		// Hashes the fields in the same order that equals compares them, so equal requests hash
		// alike; tUser is passed as is, even when it is null.
		return Arrays.hashCode(new int[]{
			JceUtil.hashCode(tUser),
			JceUtil.hashCode(lLiveId),
			JceUtil.hashCode(iCursor),
			JceUtil.hashCode(iCount),
			JceUtil.hashCode(lRoomId)
		});
	}

	@SuppressWarnings("all")
	public Object clone()
	{
		// The catch is empty, so null is returned if super.clone throws
		// CloneNotSupportedException.
		Object o = null;
		try
		{
			o = super.clone();
		}
		catch(CloneNotSupportedException ex)
		{
		}
		return o;
	}

	public void writeToParcel(Parcel parcel, int flags) 
	{
		// Stores the writeTo encoding as one byte array so that createFromParcel can rebuild the
		// object with readFrom.
		JceOutputStream jos = new JceOutputStream();
		writeTo(jos);
		parcel.writeByteArray(jos.toByteArray());
	}

	public String className() 
	{
		return "Nimo.GetNobleFansRecordsReq";
	}

	public String fullClassName() 
	{
		return "com.calnorel.wup.nimobase.GetNobleFansRecordsReq";
	}

	public int describeContents() 
	{
		return 0;
	}

	public static final Parcelable.Creator<GetNobleFansRecordsReq> CREATOR = new Parcelable.Creator<GetNobleFansRecordsReq>() 
	{
		public GetNobleFansRecordsReq createFromParcel(Parcel parcel) 
		{
			byte[] buf = parcel.createByteArray();
			JceInputStream jis = new JceInputStream();
			jis.warp(buf);
			GetNobleFansRecordsReq  _result = new GetNobleFansRecordsReq();
			_result.readFrom(jis);
			return _result;
		}

		public GetNobleFansRecordsReq[] newArray(int size) 
		{
			return new GetNobleFansRecordsReq[size];
		}
	};

	@SuppressWarnings("all")
	public void readFrom(JceInputStream _is)
	{
		// Checked on every read but built only once, so the first decode of any instance also sets
		// up the template for all later ones.
		if (cache_tUser == null) 
		{
			cache_tUser = new UserId();
		}
		// The cast is needed because the reader is typed on JceStruct; the cached template only
		// tells it which kind of struct tag 0 holds.
		setTUser((UserId) _is.read(cache_tUser, 0, false));
		setLLiveId(_is.read(lLiveId, 1, false));
		setICursor(_is.read(iCursor, 2, false));
		setICount(_is.read(iCount, 3, false));
		setLRoomId(_is.read(lRoomId, 4, false));
	}

	@SuppressWarnings("all")
	public void writeTo(JceOutputStream _os)
	{
		// When tUser is null, tag 0 is left out and the remaining fields are still written.
		if (null != tUser) 
		{
			_os.write(tUser, 0);
		}
		// These tag numbers must stay equal to the ones in readFrom, or decoded values shift into
		// the wrong fields.
		_os.write(lLiveId, 1);
		_os.write(iCursor, 2);
		_os.write(iCount, 3);
		_os.write(lRoomId, 4);
	}

	public UserId getTUser(){
		return this.tUser;
	}

	public void setTUser(UserId tUser){
		this.tUser = tUser;
	}

	public long getLLiveId(){
		return this.lLiveId;
	}

	public void setLLiveId(long lLiveId){
		this.lLiveId = lLiveId;
	}

	public int getICursor(){
		return this.iCursor;
	}

	public void setICursor(int iCursor){
		this.iCursor = iCursor;
	}

	public int getICount(){
		return this.iCount;
	}

	public void setICount(int iCount){
		this.iCount = iCount;
	}

	public long getLRoomId(){
		return this.lRoomId;
	}

	public void setLRoomId(long lRoomId){
		this.lRoomId = lRoomId;
	}

}
