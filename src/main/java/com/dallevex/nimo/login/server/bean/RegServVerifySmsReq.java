/*
 * Holds a request that submits a mobile number and SMS code, together with the request header,
 * protocol and device info, a business type, session data and a list of app ids. It converts to
 * and from the JCE tagged binary form. readFrom and writeTo use the same tag numbers, 0 through 7,
 * in field order, so a change to one must be mirrored in the other. equals compares all eight
 * fields through JceUtil, and display prints them in the same order.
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

import java.util.ArrayList;

public final class RegServVerifySmsReq extends JceStruct implements Cloneable
{
	public RequestHeader header = null;
	public ProtoInfo protoInfo = null;
	public DeviceInfo deviceInfo = null;
	public String mobile = "";
	public String smsCode = "";
	public int bizType = 0;

	public String sessionData = "";

	public ArrayList<String> bizAppids = null;

	public RegServVerifySmsReq()
	{
	}

	public RegServVerifySmsReq(RequestHeader header, ProtoInfo protoInfo, DeviceInfo deviceInfo, String mobile, String smsCode, int bizType, String sessionData, ArrayList<String> bizAppids)
	{
		this.header = header;
		this.protoInfo = protoInfo;
		this.deviceInfo = deviceInfo;
		this.mobile = mobile;
		this.smsCode = smsCode;
		this.bizType = bizType;
		this.sessionData = sessionData;
		this.bizAppids = bizAppids;
	}

	/**
	 * Two requests are equal only when they are of exactly this class and every field matches
	 * under JceUtil.equals, including the bizAppids list.
	 */
	@Override
	public boolean equals(Object o)
	{
		if ( this == o ) return true;
		if ( o == null || getClass() != o.getClass() ) return false;

		RegServVerifySmsReq other = (RegServVerifySmsReq)o;

		return 
				( JceUtil.equals(this.header, other.header) ) &&
				( JceUtil.equals(this.protoInfo, other.protoInfo) ) &&
				( JceUtil.equals(this.deviceInfo, other.deviceInfo) ) &&
				( JceUtil.equals(this.mobile, other.mobile) ) &&
				( JceUtil.equals(this.smsCode, other.smsCode) ) &&
				( JceUtil.equals(this.bizType, other.bizType) ) &&
				( JceUtil.equals(this.sessionData, other.sessionData) ) &&
				( JceUtil.equals(this.bizAppids, other.bizAppids) );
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
	 * Returns null only if super.clone throws CloneNotSupportedException, which the empty handler
	 * discards.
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

	@Override
	public void display( StringBuilder _os, int _level )
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(header, "header");
		_ds.display(protoInfo, "protoInfo");
		_ds.display(deviceInfo, "deviceInfo");
		_ds.display(mobile, "mobile");
		_ds.display(smsCode, "smsCode");
		_ds.display(bizType, "bizType");
		_ds.display(sessionData, "sessionData");
		_ds.display(bizAppids, "bizAppids");
	}

	/**
	 * Static prototypes passed to JceInputStream.read so it knows which type to decode at each
	 * tag; they are created lazily on the first readFrom call and shared by every instance.
	 */
	static RequestHeader cache_header;
	static ProtoInfo cache_protoInfo;
	static DeviceInfo cache_deviceInfo;
	static ArrayList<String> cache_bizAppids;

	@Override
	public void readFrom( JceInputStream _is )
	{
		if ( null == cache_header )
		{
			cache_header = new RequestHeader();
		}
		// Tags 0, 3 and 5 are read as required; the other tags are optional.
		this.header = (RequestHeader) _is.read(cache_header, 0, true);
		if ( null == cache_protoInfo )
		{
			cache_protoInfo = new ProtoInfo();
		}
		this.protoInfo = (ProtoInfo) _is.read(cache_protoInfo, 1, false);
		if ( null == cache_deviceInfo )
		{
			cache_deviceInfo = new DeviceInfo();
		}
		this.deviceInfo = (DeviceInfo) _is.read(cache_deviceInfo, 2, false);
		this.mobile = _is.readString(3, true);
		this.smsCode = _is.readString(4, false);
		// The current bizType is passed as the default value, which is 0 on a freshly built
		// object.
		this.bizType = _is.read(this.bizType, 5, true);
		this.sessionData = _is.readString(6, false);
		if ( null == cache_bizAppids )
		{
			cache_bizAppids = new ArrayList<String>();
			// The single empty string tells the stream that the list holds strings.
			cache_bizAppids.add("");
		}
		this.bizAppids = (ArrayList<String>) _is.read(cache_bizAppids, 7, false);
	}

	@Override
	public void writeTo( JceOutputStream _os )
	{
		// header, mobile and bizType are written without a check, matching their required reads;
		// the null checks on the optional fields leave those tags out of the output.
		_os.write(header, 0);
		if ( null != this.protoInfo )
		{
			_os.write(protoInfo, 1);
		}
		if ( null != this.deviceInfo )
		{
			_os.write(deviceInfo, 2);
		}
		_os.write(mobile, 3);
		if ( null != this.smsCode )
		{
			_os.write(smsCode, 4);
		}
		_os.write(bizType, 5);
		if ( null != this.sessionData )
		{
			_os.write(sessionData, 6);
		}
		if ( null != this.bizAppids )
		{
			_os.write(bizAppids, 7);
		}
	}

}
