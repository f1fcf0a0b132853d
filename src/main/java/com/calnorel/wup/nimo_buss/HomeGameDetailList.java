/*
 * Wraps one list of HomeGameDetail items under JCE tag 0 and moves it through the JCE format and
 * Android Parcels the same way the item class does. readFrom decodes the list against a static
 * one-element template that all instances share and that is built on the first read. writeTo emits
 * the list only when it is not null.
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

public class HomeGameDetailList extends JceStruct implements Cloneable,
		Parcelable {
	/**
	 * Shared by all instances; its single default HomeGameDetail element tells the stream which
	 * element type to build for each entry.
	 */
	static ArrayList<HomeGameDetail> cache_gameDetails;
	/**
	 * Starts as null, unlike the strings in HomeGameDetail, so a default instance writes nothing
	 * for tag 0.
	 */
	public ArrayList<HomeGameDetail> gameDetails = null;

	public HomeGameDetailList() {
		this.setGameDetails(this.gameDetails);
	}

	public HomeGameDetailList(ArrayList<HomeGameDetail> gameDetails) {
		this.setGameDetails(gameDetails);
	}

	public String className() {
		return "NimoBuss.HomeGameDetailList";
	}

	public static final Parcelable.Creator<HomeGameDetailList> CREATOR = new Parcelable.Creator<HomeGameDetailList>() {
		public HomeGameDetailList createFromParcel(Parcel parcel) {
			byte buffer[] = parcel.createByteArray();
			JceInputStream stream = new JceInputStream();
			stream.warp(buffer);
			HomeGameDetailList result = new HomeGameDetailList();
			result.readFrom(stream);
			return result;
		}

		public HomeGameDetailList[] newArray(int size) {
			return new HomeGameDetailList[size];
		}
	};

	public void writeToParcel(Parcel parcel, int flags) {
		JceOutputStream stream = new JceOutputStream();
		writeTo(stream);
		parcel.writeByteArray(stream.toByteArray());
	}

	public int describeContents() {
		return 0;
	}

	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException e) {
		}

		return o;
	}

	public boolean equals(Object o) {
		if (this == o)
			return true;
		// Same exact-class rule as the item class; list comparison is handed to JceUtil.equals.
		if (o == null || getClass() != o.getClass())
			return false;
		HomeGameDetailList other = (HomeGameDetailList) o;
		return JceUtil.equals(this.gameDetails, other.gameDetails);
	}

	public int hashCode() {
		return Arrays.hashCode(new int[] { JceUtil.hashCode(this.gameDetails) });
	}

	public void display(StringBuilder sb, int level) {
		JceDisplayer columnDisplayer = new JceDisplayer(sb, level);
		columnDisplayer.display(this.gameDetails, "gameDetails");
	}

	public String fullClassName() {
		return "com.calnorel.wup.nimo_buss.HomeGameDetailList";
	}

	public ArrayList<HomeGameDetail> getGameDetails() {
		return gameDetails;
	}

	public void setGameDetails(ArrayList<HomeGameDetail> gameDetails) {
		this.gameDetails = gameDetails;
	}

	public void readFrom(JceInputStream inputStream) {
		// Builds the template only once, on the first decode by any instance, and reuses it
		// afterwards.
		if (cache_gameDetails == null) {
			cache_gameDetails = new ArrayList<HomeGameDetail>();
			HomeGameDetail detail = new HomeGameDetail();
			cache_gameDetails.add(detail);
		}
		// The result is cast to a raw ArrayList, so its element type is fixed by the template
		// element rather than checked by the compiler.
		this.setGameDetails((ArrayList) inputStream.read(cache_gameDetails, 0,
				false));
	}

	public void writeTo(JceOutputStream outputStream) {
		if (null != this.gameDetails) {
			outputStream.write(this.gameDetails, 0);
		}
	}
}
