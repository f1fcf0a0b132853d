/*
 * Carries the fields of a home page request and encodes them as JCE fields with tags 0 through 16.
 * These include a nested BaseParam, device and client strings, new-user and first-request values,
 * several A/B test values, a list of anchor ids and purchase info. readFrom and writeTo walk the
 * fields in the same tag order. readFrom uses two static templates, one for BaseParam and one for
 * the Long list, which are created on first use and shared by all instances. Parcel support stores
 * the JCE bytes as one byte array, so creating from a parcel is a plain decode into a default
 * instance.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class HomePageForAppReq extends JceStruct implements Cloneable,
		Parcelable {
	/**
	 * Template list for decoding tag 13; its single 0L element tells the stream to decode Long
	 * elements.
	 */
	static ArrayList<Long> cache_anchorIds;
	/**
	 * Template used by readFrom to decode the nested struct at tag 0; it is shared by all
	 * instances.
	 */
	static BaseParam cache_baseParam;
	/**
	 * Null by default, so writeTo leaves out tag 0 until a BaseParam is set.
	 */
	public BaseParam baseParam = null;
	/**
	 * Numeric and boolean fields have no null state, so writeTo always writes them, even when they
	 * are 0 or false.
	 */
	public int lcid = 0;
	public String deviceId = "";
	public int isNewUser = 0;
	public int firstRequest = 0;
	public String deviceType = "";
	public String clientType = "";
	public String groupId = "";
	public String requestSource = "";
	public String regionCode = "";
	public boolean innerTest = false;
	public int abTest = 0;
	public int mostShareABTest = 0;
	/**
	 * Null by default like baseParam; writeTo omits tag 13 while it stays null.
	 */
	public ArrayList<Long> anchorIds = null;
	public int abTestGroup = 0;
	public String purchasesInfo = "";
	public String hotAbTestGroup = "";

	/**
	 * Sends the field defaults back through the setters; CREATOR uses this constructor before
	 * readFrom fills the fields.
	 */
	public HomePageForAppReq() {
		this.setBaseParam(this.baseParam);
		this.setLcid(this.lcid);
		this.setDeviceId(this.deviceId);
		this.setIsNewUser(this.isNewUser);
		this.setFirstRequest(this.firstRequest);
		this.setDeviceType(this.deviceType);
		this.setClientType(this.clientType);
		this.setGroupId(this.groupId);
		this.setRequestSource(this.requestSource);
		this.setRegionCode(this.regionCode);
		this.setInnerTest(this.innerTest);
		this.setAbTest(this.abTest);
		this.setMostShareABTest(this.mostShareABTest);
		this.setAnchorIds(this.anchorIds);
		this.setAbTestGroup(this.abTestGroup);
		this.setPurchasesInfo(this.purchasesInfo);
		this.setHotAbTestGroup(this.hotAbTestGroup);
	}

	/**
	 * Takes every field in tag order 0 to 16 and passes each through its setter; null object
	 * arguments are stored as given and later skip their tags in writeTo.
	 */
	public HomePageForAppReq(BaseParam baseParam, int lcid,
			String deviceId, int isNewUser, int firstRequest,
			String deviceType, String clientType, String groupId,
			String requestSource, String regionCode, boolean innerTest,
			int abTest, int mostShareABTest, ArrayList<Long> anchorIds,
			int abTestGroup, String purchasesInfo, String hotAbTestGroup) {
		this.setBaseParam(baseParam);
		this.setLcid(lcid);
		this.setDeviceId(deviceId);
		this.setIsNewUser(isNewUser);
		this.setFirstRequest(firstRequest);
		this.setDeviceType(deviceType);
		this.setClientType(clientType);
		this.setGroupId(groupId);
		this.setRequestSource(requestSource);
		this.setRegionCode(regionCode);
		this.setInnerTest(innerTest);
		this.setAbTest(abTest);
		this.setMostShareABTest(mostShareABTest);
		this.setAnchorIds(anchorIds);
		this.setAbTestGroup(abTestGroup);
		this.setPurchasesInfo(purchasesInfo);
		this.setHotAbTestGroup(hotAbTestGroup);
	}

	public String className() {
		return "NimoBuss.HomePageForAppReq";
	}

	public static final Parcelable.Creator<HomePageForAppReq> CREATOR = new Parcelable.Creator<HomePageForAppReq>() {
		// Reads back the single byte array that writeToParcel produced and decodes it with
		// readFrom into a default instance.
		public HomePageForAppReq createFromParcel(Parcel parcel) {
			byte buffer[] = parcel.createByteArray();
			JceInputStream stream = new JceInputStream();
			stream.warp(buffer);
			HomePageForAppReq result = new HomePageForAppReq();
			result.readFrom(stream);
			return result;
		}

		public HomePageForAppReq[] newArray(int size) {
			return new HomePageForAppReq[size];
		}
	};

	/**
	 * Serializes to JCE first, then stores the bytes as one array, which is the only thing CREATOR
	 * expects to find.
	 */
	public void writeToParcel(Parcel parcel, int flags) {
		JceOutputStream stream = new JceOutputStream();
		writeTo(stream);
		parcel.writeByteArray(stream.toByteArray());
	}

	public int describeContents() {
		return 0;
	}

	/**
	 * Returns null if super.clone throws CloneNotSupportedException.
	 */
	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException e) {
		}

		return o;
	}

	public boolean equals(Object o) {
		if (this == o)
			return true;
		// Requires an exact class match, so a subclass instance never equals this class.
		if (o == null || getClass() != o.getClass())
			return false;
		HomePageForAppReq other = (HomePageForAppReq) o;
		// Compares all seventeen fields in tag order; hashCode below hashes the same seventeen, so
		// equal requests share a hash.
		return JceUtil.equals(this.baseParam, other.baseParam)
				&& JceUtil.equals(this.lcid, other.lcid)
				&& JceUtil.equals(this.deviceId, other.deviceId)
				&& JceUtil.equals(this.isNewUser, other.isNewUser)
				&& JceUtil.equals(this.firstRequest, other.firstRequest)
				&& JceUtil.equals(this.deviceType, other.deviceType)
				&& JceUtil.equals(this.clientType, other.clientType)
				&& JceUtil.equals(this.groupId, other.groupId)
				&& JceUtil.equals(this.requestSource, other.requestSource)
				&& JceUtil.equals(this.regionCode, other.regionCode)
				&& JceUtil.equals(this.innerTest, other.innerTest)
				&& JceUtil.equals(this.abTest, other.abTest)
				&& JceUtil.equals(this.mostShareABTest, other.mostShareABTest)
				&& JceUtil.equals(this.anchorIds, other.anchorIds)
				&& JceUtil.equals(this.abTestGroup, other.abTestGroup)
				&& JceUtil.equals(this.purchasesInfo, other.purchasesInfo)
				&& JceUtil.equals(this.hotAbTestGroup, other.hotAbTestGroup);
	}

	public int hashCode() {
		return Arrays.hashCode(new int[] { JceUtil.hashCode(this.baseParam),
				JceUtil.hashCode(this.lcid),
				JceUtil.hashCode(this.deviceId),
				JceUtil.hashCode(this.isNewUser),
				JceUtil.hashCode(this.firstRequest),
				JceUtil.hashCode(this.deviceType),
				JceUtil.hashCode(this.clientType),
				JceUtil.hashCode(this.groupId),
				JceUtil.hashCode(this.requestSource),
				JceUtil.hashCode(this.regionCode),
				JceUtil.hashCode(this.innerTest),
				JceUtil.hashCode(this.abTest),
				JceUtil.hashCode(this.mostShareABTest),
				JceUtil.hashCode(this.anchorIds),
				JceUtil.hashCode(this.abTestGroup),
				JceUtil.hashCode(this.purchasesInfo),
				JceUtil.hashCode(this.hotAbTestGroup) });
	}

	/**
	 * Appends each field under its name, in the same order as the tags.
	 */
	public void display(StringBuilder sb, int level) {
		JceDisplayer columnDisplayer = new JceDisplayer(sb, level);
		columnDisplayer.display(this.baseParam, "baseParam");
		columnDisplayer.display(this.lcid, "lcid");
		columnDisplayer.display(this.deviceId, "deviceId");
		columnDisplayer.display(this.isNewUser, "isNewUser");
		columnDisplayer.display(this.firstRequest, "firstRequest");
		columnDisplayer.display(this.deviceType, "deviceType");
		columnDisplayer.display(this.clientType, "clientType");
		columnDisplayer.display(this.groupId, "groupId");
		columnDisplayer.display(this.requestSource, "requestSource");
		columnDisplayer.display(this.regionCode, "regionCode");
		columnDisplayer.display(this.innerTest, "innerTest");
		columnDisplayer.display(this.abTest, "abTest");
		columnDisplayer.display(this.mostShareABTest, "mostShareABTest");
		columnDisplayer.display(this.anchorIds, "anchorIds");
		columnDisplayer.display(this.abTestGroup, "abTestGroup");
		columnDisplayer.display(this.purchasesInfo, "purchasesInfo");
		columnDisplayer.display(this.hotAbTestGroup, "hotAbTestGroup");
	}

	public String fullClassName() {
		return "com.calnorel.wup.nimo_buss.HomePageForAppReq";
	}

	public BaseParam getBaseParam() {
		return baseParam;
	}

	public void setBaseParam(BaseParam baseParam) {
		this.baseParam = baseParam;
	}

	public int getLcid() {
		return lcid;
	}

	public void setLcid(int lcid) {
		this.lcid = lcid;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public int getIsNewUser() {
		return isNewUser;
	}

	public void setIsNewUser(int isNewUser) {
		this.isNewUser = isNewUser;
	}

	public int getFirstRequest() {
		return firstRequest;
	}

	public void setFirstRequest(int firstRequest) {
		this.firstRequest = firstRequest;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	public String getClientType() {
		return clientType;
	}

	public void setClientType(String clientType) {
		this.clientType = clientType;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getRequestSource() {
		return requestSource;
	}

	public void setRequestSource(String requestSource) {
		this.requestSource = requestSource;
	}

	public String getRegionCode() {
		return regionCode;
	}

	public void setRegionCode(String regionCode) {
		this.regionCode = regionCode;
	}

	public boolean getInnerTest() {
		return innerTest;
	}

	public void setInnerTest(boolean innerTest) {
		this.innerTest = innerTest;
	}

	public int getAbTest() {
		return abTest;
	}

	public void setAbTest(int abTest) {
		this.abTest = abTest;
	}

	public int getMostShareABTest() {
		return mostShareABTest;
	}

	public void setMostShareABTest(int mostShareABTest) {
		this.mostShareABTest = mostShareABTest;
	}

	public ArrayList<Long> getAnchorIds() {
		return anchorIds;
	}

	public void setAnchorIds(ArrayList<Long> anchorIds) {
		this.anchorIds = anchorIds;
	}

	public int getAbTestGroup() {
		return abTestGroup;
	}

	public void setAbTestGroup(int abTestGroup) {
		this.abTestGroup = abTestGroup;
	}

	public String getPurchasesInfo() {
		return purchasesInfo;
	}

	public void setPurchasesInfo(String purchasesInfo) {
		this.purchasesInfo = purchasesInfo;
	}

	public String getHotAbTestGroup() {
		return hotAbTestGroup;
	}

	public void setHotAbTestGroup(String hotAbTestGroup) {
		this.hotAbTestGroup = hotAbTestGroup;
	}


	/**
	 * Each read passes its tag and false, which allows the tag to be absent; for primitives the
	 * current field value is passed in as the value to keep when the tag is not in the stream.
	 */
	public void readFrom(JceInputStream inputStream) {
		// Creates the shared BaseParam template on the first decode by any instance.
		if (cache_baseParam == null) {
			cache_baseParam = new BaseParam();
		}
		this.setBaseParam((BaseParam) inputStream.read(cache_baseParam, 0,
				false));
		// Tags 1 to 16 must stay aligned with writeTo; changing a number on one side only would
		// decode values into the wrong fields.
		this.setLcid(inputStream.read(this.lcid, 1, false));
		this.setDeviceId(inputStream.readString(2, false));
		this.setIsNewUser(inputStream.read(this.isNewUser, 3, false));
		this.setFirstRequest(inputStream.read(this.firstRequest, 4, false));
		this.setDeviceType(inputStream.readString(5, false));
		this.setClientType(inputStream.readString(6, false));
		this.setGroupId(inputStream.readString(7, false));
		this.setRequestSource(inputStream.readString(8, false));
		this.setRegionCode(inputStream.readString(9, false));
		this.setInnerTest(inputStream.read(this.innerTest, 10, false));
		this.setAbTest(inputStream.read(this.abTest, 11, false));
		this.setMostShareABTest(inputStream.read(this.mostShareABTest, 12,
				false));
		// Builds the shared anchor id template once; its 0L element fixes the element type as
		// Long.
		if (cache_anchorIds == null) {
			cache_anchorIds = new ArrayList<Long>();
			Long defaultAnchorId = 0L;
			cache_anchorIds.add(defaultAnchorId);
		}
		// Raw cast: the Long element type comes from the template, not from a compile-time check.
		this.setAnchorIds((ArrayList) inputStream.read(cache_anchorIds, 13,
				false));
		this.setAbTestGroup(inputStream.read(this.abTestGroup, 14, false));
		this.setPurchasesInfo(inputStream.readString(15, false));
		this.setHotAbTestGroup(inputStream.readString(16, false));
	}

	/**
	 * Object fields are written only when non-null, while primitives are always written. For a
	 * default instance only tags 0 and 13 are left out, because its strings are empty rather than
	 * null and only baseParam and anchorIds start as null.
	 */
	public void writeTo(JceOutputStream outputStream) {
		if (null != this.baseParam) {
			outputStream.write(this.baseParam, 0);
		}

		outputStream.write(this.lcid, 1);
		if (null != this.deviceId) {
			outputStream.write(this.deviceId, 2);
		}

		outputStream.write(this.isNewUser, 3);
		outputStream.write(this.firstRequest, 4);
		if (null != this.deviceType) {
			outputStream.write(this.deviceType, 5);
		}

		if (null != this.clientType) {
			outputStream.write(this.clientType, 6);
		}

		if (null != this.groupId) {
			outputStream.write(this.groupId, 7);
		}

		if (null != this.requestSource) {
			outputStream.write(this.requestSource, 8);
		}

		if (null != this.regionCode) {
			outputStream.write(this.regionCode, 9);
		}

		// The boolean is written unconditionally like the int fields, so false still reaches the
		// reader under tag 10.
		outputStream.write(this.innerTest, 10);
		outputStream.write(this.abTest, 11);
		outputStream.write(this.mostShareABTest, 12);
		if (null != this.anchorIds) {
			outputStream.write(this.anchorIds, 13);
		}

		outputStream.write(this.abTestGroup, 14);
		if (null != this.purchasesInfo) {
			outputStream.write(this.purchasesInfo, 15);
		}

		if (null != this.hotAbTestGroup) {
			outputStream.write(this.hotAbTestGroup, 16);
		}
	}
}
