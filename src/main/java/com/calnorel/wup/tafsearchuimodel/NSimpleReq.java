/*
 * Holds ten request values and converts them to and from the JCE tagged binary format under tags 0
 * to 9 in declaration order. The values are a body string, two long user ids, a new-user flag,
 * region and version strings, a nested EventScheduleReq, a page id, a nested BaseParam and a
 * search word. writeTo and readFrom must keep these tags in step, and the Parcelable path reuses
 * them by wrapping the JCE bytes in one parcel byte array. readFrom uses two static prototype
 * objects, created on first use and shared by every instance, to decode the nested structs.
 */
package com.calnorel.wup.tafsearchuimodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimo_buss.BaseParam;

import java.util.Arrays;

public class NSimpleReq extends JceStruct implements Cloneable, Parcelable {
	//请求内容
	public String body = "";

	//UDB ID
	public long udbUserId = 0;

	//用户ID
	public long userId = 0;

	//是否新用户
	public int isNewer = 0;

	//区域
	public String region = "";

	//版本
	public String appVersion = "";

	//活动排期请求
	public EventScheduleReq eventScheduleReq = null;

	//页面ID
	public int pageId = 0;

	//公共信息
	public BaseParam baseParam = null;

	//搜索词
	public String searchWord = "";

	/**
	 * Prototype instances handed to the JCE reader so it knows which struct type to decode for
	 * tags 6 and 8; being static, they are shared by all NSimpleReq objects.
	 */
	static EventScheduleReq cache_eventScheduleReq;
	static BaseParam cache_baseParam;

	/**
	 * Passes the initializers through the setters, leaving numbers at zero, strings empty and both
	 * nested structs null.
	 */
	public NSimpleReq() {
		setBody(this.body);
		setUdbUserId(this.udbUserId);
		setUserId(this.userId);
		setIsNewer(this.isNewer);
		setRegion(this.region);
		setAppVersion(this.appVersion);
		setEventScheduleReq(this.eventScheduleReq);
		setPageId(this.pageId);
		setBaseParam(this.baseParam);
		setSearchWord(this.searchWord);
	}

	/**
	 * Stores each argument as given; the nested structs are kept by reference, not copied.
	 */
	public NSimpleReq(String body, long udbUserId, long userId, int isNewer, String region, String appVersion, EventScheduleReq eventScheduleReq, int pageId, BaseParam baseParam, String searchWord) {
		setBody(body);
		setUdbUserId(udbUserId);
		setUserId(userId);
		setIsNewer(isNewer);
		setRegion(region);
		setAppVersion(appVersion);
		setEventScheduleReq(eventScheduleReq);
		setPageId(pageId);
		setBaseParam(baseParam);
		setSearchWord(searchWord);
	}

	public String getBody() {
		return body;
	}

	public void setBody(String body) {
		this.body = body;
	}

	public long getUdbUserId() {
		return udbUserId;
	}

	public void setUdbUserId(long udbUserId) {
		this.udbUserId = udbUserId;
	}

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public int getIsNewer() {
		return isNewer;
	}

	public void setIsNewer(int isNewer) {
		this.isNewer = isNewer;
	}

	public String getRegion() {
		return region;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	public String getAppVersion() {
		return appVersion;
	}

	public void setAppVersion(String appVersion) {
		this.appVersion = appVersion;
	}

	public EventScheduleReq getEventScheduleReq() {
		return eventScheduleReq;
	}

	public void setEventScheduleReq(EventScheduleReq eventScheduleReq) {
		this.eventScheduleReq = eventScheduleReq;
	}

	public int getPageId() {
		return pageId;
	}

	public void setPageId(int pageId) {
		this.pageId = pageId;
	}

	public BaseParam getBaseParam() {
		return baseParam;
	}

	public void setBaseParam(BaseParam baseParam) {
		this.baseParam = baseParam;
	}

	public String getSearchWord() {
		return searchWord;
	}

	public void setSearchWord(String searchWord) {
		this.searchWord = searchWord;
	}

	/**
	 * A default instance writes tags 0 to 5, 7 and 9 and skips 6 and 8, because eventScheduleReq
	 * and baseParam start as null.
	 */
	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		JceOutputStream jos = new JceOutputStream();
		writeTo(jos);
		parcel.writeByteArray(jos.toByteArray());
	}

