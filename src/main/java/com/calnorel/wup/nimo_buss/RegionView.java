/*
 * Pairs a code string with a name string, encoded as JCE tags 0 and 1 and read back in the same
 * order. Parceling stores the encoded bytes as one byte array, and CREATOR rebuilds a default
 * instance from them. No static type prototypes are needed because both fields are strings.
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

public class RegionView extends JceStruct implements Cloneable, Parcelable
{
	public String code = "";
	public String name = "";

	public RegionView() {
		// Both fields start as empty strings, which are non-null and so are always written by
		// writeTo.
		this.setCode("");
		this.setName(this.name);
	}

	public RegionView(String code, String name) {
		this.setCode(code);
		this.setName(name);
	}

	@Override
	public Object clone()
	{
		Object o = null;
		try
		{
			// A CloneNotSupportedException from super.clone results in null being returned.
			o = (RegionView)super.clone();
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

		RegionView t = (RegionView)o;

		return (JceUtil.equals(this.code, t.code))
			&& (JceUtil.equals(this.name, t.name));
	}

	public int hashCode() {
		// The two field hashes combine as 961 + 31*a + b, with a from code and b from name.
		return Arrays.hashCode(new int[] {
			JceUtil.hashCode(this.code),
			JceUtil.hashCode(this.name)
		});
	}

	public void display(StringBuilder sb, int level) {
		JceDisplayer _os = new JceDisplayer(sb, level);
		_os.display(this.code, "code");
		_os.display(this.name, "name");
	}

	public String getCode() {
		return this.code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void readFrom(JceInputStream _is) {
		// readString takes no default value, so each field becomes whatever the stream returns for
		// its tag.
		this.setCode(_is.readString(0, false));
		this.setName(_is.readString(1, false));
	}

	public void writeTo(JceOutputStream _os) {
		// Each string is written only when non-null.
		if (this.code != null) {
			_os.write(this.code, 0);
		}
		if (this.name != null) {
			_os.write(this.name, 1);
		}
	}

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
	public static final Parcelable.Creator<RegionView> CREATOR = new Parcelable.Creator<RegionView>()
	{
		public RegionView createFromParcel(Parcel _ar)
		{
			byte[] _data = _ar.createByteArray();
			JceInputStream _is = new JceInputStream();
			_is.warp(_data);

			RegionView _o = new RegionView();
			_o.readFrom(_is);
			return _o;
		}


		public RegionView[] newArray(int size)
		{
			return new RegionView[size];
		}
	};

	public String fullClassName()
	{
		return "com.calnorel.wup.nimo_buss.RegionView";
	}
	public String className()
	{
		return "NimoBuss.RegionView";
	}
};
