/*
 * Holds seven protocol strings in the wup namespace, covering sign, app and SDK versions, locale
 * id, client IP, channel and country code, and converts them to and from the Jce tagged binary
 * form. Tags 0 to 6 map to the fields in declaration order, and readFrom and writeTo must keep
 * that mapping. Every field is optional on both sides: reads use the required flag false and
 * writes skip any null string, so a partly filled object can still be sent. equals compares all
 * seven fields, display prints them, and clone asks the superclass for a copy.
 */
package com.dallevex.nimogameassist.core.udb.jce;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

/**
 *  标识一些与协议相关的字段
 * 
 *
 */
public final class ProtoInfo extends JceStruct implements Cloneable
{

	/**
	 * 签名
	 * 
	 */
	public String appSign = "";

	/**
	 * app版本
	 * 
	 */
	public String appVer = "";

	/**
	 * sdk版本
	 * 
	 */
	public String sdkVer = "";

	/**
	 * 本地语言编号
	 * 
	 */
	public String lcid = "";

	/**
	 * 客户端外网IP
	 * 
	 */
	public String clientIp = "";

	/**
	 * 渠道ID
	 * 
	 */
	public String channel = "";

	/**
	 * 国家码
	 * 
	 */
	public String countryCode = "";

	/**
	 * Passes each empty-string default back through its setter, so a new object holds seven empty
	 * strings rather than nulls.
	 */
	public ProtoInfo()
	{
		this.setAppSign(this.appSign);
		this.setAppVer(this.appVer);
		this.setSdkVer(this.sdkVer);
		this.setLcid(this.lcid);
		this.setClientIp(this.clientIp);
		this.setChannel(this.channel);
		this.setCountryCode(this.countryCode);
	}

	public String className()
	{
		return "wup.ProtoInfo";
	}

	public String fullClassName()
	{
		return "com.duowan.wup.ProtoInfo";
	}

	public void setAppSign(String appSign)
	{
		this.appSign = appSign;
	}

	public String getAppSign()
	{
		return this.appSign;
	}

	public void setAppVer(String appVer)
	{
		this.appVer = appVer;
	}

	public String getAppVer()
	{
		return this.appVer;
	}

	public void setSdkVer(String sdkVer)
	{
		this.sdkVer = sdkVer;
	}

	public String getSdkVer()
	{
		return this.sdkVer;
	}

	public void setLcid(String lcid)
	{
		this.lcid = lcid;
	}

	public String getLcid()
	{
		return this.lcid;
	}

	public void setClientIp(String clientIp)
	{
		this.clientIp = clientIp;
	}

	public String getClientIp()
	{
		return this.clientIp;
	}

	public void setChannel(String channel)
	{
		this.channel = channel;
	}

	public String getChannel()
	{
		return this.channel;
	}

	public void setCountryCode(String countryCode)
	{
		this.countryCode = countryCode;
	}

	public String getCountryCode()
	{
		return this.countryCode;
	}


	/**
	 * 生成对象的克隆
	 * 
	 */
	@Override
    public Object clone()
	{
		// If super.clone() throws CloneNotSupportedException, the empty catch leaves o as null and
		// that null is returned.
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
		ProtoInfo t = (ProtoInfo) o;
		// Reached only for a non-null object of the same class; all seven fields must match
		// through JceUtil.equals, and a null field equals only a null field if JceUtil.equals
		// treats nulls that way.
		return (JceUtil.equals(this.appSign, t.appSign))
		&& (JceUtil.equals(this.appVer, t.appVer))
		&& (JceUtil.equals(this.sdkVer, t.sdkVer))
		&& (JceUtil.equals(this.lcid, t.lcid))
		&& (JceUtil.equals(this.clientIp, t.clientIp))
		&& (JceUtil.equals(this.channel, t.channel))
		&& (JceUtil.equals(this.countryCode, t.countryCode));
	}

	/**
	 * 输出对象的内容
	 * 
	 */
	@Override
    public void display(StringBuilder sb, int level)
	{
		// Prints the seven fields by name at the given indent level, in tag order.
		JceDisplayer _os = new JceDisplayer(sb, level);
		_os.display(this.appSign, "appSign");
		_os.display(this.appVer, "appVer");
		_os.display(this.sdkVer, "sdkVer");
		_os.display(this.lcid, "lcid");
		_os.display(this.clientIp, "clientIp");
		_os.display(this.channel, "channel");
		_os.display(this.countryCode, "countryCode");
	}

	/**
	 * Sets all seven fields through the setters; any of them may be null, because writeTo omits a
	 * null field's tag instead of writing it.
	 */
	public ProtoInfo(	String args_appSign,
						String args_appVer,
						String args_sdkVer,
						String args_lcid,
						String args_clientIp,
						String args_channel,
						String args_countryCode)
	{
		this.setAppSign(args_appSign);
		this.setAppVer(args_appVer);
		this.setSdkVer(args_sdkVer);
		this.setLcid(args_lcid);
		this.setClientIp(args_clientIp);
		this.setChannel(args_channel);
		this.setCountryCode(args_countryCode);
	}

	/**
	 * 反序列化对象
	 * 
	 */
	@Override
    public void readFrom(JceInputStream _is)
	{
		// All seven tags are read with the required flag false, so a stream that lacks some of
		// them is still read; tag numbers here must match writeTo.
		this.setAppSign(_is.readString(0, false));
		this.setAppVer(_is.readString(1, false));
		this.setSdkVer(_is.readString(2, false));
		this.setLcid(_is.readString(3, false));
		this.setClientIp(_is.readString(4, false));
		this.setChannel(_is.readString(5, false));
		this.setCountryCode(_is.readString(6, false));
	}

	/**
	 * 序列化对象
	 * 
	 */
	@Override
    public void writeTo(JceOutputStream _os)
	{
		// Each field is written only when not null, so for example an object with only appVer set
		// puts just tag 1 into the stream.
		if (null != this.appSign)
		{
			_os.write(this.appSign, 0);
		}
		if (null != this.appVer)
		{
			_os.write(this.appVer, 1);
		}
		if (null != this.sdkVer)
		{
			_os.write(this.sdkVer, 2);
		}
		if (null != this.lcid)
		{
			_os.write(this.lcid, 3);
		}
		if (null != this.clientIp)
		{
			_os.write(this.clientIp, 4);
		}
		if (null != this.channel)
		{
			_os.write(this.channel, 5);
		}
		if (null != this.countryCode)
		{
			_os.write(this.countryCode, 6);
		}
	}
}
