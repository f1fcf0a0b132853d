/*
 * Holds one ranked user's record (ids, display strings, score, rank position, status flags, and
 * nested contributor, level and fan-card objects) and converts it to and from the JCE tagged
 * binary form. writeTo emits each field under a fixed tag from 0 to 18, and readFrom reads the
 * same tags back in the same order, so the two methods must change together. Android parceling
 * reuses this path: writeToParcel stores the JCE bytes as one byte array, and CREATOR decodes them
 * into a fresh instance. equals, hashCode and display all walk the same nineteen fields.
 */
package com.calnorel.wup.nimorank;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Every field is public and also has a plain getter and setter with no validation, so callers may
 * write fields directly. The reference fields may be null, and writeTo copes with that by leaving
 * their tags out.
 */
public class UserRankInfo extends JceStruct implements Cloneable, Parcelable{
	public long userId = 0;
	public long udbUserId = 0;
	public String nickName = "";
	public String avatarUrl = "";
	public double score = 0.0;
	public long rank = 0;
	public String countryCode = "";
	public int liveStatus = 0;
	/**
	 * Encoded under tag 8 only when non-null, and decoded through the shared prototype list
	 * cache_contributors below.
	 */
	public ArrayList<SimpleUserRankInfo> contributors = null;
	public int rankStatus = 0;
	public int gender = 0;
	public String avatarBoxUrl = "";
	public String dynamicAvatarBoxUrl = "";
	public UserLevelObject userLevelInfo = null;
	public int royalLevel = 0;
	public FanCard fanCard = null;
	public double diff = 0.0;
	public String alise = "";
	public int isMystery = 0;

	/**
	 * Returns a shallow copy from Object.clone, so the contributors list, level object and fan
	 * card stay shared with the original. If cloning is refused, the exception is swallowed and
	 * null is returned.
	 */
	public Object clone () {
		Object obj = null;
		try {
			obj = super.clone();
		} catch (CloneNotSupportedException e) {
		}

		return obj;
	}

	public int describeContents () {
		return 0;
	}

	/**
	 * Each setter call passes a field's own initializer value back in, so a new instance keeps the
	 * defaults declared above: zeros, empty strings, and null for the list and nested objects.
	 */
	public UserRankInfo () {
		setUserId( this.userId);
		setUdbUserId( this.udbUserId);
		setNickName( this.nickName);
		setAvatarUrl( this.avatarUrl);
		setScore( this.score);
		setRank( this.rank);
		setCountryCode( this.countryCode);
		setLiveStatus( this.liveStatus);
		setContributors( this.contributors);
		setRankStatus( this.rankStatus);
		setGender( this.gender);
		setAvatarBoxUrl( this.avatarBoxUrl);
		setDynamicAvatarBoxUrl( this.dynamicAvatarBoxUrl);
		setUserLevelInfo( this.userLevelInfo);
		setRoyalLevel( this.royalLevel);
		setFanCard( this.fanCard);
		setDiff( this.diff);
		setAlise( this.alise);
		setIsMystery( this.isMystery);
	}
	/**
	 * Stores all nineteen values as given, without copying the contributors list or the nested
	 * objects, so later changes the caller makes to them show through this instance.
	 */
	public UserRankInfo (final long _userId, final long _udbUserId, final String _nickName, final String _avatarUrl, final double _score, final long _rank, final String _countryCode, final int _liveStatus, final ArrayList<SimpleUserRankInfo> _contributors, final int _rankStatus, final int _gender, final String _avatarBoxUrl, final String _dynamicAvatarBoxUrl, final UserLevelObject _userLevelInfo, final int _royalLevel, final FanCard _fanCard, final double _diff, final String _alise, final int _isMystery) {
		setUserId( _userId);
		setUdbUserId( _udbUserId);
		setNickName( _nickName);
		setAvatarUrl( _avatarUrl);
		setScore( _score);
		setRank( _rank);
		setCountryCode( _countryCode);
		setLiveStatus( _liveStatus);
		setContributors( _contributors);
		setRankStatus( _rankStatus);
		setGender( _gender);
		setAvatarBoxUrl( _avatarBoxUrl);
		setDynamicAvatarBoxUrl( _dynamicAvatarBoxUrl);
		setUserLevelInfo( _userLevelInfo);
		setRoyalLevel( _royalLevel);
		setFanCard( _fanCard);
		setDiff( _diff);
		setAlise( _alise);
		setIsMystery( _isMystery);
	}
	public void setUserId (final long _userId) {
		this.userId = _userId;
	}
	public long getUserId () {
		return this.userId;
	}

