/*
 * Describes one advertisement record: ids, audit fields, a time window, target country and room
 * strings, an icon, and jump addresses for each platform. It converts the record to and from the
 * JCE tagged format with tags 0 through 15. Unlike the other structs here, it is not Parcelable
 * and has no getters or setters, so callers use the public fields directly. readFrom and writeTo
 * must give each field the same tag and type, and display, equals and hashCode walk the same
 * sixteen fields in tag order.
 */
package com.calnorel.wup.nimo_buss;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class AdvertiseManager extends JceStruct implements Cloneable
{
	public int id = 0;//广告id
	public String adminName = "";//创建人
	public long createTime = 0;//创建时间
	public long updateTime = 0;//更新时间
	public int version = 0;//版本
	public String andrSkipUrl = "";//安卓跳转地址
	public String countryCodes = "";//国家地区代码
	public long endTime = 0;//结束时间
	public String icon = "";//icon地址
	public String iosSkipUrl = "";//ios跳转地址
	public String name = "";//广告名称
	public String roomIds = "";//房间ID
	/**
	 * Only the values 1 and 2 have named constants below. Nothing checks skipType against them, so
	 * any int read from tag 12 is kept as is.
	 */
	public int skipType = 0;//跳转类型 1-h5，2-market
    public static final int SKIP_TYPE_H5 = 1;
    public static final int SKIP_TYPE_MARKET = 2;
	public long startTime = 0;//开始时间
	public String terminalType = "";//终端类型
	public String webSkipUrl = "";//网站跳转地址

    /**
     * Leaves every field at its declared default, with numbers at 0 and strings empty.
     */
    public AdvertiseManager() {
        
    }

    /**
     * Assigns all sixteen fields as given, without checks, so null strings stay null and writeTo
     * later omits them.
     */
    public AdvertiseManager(int id, String adminName, long createTime, long updateTime, int version, String andrSkipUrl, String countryCodes, long endTime, String icon, String iosSkipUrl, String name, String roomIds, int skipType, long startTime, String terminalType, String webSkipUrl) {
		this.id = id;
		this.adminName = adminName;
		this.createTime = createTime;
		this.updateTime = updateTime;
		this.version = version;
		this.andrSkipUrl = andrSkipUrl;
		this.countryCodes = countryCodes;
		this.endTime = endTime;
		this.icon = icon;
		this.iosSkipUrl = iosSkipUrl;
		this.name = name;
		this.roomIds = roomIds;
		this.skipType = skipType;
		this.startTime = startTime;
		this.terminalType = terminalType;
		this.webSkipUrl = webSkipUrl;
    }

	@Override
	public void readFrom(JceInputStream _is) {
		// Numeric reads pass the current value, which the stream returns when that optional tag is
		// absent. String reads pass none, so the stream's result for a missing tag replaces the
		// string. Because fields are overwritten in place, reusing one object for several reads
		// can carry numbers over. For example, if the second record lacks tag 7, endTime keeps the
		// value from the first.
		this.id = _is.read(id, 0, false);
		this.adminName = _is.readString(1, false);
		this.createTime = _is.read(createTime, 2, false);
		this.updateTime = _is.read(updateTime, 3, false);
		this.version = _is.read(version, 4, false);
		this.andrSkipUrl = _is.readString(5, false);
		this.countryCodes = _is.readString(6, false);
		this.endTime = _is.read(endTime, 7, false);
		this.icon = _is.readString(8, false);
		this.iosSkipUrl = _is.readString(9, false);
		this.name = _is.readString(10, false);
		this.roomIds = _is.readString(11, false);
		this.skipType = _is.read(skipType, 12, false);
		this.startTime = _is.read(startTime, 13, false);
		this.terminalType = _is.readString(14, false);
		this.webSkipUrl = _is.readString(15, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// Primitive fields are written unconditionally, so an id of 0 still appears as tag 0.
		// String fields are written only when non-null.
		_os.write(this.id, 0);
		if (null != adminName) {
			_os.write(this.adminName, 1);
		}

		_os.write(this.createTime, 2);
		_os.write(this.updateTime, 3);
		_os.write(this.version, 4);
		if (null != andrSkipUrl) {
			_os.write(this.andrSkipUrl, 5);
		}
		if (null != countryCodes) {
			_os.write(this.countryCodes, 6);
		}

		_os.write(this.endTime, 7);
		if (null != icon) {
			_os.write(this.icon, 8);
		}
		if (null != iosSkipUrl) {
			_os.write(this.iosSkipUrl, 9);
		}
		if (null != name) {
			_os.write(this.name, 10);
		}
		if (null != roomIds) {
			_os.write(this.roomIds, 11);
		}
		_os.write(this.skipType, 12);
		_os.write(this.startTime, 13);
		if (null != terminalType) {
			_os.write(this.terminalType, 14);
		}
		if (null != webSkipUrl) {
			_os.write(this.webSkipUrl, 15);
		}

	}

	@Override
	public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(id, "id");
		_ds.display(adminName, "adminName");
		_ds.display(createTime, "createTime");
		_ds.display(updateTime, "updateTime");
		_ds.display(version, "version");
		_ds.display(andrSkipUrl, "andrSkipUrl");
		_ds.display(countryCodes, "countryCodes");
		_ds.display(endTime, "endTime");
		_ds.display(icon, "icon");
		_ds.display(iosSkipUrl, "iosSkipUrl");
		_ds.display(name, "name");
		_ds.display(roomIds, "roomIds");
		_ds.display(skipType, "skipType");
		_ds.display(startTime, "startTime");
		_ds.display(terminalType, "terminalType");
		_ds.display(webSkipUrl, "webSkipUrl");
    }

	@Override
	public boolean equals(Object _o) {
		if (this == _o) return true;
		if (_o == null || getClass() != _o.getClass()) return false;
        AdvertiseManager other = (AdvertiseManager) _o;
		// Compares the fields with JceUtil in tag order and stops at the first difference. The
		// getClass check means an instance of a subclass never equals an instance of this class.
		return JceUtil.equals(this.id, other.id) &&
			JceUtil.equals(this.adminName, other.adminName) &&
			JceUtil.equals(this.createTime, other.createTime) &&
			JceUtil.equals(this.updateTime, other.updateTime) &&
			JceUtil.equals(this.version, other.version) &&
			JceUtil.equals(this.andrSkipUrl, other.andrSkipUrl) &&
			JceUtil.equals(this.countryCodes, other.countryCodes) &&
			JceUtil.equals(this.endTime, other.endTime) &&
			JceUtil.equals(this.icon, other.icon) &&
			JceUtil.equals(this.iosSkipUrl, other.iosSkipUrl) &&
			JceUtil.equals(this.name, other.name) &&
			JceUtil.equals(this.roomIds, other.roomIds) &&
			JceUtil.equals(this.skipType, other.skipType) &&
			JceUtil.equals(this.startTime, other.startTime) &&
			JceUtil.equals(this.terminalType, other.terminalType) &&
			JceUtil.equals(this.webSkipUrl, other.webSkipUrl);
	}

	@Override
	public int hashCode() {
		// Combines the per-field hashes of the same sixteen fields that equals uses, keeping the
		// two consistent.
		return Arrays.hashCode(new int[]{JceUtil.hashCode(id), JceUtil.hashCode(adminName), JceUtil.hashCode(createTime), JceUtil.hashCode(updateTime), JceUtil.hashCode(version), JceUtil.hashCode(andrSkipUrl), JceUtil.hashCode(countryCodes), JceUtil.hashCode(endTime), JceUtil.hashCode(icon), JceUtil.hashCode(iosSkipUrl), JceUtil.hashCode(name), JceUtil.hashCode(roomIds), JceUtil.hashCode(skipType), JceUtil.hashCode(startTime), JceUtil.hashCode(terminalType), JceUtil.hashCode(webSkipUrl)});
	}

	/**
	 * Object.clone copies every field. Each field is either a primitive or an immutable String, so
	 * the copy shares no mutable state. A CloneNotSupportedException yields null.
	 */
	@Override 
    public Object clone()
    {
        Object o = null;
        try
        {
            o = super.clone();
        }
        catch (CloneNotSupportedException e)
        {
        }
        return o;
    }

    /**
     * Returns a fixed dotted module-and-struct name, while fullClassName returns the Java class
     * name.
     */
    public String className() {
        return "NimoBuss.AdvertiseManager";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.AdvertiseManager";
    }
}
