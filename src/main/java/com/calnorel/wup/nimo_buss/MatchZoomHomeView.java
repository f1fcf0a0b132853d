/*
 * Holds two optional lists, one of MatchCategory and one of MatchZoomColumnView elements, and
 * converts them to and from the JCE tagged binary format. writeTo emits each non-null list under
 * tag 0 or tag 1, and readFrom reads the same tags back, using static one-element template lists.
 * Android parceling reuses that encoding: writeToParcel stores the JCE bytes as a single byte
 * array, and CREATOR decodes them into a fresh instance through readFrom.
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

public class MatchZoomHomeView extends JceStruct implements Cloneable, Parcelable {

	public ArrayList<MatchCategory> matchCategoryList = null;

	public ArrayList<MatchZoomColumnView> matchZoomColumnList = null;

	/**
	 * Both lists start null, so writeTo on a default instance writes no fields at all.
	 */
	public MatchZoomHomeView() {
		setMatchCategoryList(null);
		setMatchZoomColumnList(matchZoomColumnList);
	}
	public MatchZoomHomeView(ArrayList<MatchCategory> matchCategoryList, ArrayList<MatchZoomColumnView> matchZoomColumnList) {
		setMatchCategoryList(matchCategoryList);
		setMatchZoomColumnList(matchZoomColumnList);
	}
	@Override
	public Object clone() {
		// If super.clone throws CloneNotSupportedException, the exception is swallowed and null is
		// returned, so callers cannot rely on a non-null result.
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException e) {
		}
		return o;
	}
	@Override
	public boolean equals(Object o) {
		// Identity is checked first. Otherwise the other object must have exactly this runtime
		// class, so an instance never equals a subclass instance.
		if (this == o) {
			return true;
		}
		else if (o == null || (getClass() != o.getClass())) {
			return false;
		}
		MatchZoomHomeView p = (MatchZoomHomeView) o;
		return (JceUtil.equals(this.matchCategoryList, p.matchCategoryList)) && (JceUtil.equals(this.matchZoomColumnList, p.matchZoomColumnList));
	}
	@Override
	public int hashCode() {
		// There is one slot per field compared in equals, so equal instances hash equally. A field
		// added to equals needs a slot here too.
		int[] s = new int[2];
		s[0] = JceUtil.hashCode(this.matchCategoryList);
		s[1] = JceUtil.hashCode(this.matchZoomColumnList);
		return Arrays.hashCode(s);
	}
	@Override
	public void readFrom(JceInputStream bis) {
		// The template list holds a single element only so the stream knows which element type to
		// decode. The false argument marks tag 0 as optional, so a missing tag does not throw.
		if (cache_matchCategoryList == null) {
			cache_matchCategoryList = new ArrayList<MatchCategory>();
			MatchCategory category = new MatchCategory();
			cache_matchCategoryList.add(category);
		}
		this.setMatchCategoryList((ArrayList<MatchCategory>) bis.read(cache_matchCategoryList, 0, false));
		if (cache_matchZoomColumnList == null) {
			cache_matchZoomColumnList = new ArrayList<MatchZoomColumnView>();
			MatchZoomColumnView columnView = new MatchZoomColumnView();
			cache_matchZoomColumnList.add(columnView);
		}
		this.setMatchZoomColumnList((ArrayList<MatchZoomColumnView>) bis.read(cache_matchZoomColumnList, 1, false));
	}
	/**
	 * These templates are static, so every instance shares them. Each is built once, on the first
	 * readFrom that finds it null.
	 */
	static ArrayList<MatchCategory> cache_matchCategoryList;
	static ArrayList<MatchZoomColumnView> cache_matchZoomColumnList;
	@Override
	public void writeTo(JceOutputStream bos) {
		// A null list is skipped rather than written, so its tag is absent from the output. Tags 0
		// and 1 must stay in step with readFrom.
		if (this.matchCategoryList != null) {
			bos.write(this.matchCategoryList, 0);
		}
		if (this.matchZoomColumnList != null) {
			bos.write(this.matchZoomColumnList, 1);
		}
	}
	@Override
	public void display(StringBuilder sb, int l) {
		// Appends a readable dump of both lists under their field names at nesting level l.
		JceDisplayer ds = new JceDisplayer(sb, l);
		ds.display(this.matchCategoryList, "matchCategoryList");
		ds.display(this.matchZoomColumnList, "matchZoomColumnList");
	}
	public ArrayList<MatchCategory> getMatchCategoryList() {
		return this.matchCategoryList;
	}
	public void setMatchCategoryList(ArrayList<MatchCategory> value) {
		this.matchCategoryList = value;
	}
	public ArrayList<MatchZoomColumnView> getMatchZoomColumnList() {
		return this.matchZoomColumnList;
	}
	public void setMatchZoomColumnList(ArrayList<MatchZoomColumnView> value) {
		this.matchZoomColumnList = value;
	}
	public int describeContents() {
		return 0;
	}
	public String className() {
		return "NimoBuss.MatchZoomHomeView";
	}
	public String fullClassName() {
		return "com.calnorel.wup.nimo_buss.MatchZoomHomeView";
	}
	@Override
	public void writeToParcel(Parcel _os, int _flags) {
		// The parcel carries only the JCE bytes, so both sides depend on writeTo and readFrom
		// agreeing on tags.
		JceOutputStream _new_os = new JceOutputStream();
		writeTo(_new_os);
		byte[] buffer = _new_os.toByteArray();
		_os.writeByteArray(buffer);
	}
	public static final Parcelable.Creator<MatchZoomHomeView> CREATOR = new Parcelable.Creator<MatchZoomHomeView>() {
	@Override
	public MatchZoomHomeView createFromParcel(Parcel _os) {
		// Reverses writeToParcel by taking the byte array, wrapping it in a JCE stream and filling
		// a default-constructed instance.
		byte[] buffer = _os.createByteArray();
		JceInputStream _new_os = new JceInputStream();
		_new_os.warp(buffer);
		MatchZoomHomeView _object = new MatchZoomHomeView();
		_object.readFrom(_new_os);
		return _object;
	}
	@Override
	public MatchZoomHomeView[] newArray(int size) {
		return new MatchZoomHomeView[size];
	}
	};
}
