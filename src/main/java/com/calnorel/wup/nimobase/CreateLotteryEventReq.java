/*
 * Holds one request's 29 fields and converts them to and from the tagged binary Jce encoding, with
 * each field bound to a fixed tag from 0 to 28. writeTo emits the fields in tag order, and
 * readFrom reads the same tags back through the setters, so the two must change together or
 * encoded data stops matching. Android Parcel support reuses that encoding: writeToParcel stores
 * the encoded bytes as a single byte array, and CREATOR decodes them into a new instance through
 * readFrom. equals, hashCode and display each walk all 29 fields in declaration order.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;

/**
 * 开奖请求 
 */
public class CreateLotteryEventReq extends JceStruct implements Cloneable,Parcelable
{
	/**
	 * Static prototype passed to the stream reader for tag 23 so it knows the expected list shape;
	 * it is shared by every instance and created lazily on the first readFrom call.
	 */
	static ArrayList<String> cache_vRedeemCode;
	/**
	 * Static prototype passed to the stream reader for tag 0; it is created on the first readFrom
	 * call and reused by every instance after that.
	 */
	static UserId cache_user;
	/**
	 * Static prototype for tag 25, built and shared the same way as cache_vRedeemCode.
	 */
	static ArrayList<String> cache_vPreCountry;
	/**
	 * Rebuilds instances from a Parcel by decoding the Jce byte array that writeToParcel stored,
	 * so these two must stay symmetric.
	 */
	public static final Creator<CreateLotteryEventReq> CREATOR  = new Creator<CreateLotteryEventReq> () 
	{

		@Override
		public CreateLotteryEventReq createFromParcel(Parcel is) 
		{
			// The Parcel must hold exactly one byte array at this position, which is what
			// writeToParcel writes; reading anything else first would misalign the parcel.
			byte[] byte_array = is.createByteArray();
			JceInputStream inputStream = new JceInputStream ();
			// Points the fresh input stream at the parcel bytes so readFrom can decode them by
			// tag.
			inputStream.warp(byte_array);
			CreateLotteryEventReq wupInfo = new CreateLotteryEventReq ();
			// Decoding starts from a default-constructed object, so any field the bytes do not
			// carry is left to readFrom's handling of absent tags.
			wupInfo.readFrom(inputStream);
			return wupInfo;
		}

		@Override
		public CreateLotteryEventReq[] newArray(int size) 
		{
			// Required by the Parcelable contract; it only allocates a null-filled array of the
			// requested size.
			return new CreateLotteryEventReq [size] ;
		}
	};

	/**
	 * 客户端信息
	 */
	public UserId user = null;
	/**
	 * 开奖发起者的类型
	 */
	public int iCreaterType = 0;
	/**
	 * 开奖发起者的id
	 */
	public long lCreaterUid = 0;
	/**
	 * 开奖发起者的名称
	 */
	public String sCreaterName = "";
	/**
	 * 开奖事件的类型
	 */
	public int iEventType = 0;
	/**
	 * 主播房间id 
	 */
	public long lRoomId = 0;
	/**
	 * 主播的id 
	 */
	public long lAnchorUid = 0;
	/**
	 * 开奖消息使用的bullet语言 
	 */
	public int iLanguageId = 0;
	/**
	 * 开奖持续多久时间 
	 */
	public long lDuration = 0;
	/**
	 * 奖励类型
	 */
	public int iAwardType = 0;
	/**
	 * 奖励数量
	 */
	public long lAwardAmount = 0;
	/**
	 * 想要抽奖的人数 
	 */
	public int iPeopleCount = 0;
	/**
	 * 开奖的bullet描述 
	 */
	public String sBulletContent = "";
	/**
	 * 自定义奖励的描述 
	 */
	public String sCustomAwardDesc = "";
	/**
	 * 中奖者联系方式 
	 */
	public String sCustomAwardContact = "";
	/**
	 * 联系方式类型
	 */
	public int iContactType = 0;
	/**
	 * 分享内容
	 */
	public String sShareContent = "";
	/**
	 * 分享信息的多语言信息
	 */
	public String sMutiLangShareContent = "";
	/**
	 * 事件状态
	 */
	public int iEventStatus = 0;
	/**
	 * 奖励实体
	 */
	public int iAwardEntity = 0;
	/**
	 * 电子卡类型
	 */
	public int iEcardType = 0;
	/**
	 * 中奖者奖品兑换形式
	 */
	public int iERedeemType = 0;
	/**
	 * 兑换地址 
	 */
	public String sRedeemAddr = "";
	/**
	 * 密钥 
	 */
	public ArrayList<String> vRedeemCode = null;
	/**
	 * 自定义礼物id 
	 */
	public int iGiftId = 0;
	/**
	 * 预设国家
	 */
	public ArrayList<String> vPreCountry = null;
	/**
	 * 开奖预约时间
	 */
	public long lAppointmentTime = 0L;
	/**
	 * 是否要求直播状态下才能开奖
	 */
	public int iRequestLive = 0;
	/**
	 * 需要满足的身份
	 */
	public int iIdentityLimit = 0;


