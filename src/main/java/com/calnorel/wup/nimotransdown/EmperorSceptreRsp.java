/*
 * Carries a single user id under JCE tag 0 and converts it to and from JCE bytes, with
 * writeToParcel and CREATOR carrying those bytes through an Android Parcel.
 */
package com.calnorel.wup.nimotransdown;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 领皇冠权杖Rsp
 */
public class EmperorSceptreRsp extends JceStruct implements Cloneable, Parcelable {

    //create
    public EmperorSceptreRsp() {
        // Sets the id to 0, the same as its initializer.
        setUdbUserId(0);
    }

    // write objest to Stream
    public void writeTo(JceOutputStream _os) {
        // The id is a primitive, so it is always written.
        _os.write(udbUserId, 0);
    }

    
    public void readFrom(JceInputStream _is) {
        // Passing the current id as the default keeps it unchanged when tag 0 is absent.
        setUdbUserId(_is.read(udbUserId, 0, false));
    }

    // 用于比较两个对象
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        EmperorSceptreRsp tmp = (EmperorSceptreRsp)obj;
        if(!(JceUtil.equals(udbUserId, tmp.udbUserId)))
        	return false;  
        return true;
    }

    // 计算哈希值
    public int hashCode() {
        // Wraps the single field hash in an array so the hash follows the same scheme as the other
        // structs.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(udbUserId)});
    }
 
    // 用于对对象进行克隆
    public Object clone() {
       Object o = null;
       try {
          // A CloneNotSupportedException is swallowed, so the method returns null in that case.
          o = super.clone();
       } catch (CloneNotSupportedException e) {
       }
        return o;
    }
   
    
    public void display(StringBuilder _os, int _level) {
	    JceDisplayer _ds = new JceDisplayer(_os, _level);
	    _ds.display(udbUserId, "udbUserId");
    }
    
    
	// 命名空间 + 类名称
    public String className() {
        return "Nimo.EmperorSceptreRsp";
    }
    
    // 获取类名称
    public String fullClassName() {
        return "com.calnorel.wup.nimotransdown.EmperorSceptreRsp";
    }

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Encodes via writeTo and stores the bytes as one array; flags are not used.
		JceOutputStream os = new JceOutputStream();
		this.writeTo(os);
		dest.writeByteArray(os.toByteArray());
	}

	public static final Parcelable.Creator<EmperorSceptreRsp> CREATOR = new Parcelable.Creator<EmperorSceptreRsp>() {
	    public EmperorSceptreRsp createFromParcel(Parcel in) {
	        // Decodes those bytes into a default instance, so an id of 42 written here reads back
	        // as 42.
	        byte[] buff = in.createByteArray();
	        JceInputStream is = new JceInputStream();
	        is.warp(buff);
	        EmperorSceptreRsp gift = new EmperorSceptreRsp();
	        gift.readFrom(is);
	        return gift;
	    }
	    public EmperorSceptreRsp[] newArray(int size) {
	        return new EmperorSceptreRsp[size];
	    }
	};
    

	
	
	/**
	 * 用户UDB ID
	 */
	public long udbUserId = 0L;
	public void setUdbUserId(long udbUserId) {
		this.udbUserId = udbUserId;
	}
	public long getUdbUserId() {
		return this.udbUserId;
	}

	/**
	 * Stores the given id with no checks.
	 */
	public EmperorSceptreRsp(long udbUserId) {
		setUdbUserId(udbUserId);
	}
}
