/*
 * Models a response with a result code and message, a long id, nickname and avatar URL strings, a
 * NobleInfo, two maps from int keys to lists of NoblePrice, a long lDiscountRemainS, and a list of
 * NobleConfig, each bound to a fixed JCE tag. writeTo and readFrom use the same tags in ascending
 * order: 0 to 5, then 7 to 10, with tag 6 unused. Nested types are read through static template
 * objects that readFrom builds lazily and every instance shares. Parcel support wraps the JCE
 * encoding in one byte array, so writeTo and readFrom must stay in step.
 */
package com.calnorel.wup.noble;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class GetNobleInfoRsp extends JceStruct implements Cloneable, Parcelable
{
	/**
	 * Field initializers have already set every field, so these setter calls keep the strings
	 * empty, the numbers at zero and the object fields null.
	 */
	public GetNobleInfoRsp() {
		this.setICode(iCode);
		this.setSErrMsg(sErrMsg);
		this.setLNimoId(lNimoId);
		this.setSNickName(sNickName);
		this.setSAvatarUrl(sAvatarUrl);
		this.setTNobleInfo(tNobleInfo);
		this.setMNoblePrice(mNoblePrice);
		this.setLDiscountRemainS(lDiscountRemainS);
		this.setMDiscountPrice(mDiscountPrice);
		this.setVAllConfig(vAllConfig);
	}

	/**
	 * Stores the given collections and NobleInfo by reference, without copying them.
	 */
	public GetNobleInfoRsp(int iCode, String sErrMsg, long lNimoId, String sNickName, String sAvatarUrl, NobleInfo tNobleInfo, Map<Integer, ArrayList<NoblePrice>> mNoblePrice, long lDiscountRemainS, Map<Integer, ArrayList<NoblePrice>> mDiscountPrice, ArrayList<NobleConfig> vAllConfig) {
		this.setICode(iCode);
		this.setSErrMsg(sErrMsg);
		this.setLNimoId(lNimoId);
		this.setSNickName(sNickName);
		this.setSAvatarUrl(sAvatarUrl);
		this.setTNobleInfo(tNobleInfo);
		this.setMNoblePrice(mNoblePrice);
		this.setLDiscountRemainS(lDiscountRemainS);
		this.setMDiscountPrice(mDiscountPrice);
		this.setVAllConfig(vAllConfig);
	}

	/**
	 * super.clone copies field references only, so the clone shares the maps, the list and the
	 * NobleInfo with this instance.
	 */
	@Override
	public java.lang.Object clone() {
		java.lang.Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException ex) {
		}
		return o;
	}

	public String className() {
		return "Nimo.GetNobleInfoRsp";
	}
	
	public String fullClassName() {
		return "com.calnorel.wup.noble.GetNobleInfoRsp";
	}
	
	@Override
	public void display(java.lang.StringBuilder sb, int level) {
		JceDisplayer jd = new JceDisplayer(sb, level);
		jd.display(this.iCode, "iCode");
		jd.display(this.sErrMsg, "sErrMsg");
		jd.display(this.lNimoId, "lNimoId");
		jd.display(this.sNickName, "sNickName");
		jd.display(this.sAvatarUrl, "sAvatarUrl");
		jd.display(this.tNobleInfo, "tNobleInfo");
		jd.display(this.mNoblePrice, "mNoblePrice");
		jd.display(this.lDiscountRemainS, "lDiscountRemainS");
		jd.display(this.mDiscountPrice, "mDiscountPrice");
		jd.display(this.vAllConfig, "vAllConfig");
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		GetNobleInfoRsp t = (GetNobleInfoRsp) o;
		// Compares all ten fields, the same set that hashCode combines, so equal responses hash
		// alike.
		return (
				JceUtil.equals(this.iCode, t.iCode) &&
				JceUtil.equals(this.sErrMsg, t.sErrMsg) &&
				JceUtil.equals(this.lNimoId, t.lNimoId) &&
				JceUtil.equals(this.sNickName, t.sNickName) &&
				JceUtil.equals(this.sAvatarUrl, t.sAvatarUrl) &&
				JceUtil.equals(this.tNobleInfo, t.tNobleInfo) &&
				JceUtil.equals(this.mNoblePrice, t.mNoblePrice) &&
				JceUtil.equals(this.lDiscountRemainS, t.lDiscountRemainS) &&
				JceUtil.equals(this.mDiscountPrice, t.mDiscountPrice) &&
				JceUtil.equals(this.vAllConfig, t.vAllConfig));
	}
	
	@Override
	public int hashCode() {
		return Arrays.hashCode(new int[] {
				JceUtil.hashCode(iCode),
				JceUtil.hashCode(sErrMsg),
				JceUtil.hashCode(lNimoId),
				JceUtil.hashCode(sNickName),
				JceUtil.hashCode(sAvatarUrl),
				JceUtil.hashCode(tNobleInfo),
				JceUtil.hashCode(mNoblePrice),
				JceUtil.hashCode(lDiscountRemainS),
				JceUtil.hashCode(mDiscountPrice),
				JceUtil.hashCode(vAllConfig)});
	}

	public int getICode()
	{
		return iCode;
	}

	public void setICode(int iCode)
	{
		this.iCode = iCode;
	}

	public String getSErrMsg()
	{
		return sErrMsg;
	}

	public void setSErrMsg(String sErrMsg)
	{
		this.sErrMsg = sErrMsg;
	}

	public long getLNimoId()
	{
		return lNimoId;
	}

	public void setLNimoId(long lNimoId)
	{
		this.lNimoId = lNimoId;
	}

	public String getSNickName()
	{
		return sNickName;
	}

	public void setSNickName(String sNickName)
	{
		this.sNickName = sNickName;
	}

	public String getSAvatarUrl()
	{
		return sAvatarUrl;
	}

	public void setSAvatarUrl(String sAvatarUrl)
	{
		this.sAvatarUrl = sAvatarUrl;
	}

	public NobleInfo getTNobleInfo()
	{
		return tNobleInfo;
	}

	public void setTNobleInfo(NobleInfo tNobleInfo)
	{
		this.tNobleInfo = tNobleInfo;
	}

	public Map<Integer, ArrayList<NoblePrice>> getMNoblePrice()
	{
		return mNoblePrice;
	}

	public void setMNoblePrice(Map<Integer, ArrayList<NoblePrice>> mNoblePrice)
	{
		this.mNoblePrice = mNoblePrice;
	}

	public long getLDiscountRemainS()
	{
		return lDiscountRemainS;
	}

	public void setLDiscountRemainS(long lDiscountRemainS)
	{
		this.lDiscountRemainS = lDiscountRemainS;
	}

	public Map<Integer, ArrayList<NoblePrice>> getMDiscountPrice()
	{
		return mDiscountPrice;
	}

	public void setMDiscountPrice(Map<Integer, ArrayList<NoblePrice>> mDiscountPrice)
	{
		this.mDiscountPrice = mDiscountPrice;
	}
	public ArrayList<NobleConfig> getVAllConfig()
	{
		return vAllConfig;
	}

	public void setVAllConfig(ArrayList<NobleConfig> vAllConfig)
	{
		this.vAllConfig = vAllConfig;
	}

	public int iCode = 0;
	public String sErrMsg = "";
	public long lNimoId = 0;
	public String sNickName = "";
	public String sAvatarUrl = "";
	public NobleInfo tNobleInfo = null;
	public Map<Integer, ArrayList<NoblePrice>> mNoblePrice = null;
	public long lDiscountRemainS = 0;
	public Map<Integer, ArrayList<NoblePrice>> mDiscountPrice = null;
	public java.util.ArrayList<NobleConfig> vAllConfig = null;
	
	@Override
	public void readFrom(JceInputStream _is){
		// Each primitive read passes the current field value, which the stream returns when its
		// optional tag is absent.
		GetNobleInfoRsp.this.setICode(_is.read(iCode, 0, false));
		GetNobleInfoRsp.this.setSErrMsg(_is.readString(1, false));
		GetNobleInfoRsp.this.setLNimoId(_is.read(lNimoId, 2, false));
		GetNobleInfoRsp.this.setSNickName(_is.readString(3, false));
		GetNobleInfoRsp.this.setSAvatarUrl(_is.readString(4, false));

		// The NobleInfo template is static and built on the first read, then shared by every
		// instance for tag 5.
		if (cache_tNobleInfo == null) {
			cache_tNobleInfo = new NobleInfo();
		}
		GetNobleInfoRsp.this.setTNobleInfo((NobleInfo) _is.read(cache_tNobleInfo, 5, false));
		// A fresh map is seeded with one entry, key 0 mapped to a one-element list holding a
		// default NoblePrice, so the stream has a sample key, list and element type to decode tag
		// 7 against.
		if (cache_mNoblePrice == null) {
			cache_mNoblePrice = new HashMap<>();
			NoblePrice var_mNoblePrice = new NoblePrice();
			ArrayList<NoblePrice> var_mNoblePrice_l = new ArrayList<>();
			var_mNoblePrice_l.add(var_mNoblePrice);
			cache_mNoblePrice.put(0, var_mNoblePrice_l);
		}
		// Tag 7 is read here because tag 6 is unused; it must match the 7 used in writeTo.
		GetNobleInfoRsp.this.setMNoblePrice((Map<Integer, ArrayList<NoblePrice>>) _is.read(cache_mNoblePrice, 7, false));
		GetNobleInfoRsp.this.setLDiscountRemainS(_is.read(lDiscountRemainS, 8, false));
		// Built the same way as cache_mNoblePrice but kept as a separate object, for decoding tag
		// 9.
		if (cache_mDiscountPrice == null) {
			cache_mDiscountPrice = new HashMap<>();
			NoblePrice var_mNoblePrice = new NoblePrice();
			ArrayList<NoblePrice> var_mNoblePrice_l = new ArrayList<>();
			var_mNoblePrice_l.add(var_mNoblePrice);
			cache_mDiscountPrice.put(0, var_mNoblePrice_l);
		}
		GetNobleInfoRsp.this.setMDiscountPrice((Map<Integer, ArrayList<NoblePrice>>) _is.read(cache_mDiscountPrice, 9, false));
		// A one-element list holding a default NobleConfig gives the stream the element type for
		// tag 10.
		if (cache_vAllConfig == null) {
			cache_vAllConfig = new ArrayList<>();
			NobleConfig var_vAllConfig = new NobleConfig();
			cache_vAllConfig.add(var_vAllConfig);
		}
		GetNobleInfoRsp.this.setVAllConfig((java.util.ArrayList<NobleConfig>) _is.read(cache_vAllConfig, 10, false));
	}
	
	@Override
	public void writeTo(JceOutputStream _os) {
		// iCode, lNimoId and lDiscountRemainS are always written; each object field is written
		// only when it is non-null, and otherwise its tag is absent from the encoding.
		_os.write(iCode,0);
		if (null != sErrMsg) {
			_os.write(sErrMsg, 1);
		}
		_os.write(lNimoId,2);
		if (null != sNickName) {
			_os.write(sNickName, 3);
		}
		if (null != sAvatarUrl) {
			_os.write(sAvatarUrl, 4);
		}
		if (null != tNobleInfo) {
			_os.write(tNobleInfo, 5);
		}
		if (null != mNoblePrice) {
			_os.write(mNoblePrice, 7);
		}
		_os.write(lDiscountRemainS,8);
		if (null != mDiscountPrice) {
			_os.write(mDiscountPrice, 9);
		}
		if (null != vAllConfig) {
			_os.write(vAllConfig, 10);
		}
	}
	
	/**
	 * These are decoding templates for readFrom, static and so shared across every instance; each
	 * starts null until the first read needs it.
	 */
	static NobleInfo cache_tNobleInfo = null;
	static Map<Integer, ArrayList<NoblePrice>> cache_mNoblePrice = null;
	static Map<Integer, ArrayList<NoblePrice>> cache_mDiscountPrice = null;
	static ArrayList<NobleConfig> cache_vAllConfig = null;
	
	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<GetNobleInfoRsp> CREATOR = new Creator<GetNobleInfoRsp>() {

		@Override
		public GetNobleInfoRsp createFromParcel(Parcel source) {
			// Reads back the single byte array written by writeToParcel and decodes it into a new
			// default instance through readFrom.
			byte[] arr = source.createByteArray();
			JceInputStream jis = new JceInputStream();
			jis.warp(arr);
			GetNobleInfoRsp getNobleInfoRsp = new GetNobleInfoRsp();
			getNobleInfoRsp.readFrom(jis);
			return getNobleInfoRsp;
		}

		@Override
		public GetNobleInfoRsp[] newArray(int size) {
			return new GetNobleInfoRsp[size];
		}
	};

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// flags is ignored; the Parcel receives only the JCE bytes from writeTo.
		JceOutputStream jos = new JceOutputStream();
		this.writeTo(jos);
		dest.writeByteArray(jos.toByteArray());
	}
}
