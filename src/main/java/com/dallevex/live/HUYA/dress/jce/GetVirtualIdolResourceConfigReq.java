/*
 * Carries a request made of a user id and a platform type code, and converts it to and from the
 * JCE tagged binary format, with tag 0 for the id and tag 1 for the platform type. A static
 * prototype, built on the first decode and shared by all instances, tells the stream what type to
 * decode the id as. Equality and hashing cover both fields.
 */
package com.dallevex.live.HUYA.dress.jce;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.dallevex.live.virtualbase.bean.nimo.UserId;

import java.util.Arrays;

public class GetVirtualIdolResourceConfigReq extends JceStruct implements Cloneable{
	public UserId tId;
	public int iPlatformType;

	public GetVirtualIdolResourceConfigReq() {
		tId = null;
		iPlatformType = 0;

		setTId(tId);
		setIPlatformType(iPlatformType);
	}

	public GetVirtualIdolResourceConfigReq(UserId tId, int iPlatformType) {
		setTId(tId);
		setIPlatformType(iPlatformType);
	}

	public String className() {
		return "Nimo.GetVirtualIdolResourceConfigReq";
	}

	public String fullClassName() {
		return "GetVirtualIdolResourceConfigReq";
	}

	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException e) {
		}
		return o;
	}

	public void display(StringBuilder sb, int level) {
		JceDisplayer _jd = new JceDisplayer(sb, level);
		_jd.display(tId, "tId");
		_jd.display(iPlatformType, "iPlatformType");
	}

	/**
	 * Two requests are equal only when both are exactly this class and their ids and platform
	 * types match.
	 */
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		GetVirtualIdolResourceConfigReq t = (GetVirtualIdolResourceConfigReq) o;
		return (JceUtil.equals(tId, t.tId))
				&& (JceUtil.equals(iPlatformType, t.iPlatformType));
	}

	public int hashCode() {
		return Arrays.hashCode(new int[]{JceUtil.hashCode(tId), JceUtil.hashCode(iPlatformType)});
	}

	public UserId getTId() {
		return tId;
	}

	public void setTId(UserId tId) {
		this.tId = tId;
	}

	public int getIPlatformType() {
		return iPlatformType;
	}

	public void setIPlatformType(int iPlatformType) {
		this.iPlatformType = iPlatformType;
	}

	public void readFrom(JceInputStream _is) {
		if (null == cache_tId) {
			cache_tId = new UserId();
		}
		setTId((UserId) _is.read(cache_tId, 0, false));
		// When tag 1 is missing the current platform type is kept, so a fresh instance stays at 0.
		setIPlatformType(_is.read(iPlatformType, 1, false));
	}

	public void writeTo(JceOutputStream _os) {
		// A null id is left out of the output, while the platform type is always written.
		if (null != tId) {
			_os.write(tId, 0);
		}
		_os.write(iPlatformType, 1);
	}

	static UserId cache_tId;
}