	/**
	 * Relies on Object.clone, which copies fields shallowly, so the clone shares the same UserId
	 * and list objects with the original.
	 */
	@Override
	public Object clone() 
	{
		Object o = null;
		try 
		{
			o = super.clone();
		} 
		catch(CloneNotSupportedException e) 
		{
			
		}
		return o;
	}

	/**
	 * Each setter is passed the field's own initializer value, so a new instance keeps the
	 * defaults: null user and lists, zero for every number, and empty strings.
	 */
	public CreateLotteryEventReq()
	{
		setUser(user);
		setICreaterType(iCreaterType);
		setLCreaterUid(lCreaterUid);
		setSCreaterName(sCreaterName);
		setIEventType(iEventType);
		setLRoomId(lRoomId);
		setLAnchorUid(lAnchorUid);
		setILanguageId(iLanguageId);
		setLDuration(lDuration);
		setIAwardType(iAwardType);
		setLAwardAmount(lAwardAmount);
		setIPeopleCount(iPeopleCount);
		setSBulletContent(sBulletContent);
		setSCustomAwardDesc(sCustomAwardDesc);
		setSCustomAwardContact(sCustomAwardContact);
		setIContactType(iContactType);
		setSShareContent(sShareContent);
		setSMutiLangShareContent(sMutiLangShareContent);
		setIEventStatus(iEventStatus);
		setIAwardEntity(iAwardEntity);
		setIEcardType(iEcardType);
		setIERedeemType(iERedeemType);
		setSRedeemAddr(sRedeemAddr);
		setVRedeemCode(vRedeemCode);
		setIGiftId(iGiftId);
		setVPreCountry(vPreCountry);
		setLAppointmentTime(lAppointmentTime);
		setIRequestLive(iRequestLive);
		setIIdentityLimit(iIdentityLimit);
	}

	/**
	 * Stores every argument through its setter as given; the user object and both lists are kept
	 * by reference, so later changes the caller makes to them show up in this request.
	 */
	public CreateLotteryEventReq(UserId user, int iCreaterType, long lCreaterUid, String sCreaterName, int iEventType, long lRoomId, long lAnchorUid, int iLanguageId, long lDuration, int iAwardType, long lAwardAmount, int iPeopleCount, String sBulletContent, String sCustomAwardDesc, String sCustomAwardContact, int iContactType, String sShareContent, String sMutiLangShareContent, int iEventStatus, int iAwardEntity, int iEcardType, int iERedeemType, String sRedeemAddr, ArrayList<String> vRedeemCode, int iGiftId, ArrayList<String> vPreCountry, long lAppointmentTime, int iRequestLive, int iIdentityLimit) {
		setUser(user);
		setICreaterType(iCreaterType);
		setLCreaterUid(lCreaterUid);
		setSCreaterName(sCreaterName);
		setIEventType(iEventType);
		setLRoomId(lRoomId);
		setLAnchorUid(lAnchorUid);
		setILanguageId(iLanguageId);
		setLDuration(lDuration);
		setIAwardType(iAwardType);
		setLAwardAmount(lAwardAmount);
		setIPeopleCount(iPeopleCount);
		setSBulletContent(sBulletContent);
		setSCustomAwardDesc(sCustomAwardDesc);
		setSCustomAwardContact(sCustomAwardContact);
		setIContactType(iContactType);
		setSShareContent(sShareContent);
		setSMutiLangShareContent(sMutiLangShareContent);
		setIEventStatus(iEventStatus);
		setIAwardEntity(iAwardEntity);
		setIEcardType(iEcardType);
		setIERedeemType(iERedeemType);
		setSRedeemAddr(sRedeemAddr);
		setVRedeemCode(vRedeemCode);
		setIGiftId(iGiftId);
		setVPreCountry(vPreCountry);
		setLAppointmentTime(lAppointmentTime);
		setIRequestLive(iRequestLive);
		setIIdentityLimit(iIdentityLimit);
	}

