/*
 * Carries a result code and a map from long IDs to per-ID black/white-list results, and converts
 * both to and from the JCE format under tags 0 and 1. The map is written only when it is non-null,
 * and it is decoded against a static one-entry template map shared by all instances. Parcel
 * support wraps the same JCE bytes in a single byte array.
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
import java.util.HashMap;
import java.util.Map;

public class  BlackWhiteListRsp  extends JceStruct implements Cloneable, Parcelable{
	/**
	 * Template for reading tag 1: its single entry, key 0L with a default result, tells the stream
	 * which key and value types to decode.
	 */
	static Map<Long, BlackWhiteListResult> cache_mIsInList;
	
	public BlackWhiteListRsp()
	{
		// The map stays null by default, so readers of getMIsInList must handle null when tag 1
		// was absent or was never set.
		setICode(0);
		setMIsInList(mIsInList);
	}	
	
	public Object clone() {
		Object o = null;

		try {
			o = super.clone();
		} catch (CloneNotSupportedException e) {
		}

		return o;
	}

	//错误码
	public int iCode = 0;
	public int getICode() {
		return iCode;
	}

	public void setICode(int iCode) {
		this.iCode = iCode;
	}

	//各ID对应的黑白名单结果
	public Map<Long, BlackWhiteListResult> mIsInList = null;
	public Map<Long, BlackWhiteListResult> getMIsInList() {
		return mIsInList;
	}

	public void setMIsInList(Map<Long, BlackWhiteListResult> mIsInList) {
		this.mIsInList = mIsInList;
	}

	/**
	 * The map is stored by reference, not copied, so later changes to the caller's map show up
	 * here and in writeTo.
	 */
	public BlackWhiteListRsp(int iCode, Map<Long, BlackWhiteListResult> mIsInList) {
		setICode(iCode);
		setMIsInList(mIsInList);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		BlackWhiteListRsp that = (BlackWhiteListRsp) o;

		// Map equality is delegated to JceUtil, which compares the nested results through their
		// own equals.
		return JceUtil.equals(this.iCode, that.iCode) && 
			JceUtil.equals(this.mIsInList, that.mIsInList);
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(new int[] {
			JceUtil.hashCode(this.iCode), 
			JceUtil.hashCode(this.mIsInList)
		});
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// iCode is always written. A null map leaves tag 1 out entirely, while an empty map is
		// still written under tag 1.
		_os.write(this.iCode, 0);
		if (null != this.mIsInList) {
			_os.write(this.mIsInList, 1);
		}
	}

	@Override
	public void readFrom(JceInputStream _is) {
		setICode(_is.read(this.iCode, 0, false));
		// The template map is built once, on the first decode by any instance.
		if (null == cache_mIsInList) {
			cache_mIsInList = new HashMap<Long, BlackWhiteListResult>();
			Long _k = (Long) 0L;
			BlackWhiteListResult _v = new BlackWhiteListResult();
			cache_mIsInList.put(_k, _v);
		}
		// The stream returns an untyped object, which is cast to the map type, so the generic
		// types rest on the template.
		setMIsInList((Map<Long, BlackWhiteListResult>) _is.read(cache_mIsInList, 1, false));
	}

	@Override
	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(this.iCode, "iCode");
		_ds.display(this.mIsInList, "mIsInList");
	}

	public String className() {
		return "Nimo.BlackWhiteListRsp";
	}

	public String fullClassName() {
		return "com.calnorel.wup.nimobase.BlackWhiteListRsp";
	}


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel content is the JCE encoding only, and the flags argument is ignored.
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        dest.writeByteArray(_os.toByteArray());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BlackWhiteListRsp> CREATOR = new Creator<BlackWhiteListRsp>() {
        @Override
        public BlackWhiteListRsp createFromParcel(Parcel source) {
            // Decoding starts from a default instance, so iCode becomes 0 when tag 0 is missing.
            byte[] data = source.createByteArray();

            JceInputStream _is = new JceInputStream();
            _is.warp(data);
            BlackWhiteListRsp response = new BlackWhiteListRsp();
            response.readFrom(_is);
            return response;
        }

        @Override
        public BlackWhiteListRsp[] newArray(int size) {
            return new BlackWhiteListRsp[size];
        }
    };
}
