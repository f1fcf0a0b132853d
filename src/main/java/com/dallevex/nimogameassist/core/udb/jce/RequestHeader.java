/*
 * Holds a request header of one int and three strings and converts it to and from the Jce tagged
 * binary form. uri, version, context and appId use tags 0 to 3, all required when read and all
 * written without null checks, so readFrom and writeTo must keep the same tag for each field.
 * equals compares all four fields, display prints them, and clone asks the superclass for a copy.
 */
package com.dallevex.nimogameassist.core.udb.jce;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

/**
 *  请求包头部结构
 * 
 *
 */
public final class RequestHeader extends JceStruct implements Cloneable
{
	/**
	 * 请求包类型
	 * 
	 */
	public int uri = 0;

	/**
	 * 版本号
	 * 
	 */
	public String version = "";

	/**
	 * 上下文
	 * 
	 */
	public String context = "";

	/**
	 * App ID
	 * 
	 */
	public String appId = "";

	/**
	 * Keeps the field initialisers: uri 0 and three empty strings.
	 */
	public RequestHeader()
	{
	}


	/**
	 * 生成对象的克隆
	 * 
	 */
	@Override
    public Object clone()
	{
		// If super.clone() throws CloneNotSupportedException, the empty catch leaves o as null and
		// null is returned.
		Object o = null;
		try
		{
			o = super.clone();
		}
		catch (CloneNotSupportedException ex)
		{
		}
		return o;
	}

	/**
	 * 生成对象hashcode
	 * 
	 */
	@Override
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
	 * 比较两个对象是否相等
	 * 
	 */
	@Override
    public boolean equals(Object o)
	{
		if (this == o) return true;
		if (null == o) return false;
		if (getClass() != o.getClass()) return false;
		RequestHeader t = (RequestHeader) o;
		// After the identity, null and class checks, uri and all three strings must match through
		// JceUtil.equals.
		return (JceUtil.equals(this.uri, t.uri))
		&& (JceUtil.equals(this.version, t.version))
		&& (JceUtil.equals(this.context, t.context))
		&& (JceUtil.equals(this.appId, t.appId));
	}

	/**
	 * 输出对象的内容
	 * 
	 */
	@Override
    public void display(StringBuilder sb, int level)
	{
		JceDisplayer _os = new JceDisplayer(sb, level);
		_os.display(this.uri, "uri");
		_os.display(this.version, "version");
		_os.display(this.context, "context");
		_os.display(this.appId, "appId");
	}

	/**
	 * Assigns the fields directly; writeTo has no null checks, so null strings given here reach
	 * the stream as they are.
	 */
	public RequestHeader(int args_uri, String args_version, String args_context, String args_appId)
	{
		this.uri = args_uri;
		this.version = args_version;
		this.context = args_context;
		this.appId = args_appId;
	}

	/**
	 * 反序列化对象
	 * 
	 */
	@Override
    public void readFrom(JceInputStream _is)
	{
		// All four tags are read with the required flag true; the uri read gets the current uri as
		// its first argument.
		this.uri = _is.read(this.uri, 0, true);
		this.version = _is.readString(1, true);
		this.context = _is.readString(2, true);
		this.appId = _is.readString(3, true);
	}

	/**
	 * 序列化对象
	 * 
	 */
	@Override
    public void writeTo(JceOutputStream _os)
	{
		// Every field is written unconditionally, so all four tags, 0 to 3, appear in each
		// serialised header.
		_os.write(this.uri, 0);
		_os.write(this.version, 1);
		_os.write(this.context, 2);
		_os.write(this.appId, 3);
	}
}
