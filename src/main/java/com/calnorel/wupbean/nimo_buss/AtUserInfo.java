/*
 * Holds a user reference of two long ids and a nickname, and encodes it in the Jce tagged format
 * at tags 0 to 2, with Android parcel support built on that same byte encoding. writeTo and
 * readFrom must agree on those tags, and equals, hashCode and display cover all three fields.
 */
package com.calnorel.wupbean.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class AtUserInfo extends JceStruct implements Cloneable, Parcelable{
	
	/**
	 * udbUserId and userId are distinct fields at tags 0 and 1; swapping their tag numbers would
	 * swap them on decode.
	 */
	public long udbUserId = 0;
	
	public long userId = 0;
	
	public String nickName = "";


    public String className() {
        return "NimoBuss.AtUserInfo";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.AtUserInfo";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        // The parcel holds only the Jce bytes produced by writeTo.
        out.writeByteArray(os.toByteArray());
    }

    @Override
    public int describeContents() {
        return 0;
    }

	public static final Creator<AtUserInfo> CREATOR = new Creator<AtUserInfo>() {  
        public AtUserInfo createFromParcel(Parcel in) {
            // Decodes the byte array into a new instance through readFrom.
            byte[] buff = in.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(buff);
            AtUserInfo data = new AtUserInfo();
            data.readFrom(jis);
            return data;
        }

        public AtUserInfo[] newArray(int size) {
            return new AtUserInfo[size];  
        }  
    };
	
	public AtUserInfo() {
		super();
		
		// Both ids start at 0 and nickName starts as the empty string.
		setUdbUserId(0L);
		setUserId(this.userId);
		setNickName(this.nickName);
	}
	
	public AtUserInfo(long udbUserId, long userId, String nickName) {
		super();
		
		setUdbUserId(udbUserId);
		setUserId(userId);
		setNickName(nickName);
	}
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Requires the exact same class, so subclasses never compare equal.
		if (getClass() != obj.getClass())
			return false;
		AtUserInfo other = (AtUserInfo) obj;
		
		return (
				JceUtil.equals(udbUserId, other.udbUserId) && 
				JceUtil.equals(userId, other.userId) && 
				JceUtil.equals(nickName, other.nickName)
		);
	}
	
	@Override
	public int hashCode() {
		return Arrays.hashCode(new int[] {
				JceUtil.hashCode(udbUserId), 
				JceUtil.hashCode(userId), 
				JceUtil.hashCode(nickName)
		});
	}
	
	@Override
	public Object clone() {
		Object o = null;
		try {
			// Makes a shallow field copy, and returns null if CloneNotSupportedException is
			// thrown.
			o = (AtUserInfo) super.clone();
		} catch (CloneNotSupportedException e) {
				//ingore
		}
		return o;
	}

	@Override
	public void display(StringBuilder _out, int _level) {
		// Appends the three fields by name at indent level _level.
		JceDisplayer _ds = new JceDisplayer(_out, _level);
		_ds.display(udbUserId, "udbUserId");
		_ds.display(userId, "userId");
		_ds.display(nickName, "nickName");
	}
	
	@Override
	public void readFrom(JceInputStream _is) {
		// The long reads pass the current id as the first argument, and all three reads use
		// required false.
		setUdbUserId(_is.read(this.udbUserId, 0, false));
		setUserId(_is.read(this.userId, 1, false));
		setNickName(_is.readString(2, false));
	}
	
	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.udbUserId, 0);
		_os.write(this.userId, 1);
		// A null nickName is omitted, leaving only tags 0 and 1 in the encoding.
		if (null != this.nickName) {
			_os.write(this.nickName, 2);
		}
	}

	public long getUdbUserId() {
		return udbUserId;
	}

	public void setUdbUserId(long udbUserId) {
		this.udbUserId = udbUserId;
	}

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}
}
