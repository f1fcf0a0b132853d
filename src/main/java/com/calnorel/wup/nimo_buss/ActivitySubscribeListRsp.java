/*
 * Carries a list of ActivitySubscribeListVo records in the JCE tagged format under tag 0, and lets
 * the same object travel through an Android Parcel. writeTo and readFrom are the core pair.
 * writeToParcel runs writeTo into a byte array, and CREATOR wraps those bytes in a JceInputStream
 * and runs readFrom on a fresh instance, so both paths must keep the same tag. A static prototype
 * list is filled on the first read, shared by all instances, and tells the stream which element
 * type to build.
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

public class ActivitySubscribeListRsp extends JceStruct implements Cloneable, Parcelable
{
	public ArrayList<ActivitySubscribeListVo> activitySubscribeList = null;

	public ArrayList<ActivitySubscribeListVo> getActivitySubscribeList() {
		return activitySubscribeList;
	}

	public void setActivitySubscribeList(ArrayList<ActivitySubscribeListVo> activitySubscribeList) {
		this.activitySubscribeList = activitySubscribeList;
	}

    /**
     * Passes the field's own initial value, so a new object keeps a null list until a setter or
     * readFrom fills it.
     */
    public ActivitySubscribeListRsp() {
        setActivitySubscribeList(activitySubscribeList);
    }

    public ActivitySubscribeListRsp(ArrayList<ActivitySubscribeListVo> activitySubscribeList) {
        setActivitySubscribeList(activitySubscribeList);
    }

	@Override
	public void readFrom(JceInputStream _is) {
        // The stream needs a sample list holding one element to know which struct to decode for
        // each entry. The sample is built once, on the first read, and reused by every later read
        // in any instance.
        if(cache_activitySubscribeList==null){
            cache_activitySubscribeList = new ArrayList<ActivitySubscribeListVo>();
            ActivitySubscribeListVo tmp = new ActivitySubscribeListVo();
            cache_activitySubscribeList.add(tmp);
        }
        // Tag 0 is read as optional, so a missing list does not throw, and whatever the stream
        // returns replaces the current field.
        setActivitySubscribeList((ArrayList<ActivitySubscribeListVo>)_is.read(cache_activitySubscribeList, 0, false));

	}

	@Override
	public void writeTo(JceOutputStream _os) {
        // A null list is left out of the output, so a reader sees tag 0 as absent rather than as
        // an empty list.
        if (null != activitySubscribeList) {
            _os.write(this.activitySubscribeList, 0);
        }

	}

	static ArrayList<ActivitySubscribeListVo> cache_activitySubscribeList;
	
	@Override
	public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(activitySubscribeList, "activitySubscribeList");
    }

	@Override
	public boolean equals(Object _o) {
		if (this == _o) return true;
		if (_o == null || getClass() != _o.getClass()) return false;
        ActivitySubscribeListRsp other = (ActivitySubscribeListRsp) _o;
		return JceUtil.equals(this.activitySubscribeList, other.activitySubscribeList);
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(new int[]{JceUtil.hashCode(activitySubscribeList)});
	}

	/**
	 * Object.clone makes a shallow copy, so the copy and the original share one list. If
	 * super.clone throws, the exception is swallowed and null is returned.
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
	
    public static final Parcelable.Creator<ActivitySubscribeListRsp> CREATOR = new Parcelable.Creator<ActivitySubscribeListRsp>() {
        @Override
        public ActivitySubscribeListRsp createFromParcel(Parcel in) {
            // Reads back the byte array that writeToParcel wrote and decodes it with readFrom, so
            // the two must stay in step.
            byte[] mData = in.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(mData);
            ActivitySubscribeListRsp jceStruct = new ActivitySubscribeListRsp();
            jceStruct.readFrom(is);
            return jceStruct;
        }
        @Override
        public ActivitySubscribeListRsp[] newArray(int size) {
            return new ActivitySubscribeListRsp[size];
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
        return "NimoBuss.ActivitySubscribeListRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.ActivitySubscribeListRsp";
    }
}
