/*
 * Holds four counters for a gift round as JCE tags 0 to 3: the round number, the total, the
 * remaining amount and the owned amount. All four fields are primitive ints, so writeTo writes
 * every tag without null checks and no prototype cache is needed. readFrom reads the same tags in
 * the same order. The Parcel methods carry the JCE bytes as one array, and equals and hashCode
 * cover all four fields.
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
 * 礼物回合信息
 */
public class RoundGiftInfo extends JceStruct implements Cloneable, Parcelable
{
	// 当前回合
	public int iRound = 0;
	
	// 本期物品总数量
	public int iTotalNum = 0;
	
	// 剩余总数量
	public int iRemainNum = 0;
	
	// 用户拥有的数量
	public int iOwnNum = 0;
	
	/**
	 * All four counters start at 0; the setters only reassign them.
	 */
	public RoundGiftInfo() {
		setIRound(iRound);
		setITotalNum(iTotalNum);
		setIRemainNum(iRemainNum);
		setIOwnNum(iOwnNum);
	}
	
	/**
	 * Stores the values as given. Nothing checks that the remaining or owned count stays within
	 * the total.
	 */
	public RoundGiftInfo(int iRound, int iTotalNum, int iRemainNum, int iOwnNum) {
		setIRound(iRound);
		setITotalNum(iTotalNum);
		setIRemainNum(iRemainNum);
		setIOwnNum(iOwnNum);
	}

	/**
	 * Delegates to the superclass clone and returns null if that throws
	 * CloneNotSupportedException.
	 */
	public Object clone()
	{
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException ex) {}
		return o;
	}

	public String className()
	{
		return "Nimo.RoundGiftInfo";
	}	
	
	public String fullClassName()
	{
		return "com.calnorel.wup.supertreasureservant.RoundGiftInfo";
	}
	
	public void display(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(iRound, "iRound");
		_ds.display(iTotalNum, "iTotalNum");
		_ds.display(iRemainNum, "iRemainNum");
		_ds.display(iOwnNum, "iOwnNum");
	}
	
	public boolean equals(Object o)
	{
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		
		RoundGiftInfo t = (RoundGiftInfo) o;
		return (
			JceUtil.equals(this.iRound, t.iRound) && 
			JceUtil.equals(this.iTotalNum, t.iTotalNum) && 
			JceUtil.equals(this.iRemainNum, t.iRemainNum) && 
			JceUtil.equals(this.iOwnNum, t.iOwnNum) 
		);
	}
	
	public int hashCode()
	{
		// Hashes the four counters in field order. For example, rounds (1,10,5,0) and (1,10,0,5)
		// are unequal and generally hash differently.
		return Arrays.hashCode(new int[]{
			JceUtil.hashCode(iRound),
			JceUtil.hashCode(iTotalNum),
			JceUtil.hashCode(iRemainNum),
			JceUtil.hashCode(iOwnNum)
		});
	}
	
	public void readFrom(JceInputStream _is)
	{
		// Each read passes the current counter as its value; on a fresh instance that value is 0.
		// The tags match writeTo.
		this.setIRound(_is.read(iRound, 0, false));
		this.setITotalNum(_is.read(iTotalNum, 1, false));
		this.setIRemainNum(_is.read(iRemainNum, 2, false));
		this.setIOwnNum(_is.read(iOwnNum, 3, false));
	}
	
	public void writeTo(JceOutputStream _os) 
	{
		// Zero counters are written too, so every tag from 0 to 3 appears in the output.
		_os.write(iRound, 0);
		_os.write(iTotalNum, 1);
		_os.write(iRemainNum, 2);
		_os.write(iOwnNum, 3);
	}

	public void setIRound(int iRound) {
		this.iRound = iRound;
	}

	public void setITotalNum(int iTotalNum) {
		this.iTotalNum = iTotalNum;
	}

	public void setIRemainNum(int iRemainNum) {
		this.iRemainNum = iRemainNum;
	}

	public void setIOwnNum(int iOwnNum) {
		this.iOwnNum = iOwnNum;
	}

	public int getIRound() {
		return iRound;
	}

	public int getITotalNum() {
		return iTotalNum;
	}

	public int getIRemainNum() {
		return iRemainNum;
	}

	public int getIOwnNum() {
		return iOwnNum;
	}

	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<RoundGiftInfo> CREATOR = new Parcelable.Creator<RoundGiftInfo>()
	{
        // Parcel decoding goes through readFrom on a default instance, so it follows the same tag
        // order as writeTo.
        public RoundGiftInfo createFromParcel(Parcel parcel)
        {
        	byte[] buf = parcel.createByteArray();
        	JceInputStream _is = new JceInputStream();
        	_is.warp(buf);
        	RoundGiftInfo s = new RoundGiftInfo();
        	s.readFrom(_is);
        	return s;
        }
        
        public RoundGiftInfo[] newArray(int size) {
            return new RoundGiftInfo[size];
        }
    };

	/**
	 * Ignores flags and writes the JCE encoding as one byte array.
	 */
	public void writeToParcel(Parcel parcel, int flags) {
		JceOutputStream _os = new JceOutputStream();
		
		writeTo(_os);
		
		parcel.writeByteArray(_os.toByteArray());
	}
}