	/**
	 * Returns a fixed name string that does not depend on the Java package this class is in.
	 */
	public String className()
	{
		return "Nimo.CreateLotteryEventReq";
	}
	/**
	 * Also fixed, and independent of com.calnorel.wup.nimobase, the package this class actually lives
	 * in.
	 */
	public String fullClassName()
	{
		return "com.duowan.Nimo.CreateLotteryEventReq";
	}

	/**
	 * Object fields that are null are skipped, so their tags are absent from the output, while
	 * primitive fields are always written even when zero. For example, if sCreaterName is null the
	 * bytes go straight from tag 2 to tag 4.
	 */
	@Override
	public void writeTo(JceOutputStream _os)
	{
		if (null != this.user) {
			// The nested UserId is encoded as a struct under tag 0, using its own writeTo.
			_os.write(user, 0);
		}
		_os.write(iCreaterType, 1);
		_os.write(lCreaterUid, 2);
		if (null != this.sCreaterName) {
			_os.write(sCreaterName, 3);
		}
		_os.write(iEventType, 4);
		_os.write(lRoomId, 5);
		_os.write(lAnchorUid, 6);
		_os.write(iLanguageId, 7);
		_os.write(lDuration, 8);
		_os.write(iAwardType, 9);
		_os.write(lAwardAmount, 10);
		_os.write(iPeopleCount, 11);
		if (null != this.sBulletContent) {
			_os.write(sBulletContent, 12);
		}
		if (null != this.sCustomAwardDesc) {
			_os.write(sCustomAwardDesc, 13);
		}
		if (null != this.sCustomAwardContact) {
			_os.write(sCustomAwardContact, 14);
		}
		_os.write(iContactType, 15);
		if (null != this.sShareContent) {
			_os.write(sShareContent, 16);
		}
		if (null != this.sMutiLangShareContent) {
			_os.write(sMutiLangShareContent, 17);
		}
		_os.write(iEventStatus, 18);
		_os.write(iAwardEntity, 19);
		_os.write(iEcardType, 20);
		_os.write(iERedeemType, 21);
		if (null != this.sRedeemAddr) {
			_os.write(sRedeemAddr, 22);
		}
		// Both string lists are written only when non-null; an empty list is still written, so a
		// reader can tell an empty list apart from an absent one.
		if (null != this.vRedeemCode) {
			_os.write(vRedeemCode, 23);
		}
		_os.write(iGiftId, 24);
		if (null != this.vPreCountry) {
			_os.write(vPreCountry, 25);
		}
		_os.write(lAppointmentTime, 26);
		_os.write(iRequestLive, 27);
		_os.write(iIdentityLimit, 28);
	}

