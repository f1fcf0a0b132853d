/*
 * Holds the user profile data shown when a user is clicked, and converts it to and from the JCE
 * tagged binary format. Each of the 32 fields is bound to a fixed JCE tag, 0 to 31 in declaration
 * order, and readFrom and writeTo walk the same tag sequence. The Android Parcelable support does
 * not copy fields one by one. writeToParcel encodes the whole object with writeTo into one byte
 * array, and CREATOR decodes that array into a fresh default instance through readFrom. A static
 * AvatarBox template is shared by all instances so that readFrom can tell the stream which struct
 * type to decode for tag 21.
 */
package com.calnorel.wup.userinfocard;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public class ClickedUserInfo extends JceStruct implements Cloneable , android.os.Parcelable{
	/**
	 * Passes each setter the field's own value, which its initializer has already set before this
	 * body runs. The result is the declared defaults: 0 for numbers, empty strings for text and
	 * null for tAvatarBox. CREATOR relies on this constructor as the starting point before
	 * readFrom overwrites whatever tags are present.
	 */
	public ClickedUserInfo(){
		this.setIIsAnchor(0);
		this.setLUDBId(lUDBId);
		this.setLNimoId(lNimoId);
		this.setSNickName(sNickName);
		this.setSAvatarUrl(sAvatarUrl);
		this.setSAvatarBoxUrl(sAvatarBoxUrl);
		this.setSDynamicAvatarBoxUrl(sDynamicAvatarBoxUrl);
		this.setISex(iSex);
		this.setSCountryCode(sCountryCode);
		this.setIFollowers(iFollowers);
		this.setIAuthenticated(iAuthenticated);
		this.setSPersonalizedId(sPersonalizedId);
		this.setSClanName(sClanName);
		this.setSAnnouncement(sAnnouncement);
		this.setIIsOfficial(iIsOfficial);
		this.setIFollowing(iFollowing);
		this.setSBio(sBio);
		this.setLRoomType(lRoomType);
		this.setIBusinessType(iBusinessType);
		this.setITemplateType(iTemplateType);
		this.setSAlise(sAlise);
		this.setTAvatarBox(tAvatarBox);
		this.setIPersonalizedLevel(iPersonalizedLevel);
		this.setIClanDecorationRank(iClanDecorationRank);
		this.setSClanDecorationIconUrl(sClanDecorationIconUrl);
		this.setSClanDecorationName(sClanDecorationName);
		this.setSClanDecorationLevelName(sClanDecorationLevelName);
		this.setIIsNewUser(iIsNewUser);
		this.setIUserLevel(iUserLevel);
		this.setIAnchorLevel(iAnchorLevel);
		this.setSAnchorLevelMedal(sAnchorLevelMedal);
		this.setSCoinDealerDecorationIcon(sCoinDealerDecorationIcon);
	}
	/**
	 * Public mutable fields carry the decoded values. Their declaration order matches the tag
	 * numbers used by readFrom and writeTo, from iIsAnchor at tag 0 to sCoinDealerDecorationIcon
	 * at tag 31. Any new field needs a matching entry in both constructors, equals, hashCode,
	 * display, readFrom and writeTo.
	 */
	public int iIsAnchor	=	0	;
	public long lUDBId	=	0	;
	public long lNimoId	=	0	;
	public String sNickName	= ""	;
	public String sAvatarUrl	= ""	;
	public String sAvatarBoxUrl	= ""	;
	public String sDynamicAvatarBoxUrl	= ""	;
	public int iSex	=	0	;
	public String sCountryCode	= ""	;
	public int iFollowers	=	0	;
	public int iAuthenticated	=	0	;
	public String sPersonalizedId	= ""	;
	public String sClanName	= ""	;
	public String sAnnouncement	= ""	;
	public int iIsOfficial	=	0	;
	public int iFollowing	=	0	;
	public String sBio	= ""	;
	public long lRoomType	=	0	;
	public int iBusinessType	=	0	;
	public int iTemplateType	=	0	;
	public String sAlise	= ""	;
	/**
	 * Starts as null, unlike the string fields, so writeTo leaves tag 21 out of the encoding until
	 * a box is assigned.
	 */
	public AvatarBox tAvatarBox	=	null	;
	public int iPersonalizedLevel	=	0	;
	public int iClanDecorationRank	=	0	;
	public String sClanDecorationIconUrl	= ""	;
	public String sClanDecorationName	= ""	;
	public String sClanDecorationLevelName	= ""	;
	public int iIsNewUser	=	0	;
	public int iUserLevel	=	0	;
	public int iAnchorLevel	=	0	;
	public String sAnchorLevelMedal	= ""	;
	public String sCoinDealerDecorationIcon	= ""	;
	/**
	 * Takes every field as a parameter, in tag order, and stores each one through its setter
	 * without checking it. Null strings or a null tAvatarBox are accepted here, and writeTo then
	 * simply omits those tags.
	 */
	public ClickedUserInfo(int iIsAnchor, long lUDBId, long lNimoId, String sNickName, String sAvatarUrl, String sAvatarBoxUrl, String sDynamicAvatarBoxUrl, int iSex, String sCountryCode, int iFollowers, int iAuthenticated, String sPersonalizedId, String sClanName, String sAnnouncement, int iIsOfficial, int iFollowing, String sBio, long lRoomType, int iBusinessType, int iTemplateType, String sAlise, AvatarBox tAvatarBox, int iPersonalizedLevel, int iClanDecorationRank, String sClanDecorationIconUrl, String sClanDecorationName, String sClanDecorationLevelName, int iIsNewUser, int iUserLevel, int iAnchorLevel, String sAnchorLevelMedal, String sCoinDealerDecorationIcon){
		this.setIIsAnchor(iIsAnchor);
		this.setLUDBId(lUDBId);
		this.setLNimoId(lNimoId);
		this.setSNickName(sNickName);
		this.setSAvatarUrl(sAvatarUrl);
		this.setSAvatarBoxUrl(sAvatarBoxUrl);
		this.setSDynamicAvatarBoxUrl(sDynamicAvatarBoxUrl);
		this.setISex(iSex);
		this.setSCountryCode(sCountryCode);
		this.setIFollowers(iFollowers);
		this.setIAuthenticated(iAuthenticated);
		this.setSPersonalizedId(sPersonalizedId);
		this.setSClanName(sClanName);
		this.setSAnnouncement(sAnnouncement);
		this.setIIsOfficial(iIsOfficial);
		this.setIFollowing(iFollowing);
		this.setSBio(sBio);
		this.setLRoomType(lRoomType);
		this.setIBusinessType(iBusinessType);
		this.setITemplateType(iTemplateType);
		this.setSAlise(sAlise);
		this.setTAvatarBox(tAvatarBox);
		this.setIPersonalizedLevel(iPersonalizedLevel);
		this.setIClanDecorationRank(iClanDecorationRank);
		this.setSClanDecorationIconUrl(sClanDecorationIconUrl);
		this.setSClanDecorationName(sClanDecorationName);
		this.setSClanDecorationLevelName(sClanDecorationLevelName);
		this.setIIsNewUser(iIsNewUser);
		this.setIUserLevel(iUserLevel);
		this.setIAnchorLevel(iAnchorLevel);
		this.setSAnchorLevelMedal(sAnchorLevelMedal);
		this.setSCoinDealerDecorationIcon(sCoinDealerDecorationIcon);
	}
	/**
	 * Returns a name that differs from the Java class name: a dotted schema-style identifier
	 * rather than the package path that fullClassName returns.
	 */
	public String className() {
		return "Nimo.ClickedUserInfo";
	}
	public String fullClassName() {
		return "com.calnorel.wup.userinfocard.ClickedUserInfo";
	}
	/**
	 * Each setter and getter reads or writes its field directly, with no validation, copying or
	 * range check. The constructors and readFrom go through the setters, so any logic added to a
	 * setter also runs during decoding.
	 */
	public void setIIsAnchor(int iIsAnchor)
	{
		this.iIsAnchor=iIsAnchor;
	}
	public int getIIsAnchor()
	{
		return this.iIsAnchor;
	}
	public void setLUDBId(long lUDBId)
	{
		this.lUDBId=lUDBId;
	}
	public long getLUDBId()
	{
		return this.lUDBId;
	}
	public void setLNimoId(long lNimoId)
	{
		this.lNimoId=lNimoId;
	}
	public long getLNimoId()
	{
		return this.lNimoId;
	}
	public void setSNickName(String sNickName)
	{
		this.sNickName=sNickName;
	}
	public String getSNickName()
	{
		return this.sNickName;
	}
	public void setSAvatarUrl(String sAvatarUrl)
	{
		this.sAvatarUrl=sAvatarUrl;
	}
	public String getSAvatarUrl()
	{
		return this.sAvatarUrl;
	}
	public void setSAvatarBoxUrl(String sAvatarBoxUrl)
	{
		this.sAvatarBoxUrl=sAvatarBoxUrl;
	}
	public String getSAvatarBoxUrl()
	{
		return this.sAvatarBoxUrl;
	}
	public void setSDynamicAvatarBoxUrl(String sDynamicAvatarBoxUrl)
	{
		this.sDynamicAvatarBoxUrl=sDynamicAvatarBoxUrl;
	}
	public String getSDynamicAvatarBoxUrl()
	{
		return this.sDynamicAvatarBoxUrl;
	}
	public void setISex(int iSex)
	{
		this.iSex=iSex;
	}
	public int getISex()
	{
		return this.iSex;
	}
	public void setSCountryCode(String sCountryCode)
	{
		this.sCountryCode=sCountryCode;
	}
	public String getSCountryCode()
	{
		return this.sCountryCode;
	}
	public void setIFollowers(int iFollowers)
	{
		this.iFollowers=iFollowers;
	}
	public int getIFollowers()
	{
		return this.iFollowers;
	}
	public void setIAuthenticated(int iAuthenticated)
	{
		this.iAuthenticated=iAuthenticated;
	}
	public int getIAuthenticated()
	{
		return this.iAuthenticated;
	}
	public void setSPersonalizedId(String sPersonalizedId)
	{
		this.sPersonalizedId=sPersonalizedId;
	}
	public String getSPersonalizedId()
	{
		return this.sPersonalizedId;
	}
	public void setSClanName(String sClanName)
	{
		this.sClanName=sClanName;
	}
	public String getSClanName()
	{
		return this.sClanName;
	}
	public void setSAnnouncement(String sAnnouncement)
	{
		this.sAnnouncement=sAnnouncement;
	}
	public String getSAnnouncement()
	{
		return this.sAnnouncement;
	}
	public void setIIsOfficial(int iIsOfficial)
	{
		this.iIsOfficial=iIsOfficial;
	}
	public int getIIsOfficial()
	{
		return this.iIsOfficial;
	}
	public void setIFollowing(int iFollowing)
	{
		this.iFollowing=iFollowing;
	}
	public int getIFollowing()
	{
		return this.iFollowing;
	}
	public void setSBio(String sBio)
	{
		this.sBio=sBio;
	}
	public String getSBio()
	{
		return this.sBio;
	}
	public void setLRoomType(long lRoomType)
	{
		this.lRoomType=lRoomType;
	}
	public long getLRoomType()
	{
		return this.lRoomType;
	}
	public void setIBusinessType(int iBusinessType)
	{
		this.iBusinessType=iBusinessType;
	}
	public int getIBusinessType()
	{
		return this.iBusinessType;
	}
	public void setITemplateType(int iTemplateType)
	{
		this.iTemplateType=iTemplateType;
	}
	public int getITemplateType()
	{
		return this.iTemplateType;
	}
	public void setSAlise(String sAlise)
	{
		this.sAlise=sAlise;
	}
	public String getSAlise()
	{
		return this.sAlise;
	}
	public void setTAvatarBox(AvatarBox tAvatarBox)
	{
		this.tAvatarBox=tAvatarBox;
	}
	public AvatarBox getTAvatarBox()
	{
		return this.tAvatarBox;
	}
	public void setIPersonalizedLevel(int iPersonalizedLevel)
	{
		this.iPersonalizedLevel=iPersonalizedLevel;
	}
	public int getIPersonalizedLevel()
	{
		return this.iPersonalizedLevel;
	}
	public void setIClanDecorationRank(int iClanDecorationRank)
	{
		this.iClanDecorationRank=iClanDecorationRank;
	}
	public int getIClanDecorationRank()
	{
		return this.iClanDecorationRank;
	}
	public void setSClanDecorationIconUrl(String sClanDecorationIconUrl)
	{
		this.sClanDecorationIconUrl=sClanDecorationIconUrl;
	}
	public String getSClanDecorationIconUrl()
	{
		return this.sClanDecorationIconUrl;
	}
	public void setSClanDecorationName(String sClanDecorationName)
	{
		this.sClanDecorationName=sClanDecorationName;
	}
	public String getSClanDecorationName()
	{
		return this.sClanDecorationName;
	}
	public void setSClanDecorationLevelName(String sClanDecorationLevelName)
	{
		this.sClanDecorationLevelName=sClanDecorationLevelName;
	}
	public String getSClanDecorationLevelName()
	{
		return this.sClanDecorationLevelName;
	}
	public void setIIsNewUser(int iIsNewUser)
	{
		this.iIsNewUser=iIsNewUser;
	}
	public int getIIsNewUser()
	{
		return this.iIsNewUser;
	}
	public void setIUserLevel(int iUserLevel)
	{
		this.iUserLevel=iUserLevel;
	}
	public int getIUserLevel()
	{
		return this.iUserLevel;
	}
	public void setIAnchorLevel(int iAnchorLevel)
	{
		this.iAnchorLevel=iAnchorLevel;
	}
	public int getIAnchorLevel()
	{
		return this.iAnchorLevel;
	}
	public void setSAnchorLevelMedal(String sAnchorLevelMedal)
	{
		this.sAnchorLevelMedal=sAnchorLevelMedal;
	}
	public String getSAnchorLevelMedal()
	{
		return this.sAnchorLevelMedal;
	}
	public void setSCoinDealerDecorationIcon(String sCoinDealerDecorationIcon)
	{
		this.sCoinDealerDecorationIcon=sCoinDealerDecorationIcon;
	}
	public String getSCoinDealerDecorationIcon()
	{
		return this.sCoinDealerDecorationIcon;
	}
	
	/**
	 * Delegates to super.clone() for the copy. If that call throws CloneNotSupportedException, the
	 * exception is swallowed and null is returned, so callers receive either a copy or null and
	 * never an exception.
	 */
	public Object clone()
	{
		Object o = null;
		try
		{
			o = super.clone();
		}
		catch(CloneNotSupportedException ex)
		{
		}
		return o;
	}
	/**
	 * Uses getClass() rather than instanceof, so an instance of a subclass never equals a plain
	 * ClickedUserInfo even when all fields match. The other object must be non-null and of exactly
	 * this class before the cast.
	 */
	public boolean equals(Object o) 
	{
		if(this == o)
		{
			return true;
		}
		if(null == o)
		{
			return false;
		}
		if(getClass() != o.getClass())
		{
			return false;
		}
		ClickedUserInfo t = (ClickedUserInfo) o;
		// Compares all 32 fields with JceUtil.equals in tag order and stops at the first mismatch.
		// For example, two objects that differ only in iFollowers (10 against 11) fail at the
		// tenth comparison, and the later fields are never checked.
		return (JceUtil.equals(iIsAnchor, t.iIsAnchor) && JceUtil.equals(lUDBId, t.lUDBId) && JceUtil.equals(lNimoId, t.lNimoId) && JceUtil.equals(sNickName, t.sNickName) && JceUtil.equals(sAvatarUrl, t.sAvatarUrl) && JceUtil.equals(sAvatarBoxUrl, t.sAvatarBoxUrl) && JceUtil.equals(sDynamicAvatarBoxUrl, t.sDynamicAvatarBoxUrl) && JceUtil.equals(iSex, t.iSex) && JceUtil.equals(sCountryCode, t.sCountryCode) && JceUtil.equals(iFollowers, t.iFollowers) && JceUtil.equals(iAuthenticated, t.iAuthenticated) && JceUtil.equals(sPersonalizedId, t.sPersonalizedId) && JceUtil.equals(sClanName, t.sClanName) && JceUtil.equals(sAnnouncement, t.sAnnouncement) && JceUtil.equals(iIsOfficial, t.iIsOfficial) && JceUtil.equals(iFollowing, t.iFollowing) && JceUtil.equals(sBio, t.sBio) && JceUtil.equals(lRoomType, t.lRoomType) && JceUtil.equals(iBusinessType, t.iBusinessType) && JceUtil.equals(iTemplateType, t.iTemplateType) && JceUtil.equals(sAlise, t.sAlise) && JceUtil.equals(tAvatarBox, t.tAvatarBox) && JceUtil.equals(iPersonalizedLevel, t.iPersonalizedLevel) && JceUtil.equals(iClanDecorationRank, t.iClanDecorationRank) && JceUtil.equals(sClanDecorationIconUrl, t.sClanDecorationIconUrl) && JceUtil.equals(sClanDecorationName, t.sClanDecorationName) && JceUtil.equals(sClanDecorationLevelName, t.sClanDecorationLevelName) && JceUtil.equals(iIsNewUser, t.iIsNewUser) && JceUtil.equals(iUserLevel, t.iUserLevel) && JceUtil.equals(iAnchorLevel, t.iAnchorLevel) && JceUtil.equals(sAnchorLevelMedal, t.sAnchorLevelMedal) && JceUtil.equals(sCoinDealerDecorationIcon, t.sCoinDealerDecorationIcon) );
	}
	/**
	 * Hashes the same 32 fields that equals compares, so objects that are equal produce the same
	 * hash. Each field is reduced to an int by JceUtil.hashCode, and Arrays.hashCode folds the 32
	 * results in order.
	 */
	public int hashCode()
	{
		return java.util.Arrays.hashCode(new int [] {JceUtil.hashCode(iIsAnchor), JceUtil.hashCode(lUDBId), JceUtil.hashCode(lNimoId), JceUtil.hashCode(sNickName), JceUtil.hashCode(sAvatarUrl), JceUtil.hashCode(sAvatarBoxUrl), JceUtil.hashCode(sDynamicAvatarBoxUrl), JceUtil.hashCode(iSex), JceUtil.hashCode(sCountryCode), JceUtil.hashCode(iFollowers), JceUtil.hashCode(iAuthenticated), JceUtil.hashCode(sPersonalizedId), JceUtil.hashCode(sClanName), JceUtil.hashCode(sAnnouncement), JceUtil.hashCode(iIsOfficial), JceUtil.hashCode(iFollowing), JceUtil.hashCode(sBio), JceUtil.hashCode(lRoomType), JceUtil.hashCode(iBusinessType), JceUtil.hashCode(iTemplateType), JceUtil.hashCode(sAlise), JceUtil.hashCode(tAvatarBox), JceUtil.hashCode(iPersonalizedLevel), JceUtil.hashCode(iClanDecorationRank), JceUtil.hashCode(sClanDecorationIconUrl), JceUtil.hashCode(sClanDecorationName), JceUtil.hashCode(sClanDecorationLevelName), JceUtil.hashCode(iIsNewUser), JceUtil.hashCode(iUserLevel), JceUtil.hashCode(iAnchorLevel), JceUtil.hashCode(sAnchorLevelMedal), JceUtil.hashCode(sCoinDealerDecorationIcon)});
	}
	/**
	 * Appends every field with its name to sb through a JceDisplayer at the given nesting level,
	 * in the same tag order as the serializer. This makes the text output line up with the wire
	 * layout.
	 */
	public void display(StringBuilder sb, int level)
	{
		com.duowan.taf.jce.JceDisplayer _os = new com.duowan.taf.jce.JceDisplayer(sb, level);
		_os.display(iIsAnchor, "iIsAnchor");
		_os.display(lUDBId, "lUDBId");
		_os.display(lNimoId, "lNimoId");
		_os.display(sNickName, "sNickName");
		_os.display(sAvatarUrl, "sAvatarUrl");
		_os.display(sAvatarBoxUrl, "sAvatarBoxUrl");
		_os.display(sDynamicAvatarBoxUrl, "sDynamicAvatarBoxUrl");
		_os.display(iSex, "iSex");
		_os.display(sCountryCode, "sCountryCode");
		_os.display(iFollowers, "iFollowers");
		_os.display(iAuthenticated, "iAuthenticated");
		_os.display(sPersonalizedId, "sPersonalizedId");
		_os.display(sClanName, "sClanName");
		_os.display(sAnnouncement, "sAnnouncement");
		_os.display(iIsOfficial, "iIsOfficial");
		_os.display(iFollowing, "iFollowing");
		_os.display(sBio, "sBio");
		_os.display(lRoomType, "lRoomType");
		_os.display(iBusinessType, "iBusinessType");
		_os.display(iTemplateType, "iTemplateType");
		_os.display(sAlise, "sAlise");
		_os.display(tAvatarBox, "tAvatarBox");
		_os.display(iPersonalizedLevel, "iPersonalizedLevel");
		_os.display(iClanDecorationRank, "iClanDecorationRank");
		_os.display(sClanDecorationIconUrl, "sClanDecorationIconUrl");
		_os.display(sClanDecorationName, "sClanDecorationName");
		_os.display(sClanDecorationLevelName, "sClanDecorationLevelName");
		_os.display(iIsNewUser, "iIsNewUser");
		_os.display(iUserLevel, "iUserLevel");
		_os.display(iAnchorLevel, "iAnchorLevel");
		_os.display(sAnchorLevelMedal, "sAnchorLevelMedal");
		_os.display(sCoinDealerDecorationIcon, "sCoinDealerDecorationIcon");
	}

	/**
	 * Decodes tags 0 to 31 in ascending order, and each read is marked optional by the false
	 * argument. For numeric fields the current value is passed as the default, so when a tag is
	 * missing the field keeps what it held before. On an instance built by the no-arg constructor,
	 * a missing tag 9 therefore leaves iFollowers at 0.
	 */
	public void readFrom(JceInputStream _is)
	{
		this.setIIsAnchor(_is.read(iIsAnchor, 0, false));
		this.setLUDBId(_is.read(lUDBId, 1, false));
		this.setLNimoId(_is.read(lNimoId, 2, false));
		this.setSNickName(_is.readString(3, false));
		this.setSAvatarUrl(_is.readString(4, false));
		this.setSAvatarBoxUrl(_is.readString(5, false));
		this.setSDynamicAvatarBoxUrl(_is.readString(6, false));
		this.setISex(_is.read(iSex, 7, false));
		this.setSCountryCode(_is.readString(8, false));
		this.setIFollowers(_is.read(iFollowers, 9, false));
		this.setIAuthenticated(_is.read(iAuthenticated, 10, false));
		this.setSPersonalizedId(_is.readString(11, false));
		this.setSClanName(_is.readString(12, false));
		this.setSAnnouncement(_is.readString(13, false));
		this.setIIsOfficial(_is.read(iIsOfficial, 14, false));
		this.setIFollowing(_is.read(iFollowing, 15, false));
		this.setSBio(_is.readString(16, false));
		this.setLRoomType(_is.read(lRoomType, 17, false));
		this.setIBusinessType(_is.read(iBusinessType, 18, false));
		this.setITemplateType(_is.read(iTemplateType, 19, false));
		this.setSAlise(_is.readString(20, false));
		// Creates the static template once, on the first decode, and every later readFrom in any
		// instance reuses it. The stream uses it only to learn that tag 21 holds an AvatarBox; the
		// decoded value comes back from the read call.
		if(cache_tAvatarBox == null)
		{
			cache_tAvatarBox = new AvatarBox();
		}
		// The cast is needed because the stream's read returns its struct result typed as the
		// general struct type rather than AvatarBox.
		this.setTAvatarBox((AvatarBox) _is.read(cache_tAvatarBox, 21, false));
		this.setIPersonalizedLevel(_is.read(iPersonalizedLevel, 22, false));
		this.setIClanDecorationRank(_is.read(iClanDecorationRank, 23, false));
		this.setSClanDecorationIconUrl(_is.readString(24, false));
		this.setSClanDecorationName(_is.readString(25, false));
		this.setSClanDecorationLevelName(_is.readString(26, false));
		this.setIIsNewUser(_is.read(iIsNewUser, 27, false));
		this.setIUserLevel(_is.read(iUserLevel, 28, false));
		this.setIAnchorLevel(_is.read(iAnchorLevel, 29, false));
		this.setSAnchorLevelMedal(_is.readString(30, false));
		this.setSCoinDealerDecorationIcon(_is.readString(31, false));
	}
	/**
	 * Encodes the fields with the same tag numbers that readFrom expects, and changing a tag
	 * number breaks exchange with any peer using the old numbering. Numeric fields are always
	 * written, including zeros. Strings and tAvatarBox are written only when non-null, so a null
	 * value leaves its tag out of the encoding altogether.
	 */
	public void writeTo(JceOutputStream _os)
	{
		_os.write(iIsAnchor, 0);
		_os.write(lUDBId, 1);
		_os.write(lNimoId, 2);
		// The null check keeps a null value away from the stream. For example, after
		// setSNickName(null), tag 3 is absent from the output while tags 2 and 4 are still
		// written.
		if(sNickName != null)
		{
			_os.write(sNickName, 3);
		}
		if(sAvatarUrl != null)
		{
			_os.write(sAvatarUrl, 4);
		}
		if(sAvatarBoxUrl != null)
		{
			_os.write(sAvatarBoxUrl, 5);
		}
		if(sDynamicAvatarBoxUrl != null)
		{
			_os.write(sDynamicAvatarBoxUrl, 6);
		}
		_os.write(iSex, 7);
		if(sCountryCode != null)
		{
			_os.write(sCountryCode, 8);
		}
		_os.write(iFollowers, 9);
		_os.write(iAuthenticated, 10);
		if(sPersonalizedId != null)
		{
			_os.write(sPersonalizedId, 11);
		}
		if(sClanName != null)
		{
			_os.write(sClanName, 12);
		}
		if(sAnnouncement != null)
		{
			_os.write(sAnnouncement, 13);
		}
		_os.write(iIsOfficial, 14);
		_os.write(iFollowing, 15);
		if(sBio != null)
		{
			_os.write(sBio, 16);
		}
		_os.write(lRoomType, 17);
		_os.write(iBusinessType, 18);
		_os.write(iTemplateType, 19);
		if(sAlise != null)
		{
			_os.write(sAlise, 20);
		}
		if(tAvatarBox != null)
		{
			_os.write(tAvatarBox, 21);
		}
		_os.write(iPersonalizedLevel, 22);
		_os.write(iClanDecorationRank, 23);
		if(sClanDecorationIconUrl != null)
		{
			_os.write(sClanDecorationIconUrl, 24);
		}
		if(sClanDecorationName != null)
		{
			_os.write(sClanDecorationName, 25);
		}
		if(sClanDecorationLevelName != null)
		{
			_os.write(sClanDecorationLevelName, 26);
		}
		_os.write(iIsNewUser, 27);
		_os.write(iUserLevel, 28);
		_os.write(iAnchorLevel, 29);
		if(sAnchorLevelMedal != null)
		{
			_os.write(sAnchorLevelMedal, 30);
		}
		if(sCoinDealerDecorationIcon != null)
		{
			_os.write(sCoinDealerDecorationIcon, 31);
		}
	}
	/**
	 * Package-private and static, so every instance in the process shares one template. It is only
	 * a type hint for decoding tag 21, and its contents are not meant to be kept as any object's
	 * avatar box.
	 */
	static AvatarBox cache_tAvatarBox;

	/**
	 * Rebuilds an object from a Parcel written by writeToParcel. It reads back the single byte
	 * array, wraps it in a JceInputStream and decodes it into a new default instance.
	 */
	public static final Parcelable.Creator<ClickedUserInfo> CREATOR = new Parcelable.Creator<ClickedUserInfo>() {
		public ClickedUserInfo createFromParcel(Parcel p) {
			// Reads exactly one byte array, matching the single writeByteArray call in
			// writeToParcel. Reading or writing anything else in between would desynchronize the
			// two sides.
			byte[] bytes = p.createByteArray();
			JceInputStream jis = new JceInputStream();
			jis.warp(bytes);
			// Starting from the no-arg constructor's defaults means any numeric tag missing from
			// the bytes decodes as 0 rather than as leftover data.
			ClickedUserInfo info = new ClickedUserInfo();
			info.readFrom(jis);
			return info;
		}
		// Allocates an array of the requested size with every slot null, as the Parcelable
		// contract expects.
		public ClickedUserInfo[] newArray(int size) {
			return new ClickedUserInfo[size];
		}
	};
	/**
	 * Returns 0 because the object writes only a byte array to the Parcel and no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}
	/**
	 * Writes the object as one JCE-encoded byte array instead of separate Parcel fields, so the
	 * Parcel carries the same tag layout as writeTo. Null strings and a null tAvatarBox are left
	 * out of the encoding and are not carried across. The flags argument is ignored.
	 */
	@Override
	public void writeToParcel(Parcel p, int flags) {
		JceOutputStream jos = new JceOutputStream();
		writeTo(jos);
		p.writeByteArray(jos.toByteArray());
	}
}
