/*
 * Carries the relationship value returned by a follow request and converts it to and from the JCE
 * wire format as tag 0. Parcel transport writes the JCE encoding as one byte array, and CREATOR
 * decodes it through readFrom, so both paths share one format.
 */
package com.dallevex.nimo.mine.personal.jce;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * Wup关注返回结果 Jce结构体
 * 
 */
public class FollowRequestView extends JceStruct implements Cloneable, Parcelable {

public int getRelationship() {
	return relationship;
}

public void setRelationship(int relationship) {
	this.relationship = relationship;
}

/**
 * 完成关注后的关系状态
 * RelationStatus of follow operation completed
 */
public int relationship = 0;

/**
 * Passing the field to its own setter leaves relationship at 0.
 */
public FollowRequestView() {
	setRelationship(this.relationship);
}

public FollowRequestView(int relationship) {
	setRelationship(relationship);
}

@Override
public boolean equals(Object o) {
	if (this == o)
		return true;
	if (o == null || getClass() != o.getClass())
		return false;

	FollowRequestView t = (FollowRequestView)o;
	return (JceUtil.equals(relationship, t.relationship));
}

@Override
public int hashCode() {
	return Arrays.hashCode(new int[]{JceUtil.hashCode(relationship)});
}

@Override
public Object clone() {
	Object o = null;
	try {
		// A thrown CloneNotSupportedException is swallowed and null is returned.
		o = super.clone();
	} catch (CloneNotSupportedException ex) {
	}
	return o;
}

@Override
public void writeTo(JceOutputStream _os) {
	//int32写入
	_os.write(relationship, 0);
}

/**
 * Tag 0 is optional: when it is absent the current value is kept as the fallback, so a fresh
 * instance reads 0.
 */
@Override
public void readFrom(JceInputStream _is) {
	//int32读取
	this.setRelationship((_is.read(relationship, 0, false)));
}

@Override
public void display(StringBuilder _os, int _level) {
	JceDisplayer _ds = new JceDisplayer(_os, _level);
	_ds.display(relationship, "relationship");
}

@Override
public int describeContents() {
	return 0;
}

@Override
public void writeToParcel(Parcel dest, int flags) {
	JceOutputStream _os = new JceOutputStream();
	writeTo(_os);
	// Flags are ignored; the whole encoding goes into the parcel as a single byte array.
	dest.writeByteArray(_os.toByteArray());
}

public static final Parcelable.Creator<FollowRequestView> CREATOR = new Parcelable.Creator<FollowRequestView>() {
	public FollowRequestView createFromParcel(Parcel source) {
		byte[] _ba = source.createByteArray();
		JceInputStream _is = new JceInputStream();
		_is.warp(_ba);
		// Decoding starts from a default instance, so a parcel without tag 0 yields relationship
		// 0.
		FollowRequestView _st = new FollowRequestView();
		_st.readFrom(_is);
		return _st;
	}

	public FollowRequestView[] newArray(int size) {
		return new FollowRequestView[size];
	}
};
/**
 * className gives the short JCE name, and fullClassName gives the qualified one.
 */
public String className() { 
	return "NimoBuss.FollowRequestView"; 
}

public String fullClassName() { 
	return "com.calnorel.wup.nimo_buss.FollowRequestView"; 
}

}