	public void setUdbUserId (final long _udbUserId) {
		this.udbUserId = _udbUserId;
	}
	public long getUdbUserId () {
		return this.udbUserId;
	}

	public void setNickName (final String _nickName) {
		this.nickName = _nickName;
	}
	public String getNickName () {
		return this.nickName;
	}

	public void setAvatarUrl (final String _avatarUrl) {
		this.avatarUrl = _avatarUrl;
	}
	public String getAvatarUrl () {
		return this.avatarUrl;
	}

	public void setScore (final double _score) {
		this.score = _score;
	}
	public double getScore () {
		return this.score;
	}

	public void setRank (final long _rank) {
		this.rank = _rank;
	}
	public long getRank () {
		return this.rank;
	}

	public void setCountryCode (final String _countryCode) {
		this.countryCode = _countryCode;
	}
	public String getCountryCode () {
		return this.countryCode;
	}

	public void setLiveStatus (final int _liveStatus) {
		this.liveStatus = _liveStatus;
	}
	public int getLiveStatus () {
		return this.liveStatus;
	}

	public void setContributors (final ArrayList<SimpleUserRankInfo> _contributors) {
		this.contributors = _contributors;
	}
	public ArrayList<SimpleUserRankInfo> getContributors () {
		return this.contributors;
	}

	public void setRankStatus (final int _rankStatus) {
		this.rankStatus = _rankStatus;
	}
	public int getRankStatus () {
		return this.rankStatus;
	}

	public void setGender (final int _gender) {
		this.gender = _gender;
	}
	public int getGender () {
		return this.gender;
	}

	public void setAvatarBoxUrl (final String _avatarBoxUrl) {
		this.avatarBoxUrl = _avatarBoxUrl;
	}
	public String getAvatarBoxUrl () {
		return this.avatarBoxUrl;
	}

	public void setDynamicAvatarBoxUrl (final String _dynamicAvatarBoxUrl) {
		this.dynamicAvatarBoxUrl = _dynamicAvatarBoxUrl;
	}
	public String getDynamicAvatarBoxUrl () {
		return this.dynamicAvatarBoxUrl;
	}

	public void setUserLevelInfo (final UserLevelObject _userLevelInfo) {
		this.userLevelInfo = _userLevelInfo;
	}
	public UserLevelObject getUserLevelInfo () {
		return this.userLevelInfo;
	}

	public void setRoyalLevel (final int _royalLevel) {
		this.royalLevel = _royalLevel;
	}
	public int getRoyalLevel () {
		return this.royalLevel;
	}

	public void setFanCard (final FanCard _fanCard) {
		this.fanCard = _fanCard;
	}
	public FanCard getFanCard () {
		return this.fanCard;
	}

	public void setDiff (final double _diff) {
		this.diff = _diff;
	}
	public double getDiff () {
		return this.diff;
	}

	public void setAlise (final String _alise) {
		this.alise = _alise;
	}
	public String getAlise () {
		return this.alise;
	}

	public void setIsMystery (final int _isMystery) {
		this.isMystery = _isMystery;
	}
	public int getIsMystery () {
		return this.isMystery;
	}

	/**
	 * The flags argument is not consulted. The whole record is serialized with writeTo and written
	 * as a single byte array, which createFromParcel reads back with createByteArray, so both
	 * sides must keep this one-array layout.
	 */
	public void writeToParcel (Parcel p, int a) {
		JceOutputStream _out = new JceOutputStream();
		writeTo(_out);
		p.writeByteArray(_out.toByteArray());
	}

	/**
	 * Android locates this creator by its public static name CREATOR when unparceling.
	 */
	static public final Parcelable.Creator<UserRankInfo> CREATOR = new Parcelable.Creator<UserRankInfo>() {
		// Wraps the byte array from writeToParcel in a JCE input stream and fills a
		// default-constructed instance through readFrom, so the parcel format is exactly the JCE
		// wire format.
		public UserRankInfo createFromParcel (Parcel _in) {
			byte[] _b = _in.createByteArray();
			JceInputStream jis = new JceInputStream();
			jis.warp(_b);
			UserRankInfo _t = new UserRankInfo();
			_t.readFrom(jis);
			return _t;
		}

		public UserRankInfo[] newArray (int a) {
			return new UserRankInfo[a];
		}
	};

