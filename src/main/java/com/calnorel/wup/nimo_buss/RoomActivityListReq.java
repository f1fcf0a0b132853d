/*
 * Groups a base parameter with game type, room id, language, country code and lcid values, and
 * encodes them as JCE tags 0 to 5 in declaration order. The tag numbers in writeTo and readFrom
 * must stay paired, because reordering either side breaks decoding. Parceling encodes the struct
 * to one byte array, and CREATOR decodes it into a new default instance. Only baseParam needs a
 * static prototype for decoding; the numbers and strings are read directly.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class RoomActivityListReq extends JceStruct implements Cloneable, Parcelable
{
	public BaseParam baseParam = null;
	public int gameType = 0;
	/**
	 * roomId is a long, so it goes through the long overloads of read and write at tag 2.
	 */
	public long roomId = 0L;
	public String language = "";
	public String countryCode = "";
	public int lcid = 0;

	public RoomActivityListReq() {
		this.setBaseParam(null);
		this.setGameType(this.gameType);
		this.setRoomId(this.roomId);
		this.setLanguage(this.language);
		this.setCountryCode(this.countryCode);
		this.setLcid(this.lcid);
	}

	public RoomActivityListReq(BaseParam baseParam, int gameType, long roomId, String language, String countryCode, int lcid) {
		this.setBaseParam(baseParam);
		this.setGameType(gameType);
		this.setRoomId(roomId);
		this.setLanguage(language);
		this.setCountryCode(countryCode);
		this.setLcid(lcid);
	}

	@Override
	public Object clone()
	{
		Object o = null;
		try
		{
			// If super.clone throws CloneNotSupportedException, the exception is dropped and null
			// is returned.
			o = (RoomActivityListReq)super.clone();
		}
		catch(CloneNotSupportedException ex)
		{
		}
		return o;
	}

	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (null == o || getClass() != o.getClass())
			return false;

		RoomActivityListReq t = (RoomActivityListReq)o;

		// All six fields must match for two requests to be equal.
		return (JceUtil.equals(this.baseParam, t.baseParam))
			&& (JceUtil.equals(this.gameType, t.gameType))
			&& (JceUtil.equals(this.roomId, t.roomId))
			&& (JceUtil.equals(this.language, t.language))
			&& (JceUtil.equals(this.countryCode, t.countryCode))
			&& (JceUtil.equals(this.lcid, t.lcid));
	}

	public int hashCode() {
		// The six hashes are combined in declaration order, each earlier field weighted by a
		// higher power of 31; if every field hash were 0, the result would be 31^6 = 887503681.
		return Arrays.hashCode(new int[] {
			JceUtil.hashCode(this.baseParam),
			JceUtil.hashCode(this.gameType),
			JceUtil.hashCode(this.roomId),
			JceUtil.hashCode(this.language),
			JceUtil.hashCode(this.countryCode),
			JceUtil.hashCode(this.lcid)
		});
	}

	public void display(StringBuilder sb, int level) {
		JceDisplayer _os = new JceDisplayer(sb, level);
		_os.display(this.baseParam, "baseParam");
		_os.display(this.gameType, "gameType");
		_os.display(this.roomId, "roomId");
		_os.display(this.language, "language");
		_os.display(this.countryCode, "countryCode");
		_os.display(this.lcid, "lcid");
	}

	public BaseParam getBaseParam() {
		return this.baseParam;
	}

	public void setBaseParam(BaseParam baseParam) {
		this.baseParam = baseParam;
	}

	public int getGameType() {
		return this.gameType;
	}

	public void setGameType(int gameType) {
		this.gameType = gameType;
	}

	public long getRoomId() {
		return this.roomId;
	}

	public void setRoomId(long roomId) {
		this.roomId = roomId;
	}

	public String getLanguage() {
		return this.language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public String getCountryCode() {
		return this.countryCode;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

	public int getLcid() {
		return this.lcid;
	}

	public void setLcid(int lcid) {
		this.lcid = lcid;
	}

	public void readFrom(JceInputStream _is) {
		// The static prototype is built once, on the first read, and is shared by every instance
		// to mark tag 0 as a BaseParam.
		if (cache_baseParam == null) {
			cache_baseParam = new BaseParam();
		}
		this.setBaseParam((BaseParam)_is.read(cache_baseParam, 0, false));
		// The int and long fields pass their current values as defaults, so a missing tag 1, 2 or
		// 5 leaves that field unchanged.
		this.setGameType(_is.read(this.gameType, 1, false));
		this.setRoomId(_is.read(this.roomId, 2, false));
		this.setLanguage(_is.readString(3, false));
		this.setCountryCode(_is.readString(4, false));
		this.setLcid(_is.read(this.lcid, 5, false));
	}

	public void writeTo(JceOutputStream _os) {
		// Example: with language null and countryCode "x", tags 1, 2, 4 and 5 are written, tag 0
		// is written only if baseParam is set, and tag 3 is left out.
		if (this.baseParam != null) {
			_os.write(this.baseParam, 0);
		}
		_os.write(this.gameType, 1);
		_os.write(this.roomId, 2);
		if (this.language != null) {
			_os.write(this.language, 3);
		}
		if (this.countryCode != null) {
			_os.write(this.countryCode, 4);
		}
		// lcid is a primitive and is always emitted, even when it is 0.
		_os.write(this.lcid, 5);
	}

	static BaseParam cache_baseParam;
	public int describeContents()
	{
		return 0;
	}
	public void writeToParcel(Parcel _ar, int flags)
	{
		JceOutputStream _os = new JceOutputStream();
		// The parcel receives only the encoded bytes; flags are not consulted.
		this.writeTo(_os);
		_ar.writeByteArray(_os.toByteArray());
	}
	public static final Parcelable.Creator<RoomActivityListReq> CREATOR = new Parcelable.Creator<RoomActivityListReq>()
	{
		public RoomActivityListReq createFromParcel(Parcel _ar)
		{
			byte[] _data = _ar.createByteArray();
			JceInputStream _is = new JceInputStream();
			_is.warp(_data);

			RoomActivityListReq _o = new RoomActivityListReq();
			_o.readFrom(_is);
			return _o;
		}


		public RoomActivityListReq[] newArray(int size)
		{
			return new RoomActivityListReq[size];
		}
	};

	public String fullClassName()
	{
		// Returns the Java package path, while className returns the NimoBuss-prefixed name.
		return "com.calnorel.wup.nimo_buss.RoomActivityListReq";
	}
	public String className()
	{
		return "NimoBuss.RoomActivityListReq";
	}
};
