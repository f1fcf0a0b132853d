/*
 * Holds the follow and unfollow request fields and converts them to and from the JCE wire format
 * under tags 0 to 3, in field order. writeTo and readFrom serve both network encoding and Parcel
 * transport, where the parcel wraps the JCE bytes in a single byte array. equals, hashCode and
 * display cover the same four fields.
 */
package com.dallevex.nimo.mine.personal.jce;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimo_buss.BaseParam;

import java.util.Arrays;

/**
 * Wup参数请求类 Jce结构体
 * 
 */
public class FollowParam extends JceStruct implements Cloneable, Parcelable {

/**
 * A shared template instance passed to the reader for tag 0; it is created lazily on the first
 * readFrom and kept for all instances.
 */
static BaseParam cache_baseParam;

public BaseParam getBaseParam() {
	return baseParam;
}

public void setBaseParam(BaseParam baseParam) {
	this.baseParam = baseParam;
}

public BaseParam baseParam = null;

public long getAnchorId() {
	return anchorId;
}

public void setAnchorId(long anchorId) {
	this.anchorId = anchorId;
}

public long anchorId = 0;

public long getRoomId() {
	return roomId;
}

public void setRoomId(long roomId) {
	this.roomId = roomId;
}

public long roomId = 0;

public String getFollowSource() {
	return followSource;
}

public void setFollowSource(String followSource) {
	this.followSource = followSource;
}

public String followSource = "";

/**
 * Each setter receives the field's own value, so a new instance keeps its defaults: null
 * baseParam, ids 0 and an empty source.
 */
public FollowParam() {
	setBaseParam(this.baseParam);
	setAnchorId(this.anchorId);
	setRoomId(this.roomId);
	setFollowSource(this.followSource);
}

public FollowParam(BaseParam baseParam, long anchorId, long roomId , String followSource) {
	setBaseParam(baseParam);
	setAnchorId(anchorId);
	setRoomId(roomId);
	setFollowSource(followSource);
}

@Override
public boolean equals(Object o) {
	if (this == o)
		return true;
	if (o == null || getClass() != o.getClass())
		return false;

	FollowParam t = (FollowParam)o;
	return (JceUtil.equals(baseParam, t.baseParam)) && (JceUtil.equals(anchorId, t.anchorId)) && (JceUtil.equals(roomId, t.roomId)) && (JceUtil.equals(followSource, t.followSource));
}

@Override
public int hashCode() {
	return Arrays.hashCode(new int[]{JceUtil.hashCode(baseParam), JceUtil.hashCode(anchorId),
			JceUtil.hashCode(roomId), JceUtil.hashCode(followSource)});
}

@Override
public Object clone() {
	Object o = null;
	try {
		// If super.clone throws, the exception is dropped and null is returned.
		o = super.clone();
	} catch (CloneNotSupportedException ex) {
	}
	return o;
}

@Override
public void writeTo(JceOutputStream _os) {
	//写入结构体
	if (null != baseParam) {
		// A null baseParam or followSource is left out of the stream entirely, while anchorId and
		// roomId are always written.
		_os.write(baseParam, 0);
	}
	//long64写入
	_os.write(anchorId, 1);
	//long64写入
	_os.write(roomId, 2);
	//String写入
	if (null != followSource) {
		_os.write(followSource, 3);
	}
}

@Override
public void readFrom(JceInputStream _is) {
	// Every tag is read as optional, so a stream missing a tag does not throw, and the numeric
	// reads fall back to the current field value.
	if (cache_baseParam == null) {
		cache_baseParam = new BaseParam();
	}
	//读取结构体
	this.setBaseParam( ((BaseParam) _is.read((JceStruct)cache_baseParam, 0, false)));
	//long64读取
	this.setAnchorId((_is.read(anchorId, 1, false)));
	//long64读取
	this.setRoomId((_is.read(roomId, 2, false)));
	//String读取
	this.setFollowSource(_is.readString( 3, false));
}

@Override
public void display(StringBuilder _os, int _level) {
	JceDisplayer _ds = new JceDisplayer(_os, _level);
	_ds.display(baseParam, "baseParam");
	_ds.display(anchorId, "anchorId");
	_ds.display(roomId, "roomId");
	_ds.display(followSource, "followSource");
}

@Override
public int describeContents() {
	return 0;
}

@Override
public void writeToParcel(Parcel dest, int flags) {
	JceOutputStream _os = new JceOutputStream();
	writeTo(_os);
	// Flags are ignored; the parcel holds one byte array with the whole JCE encoding, which
	// CREATOR decodes.
	dest.writeByteArray(_os.toByteArray());
}

public static final Parcelable.Creator<FollowParam> CREATOR = new Parcelable.Creator<FollowParam>() {
	public FollowParam createFromParcel(Parcel source) {
		byte[] _ba = source.createByteArray();
		JceInputStream _is = new JceInputStream();
		_is.warp(_ba);
		// Decoding starts from a default instance, so numeric tags missing from the bytes stay 0.
		FollowParam _st = new FollowParam();
		_st.readFrom(_is);
		return _st;
	}

	public FollowParam[] newArray(int size) {
		return new FollowParam[size];
	}
};
public String className() { 
	return "NimoBuss.FollowParam"; 
}

public String fullClassName() { 
	return "com.calnorel.wup.nimo_buss.FollowParam"; 
}

}
