/*
 * Holds the reply to the SMS verification request: a response header at tag 0 and a sessiondData
 * string at tag 1, converted to and from the JCE tagged binary form. readFrom requires tag 0 and
 * treats tag 1 as optional. writeTo always writes the header but writes sessiondData only when it
 * is not null.
 */
package com.dallevex.nimo.login.server.bean;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.udbgateway.ResponseHeader;

public final class RegServVerifySmsResp extends JceStruct implements Cloneable
{
	public ResponseHeader header = null;
	public String sessiondData = "";

	public RegServVerifySmsResp()
	{
	}

	public RegServVerifySmsResp(ResponseHeader header, String sessiondData)
	{
		this.header = header;
		this.sessiondData = sessiondData;
	}

	@Override
	public boolean equals(Object o)
	{
		if ( this == o ) return true;
		if ( o == null || getClass() != o.getClass() ) return false;

		RegServVerifySmsResp other = (RegServVerifySmsResp)o;

		return 
				( JceUtil.equals(this.header, other.header) ) &&
				( JceUtil.equals(this.sessiondData, other.sessiondData) );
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

	@Override
	public Object clone()
	{
		// Returns null only if super.clone throws CloneNotSupportedException.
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
		_ds.display(sessiondData, "sessiondData");
	}

	/**
	 * Prototype that tells JceInputStream to decode tag 0 as a ResponseHeader; it is created on
	 * the first readFrom call and shared by all instances.
	 */
	static ResponseHeader cache_header;

	@Override
	public void readFrom( JceInputStream _is )
	{
		if ( null == cache_header )
		{
			cache_header = new ResponseHeader();
		}
		this.header = (ResponseHeader) _is.read(cache_header, 0, true);
		this.sessiondData = _is.readString(1, false);
	}

	@Override
	public void writeTo( JceOutputStream _os )
	{
		_os.write(header, 0);
		if ( null != this.sessiondData )
		{
			_os.write(sessiondData, 1);
		}
	}

}
