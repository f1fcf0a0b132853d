/*
 * Holds one rank board's settings (time-type and type codes, region, a float time zone) and its
 * list of VoiceRankInfo entries, and serializes them under JCE tags 0 to 4. readFrom mirrors
 * writeTo tag for tag, and Android parceling wraps the same JCE bytes in a byte array. equals,
 * hashCode and display cover the same five fields.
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

public class VoiceRankDetailInfo extends JceStruct implements Cloneable, Parcelable{
	public int rankTimeType = 0;
	public int rankType = 0;
	public String region = "";
	public float timeZone = 0F;
	public ArrayList<VoiceRankInfo> ranks = null;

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
	 * Sets rankTimeType from the literal 0, which matches its initializer, and passes the other
	 * fields' own defaults back in. A new instance therefore starts with zeros, an empty region
	 * and a null ranks list.
	 */
	public VoiceRankDetailInfo () {
		setRankTimeType( 0);
		setRankType( this.rankType);
		setRegion( this.region);
		setTimeZone( this.timeZone);
		setRanks( this.ranks);
	}
	public VoiceRankDetailInfo (final int _rankTimeType, final int _rankType, final String _region, final float _timeZone, final ArrayList<VoiceRankInfo> _ranks) {
		setRankTimeType( _rankTimeType);
		setRankType( _rankType);
		setRegion( _region);
		setTimeZone( _timeZone);
		setRanks( _ranks);
	}
	public void setRankTimeType (final int _rankTimeType) {
		this.rankTimeType = _rankTimeType;
	}
	public int getRankTimeType () {
		return this.rankTimeType;
	}

	public void setRankType (final int _rankType) {
		this.rankType = _rankType;
	}
	public int getRankType () {
		return this.rankType;
	}

	public void setRegion (final String _region) {
		this.region = _region;
	}
	public String getRegion () {
		return this.region;
	}

	public void setTimeZone (final float _timeZone) {
		this.timeZone = _timeZone;
	}
	public float getTimeZone () {
		return this.timeZone;
	}

	public void setRanks (final ArrayList<VoiceRankInfo> _ranks) {
		this.ranks = _ranks;
	}
	public ArrayList<VoiceRankInfo> getRanks () {
		return this.ranks;
	}

	public void writeToParcel (Parcel p, int a) {
		JceOutputStream _out = new JceOutputStream();
		writeTo(_out);
		p.writeByteArray(_out.toByteArray());
	}

	/**
	 * Decodes exactly what writeToParcel wrote: one byte array holding the JCE encoding, read into
	 * a default-constructed instance.
	 */
	static public final Parcelable.Creator<VoiceRankDetailInfo> CREATOR = new Parcelable.Creator<VoiceRankDetailInfo>() {
		public VoiceRankDetailInfo createFromParcel (Parcel _in) {
			byte[] _b = _in.createByteArray();
			JceInputStream jis = new JceInputStream();
			jis.warp(_b);
			VoiceRankDetailInfo _t = new VoiceRankDetailInfo();
			_t.readFrom(jis);
			return _t;
		}

		public VoiceRankDetailInfo[] newArray (int a) {
			return new VoiceRankDetailInfo[a];
		}
	};

	/**
	 * The float time zone is always written under tag 3, while a null region or ranks list omits
	 * its tag rather than writing an empty value.
	 */
	public void writeTo (JceOutputStream _os) {
		_os.write(this.rankTimeType, 0);
		_os.write(this.rankType, 1);
		if (null != this.region)
			_os.write(this.region, 2);
		_os.write(this.timeZone, 3);
		if (null != this.ranks)
			_os.write(this.ranks, 4);
	}

	/**
	 * Shared by all instances and built once on the first read, this one-element list gives the
	 * stream the element type for the entries under tag 4.
	 */
	static ArrayList<VoiceRankInfo> cache_ranks;
	/**
	 * Each tag is read as optional; the int and float reads fall back to the current field value
	 * when their tag is missing.
	 */
	public void readFrom (JceInputStream _is) {
		setRankTimeType(_is.read(this.rankTimeType, 0, false));
		setRankType(_is.read(this.rankType, 1, false));
		setRegion(_is.readString(2, false));
		setTimeZone(_is.read(this.timeZone, 3, false));
		if (null == cache_ranks) {
			cache_ranks = new ArrayList<VoiceRankInfo>();
			VoiceRankInfo jd = new VoiceRankInfo();
			cache_ranks.add(jd);
		}
		setRanks((ArrayList<VoiceRankInfo>) _is.read(cache_ranks, 4, false));
	}

	public void display (StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(this.rankTimeType, "rankTimeType");
		_ds.display(this.rankType, "rankType");
		_ds.display(this.region, "region");
		_ds.display(this.timeZone, "timeZone");
		_ds.display(this.ranks, "ranks");
	}

	public boolean equals (Object _o) {
		if (this == _o) {
			return true;
		}
		if (_o == null || getClass() != _o.getClass()) {
			return false;
		}
		VoiceRankDetailInfo _t = (VoiceRankDetailInfo) _o;
		return (true
				&& JceUtil.equals(this.rankTimeType, _t.rankTimeType)
				&& JceUtil.equals(this.rankType, _t.rankType)
				&& JceUtil.equals(this.region, _t.region)
				&& JceUtil.equals(this.timeZone, _t.timeZone)
				&& JceUtil.equals(this.ranks, _t.ranks)
				);
	}

	/**
	 * Folds the five field hashes with Arrays.hashCode in the same order that equals compares
	 * them, so equal boards hash alike.
	 */
	public int hashCode () {
		int[] _h = new int[5];
		_h[0] = JceUtil.hashCode(this.rankTimeType);
		_h[1] = JceUtil.hashCode(this.rankType);
		_h[2] = JceUtil.hashCode(this.region);
		_h[3] = JceUtil.hashCode(this.timeZone);
		_h[4] = JceUtil.hashCode(this.ranks);

		return Arrays.hashCode(_h);
	}

	public String className () {
		return "NimoRank.VoiceRankDetailInfo";
	}

	public String fullClassName () {
		return "com.calnorel.wup.nimorank.VoiceRankDetailInfo";
	}
}
