/*
 * Holds a base parameter, an integer module type and a position string, and converts them to and
 * from the JCE tagged binary format. writeTo and readFrom use the same tags: 0 for baseParam, 1
 * for moduleType and 2 for position. A change to one side must be mirrored on the other. Android
 * parceling reuses that encoding: writeToParcel stores the encoded bytes as one byte array, and
 * CREATOR decodes them into a new default instance.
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

public class RedDotReadCallbackParam extends JceStruct implements Cloneable, Parcelable
{
	//公参
	public BaseParam baseParam = null;
	//红点模块
	public int moduleType = 0;
	//具体位置
	public String position = "0";

	public RedDotReadCallbackParam() {
		this.setBaseParam(null);
		this.setModuleType(this.moduleType);
		this.setPosition(this.position);
	}

	public RedDotReadCallbackParam(BaseParam baseParam, int moduleType, String position) {
		this.setBaseParam(baseParam);
		this.setModuleType(moduleType);
		this.setPosition(position);
	}

	@Override
	public Object clone()
	{
		Object o = null;
		try
		{
			// If super.clone throws CloneNotSupportedException, the exception is swallowed and
			// null is returned.
			o = (RedDotReadCallbackParam)super.clone();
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

		RedDotReadCallbackParam t = (RedDotReadCallbackParam)o;

		return (JceUtil.equals(this.baseParam, t.baseParam))
			&& (JceUtil.equals(this.moduleType, t.moduleType))
			&& (JceUtil.equals(this.position, t.position));
	}

	public int hashCode() {
		// Field hashes are combined in declaration order as 29791 + 961*a + 31*b + c, where a, b
		// and c are the hashes of baseParam, moduleType and position; equals compares the same
		// three fields.
		return Arrays.hashCode(new int[] {
			JceUtil.hashCode(this.baseParam),
			JceUtil.hashCode(this.moduleType),
			JceUtil.hashCode(this.position)
		});
	}

	/**
	 * Appends each field, labelled with its name, to sb at the given level.
	 */
	public void display(StringBuilder sb, int level) {
		JceDisplayer _os = new JceDisplayer(sb, level);
		_os.display(this.baseParam, "baseParam");
		_os.display(this.moduleType, "moduleType");
		_os.display(this.position, "position");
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

	public String getPosition() {
		return this.position;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	public void readFrom(JceInputStream _is) {
		// cache_baseParam is a static prototype shared by every instance. It tells the stream
		// which struct type to decode at tag 0, and it is created only on the first read.
		if (cache_baseParam == null) {
			cache_baseParam = new BaseParam();
		}
		this.setBaseParam((BaseParam)_is.read(cache_baseParam, 0, false));
		// Passing the current moduleType as the default keeps its value when tag 1 is absent.
		this.setModuleType(_is.read(this.moduleType, 1, false));
		this.setPosition(_is.readString(2, false));
	}

	public void writeTo(JceOutputStream _os) {
		// Null references are skipped, so their tags are absent from the output; moduleType is a
		// primitive and is always written.
		if (this.baseParam != null) {
			_os.write(this.baseParam, 0);
		}
		_os.write(this.moduleType, 1);
		if (this.position != null) {
			_os.write(this.position, 2);
		}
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
		// Only the JCE bytes go into the parcel; flags are not used.
		_ar.writeByteArray(_os.toByteArray());
	}
	public static final Parcelable.Creator<RedDotReadCallbackParam> CREATOR = new Parcelable.Creator<RedDotReadCallbackParam>()
	{
		public RedDotReadCallbackParam createFromParcel(Parcel _ar)
		{
			byte[] _data = _ar.createByteArray();
			JceInputStream _is = new JceInputStream();
			_is.warp(_data);

			// Decoding starts from a default instance, so any int field whose tag is missing keeps
			// its constructor value.
			RedDotReadCallbackParam _o = new RedDotReadCallbackParam();
			_o.readFrom(_is);
			return _o;
		}


		public RedDotReadCallbackParam[] newArray(int size)
		{
			return new RedDotReadCallbackParam[size];
		}
	};

	public String fullClassName()
	{
		// Returns the Java package path, while className returns the NimoBuss-prefixed name.
		return "com.calnorel.wup.nimo_buss.RedDotReadCallbackParam";
	}
	public String className()
	{
		return "NimoBuss.RedDotReadCallbackParam";
	}
};