	/**
	 * Tag numbers are the wire identity of each field and must match readFrom. Numbers and doubles
	 * are always written, while a null string, list or nested object is left out entirely rather
	 * than written as empty, so the reader sees that tag as absent.
	 */
	public void writeTo (JceOutputStream _os) {
		_os.write(this.userId, 0);
		_os.write(this.udbUserId, 1);
		if (null != this.nickName)
			_os.write(this.nickName, 2);
		if (null != this.avatarUrl)
			_os.write(this.avatarUrl, 3);
		_os.write(this.score, 4);
		_os.write(this.rank, 5);
		if (null != this.countryCode)
			_os.write(this.countryCode, 6);
		_os.write(this.liveStatus, 7);
		if (null != this.contributors)
			_os.write(this.contributors, 8);
		_os.write(this.rankStatus, 9);
		_os.write(this.gender, 10);
		if (null != this.avatarBoxUrl)
			_os.write(this.avatarBoxUrl, 11);
		if (null != this.dynamicAvatarBoxUrl)
			_os.write(this.dynamicAvatarBoxUrl, 12);
		if (null != this.userLevelInfo)
			_os.write(this.userLevelInfo, 13);
		_os.write(this.royalLevel, 14);
		if (null != this.fanCard)
			_os.write(this.fanCard, 15);
		_os.write(this.diff, 16);
		if (null != this.alise)
			_os.write(this.alise, 17);
		_os.write(this.isMystery, 18);
	}

	/**
	 * These three prototypes are static and shared by every instance; each is created on the first
	 * readFrom and then reused on later calls. The stream uses them as type templates to know what
	 * to build for tags 8, 13 and 15.
	 */
	static ArrayList<SimpleUserRankInfo> cache_contributors;
	static FanCard cache_fanCard;
	static UserLevelObject cache_userLevelInfo;
	/**
	 * Reads tags in the same order writeTo wrote them, each marked optional, so a stream lacking a
	 * tag does not throw. Numeric reads pass the current field value as the fallback for a missing
	 * tag, while string reads are given no fallback.
	 */
	public void readFrom (JceInputStream _is) {
		setUserId(_is.read(this.userId, 0, false));
		setUdbUserId(_is.read(this.udbUserId, 1, false));
		setNickName(_is.readString(2, false));
		setAvatarUrl(_is.readString(3, false));
		setScore(_is.read(this.score, 4, false));
		setRank(_is.read(this.rank, 5, false));
		setCountryCode(_is.readString(6, false));
		setLiveStatus(_is.read(this.liveStatus, 7, false));
		// The list holds one sample element so the stream has an element type to decode each entry
		// of tag 8 as; an empty list would carry no type to copy.
		if (null == cache_contributors) {
			cache_contributors = new ArrayList<SimpleUserRankInfo>();
			SimpleUserRankInfo jd = new SimpleUserRankInfo();
			cache_contributors.add(jd);
		}
		setContributors((ArrayList<SimpleUserRankInfo>) _is.read(cache_contributors, 8, false));
		setRankStatus(_is.read(this.rankStatus, 9, false));
		setGender(_is.read(this.gender, 10, false));
		setAvatarBoxUrl(_is.readString(11, false));
		setDynamicAvatarBoxUrl(_is.readString(12, false));
		if (null == cache_userLevelInfo) {
			cache_userLevelInfo = new UserLevelObject();
		}
		setUserLevelInfo((UserLevelObject) _is.read(cache_userLevelInfo, 13, false));
		setRoyalLevel(_is.read(this.royalLevel, 14, false));
		if (null == cache_fanCard) {
			cache_fanCard = new FanCard();
		}
		setFanCard((FanCard) _is.read(cache_fanCard, 15, false));
		setDiff(_is.read(this.diff, 16, false));
		setAlise(_is.readString(17, false));
		setIsMystery(_is.read(this.isMystery, 18, false));
	}

