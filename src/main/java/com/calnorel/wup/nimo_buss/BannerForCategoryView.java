/*
 * Wraps a list of BannerView items as a one-field JCE struct at tag 0, with Parcel support that
 * goes through the same JCE byte encoding. readFrom decodes the list using a static prototype list
 * holding one default BannerView, built on the first call and shared by every instance.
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

public class BannerForCategoryView extends JceStruct implements Cloneable, Parcelable {
	public static final Creator<BannerForCategoryView> CREATOR = new Creator<BannerForCategoryView>() {

		@Override
		public BannerForCategoryView createFromParcel(Parcel source) {
			// Expects exactly the single byte array written by writeToParcel.
			byte[] body = source.createByteArray();
			JceInputStream j = new JceInputStream();
			j.warp(body);
			BannerForCategoryView result = new BannerForCategoryView();
			result.readFrom(j);
			return result;
		}

		@Override
		public BannerForCategoryView[] newArray(int size) {

			return new BannerForCategoryView[size];
		}
	};
	/**
	 * Null by default; while it stays null, writeTo writes nothing and the encoded struct is
	 * empty.
	 */
	public ArrayList<BannerView> bannerViewList = null;

	public BannerForCategoryView() {
		setBannerViewList(this.bannerViewList);
	}

	/**
	 * Keeps the caller's list reference, so later changes to that list show here.
	 */
	public BannerForCategoryView(ArrayList<BannerView> bannerViewList) {
		setBannerViewList(bannerViewList);
	}

	@Override
	public Object clone() {
		Object o = null;
		try {
			// A shallow copy: the clone and the original share the same list object.
			o = super.clone();
		} catch (CloneNotSupportedException e) {
			;
		}
		return o;
	}

	@Override
	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(this.bannerViewList, "bannerViewList");
	}

	@Override
	public boolean equals(Object _o) {
		if (this == _o)
			return true;
		// Comparing getClass means a subclass instance never equals this class.
		if (_o == null || getClass() != _o.getClass())
			return false;
		@SuppressWarnings("unchecked")
		BannerForCategoryView t = (BannerForCategoryView) _o;
		return JceUtil.equals(this.bannerViewList, t.bannerViewList);
	}

	@Override
	public int hashCode() {
		// With a single slot, Arrays.hashCode returns 31 + h, so a list hash of 5 gives 36.
		int[] _ha = new int[1];
		_ha[0] = JceUtil.hashCode(this.bannerViewList);
		return Arrays.hashCode(_ha);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		// The one default BannerView in the prototype tells the stream which element type to
		// decode, since the list's generic type is erased at runtime.
		if (cache_bannerViewList == null) {
			cache_bannerViewList = new ArrayList<BannerView>();
			BannerView var_bannerViewList = new BannerView();
			cache_bannerViewList.add(var_bannerViewList);
		}
		setBannerViewList((ArrayList<BannerView>) _is.read(
				cache_bannerViewList, 0, false));
	}

	/**
	 * Static, so it is built once and reused by every instance.
	 */
	static ArrayList<BannerView> cache_bannerViewList;

	// Setter start

	public void setBannerViewList(ArrayList<BannerView> bannerViewList) {
		this.bannerViewList = bannerViewList;
	}

	// getter start

	public ArrayList<BannerView> getBannerViewList() {
		return this.bannerViewList;
	}

	// End of getter

	@Override
	public void writeTo(JceOutputStream _os) {
		// Tag 0 is written only for a non-null list.
		if (this.bannerViewList != null) {
			_os.write(this.bannerViewList, 0);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		JceOutputStream _os = new JceOutputStream();
		writeTo(_os);
		byte[] bodyArray = _os.toByteArray();
		dest.writeByteArray(bodyArray);
	}

	public String fullClassName() {
		return "com.calnorel.wup.nimo_buss.BannerForCategoryView";
	}

	public String className() {
		return "NimoBuss.BannerForCategoryView";
	}
}
