/*
 * Request struct of six values (a nested BaseParam, a charge group string, an anchor id, a pay
 * channel, an lcid and an active flag), encoded in the Jce tagged format under tags 0 to 5. The
 * nested struct is decoded via a static cache_baseParam prototype that readFrom creates once and
 * every instance shares. writeTo and readFrom define the wire layout, and the Parcelable methods
 * store that encoding as one byte array. display, equals and hashCode walk the same fields in tag
 * order.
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

public class FirstChargeActiveReq
		extends JceStruct implements Cloneable, Parcelable {

	public BaseParam baseParam = null;
	public String chargeGroup = "";
	public long anchorId = 0L;
	public int payChannel = 0;
	public long lcid = 0L;
	/**
	 * active starts as true, unlike the other defaults, and readFrom passes it as the fallback for
	 * tag 5, so a fresh instance decoding bytes without tag 5 ends up active.
	 */
	public boolean active = true;

	public String className() {
		return "NimoBuss.FirstChargeActiveReq";
	}

	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(this.baseParam, "baseParam");
		_ds.display(this.chargeGroup, "chargeGroup");
		_ds.display(this.anchorId, "anchorId");
		_ds.display(this.payChannel, "payChannel");
		_ds.display(this.lcid, "lcid");
		_ds.display(this.active, "active");
	}

	public boolean equals(Object _o) {
		if (this == _o) {
			return true;
		}
		if ((_o == null) || (getClass() != _o.getClass())) {
			return false;
		}
		FirstChargeActiveReq _t = (FirstChargeActiveReq)_o;
		return (JceUtil.equals(this.baseParam, _t.baseParam)) &&
				(JceUtil.equals(this.chargeGroup, _t.chargeGroup)) &&
				(JceUtil.equals(this.anchorId, _t.anchorId)) &&
				(JceUtil.equals(this.payChannel, _t.payChannel)) &&
				(JceUtil.equals(this.lcid, _t.lcid)) &&
				(JceUtil.equals(this.active, _t.active));
	}

	public boolean getActive() {
		return this.active;
	}

	public long getAnchorId() {
		return this.anchorId;
	}

	public BaseParam getBaseParam() {
		return this.baseParam;
	}

	public String getChargeGroup() {
		return this.chargeGroup;
	}

	public long getLcid() {
		return this.lcid;
	}

	public int getPayChannel() {
		return this.payChannel;
	}

	/**
	 * Six field hashes in tag order feed Arrays.hashCode, which multiplies the running total by 31
	 * before adding each one; equals covers the same six fields.
	 */
	public int hashCode() {
		int[] _ai = new int[6];
		_ai[0] = JceUtil.hashCode(this.baseParam);
		_ai[1] = JceUtil.hashCode(this.chargeGroup);
		_ai[2] = JceUtil.hashCode(this.anchorId);
		_ai[3] = JceUtil.hashCode(this.payChannel);
		_ai[4] = JceUtil.hashCode(this.lcid);
		_ai[5] = JceUtil.hashCode(this.active);
		return Arrays.hashCode(_ai);
	}

	public void readFrom(JceInputStream _is) {
		// cache_baseParam is static, so the first decode by any instance creates it and all later
		// decodes reuse that same prototype for tag 0.
		if (cache_baseParam == null) {
			cache_baseParam = new BaseParam();
		}
		setBaseParam((BaseParam)_is.read(cache_baseParam, 0, false));
		// readString takes no fallback, unlike the numeric and boolean reads below, which pass the
		// current field value.
		setChargeGroup(_is.readString(1, false));
		setAnchorId(_is.read(this.anchorId, 2, false));
		setPayChannel(_is.read(this.payChannel, 3, false));
		setLcid(_is.read(this.lcid, 4, false));
		setActive(_is.read(this.active, 5, false));
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public void setAnchorId(long anchorId) {
		this.anchorId = anchorId;
	}

	public void setBaseParam(BaseParam baseParam) {
		this.baseParam = baseParam;
	}

	public void setChargeGroup(String chargeGroup) {
		this.chargeGroup = chargeGroup;
	}

	public void setLcid(long lcid) {
		this.lcid = lcid;
	}

	public void setPayChannel(int payChannel) {
		this.payChannel = payChannel;
	}

	public void writeTo(JceOutputStream _os) {
		// Only the two reference fields are null-checked; a null one is skipped so its tag is
		// absent, while the four primitives are always written.
		if (this.baseParam != null) {
			_os.write(this.baseParam, 0);
		}
		if (this.chargeGroup != null) {
			_os.write(this.chargeGroup, 1);
		}
		_os.write(this.anchorId, 2);
		_os.write(this.payChannel, 3);
		_os.write(this.lcid, 4);
		_os.write(this.active, 5);
	}

	/**
	 * Re-applies each initializer value through its setter, leaving active true and baseParam
	 * null.
	 */
	public FirstChargeActiveReq() {
		setBaseParam(this.baseParam);
		setChargeGroup(this.chargeGroup);
		setAnchorId(this.anchorId);
		setPayChannel(this.payChannel);
		setLcid(this.lcid);
		setActive(this.active);
	}

	public FirstChargeActiveReq(BaseParam baseParam, String chargeGroup, long anchorId, int payChannel, long lcid, boolean active) {
		setBaseParam(baseParam);
		setChargeGroup(chargeGroup);
		setAnchorId(anchorId);
		setPayChannel(payChannel);
		setLcid(lcid);
		setActive(active);
	}

	/**
	 * Class-wide prototype, null until the first readFrom on any instance.
	 */
	static BaseParam cache_baseParam;

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		JceOutputStream jos = new JceOutputStream();
		writeTo(jos);
		parcel.writeByteArray(jos.toByteArray());
	}

	public static final Creator<FirstChargeActiveReq> CREATOR =
			new Creator<FirstChargeActiveReq>() {
				@Override
				public FirstChargeActiveReq createFromParcel(Parcel source) {
					// createByteArray reads back the single array that writeToParcel wrote, and
					// readFrom decodes it into a default-valued instance.
					JceInputStream inputStream = new JceInputStream();
					inputStream.warp(source.createByteArray());
					FirstChargeActiveReq ev = new FirstChargeActiveReq();
					ev.readFrom(inputStream);
					return ev;
				}

				@Override
				public FirstChargeActiveReq[] newArray(int size) {
					return new FirstChargeActiveReq[size];
				}
			};

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * If super.clone throws CloneNotSupportedException, the exception is swallowed and null is
	 * returned.
	 */
	@Override
	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException ex) {
		}
		return o;
	}

	public String fullClassName() {
		return "com.calnorel.wup.nimo_buss.FirstChargeActiveReq";
	}
}
