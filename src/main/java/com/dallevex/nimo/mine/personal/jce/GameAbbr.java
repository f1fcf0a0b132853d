/*
 * Pairs an abbreviated game name with a language id and converts the pair to and from the JCE wire
 * format, with value under tag 0 and langId under tag 1. Parcel transport and network encoding
 * share writeTo and readFrom, and the parcel holds the encoded bytes as one array. equals and
 * hashCode compare both fields.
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
 * 游戏名称的简写，翻译 Jce结构体
 * 
 */
public class GameAbbr extends JceStruct implements Cloneable, Parcelable {

public String getValue() {
	return value;
}

public void setValue(String value) {
	this.value = value;
}

/**
 * 简称
 */
public String value = "";

public int getLangId() {
	return langId;
}

public void setLangId(int langId) {
	this.langId = langId;
}

/**
 * 对应语言id
 */
public int langId = 0;

/**
 * Setters receive the fields' own values, so the defaults stay: an empty value and langId 0.
 */
public GameAbbr() {
	setValue(this.value);
	setLangId(this.langId);
}

public GameAbbr(String value, int langId) {
	setValue(value);
	setLangId(langId);
}

@Override
public boolean equals(Object o) {
	if (this == o)
		return true;
	if (o == null || getClass() != o.getClass())
		return false;

	GameAbbr t = (GameAbbr)o;
	return (JceUtil.equals(value, t.value)) && (JceUtil.equals(langId, t.langId));
}

@Override
public int hashCode() {
	return Arrays.hashCode(new int[]{JceUtil.hashCode(value), JceUtil.hashCode(langId)});
}

@Override
public Object clone() {
	Object o = null;
	try {
		// Null is returned if cloning throws.
		o = super.clone();
	} catch (CloneNotSupportedException ex) {
	}
	return o;
}

@Override
public void writeTo(JceOutputStream _os) {
	//String写入
	if (null != value) {
		// A null value is left out of the stream, while langId is always written.
		_os.write(value, 0);
	}
	//int32写入
	_os.write(langId, 1);
}

/**
 * Both tags are read as optional, and langId falls back to its current value when tag 1 is
 * missing.
 */
@Override
public void readFrom(JceInputStream _is) {
	//String读取
	this.setValue(_is.readString( 0, false));
	//int32读取
	this.setLangId((_is.read(langId, 1, false)));
}

@Override
public void display(StringBuilder _os, int _level) {
	JceDisplayer _ds = new JceDisplayer(_os, _level);
	_ds.display(value, "value");
	_ds.display(langId, "langId");
}

@Override
public int describeContents() {
	return 0;
}

@Override
public void writeToParcel(Parcel dest, int flags) {
	JceOutputStream _os = new JceOutputStream();
	writeTo(_os);
	dest.writeByteArray(_os.toByteArray());
}

public static final Parcelable.Creator<GameAbbr> CREATOR = new Parcelable.Creator<GameAbbr>() {
	public GameAbbr createFromParcel(Parcel source) {
		byte[] _ba = source.createByteArray();
		JceInputStream _is = new JceInputStream();
		_is.warp(_ba);
		// A fresh instance is decoded each time, so nothing is shared between parcels.
		GameAbbr _st = new GameAbbr();
		_st.readFrom(_is);
		return _st;
	}

	public GameAbbr[] newArray(int size) {
		return new GameAbbr[size];
	}
};
public String className() { 
	return "NimoBuss.GameAbbr"; 
}

public String fullClassName() { 
	return "com.calnorel.wup.nimo_buss.GameAbbr"; 
}

}