	/**
	 * The flags argument is not used; the whole object is flattened to one Jce byte array, the
	 * only thing CREATOR expects to read.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		JceOutputStream out = new JceOutputStream ();
		writeTo(out);
		dest.writeByteArray(out.toByteArray());
	}

	/**
	 * Appends each field with its name to the builder through JceDisplayer, at the indentation
	 * given by the level.
	 */
	@Override
	public void display(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(user, "user");
		_ds.display(iCreaterType, "iCreaterType");
		_ds.display(lCreaterUid, "lCreaterUid");
		_ds.display(sCreaterName, "sCreaterName");
		_ds.display(iEventType, "iEventType");
		_ds.display(lRoomId, "lRoomId");
		_ds.display(lAnchorUid, "lAnchorUid");
		_ds.display(iLanguageId, "iLanguageId");
		_ds.display(lDuration, "lDuration");
		_ds.display(iAwardType, "iAwardType");
		_ds.display(lAwardAmount, "lAwardAmount");
		_ds.display(iPeopleCount, "iPeopleCount");
		_ds.display(sBulletContent, "sBulletContent");
		_ds.display(sCustomAwardDesc, "sCustomAwardDesc");
		_ds.display(sCustomAwardContact, "sCustomAwardContact");
		_ds.display(iContactType, "iContactType");
		_ds.display(sShareContent, "sShareContent");
		_ds.display(sMutiLangShareContent, "sMutiLangShareContent");
		_ds.display(iEventStatus, "iEventStatus");
		_ds.display(iAwardEntity, "iAwardEntity");
		_ds.display(iEcardType, "iEcardType");
		_ds.display(iERedeemType, "iERedeemType");
		_ds.display(sRedeemAddr, "sRedeemAddr");
		_ds.display(vRedeemCode, "vRedeemCode");
		_ds.display(iGiftId, "iGiftId");
		_ds.display(vPreCountry, "vPreCountry");
		_ds.display(lAppointmentTime, "lAppointmentTime");
		_ds.display(iRequestLive, "iRequestLive");
		_ds.display(iIdentityLimit, "iIdentityLimit");
	}

	/**
	 * Compares all 29 fields with JceUtil.equals; the check must stay in step with hashCode so
	 * that equal objects hash alike.
	 */
	@Override
	public boolean equals(Object o)
	{
		if (this == o)
		{
			return true;
		}
		// Uses getClass rather than instanceof, so an instance of a subclass is never equal to an
		// instance of this class, even when all fields match.
		if ((null == o) || (getClass() != o.getClass()))
		{
			return false;
		}
		CreateLotteryEventReq t = (CreateLotteryEventReq) o;
		return (JceUtil.equals(this.user, t.user))
				&& (JceUtil.equals(this.iCreaterType, t.iCreaterType))
				&& (JceUtil.equals(this.lCreaterUid, t.lCreaterUid))
				&& (JceUtil.equals(this.sCreaterName, t.sCreaterName))
				&& (JceUtil.equals(this.iEventType, t.iEventType))
				&& (JceUtil.equals(this.lRoomId, t.lRoomId))
				&& (JceUtil.equals(this.lAnchorUid, t.lAnchorUid))
				&& (JceUtil.equals(this.iLanguageId, t.iLanguageId))
				&& (JceUtil.equals(this.lDuration, t.lDuration))
				&& (JceUtil.equals(this.iAwardType, t.iAwardType))
				&& (JceUtil.equals(this.lAwardAmount, t.lAwardAmount))
				&& (JceUtil.equals(this.iPeopleCount, t.iPeopleCount))
				&& (JceUtil.equals(this.sBulletContent, t.sBulletContent))
				&& (JceUtil.equals(this.sCustomAwardDesc, t.sCustomAwardDesc))
				&& (JceUtil.equals(this.sCustomAwardContact, t.sCustomAwardContact))
				&& (JceUtil.equals(this.iContactType, t.iContactType))
				&& (JceUtil.equals(this.sShareContent, t.sShareContent))
				&& (JceUtil.equals(this.sMutiLangShareContent, t.sMutiLangShareContent))
				&& (JceUtil.equals(this.iEventStatus, t.iEventStatus))
				&& (JceUtil.equals(this.iAwardEntity, t.iAwardEntity))
				&& (JceUtil.equals(this.iEcardType, t.iEcardType))
				&& (JceUtil.equals(this.iERedeemType, t.iERedeemType))
				&& (JceUtil.equals(this.sRedeemAddr, t.sRedeemAddr))
				&& (JceUtil.equals(this.vRedeemCode, t.vRedeemCode))
				&& (JceUtil.equals(this.iGiftId, t.iGiftId))
				&& (JceUtil.equals(this.vPreCountry, t.vPreCountry))
				&& (JceUtil.equals(this.lAppointmentTime, t.lAppointmentTime))
				&& (JceUtil.equals(this.iRequestLive, t.iRequestLive))
				&& (JceUtil.equals(this.iIdentityLimit, t.iIdentityLimit));
	}

