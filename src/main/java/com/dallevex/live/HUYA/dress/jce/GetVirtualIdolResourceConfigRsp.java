/*
 * Holds a response made of a list of part-type configuration entries and moves it between the JCE
 * tagged binary format and an Android Parcel. writeTo and readFrom use tag 0 for the list. The
 * Parcel path wraps them: it writes the whole struct as one JCE byte array and decodes that array
 * back into a new instance. A static one-element list, built on the first decode and shared by all
 * instances, serves as the element-type sample for the stream.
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

public class GetVirtualIdolResourceConfigRsp extends JceStruct implements Cloneable, Parcelable{
	public ArrayList<VirtualIdolSwitchableMaterialPartTypeConfig> vPartType;

	public GetVirtualIdolResourceConfigRsp() {
		vPartType = null;

		setVPartType(vPartType);
	}

	public GetVirtualIdolResourceConfigRsp(ArrayList<VirtualIdolSwitchableMaterialPartTypeConfig> vPartType) {
		setVPartType(vPartType);
	}

	public String className() {
		return "HUYA.GetVirtualIdolResourceConfigRsp";
	}

	public String fullClassName() {
		return "com.duowan.HUYA.GetVirtualIdolResourceConfigRsp";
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
		_jd.display(vPartType, "vPartType");
	}

	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		GetVirtualIdolResourceConfigRsp t = (GetVirtualIdolResourceConfigRsp) o;
		return (JceUtil.equals(vPartType, t.vPartType));
	}

	public int hashCode() {
		return Arrays.hashCode(new int[]{JceUtil.hashCode(vPartType)});
	}

	public ArrayList<VirtualIdolSwitchableMaterialPartTypeConfig> getVPartType() {
		return vPartType;
	}

	public void setVPartType(ArrayList<VirtualIdolSwitchableMaterialPartTypeConfig> vPartType) {
		this.vPartType = vPartType;
	}

	public void readFrom(JceInputStream _is) {
		// The prototype list holds one sample element so the stream knows to decode each entry as
		// a part-type configuration.
		if (null == cache_vPartType) {
			cache_vPartType = new ArrayList<VirtualIdolSwitchableMaterialPartTypeConfig>();
			VirtualIdolSwitchableMaterialPartTypeConfig tVirtualIdolSwitchableMaterialPartTypeConfig = new VirtualIdolSwitchableMaterialPartTypeConfig();
			cache_vPartType.add(tVirtualIdolSwitchableMaterialPartTypeConfig);
		}
		setVPartType((ArrayList<VirtualIdolSwitchableMaterialPartTypeConfig>) _is.read(cache_vPartType, 0, false));
	}

	public void writeTo(JceOutputStream _os) {
		// A null list is not written, so tag 0 is absent and decoding yields whatever the stream
		// returns for a missing optional field.
		if (null != vPartType) {
			_os.write(vPartType, 0);
		}
	}

	public static final Parcelable.Creator<GetVirtualIdolResourceConfigRsp> CREATOR = new Parcelable.Creator<GetVirtualIdolResourceConfigRsp>() {
		// Reverses writeToParcel: the byte array read here must be the one written there, and the
		// new struct is filled only through readFrom.
		public GetVirtualIdolResourceConfigRsp createFromParcel(Parcel parcel) {
			byte[] _raw = parcel.createByteArray();
			JceInputStream _is = new JceInputStream();
			_is.warp(_raw);
			GetVirtualIdolResourceConfigRsp _t = new GetVirtualIdolResourceConfigRsp();
			_t.readFrom(_is);
			return _t;
		}

		public GetVirtualIdolResourceConfigRsp[] newArray(int size) {
			return new GetVirtualIdolResourceConfigRsp[size];
		}
	};

	/**
	 * Returns 0 because the parcel carries only a byte array and no file descriptors.
	 */
	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel parcel, int flag) {
		// Encodes into a fresh stream first, so toByteArray holds exactly this struct's fields and
		// nothing else.
		JceOutputStream _os = new JceOutputStream();
		writeTo(_os);
		parcel.writeByteArray(_os.toByteArray());
	}

	static ArrayList<VirtualIdolSwitchableMaterialPartTypeConfig> cache_vPartType;
}
