/*
 * Holds a response code, an error message and a set of chat mode settings, and converts them to
 * and from the Jce tagged binary format and Android parcels. writeTo emits each field under a
 * fixed tag from 0 to 10, and readFrom reads the same tags back in the same order, so the two must
 * stay in step with each other and with whatever peer encodes this struct. writeToParcel reuses
 * writeTo to produce a byte array, and CREATOR turns that array back into an object through
 * readFrom. equals, hashCode and display all walk the same eleven fields in tag order.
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

public class GetMessageModeRsp extends JceStruct implements Cloneable, Parcelable
{
	//返回码
	public int iCode = 0;

	//粉丝模式开关
	public int iFansOnlyModeSwitch = 0;

	//慢速模式弹幕间隔秒数
	public int iSlowModeTimeS = 0;

	//关注开关
	public int iFollowerOnlyModeSwitch = 0;

	//过滤等级
	public int iLimitValue = 0;

	//错误信息
	public String sErrMsg = "";

	//是否可以使用粉丝模式
	public int iCanUseFansOnly = 0;

	//粉丝等级
	public int iFansOnlyLevel = 0;

	//不限制房间
	public int iNoLimitRoom = 0;

	//当前聊天模式
	public int iChatModeSwitch = 0;

	//模式限制值
	public int iModeLimitValue = 0;

	/**
	 * Runs each setter on its own declared initializer, so a new object has every int at 0 and
	 * sErrMsg as an empty string rather than null. CREATOR builds one of these before readFrom
	 * overwrites the fields.
	 */
	public GetMessageModeRsp()
	{
		setICode(iCode);
		setIFansOnlyModeSwitch(iFansOnlyModeSwitch);
		setISlowModeTimeS(iSlowModeTimeS);
		setIFollowerOnlyModeSwitch(iFollowerOnlyModeSwitch);
		setILimitValue(iLimitValue);
		setSErrMsg(sErrMsg);
		setICanUseFansOnly(iCanUseFansOnly);
		setIFansOnlyLevel(iFansOnlyLevel);
		setINoLimitRoom(iNoLimitRoom);
		setIChatModeSwitch(iChatModeSwitch);
		setIModeLimitValue(iModeLimitValue);
	}

	/**
	 * Stores the arguments unchanged through the setters, with no range check, and a null sErrMsg
	 * is kept as null.
	 */
	@SuppressWarnings("all")
	public GetMessageModeRsp(int iCode, int iFansOnlyModeSwitch, int iSlowModeTimeS, int iFollowerOnlyModeSwitch, int iLimitValue, String sErrMsg, int iCanUseFansOnly, int iFansOnlyLevel, int iNoLimitRoom, int iChatModeSwitch, int iModeLimitValue)
	{
		setICode(iCode);
		setIFansOnlyModeSwitch(iFansOnlyModeSwitch);
		setISlowModeTimeS(iSlowModeTimeS);
		setIFollowerOnlyModeSwitch(iFollowerOnlyModeSwitch);
		setILimitValue(iLimitValue);
		setSErrMsg(sErrMsg);
		setICanUseFansOnly(iCanUseFansOnly);
		setIFansOnlyLevel(iFansOnlyLevel);
		setINoLimitRoom(iNoLimitRoom);
		setIChatModeSwitch(iChatModeSwitch);
		setIModeLimitValue(iModeLimitValue);
	}

	@SuppressWarnings("all")
	public void display(StringBuilder sb, int level)
	{
		// Appends each field with its name to sb at the given indent level, in the same order as
		// the tags.
		JceDisplayer _ds = new JceDisplayer(sb, level);
		_ds.display(iCode, "iCode");
		_ds.display(iFansOnlyModeSwitch, "iFansOnlyModeSwitch");
		_ds.display(iSlowModeTimeS, "iSlowModeTimeS");
		_ds.display(iFollowerOnlyModeSwitch, "iFollowerOnlyModeSwitch");
		_ds.display(iLimitValue, "iLimitValue");
		_ds.display(sErrMsg, "sErrMsg");
		_ds.display(iCanUseFansOnly, "iCanUseFansOnly");
		_ds.display(iFansOnlyLevel, "iFansOnlyLevel");
		_ds.display(iNoLimitRoom, "iNoLimitRoom");
		_ds.display(iChatModeSwitch, "iChatModeSwitch");
		_ds.display(iModeLimitValue, "iModeLimitValue");
	}

	@SuppressWarnings("all")
	public boolean equals(Object o)
	{
		if (this == o)
		{
			return true;
		}
		// Because getClass is compared rather than instanceof, a subclass instance never equals an
		// instance of this class, even with identical fields.
		if (o == null || (getClass() != o.getClass()))
		{
			return false;
		}
		GetMessageModeRsp other = (GetMessageModeRsp) o;
		return
		JceUtil.equals(iCode, other.iCode) &&
		JceUtil.equals(iFansOnlyModeSwitch, other.iFansOnlyModeSwitch) &&
		JceUtil.equals(iSlowModeTimeS, other.iSlowModeTimeS) &&
		JceUtil.equals(iFollowerOnlyModeSwitch, other.iFollowerOnlyModeSwitch) &&
		JceUtil.equals(iLimitValue, other.iLimitValue) &&
		JceUtil.equals(sErrMsg, other.sErrMsg) &&
		JceUtil.equals(iCanUseFansOnly, other.iCanUseFansOnly) &&
		JceUtil.equals(iFansOnlyLevel, other.iFansOnlyLevel) &&
		JceUtil.equals(iNoLimitRoom, other.iNoLimitRoom) &&
		JceUtil.equals(iChatModeSwitch, other.iChatModeSwitch) &&
		JceUtil.equals(iModeLimitValue, other.iModeLimitValue);
	}

	@SuppressWarnings("all")
	public int hashCode()
	{
		// Builds one array of per-field hashes in the same order that equals compares them, so
		// objects that are equal also hash alike. Arrays.hashCode starts at 1 and, for each
		// element, multiplies the running result by 31 and adds the element. For two elements a
		// and b, that gives 31*(31+a)+b.
		return Arrays.hashCode(new int[]{
			JceUtil.hashCode(iCode),
			JceUtil.hashCode(iFansOnlyModeSwitch),
			JceUtil.hashCode(iSlowModeTimeS),
			JceUtil.hashCode(iFollowerOnlyModeSwitch),
			JceUtil.hashCode(iLimitValue),
			JceUtil.hashCode(sErrMsg),
			JceUtil.hashCode(iCanUseFansOnly),
			JceUtil.hashCode(iFansOnlyLevel),
			JceUtil.hashCode(iNoLimitRoom),
			JceUtil.hashCode(iChatModeSwitch),
			JceUtil.hashCode(iModeLimitValue)
		});
	}

	@SuppressWarnings("all")
	public Object clone()
	{
		// If super.clone throws CloneNotSupportedException, the catch does nothing, so the caller
		// gets null rather than an exception.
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
		// The struct is encoded with writeTo and stored as a single byte array, which
		// createFromParcel reads back with createByteArray; flags play no part.
		JceOutputStream jos = new JceOutputStream();
		writeTo(jos);
		parcel.writeByteArray(jos.toByteArray());
	}

	public String className() 
	{
		return "Nimo.GetMessageModeRsp";
	}

	public String fullClassName() 
	{
		return "com.calnorel.wup.nimobase.GetMessageModeRsp";
	}

	public int describeContents() 
	{
		// Zero tells Android the parcel carries no file descriptors.
		return 0;
	}

	public static final Parcelable.Creator<GetMessageModeRsp> CREATOR = new Parcelable.Creator<GetMessageModeRsp>() 
	{
		public GetMessageModeRsp createFromParcel(Parcel parcel) 
		{
			// The array must be read in the same single call in which writeToParcel wrote it. The
			// object then starts from constructor defaults, and readFrom overwrites them.
			byte[] buf = parcel.createByteArray();
			JceInputStream jis = new JceInputStream();
			jis.warp(buf);
			GetMessageModeRsp  _result = new GetMessageModeRsp();
			_result.readFrom(jis);
			return _result;
		}

		public GetMessageModeRsp[] newArray(int size) 
		{
			return new GetMessageModeRsp[size];
		}
	};

	@SuppressWarnings("all")
	public void readFrom(JceInputStream _is)
	{
		// Each read passes the field's current value as the fallback and false for required, so a
		// missing tag leaves the constructor default in place instead of failing.
		setICode(_is.read(iCode, 0, false));
		setIFansOnlyModeSwitch(_is.read(iFansOnlyModeSwitch, 1, false));
		setISlowModeTimeS(_is.read(iSlowModeTimeS, 2, false));
		setIFollowerOnlyModeSwitch(_is.read(iFollowerOnlyModeSwitch, 3, false));
		setILimitValue(_is.read(iLimitValue, 4, false));
		setSErrMsg(_is.readString( 5, false));
		setICanUseFansOnly(_is.read(iCanUseFansOnly, 6, false));
		setIFansOnlyLevel(_is.read(iFansOnlyLevel, 7, false));
		setINoLimitRoom(_is.read(iNoLimitRoom, 8, false));
		setIChatModeSwitch(_is.read(iChatModeSwitch, 9, false));
		setIModeLimitValue(_is.read(iModeLimitValue, 10, false));
	}

	@SuppressWarnings("all")
	public void writeTo(JceOutputStream _os)
	{
		// These tags must match those in readFrom; renumbering or swapping them makes existing
		// encoded data land in the wrong fields.
		_os.write(iCode, 0);
		_os.write(iFansOnlyModeSwitch, 1);
		_os.write(iSlowModeTimeS, 2);
		_os.write(iFollowerOnlyModeSwitch, 3);
		_os.write(iLimitValue, 4);
		// A null sErrMsg writes no tag 5 at all, so a reader sees that field as absent.
		if (null != sErrMsg) 
		{
			_os.write(sErrMsg, 5);
		}
		_os.write(iCanUseFansOnly, 6);
		_os.write(iFansOnlyLevel, 7);
		_os.write(iNoLimitRoom, 8);
		_os.write(iChatModeSwitch, 9);
		_os.write(iModeLimitValue, 10);
	}

	public int getICode(){
		return this.iCode;
	}

	/**
	 * Both constructors and readFrom store values through these setters, so any logic added to a
	 * setter also runs during decoding.
	 */
	public void setICode(int iCode){
		this.iCode = iCode;
	}

	public int getIFansOnlyModeSwitch(){
		return this.iFansOnlyModeSwitch;
	}

	public void setIFansOnlyModeSwitch(int iFansOnlyModeSwitch){
		this.iFansOnlyModeSwitch = iFansOnlyModeSwitch;
	}

	public int getISlowModeTimeS(){
		return this.iSlowModeTimeS;
	}

	public void setISlowModeTimeS(int iSlowModeTimeS){
		this.iSlowModeTimeS = iSlowModeTimeS;
	}

	public int getIFollowerOnlyModeSwitch(){
		return this.iFollowerOnlyModeSwitch;
	}

	public void setIFollowerOnlyModeSwitch(int iFollowerOnlyModeSwitch){
		this.iFollowerOnlyModeSwitch = iFollowerOnlyModeSwitch;
	}

	public int getILimitValue(){
		return this.iLimitValue;
	}

	public void setILimitValue(int iLimitValue){
		this.iLimitValue = iLimitValue;
	}

	public String getSErrMsg(){
		return this.sErrMsg;
	}

	public void setSErrMsg(String sErrMsg){
		this.sErrMsg = sErrMsg;
	}

	public int getICanUseFansOnly(){
		return this.iCanUseFansOnly;
	}

	public void setICanUseFansOnly(int iCanUseFansOnly){
		this.iCanUseFansOnly = iCanUseFansOnly;
	}

	public int getIFansOnlyLevel(){
		return this.iFansOnlyLevel;
	}

	public void setIFansOnlyLevel(int iFansOnlyLevel){
		this.iFansOnlyLevel = iFansOnlyLevel;
	}

	public int getINoLimitRoom(){
		return this.iNoLimitRoom;
	}

	public void setINoLimitRoom(int iNoLimitRoom){
		this.iNoLimitRoom = iNoLimitRoom;
	}

	public int getIChatModeSwitch(){
		return this.iChatModeSwitch;
	}

	public void setIChatModeSwitch(int iChatModeSwitch){
		this.iChatModeSwitch = iChatModeSwitch;
	}

	public int getIModeLimitValue(){
		return this.iModeLimitValue;
	}

	public void setIModeLimitValue(int iModeLimitValue){
		this.iModeLimitValue = iModeLimitValue;
	}

}