	/**
	 * Folds each field's hash into an accumulator with a multiplier of 31, in the same order that
	 * equals checks them. With field hashes h0 and h1 the first two steps give 31*(31*1+h0)+h1 =
	 * 961+31*h0+h1, and int arithmetic wraps silently on overflow.
	 */
	@Override
	public int hashCode()
	{
		int result = 1;
		result = 31 * result + JceUtil.hashCode(this.user);
		result = 31 * result + JceUtil.hashCode(this.iCreaterType);
		result = 31 * result + JceUtil.hashCode(this.lCreaterUid);
		result = 31 * result + JceUtil.hashCode(this.sCreaterName);
		result = 31 * result + JceUtil.hashCode(this.iEventType);
		result = 31 * result + JceUtil.hashCode(this.lRoomId);
		result = 31 * result + JceUtil.hashCode(this.lAnchorUid);
		result = 31 * result + JceUtil.hashCode(this.iLanguageId);
		result = 31 * result + JceUtil.hashCode(this.lDuration);
		result = 31 * result + JceUtil.hashCode(this.iAwardType);
		result = 31 * result + JceUtil.hashCode(this.lAwardAmount);
		result = 31 * result + JceUtil.hashCode(this.iPeopleCount);
		result = 31 * result + JceUtil.hashCode(this.sBulletContent);
		result = 31 * result + JceUtil.hashCode(this.sCustomAwardDesc);
		result = 31 * result + JceUtil.hashCode(this.sCustomAwardContact);
		result = 31 * result + JceUtil.hashCode(this.iContactType);
		result = 31 * result + JceUtil.hashCode(this.sShareContent);
		result = 31 * result + JceUtil.hashCode(this.sMutiLangShareContent);
		result = 31 * result + JceUtil.hashCode(this.iEventStatus);
		result = 31 * result + JceUtil.hashCode(this.iAwardEntity);
		result = 31 * result + JceUtil.hashCode(this.iEcardType);
		result = 31 * result + JceUtil.hashCode(this.iERedeemType);
		result = 31 * result + JceUtil.hashCode(this.sRedeemAddr);
		result = 31 * result + JceUtil.hashCode(this.vRedeemCode);
		result = 31 * result + JceUtil.hashCode(this.iGiftId);
		result = 31 * result + JceUtil.hashCode(this.vPreCountry);
		result = 31 * result + JceUtil.hashCode(this.lAppointmentTime);
		result = 31 * result + JceUtil.hashCode(this.iRequestLive);
		result = 31 * result + JceUtil.hashCode(this.iIdentityLimit);
		return result;
	}

