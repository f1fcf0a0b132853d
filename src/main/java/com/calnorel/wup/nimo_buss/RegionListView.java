/*
 * Holds two lists, hot-area RegionView entries and AreaView entries, and encodes them in JCE under
 * tags 0 and 1. Either list may be null, in which case writeTo leaves its tag out. Reading relies
 * on static one-element sample lists so the stream knows each list's element type. Parceling
 * passes the same encoded bytes through a single byte array, and CREATOR decodes them into a new
 * default instance.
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

public class RegionListView extends JceStruct implements Cloneable, Parcelable
{
	public ArrayList<RegionView> hotArea = null;
	//地区
	public ArrayList<AreaView> areaViews = null;

	public RegionListView() {
		// Both lists start out null, and the default constructor leaves them that way.
		this.setHotArea(null);
		this.setAreaViews(this.areaViews);
	}

	public RegionListView(ArrayList<RegionView> hotArea, ArrayList<AreaView> areaViews) {
		this.setHotArea(hotArea);
		this.setAreaViews(areaViews);
	}

	@Override
	public Object clone()
	{
		Object o = null;
		try
		{
			// If super.clone throws CloneNotSupportedException, null is returned instead.
			o = (RegionListView)super.clone();
		}
		catch(CloneNotSupportedException ex)
		{
		}
		return o;
	}

	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (null == o || getClass() != o.getClass())
			return false;

		RegionListView t = (RegionListView)o;

		// Two instances are equal only when JceUtil.equals holds for both lists.
		return (JceUtil.equals(this.hotArea, t.hotArea))
			&& (JceUtil.equals(this.areaViews, t.areaViews));
	}

	public int hashCode() {
		// The result is 961 + 31*a + b, where a and b are the JceUtil hashes of hotArea and
		// areaViews.
		return Arrays.hashCode(new int[] {
			JceUtil.hashCode(this.hotArea),
			JceUtil.hashCode(this.areaViews)
		});
	}

	public void display(StringBuilder sb, int level) {
		JceDisplayer _os = new JceDisplayer(sb, level);
		_os.display(this.hotArea, "hotArea");
		_os.display(this.areaViews, "areaViews");
	}

	public ArrayList<RegionView> getHotArea() {
		return this.hotArea;
	}

	public void setHotArea(ArrayList<RegionView> hotArea) {
		this.hotArea = hotArea;
	}

	public ArrayList<AreaView> getAreaViews() {
		return this.areaViews;
	}

	public void setAreaViews(ArrayList<AreaView> areaViews) {
		this.areaViews = areaViews;
	}

	public void readFrom(JceInputStream _is) {
		// The static sample list holds one default RegionView that tells the stream which element
		// type to decode. It is built on the first read and shared by all instances.
		if (cache_hotArea == null) {
			cache_hotArea = new ArrayList<RegionView>();
			RegionView regionView = new RegionView();
			cache_hotArea.add(regionView);
		}
		// The unchecked cast depends on the stream producing a list shaped like the sample at tag
		// 0.
		this.setHotArea((ArrayList<RegionView>)_is.read(cache_hotArea, 0, false));
		if (cache_areaViews == null) {
			// This sample mirrors the one above, with a single AreaView that gives the element
			// type for tag 1.
			cache_areaViews = new ArrayList<AreaView>();
			AreaView areaView = new AreaView();
			cache_areaViews.add(areaView);
		}
		this.setAreaViews((ArrayList<AreaView>)_is.read(cache_areaViews, 1, false));
	}

	public void writeTo(JceOutputStream _os) {
		// Each list is written only when non-null, so a null list produces no tag at all.
		if (this.hotArea != null) {
			_os.write(this.hotArea, 0);
		}
		if (this.areaViews != null) {
			_os.write(this.areaViews, 1);
		}
	}

	static ArrayList<RegionView> cache_hotArea;
	static ArrayList<AreaView> cache_areaViews;
	public int describeContents()
	{
		return 0;
	}
	public void writeToParcel(Parcel _ar, int flags)
	{
		JceOutputStream _os = new JceOutputStream();
		this.writeTo(_os);
		_ar.writeByteArray(_os.toByteArray());
	}
	public static final Parcelable.Creator<RegionListView> CREATOR = new Parcelable.Creator<RegionListView>()
	{
		public RegionListView createFromParcel(Parcel _ar)
		{
			byte[] _data = _ar.createByteArray();
			JceInputStream _is = new JceInputStream();
			_is.warp(_data);

			// Starts from a default instance whose two lists are null before readFrom fills them.
			RegionListView _o = new RegionListView();
			_o.readFrom(_is);
			return _o;
		}


		public RegionListView[] newArray(int size)
		{
			return new RegionListView[size];
		}
	};

	public String fullClassName()
	{
		return "com.calnorel.wup.nimo_buss.RegionListView";
	}
	public String className()
	{
		return "NimoBuss.RegionListView";
	}
};
