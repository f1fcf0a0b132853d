/*
 * Holds two strings, a nickname under JCE tag 0 and an avatar under tag 1. writeTo and readFrom
 * use those tags in the same order, and the Parcel methods carry that same encoding as a byte
 * array. equals and hashCode are both built from the same two fields.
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
 * 获得该奖励的用户信息
 */
public class RewardUserInfo extends JceStruct implements Cloneable, Parcelable
{
	// 昵称
	public String sNickName = "";
	
	// 头像
	public String sAvatar = "";
	
	/**
	 * Both strings start empty rather than null, so a default instance writes both tags.
	 */
	public RewardUserInfo() {
		setSNickName(sNickName);
		setSAvatar(sAvatar);
	}
	
	public RewardUserInfo(String sNickName, String sAvatar) {
		setSNickName(sNickName);
		setSAvatar(sAvatar);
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

	public String className()
	{
		return "Nimo.RewardUserInfo";
	}	
	
	public String fullClassName()
	{
		return "com.calnorel.wup.supertreasureservant.RewardUserInfo";
	}
	
	public void display(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(sNickName, "sNickName");
		_ds.display(sAvatar, "sAvatar");
	}
	
	public boolean equals(Object o)
	{
		if (this == o) return true;
		// Requires the exact same class; a subclass never compares equal.
		if (o == null || getClass() != o.getClass()) return false;
		
		RewardUserInfo t = (RewardUserInfo) o;
		return (
			JceUtil.equals(this.sNickName, t.sNickName) && 
			JceUtil.equals(this.sAvatar, t.sAvatar) 
		);
	}
	
	public int hashCode()
	{
		return Arrays.hashCode(new int[]{
			JceUtil.hashCode(sNickName),
			JceUtil.hashCode(sAvatar)
		});
	}
	
	public void readFrom(JceInputStream _is)
	{
		// Strings are read by tag alone; the false argument marks each one as not required.
		this.setSNickName(_is.readString(0, false));
		this.setSAvatar(_is.readString(1, false));
	}
	
	public void writeTo(JceOutputStream _os) 
	{
		// A null string is skipped, while an empty string is still written. For example, passing
		// (null, "") to the constructor encodes only tag 1.
		if (null != sNickName)
		{
			_os.write(sNickName, 0);
		}
		if (null != sAvatar)
		{
			_os.write(sAvatar, 1);
		}
	}

	public void setSNickName(String sNickName) {
		this.sNickName = sNickName;
	}

	public void setSAvatar(String sAvatar) {
		this.sAvatar = sAvatar;
	}

	public String getSNickName() {
		return sNickName;
	}

	public String getSAvatar() {
		return sAvatar;
	}

	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<RewardUserInfo> CREATOR = new Parcelable.Creator<RewardUserInfo>()
	{
        // Creates a default instance and fills it from the byte array that writeToParcel stored.
        public RewardUserInfo createFromParcel(Parcel parcel)
        {
        	byte[] buf = parcel.createByteArray();
        	JceInputStream _is = new JceInputStream();
        	_is.warp(buf);
        	RewardUserInfo s = new RewardUserInfo();
        	s.readFrom(_is);
        	return s;
        }
        
        public RewardUserInfo[] newArray(int size) {
            return new RewardUserInfo[size];
        }
    };

	public void writeToParcel(Parcel parcel, int flags) {
		JceOutputStream _os = new JceOutputStream();
		
		writeTo(_os);
		
		parcel.writeByteArray(_os.toByteArray());
	}
}
