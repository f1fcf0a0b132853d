/*
 * Holds a request that sets a new password for a uid using an SMS code. It also carries the
 * request header, protocol and device info, session data, a byte-array credential and a biz token,
 * and converts to and from the JCE tagged binary form on tags 0 through 8. Unlike the other
 * request classes here, every field write in the constructors and in readFrom goes through the
 * plain setters, and getters expose each field. writeTo must keep the same tag numbers as
 * readFrom; header at tag 0 and uid at tag 3 are the only required ones.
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

public final class SmsChangePasswordReq extends JceStruct implements Cloneable
{
	public RequestHeader header = null;
	public ProtoInfo protoInfo = null;
	public DeviceInfo deviceInfo = null;
	public long uid = 0;
	public String newPassword = "";
	public String smsCode = "";

	public String sessionData = "";

	public byte[] cred = null;

	public String biztoken = "";

	/**
	 * The no-argument constructor passes each field's own initializer back to its setter, so a new
	 * instance keeps those defaults: null for the objects and cred, 0 for uid, and empty strings
	 * for the other fields.
	 */
	public SmsChangePasswordReq()
	{
		setHeader(header);
		setProtoInfo(protoInfo);
		setDeviceInfo(deviceInfo);
		setUid(uid);
		setNewPassword(newPassword);
		setSmsCode(smsCode);
		setSessionData(sessionData);
		setCred(cred);
		setBiztoken(biztoken);
	}

	public SmsChangePasswordReq(RequestHeader header, ProtoInfo protoInfo, DeviceInfo deviceInfo, long uid, String newPassword, String smsCode, String sessionData, byte[] cred, String biztoken)
	{
		setHeader(header);
		setProtoInfo(protoInfo);
		setDeviceInfo(deviceInfo);
		setUid(uid);
		setNewPassword(newPassword);
		setSmsCode(smsCode);
		setSessionData(sessionData);
		setCred(cred);
		setBiztoken(biztoken);
	}

	/**
	 * Matches only instances of exactly this class whose nine fields all compare equal under
	 * JceUtil.equals.
	 */
	@Override
	public boolean equals(Object o)
	{
		if ( this == o ) return true;
		if ( o == null || getClass() != o.getClass() ) return false;

		SmsChangePasswordReq other = (SmsChangePasswordReq)o;

		return 
				( JceUtil.equals(this.header, other.header) ) &&
				( JceUtil.equals(this.protoInfo, other.protoInfo) ) &&
				( JceUtil.equals(this.deviceInfo, other.deviceInfo) ) &&
				( JceUtil.equals(this.uid, other.uid) ) &&
				( JceUtil.equals(this.newPassword, other.newPassword) ) &&
				( JceUtil.equals(this.smsCode, other.smsCode) ) &&
				( JceUtil.equals(this.sessionData, other.sessionData) ) &&
				( JceUtil.equals(this.cred, other.cred) ) &&
				( JceUtil.equals(this.biztoken, other.biztoken) );
	}

	@Override
	public int hashCode()
	{
		try
		{
			throw new Exception("Need define key first!");
		}
		catch ( Exception ex )
		{
			( ex ).printStackTrace();
		}
		return 0;
	}

	/**
	 * Returns null only if super.clone throws CloneNotSupportedException.
	 */
	@Override
	public Object clone()
	{
		Object o = null;
		try
		{
			o = super.clone();
		}
		catch ( CloneNotSupportedException ex )
		{
		}
		return o;
	}

	public String getBiztoken()
	{
		return biztoken;
	}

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

	public String getNewPassword()
	{
		return newPassword;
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

	/**
	 * Prints every field under its name at nesting level _level, including newPassword, smsCode
	 * and cred.
	 */
	@Override
	public void display( StringBuilder _os, int _level )
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(header, "header");
		_ds.display(protoInfo, "protoInfo");
		_ds.display(deviceInfo, "deviceInfo");
		_ds.display(uid, "uid");
		_ds.display(newPassword, "newPassword");
		_ds.display(smsCode, "smsCode");
		_ds.display(sessionData, "sessionData");
		_ds.display(cred, "cred");
		_ds.display(biztoken, "biztoken");
	}

	/**
	 * Static type prototypes for readFrom, created on first use and shared across instances;
	 * cache_cred holds one zero byte so the stream decodes tag 7 as a byte array.
	 */
	static RequestHeader cache_header;
	static ProtoInfo cache_protoInfo;
	static DeviceInfo cache_deviceInfo;
	static byte [] cache_cred;

	@Override
	public void readFrom( JceInputStream _is )
	{
		if ( null == cache_header )
		{
			cache_header = new RequestHeader();
		}
		setHeader((RequestHeader) _is.read(cache_header, 0, true));
		if ( null == cache_protoInfo )
		{
			cache_protoInfo = new ProtoInfo();
		}
		setProtoInfo((ProtoInfo) _is.read(cache_protoInfo, 1, false));
		if ( null == cache_deviceInfo )
		{
			cache_deviceInfo = new DeviceInfo();
		}
		setDeviceInfo((DeviceInfo) _is.read(cache_deviceInfo, 2, false));
		// uid is required at tag 3, and its current value is passed as the default.
		setUid(_is.read(this.uid, 3, true));
		setNewPassword(_is.readString(4, false));
		setSmsCode(_is.readString(5, false));
		setSessionData(_is.readString(6, false));
		if ( null == cache_cred )
		{
			cache_cred = new byte[1];
			cache_cred[0] = (byte)0;
		}
		setCred(_is.read(cache_cred, 7, false));
		setBiztoken(_is.readString(8, false));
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

	public void setNewPassword(String newPassword)
	{
		this.newPassword = newPassword;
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

	@Override
	public void writeTo( JceOutputStream _os )
	{
		// Only header and uid are written without a null check, matching the two required reads;
		// each other field is skipped when null so its tag is absent.
		_os.write(header, 0);
		if ( null != this.protoInfo )
		{
			_os.write(protoInfo, 1);
		}
		if ( null != this.deviceInfo )
		{
			_os.write(deviceInfo, 2);
		}
		_os.write(uid, 3);
		if ( null != this.newPassword )
		{
			_os.write(newPassword, 4);
		}
		if ( null != this.smsCode )
		{
			_os.write(smsCode, 5);
		}
		if ( null != this.sessionData )
		{
			_os.write(sessionData, 6);
		}
		if ( null != this.cred )
		{
			_os.write(cred, 7);
		}
		if ( null != this.biztoken )
		{
			_os.write(biztoken, 8);
		}
	}

}
