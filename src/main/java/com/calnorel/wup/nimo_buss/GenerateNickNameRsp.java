/*
 * Carries a reply holding an integer code, a message string and a list of nickname strings at JCE
 * tags 0, 1 and 2, and moves it through Android parcels by wrapping the JCE bytes in one byte
 * array. writeTo always writes the code but skips a null message or list; readFrom reads all three
 * as optional tags, using a static one-element list shared across instances as the template for
 * the string list. equals and hashCode cover the same three fields.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class GenerateNickNameRsp extends JceStruct implements Cloneable, Parcelable
{
	public int code = 0;
	public String message = "";//提示信息
	public ArrayList<String> nicknameList = null;//昵称列表

	/**
	 * Reapplies the initial values, so a new reply has code 0, an empty message and a null list.
	 */
	public GenerateNickNameRsp() {
		this.setCode(this.code);
		this.setMessage(this.message);
		this.setNicknameList(this.nicknameList);
	}

	/**
	 * Stores the list reference as given, so later changes to that list are visible through this
	 * object.
	 */
	public GenerateNickNameRsp(int code, String message, ArrayList<String> nicknameList) {
		this.setCode(code);
		this.setMessage(message);
		this.setNicknameList(nicknameList);
	}

	public Object clone() {
		Object o = null;

		try {
			o = super.clone();
		} catch (CloneNotSupportedException e) {
		}

		return o;
	}

	public void display(StringBuilder builder, int level) {
		JceDisplayer displayer = new JceDisplayer(builder, level);
		displayer.display(this.code, "code");
		displayer.display(this.message, "message");
		displayer.display(this.nicknameList, "nicknameList");
	}

	public String className() {
		return "NimoBuss.GenerateNickNameRsp";
	}

	public String fullClassName() {
		return "com.calnorel.wup.nimo_buss.GenerateNickNameRsp";
	}

	/**
	 * Requires the exact same class, then compares code, message and nicknameList in that order,
	 * returning false at the first mismatch.
	 */
	public boolean equals(Object o) {
		if(this == o) {
			return true;
		} else if(null == o) {
			return false;
		} else if(this.getClass() != o.getClass()) {
			return false;
		} else {
			GenerateNickNameRsp other = (GenerateNickNameRsp)o;
			return !JceUtil.equals(this.code, other.code)?false:(!JceUtil.equals(this.message, other.message)?false:JceUtil.equals(this.nicknameList, other.nicknameList));
		}
	}

	public int hashCode() {
		int[] hashes = new int[]{JceUtil.hashCode(this.code), JceUtil.hashCode(this.message), JceUtil.hashCode(this.nicknameList)};
		return Arrays.hashCode(hashes);
	}

	public void writeToParcel(Parcel parcel, int flags) {
		JceOutputStream stream = new JceOutputStream();
		this.writeTo(stream);
		parcel.writeByteArray(stream.toByteArray());
	}

	public int describeContents() {
		return 0;
	}

	/**
	 * Reverses writeToParcel by unwrapping the byte array and decoding it into a newly constructed
	 * instance via readFrom.
	 */
	public static final Creator<GenerateNickNameRsp> CREATOR = new Creator<GenerateNickNameRsp>() {
		public GenerateNickNameRsp createFromParcel(Parcel parcel) {
			byte[] bytes = parcel.createByteArray();
			JceInputStream stream = new JceInputStream();
			stream.warp(bytes);
			GenerateNickNameRsp rsp = new GenerateNickNameRsp();
			rsp.readFrom(stream);
			return rsp;
		}

		public GenerateNickNameRsp[] newArray(int size) {
			return new GenerateNickNameRsp[size];
		}
	};

	/**
	 * Reads tags in the order writeTo writes them; code passes its current value as the fallback
	 * for a missing tag 0.
	 */
	public void readFrom(JceInputStream stream) {
		this.setCode(stream.read(this.code, 0, false));
		this.setMessage(stream.readString(1, false));
		// The empty string added here only gives the list read its element type; the list is built
		// once and shared by all instances.
		if(null == cache_nicknameList) {
			cache_nicknameList = new ArrayList();
			cache_nicknameList.add("");
		}

		this.setNicknameList((ArrayList)stream.read(cache_nicknameList, 2, false));
	}

	/**
	 * A null message or list leaves its tag out, so a reply holding only code 0 still encodes tag
	 * 0 and nothing else.
	 */
	public void writeTo(JceOutputStream stream) {
		stream.write(this.code, 0);
		if(this.message != null) {
			stream.write(this.message, 1);
		}

		if(this.nicknameList != null) {
			stream.write(this.nicknameList, 2);
		}

	}

	static ArrayList<String> cache_nicknameList;

    public int getCode() { 
    	return code;  
    } 
    public void setCode(int code) { 
    	this.code = code;  
    } 
    public String getMessage() { 
    	return message;  
    } 
    public void setMessage(String message) { 
    	this.message = message;  
    } 
    public ArrayList<String> getNicknameList() { 
    	return nicknameList;  
    } 
    public void setNicknameList(ArrayList<String> nicknameList) { 
    	this.nicknameList = nicknameList;  
    } 

}
