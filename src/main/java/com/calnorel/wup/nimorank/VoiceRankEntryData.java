/*
 * Wraps a row number and a list of VoiceRankDetailInfo boards, the outer layer of a nesting whose
 * boards in turn hold VoiceRankInfo lists. It encodes both fields under JCE tags 0 and 1, parcels
 * the same bytes for Android, and compares, hashes and displays both fields.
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

public class VoiceRankEntryData extends JceStruct implements Cloneable, Parcelable{
	public int rowNo = 0;
	public ArrayList<VoiceRankDetailInfo> rankList = null;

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
	 * rowNo is set from the literal 0 and rankList from its own null default, so a fresh instance
	 * is empty until readFrom or the setters fill it.
	 */
	public VoiceRankEntryData () {
		setRowNo( 0);
		setRankList( this.rankList);
	}
	public VoiceRankEntryData (final int _rowNo, final ArrayList<VoiceRankDetailInfo> _rankList) {
		setRowNo( _rowNo);
		setRankList( _rankList);
	}
	public void setRowNo (final int _rowNo) {
		this.rowNo = _rowNo;
	}
	public int getRowNo () {
		return this.rowNo;
	}

	public void setRankList (final ArrayList<VoiceRankDetailInfo> _rankList) {
		this.rankList = _rankList;
	}
	public ArrayList<VoiceRankDetailInfo> getRankList () {
		return this.rankList;
	}

	public void writeToParcel (Parcel p, int a) {
		JceOutputStream _out = new JceOutputStream();
		writeTo(_out);
		p.writeByteArray(_out.toByteArray());
	}

	static public final Parcelable.Creator<VoiceRankEntryData> CREATOR = new Parcelable.Creator<VoiceRankEntryData>() {
		public VoiceRankEntryData createFromParcel (Parcel _in) {
			byte[] _b = _in.createByteArray();
			JceInputStream jis = new JceInputStream();
			jis.warp(_b);
			VoiceRankEntryData _t = new VoiceRankEntryData();
			_t.readFrom(jis);
			return _t;
		}

		public VoiceRankEntryData[] newArray (int a) {
			return new VoiceRankEntryData[a];
		}
	};

	/**
	 * A null rankList leaves tag 1 out of the output, so readers see it as absent rather than as
	 * an empty list.
	 */
	public void writeTo (JceOutputStream _os) {
		_os.write(this.rowNo, 0);
		if (null != this.rankList)
			_os.write(this.rankList, 1);
	}

	/**
	 * The single prototype element tells the stream to decode each entry of tag 1 as a
	 * VoiceRankDetailInfo, whose own readFrom then handles its nested ranks list.
	 */
	static ArrayList<VoiceRankDetailInfo> cache_rankList;
	public void readFrom (JceInputStream _is) {
		setRowNo(_is.read(this.rowNo, 0, false));
		if (null == cache_rankList) {
			cache_rankList = new ArrayList<VoiceRankDetailInfo>();
			VoiceRankDetailInfo jd = new VoiceRankDetailInfo();
			cache_rankList.add(jd);
		}
		setRankList((ArrayList<VoiceRankDetailInfo>) _is.read(cache_rankList, 1, false));
	}

	public void display (StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(this.rowNo, "rowNo");
		_ds.display(this.rankList, "rankList");
	}

	public boolean equals (Object _o) {
		if (this == _o) {
			return true;
		}
		if (_o == null || getClass() != _o.getClass()) {
			return false;
		}
		VoiceRankEntryData _t = (VoiceRankEntryData) _o;
		return (true
				&& JceUtil.equals(this.rowNo, _t.rowNo)
				&& JceUtil.equals(this.rankList, _t.rankList)
				);
	}

	/**
	 * With two slots, Arrays.hashCode gives 31*(31*1+h0)+h1, that is 961+31*h0+h1 in wrapping int
	 * arithmetic. For example, h0=2 and h1=5 yield 961+62+5=1028.
	 */
	public int hashCode () {
		int[] _h = new int[2];
		_h[0] = JceUtil.hashCode(this.rowNo);
		_h[1] = JceUtil.hashCode(this.rankList);

		return Arrays.hashCode(_h);
	}

	public String className () {
		return "NimoRank.VoiceRankEntryData";
	}

	public String fullClassName () {
		return "com.calnorel.wup.nimorank.VoiceRankEntryData";
	}
}
