/*
 * Response that holds a return code, an error message and optional round info under JCE tags 0, 1
 * and 2. readFrom and writeTo use the same tags in the same order. The Parcel methods carry that
 * encoding as one byte array. equals and hashCode cover the same three fields, so equal responses
 * hash alike. One static RoundGiftInfo prototype is built on the first read and shared by all
 * instances.
 */
package com.calnorel.wup.supertreasureservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 获取回合信息相应包
 */
public class GetCurrentRoundInfoRsp extends JceStruct implements Cloneable, Parcelable {
	// 返回码
	public int iCode = 0;
	
	// 错误信息
	public String sErrMsg = "";
	
	// 回合信息
	public RoundGiftInfo tRoundInfo = null;
	/**
	 * Static template for tag 2, shared by every instance and created lazily in readFrom.
	 */
	static RoundGiftInfo cache_tRoundInfo;
	
	
	/**
	 * Defaults are code 0, an empty message and no round info; each setter reassigns the field's
	 * own initial value.
	 */
	public GetCurrentRoundInfoRsp() {
		setICode(iCode);
		setSErrMsg(sErrMsg);
		setTRoundInfo(tRoundInfo);
	}
	
	public GetCurrentRoundInfoRsp(int iCode, String sErrMsg, RoundGiftInfo tRoundInfo)
	{
		setICode(iCode);
		setSErrMsg(sErrMsg);
		setTRoundInfo(tRoundInfo);
	}
	
	/**
	 * Delegates to the superclass clone and returns null if CloneNotSupportedException is thrown.
	 */
	public Object clone()
	{
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException ex) {}
		return o;
	}

	/**
	 * Returns the JCE type name, which differs from the Java class path that fullClassName
	 * returns.
	 */
	public String className()
	{
		return "Nimo.GetCurrentRoundInfoRsp";
	}	
	
	public String fullClassName()
	{
		return "com.calnorel.wup.supertreasureservant.GetCurrentRoundInfoRsp";
	}
	
	public void display(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(iCode, "iCode");
		_ds.display(sErrMsg, "sErrMsg");
		_ds.display(tRoundInfo, "tRoundInfo");
	}
	
	public boolean equals(Object o)
	{
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		
		GetCurrentRoundInfoRsp t = (GetCurrentRoundInfoRsp) o;
		return (
			JceUtil.equals(this.iCode, t.iCode) && 
			JceUtil.equals(this.sErrMsg, t.sErrMsg) && 
			JceUtil.equals(this.tRoundInfo, t.tRoundInfo) 
		);
	}
	
	public int hashCode()
	{
		// Combines the three field hashes in order, matching the fields that equals compares.
		return Arrays.hashCode(new int[]{
			JceUtil.hashCode(iCode),
			JceUtil.hashCode(sErrMsg),
			JceUtil.hashCode(tRoundInfo)
		});
	}
	
	public void readFrom(JceInputStream _is)
	{
		// Each read passes the current field value. On a fresh instance that value is 0 for the
		// code, and the tags must line up with writeTo.
		this.setICode(_is.read(iCode, 0, false));
		this.setSErrMsg(_is.readString(1, false));
		if (cache_tRoundInfo == null)
		{
			cache_tRoundInfo = new RoundGiftInfo();
		}
		this.setTRoundInfo((RoundGiftInfo) _is.read(cache_tRoundInfo, 2, false));
	}
	
	public void writeTo(JceOutputStream _os) 
	{
		// iCode is always written, while the string and the struct are left out when null. For
		// example, a null sErrMsg produces bytes with only tags 0 and 2.
		_os.write(iCode, 0);
		if (null != sErrMsg)
		{
			_os.write(sErrMsg, 1);
		}
		if (null != tRoundInfo)
		{
			_os.write(tRoundInfo, 2);
		}
	}

	public void setICode(int iCode) {
		this.iCode = iCode;
	}

	public void setSErrMsg(String sErrMsg) {
		this.sErrMsg = sErrMsg;
	}

	public void setTRoundInfo(RoundGiftInfo tRoundInfo) {
		this.tRoundInfo = tRoundInfo;
	}

	public int getICode() {
		return iCode;
	}

	public String getSErrMsg() {
		return sErrMsg;
	}

	public RoundGiftInfo getTRoundInfo() {
		return tRoundInfo;
	}

	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<GetCurrentRoundInfoRsp> CREATOR = new Parcelable.Creator<GetCurrentRoundInfoRsp>()
	{
        // Builds a default instance and then fills it through readFrom from the parcel's byte
        // array.
        public GetCurrentRoundInfoRsp createFromParcel(Parcel parcel)
        {
        	byte[] buf = parcel.createByteArray();
        	JceInputStream _is = new JceInputStream();
        	_is.warp(buf);
        	GetCurrentRoundInfoRsp s = new GetCurrentRoundInfoRsp();
        	s.readFrom(_is);
        	return s;
        }
        
        public GetCurrentRoundInfoRsp[] newArray(int size) {
            return new GetCurrentRoundInfoRsp[size];
        }
    };

	public void writeToParcel(Parcel parcel, int flags) {
		JceOutputStream _os = new JceOutputStream();
		
		writeTo(_os);
		
		parcel.writeByteArray(_os.toByteArray());
	}
}
