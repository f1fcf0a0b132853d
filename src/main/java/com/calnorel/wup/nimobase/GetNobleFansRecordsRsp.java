/*
 * Carries a result code, a list of NobleFansRecord entries, two long totals and a cursor for the
 * next page, and encodes them in Jce tagged form and in Android parcels. readFrom and writeTo use
 * tags 0 to 4 in the same order. writeToParcel passes the bytes from writeTo into the parcel, and
 * CREATOR decodes them through readFrom. The static cache_vRecord is a one-element list that is
 * built on the first read, shared by all instances and handed to the reader so it knows the
 * element type of tag 1.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class GetNobleFansRecordsRsp extends JceStruct implements Cloneable, Parcelable
{
	/**
	 * Not a store of results; only the class of its single placeholder element matters to
	 * decoding.
	 */
	static ArrayList<NobleFansRecord> cache_vRecord;
	//返回码
	public int iCode = 0;

	//粉丝列表
	public ArrayList<NobleFansRecord> vRecord = null;

	//总粉丝值
	public long lTotalFansValue = 0;

	//总贵族值
	public long lTotalNobleValue = 0;

	//下页cursor
	public int iCursor = 0;

	/**
	 * vRecord starts as null, not as an empty list, so callers must check it before iterating.
	 */
	public GetNobleFansRecordsRsp()
	{
		setICode(iCode);
		setVRecord(vRecord);
		setLTotalFansValue(lTotalFansValue);
		setLTotalNobleValue(lTotalNobleValue);
		setICursor(iCursor);
	}

	@SuppressWarnings("all")
	public GetNobleFansRecordsRsp(int iCode, ArrayList<NobleFansRecord> vRecord, long lTotalFansValue, long lTotalNobleValue, int iCursor)
	{
		setICode(iCode);
		setVRecord(vRecord);
		setLTotalFansValue(lTotalFansValue);
		setLTotalNobleValue(lTotalNobleValue);
		setICursor(iCursor);
	}

	@SuppressWarnings("all")
	public void display(StringBuilder sb, int level)
	{
		JceDisplayer _ds = new JceDisplayer(sb, level);
		_ds.display(iCode, "iCode");
		_ds.display(vRecord, "vRecord");
		_ds.display(lTotalFansValue, "lTotalFansValue");
		_ds.display(lTotalNobleValue, "lTotalNobleValue");
		_ds.display(iCursor, "iCursor");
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
		GetNobleFansRecordsRsp other = (GetNobleFansRecordsRsp) o;
		return
		JceUtil.equals(iCode, other.iCode) &&
		JceUtil.equals(vRecord, other.vRecord) &&
		JceUtil.equals(lTotalFansValue, other.lTotalFansValue) &&
		JceUtil.equals(lTotalNobleValue, other.lTotalNobleValue) &&
		JceUtil.equals(iCursor, other.iCursor);
	}

	@SuppressWarnings("all")
	public int hashCode()
	{
		// Hashes the fields in the order that equals compares them, so responses that are equal
		// hash alike.
		return Arrays.hashCode(new int[]{
			JceUtil.hashCode(iCode),
			JceUtil.hashCode(vRecord),
			JceUtil.hashCode(lTotalFansValue),
			JceUtil.hashCode(lTotalNobleValue),
			JceUtil.hashCode(iCursor)
		});
	}

	@SuppressWarnings("all")
	public Object clone()
	{
		// The catch is empty, so null comes back if super.clone throws CloneNotSupportedException.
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
		// Reuses writeTo so the parcel and the wire carry the same bytes, which createFromParcel
		// decodes with readFrom.
		JceOutputStream jos = new JceOutputStream();
		writeTo(jos);
		parcel.writeByteArray(jos.toByteArray());
	}

	public String className() 
	{
		return "Nimo.GetNobleFansRecordsRsp";
	}

	public String fullClassName() 
	{
		return "GetNobleFansRecordsRsp";
	}

	public int describeContents() 
	{
		return 0;
	}

	public static final Parcelable.Creator<GetNobleFansRecordsRsp> CREATOR = new Parcelable.Creator<GetNobleFansRecordsRsp>() 
	{
		public GetNobleFansRecordsRsp createFromParcel(Parcel parcel) 
		{
			byte[] buf = parcel.createByteArray();
			JceInputStream jis = new JceInputStream();
			jis.warp(buf);
			GetNobleFansRecordsRsp  _result = new GetNobleFansRecordsRsp();
			_result.readFrom(jis);
			return _result;
		}

		public GetNobleFansRecordsRsp[] newArray(int size) 
		{
			return new GetNobleFansRecordsRsp[size];
		}
	};

	@SuppressWarnings("all")
	public void readFrom(JceInputStream _is)
	{
		setICode(_is.read(iCode, 0, false));
		// Built once as a list holding one default NobleFansRecord, whose class tells the reader
		// what to create for each element of tag 1.
		if (cache_vRecord == null)
		{
			cache_vRecord = new ArrayList<NobleFansRecord>();
				NobleFansRecord _tmp_cache_vRecord_element = new NobleFansRecord();

				cache_vRecord.add(_tmp_cache_vRecord_element);
		}
		// This is an unchecked cast from the reader's generic result back to a list of records.
		setVRecord((ArrayList<NobleFansRecord>) _is.read(cache_vRecord, 1, false));
		// An absent tag leaves the current value, which is 0 on a freshly constructed object.
		setLTotalFansValue(_is.read(lTotalFansValue, 2, false));
		setLTotalNobleValue(_is.read(lTotalNobleValue, 3, false));
		setICursor(_is.read(iCursor, 4, false));
	}

	@SuppressWarnings("all")
	public void writeTo(JceOutputStream _os)
	{
		_os.write(iCode, 0);
		// A null vRecord omits tag 1 entirely, while an empty list is still written, so the two
		// cases differ on the wire.
		if (null != vRecord) 
		{
			_os.write(vRecord, 1);
		}
		// These tags must match readFrom one for one, or totals and cursor would be decoded into
		// the wrong fields.
		_os.write(lTotalFansValue, 2);
		_os.write(lTotalNobleValue, 3);
		_os.write(iCursor, 4);
	}

	public int getICode(){
		return this.iCode;
	}

	public void setICode(int iCode){
		this.iCode = iCode;
	}

	public ArrayList<NobleFansRecord> getVRecord(){
		return this.vRecord;
	}

	public void setVRecord(ArrayList<NobleFansRecord> vRecord){
		this.vRecord = vRecord;
	}

	public long getLTotalFansValue(){
		return this.lTotalFansValue;
	}

	public void setLTotalFansValue(long lTotalFansValue){
		this.lTotalFansValue = lTotalFansValue;
	}

	public long getLTotalNobleValue(){
		return this.lTotalNobleValue;
	}

	public void setLTotalNobleValue(long lTotalNobleValue){
		this.lTotalNobleValue = lTotalNobleValue;
	}

	public int getICursor(){
		return this.iCursor;
	}

	public void setICursor(int iCursor){
		this.iCursor = iCursor;
	}

}
