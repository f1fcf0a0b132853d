/*
 * Describes a request for all storage keys: caller identity at tag 0, app and extension
 * identifiers at tags 1 and 2, a numeric pid at tag 3 and a common request at tag 4. readFrom and
 * writeTo map the fields to these Jce tags, treating each tag as optional. Parceling reuses the
 * same encoding by passing the Jce bytes as one array, so a change to a tag in one method must be
 * made in the other as well.
 */
package com.dallevex.anchor.MidExtCapability;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.dallevex.anchor.MidExtComm.ExtCommonRequest;
import com.duowan.HUYA.UserId;

import java.util.Arrays;

public class GetStorageAllKeysReq extends JceStruct implements Cloneable, Parcelable {

	/**
	 * Decodes a parcel by wrapping its single byte array in a Jce stream and running readFrom on a
	 * new default instance.
	 */
	public static final Creator<GetStorageAllKeysReq> CREATOR =
			new Creator<GetStorageAllKeysReq>() {
				@Override
				public GetStorageAllKeysReq createFromParcel(
						Parcel source) {
					byte[] bytes = source.createByteArray();
					JceInputStream jceInputStream = new JceInputStream();
					jceInputStream.warp(bytes);
					GetStorageAllKeysReq ret =
							new GetStorageAllKeysReq();
					ret.readFrom(jceInputStream);
					return ret;
				}

				@Override
				public GetStorageAllKeysReq[] newArray(int size) {
					return new GetStorageAllKeysReq[size];
				}
			};

	/**
	 * 调用者信息 userId
	 */
	public UserId tId = null;

	public String appId = "";

	public String extUuid = "";

	public long pid = 0;

	public ExtCommonRequest request = null;

	/**
	 * Leaves tId and request null and the strings empty. A freshly built request therefore encodes
	 * only tags 1, 2 and 3.
	 */
	public GetStorageAllKeysReq() {
		setTId(this.tId);
		setAppId(this.appId);
		setExtUuid(this.extUuid);
		setPid(this.pid);
		setRequest(this.request);
	}

	/**
	 * Returns a shallow copy, so tId and request still point to the same objects as in the
	 * original.
	 */
	@Override
	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException e) {
		}
		return o;
	}

	public void display(StringBuilder sb, int level) {
		JceDisplayer jd = new JceDisplayer(sb, level);
		jd.display(tId, "tId");
		jd.display(appId, "appId");
		jd.display(extUuid, "extUuid");
		jd.display(pid, "pid");
		jd.display(request, "request");
	}

	/**
	 * Matches only the exact same class, with all five fields equal according to JceUtil.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		GetStorageAllKeysReq other = (GetStorageAllKeysReq) o;
		return (JceUtil.equals(tId, other.tId)
				&& JceUtil.equals(appId, other.appId)
				&& JceUtil.equals(extUuid, other.extUuid)
				&& JceUtil.equals(pid, other.pid) && JceUtil.equals(request, other.request));
	}

	public String getAppId() {
		return appId;
	}

	public String getExtUuid() {
		return extUuid;
	}

	public long getPid() {
		return pid;
	}

	public ExtCommonRequest getRequest() {
		return request;
	}

	public UserId getTId() {
		return tId;
	}

	/**
	 * Uses the same five fields as equals, in tag order, to keep the two methods consistent.
	 */
	@Override
	public int hashCode() {
		return Arrays.hashCode(new int[]{JceUtil.hashCode(tId), JceUtil.hashCode(appId), JceUtil.hashCode(extUuid),
				JceUtil.hashCode(pid), JceUtil.hashCode(request)});
	}

	/**
	 * "readFrom"方法 用于从接收到的数据包中读取封包中的对象。
	 */
	@Override
	public void readFrom(JceInputStream _is) {
		// cache_tId is only a type template for decoding tag 0. It is built once and shared by
		// every instance.
		if (null == cache_tId) {
			cache_tId = new UserId();
		}
		this.setTId((UserId) _is.read(cache_tId, 0, false));

		this.setAppId(_is.readString(1, false));

		this.setExtUuid(_is.readString(2, false));

		// The current pid is the fallback value, so when tag 3 is missing the field stays
		// unchanged.
		this.setPid(_is.read(this.pid, 3, false));

		// A separate lazily built template tells the stream to decode tag 4 as a common request
		// struct.
		if (null == cache_request) {
			cache_request = new ExtCommonRequest();
		}
		this.setRequest((ExtCommonRequest) _is.read(cache_request, 4, false));
	}

	static UserId cache_tId;

	static ExtCommonRequest cache_request;

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public void setExtUuid(String extUuid) {
		this.extUuid = extUuid;
	}

	public void setPid(long pid) {
		this.pid = pid;
	}

	public void setRequest(ExtCommonRequest request) {
		this.request = request;
	}

	public void setTId(UserId tId) {
		this.tId = tId;
	}

	/**
	 * "writeTo"方法 用于把需要传输的对象封包到数据包中。
	 */
	@Override
	public void writeTo(JceOutputStream _os) {
		// Null object fields are left out, so their tags are absent from the bytes.
		if (null != this.tId) {
			_os.write(this.tId, 0);
		}

		if (null != this.appId) {
			_os.write(this.appId, 1);
		}

		if (null != this.extUuid) {
			_os.write(this.extUuid, 2);
		}

		// pid is written every time because a primitive cannot be null.
		_os.write(this.pid, 3);

		if (null != this.request) {
			_os.write(this.request, 4);
		}
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Parcels the struct as one Jce-encoded byte array, which CREATOR decodes.
		JceOutputStream jceOutputStream = new JceOutputStream();
		writeTo(jceOutputStream);
		dest.writeByteArray(jceOutputStream.toByteArray());
	}

	/**
	 * Assigns the arguments directly; any null argument is skipped later by writeTo.
	 */
	public GetStorageAllKeysReq(UserId tId, String appId, String extUuid,
		long pid, ExtCommonRequest request) {
		setTId(tId);
		setAppId(appId);
		setExtUuid(extUuid);
		setPid(pid);
		setRequest(request);
	}

	public String className() {
		return "MidExtCapability.GetStorageAllKeysReq";

	}

	/**
	 * Returns 0 because the parcel carries only plain bytes.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	public String fullClassName() {
		return "com.duowan.MidExtCapability.GetStorageAllKeysReq";

	}

}
