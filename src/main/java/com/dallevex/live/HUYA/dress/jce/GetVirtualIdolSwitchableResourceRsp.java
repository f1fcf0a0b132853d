/*
 * Holds a response with two lists, material entries under tag 0 and suit entries under tag 1, and
 * moves it between the JCE tagged binary format and an Android Parcel. readFrom decodes each list
 * using a static one-element prototype list that is built on the first decode and shared by all
 * instances, and writeTo skips any null list. The Parcel methods wrap these two: they store the
 * whole encoded struct as a single byte array and rebuild a fresh instance from it.
 */
package com.dallevex.live.HUYA.dress.jce;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class GetVirtualIdolSwitchableResourceRsp extends JceStruct implements Cloneable, Parcelable{
	public ArrayList<VirtualIdolSwitchableMaterialInfo> vMaterial;
	public ArrayList<VirtualIdolSwitchableSuitInfo> vSuit;

	/**
	 * Both lists start null, so a default response encodes to no fields at all.
	 */
	public GetVirtualIdolSwitchableResourceRsp() {
		vMaterial = null;
		vSuit = null;

		setVMaterial(vMaterial);
		setVSuit(vSuit);
	}

	/**
	 * Keeps the caller's lists by reference, so later edits to them change what this response
	 * encodes.
	 */
	public GetVirtualIdolSwitchableResourceRsp(ArrayList<VirtualIdolSwitchableMaterialInfo> vMaterial, ArrayList<VirtualIdolSwitchableSuitInfo> vSuit) {
		setVMaterial(vMaterial);
		setVSuit(vSuit);
	}

	public String className() {
		return "HUYA.GetVirtualIdolSwitchableResourceRsp";
	}

	public String fullClassName() {
		return "com.duowan.HUYA.GetVirtualIdolSwitchableResourceRsp";
	}

	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException e) {
		}
		return o;
	}

	public void display(StringBuilder sb, int level) {
		JceDisplayer _jd = new JceDisplayer(sb, level);
		_jd.display(vMaterial, "vMaterial");
		_jd.display(vSuit, "vSuit");
	}

	/**
	 * Compares both lists through JceUtil in field order, materials first, and hashCode combines
	 * the same two fields so equal responses hash alike.
	 */
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		GetVirtualIdolSwitchableResourceRsp t = (GetVirtualIdolSwitchableResourceRsp) o;
		return (JceUtil.equals(vMaterial, t.vMaterial))
				&& (JceUtil.equals(vSuit, t.vSuit));
	}

	public int hashCode() {
		return Arrays.hashCode(new int[]{JceUtil.hashCode(vMaterial), JceUtil.hashCode(vSuit)});
	}

	public ArrayList<VirtualIdolSwitchableMaterialInfo> getVMaterial() {
		return vMaterial;
	}

	public void setVMaterial(ArrayList<VirtualIdolSwitchableMaterialInfo> vMaterial) {
		this.vMaterial = vMaterial;
	}

	public ArrayList<VirtualIdolSwitchableSuitInfo> getVSuit() {
		return vSuit;
	}

	public void setVSuit(ArrayList<VirtualIdolSwitchableSuitInfo> vSuit) {
		this.vSuit = vSuit;
	}

	public void readFrom(JceInputStream _is) {
		// Each prototype list holds one sample element that tells the stream which struct type to
		// decode every entry as.
		if (null == cache_vMaterial) {
			cache_vMaterial = new ArrayList<VirtualIdolSwitchableMaterialInfo>();
			VirtualIdolSwitchableMaterialInfo tVirtualIdolSwitchableMaterialInfo = new VirtualIdolSwitchableMaterialInfo();
			cache_vMaterial.add(tVirtualIdolSwitchableMaterialInfo);
		}
		setVMaterial((ArrayList<VirtualIdolSwitchableMaterialInfo>) _is.read(cache_vMaterial, 0, false));
		// Tag 1 is decoded after tag 0, in the same order writeTo emits them.
		if (null == cache_vSuit) {
			cache_vSuit = new ArrayList<VirtualIdolSwitchableSuitInfo>();
			VirtualIdolSwitchableSuitInfo tVirtualIdolSwitchableSuitInfo = new VirtualIdolSwitchableSuitInfo();
			cache_vSuit.add(tVirtualIdolSwitchableSuitInfo);
		}
		setVSuit((ArrayList<VirtualIdolSwitchableSuitInfo>) _is.read(cache_vSuit, 1, false));
	}

	public void writeTo(JceOutputStream _os) {
		// A null list leaves its tag out, while an empty list is still written, so the two encode
		// differently.
		if (null != vMaterial) {
			_os.write(vMaterial, 0);
		}
		if (null != vSuit) {
			_os.write(vSuit, 1);
		}
	}

	public static final Parcelable.Creator<GetVirtualIdolSwitchableResourceRsp> CREATOR = new Parcelable.Creator<GetVirtualIdolSwitchableResourceRsp>() {
		// The byte array must be the one writeToParcel produced, and the new instance is filled
		// only by readFrom.
		public GetVirtualIdolSwitchableResourceRsp createFromParcel(Parcel parcel) {
			byte[] _raw = parcel.createByteArray();
			JceInputStream _is = new JceInputStream();
			_is.warp(_raw);
			GetVirtualIdolSwitchableResourceRsp _t = new GetVirtualIdolSwitchableResourceRsp();
			_t.readFrom(_is);
			return _t;
		}

		public GetVirtualIdolSwitchableResourceRsp[] newArray(int size) {
			return new GetVirtualIdolSwitchableResourceRsp[size];
		}
	};

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel parcel, int flag) {
		// Encodes into a fresh stream so the parcel gets exactly this struct's bytes as one array.
		JceOutputStream _os = new JceOutputStream();
		writeTo(_os);
		parcel.writeByteArray(_os.toByteArray());
	}

	static ArrayList<VirtualIdolSwitchableMaterialInfo> cache_vMaterial;

	static ArrayList<VirtualIdolSwitchableSuitInfo> cache_vSuit;
}
