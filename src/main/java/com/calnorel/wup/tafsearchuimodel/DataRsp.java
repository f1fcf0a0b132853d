/*
 * Wraps a nested ResultRsp and an int key type, and converts the pair to and from the JCE tagged
 * format, an Android Parcel and a text dump. The nested struct is written at tag 0, so its own
 * writeTo output is embedded in this stream, and readFrom decodes it with the help of a static
 * ResultRsp instance. writeToParcel and CREATOR reuse writeTo and readFrom, so the Parcel form is
 * the JCE bytes. equals and hashCode pass the nested object to JceUtil, so their results rest on
 * ResultRsp's own equality and hash.
 */
package com.calnorel.wup.tafsearchuimodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public class DataRsp extends JceStruct implements Cloneable, Parcelable
{
	public String className()
	{
		return "NimoAnalysis.DataRsp";
	}
	/**
	 * Starts as null, and writeTo omits it while it stays null.
	 */
	public ResultRsp result = null;
	public int keyType = 0;
	public DataRsp()
	{
		setResult(result);
		setKeyType(keyType);
    }
	public DataRsp(ResultRsp result,int keyType)
	{
		setResult(result);
		setKeyType(keyType);
    }
	public ResultRsp getResult()
	{
		return result;
	}
	public void setResult(ResultRsp result)
	{
		this.result = result;
    }
	public int getKeyType()
	{
		return keyType;
	}
	public void setKeyType(int keyType)
	{
		this.keyType = keyType;
    }
	/**
	 * Returns super.clone, or null if CloneNotSupportedException is thrown and caught.
	 */
	public Object clone()
	{
        Object o = null;
        try
        {
			o = super.clone();
        }
        catch (CloneNotSupportedException ce)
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
        if (null == o || getClass() != o.getClass())
        {
            return false;
		}
        DataRsp t = (DataRsp) o;
        return (
			JceUtil.equals(this.result, t.result)
			&&JceUtil.equals(this.keyType, t.keyType)
		);
    }
	public int hashCode()
	{
        int[] a = new int[2];
		a[0] = JceUtil.hashCode(this.result);
		a[1] = JceUtil.hashCode(this.keyType);
        return java.util.Arrays.hashCode(a);
    }
	public void readFrom(JceInputStream _is)
	{
		{
			// The ResultRsp instance is created only on first use and is then kept in the static
			// field and reused by every DataRsp decode. It is handed to read together with tag 0,
			// and the returned object, cast to ResultRsp, becomes result.
			if (null == cache_result)
			{
				cache_result = new ResultRsp();
			}
			setResult((ResultRsp) _is.read(cache_result, 0, false));
		}
		setKeyType(_is.read(this.keyType, 1, false));
	}
	public void writeTo(JceOutputStream _os)
	{
		// With result null, only keyType at tag 1 is written.
		if (null != this.result)
		{
			_os.write(result, 0);
		}
		_os.write(keyType, 1);
	}
	public void display(StringBuilder _os, int _level)
	{
       JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(result, "result");
        _ds.display(keyType, "keyType");
    }
    @Override
    public int describeContents()
    {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel out, int flags)
    {
        // The whole JCE encoding, including the nested result, is stored in the Parcel as one byte
        // array.
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        out.writeByteArray(_os.toByteArray());
    }
    public final static Parcelable.Creator<DataRsp> CREATOR = new Parcelable.Creator<DataRsp>()

    {
        @Override
        public DataRsp createFromParcel(Parcel in)
        {
            byte[] bytes = in.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(bytes);
            DataRsp ret = new DataRsp();
            ret.readFrom(_is);
            return ret;
        }
        @Override
        public DataRsp[] newArray(int size)
        {
            return new DataRsp[size];
        }
    };
	/**
	 * This is the static ResultRsp instance that readFrom creates on first use and then shares
	 * across every DataRsp.
	 */
	static ResultRsp cache_result;
	public String fullClassName()
	{
		return "com.calnorel.wup.tafsearchuimodel.DataRsp";
	}
}
