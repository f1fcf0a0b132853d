/*
 * Carries a request naming a user id, a numeric actor id and an actor type string, and converts it
 * to and from the JCE tagged binary format under tags 0, 1 and 2. readFrom and writeTo must keep
 * the same tag for each field. A static user-id prototype, shared by all instances, is built on
 * the first decode.
 */
package com.dallevex.live.HUYA.dress.jce;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.dallevex.live.virtualbase.bean.nimo.UserId;

import java.util.Arrays;

public class GetVirtualIdolSwitchableResourceReq extends JceStruct implements Cloneable{
	public UserId tId;
	public int iActorId;
	public String sActorType;

	/**
	 * Unlike the id, the actor type starts as an empty string rather than null, so a default
	 * request writes tags 1 and 2 but not tag 0.
	 */
	public GetVirtualIdolSwitchableResourceReq() {
		tId = null;
		iActorId = 0;
		sActorType = "";

		setTId(tId);
		setIActorId(iActorId);
		setSActorType(sActorType);
	}

	public GetVirtualIdolSwitchableResourceReq(UserId tId, int iActorId, String sActorType) {
		setTId(tId);
		setIActorId(iActorId);
		setSActorType(sActorType);
	}

	public String className() {
		return "Nimo.GetVirtualIdolSwitchableResourceReq";
	}

	public String fullClassName() {
		return "com.duowan.Nimo.GetVirtualIdolSwitchableResourceReq";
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
		_jd.display(iActorId, "iActorId");
		_jd.display(sActorType, "sActorType");
	}

	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		GetVirtualIdolSwitchableResourceReq t = (GetVirtualIdolSwitchableResourceReq) o;
		return (JceUtil.equals(tId, t.tId))
				&& (JceUtil.equals(iActorId, t.iActorId))
				&& (JceUtil.equals(sActorType, t.sActorType));
	}

	public int hashCode() {
		return Arrays.hashCode(new int[]{JceUtil.hashCode(tId), JceUtil.hashCode(iActorId), JceUtil.hashCode(sActorType)});
	}

	public UserId getTId() {
		return tId;
	}

	public void setTId(UserId tId) {
		this.tId = tId;
	}

	public int getIActorId() {
		return iActorId;
	}

	public void setIActorId(int iActorId) {
		this.iActorId = iActorId;
	}

	public String getSActorType() {
		return sActorType;
	}

	public void setSActorType(String sActorType) {
		this.sActorType = sActorType;
	}

	public void readFrom(JceInputStream _is) {
		if (null == cache_tId) {
			cache_tId = new UserId();
		}
		setTId((UserId) _is.read(cache_tId, 0, false));
		// The stream falls back to the current actor id if tag 1 is absent, while the string at
		// tag 2 is read with no fallback argument.
		setIActorId(_is.read(iActorId, 1, false));
		setSActorType(_is.readString(2, false));
	}

	public void writeTo(JceOutputStream _os) {
		if (null != tId) {
			_os.write(tId, 0);
		}
		_os.write(iActorId, 1);
		// Only the id and the actor type are optional on output; a null actor type leaves tag 2
		// out entirely.
		if (null != sActorType) {
			_os.write(sActorType, 2);
		}
	}

	static UserId cache_tId;
}
