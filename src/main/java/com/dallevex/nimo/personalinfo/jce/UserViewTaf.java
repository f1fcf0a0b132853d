/*
 * Holds one user's profile as 29 public fields and converts it to and from the JCE tagged binary
 * format. writeTo writes each field under a fixed tag from 0 to 28, and readFrom reads the same
 * tags back in the same order, so the two must always be changed together. The Parcelable support
 * reuses that encoding: writeToParcel stores the JCE bytes as a single byte array, and CREATOR
 * builds a fresh instance from those bytes through readFrom. equals, hashCode and display each
 * walk every field in declaration order, and readFrom relies on one static InterceptReason
 * prototype that all instances share.
 */
package com.dallevex.nimo.personalinfo.jce;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 用户信息结构
 */
public class UserViewTaf extends JceStruct implements Cloneable, Parcelable
{
	/**
	 * 用户id
	 */
	public long userId = 0L;
	/**
	 * udb用户id
	 */
	public long udbUserId = 0L;
	/**
	 * 用户昵称
	 */
	public String nickName = "";
	/**
	 * 用户状态
	 */
	public int status = 0;
	/**
	 * 是否是唯一身份用户
	 */
	public int uniqueUser = 0;
	/**
	 * 创建时间
	 */
	public long createTime = 0L;
	/**
	 * 头像
	 */
	public String avatarUrl = "";
	/**
	 * 头像框
	 */
	public String avatarBoxUrl = "";
	/**
	 * 性别
	 */
	public int sex = 0;
	/**
	 * 生日
	 */
	public long birthday = 0L;
	/**
	 * 用户身份
	 */
	public int accountType = 0;
	/**
	 * 是否是主播
	 */
	public int isAnchor = 0;
	/**
	 * 主播是否被认证
	 */
	public int authenticatedAnchor = 0;
	/**
	 * 用户头像最后更新时间
	 */
	public long lastUpdateFaceTime = 0L;
	/**
	 * 用户昵称最后更新时间
	 */
	public long lastUpdateNickNameTime = 0L;
	/**
	 * 用户所在的国家代码
	 */
	public String countryCode = "";
	/**
	 * 网络地区CountryCode
	 */
	public String regionCountryCode = "";
	/**
	 * 账号所属服务器区域
	 */
	public String serverRegion = "";
	/**
	 * 系统语言
	 */
	public int lcid = 0;
	/**
	 * 登录方式
	 */
	public String loginType = "";
	/**
	 * 用户类型
	 */
	public int userType = 0;
	/**
	 * 倒计时时间
	 */
	public long countDownTime = 0L;
	/**
	 * mid 标识
	 */
	public String mid = "";
	/**
	 * Google 广告ID
	 */
	public String aaid = "";
	/**
	 * 苹果的IDFA
	 */
	public String idfa = "";
	/**
	 * 个性化 id
	 */
	public String personalizedId = "";
	/**
	 * 动态头像框 URL
	 */
	public String dynamicAvatarBoxUrl = "";
	/**
	 * 用户个人简介
	 */
	public String bio = "";
	/**
	 * 用户简介被拦原因
	 */
	public InterceptReason bioInterceptReasonView = null;
	/**
	 * The fields already hold their initializer defaults (0, 0L, "" or null), so these calls store
	 * the same values again. Because each value passes through its setter, a subclass that
	 * overrides a setter would see these calls during construction.
	 */
	public UserViewTaf() {
		setUserId( userId );
		setUdbUserId( udbUserId );
		setNickName( nickName );
		setStatus( status );
		setUniqueUser( uniqueUser );
		setCreateTime( createTime );
		setAvatarUrl( avatarUrl );
		setAvatarBoxUrl( avatarBoxUrl );
		setSex( sex );
		setBirthday( birthday );
		setAccountType( accountType );
		setIsAnchor( isAnchor );
		setAuthenticatedAnchor( authenticatedAnchor );
		setLastUpdateFaceTime( lastUpdateFaceTime );
		setLastUpdateNickNameTime( lastUpdateNickNameTime );
		setCountryCode( countryCode );
		setRegionCountryCode( regionCountryCode );
		setServerRegion( serverRegion );
		setLcid( lcid );
		setLoginType( loginType );
		setUserType( userType );
		setCountDownTime( countDownTime );
		setMid( mid );
		setAaid( aaid );
		setIdfa( idfa );
		setPersonalizedId( personalizedId );
		setDynamicAvatarBoxUrl( dynamicAvatarBoxUrl );
		setBio( bio );
		setBioInterceptReasonView( bioInterceptReasonView );
	}
	/**
	 * Stores every argument through its setter without checks. A null String or a null
	 * InterceptReason is kept as given, and writeTo later leaves that tag out rather than failing.
	 */
	public UserViewTaf(long userId, long udbUserId, String nickName, int status, int uniqueUser, long createTime, String avatarUrl, String avatarBoxUrl, int sex, long birthday, int accountType, int isAnchor, int authenticatedAnchor, long lastUpdateFaceTime, long lastUpdateNickNameTime, String countryCode, String regionCountryCode, String serverRegion, int lcid, String loginType, int userType, long countDownTime, String mid, String aaid, String idfa, String personalizedId, String dynamicAvatarBoxUrl, String bio, InterceptReason bioInterceptReasonView) {
		setUserId( userId );
		setUdbUserId( udbUserId );
		setNickName( nickName );
		setStatus( status );
		setUniqueUser( uniqueUser );
		setCreateTime( createTime );
		setAvatarUrl( avatarUrl );
		setAvatarBoxUrl( avatarBoxUrl );
		setSex( sex );
		setBirthday( birthday );
		setAccountType( accountType );
		setIsAnchor( isAnchor );
		setAuthenticatedAnchor( authenticatedAnchor );
		setLastUpdateFaceTime( lastUpdateFaceTime );
		setLastUpdateNickNameTime( lastUpdateNickNameTime );
		setCountryCode( countryCode );
		setRegionCountryCode( regionCountryCode );
		setServerRegion( serverRegion );
		setLcid( lcid );
		setLoginType( loginType );
		setUserType( userType );
		setCountDownTime( countDownTime );
		setMid( mid );
		setAaid( aaid );
		setIdfa( idfa );
		setPersonalizedId( personalizedId );
		setDynamicAvatarBoxUrl( dynamicAvatarBoxUrl );
		setBio( bio );
		setBioInterceptReasonView( bioInterceptReasonView );
	}
	public long getUserId() {
		return userId;
	}
	public void setUserId(long userId) {
		this.userId = userId;
	}
	public long getUdbUserId() {
		return udbUserId;
	}
	public void setUdbUserId(long udbUserId) {
		this.udbUserId = udbUserId;
	}
	public String getNickName() {
		return nickName;
	}
	public void setNickName(String nickName) {
		this.nickName = nickName;
	}
	public int getStatus() {
		return status;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public int getUniqueUser() {
		return uniqueUser;
	}
	public void setUniqueUser(int uniqueUser) {
		this.uniqueUser = uniqueUser;
	}
	public long getCreateTime() {
		return createTime;
	}
	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}
	public String getAvatarUrl() {
		return avatarUrl;
	}
	public void setAvatarUrl(String avatarUrl) {
		this.avatarUrl = avatarUrl;
	}
	public String getAvatarBoxUrl() {
		return avatarBoxUrl;
	}
	public void setAvatarBoxUrl(String avatarBoxUrl) {
		this.avatarBoxUrl = avatarBoxUrl;
	}
	public int getSex() {
		return sex;
	}
	public void setSex(int sex) {
		this.sex = sex;
	}
	public long getBirthday() {
		return birthday;
	}
	public void setBirthday(long birthday) {
		this.birthday = birthday;
	}
	public int getAccountType() {
		return accountType;
	}
	public void setAccountType(int accountType) {
		this.accountType = accountType;
	}
	public int getIsAnchor() {
		return isAnchor;
	}
	public void setIsAnchor(int isAnchor) {
		this.isAnchor = isAnchor;
	}
	public int getAuthenticatedAnchor() {
		return authenticatedAnchor;
	}
	public void setAuthenticatedAnchor(int authenticatedAnchor) {
		this.authenticatedAnchor = authenticatedAnchor;
	}
	public long getLastUpdateFaceTime() {
		return lastUpdateFaceTime;
	}
	public void setLastUpdateFaceTime(long lastUpdateFaceTime) {
		this.lastUpdateFaceTime = lastUpdateFaceTime;
	}
	public long getLastUpdateNickNameTime() {
		return lastUpdateNickNameTime;
	}
	public void setLastUpdateNickNameTime(long lastUpdateNickNameTime) {
		this.lastUpdateNickNameTime = lastUpdateNickNameTime;
	}
	public String getCountryCode() {
		return countryCode;
	}
	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}
	public String getRegionCountryCode() {
		return regionCountryCode;
	}
	public void setRegionCountryCode(String regionCountryCode) {
		this.regionCountryCode = regionCountryCode;
	}
	public String getServerRegion() {
		return serverRegion;
	}
	public void setServerRegion(String serverRegion) {
		this.serverRegion = serverRegion;
	}
	public int getLcid() {
		return lcid;
	}
	public void setLcid(int lcid) {
		this.lcid = lcid;
	}
	public String getLoginType() {
		return loginType;
	}
	public void setLoginType(String loginType) {
		this.loginType = loginType;
	}
	public int getUserType() {
		return userType;
	}
	public void setUserType(int userType) {
		this.userType = userType;
	}
	public long getCountDownTime() {
		return countDownTime;
	}
	public void setCountDownTime(long countDownTime) {
		this.countDownTime = countDownTime;
	}
	public String getMid() {
		return mid;
	}
	public void setMid(String mid) {
		this.mid = mid;
	}
	public String getAaid() {
		return aaid;
	}
	public void setAaid(String aaid) {
		this.aaid = aaid;
	}
	public String getIdfa() {
		return idfa;
	}
	public void setIdfa(String idfa) {
		this.idfa = idfa;
	}
	public String getPersonalizedId() {
		return personalizedId;
	}
	public void setPersonalizedId(String personalizedId) {
		this.personalizedId = personalizedId;
	}
	public String getDynamicAvatarBoxUrl() {
		return dynamicAvatarBoxUrl;
	}
	public void setDynamicAvatarBoxUrl(String dynamicAvatarBoxUrl) {
		this.dynamicAvatarBoxUrl = dynamicAvatarBoxUrl;
	}
	public String getBio() {
		return bio;
	}
	public void setBio(String bio) {
		this.bio = bio;
	}
	public InterceptReason getBioInterceptReasonView() {
		return bioInterceptReasonView;
	}
	public void setBioInterceptReasonView(InterceptReason bioInterceptReasonView) {
		this.bioInterceptReasonView = bioInterceptReasonView;
	}
	public boolean equals(Object o) {
		if (this == o) return true;
		// getClass() is compared rather than instanceof, so a subclass instance never equals a
		// UserViewTaf, even when every field matches.
		if (o == null || getClass() != o.getClass()) return false;
		UserViewTaf other = (UserViewTaf) o;
		// All 29 fields take part, matching hashCode. Equal objects therefore always hash alike.
		// JceUtil.equals is used for the primitive fields as well as for the String and struct
		// fields.
		return (
			JceUtil.equals( userId, other.userId ) && 
			JceUtil.equals( udbUserId, other.udbUserId ) && 
			JceUtil.equals( nickName, other.nickName ) && 
			JceUtil.equals( status, other.status ) && 
			JceUtil.equals( uniqueUser, other.uniqueUser ) && 
			JceUtil.equals( createTime, other.createTime ) && 
			JceUtil.equals( avatarUrl, other.avatarUrl ) && 
			JceUtil.equals( avatarBoxUrl, other.avatarBoxUrl ) && 
			JceUtil.equals( sex, other.sex ) && 
			JceUtil.equals( birthday, other.birthday ) && 
			JceUtil.equals( accountType, other.accountType ) && 
			JceUtil.equals( isAnchor, other.isAnchor ) && 
			JceUtil.equals( authenticatedAnchor, other.authenticatedAnchor ) && 
			JceUtil.equals( lastUpdateFaceTime, other.lastUpdateFaceTime ) && 
			JceUtil.equals( lastUpdateNickNameTime, other.lastUpdateNickNameTime ) && 
			JceUtil.equals( countryCode, other.countryCode ) && 
			JceUtil.equals( regionCountryCode, other.regionCountryCode ) && 
			JceUtil.equals( serverRegion, other.serverRegion ) && 
			JceUtil.equals( lcid, other.lcid ) && 
			JceUtil.equals( loginType, other.loginType ) && 
			JceUtil.equals( userType, other.userType ) && 
			JceUtil.equals( countDownTime, other.countDownTime ) && 
			JceUtil.equals( mid, other.mid ) && 
			JceUtil.equals( aaid, other.aaid ) && 
			JceUtil.equals( idfa, other.idfa ) && 
			JceUtil.equals( personalizedId, other.personalizedId ) && 
			JceUtil.equals( dynamicAvatarBoxUrl, other.dynamicAvatarBoxUrl ) && 
			JceUtil.equals( bio, other.bio ) && 
			JceUtil.equals( bioInterceptReasonView, other.bioInterceptReasonView )

		);
	}

	public int hashCode() {
		// Arrays.hashCode folds the per-field hashes in order as 31*result+h, starting from 1.
		// With two fields hashing to 2 and 3, for example, the result would be (31+2)*31+3 = 1026.
		// Reordering the entries therefore changes every hash.
		return Arrays.hashCode(new int[]{
			JceUtil.hashCode( userId ),
			JceUtil.hashCode( udbUserId ),
			JceUtil.hashCode( nickName ),
			JceUtil.hashCode( status ),
			JceUtil.hashCode( uniqueUser ),
			JceUtil.hashCode( createTime ),
			JceUtil.hashCode( avatarUrl ),
			JceUtil.hashCode( avatarBoxUrl ),
			JceUtil.hashCode( sex ),
			JceUtil.hashCode( birthday ),
			JceUtil.hashCode( accountType ),
			JceUtil.hashCode( isAnchor ),
			JceUtil.hashCode( authenticatedAnchor ),
			JceUtil.hashCode( lastUpdateFaceTime ),
			JceUtil.hashCode( lastUpdateNickNameTime ),
			JceUtil.hashCode( countryCode ),
			JceUtil.hashCode( regionCountryCode ),
			JceUtil.hashCode( serverRegion ),
			JceUtil.hashCode( lcid ),
			JceUtil.hashCode( loginType ),
			JceUtil.hashCode( userType ),
			JceUtil.hashCode( countDownTime ),
			JceUtil.hashCode( mid ),
			JceUtil.hashCode( aaid ),
			JceUtil.hashCode( idfa ),
			JceUtil.hashCode( personalizedId ),
			JceUtil.hashCode( dynamicAvatarBoxUrl ),
			JceUtil.hashCode( bio ),
			JceUtil.hashCode( bioInterceptReasonView )
		});
	}
    @Override
    public Object clone() {
        try {
            // Delegates to the superclass clone. The class declares Cloneable, which is what lets
            // Object.clone copy the instance instead of throwing.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // Callers get null rather than an exception if cloning is refused, so a null result
            // has to be handled.
            return null;
        }
    }
	public void writeTo(JceOutputStream _os) {
		// The tag numbers form the wire contract shared with readFrom and the other side of the
		// connection. Each field keeps its tag, from userId at 0 up to bioInterceptReasonView at
		// 28.
		_os.write(userId, 0);
		_os.write(udbUserId, 1);
		// Primitive fields are always written. Reference fields are written only when non-null, so
		// a null nickName simply leaves tag 2 out of the output.
		if ( nickName != null )
		_os.write(nickName, 2);
		_os.write(status, 3);
		_os.write(uniqueUser, 4);
		_os.write(createTime, 5);
		if ( avatarUrl != null )
		_os.write(avatarUrl, 6);
		if ( avatarBoxUrl != null )
		_os.write(avatarBoxUrl, 7);
		_os.write(sex, 8);
		_os.write(birthday, 9);
		_os.write(accountType, 10);
		_os.write(isAnchor, 11);
		_os.write(authenticatedAnchor, 12);
		_os.write(lastUpdateFaceTime, 13);
		_os.write(lastUpdateNickNameTime, 14);
		if ( countryCode != null )
		_os.write(countryCode, 15);
		if ( regionCountryCode != null )
		_os.write(regionCountryCode, 16);
		if ( serverRegion != null )
		_os.write(serverRegion, 17);
		_os.write(lcid, 18);
		if ( loginType != null )
		_os.write(loginType, 19);
		_os.write(userType, 20);
		_os.write(countDownTime, 21);
		if ( mid != null )
		_os.write(mid, 22);
		if ( aaid != null )
		_os.write(aaid, 23);
		if ( idfa != null )
		_os.write(idfa, 24);
		if ( personalizedId != null )
		_os.write(personalizedId, 25);
		if ( dynamicAvatarBoxUrl != null )
		_os.write(dynamicAvatarBoxUrl, 26);
		if ( bio != null )
		_os.write(bio, 27);
		// The nested struct is encoded through its own writeTo under tag 28, and only when it is
		// present.
		if ( bioInterceptReasonView != null )
		_os.write(bioInterceptReasonView, 28);
	}
	/**
	 * One prototype instance shared by every UserViewTaf. readFrom creates it on first use and
	 * passes it to the stream so the stream knows which struct type to decode for tag 28.
	 */
	static InterceptReason cache_bioInterceptReasonView;

	/**
	 * Reads the fields in ascending tag order, the same order writeTo uses. Every read passes
	 * false as its last argument, so none of the tags is marked as required.
	 */
	public void readFrom(JceInputStream _is) {
		// For primitive tags, the current field value is passed in as the value to use when the
		// tag is absent. On a new instance that value is the 0 or 0L default.
		setUserId( _is.read(userId, 0, false) );
		setUdbUserId( _is.read(udbUserId, 1, false) );
		setNickName( _is.readString(2, false ) );
		setStatus( _is.read(status, 3, false) );
		setUniqueUser( _is.read(uniqueUser, 4, false) );
		setCreateTime( _is.read(createTime, 5, false) );
		setAvatarUrl( _is.readString(6, false ) );
		setAvatarBoxUrl( _is.readString(7, false ) );
		setSex( _is.read(sex, 8, false) );
		setBirthday( _is.read(birthday, 9, false) );
		setAccountType( _is.read(accountType, 10, false) );
		setIsAnchor( _is.read(isAnchor, 11, false) );
		setAuthenticatedAnchor( _is.read(authenticatedAnchor, 12, false) );
		setLastUpdateFaceTime( _is.read(lastUpdateFaceTime, 13, false) );
		setLastUpdateNickNameTime( _is.read(lastUpdateNickNameTime, 14, false) );
		setCountryCode( _is.readString(15, false ) );
		setRegionCountryCode( _is.readString(16, false ) );
		setServerRegion( _is.readString(17, false ) );
		setLcid( _is.read(lcid, 18, false) );
		setLoginType( _is.readString(19, false ) );
		setUserType( _is.read(userType, 20, false) );
		setCountDownTime( _is.read(countDownTime, 21, false) );
		setMid( _is.readString(22, false ) );
		setAaid( _is.readString(23, false ) );
		setIdfa( _is.readString(24, false ) );
		setPersonalizedId( _is.readString(25, false ) );
		setDynamicAvatarBoxUrl( _is.readString(26, false ) );
		setBio( _is.readString(27, false ) );
		// The prototype is created lazily and then kept. Every later readFrom call, on any
		// instance, reuses the same object.
		if ( cache_bioInterceptReasonView == null ) {
			cache_bioInterceptReasonView = new InterceptReason();
		}
		// The cast is needed because the stream's struct read returns the general struct type. The
		// value returned is the one stored in the field, not the shared prototype itself.
		setBioInterceptReasonView( (InterceptReason)_is.read(cache_bioInterceptReasonView, 28, false) );
	}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel holds only the JCE encoding, so writeToParcel and createFromParcel stay
        // correct only while writeTo and readFrom agree on tags.
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        // Writes the whole record as one length-prefixed byte array, which createFromParcel reads
        // back with createByteArray in the same order.
        dest.writeByteArray(jos.toByteArray());
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries only a byte array and no file descriptors.
        return 0;
    }

    public static final Parcelable.Creator<UserViewTaf> CREATOR = new Parcelable.Creator<UserViewTaf>() {

        @Override
        public UserViewTaf createFromParcel(Parcel dest) {
            // Must mirror writeToParcel exactly. One byte array is consumed here, the same array
            // that writeByteArray produced.
            byte[] _cached = dest.createByteArray();
            JceInputStream jis = new JceInputStream();
            // Points the input stream at the copied bytes before decoding. A new UserViewTaf
            // starts from the constructor defaults, and readFrom then overwrites each field from
            // the bytes.
            jis.warp(_cached);
            UserViewTaf jceStruct = new UserViewTaf();
            jceStruct.readFrom(jis);
            return jceStruct;
        }

        @Override
        public UserViewTaf[] newArray(int size) {
            // Only allocates the array, and every slot starts as null.
            return new UserViewTaf[size];
        }
    };
	/**
	 * Appends each field with its name to the builder at the given indent level, in declaration
	 * order. A null reference field is handed to JceDisplayer as it is.
	 */
	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(userId, "userId");
		_ds.display(udbUserId, "udbUserId");
		_ds.display(nickName, "nickName");
		_ds.display(status, "status");
		_ds.display(uniqueUser, "uniqueUser");
		_ds.display(createTime, "createTime");
		_ds.display(avatarUrl, "avatarUrl");
		_ds.display(avatarBoxUrl, "avatarBoxUrl");
		_ds.display(sex, "sex");
		_ds.display(birthday, "birthday");
		_ds.display(accountType, "accountType");
		_ds.display(isAnchor, "isAnchor");
		_ds.display(authenticatedAnchor, "authenticatedAnchor");
		_ds.display(lastUpdateFaceTime, "lastUpdateFaceTime");
		_ds.display(lastUpdateNickNameTime, "lastUpdateNickNameTime");
		_ds.display(countryCode, "countryCode");
		_ds.display(regionCountryCode, "regionCountryCode");
		_ds.display(serverRegion, "serverRegion");
		_ds.display(lcid, "lcid");
		_ds.display(loginType, "loginType");
		_ds.display(userType, "userType");
		_ds.display(countDownTime, "countDownTime");
		_ds.display(mid, "mid");
		_ds.display(aaid, "aaid");
		_ds.display(idfa, "idfa");
		_ds.display(personalizedId, "personalizedId");
		_ds.display(dynamicAvatarBoxUrl, "dynamicAvatarBoxUrl");
		_ds.display(bio, "bio");
		_ds.display(bioInterceptReasonView, "bioInterceptReasonView");
	}
	public String className() {
		return "NimoBuss.UserViewTaf";
	}

	/**
	 * Returns a fixed string that does not match this Java class's own package, so it cannot be
	 * derived from getClass().
	 */
	public String fullClassName() {
		return "com.calnorel.wup.nimo_buss.UserViewTaf";
	}

}
