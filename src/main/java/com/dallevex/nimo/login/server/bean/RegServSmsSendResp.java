/*
 * Carries the reply to an SMS-send request: a response header at tag 0, read as required, and an
 * optional sessiondData string at tag 1. writeTo and readFrom use the same two tags, and equals
 * compares both fields through JceUtil.
 */
package com.dallevex.nimo.login.server.bean;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.udbgateway.ResponseHeader;

public final class RegServSmsSendResp extends JceStruct implements Cloneable
{
	public ResponseHeader header = null;

	public String sessiondData = "";

	public RegServSmsSendResp()
	{
	}

	public RegServSmsSendResp(ResponseHeader header, String sessiondData)
	{
		this.header = header;
		this.sessiondData = sessiondData;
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
		if (RegServSmsSendResp.class != o.getClass())
		{
			return false;
		}
		RegServSmsSendResp t = (RegServSmsSendResp)o;
		return (JceUtil.equals(this.header, t.header)
			 && JceUtil.equals(this.sessiondData, t.sessiondData)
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
		_ds.display(this.sessiondData, "sessiondData");
	}

	/**
	 * Shared template, created on the first readFrom, that tells the stream to decode tag 0 as a
	 * ResponseHeader.
	 */
	static ResponseHeader cache_header;
	public void readFrom(JceInputStream _is)
	{
		if (cache_header == null)
		{
			cache_header = new ResponseHeader();
		}
		this.header = (ResponseHeader) _is.read(cache_header, 0, true);
		// Tag 1 is read as optional, so a reply without it still decodes.
		this.sessiondData = _is.readString(1, false);
	}

	public void writeTo(JceOutputStream _os)
	{
		// header is written without a null check, while a null sessiondData is left out of the
		// output.
		_os.write(this.header, 0);
		if (null != this.sessiondData)
		{
			_os.write(this.sessiondData, 1);
		}
	}
}
