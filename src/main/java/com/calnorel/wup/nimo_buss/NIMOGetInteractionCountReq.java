/*
 * Carries a request of three fields, a BaseParam, a list of String and an int, and serializes them
 * in the JCE tagged format under tags 0, 1 and 2. Null references are left out by writeTo, and
 * readFrom reads every tag as optional using shared static templates. Android parceling stores the
 * same JCE bytes as one byte array in writeToParcel, and CREATOR rebuilds a default instance from
 * them through readFrom.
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

public class NIMOGetInteractionCountReq extends JceStruct implements Cloneable, Parcelable {

	public BaseParam baseParam = null;

	public ArrayList<String> vTopicId = null;

	public int commentType = 0;

	/**
	 * baseParam and vTopicId start null, so a default request writes only tag 2 with commentType
	 * 0.
	 */
	public NIMOGetInteractionCountReq() {
		setBaseParam(null);
		setVTopicId(vTopicId);
		setCommentType(commentType);
	}
	public NIMOGetInteractionCountReq(BaseParam baseParam, ArrayList<String> vTopicId, int commentType) {
		setBaseParam(baseParam);
		setVTopicId(vTopicId);
		setCommentType(commentType);
	}
	@Override
	public Object clone() {
		// If super.clone throws CloneNotSupportedException, null is returned instead of a copy.
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException e) {
		}
		return o;
	}
	@Override
	public boolean equals(Object o) {
		// Requires the exact same runtime class. The three fields are then compared through
		// JceUtil.equals.
		if (this == o) {
			return true;
		}
		else if (o == null || (getClass() != o.getClass())) {
			return false;
		}
		NIMOGetInteractionCountReq p = (NIMOGetInteractionCountReq) o;
		return (JceUtil.equals(this.baseParam, p.baseParam)) && (JceUtil.equals(this.vTopicId, p.vTopicId)) && (JceUtil.equals(this.commentType, p.commentType));
	}
	@Override
	public int hashCode() {
		// There is one slot per field in equals order, which keeps hashCode consistent with
		// equals.
		int[] s = new int[3];
		s[0] = JceUtil.hashCode(this.baseParam);
		s[1] = JceUtil.hashCode(this.vTopicId);
		s[2] = JceUtil.hashCode(this.commentType);
		return Arrays.hashCode(s);
	}
	@Override
	public void readFrom(JceInputStream bis) {
		// cache_baseParam is static, shared by every instance and created on the first readFrom.
		// It tells the stream which struct type to decode at tag 0.
		if (cache_baseParam == null) {
			cache_baseParam = new BaseParam();
		}
		this.setBaseParam((BaseParam) bis.read(cache_baseParam, 0, false));
		// The template list holds one empty string only so the stream knows the element type at
		// tag 1. It is built once and shared by all instances.
		if (cache_vTopicId == null) {
			cache_vTopicId = new ArrayList<String>();
			String topicId = "";
			cache_vTopicId.add(topicId);
		}
		this.setVTopicId((ArrayList<String>) bis.read(cache_vTopicId, 1, false));
		// The current commentType is passed as the value to use if tag 2 is missing.
		this.setCommentType(bis.read(commentType, 2, false));
	}
	static BaseParam cache_baseParam;
	static ArrayList<String> cache_vTopicId;
	@Override
	public void writeTo(JceOutputStream bos) {
		// A null baseParam or vTopicId leaves its tag out of the output, matching the optional
		// reads in readFrom.
		if (this.baseParam != null) {
			bos.write(this.baseParam, 0);
		}
		if (this.vTopicId != null) {
			bos.write(this.vTopicId, 1);
		}
		// commentType is a primitive, so tag 2 is always written, even when it is 0.
		bos.write(this.commentType, 2);
	}
	@Override
	public void display(StringBuilder sb, int l) {
		// Appends a readable dump of the three fields under their names at nesting level l.
		JceDisplayer ds = new JceDisplayer(sb, l);
		ds.display(this.baseParam, "baseParam");
		ds.display(this.vTopicId, "vTopicId");
		ds.display(this.commentType, "commentType");
	}
	public BaseParam getBaseParam() {
		return this.baseParam;
	}
	public void setBaseParam(BaseParam value) {
		this.baseParam = value;
	}
	public ArrayList<String> getVTopicId() {
		return this.vTopicId;
	}
	public void setVTopicId(ArrayList<String> value) {
		this.vTopicId = value;
	}
	public int getCommentType() {
		return this.commentType;
	}
	public void setCommentType(int value) {
		this.commentType = value;
	}
	public int describeContents() {
		return 0;
	}
	public String className() {
		return "NimoBuss.NIMOGetInteractionCountReq";
	}
	public String fullClassName() {
		return "com.calnorel.wup.nimo_buss.NIMOGetInteractionCountReq";
	}
	@Override
	public void writeToParcel(Parcel _os, int _flags) {
		// The parcel carries only the JCE bytes, so the tags used by writeTo and readFrom define
		// the parcel format.
		JceOutputStream _new_os = new JceOutputStream();
		writeTo(_new_os);
		byte[] buffer = _new_os.toByteArray();
		_os.writeByteArray(buffer);
	}
	public static final Parcelable.Creator<NIMOGetInteractionCountReq> CREATOR = new Parcelable.Creator<NIMOGetInteractionCountReq>() {
	@Override
	public NIMOGetInteractionCountReq createFromParcel(Parcel _os) {
		// Decodes the byte array from writeToParcel: it wraps the bytes in a JCE stream and fills
		// a new default instance through readFrom.
		byte[] buffer = _os.createByteArray();
		JceInputStream _new_os = new JceInputStream();
		_new_os.warp(buffer);
		NIMOGetInteractionCountReq _object = new NIMOGetInteractionCountReq();
		_object.readFrom(_new_os);
		return _object;
	}
	@Override
	public NIMOGetInteractionCountReq[] newArray(int size) {
		return new NIMOGetInteractionCountReq[size];
	}
	};
}
