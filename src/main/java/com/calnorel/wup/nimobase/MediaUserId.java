/*
 * Holds one user identity record (a numeric uid, six strings and two ints) and converts it to and
 * from the JCE tagged binary format. writeTo and readFrom must agree on the tag numbers 0 to 4, 6
 * and 8 to 10, and neither of them uses tags 5 or 7. display, equals and hashCode walk the same
 * nine fields in the same order, so a field added to one of them needs adding to all.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public class MediaUserId extends JceStruct implements Cloneable
{
	public long lUid = 0L;
	public String sGuid = "";
	public String sToken = "";
	public String sUA = "";
	public String sCookie = "";
	public int iAppid = 0;
	public String sStrUid = "";
	public String sUAppId = "";
	/**
	 * Defaults to 127, not 0. readFrom keeps the current value when tag 10 is absent, so a fresh
	 * object read from a stream without tag 10 still holds 127.
	 */
	public int iNetType = 127;

	/**
	 * Routes each field's initializer back through its setter, leaving the values the field
	 * declarations gave.
	 */
	public MediaUserId()
	{
		setLUid(this.lUid);
		setSGuid(this.sGuid);
		setSToken(this.sToken);
		setSUA(this.sUA);
		setSCookie(this.sCookie);	
		setIAppid(this.iAppid);	
		setSStrUid(this.sStrUid);
		setSUAppId(this.sUAppId);
		setINetType(this.iNetType);	
	}

/**
 * Strings are stored as passed, null included, and writeTo then leaves a null string's tag out of
 * the stream.
 */
public MediaUserId (long lUid, java.lang.String sGuid, java.lang.String sToken, java.lang.String sUA, java.lang.String sCookie, int iAppid, java.lang.String sStrUid, java.lang.String sUAppId, int iNetType)
	{
		setLUid(lUid);
		setSGuid(sGuid);
		setSToken(sToken);
		setSUA(sUA);
		setSCookie(sCookie);	
		setIAppid(iAppid);
		setSStrUid(sStrUid);
		setSUAppId(sUAppId);
		setINetType(iNetType);
	}

	public String className()
	{
		return "HUYA.MediaUserId";
	}

	public String fullClassName()
	{
		return "com.duowan.HUYA.MediaUserId";
	}

	public long getLUid()
	{
		return this.lUid;
	}

	public void setLUid(long lUid)
	{
		this.lUid = lUid;
	}

	public String getSGuid()
	{
		return this.sGuid;
	}

	public void setSGuid(java.lang.String sGuid)
	{
		this.sGuid = sGuid;
	}

	public String getSToken()
	{
		return this.sToken;
	}

	public void setSToken(java.lang.String sToken)
	{
		this.sToken = sToken;
	}

	public String getSUA()
	{
		return this.sUA;
	}

	public void setSUA(java.lang.String sUA)
	{
		this.sUA = sUA;
	}

	public String getSCookie()
	{
		return this.sCookie;
	}

	public void setSCookie(java.lang.String sCookie)
	{
		this.sCookie = sCookie;
	}
    
	public int getIAppid()
	{
		return this.iAppid;
	}

	public void setIAppid(int iAppid)
	{
		this.iAppid = iAppid;
	}
	
	public String getSStrUid()
	{
		return this.sStrUid;
	}

	public void setSStrUid(java.lang.String sStrUid)
	{
		this.sStrUid = sStrUid;
	}
	
	public String getSUAppId()
	{
		return this.sUAppId;
	}

	public void setSUAppId(java.lang.String sUAppId)
	{
		this.sUAppId = sUAppId;
	}
	
	public int getINetType()
	{
		return this.iNetType;
	}
	
	public void setINetType(int iNetType)
	{
		this.iNetType = iNetType;
	}

	
	/**
	 * Primitives are always written, strings only when non-null. Example: with sCookie null the
	 * output carries tags 0, 1, 2, 3, 6, 8, 9 and 10, and no tag 4.
	 */
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.lUid, 0);
		if (null != this.sGuid) {
			_os.write(this.sGuid, 1);
		}
		if (null != this.sToken) {
			_os.write(this.sToken, 2);
		}
		if (null != this.sUA) {
			_os.write(this.sUA, 3);
		}
		if (null != this.sCookie) {
			_os.write(this.sCookie, 4);
		}
		_os.write(this.iAppid, 6);
		if (null != this.sStrUid) {
			_os.write(this.sStrUid, 8);
		}
		if (null != this.sUAppId) {
			_os.write(this.sUAppId, 9);
		}
		_os.write(this.iNetType, 10);
	}

	/**
	 * Every field is read as optional (false). Numeric fields pass their current value as the
	 * fallback for a missing tag. Strings are read without one, so what they get for a missing tag
	 * comes from readString.
	 */
	public void readFrom(JceInputStream _is)
	{
		this.setLUid(_is.read(this.lUid, 0, false));
		this.setSGuid(_is.readString(1, false));
		this.setSToken(_is.readString(2, false));
		this.setSUA(_is.readString(3, false));
		this.setSCookie(_is.readString(4, false));
		this.setIAppid(_is.read(this.iAppid, 6, false));
		this.setSStrUid(_is.readString(8, false));
		this.setSUAppId(_is.readString(9, false));
		this.setINetType(_is.read(this.iNetType, 10, false));
	}

	public void display(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(this.lUid, "lUid");
		_ds.display(this.sGuid, "sGuid");
		_ds.display(this.sToken, "sToken");
		_ds.display(this.sUA, "sUA");
		_ds.display(this.sCookie, "sCookie");
		_ds.display(this.iAppid, "iAppid");
		_ds.display(this.sStrUid, "sStrUid");
		_ds.display(this.sUAppId, "sUAppId");
		_ds.display(this.iNetType, "iNetType");
	}

	/**
	 * Uses getClass, so an instance of a subclass never equals a MediaUserId, even with equal
	 * fields.
	 */
	public boolean equals(Object o)
	{
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		MediaUserId t = (MediaUserId) o;
		return (JceUtil.equals(this.lUid, t.lUid))
				&& (JceUtil.equals(this.sGuid, t.sGuid))
				&& (JceUtil.equals(this.sToken, t.sToken))
				&& (JceUtil.equals(this.sUA, t.sUA))
				&& (JceUtil.equals(this.sCookie, t.sCookie))
				&& (JceUtil.equals(this.iAppid, t.iAppid))
				&& (JceUtil.equals(this.sStrUid, t.sStrUid))
				&& (JceUtil.equals(this.sUAppId, t.sUAppId))
				&& (JceUtil.equals(this.iNetType, t.iNetType));
	}

	/**
	 * Folds the nine per-field hashes with Arrays.hashCode in the same field order that equals
	 * compares, so equal objects hash alike.
	 */
	public int hashCode()
	{
		int[] _result_1 = new int[9];
		_result_1[0] = JceUtil.hashCode(this.lUid);
		_result_1[1] = JceUtil.hashCode(this.sGuid);
		_result_1[2] = JceUtil.hashCode(this.sToken);
		_result_1[3] = JceUtil.hashCode(this.sUA);
		_result_1[4] = JceUtil.hashCode(this.sCookie);
		_result_1[5] = JceUtil.hashCode(this.iAppid);
		_result_1[6] = JceUtil.hashCode(this.sStrUid);
		_result_1[7] = JceUtil.hashCode(this.sUAppId);
		_result_1[8] = JceUtil.hashCode(this.iNetType);
		return java.util.Arrays.hashCode(_result_1);
	}


	@Override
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

}
