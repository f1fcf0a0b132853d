/*
 * Wraps a single BaseParam as a request and converts it to and from the Jce tagged format under
 * tag 0. The Parcelable methods go through the same writeTo and readFrom and store the serialized
 * bytes as one byte array, so Parcel data and stream data share one layout.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimo_buss.BaseParam;

import java.util.Arrays;

/**
 * 视频录制状态请求包
 */
public class AnchorRecordSwitchReq extends JceStruct implements Cloneable, Parcelable
{
	/**
	 * 数据通用信息
	 */
	public BaseParam baseParam = null;	

	/**
	 * Shared across instances; it is built on the first readFrom and reused afterwards as the type
	 * template for reading tag 0.
	 */
	static BaseParam cacheBaseParam;	

	public AnchorRecordSwitchReq()
	{
		this.setBaseParam(baseParam);
	}
	
	public AnchorRecordSwitchReq(BaseParam baseParam)
	{
		this.setBaseParam(baseParam);
	}
	
	public String className()
	{
		return "NimoBuss.AnchorRecordSwitchReq";
	}
	
	public String fullClassName()
	{
		return "com.duowan.NimoBuss.AnchorRecordSwitchReq";
	}

	@Override
	public Object clone()
	{
		Object o = null;
		// A failed super.clone is swallowed and yields null.
		try
		{
			o = super.clone();
		}
		catch (CloneNotSupportedException e)
		{
		}
		return o;
	}

	public void setBaseParam(BaseParam baseParam)
	{
		this.baseParam = baseParam;
	}

	public BaseParam getBaseParam()
	{
		return this.baseParam;
	}
	
	public void writeTo(JceOutputStream _os)
	{
		// A null baseParam writes nothing, so the serialized request is empty.
		if (null != baseParam)
		{
			_os.write(baseParam, 0);
		}		
	}

	public void readFrom(JceInputStream _is)
	{
		if (null == cacheBaseParam)
		{
			cacheBaseParam = new BaseParam();
		}
		// Reads tag 0 as optional, so bytes without it do not raise an error.
		this.setBaseParam( (BaseParam) _is.read(cacheBaseParam, 0, false));
	}

	public void display(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(baseParam, "baseParam");
	}

	public boolean equals(Object o)
	{
		if (this == o) return true;
		// The getClass comparison means an instance never equals an instance of a subclass.
		if (o == null || getClass() != o.getClass())
			return false;
		AnchorRecordSwitchReq t = (AnchorRecordSwitchReq) o;
		return (
			JceUtil.equals(baseParam, t.baseParam)
		);
	}

	public int hashCode()
	{
		return Arrays.hashCode(new int[] 
		{
		    JceUtil.hashCode(baseParam),
		});
	}
	  
	  public static final Parcelable.Creator<AnchorRecordSwitchReq> CREATOR = new Parcelable.Creator<AnchorRecordSwitchReq>()
	  {
	    /**
	     * 从Parcel中读取数据，返回某个类的实例
	     */
	    @Override
	    public AnchorRecordSwitchReq createFromParcel(Parcel source)
	    {
	      // createFromParcel expects the byte array that writeToParcel wrote; the order of
	      // writeByteArray and createByteArray must match.
	      byte[] bytes = source.createByteArray();
	      JceInputStream is = new JceInputStream();
	      is.warp(bytes);
	      AnchorRecordSwitchReq _t = new AnchorRecordSwitchReq();
	      _t.readFrom(is);
	      return _t;
	    }

	    /**
	     * 创建指定长度的原始类型数组
	     */
	    @Override
	    public AnchorRecordSwitchReq[] newArray(int size)
	    {
	      return new AnchorRecordSwitchReq[size];
	    }
	  };

	  /**
	   * 实现Parcelable的必要方法
	   */
	  @Override
	  public int describeContents()
	  {
	    // Zero declares that the parcel holds no special contents such as file descriptors.
	    return 0;
	  }

	  /**
	   * 将类的数据写入外部提供的Parcel中.
	   */
	  @Override
	  public void writeToParcel(Parcel dest, int flags)
	  {
	    JceOutputStream os = new JceOutputStream();
	    this.writeTo(os);
	    dest.writeByteArray(os.toByteArray());
	  }
}