	public static final Creator<NSimpleReq> CREATOR = new Creator<NSimpleReq>() {

		@Override
		public NSimpleReq createFromParcel(Parcel parcel) {
			byte[] barr = parcel.createByteArray();
			JceInputStream jis = new JceInputStream();
			jis.warp(barr);
			// The bytes are decoded into a freshly built default instance, so numeric tags absent
			// from the stream leave those fields at zero.
			NSimpleReq msg = new NSimpleReq();
			msg.readFrom(jis);
			return msg;
		}

		@Override
		public NSimpleReq[] newArray(int size) {
			return new NSimpleReq[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public Object clone() {
		try {
			return super.clone();
		} catch(CloneNotSupportedException ex) {
			// 应该不会运行到到这里
			return null;
 		}
	}

	@Override
	public void display(StringBuilder sb,int l) {
		JceDisplayer _ds = new JceDisplayer(sb, l);
		_ds.display(body, "body");
		_ds.display(udbUserId, "udbUserId");
		_ds.display(userId, "userId");
		_ds.display(isNewer, "isNewer");
		_ds.display(region, "region");
		_ds.display(appVersion, "appVersion");
		_ds.display(eventScheduleReq, "eventScheduleReq");
		_ds.display(pageId, "pageId");
		_ds.display(baseParam, "baseParam");
		_ds.display(searchWord, "searchWord");
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) { return true; }
		if (o == null || this.getClass() != o.getClass()) { return false; }

		NSimpleReq t = (NSimpleReq) o;
		return JceUtil.equals(body, t.body) &&
				JceUtil.equals(udbUserId, t.udbUserId) &&
				JceUtil.equals(userId, t.userId) &&
				JceUtil.equals(isNewer, t.isNewer) &&
				JceUtil.equals(region, t.region) &&
				JceUtil.equals(appVersion, t.appVersion) &&
				JceUtil.equals(eventScheduleReq, t.eventScheduleReq) &&
				JceUtil.equals(pageId, t.pageId) &&
				JceUtil.equals(baseParam, t.baseParam) &&
				JceUtil.equals(searchWord, t.searchWord);
	}

	@Override
	public int hashCode() {
 	 	int[] result = new int[10];
		result[0] = JceUtil.hashCode(body);
		result[1] = JceUtil.hashCode(udbUserId);
		result[2] = JceUtil.hashCode(userId);
		result[3] = JceUtil.hashCode(isNewer);
		result[4] = JceUtil.hashCode(region);
		result[5] = JceUtil.hashCode(appVersion);
		result[6] = JceUtil.hashCode(eventScheduleReq);
		result[7] = JceUtil.hashCode(pageId);
		result[8] = JceUtil.hashCode(baseParam);
		result[9] = JceUtil.hashCode(searchWord);

		return Arrays.hashCode(result);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		setBody(_is.readString(0, false));
		setUdbUserId(_is.read(udbUserId, 1, false));
		setUserId(_is.read(userId, 2, false));
		setIsNewer(_is.read(isNewer, 3, false));
		setRegion(_is.readString(4, false));
		setAppVersion(_is.readString(5, false));
		
		// Built once on the first read and reused afterwards; the reader needs it to know the
		// nested type stored under tag 6.
		if (null == cache_eventScheduleReq) {
			cache_eventScheduleReq = new EventScheduleReq();
		}
		setEventScheduleReq((EventScheduleReq) _is.read(cache_eventScheduleReq, 6, false));
		setPageId(_is.read(pageId, 7, false));
		
		if (null == cache_baseParam) {
			cache_baseParam = new BaseParam();
		}
		setBaseParam((BaseParam) _is.read(cache_baseParam, 8, false));
		setSearchWord(_is.readString(9, false));
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != body) {
			_os.write(body, 0);
		}
		_os.write(udbUserId, 1);
		_os.write(userId, 2);
		_os.write(isNewer, 3);

		if (null != region) {
			_os.write(region, 4);
		}

		if (null != appVersion) {
			_os.write(appVersion, 5);
		}

		if (null != eventScheduleReq) {
			_os.write(eventScheduleReq, 6);
		}
		_os.write(pageId, 7);

		if (null != baseParam) {
			_os.write(baseParam, 8);
		}

		if (null != searchWord) {
			_os.write(searchWord, 9);
		}
	}

	/**
	 * A fixed JCE-side struct name; fullClassName returns the Java class name instead.
	 */
	public String className() {
		return "NimoAnalysis.NSimpleReq";
	}

	public String fullClassName() {
		return "com.calnorel.wup.tafsearchuimodel.NSimpleReq";
	}
}
