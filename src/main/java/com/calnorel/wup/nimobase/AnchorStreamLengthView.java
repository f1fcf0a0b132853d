/*
 * Holds one string field and converts it to and from the Jce tagged format under tag 0, with
 * equality and hashing based on that string alone.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class AnchorStreamLengthView extends JceStruct implements Cloneable
{
	/**
	 * 主播视频流长度
	 */
	public String anchorStreamLength = "";	

	public AnchorStreamLengthView()
	{
		this.setAnchorStreamLength(anchorStreamLength);
	}
	
	public AnchorStreamLengthView(String anchorStreamLength)
	{
		this.setAnchorStreamLength(anchorStreamLength);
	}
	
	public String className()
	{
		return "NimoBuss.AnchorStreamLengthView";
	}
	
	public String fullClassName()
	{
		return "com.calnorel.wup.nimo_buss.AnchorStreamLengthView";
	}

	@Override
	public Object clone()
	{
		// Returns null instead of throwing if super.clone fails.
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

	public void setAnchorStreamLength(String anchorStreamLength)
	{
		this.anchorStreamLength = anchorStreamLength;
	}

	public String getAnchorStreamLength()
	{
		return this.anchorStreamLength;
	}
	
	public void writeTo(JceOutputStream _os)
	{
		// A null string writes nothing, so the payload is empty.
		if (null != anchorStreamLength)
		{
			_os.write(anchorStreamLength, 0);
		}		
	}

	public void readFrom(JceInputStream _is)
	{
		// No default is passed here, so the field takes whatever readString returns for tag 0
		// rather than keeping its previous value.
		this.setAnchorStreamLength( _is.readString( 0, false));
	}

	public void display(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(anchorStreamLength, "anchorStreamLength");
	}

	public boolean equals(Object o)
	{
		if (this == o) return true;
		// Requires the exact same class, so subclass instances are never equal.
		if (o == null || getClass() != o.getClass())
			return false;
		AnchorStreamLengthView t = (AnchorStreamLengthView) o;
		return (
			JceUtil.equals(anchorStreamLength, t.anchorStreamLength)
		);
	}

	public int hashCode()
	{
		return Arrays.hashCode(new int[] 
		{
		    JceUtil.hashCode(anchorStreamLength),
		});
	}
}
