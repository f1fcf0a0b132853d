/*
 * Holds a response with a result code, an error message, an optional nested RecordScreen and a
 * limit time, and converts it to and from the Jce tagged binary format. writeTo emits the fields
 * under tags 0 to 3, and readFrom reads them back under the same tags, so the two methods must
 * change together. Parcelable support uses the same path: writeToParcel serializes through writeTo
 * into one byte array, and CREATOR rebuilds an instance from that array through readFrom.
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

public class AnchorRecordScreenRsp extends JceStruct implements Cloneable, Parcelable
{
	public int iCode = 0;

	public String sErrMsg = "";

	public RecordScreen tRecordScreen = null;	

	public int iLimitTime = 0;	

	/**
	 * Shared by every instance; it is created on the first readFrom and then passed to the stream
	 * as the template for tag 2.
	 */
	static RecordScreen cacheRecordScreen;	

	/**
	 * Passes each field's initializer back through its setter, so a new object holds code 0,
	 * message "", no RecordScreen and limit time 0.
	 */
	public AnchorRecordScreenRsp()
	{
		this.setICode(iCode);
		this.setSErrMsg(sErrMsg);
		this.setTRecordScreen(tRecordScreen);
		this.setILimitTime(iLimitTime);
	}
	
	public AnchorRecordScreenRsp(int iCode, String sErrMsg, RecordScreen tRecordScreen, int iLimitTime)
	{
		this.setICode(iCode);
		this.setSErrMsg(sErrMsg);
		this.setTRecordScreen(tRecordScreen);
		this.setILimitTime(iLimitTime);
	}
	
	public String className()
	{
		return "Nimo.AnchorRecordScreenRsp";
	}
	
	public String fullClassName()
	{
		return "com.duowan.Nimo.AnchorRecordScreenRsp";
	}

	@Override
	public Object clone()
	{
		Object o = null;
		// If super.clone throws, the exception is dropped and null is returned, so callers must
		// check the result.
		try
		{
			o = super.clone();
		}
		catch (CloneNotSupportedException e)
		{
		}
		return o;
	}

	public void setICode(int iCode)
	{
		this.iCode = iCode;
	}

	public int getICode()
	{
		return this.iCode;
	}
	
	public void setSErrMsg(String sErrMsg)
	{
		this.sErrMsg = sErrMsg;
	}

	public String getSErrMsg()
	{
		return this.sErrMsg;
	}
	
	public void setTRecordScreen(RecordScreen tRecordScreen)
	{
		this.tRecordScreen = tRecordScreen;
	}

	public RecordScreen getTRecordScreen()
	{
		return this.tRecordScreen;
	}
	
	public void setILimitTime(int iLimitTime)
	{
		this.iLimitTime = iLimitTime;
	}

	public int getILimitTime()
	{
		return this.iLimitTime;
	}
	
	public void writeTo(JceOutputStream _os)
	{
			_os.write(iCode, 0);
		// Null fields are left out of the stream, so a reader sees tags 1 and 2 as absent; the int
		// tags 0 and 3 are always written, zeros included.
		if (null != sErrMsg)
		{
			_os.write(sErrMsg, 1);
		}		
		if (null != tRecordScreen)
		{
			_os.write(tRecordScreen, 2);
		}		
			_os.write(iLimitTime, 3);
	}

	public void readFrom(JceInputStream _is)
	{
		// Each tag is read as optional, with the current field value passed as the default; for
		// example, bytes without tag 3 leave iLimitTime at 0 on a fresh object.
		this.setICode( _is.read(iCode, 0, false));
		// readString takes no default, so the message is replaced by whatever the stream yields
		// for tag 1, even when that tag is missing.
		this.setSErrMsg( _is.readString(1, false));
		if (null == cacheRecordScreen)
		{
			cacheRecordScreen = new RecordScreen();
		}
		this.setTRecordScreen( (RecordScreen) _is.read(cacheRecordScreen, 2, false));
		this.setILimitTime( _is.read(iLimitTime, 3, false));
	}

	public void display(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(iCode, "iCode");
		_ds.display(sErrMsg, "sErrMsg");
		_ds.display(tRecordScreen, "tRecordScreen");
		_ds.display(iLimitTime, "iLimitTime");
	}

	public boolean equals(Object o)
	{
		if (this == o) return true;
		if (o == null || getClass() != o.getClass())
			return false;
		AnchorRecordScreenRsp t = (AnchorRecordScreenRsp) o;
		return (
			JceUtil.equals(iCode, t.iCode)
		 && JceUtil.equals(sErrMsg, t.sErrMsg)
		 && JceUtil.equals(tRecordScreen, t.tRecordScreen)
		 && JceUtil.equals(iLimitTime, t.iLimitTime)
		);
	}

	public int hashCode()
	{
		return Arrays.hashCode(new int[] 
		{
		    JceUtil.hashCode(iCode),
		    JceUtil.hashCode(sErrMsg),
		    JceUtil.hashCode(tRecordScreen),
		    JceUtil.hashCode(iLimitTime),
		});
	}
	  
	  public static final Parcelable.Creator<AnchorRecordScreenRsp> CREATOR = new Parcelable.Creator<AnchorRecordScreenRsp>()
	  {
	    /**
	     * 从Parcel中读取数据，返回某个类的实例
	     */
	    @Override
	    public AnchorRecordScreenRsp createFromParcel(Parcel source)
	    {
	      // Expects exactly the single byte array that writeToParcel wrote, so the writeByteArray
	      // and createByteArray calls must stay paired.
	      byte[] bytes = source.createByteArray();
	      JceInputStream is = new JceInputStream();
	      is.warp(bytes);
	      AnchorRecordScreenRsp _t = new AnchorRecordScreenRsp();
	      _t.readFrom(is);
	      return _t;
	    }

	    /**
	     * 创建指定长度的原始类型数组
	     */
	    @Override
	    public AnchorRecordScreenRsp[] newArray(int size)
	    {
	      return new AnchorRecordScreenRsp[size];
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