	/**
	 * Every tag is read with required set to false, so a missing tag does not abort decoding. For
	 * primitives, the field's current value is passed in as the value used when the tag is absent.
	 */
	@Override
	public void readFrom(JceInputStream _is) 
	{
		// The prototype is created only once and then reused by all later reads, on any instance.
		if (null == cache_user) 
		{
			cache_user = new UserId();
		}
		// The reader returns a general object built from the prototype, so it must be cast back to
		// UserId before being stored.
		setUser((UserId) _is.read(cache_user, 0, false));
		setICreaterType(_is.read(this.iCreaterType, 1, false));
		setLCreaterUid(_is.read(this.lCreaterUid, 2, false));
		setSCreaterName(_is.readString(3, false));
		setIEventType(_is.read(this.iEventType, 4, false));
		setLRoomId(_is.read(this.lRoomId, 5, false));
		setLAnchorUid(_is.read(this.lAnchorUid, 6, false));
		setILanguageId(_is.read(this.iLanguageId, 7, false));
		setLDuration(_is.read(this.lDuration, 8, false));
		setIAwardType(_is.read(this.iAwardType, 9, false));
		setLAwardAmount(_is.read(this.lAwardAmount, 10, false));
		setIPeopleCount(_is.read(this.iPeopleCount, 11, false));
		setSBulletContent(_is.readString(12, false));
		setSCustomAwardDesc(_is.readString(13, false));
		setSCustomAwardContact(_is.readString(14, false));
		setIContactType(_is.read(this.iContactType, 15, false));
		setSShareContent(_is.readString(16, false));
		setSMutiLangShareContent(_is.readString(17, false));
		setIEventStatus(_is.read(this.iEventStatus, 18, false));
		setIAwardEntity(_is.read(this.iAwardEntity, 19, false));
		setIEcardType(_is.read(this.iEcardType, 20, false));
		setIERedeemType(_is.read(this.iERedeemType, 21, false));
		setSRedeemAddr(_is.readString(22, false));
		// The prototype list holds one empty string so that the reader can see the element type is
		// String; only its shape matters, not its content.
		if (null == cache_vRedeemCode) 
		{
			cache_vRedeemCode = new ArrayList<String>();
			cache_vRedeemCode.add("");
		}
		// Unchecked cast: the reader returns Object, and the result is stored as a String list
		// according to the prototype's element type.
		setVRedeemCode((ArrayList<String>)_is.read(cache_vRedeemCode, 23, false));
		setIGiftId(_is.read(this.iGiftId, 24, false));
		// Same one-element prototype scheme as for the redeem code list, but kept in its own
		// static field and read under tag 25.
		if (null == cache_vPreCountry) 
		{
			cache_vPreCountry = new ArrayList<String>();
			cache_vPreCountry.add("");
		}
		setVPreCountry((ArrayList<String>)_is.read(cache_vPreCountry, 25, false));
		// The three trailing fields use tags 26 to 28; new fields need new tag numbers above these
		// so that existing tags keep their meaning.
		setLAppointmentTime(_is.read(this.lAppointmentTime, 26, false));
		setIRequestLive(_is.read(this.iRequestLive, 27, false));
		setIIdentityLimit(_is.read(this.iIdentityLimit, 28, false));
	}

	/**
	 * The getters return fields directly, with no copying or null handling, so callers may get
	 * null for the user, string and list fields.
	 */
	public int getIAwardEntity() {
		return iAwardEntity;
	}

	public int getIAwardType() {
		return iAwardType;
	}

	public int getIContactType() {
		return iContactType;
	}

	public int getICreaterType() {
		return iCreaterType;
	}

	public int getIERedeemType() {
		return iERedeemType;
	}

	public int getIEcardType() {
		return iEcardType;
	}

	public int getIEventStatus() {
		return iEventStatus;
	}

	public int getIEventType() {
		return iEventType;
	}

	public int getIGiftId() {
		return iGiftId;
	}

	public int getIIdentityLimit() {
		return iIdentityLimit;
	}

	public int getILanguageId() {
		return iLanguageId;
	}

	public int getIPeopleCount() {
		return iPeopleCount;
	}

	public int getIRequestLive() {
		return iRequestLive;
	}

	public long getLAnchorUid() {
		return lAnchorUid;
	}

	public long getLAppointmentTime() {
		return lAppointmentTime;
	}

	public long getLAwardAmount() {
		return lAwardAmount;
	}

	public long getLCreaterUid() {
		return lCreaterUid;
	}

	public long getLDuration() {
		return lDuration;
	}

	public long getLRoomId() {
		return lRoomId;
	}

	public String getSBulletContent() {
		return sBulletContent;
	}

	public String getSCreaterName() {
		return sCreaterName;
	}

	public String getSCustomAwardContact() {
		return sCustomAwardContact;
	}

	public String getSCustomAwardDesc() {
		return sCustomAwardDesc;
	}

	public String getSMutiLangShareContent() {
		return sMutiLangShareContent;
	}

	public String getSRedeemAddr() {
		return sRedeemAddr;
	}

	public String getSShareContent() {
		return sShareContent;
	}

	public UserId getUser() {
		return user;
	}