	/**
	 * Appends each field with its name to the builder through JceDisplayer, with _level setting
	 * the indentation of nested values.
	 */
	public void display (StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(this.userId, "userId");
		_ds.display(this.udbUserId, "udbUserId");
		_ds.display(this.nickName, "nickName");
		_ds.display(this.avatarUrl, "avatarUrl");
		_ds.display(this.score, "score");
		_ds.display(this.rank, "rank");
		_ds.display(this.countryCode, "countryCode");
		_ds.display(this.liveStatus, "liveStatus");
		_ds.display(this.contributors, "contributors");
		_ds.display(this.rankStatus, "rankStatus");
		_ds.display(this.gender, "gender");
		_ds.display(this.avatarBoxUrl, "avatarBoxUrl");
		_ds.display(this.dynamicAvatarBoxUrl, "dynamicAvatarBoxUrl");
		_ds.display(this.userLevelInfo, "userLevelInfo");
		_ds.display(this.royalLevel, "royalLevel");
		_ds.display(this.fanCard, "fanCard");
		_ds.display(this.diff, "diff");
		_ds.display(this.alise, "alise");
		_ds.display(this.isMystery, "isMystery");
	}

	/**
	 * Requires the exact same runtime class, so a subclass instance never equals a UserRankInfo.
	 * It then compares all nineteen fields through JceUtil.equals, stopping at the first mismatch.
	 */
	public boolean equals (Object _o) {
		if (this == _o) {
			return true;
		}
		if (_o == null || getClass() != _o.getClass()) {
			return false;
		}
		UserRankInfo _t = (UserRankInfo) _o;
		return (true
				&& JceUtil.equals(this.userId, _t.userId)
				&& JceUtil.equals(this.udbUserId, _t.udbUserId)
				&& JceUtil.equals(this.nickName, _t.nickName)
				&& JceUtil.equals(this.avatarUrl, _t.avatarUrl)
				&& JceUtil.equals(this.score, _t.score)
				&& JceUtil.equals(this.rank, _t.rank)
				&& JceUtil.equals(this.countryCode, _t.countryCode)
				&& JceUtil.equals(this.liveStatus, _t.liveStatus)
				&& JceUtil.equals(this.contributors, _t.contributors)
				&& JceUtil.equals(this.rankStatus, _t.rankStatus)
				&& JceUtil.equals(this.gender, _t.gender)
				&& JceUtil.equals(this.avatarBoxUrl, _t.avatarBoxUrl)
				&& JceUtil.equals(this.dynamicAvatarBoxUrl, _t.dynamicAvatarBoxUrl)
				&& JceUtil.equals(this.userLevelInfo, _t.userLevelInfo)
				&& JceUtil.equals(this.royalLevel, _t.royalLevel)
				&& JceUtil.equals(this.fanCard, _t.fanCard)
				&& JceUtil.equals(this.diff, _t.diff)
				&& JceUtil.equals(this.alise, _t.alise)
				&& JceUtil.equals(this.isMystery, _t.isMystery)
				);
	}

	/**
	 * Builds one hash per field in the same order that equals compares them, then folds them with
	 * Arrays.hashCode, which computes 31 times the running value plus each slot, starting from 1.
	 * Keeping this field list aligned with equals keeps equal objects hashing alike.
	 */
	public int hashCode () {
		int[] _h = new int[19];
		_h[0] = JceUtil.hashCode(this.userId);
		_h[1] = JceUtil.hashCode(this.udbUserId);
		_h[2] = JceUtil.hashCode(this.nickName);
		_h[3] = JceUtil.hashCode(this.avatarUrl);
		_h[4] = JceUtil.hashCode(this.score);
		_h[5] = JceUtil.hashCode(this.rank);
		_h[6] = JceUtil.hashCode(this.countryCode);
		_h[7] = JceUtil.hashCode(this.liveStatus);
		_h[8] = JceUtil.hashCode(this.contributors);
		_h[9] = JceUtil.hashCode(this.rankStatus);
		_h[10] = JceUtil.hashCode(this.gender);
		_h[11] = JceUtil.hashCode(this.avatarBoxUrl);
		_h[12] = JceUtil.hashCode(this.dynamicAvatarBoxUrl);
		_h[13] = JceUtil.hashCode(this.userLevelInfo);
		_h[14] = JceUtil.hashCode(this.royalLevel);
		_h[15] = JceUtil.hashCode(this.fanCard);
		_h[16] = JceUtil.hashCode(this.diff);
		_h[17] = JceUtil.hashCode(this.alise);
		_h[18] = JceUtil.hashCode(this.isMystery);

		return Arrays.hashCode(_h);
	}

	/**
	 * Returns fixed names for the struct; fullClassName mirrors this Java class's package path and
	 * must be updated if the class moves.
	 */
	public String className () {
		return "NimoRank.UserRankInfo";
	}

	public String fullClassName () {
		return "com.calnorel.wup.nimorank.UserRankInfo";
	}
}
