/*
 * Carries a request to check an SMS verification code for an account named by uid, encoded in the
 * Jce tagged format. Unlike the send requests, every field is assigned through its setter, both in
 * the constructors and in readFrom. writeTo writes fields under tags 0 to 8, and readFrom reads
 * them back under the same tags, so the two methods must keep the same tag numbers and types.
 * header, uid and bizType are read as required. smsCode, sessionData, cred, biztoken and the
 * nested protoInfo and deviceInfo are optional, and writeTo leaves each one out when it is null.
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
 * 根据Uid方式短信校验请求
 *
 */
public final class RegServVerifySmsByUidReq extends JceStruct implements Cloneable
{
	public RequestHeader header = null;

	public ProtoInfo protoInfo = null;

	public DeviceInfo deviceInfo = null;

	public long uid = 0L;

	public String smsCode = "";

	public int bizType = 0;

	public String sessionData = "";

	public byte[] cred = null;

	public String biztoken = "";

	/**
	 * Field initializers have already run when this body executes, so every setter call except
	 * setHeader(null) writes the field's own default back. A new object therefore has header null,
	 * uid 0, bizType 0 and empty strings.
	 */
	public RegServVerifySmsByUidReq()
	{
		setHeader(null);
		setProtoInfo(protoInfo);
		setDeviceInfo(deviceInfo);
		setUid(uid);
		setSmsCode(smsCode);
		setBizType(bizType);
		setSessionData(sessionData);
		setCred(cred);
		setBiztoken(biztoken);
	}

	/**
	 * Assigns each argument through its setter, with no copying or null checks.
	 */
	public RegServVerifySmsByUidReq(RequestHeader header, ProtoInfo protoInfo, DeviceInfo deviceInfo, long uid, String smsCode, int bizType, String sessionData, byte[] cred, String biztoken)
	{
		setHeader(header);
		setProtoInfo(protoInfo);
		setDeviceInfo(deviceInfo);
		setUid(uid);
		setSmsCode(smsCode);
		setBizType(bizType);
		setSessionData(sessionData);
		setCred(cred);
		setBiztoken(biztoken);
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
		if (RegServVerifySmsByUidReq.class != o.getClass())
		{
			return false;
		}
		RegServVerifySmsByUidReq t = (RegServVerifySmsByUidReq)o;
		return (JceUtil.equals(this.header, t.header)
			 && JceUtil.equals(this.protoInfo, t.protoInfo)
			 && JceUtil.equals(this.deviceInfo, t.deviceInfo)
			 && JceUtil.equals(this.uid, t.uid)
			 && JceUtil.equals(this.smsCode, t.smsCode)
			 && JceUtil.equals(this.bizType, t.bizType)
			 && JceUtil.equals(this.sessionData, t.sessionData)
			 && JceUtil.equals(this.cred, t.cred)
			 && JceUtil.equals(this.biztoken, t.biztoken)
		);
	}

	public int getBizType()
	{
		return bizType;
	}

	public String getBiztoken()
	{
		return biztoken;
	}

	/**
	 * Returns the stored array itself, so changes a caller makes to it show up in this request.
	 */
	public byte[] getCred()
	{
		return cred;
	}

	public DeviceInfo getDeviceInfo()
	{
		return deviceInfo;
	}

	public RequestHeader getHeader()
	{
		return header;
	}

	public ProtoInfo getProtoInfo()
	{
		return protoInfo;
	}

	public String getSessionData()
	{
		return sessionData;
	}

	public String getSmsCode()
	{
		return smsCode;
	}

	public long getUid()
	{
		return uid;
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

	/**
	 * Static templates shared across instances, created lazily by readFrom so that the stream can
	 * decode the nested structs and the byte array.
	 */
	static RequestHeader cache_header;

	static ProtoInfo cache_protoInfo;

	static DeviceInfo cache_deviceInfo;

	static int cache_bizType;

	static byte[] cache_cred;
	/**
	 * Tag layout differs from the send-by-uid request: smsCode is at tag 4 and bizType at tag 5,
	 * so the two request types cannot decode each other's bytes. Values pass through the setters
	 * rather than direct assignment.
	 */
	public void readFrom(JceInputStream _is)
	{
		if (cache_header == null)
		{
			cache_header = new RequestHeader();
		}
		setHeader((RequestHeader) _is.read(cache_header, 0, true));
		if (cache_protoInfo == null)
		{
			cache_protoInfo = new ProtoInfo();
		}
		setProtoInfo((ProtoInfo) _is.read(cache_protoInfo, 1, false));
		if (cache_deviceInfo == null)
		{
			cache_deviceInfo = new DeviceInfo();
		}
		setDeviceInfo((DeviceInfo) _is.read(cache_deviceInfo, 2, false));
		// The current uid is handed to the stream as the starting value for required tag 3, and
		// the same pattern is used for bizType at tag 5.
		setUid(_is.read(uid, 3, true));
		setSmsCode(_is.readString(4, false));
		setBizType(_is.read(bizType, 5, true));
		setSessionData(_is.readString(6, false));
		if (cache_cred == null)
		{
			// This one-byte array is passed as the template for tag 7, so cred is decoded as a
			// byte array.
			cache_cred = new byte[1];
			cache_cred[0] = 0;
		}
		setCred(_is.read(cache_cred, 7, false));
		setBiztoken(_is.readString(8, false));
	}

	public void setBizType(int bizType)
	{
		this.bizType = bizType;
	}

	public void setBiztoken(String biztoken)
	{
		this.biztoken = biztoken;
	}

	public void setCred(byte[] cred)
	{
		this.cred = cred;
	}

	public void setDeviceInfo(DeviceInfo deviceInfo)
	{
		this.deviceInfo = deviceInfo;
	}

	public void setHeader(RequestHeader header)
	{
		this.header = header;
	}

	public void setProtoInfo(ProtoInfo protoInfo)
	{
		this.protoInfo = protoInfo;
	}

	public void setSessionData(String sessionData)
	{
		this.sessionData = sessionData;
	}

	public void setSmsCode(String smsCode)
	{
		this.smsCode = smsCode;
	}

	public void setUid(long uid)
	{
		this.uid = uid;
	}

	/**
	 * uid and bizType are always written, even at 0. header at tag 0 has no null check, while each
	 * null optional reference is skipped and its tag is absent.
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
		if (null != this.smsCode)
		{
			_os.write(this.smsCode, 4);
		}
		_os.write(this.bizType, 5);
		if (null != this.sessionData)
		{
			_os.write(this.sessionData, 6);
		}
		if (null != this.cred)
		{
			_os.write(this.cred, 7);
		}
		if (null != this.biztoken)
		{
			_os.write(this.biztoken, 8);
		}
	}

	/**
	 * Prints the fields in tag order, so the output lines up with what writeTo encodes.
	 */
	public void display(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(this.header, "header");
		_ds.display(this.protoInfo, "protoInfo");
		_ds.display(this.deviceInfo, "deviceInfo");
		_ds.display(this.uid, "uid");
		_ds.display(this.smsCode, "smsCode");
		_ds.display(this.bizType, "bizType");
		_ds.display(this.sessionData, "sessionData");
		_ds.display(this.cred, "cred");
		_ds.display(this.biztoken, "biztoken");
	}
	
}
