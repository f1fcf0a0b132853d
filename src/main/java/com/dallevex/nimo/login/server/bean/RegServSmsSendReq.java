/*
 * Carries a request to send an SMS verification code to a mobile number, encoded in the Jce tagged
 * format. writeTo writes header, protoInfo, deviceInfo, mobile, bizType, sessiondData and
 * deliverType under tags 0 to 6, and readFrom reads them back under the same tags. The tag numbers
 * and types must stay matched in both methods. header, mobile and bizType are read as required.
 */
package com.dallevex.nimo.login.server.bean;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.udbgateway.DeviceInfo;
import com.calnorel.wup.udbgateway.ProtoInfo;
import com.calnorel.wup.udbgateway.RequestHeader;

public final class RegServSmsSendReq extends JceStruct implements Cloneable
{
	public RequestHeader header = null;

	public ProtoInfo protoInfo = null;

	public DeviceInfo deviceInfo = null;

	public String mobile = "";

	public int bizType = 0;

	public String sessiondData = "";

	public int deliverType = 0;

	public RegServSmsSendReq()
	{
	}

	/**
	 * Keeps the given references as they are. A null protoInfo, deviceInfo or sessiondData is
	 * later left out by writeTo, while mobile is written at tag 3 without a null check.
	 */
	public RegServSmsSendReq(RequestHeader header, ProtoInfo protoInfo, DeviceInfo deviceInfo, String mobile, int bizType, String sessiondData, int deliverType)
	{
		this.header = header;
		this.protoInfo = protoInfo;
		this.deviceInfo = deviceInfo;
		this.mobile = mobile;
		this.bizType = bizType;
		this.sessiondData = sessiondData;
		this.deliverType = deliverType;
	}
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

	public boolean equals(Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (null == o)
		{
			return false;
		}
		if (RegServSmsSendReq.class != o.getClass())
		{
			return false;
		}
		RegServSmsSendReq t = (RegServSmsSendReq)o;
		return (JceUtil.equals(this.header, t.header)
			 && JceUtil.equals(this.protoInfo, t.protoInfo)
			 && JceUtil.equals(this.deviceInfo, t.deviceInfo)
			 && JceUtil.equals(this.mobile, t.mobile)
			 && JceUtil.equals(this.bizType, t.bizType)
			 && JceUtil.equals(this.sessiondData, t.sessiondData)
			 && JceUtil.equals(this.deliverType, t.deliverType)
		);
	}

	public int hashCode()
	{
		try
		{
			throw new Exception("Need define key first!");
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
		return 0;
	}

	public void display(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(this.header, "header");
		_ds.display(this.protoInfo, "protoInfo");
		_ds.display(this.deviceInfo, "deviceInfo");
		_ds.display(this.mobile, "mobile");
		_ds.display(this.bizType, "bizType");
		_ds.display(this.sessiondData, "sessiondData");
		_ds.display(this.deliverType, "deliverType");
	}

	/**
	 * Templates shared by every instance, created on first use in readFrom, so that the stream can
	 * decode the nested structs at tags 0 to 2.
	 */
	static RequestHeader cache_header;

	static ProtoInfo cache_protoInfo;

	static DeviceInfo cache_deviceInfo;

	static int cache_bizType;
	/**
	 * Tag 3 (mobile) is required here, unlike the uid-based request, which puts a required long
	 * uid at tag 3. For bizType and deliverType, the current field value is passed to the stream
	 * as the starting value.
	 */
	public void readFrom(JceInputStream _is)
	{
		if (cache_header == null)
		{
			cache_header = new RequestHeader();
		}
		this.header = (RequestHeader) _is.read(cache_header, 0, true);
		if (cache_protoInfo == null)
		{
			cache_protoInfo = new ProtoInfo();
		}
		this.protoInfo = (ProtoInfo) _is.read(cache_protoInfo, 1, false);
		if (cache_deviceInfo == null)
		{
			cache_deviceInfo = new DeviceInfo();
		}
		this.deviceInfo = (DeviceInfo) _is.read(cache_deviceInfo, 2, false);
		this.mobile = _is.readString(3, true);
		this.bizType = _is.read(this.bizType, 4, true);
		this.sessiondData = _is.readString(5, false);
		this.deliverType = _is.read(this.deliverType, 6, false);
	}

	/**
	 * Only protoInfo, deviceInfo and sessiondData are null-checked. header, mobile, bizType and
	 * deliverType are written every time, deliverType even when it is 0.
	 */
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.header, 0);
		if (null != this.protoInfo)
		{
			_os.write(this.protoInfo, 1);
		}
		if (null != this.deviceInfo)
		{
			_os.write(this.deviceInfo, 2);
		}
		_os.write(this.mobile, 3);
		_os.write(this.bizType, 4);
		if (null != this.sessiondData)
		{
			_os.write(this.sessiondData, 5);
		}
		_os.write(this.deliverType, 6);
	}
}
