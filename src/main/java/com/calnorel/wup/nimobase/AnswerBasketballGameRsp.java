/*
 * Holds a reply made of an integer code and a message string, encoded as JCE tag 0 for the code
 * and tag 1 for the message. The message is left out when it is null. The same encoding backs the
 * Parcelable support: writeToParcel stores the JCE bytes as a byte array, and CREATOR decodes them
 * into a new instance through readFrom.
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

public class AnswerBasketballGameRsp extends JceStruct implements Cloneable,Parcelable{

	public int iCode;
	public String sMessage;
	
	public AnswerBasketballGameRsp(){
		iCode = 0;
		sMessage = "";
		this.setICode(iCode);
		this.setSMessage(sMessage);
	}
	
	/**
	 * Fields are assigned only through the setters, so a null message stays null and writeTo will
	 * then leave tag 1 out.
	 */
	public AnswerBasketballGameRsp(int iCode, String sMessage) {
        super();
        this.setICode(iCode);
        this.setSMessage(sMessage);
    }

    @Override
	public Object clone() {
		Object o = null;
		try{
			o = super.clone();
		}catch(CloneNotSupportedException e){
		}
		return o;
	}

	@Override
	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(this.iCode, "iCode");
		_ds.display(this.sMessage, "sMessage");
	}

	@Override
	public boolean equals(Object _that) {
		if(this == _that){
			return true;
		}
		if(_that == null){
			return false;
		}
		if(this.getClass() != _that.getClass()){
			return false;
		}
		AnswerBasketballGameRsp that = (AnswerBasketballGameRsp)_that;
		return JceUtil.equals(this.iCode, that.iCode)
		        && JceUtil.equals(this.sMessage, that.sMessage);
	}
	
	public int getICode() {
        return iCode;
    }

    public String getSMessage() {
        return sMessage;
    }

    @Override
	public int hashCode() {
		// Hashes the same two fields that equals compares, so replies that are equal hash alike.
		int value = Arrays.hashCode(new int[]{
		        JceUtil.hashCode(this.iCode),
		        JceUtil.hashCode(this.sMessage)
		        });
		return value;
	}

	public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public void setSMessage(String sMessage) {
        this.sMessage = sMessage;
    }

    @Override
	public void readFrom(JceInputStream _is) {
		// An absent tag 0 keeps the current iCode as the default. For example, an object with
		// iCode 7 and a null message is written as tag 0 only, and reading those bytes into a new
		// instance sets iCode to 7.
		this.setICode(_is.read(iCode, 0, false));
		this.setSMessage(_is.readString(1, false));
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// The code is always written because a primitive has no absent state, even when it is 0.
		_os.write(iCode, 0);
		if(sMessage != null){
			_os.write(sMessage, 1);
		}
	}
	
	public String fullClassName() {
		return "com.duowan.Nimo.AnswerBasketballGameRsp";
	}

	public String className() {
		return "Nimo.AnswerBasketballGameRsp";
	}
	

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The whole reply is encoded with writeTo and stored in the parcel as one byte array.
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        dest.writeByteArray(_os.toByteArray());
    }
    
    public static final Creator<AnswerBasketballGameRsp> CREATOR = new Creator<AnswerBasketballGameRsp>() {

        // Reads the byte array written by writeToParcel, which is the only thing stored for this
        // object, so the two methods must stay paired.
        @Override
        public AnswerBasketballGameRsp createFromParcel(Parcel p) {
            byte[] buffer =  p.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(buffer);
            AnswerBasketballGameRsp a = new AnswerBasketballGameRsp();
            a.readFrom(jis);
            return a;
        }

        @Override
        public AnswerBasketballGameRsp[] newArray(int size) {
            return new AnswerBasketballGameRsp[size];
        }
        
    };
}
