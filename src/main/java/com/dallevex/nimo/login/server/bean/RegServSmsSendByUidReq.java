/*
 * Carries a request to send an SMS verification code to an account named by uid, encoded in the
 * Jce tagged format. writeTo writes each field under a fixed tag from 0 to 8, and readFrom reads
 * the fields back under the same tags. Tag numbers and field types must therefore stay matched
 * between the two methods and with any peer that decodes the bytes. header, uid and bizType are
 * read as required. The other fields are optional and are left out of the output when null. equals
 * compares all nine fields through JceUtil.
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

/**
 * 根据Uid方式发送短信验证码请求
 *
 */
public final class RegServSmsSendByUidReq extends JceStruct implements Cloneable
{
	public RequestHeader header = null;

	public ProtoInfo protoInfo = null;

	public DeviceInfo deviceInfo = null;

	public long uid = 0L;

	public int bizType = 0;

	public String sessiondData = "";

	public byte[] cred = null;

	public String biztoken = "";

	public int deliverType = 0;

	public RegServSmsSendByUidReq()
	{
	}

	/**
	 * Stores the given references as they are, with no null checks. A null String, struct or array
	 * passed here is later skipped by writeTo, except header, which is written unconditionally.
	 */
	public RegServSmsSendByUidReq(RequestHeader header, ProtoInfo protoInfo, DeviceInfo deviceInfo, long uid, int bizType, String sessiondData, byte[] cred, String biztoken, int deliverType)
	{
		this.header = header;
		this.protoInfo = protoInfo;
		this.deviceInfo = deviceInfo;
		this.uid = uid;
		this.bizType = bizType;
		this.sessiondData = sessiondData;
		this.cred = cred;
		this.biztoken = biztoken;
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
		if (RegServSmsSendByUidReq.class != o.getClass())
		{
			return false;
		}
		RegServSmsSendByUidReq t = (RegServSmsSendByUidReq)o;
		return (JceUtil.equals(this.header, t.header)
			 && JceUtil.equals(this.protoInfo, t.protoInfo)
			 && JceUtil.equals(this.deviceInfo, t.deviceInfo)
			 && JceUtil.equals(this.uid, t.uid)
			 && JceUtil.equals(this.bizType, t.bizType)
			 && JceUtil.equals(this.sessiondData, t.sessiondData)
			 && JceUtil.equals(this.cred, t.cred)
			 && JceUtil.equals(this.biztoken, t.biztoken)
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
		_ds.display(this.uid, "uid");
		_ds.display(this.bizType, "bizType");
		_ds.display(this.sessiondData, "sessiondData");
		_ds.display(this.cred, "cred");
		_ds.display(this.biztoken, "biztoken");
		_ds.display(this.deliverType, "deliverType");
	}

	/**
	 * Static templates, shared by all instances, created lazily on the first readFrom and passed
	 * to the stream so it knows which struct type to decode at each tag.
	 */
	static RequestHeader cache_header;

	static ProtoInfo cache_protoInfo;

	static DeviceInfo cache_deviceInfo;

	static int cache_bizType;

	static byte[] cache_cred;
	/**
	 * Reads tags 0 to 8 in order. For primitive fields, the current value is passed to the stream
	 * as the starting value for that tag. Tags 0, 3 and 4 are read as required.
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
		this.uid = _is.read(this.uid, 3, true);
		this.bizType = _is.read(this.bizType, 4, true);
		this.sessiondData = _is.readString(5, false);
		if (cache_cred == null)
		{
			// This one-byte array is handed to the stream as the template for tag 6, so cred is
			// decoded as a byte array.
			cache_cred = new byte[1];
			cache_cred[0] = 0;
		}
		this.cred = _is.read(cache_cred, 6, false);
		this.biztoken = _is.readString(7, false);
		this.deliverType = _is.read(this.deliverType, 8, false);
	}

	/**
	 * header, uid, bizType and deliverType are always written, so deliverType appears even when it
	 * is 0. Each null optional reference is skipped, so its tag is simply absent from the output.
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
		_os.write(this.uid, 3);
		_os.write(this.bizType, 4);
		if (null != this.sessiondData)
		{
			_os.write(this.sessiondData, 5);
		}
		if (null != this.cred)
		{
			_os.write(this.cred, 6);
		}
		if (null != this.biztoken)
		{
			_os.write(this.biztoken, 7);
		}
		_os.write(this.deliverType, 8);
	}
}
