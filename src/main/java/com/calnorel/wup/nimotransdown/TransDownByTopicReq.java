/*
 * Describes a message addressed by a topic string. Along with the topic it carries an integer uri,
 * a byte payload and eight optional filter lists: excluded user ids, plus include and exclude
 * lists of platform, language and country strings. Fields map to JCE tags 0 through 9 in
 * declaration order, and writeTo, readFrom, display, equals and hashCode all walk them in that
 * order. writeTo skips any null reference field and readFrom reads every tag as optional, so a
 * sparse request is sent with only the tags that were set. Parcels wrap the same encoded bytes.
 */
package com.calnorel.wup.nimotransdown;

import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class TransDownByTopicReq extends JceStruct implements Cloneable,
		Parcelable {

	static int cache_iUri;
	/**
	 * The list and array caches are static and shared by every instance. readFrom fills them
	 * lazily and uses them only as arguments to read.
	 */
	static ArrayList<String> cache_vCountry;
	static byte[] cache_vData;
	static ArrayList<String> cache_vExCountry;
	static ArrayList<String> cache_vExLang;
	static ArrayList<String> cache_vExPlatform;
	static ArrayList<Long> cache_vExUids;
	static ArrayList<String> cache_vLang;
	static ArrayList<String> cache_vPlatform;

	/**
	 * Starts as an empty string rather than null, so a default instance still writes tag 0.
	 * Setting it to null drops the tag.
	 */
	public String sTopic = "";

	public int iUri = 0;

	public byte[] vData = null;

	public ArrayList<Long> vExUids = null;

	public ArrayList<String> vPlatform = null;

	public ArrayList<String> vExPlatform = null;

	public ArrayList<String> vLang = null;

	public ArrayList<String> vExLang = null;

	public ArrayList<String> vCountry = null;

	public ArrayList<String> vExCountry = null;

	public TransDownByTopicReq() {
		setSTopic(sTopic);
		setIUri(iUri);
		setVData(vData);
		setVExUids(vExUids);
		setVPlatform(vPlatform);
		setVExPlatform(vExPlatform);
		setVLang(vLang);
		setVExLang(vExLang);
		setVCountry(vCountry);
		setVExCountry(vExCountry);
	}

	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException e) {

		}

		return o;
	}

	public void display(StringBuilder sb, int l) {
		JceDisplayer _os = new JceDisplayer(sb, l);
		_os.display(sTopic, "sTopic");
		_os.display(iUri, "iUri");
		_os.display(vData, "vData");
		_os.display(vExUids, "vExUids");
		_os.display(vPlatform, "vPlatform");
		_os.display(vExPlatform, "vExPlatform");
		_os.display(vLang, "vLang");
		_os.display(vExLang, "vExLang");
		_os.display(vCountry, "vCountry");
		_os.display(vExCountry, "vExCountry");
	}

	/**
	 * Compares all ten fields in tag order, with arrays and lists going through JceUtil.equals.
	 * The exact class check excludes subclasses.
	 */
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || o.getClass() != getClass()) {
			return false;
		} else {

			TransDownByTopicReq t = (TransDownByTopicReq) o;
			return (JceUtil.equals(sTopic, t.sTopic)
					&& JceUtil.equals(iUri, t.iUri)
					&& JceUtil.equals(vData, t.vData)
					&& JceUtil.equals(vExUids, t.vExUids)
					&& JceUtil.equals(vPlatform, t.vPlatform)
					&& JceUtil.equals(vExPlatform, t.vExPlatform)
					&& JceUtil.equals(vLang, t.vLang)
					&& JceUtil.equals(vExLang, t.vExLang)
					&& JceUtil.equals(vCountry, t.vCountry) && JceUtil.equals(
						vExCountry, t.vExCountry));
		}
	}

	public int getIUri() {
		return iUri;
	}

	public String getSTopic() {
		return sTopic;
	}

	public ArrayList<String> getVCountry() {
		return vCountry;
	}

	public byte[] getVData() {
		return vData;
	}

	public ArrayList<String> getVExCountry() {
		return vExCountry;
	}

	public ArrayList<String> getVExLang() {
		return vExLang;
	}

	public ArrayList<String> getVExPlatform() {
		return vExPlatform;
	}

	public ArrayList<Long> getVExUids() {
		return vExUids;
	}

	public ArrayList<String> getVLang() {
		return vLang;
	}

	public ArrayList<String> getVPlatform() {
		return vPlatform;
	}

	/**
	 * Passes ten per-field hashes, in tag order, through Arrays.hashCode. Keep this field set
	 * identical to the one in equals.
	 */
	public int hashCode() {
		int[] objs = new int[10];
		objs[0] = JceUtil.hashCode(sTopic);
		objs[1] = JceUtil.hashCode(iUri);
		objs[2] = JceUtil.hashCode(vData);
		objs[3] = JceUtil.hashCode(vExUids);
		objs[4] = JceUtil.hashCode(vPlatform);
		objs[5] = JceUtil.hashCode(vExPlatform);
		objs[6] = JceUtil.hashCode(vLang);
		objs[7] = JceUtil.hashCode(vExLang);
		objs[8] = JceUtil.hashCode(vCountry);
		objs[9] = JceUtil.hashCode(vExCountry);
		return Arrays.hashCode(objs);
	}

	public void readFrom(JceInputStream is) {
		// Unlike the other fields, the topic is read with readString and no fallback value.
		// Whatever readString returns replaces the initializer's empty string.
		setSTopic(is.readString(0, false));
		setIUri(is.read(iUri, 1, false));
		// Each cache is built on first use with one sample element (a zero byte, 0L or an empty
		// string), so the reader knows the element type of its tag. Later calls reuse it.
		if (cache_vData == null) {
			cache_vData = new byte[1];
			cache_vData[0] = 0;
		}

		setVData(is.read(cache_vData, 2, false));
		if (cache_vExUids == null) {
			cache_vExUids = new ArrayList<Long>();
			cache_vExUids.add(0L);
		}

		setVExUids((ArrayList<Long>) is.read(cache_vExUids, 3, false));
		// The six string lists follow one pattern on tags 4 through 9. Adding a filter needs a new
		// cache, a new tag here and the same tag in writeTo.
		if (cache_vPlatform == null) {
			cache_vPlatform = new ArrayList<String>();
			cache_vPlatform.add("");
		}

		setVPlatform((ArrayList<String>) is.read(cache_vPlatform, 4, false));
		if (cache_vExPlatform == null) {
			cache_vExPlatform = new ArrayList<String>();
			cache_vExPlatform.add("");
		}

		setVExPlatform((ArrayList<String>) is.read(cache_vExPlatform, 5, false));
		if (cache_vLang == null) {
			cache_vLang = new ArrayList<String>();
			cache_vLang.add("");
		}

		setVLang((ArrayList<String>) is.read(cache_vLang, 6, false));
		if (cache_vExLang == null) {
			cache_vExLang = new ArrayList<String>();
			cache_vExLang.add("");
		}

		setVExLang((ArrayList<String>) is.read(cache_vExLang, 7, false));
		if (cache_vCountry == null) {
			cache_vCountry = new ArrayList<String>();
			cache_vCountry.add("");
		}

		setVCountry((ArrayList<String>) is.read(cache_vCountry, 8, false));
		if (cache_vExCountry == null) {
			cache_vExCountry = new ArrayList<String>();
			cache_vExCountry.add("");
		}

		setVExCountry((ArrayList<String>) is.read(cache_vExCountry, 9, false));
	}

	public void setIUri(int iUri) {
		this.iUri = iUri;
	}

	public void setSTopic(String sTopic) {
		this.sTopic = sTopic;
	}

	public void setVCountry(ArrayList<String> vCountry) {
		this.vCountry = vCountry;
	}

	public void setVData(byte[] vData) {
		this.vData = vData;
	}

	public void setVExCountry(ArrayList<String> vExCountry) {
		this.vExCountry = vExCountry;
	}

	public void setVExLang(ArrayList<String> vExLang) {
		this.vExLang = vExLang;
	}

	public void setVExPlatform(ArrayList<String> vExPlatform) {
		this.vExPlatform = vExPlatform;
	}

	public void setVExUids(ArrayList<Long> vExUids) {
		this.vExUids = vExUids;
	}

	public void setVLang(ArrayList<String> vLang) {
		this.vLang = vLang;
	}

	public void setVPlatform(ArrayList<String> vPlatform) {
		this.vPlatform = vPlatform;
	}

	/**
	 * Only iUri is always written; every other field is written only when non-null. The tag
	 * numbers here must match the ones readFrom uses.
	 */
	public void writeTo(JceOutputStream _os) {
		if (null != sTopic) {
			_os.write(sTopic, 0);
		}
		_os.write(iUri, 1);
		if (null != vData) {
			_os.write(vData, 2);
		}
		if (null != vExUids) {
			_os.write(vExUids, 3);
		}
		if (null != vPlatform) {
			_os.write(vPlatform, 4);
		}
		if (null != vExPlatform) {
			_os.write(vExPlatform, 5);
		}
		if (null != vLang) {
			_os.write(vLang, 6);
		}
		if (null != vExLang) {
			_os.write(vExLang, 7);
		}
		if (null != vCountry) {
			_os.write(vCountry, 8);
		}
		if (null != vExCountry) {
			_os.write(vExCountry, 9);
		}
	}

	public static final Parcelable.Creator<TransDownByTopicReq> CREATOR = new Parcelable.Creator<TransDownByTopicReq>() {
		public TransDownByTopicReq createFromParcel(android.os.Parcel p) {

			// Recreates the request from the single byte array written by writeToParcel, decoding
			// it through readFrom into a new default instance.
			byte[] data = p.createByteArray();
			JceInputStream is = new JceInputStream();
			is.warp(data);
			TransDownByTopicReq data2 = new TransDownByTopicReq();
			data2.readFrom(is);
			return data2;
		}

		public TransDownByTopicReq[] newArray(int len) {
			return new TransDownByTopicReq[len];
		}
	};

	public void writeToParcel(android.os.Parcel p, int flag) {
		JceOutputStream k = new JceOutputStream();
		writeTo(k);
		p.writeByteArray(k.toByteArray());
	}
	public int describeContents() {
		return 0;
	}
	/**
	 * The setters are plain assignments, so the passed lists and array are stored by reference.
	 * Later changes to them show up in this object.
	 */
	public TransDownByTopicReq(String sTopic, int iUri, byte[] vData,
			ArrayList<Long> vExUids, ArrayList<String> vPlatform,
			ArrayList<String> vExPlatform, ArrayList<String> vLang,
			ArrayList<String> vExLang, ArrayList<String> vCountry,
			ArrayList<String> vExCountry) {
		setSTopic(sTopic);
		setIUri(iUri);
		setVData(vData);
		setVExUids(vExUids);
		setVPlatform(vPlatform);
		setVExPlatform(vExPlatform);
		setVLang(vLang);
		setVExLang(vExLang);
		setVCountry(vCountry);
		setVExCountry(vExCountry);
	}

	/**
	 * Returns the JCE struct name, which differs from the Java class name returned by
	 * fullClassName.
	 */
	public String className() {
		return "Nimo.TransDownByTopicReq";
	}

	public String fullClassName() {
		return "com.calnorel.wup.nimotransdown.TransDownByTopicReq";
	}

}