	/**
	 * Returns the stored list itself, so changes made through this reference also change what
	 * writeTo will encode.
	 */
	public ArrayList<String> getVPreCountry() {
		return vPreCountry;
	}

	/**
	 * Returns the live redeem code list, which can be null when it was never set and was absent
	 * from decoded data.
	 */
	public ArrayList<String> getVRedeemCode() {
		return vRedeemCode;
	}

	/**
	 * The setters assign without validation; the constructors and readFrom all go through them, so
	 * any check added here also applies during decoding.
	 */
	public void setIAwardEntity(int iAwardEntity) {
		this.iAwardEntity = iAwardEntity;
	}

	public void setIAwardType(int iAwardType) {
		this.iAwardType = iAwardType;
	}

	public void setIContactType(int iContactType) {
		this.iContactType = iContactType;
	}

	public void setICreaterType(int iCreaterType) {
		this.iCreaterType = iCreaterType;
	}

	public void setIERedeemType(int iERedeemType) {
		this.iERedeemType = iERedeemType;
	}

	public void setIEcardType(int iEcardType) {
		this.iEcardType = iEcardType;
	}

	public void setIEventStatus(int iEventStatus) {
		this.iEventStatus = iEventStatus;
	}

	public void setIEventType(int iEventType) {
		this.iEventType = iEventType;
	}

	public void setIGiftId(int iGiftId) {
		this.iGiftId = iGiftId;
	}

	public void setIIdentityLimit(int iIdentityLimit) {
		this.iIdentityLimit = iIdentityLimit;
	}

	public void setILanguageId(int iLanguageId) {
		this.iLanguageId = iLanguageId;
	}

	public void setIPeopleCount(int iPeopleCount) {
		this.iPeopleCount = iPeopleCount;
	}

	public void setIRequestLive(int iRequestLive) {
		this.iRequestLive = iRequestLive;
	}

	public void setLAnchorUid(long lAnchorUid) {
		this.lAnchorUid = lAnchorUid;
	}

	public void setLAppointmentTime(long lAppointmentTime) {
		this.lAppointmentTime = lAppointmentTime;
	}

	public void setLAwardAmount(long lAwardAmount) {
		this.lAwardAmount = lAwardAmount;
	}

	public void setLCreaterUid(long lCreaterUid) {
		this.lCreaterUid = lCreaterUid;
	}

	public void setLDuration(long lDuration) {
		this.lDuration = lDuration;
	}

	public void setLRoomId(long lRoomId) {
		this.lRoomId = lRoomId;
	}

	public void setSBulletContent(String sBulletContent) {
		this.sBulletContent = sBulletContent;
	}

	public void setSCreaterName(String sCreaterName) {
		this.sCreaterName = sCreaterName;
	}

	public void setSCustomAwardContact(String sCustomAwardContact) {
		this.sCustomAwardContact = sCustomAwardContact;
	}

	public void setSCustomAwardDesc(String sCustomAwardDesc) {
		this.sCustomAwardDesc = sCustomAwardDesc;
	}

	public void setSMutiLangShareContent(String sMutiLangShareContent) {
		this.sMutiLangShareContent = sMutiLangShareContent;
	}

	public void setSRedeemAddr(String sRedeemAddr) {
		this.sRedeemAddr = sRedeemAddr;
	}

	public void setSShareContent(String sShareContent) {
		this.sShareContent = sShareContent;
	}

	/**
	 * Keeps the given UserId by reference; passing null makes writeTo leave out tag 0 entirely.
	 */
	public void setUser(UserId user) {
		this.user = user;
	}

	/**
	 * Stores the list reference without copying, so the caller and this object share the same list
	 * afterwards.
	 */
	public void setVPreCountry(ArrayList<String> vPreCountry) {
		this.vPreCountry = vPreCountry;
	}

	/**
	 * A null list leaves tag 23 out of the encoding, while an empty list still writes the tag.
	 */
	public void setVRedeemCode(ArrayList<String> vRedeemCode) {
		this.vRedeemCode = vRedeemCode;
	}

	/**
	 * Returns 0 because the parcel holds only a byte array and no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

}
