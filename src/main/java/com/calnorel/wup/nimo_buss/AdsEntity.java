/*
 * Holds one ad slot description, made of an int type, a string id and a list of integer positions,
 * and serializes it in JCE tags 0, 1 and 2. It also wraps that encoding in an Android Parcel.
 * readFrom and writeTo must agree on those tag numbers and types, while writeToParcel and CREATOR
 * only move the writeTo bytes through a byte array. The static cache_adsPosition prototype is
 * created on the first readFrom call and shared by every instance afterwards.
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

public class AdsEntity extends JceStruct implements Cloneable, Parcelable
{
	public int adsSpaceType = 0;
	public String adsSoltId = "";
	public ArrayList<Integer> adsPosition = null;

	public int getAdsSpaceType() {
		return adsSpaceType;
	}

	public void setAdsSpaceType(int adsSpaceType) {
		this.adsSpaceType = adsSpaceType;
	}

	public String getAdsSoltId() {
		return adsSoltId;
	}

	public void setAdsSoltId(String adsSoltId) {
		this.adsSoltId = adsSoltId;
	}

	public ArrayList<Integer> getAdsPosition() {
		return adsPosition;
	}

	public void setAdsPosition(ArrayList<Integer> adsPosition) {
		this.adsPosition = adsPosition;
	}

    /**
     * Passes each field's declared default to its setter, so the object starts with type 0, an
     * empty id and a null position list.
     */
    public AdsEntity() {
        setAdsSpaceType(adsSpaceType);
        setAdsSoltId(adsSoltId);
        setAdsPosition(adsPosition);
    }

    public AdsEntity(int adsSpaceType, String adsSoltId, ArrayList<Integer> adsPosition) {
        setAdsSpaceType(adsSpaceType);
        setAdsSoltId(adsSoltId);
        setAdsPosition(adsPosition);
    }

	@Override
	public void readFrom(JceInputStream _is) {
		// The current adsSpaceType is passed as the fallback for an absent tag 0. readString gets
		// no fallback, so a missing tag 1 replaces adsSoltId with whatever the stream yields.
		this.setAdsSpaceType(_is.read(adsSpaceType, 0, false));
		this.setAdsSoltId(_is.readString(1, false));
        // A one-element prototype list holding 0 tells the stream to decode tag 2 as a list of
        // Integer. It is built once and then shared.
        if(cache_adsPosition==null){
            cache_adsPosition = new ArrayList<Integer>();
            int tmp = 0;
            cache_adsPosition.add(tmp);
        }
        setAdsPosition((ArrayList<Integer>)_is.read(cache_adsPosition, 2, false));

	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// The int is always written, but null strings and lists are skipped. For example, type 3,
		// id null and positions [1, 2] write tags 0 and 2 only; reading that back gives type 3 and
		// positions [1, 2], with tag 1 missing.
		_os.write(this.adsSpaceType, 0);
		if (null != adsSoltId) {
			_os.write(this.adsSoltId, 1);
		}
        if (null != adsPosition) {
            _os.write(this.adsPosition, 2);
        }

	}

	static ArrayList<Integer> cache_adsPosition;
	
	@Override
	public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(adsSpaceType, "adsSpaceType");
		_ds.display(adsSoltId, "adsSoltId");
        _ds.display(adsPosition, "adsPosition");
    }

	@Override
	public boolean equals(Object _o) {
		if (this == _o) return true;
		if (_o == null || getClass() != _o.getClass()) return false;
        AdsEntity other = (AdsEntity) _o;
		return JceUtil.equals(this.adsSpaceType, other.adsSpaceType) &&
			JceUtil.equals(this.adsSoltId, other.adsSoltId) &&
			JceUtil.equals(this.adsPosition, other.adsPosition);
	}

	@Override
	public int hashCode() {
		// Builds the hash from the same three fields that equals compares, so equal objects hash
		// alike.
		return Arrays.hashCode(new int[]{JceUtil.hashCode(adsSpaceType), JceUtil.hashCode(adsSoltId), JceUtil.hashCode(adsPosition)});
	}

	/**
	 * Object.clone makes a shallow copy, so the clone shares the adsPosition list with the
	 * original. A CloneNotSupportedException leads to a null result.
	 */
	@Override 
    public Object clone()
    {
        Object o = null;
        try
        {
            o = super.clone();
        }
        catch (CloneNotSupportedException e)
        {
        }
        return o;
    }
	
    public static final Parcelable.Creator<AdsEntity> CREATOR = new Parcelable.Creator<AdsEntity>() {
        @Override
        public AdsEntity createFromParcel(Parcel in) {
            byte[] mData = in.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(mData);
            AdsEntity jceStruct = new AdsEntity();
            jceStruct.readFrom(is);
            return jceStruct;
        }
        @Override
        public AdsEntity[] newArray(int size) {
            return new AdsEntity[size];
        }
    };
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        parcel.writeByteArray(os.toByteArray());
    }

    public String className() {
        return "NimoBuss.AdsEntity";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.AdsEntity";
    }
}
