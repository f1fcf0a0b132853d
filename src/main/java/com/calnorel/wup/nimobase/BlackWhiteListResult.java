/*
 * Holds one black/white-list check result and moves it through the JCE binary format: two
 * membership flags, a permission flag, a message, an end timestamp, an attribute string and a
 * nested match-info struct. writeTo and readFrom pair each field with a fixed tag from 0 to 6, so
 * the two must change together, and a tag number must not be reused for a different field. The
 * Parcelable side does not parcel fields one by one: writeToParcel stores the whole JCE encoding
 * as one byte array, and CREATOR decodes it through readFrom. readFrom decodes the nested struct
 * against a static prototype shared by every instance.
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

public class  BlackWhiteListResult extends JceStruct implements Cloneable, Parcelable{
	/**
	 * Prototype handed to the stream when reading tag 6, so the stream knows which struct type to
	 * build. It is created lazily in readFrom and shared by all instances.
	 */
	static BlackWhiteListMatchInfo cache_tMatchInfo;
	
	public BlackWhiteListResult()
	{
		// Field initializers run before this body, so the calls that pass fields to their own
		// setters only reassign the defaults: false flags, empty strings, a zero timestamp and
		// null match info.
		setBInBlack(false);
		setBInWhite(bInWhite);
		setBHasPermission(bHasPermission);
		setSMessage(sMessage);
		setLEndTimestamp(lEndTimestamp);
		setSAttribute(sAttribute);
		setTMatchInfo(tMatchInfo);
	}	
	
	public Object clone() {
		Object o = null;

		try {
			// If super.clone throws CloneNotSupportedException, the exception is swallowed and
			// null is returned, so callers of clone must be ready for null.
			o = super.clone();
		} catch (CloneNotSupportedException e) {
		}

		return o;
	}

	//是否在黑名单中
	public boolean bInBlack = false;
	public boolean getBInBlack() {
		return bInBlack;
	}

	public void setBInBlack(boolean bInBlack) {
		this.bInBlack = bInBlack;
	}

	//是否在白名单中
	public boolean bInWhite = false;
	public boolean getBInWhite() {
		return bInWhite;
	}

	public void setBInWhite(boolean bInWhite) {
		this.bInWhite = bInWhite;
	}

	//是否有权限对该对象进行操作
	public boolean bHasPermission = false;
	public boolean getBHasPermission() {
		return bHasPermission;
	}

	public void setBHasPermission(boolean bHasPermission) {
		this.bHasPermission = bHasPermission;
	}

	//返回信息
	public String sMessage = "";
	public String getSMessage() {
		return sMessage;
	}

	public void setSMessage(String sMessage) {
		this.sMessage = sMessage;
	}

	//截至时间
	public long lEndTimestamp = 0;
	public long getLEndTimestamp() {
		return lEndTimestamp;
	}

	public void setLEndTimestamp(long lEndTimestamp) {
		this.lEndTimestamp = lEndTimestamp;
	}

	//属性
	public String sAttribute = "";
	public String getSAttribute() {
		return sAttribute;
	}

	public void setSAttribute(String sAttribute) {
		this.sAttribute = sAttribute;
	}

	//匹配上的条件
	public BlackWhiteListMatchInfo tMatchInfo = null;
	public BlackWhiteListMatchInfo getTMatchInfo() {
		return tMatchInfo;
	}

	public void setTMatchInfo(BlackWhiteListMatchInfo tMatchInfo) {
		this.tMatchInfo = tMatchInfo;
	}

	/**
	 * Values pass through the setters unchanged, so null strings or a null match info are accepted
	 * here and later skipped by writeTo.
	 */
	public BlackWhiteListResult(boolean bInBlack, boolean bInWhite, boolean bHasPermission, String sMessage, long lEndTimestamp, String sAttribute, BlackWhiteListMatchInfo tMatchInfo) {
		setBInBlack(bInBlack);
		setBInWhite(bInWhite);
		setBHasPermission(bHasPermission);
		setSMessage(sMessage);
		setLEndTimestamp(lEndTimestamp);
		setSAttribute(sAttribute);
		setTMatchInfo(tMatchInfo);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// Uses a getClass comparison rather than instanceof, so an instance of a subclass is never
		// equal to an instance of this class.
		if (o == null || getClass() != o.getClass()) return false;

		BlackWhiteListResult that = (BlackWhiteListResult) o;

		return JceUtil.equals(this.bInBlack, that.bInBlack) && 
			JceUtil.equals(this.bInWhite, that.bInWhite) && 
			JceUtil.equals(this.bHasPermission, that.bHasPermission) && 
			JceUtil.equals(this.sMessage, that.sMessage) && 
			JceUtil.equals(this.lEndTimestamp, that.lEndTimestamp) && 
			JceUtil.equals(this.sAttribute, that.sAttribute) && 
			JceUtil.equals(this.tMatchInfo, that.tMatchInfo);
	}

	@Override
	public int hashCode() {
		// Hashes the same seven fields that equals compares, so equal objects get equal hash
		// codes. Changing any field after the object is used as a map key or set member changes
		// its hash.
		return Arrays.hashCode(new int[] {
			JceUtil.hashCode(this.bInBlack), 
			JceUtil.hashCode(this.bInWhite), 
			JceUtil.hashCode(this.bHasPermission), 
			JceUtil.hashCode(this.sMessage), 
			JceUtil.hashCode(this.lEndTimestamp), 
			JceUtil.hashCode(this.sAttribute), 
			JceUtil.hashCode(this.tMatchInfo)
		});
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// Primitive fields are always written, while a null string or null match info leaves its
		// tag out of the stream. For example, with only sMessage null, the output carries tags 0,
		// 1, 2, 4, 5 and 6 and no tag 3.
		_os.write(this.bInBlack, 0);
		_os.write(this.bInWhite, 1);
		_os.write(this.bHasPermission, 2);
		if (null != this.sMessage) {
			_os.write(this.sMessage, 3);
		}
		_os.write(this.lEndTimestamp, 4);
		if (null != this.sAttribute) {
			_os.write(this.sAttribute, 5);
		}
		if (null != this.tMatchInfo) {
			_os.write(this.tMatchInfo, 6);
		}
	}

	@Override
	public void readFrom(JceInputStream _is) {
		// Each primitive read passes the field's current value as the fallback for a missing tag.
		// The false argument marks every tag as optional.
		setBInBlack(_is.read(this.bInBlack, 0, false));
		setBInWhite(_is.read(this.bInWhite, 1, false));
		setBHasPermission(_is.read(this.bHasPermission, 2, false));
		// Unlike the primitive reads, readString is given no fallback, so the setter stores
		// whatever the stream yields for tag 3 instead of keeping the prior value.
		setSMessage(_is.readString(3, false));
		setLEndTimestamp(_is.read(this.lEndTimestamp, 4, false));
		setSAttribute(_is.readString(5, false));
		// The prototype is built on the first decode by any instance and reused after that.
		if (null == cache_tMatchInfo) {
			cache_tMatchInfo = new BlackWhiteListMatchInfo();
		}
		setTMatchInfo((BlackWhiteListMatchInfo) _is.read(cache_tMatchInfo, 6, false));
	}

	@Override
	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(this.bInBlack, "bInBlack");
		_ds.display(this.bInWhite, "bInWhite");
		_ds.display(this.bHasPermission, "bHasPermission");
		_ds.display(this.sMessage, "sMessage");
		_ds.display(this.lEndTimestamp, "lEndTimestamp");
		_ds.display(this.sAttribute, "sAttribute");
		_ds.display(this.tMatchInfo, "tMatchInfo");
	}

	public String className() {
		return "Nimo.BlackWhiteListResult";
	}

	public String fullClassName() {
		return "com.calnorel.wup.nimobase.BlackWhiteListResult";
	}


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags argument is ignored. The parcel receives the entire JCE encoding through a
        // single writeByteArray call.
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        dest.writeByteArray(_os.toByteArray());
    }

    @Override
    public int describeContents() {
        // No file descriptors are carried, so no content flags are reported.
        return 0;
    }

    public static final Creator<BlackWhiteListResult> CREATOR = new Creator<BlackWhiteListResult>() {
        @Override
        public BlackWhiteListResult createFromParcel(Parcel source) {
            // Reads back the single array written by writeToParcel. A fresh default instance is
            // then filled by readFrom, so any primitive whose tag is absent from the bytes keeps
            // its constructor default.
            byte[] data = source.createByteArray();

            JceInputStream _is = new JceInputStream();
            _is.warp(data);
            BlackWhiteListResult response = new BlackWhiteListResult();
            response.readFrom(_is);
            return response;
        }

        @Override
        public BlackWhiteListResult[] newArray(int size) {
            return new BlackWhiteListResult[size];
        }
    };
}
