/*
 * Carries one int switch value as a response and converts it to and from the Jce tagged format
 * under tag 0, with a default of 1. Parcelable support serializes through writeTo into one byte
 * array, and CREATOR rebuilds the object through readFrom, so both paths share the same layout.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 主播视频录制状态视图
 */
public class AnchorRecordSwitchRsp extends JceStruct implements Cloneable, Parcelable
{
	/**
	 * Starts at 1, not 0, and that default survives a read of bytes that lack tag 0.
	 */
	public int recordSwitch = 1;	

	public AnchorRecordSwitchRsp()
	{
		this.setRecordSwitch(recordSwitch);
	}
	
	public AnchorRecordSwitchRsp(int recordSwitch)
	{
		this.setRecordSwitch(recordSwitch);
	}
	
	public String className()
	{
		return "NimoBuss.AnchorRecordSwitchRsp";
	}
	
	public String fullClassName()
	{
		return "com.duowan.NimoBuss.AnchorRecordSwitchRsp";
	}

	@Override
	public Object clone()
	{
		// On CloneNotSupportedException, null is returned instead of an exception being thrown.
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

	public void setRecordSwitch(int recordSwitch)
	{
		this.recordSwitch = recordSwitch;
	}

	public int getRecordSwitch()
	{
		return this.recordSwitch;
	}
	
	public void writeTo(JceOutputStream _os)
	{
			// Always written, even when it holds the default, so a reader finds tag 0 in any
			// payload this class produces.
			_os.write(recordSwitch, 0);
	}

	public void readFrom(JceInputStream _is)
	{
		// The current value is the default for an absent tag: a fresh object read from an empty
		// payload keeps recordSwitch at 1.
		this.setRecordSwitch( _is.read(recordSwitch, 0, false));
	}

	public void display(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(recordSwitch, "recordSwitch");
	}

	public boolean equals(Object o)
	{
		if (this == o) return true;
		if (o == null || getClass() != o.getClass())
			return false;
		AnchorRecordSwitchRsp t = (AnchorRecordSwitchRsp) o;
		return (
			JceUtil.equals(recordSwitch, t.recordSwitch)
		);
	}

	public int hashCode()
	{
		return Arrays.hashCode(new int[] 
		{
		    JceUtil.hashCode(recordSwitch),
		});
	}
	  
	  public static final Parcelable.Creator<AnchorRecordSwitchRsp> CREATOR = new Parcelable.Creator<AnchorRecordSwitchRsp>()
	  {
	    /**
	     * 从Parcel中读取数据，返回某个类的实例
	     */
	    @Override
	    public AnchorRecordSwitchRsp createFromParcel(Parcel source)
	    {
	      // Reads the byte array written by writeToParcel, feeds it to the stream through warp,
	      // and fills a new default instance, so absent tags keep the constructor defaults.
	      byte[] bytes = source.createByteArray();
	      JceInputStream is = new JceInputStream();
	      is.warp(bytes);
	      AnchorRecordSwitchRsp _t = new AnchorRecordSwitchRsp();
	      _t.readFrom(is);
	      return _t;
	    }

	    /**
	     * 创建指定长度的原始类型数组
	     */
	    @Override
	    public AnchorRecordSwitchRsp[] newArray(int size)
	    {
	      return new AnchorRecordSwitchRsp[size];
	    }
	  };

	  /**
	   * 实现Parcelable的必要方法
	   */
	  @Override
	  public int describeContents()
	  {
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
