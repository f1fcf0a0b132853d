/*
 * Carries a base parameter and an integer module type, encoded in the JCE tagged binary format as
 * tag 0 for baseParam and tag 1 for moduleType. readFrom and writeTo must keep those tags paired
 * in the same order. For Android parceling the struct is first encoded to bytes and written as a
 * single byte array. CREATOR then decodes that array into a new default instance through readFrom.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class RedDotReadForWebRequestParam extends JceStruct implements Cloneable, Parcelable
{
	//公参
	public BaseParam baseParam = null;
	//红点模块
	public int moduleType = 0;

	public RedDotReadForWebRequestParam() {
		this.setBaseParam(null);
		this.setModuleType(this.moduleType);
	}

	public RedDotReadForWebRequestParam(BaseParam baseParam, int moduleType) {
		this.setBaseParam(baseParam);
		this.setModuleType(moduleType);
	}

	@Override
	public Object clone()
	{
		Object o = null;
		try
		{
			// A CloneNotSupportedException from super.clone is swallowed, leaving null as the
			// result.
			o = (RedDotReadForWebRequestParam)super.clone();
		}
		catch(CloneNotSupportedException ex)
		{
		}
		return o;
	}

	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (null == o || getClass() != o.getClass())
			return false;

		RedDotReadForWebRequestParam t = (RedDotReadForWebRequestParam)o;

		return (JceUtil.equals(this.baseParam, t.baseParam))
			&& (JceUtil.equals(this.moduleType, t.moduleType));
	}

	public int hashCode() {
		// The two field hashes combine as 961 + 31*a + b, with a from baseParam and b from
		// moduleType.
		return Arrays.hashCode(new int[] {
			JceUtil.hashCode(this.baseParam),
			JceUtil.hashCode(this.moduleType)
		});
	}

	public void display(StringBuilder sb, int level) {
		JceDisplayer _os = new JceDisplayer(sb, level);
		_os.display(this.baseParam, "baseParam");
		_os.display(this.moduleType, "moduleType");
	}

	public BaseParam getBaseParam() {
		return this.baseParam;
	}

	public void setBaseParam(BaseParam baseParam) {
		this.baseParam = baseParam;
	}

	public int getModuleType() {
		return this.moduleType;
	}

	public void setModuleType(int moduleType) {
		this.moduleType = moduleType;
	}

	public void readFrom(JceInputStream _is) {
		// This static prototype is shared by all instances and built lazily on the first read. It
		// only tells the stream which struct type sits at tag 0.
		if (cache_baseParam == null) {
			cache_baseParam = new BaseParam();
		}
		this.setBaseParam((BaseParam)_is.read(cache_baseParam, 0, false));
		// The current moduleType is the fallback when tag 1 is missing from the input.
		this.setModuleType(_is.read(this.moduleType, 1, false));
	}

	public void writeTo(JceOutputStream _os) {
		// A null baseParam leaves tag 0 out entirely instead of writing a placeholder.
		if (this.baseParam != null) {
			_os.write(this.baseParam, 0);
		}
		_os.write(this.moduleType, 1);
	}

	static BaseParam cache_baseParam;
	static int cache_moduleType;
	public int describeContents()
	{
		return 0;
	}
	public void writeToParcel(Parcel _ar, int flags)
	{
		JceOutputStream _os = new JceOutputStream();
		this.writeTo(_os);
		_ar.writeByteArray(_os.toByteArray());
	}
	public static final Parcelable.Creator<RedDotReadForWebRequestParam> CREATOR = new Parcelable.Creator<RedDotReadForWebRequestParam>()
	{
		public RedDotReadForWebRequestParam createFromParcel(Parcel _ar)
		{
			byte[] _data = _ar.createByteArray();
			JceInputStream _is = new JceInputStream();
			// warp loads the parcel's byte array into the stream before readFrom consumes it.
			_is.warp(_data);

			RedDotReadForWebRequestParam _o = new RedDotReadForWebRequestParam();
			_o.readFrom(_is);
			return _o;
		}


		public RedDotReadForWebRequestParam[] newArray(int size)
		{
			return new RedDotReadForWebRequestParam[size];
		}
	};

	public String fullClassName()
	{
		return "com.calnorel.wup.nimo_buss.RedDotReadForWebRequestParam";
	}
	public String className()
	{
		return "NimoBuss.RedDotReadForWebRequestParam";
	}
};
