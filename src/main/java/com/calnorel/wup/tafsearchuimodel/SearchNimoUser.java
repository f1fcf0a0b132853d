/*
 * Holds one user entry of a search result and converts it to and from the JCE tagged binary
 * format, in which each of the thirty fields has a fixed tag from 0 to 29. writeTo emits the
 * fields in tag order and skips null references. readFrom reads them back by the same tags, so the
 * two methods must keep identical tag numbers and types. The Android Parcelable side reuses that
 * format: writeToParcel stores the JCE bytes as one byte array, and CREATOR wraps those bytes,
 * builds a default instance and calls readFrom. equals, hashCode and display each walk the same
 * thirty fields.
 */
package com.calnorel.wup.tafsearchuimodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimo_buss.LiveVideoView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Fields are public and also reachable through getters and setters. The serialization, comparison
 * and display methods all touch all thirty, so a new field must be added to each of them, with a
 * new tag after 29 in both readFrom and writeTo.
 */
public class SearchNimoUser extends JceStruct implements Cloneable, Parcelable
{
	//user id
	public long userId = 0L;
	public long udbUserId = 0L;
	public String nickName = "";
	public int roomSort = 0;
	public String avatarUrl = "";
	public long followers = 0L;
	public int liveStatus = 0;
	public String alise = "";
	public int authed = 0;
	public String lastLiveGame = "";
	public int roomType = 0;
	public int businessType = 0;
	public int isPlayback = 0;
    /**
     * Starts as null, unlike the string fields, so writeTo leaves tag 13 out of the output until a
     * list is set.
     */
    public ArrayList<DecorationVo> decorations = null;
	public String avatarBoxUrl = "";
	public int royalLevel = 0;
    public int templateType = 0;
	public String personalizedId = "";
	public String dynamicAvatarBoxUrl = "";
	public String mStreamPkg = "";
	public long popularity = 0L;
    /**
     * Null by default, so writeTo skips tag 21 until a list is assigned.
     */
    public ArrayList<String> roomScreenshotsArray = null;
	public int userFollowStatus = 0;
	public String roomTheme = "";
	/**
	 * Null by default; tag 24 is written only once a list is assigned.
	 */
	public ArrayList<LiveVideoView> videos = null;
	public long endLiveTime = 0L;
    /**
     * Null by default; tag 26 is written only once a value is assigned.
     */
    public ScheduleInfo scheduleInfo = null;
	public String countryCode = "";
	public int level = 0;
	public int anchorStatus = 0;

	/**
	 * Field initializers run before this body, so each setter stores the value the field already
	 * holds: numbers 0, strings empty, and the three lists and scheduleInfo null. CREATOR starts
	 * from this instance and lets readFrom overwrite it.
	 */
	public SearchNimoUser()
	{
		setUserId(userId);
		setUdbUserId(udbUserId);
		setNickName(nickName);
		setRoomSort(roomSort);
		setAvatarUrl(avatarUrl);
		setFollowers(followers);
		setLiveStatus(liveStatus);
		setAlise(alise);
		setAuthed(authed);
		setLastLiveGame(lastLiveGame);
		setRoomType(roomType);
		setBusinessType(businessType);
		setIsPlayback(isPlayback);
		setDecorations(decorations);
		setAvatarBoxUrl(avatarBoxUrl);
		setRoyalLevel(royalLevel);
		setTemplateType(templateType);
		setPersonalizedId(personalizedId);
		setDynamicAvatarBoxUrl(dynamicAvatarBoxUrl);
		setMStreamPkg(mStreamPkg);
		setPopularity(popularity);
		setRoomScreenshotsArray(roomScreenshotsArray);
		setUserFollowStatus(userFollowStatus);
		setRoomTheme(roomTheme);
		setVideos(videos);
		setEndLiveTime(endLiveTime);
		setScheduleInfo(scheduleInfo);
		setCountryCode(countryCode);
		setLevel(level);
		setAnchorStatus(anchorStatus);
	}

    /**
     * Assigns every field through its setter in tag order. References are stored as passed, with
     * no copy and no null check, so a caller that later changes a passed list also changes this
     * object.
     */
    public SearchNimoUser( long userId, long udbUserId, String nickName, int roomSort, String avatarUrl, long followers,
        int liveStatus, String alise, int authed, String lastLiveGame, int roomType, int businessType, int isPlayback,
        ArrayList<DecorationVo> decorations, String avatarBoxUrl, int royalLevel, int templateType, String personalizedId,
        String dynamicAvatarBoxUrl, String mStreamPkg, long popularity, ArrayList<String> roomScreenshotsArray, int userFollowStatus,
        String roomTheme, ArrayList<LiveVideoView> videos, long endLiveTime, ScheduleInfo scheduleInfo, String countryCode, int level, int anchorStatus ){
	    setUserId(userId);
	    setUdbUserId(udbUserId);
	    setNickName(nickName);
	    setRoomSort(roomSort);
	    setAvatarUrl(avatarUrl);
	    setFollowers(followers);
	    setLiveStatus(liveStatus);
	    setAlise(alise);
	    setAuthed(authed);
	    setLastLiveGame(lastLiveGame);
	    setRoomType(roomType);
	    setBusinessType(businessType);
	    setIsPlayback(isPlayback);
	    setDecorations(decorations);
	    setAvatarBoxUrl(avatarBoxUrl);
	    setRoyalLevel(royalLevel);
	    setTemplateType(templateType);
	    setPersonalizedId(personalizedId);
	    setDynamicAvatarBoxUrl(dynamicAvatarBoxUrl);
	    setMStreamPkg(mStreamPkg);
	    setPopularity(popularity);
	    setRoomScreenshotsArray(roomScreenshotsArray);
	    setUserFollowStatus(userFollowStatus);
	    setRoomTheme(roomTheme);
	    setVideos(videos);
	    setEndLiveTime(endLiveTime);
	    setScheduleInfo(scheduleInfo);
	    setCountryCode(countryCode);
	    setLevel(level);
	    setAnchorStatus(anchorStatus);
    }

	/**
	 * Two instances are equal only if they have exactly the same class and all thirty fields match
	 * under JceUtil.equals. The check uses getClass rather than instanceof, so a subclass instance
	 * never equals an instance of this class. Keep this field set in step with hashCode so that
	 * equal objects hash alike.
	 */
	@Override
	public boolean equals(Object o)
	{
		if (this == o) return true;

		if ((o == null) || (getClass() != o.getClass())) return false;

		SearchNimoUser other = (SearchNimoUser)o;

		// The && chain stops at the first mismatch. For example, two users that differ only in
		// level, 3 against 4, run through twenty-eight matching comparisons and then return false
		// at level.
		return (
				JceUtil.equals(this.userId, other.userId) &&
				JceUtil.equals(this.udbUserId, other.udbUserId) &&
				JceUtil.equals(this.nickName, other.nickName) &&
				JceUtil.equals(this.roomSort, other.roomSort) &&
				JceUtil.equals(this.avatarUrl, other.avatarUrl) &&
				JceUtil.equals(this.followers, other.followers) &&
				JceUtil.equals(this.liveStatus, other.liveStatus) &&
				JceUtil.equals(this.alise, other.alise) &&
				JceUtil.equals(this.authed, other.authed) &&
				JceUtil.equals(this.lastLiveGame, other.lastLiveGame) &&
				JceUtil.equals(this.roomType, other.roomType) &&
				JceUtil.equals(this.businessType, other.businessType) &&
				JceUtil.equals(this.isPlayback, other.isPlayback) &&
				JceUtil.equals(this.decorations, other.decorations) &&
				JceUtil.equals(this.avatarBoxUrl, other.avatarBoxUrl) &&
				JceUtil.equals(this.royalLevel, other.royalLevel) &&
				JceUtil.equals(this.templateType, other.templateType) &&
				JceUtil.equals(this.personalizedId, other.personalizedId) &&
				JceUtil.equals(this.dynamicAvatarBoxUrl, other.dynamicAvatarBoxUrl) &&
				JceUtil.equals(this.mStreamPkg, other.mStreamPkg) &&
				JceUtil.equals(this.popularity, other.popularity) &&
				JceUtil.equals(this.roomScreenshotsArray, other.roomScreenshotsArray) &&
				JceUtil.equals(this.userFollowStatus, other.userFollowStatus) &&
				JceUtil.equals(this.roomTheme, other.roomTheme) &&
				JceUtil.equals(this.videos, other.videos) &&
				JceUtil.equals(this.endLiveTime, other.endLiveTime) &&
				JceUtil.equals(this.scheduleInfo, other.scheduleInfo) &&
				JceUtil.equals(this.countryCode, other.countryCode) &&
				JceUtil.equals(this.level, other.level) &&
				JceUtil.equals(this.anchorStatus, other.anchorStatus)
				);
	}

	/**
	 * Appends each field with its name to builder through JceDisplayer at the given indent, in tag
	 * order, giving the debug text form of this entry.
	 */
	@Override
	public void display(StringBuilder builder, int indent)
	{
		JceDisplayer displayer = new JceDisplayer(builder, indent);
		displayer.display(this.userId, "userId");
		displayer.display(this.udbUserId, "udbUserId");
		displayer.display(this.nickName, "nickName");
		displayer.display(this.roomSort, "roomSort");
		displayer.display(this.avatarUrl, "avatarUrl");
		displayer.display(this.followers, "followers");
		displayer.display(this.liveStatus, "liveStatus");
		displayer.display(this.alise, "alise");
		displayer.display(this.authed, "authed");
		displayer.display(this.lastLiveGame, "lastLiveGame");
		displayer.display(this.roomType, "roomType");
		displayer.display(this.businessType, "businessType");
		displayer.display(this.isPlayback, "isPlayback");
		displayer.display(this.decorations, "decorations");
		displayer.display(this.avatarBoxUrl, "avatarBoxUrl");
		displayer.display(this.royalLevel, "royalLevel");
		displayer.display(this.templateType, "templateType");
		displayer.display(this.personalizedId, "personalizedId");
		displayer.display(this.dynamicAvatarBoxUrl, "dynamicAvatarBoxUrl");
		displayer.display(this.mStreamPkg, "mStreamPkg");
		displayer.display(this.popularity, "popularity");
		displayer.display(this.roomScreenshotsArray, "roomScreenshotsArray");
		displayer.display(this.userFollowStatus, "userFollowStatus");
		displayer.display(this.roomTheme, "roomTheme");
		displayer.display(this.videos, "videos");
		displayer.display(this.endLiveTime, "endLiveTime");
		displayer.display(this.scheduleInfo, "scheduleInfo");
		displayer.display(this.countryCode, "countryCode");
		displayer.display(this.level, "level");
		displayer.display(this.anchorStatus, "anchorStatus");
	}

	@Override
	public int hashCode()
	{
        // Each field is reduced to one int slot by JceUtil.hashCode, in the same field order that
        // equals uses.
        int[] intArray = new int[]{
            JceUtil.hashCode( this.userId ),
            JceUtil.hashCode( this.udbUserId ),
            JceUtil.hashCode( this.nickName ),
            JceUtil.hashCode( this.roomSort ),
            JceUtil.hashCode( this.avatarUrl ),
            JceUtil.hashCode( this.followers ),
            JceUtil.hashCode( this.liveStatus ),
            JceUtil.hashCode( this.alise ),
            JceUtil.hashCode( this.authed ),
            JceUtil.hashCode( this.lastLiveGame ),
            JceUtil.hashCode( this.roomType ),
            JceUtil.hashCode( this.businessType ),
            JceUtil.hashCode( this.isPlayback ),
            JceUtil.hashCode( this.decorations ),
            JceUtil.hashCode( this.avatarBoxUrl ),
            JceUtil.hashCode( this.royalLevel ),
            JceUtil.hashCode( this.templateType ),
            JceUtil.hashCode( this.personalizedId ),
            JceUtil.hashCode( this.dynamicAvatarBoxUrl ),
            JceUtil.hashCode( this.mStreamPkg ),
            JceUtil.hashCode( this.popularity ),
            JceUtil.hashCode( this.roomScreenshotsArray ),
            JceUtil.hashCode( this.userFollowStatus ),
            JceUtil.hashCode( this.roomTheme ),
            JceUtil.hashCode( this.videos ),
            JceUtil.hashCode( this.endLiveTime ),
            JceUtil.hashCode( this.scheduleInfo ),
            JceUtil.hashCode( this.countryCode ),
            JceUtil.hashCode( this.level ),
            JceUtil.hashCode( this.anchorStatus ) };
        // Arrays.hashCode folds the slots by starting at 1 and computing 31 times the running
        // value plus the next slot. Order therefore matters: swapping the values of roomSort and
        // authed generally changes the result.
        return Arrays.hashCode( intArray );
	}

	/**
	 * Reads tags 0 to 29 in order, with every tag marked optional (false), so a missing tag does
	 * not throw. For a primitive, the current field value is passed as the default and comes back
	 * unchanged when its tag is absent. For example, reading a stream that lacks tag 28 into a
	 * fresh instance leaves level at 0.
	 */
	@Override
	public void readFrom(JceInputStream stream)
	{
		setUserId(stream.read(this.userId, 0, false));
		setUdbUserId(stream.read(this.udbUserId, 1, false));
		setNickName(stream.readString(2, false));
		setRoomSort(stream.read(this.roomSort, 3, false));
		setAvatarUrl(stream.readString(4, false));
		setFollowers(stream.read(this.followers, 5, false));
		setLiveStatus(stream.read(this.liveStatus, 6, false));
		setAlise(stream.readString(7, false));
		setAuthed(stream.read(this.authed, 8, false));
		setLastLiveGame(stream.readString(9, false));
		setRoomType(stream.read(this.roomType, 10, false));
		setBusinessType(stream.read(this.businessType, 11, false));
		setIsPlayback(stream.read(this.isPlayback, 12, false));
		// The reader needs a sample list whose element shows the type to decode. This static cache
		// is built on the first readFrom and then shared by every instance, which is why it holds
		// a throwaway DecorationVo rather than real data.
		if (cache_decorations == null)
		{
		    cache_decorations = new ArrayList<DecorationVo>();
		    DecorationVo decoration = new DecorationVo();
		    cache_decorations.add(decoration);
        }
		setDecorations((ArrayList<DecorationVo>)stream.read(cache_decorations, 13, false));
		setAvatarBoxUrl(stream.readString(14, false));
		setRoyalLevel(stream.read(this.royalLevel, 15, false));
		setTemplateType(stream.read(this.templateType, 16, false));
		setPersonalizedId(stream.readString(17, false));
		setDynamicAvatarBoxUrl(stream.readString(18, false));
		setMStreamPkg(stream.readString(19, false));
		setPopularity(stream.read(this.popularity, 20, false));
		// Same prototype scheme for a list of strings: the single empty string tells the reader to
		// decode string elements.
		if (cache_roomScreenshotsArray == null)
		{
		    cache_roomScreenshotsArray = new ArrayList<String>();
		    cache_roomScreenshotsArray.add("");
        }
		setRoomScreenshotsArray((ArrayList<String>)stream.read(cache_roomScreenshotsArray, 21, false));
		setUserFollowStatus(stream.read(this.userFollowStatus, 22, false));
		setRoomTheme(stream.readString(23, false));
		// Prototype for tag 24, holding one blank LiveVideoView so that list elements decode as
		// that struct.
		if (cache_videos == null)
		{
		    cache_videos = new ArrayList<LiveVideoView>();
		    LiveVideoView video = new LiveVideoView();
		    cache_videos.add(video);
        }
		setVideos((ArrayList<LiveVideoView>)stream.read(cache_videos, 24, false));
		setEndLiveTime(stream.read(this.endLiveTime, 25, false));
		// A struct field is read through a prototype instance rather than a list, so this cache is
		// a lone ScheduleInfo.
		if (cache_scheduleInfo == null)
		{
            cache_scheduleInfo = new ScheduleInfo();
        }
		setScheduleInfo((ScheduleInfo)stream.read(cache_scheduleInfo, 26, false));
		setCountryCode(stream.readString(27, false));
		setLevel(stream.read(this.level, 28, false));
		setAnchorStatus(stream.read(this.anchorStatus, 29, false));
	}

	/**
	 * Writes the fields in tag order 0 to 29. Primitives are always written, even when 0. Each
	 * String, list and scheduleInfo is written only when non-null, and a reader then sees that tag
	 * as absent. For example, with countryCode null, tag 27 is missing and the next tag written is
	 * 28.
	 */
	@Override
	public void writeTo(JceOutputStream stream)
	{
		stream.write(this.userId, 0);
		stream.write(this.udbUserId, 1);
		if (this.nickName != null)
		{
			stream.write(this.nickName, 2);
		}
		stream.write(this.roomSort, 3);
		if (this.avatarUrl != null)
		{
			stream.write(this.avatarUrl, 4);
		}
		stream.write(this.followers, 5);
		stream.write(this.liveStatus, 6);
		if (this.alise != null)
		{
			stream.write(this.alise, 7);
		}
		stream.write(this.authed, 8);
		if (this.lastLiveGame != null)
		{
			stream.write(this.lastLiveGame, 9);
		}
		stream.write(this.roomType, 10);
		stream.write(this.businessType, 11);
		stream.write(this.isPlayback, 12);
		if (this.decorations != null)
		{
			stream.write(this.decorations, 13);
		}
		if (this.avatarBoxUrl != null)
		{
			stream.write(this.avatarBoxUrl, 14);
		}
		stream.write(this.royalLevel, 15);
		stream.write(this.templateType, 16);
		if (this.personalizedId != null)
		{
			stream.write(this.personalizedId, 17);
		}
		if (this.dynamicAvatarBoxUrl != null)
		{
			stream.write(this.dynamicAvatarBoxUrl, 18);
		}
		if (this.mStreamPkg != null)
		{
			stream.write(this.mStreamPkg, 19);
		}
		stream.write(this.popularity, 20);
		if (this.roomScreenshotsArray != null)
		{
			stream.write(this.roomScreenshotsArray, 21);
		}
		stream.write(this.userFollowStatus, 22);
		if (this.roomTheme != null)
		{
			stream.write(this.roomTheme, 23);
		}
		if (this.videos != null)
		{
			stream.write(this.videos, 24);
		}
		stream.write(this.endLiveTime, 25);
		if (this.scheduleInfo != null)
		{
			stream.write(this.scheduleInfo, 26);
		}
		if (this.countryCode != null)
		{
			stream.write(this.countryCode, 27);
		}
		stream.write(this.level, 28);
		stream.write(this.anchorStatus, 29);
	}

	/**
	 * Name reported on the JCE side, distinct from the Java name that fullClassName gives.
	 */
	public String className()
	{
		return "NimoAnalysis.SearchNimoUser";
	}

	/**
	 * Object.clone gives a shallow copy, so the clone shares the same list and ScheduleInfo
	 * objects, and a change to a list made through one is seen through the other. Because the
	 * class implements Cloneable, the catch is not expected to run; if it did, null would be
	 * returned.
	 */
	public Object clone()
	{
		Object cloned = null;
		try
		{
			cloned = super.clone();
			return cloned;
		}
		catch (CloneNotSupportedException e) { }
		return cloned;
	}


	/**
	 * Full Java name of this class; it has to match the package and class declaration if either is
	 * renamed.
	 */
	public String fullClassName()
	{
		return "com.calnorel.wup.tafsearchuimodel.SearchNimoUser";
	}

	/**
	 * Getters return the stored references directly, so editing a returned list edits this
	 * object's state. Any list or struct getter may return null.
	 */
	public String getAlise()
	{
		return this.alise;
	}
	public int getAnchorStatus()
	{
		return this.anchorStatus;
	}
	public int getAuthed()
	{
		return this.authed;
	}
	public String getAvatarBoxUrl()
	{
		return this.avatarBoxUrl;
	}
	public String getAvatarUrl()
	{
		return this.avatarUrl;
	}
	public int getBusinessType()
	{
		return this.businessType;
	}
	public String getCountryCode()
	{
		return this.countryCode;
	}
	public ArrayList<DecorationVo> getDecorations()
	{
		return this.decorations;
	}
	public String getDynamicAvatarBoxUrl()
	{
		return this.dynamicAvatarBoxUrl;
	}
	public long getEndLiveTime()
	{
		return this.endLiveTime;
	}
	public long getFollowers()
	{
		return this.followers;
	}
	public int getIsPlayback()
	{
		return this.isPlayback;
	}
	public String getLastLiveGame()
	{
		return this.lastLiveGame;
	}
	public int getLevel()
	{
		return this.level;
	}
	public int getLiveStatus()
	{
		return this.liveStatus;
	}
	public String getMStreamPkg()
	{
		return this.mStreamPkg;
	}
	public String getNickName()
	{
		return this.nickName;
	}
	public String getPersonalizedId()
	{
		return this.personalizedId;
	}
	public long getPopularity()
	{
		return this.popularity;
	}
	public ArrayList<String> getRoomScreenshotsArray()
	{
		return this.roomScreenshotsArray;
	}
	public int getRoomSort()
	{
		return this.roomSort;
	}
	public String getRoomTheme()
	{
		return this.roomTheme;
	}
	public int getRoomType()
	{
		return this.roomType;
	}
	public int getRoyalLevel()
	{
		return this.royalLevel;
	}
	public ScheduleInfo getScheduleInfo()
	{
		return this.scheduleInfo;
	}
	public int getTemplateType()
	{
		return this.templateType;
	}
	public long getUdbUserId()
	{
		return this.udbUserId;
	}
	public int getUserFollowStatus()
	{
		return this.userFollowStatus;
	}
	public long getUserId()
	{
		return this.userId;
	}
	public ArrayList<LiveVideoView> getVideos()
	{
		return this.videos;
	}
	/**
	 * Setters assign without checks. A null passed for a String, list or scheduleInfo is kept, and
	 * writeTo then leaves that tag out.
	 */
	public void setAlise(String alise)
	{
		this.alise = alise;
	}
	public void setAnchorStatus(int anchorStatus)
	{
		this.anchorStatus = anchorStatus;
	}
	public void setAuthed(int authed)
	{
		this.authed = authed;
	}
	public void setAvatarBoxUrl(String avatarBoxUrl)
	{
		this.avatarBoxUrl = avatarBoxUrl;
	}
	public void setAvatarUrl(String avatarUrl)
	{
		this.avatarUrl = avatarUrl;
	}
	public void setBusinessType(int businessType)
	{
		this.businessType = businessType;
	}
	public void setCountryCode(String countryCode)
	{
		this.countryCode = countryCode;
	}
	public void setDecorations(ArrayList<DecorationVo> decorations)
	{
		this.decorations = decorations;
	}
	public void setDynamicAvatarBoxUrl(String dynamicAvatarBoxUrl)
	{
		this.dynamicAvatarBoxUrl = dynamicAvatarBoxUrl;
	}
	public void setEndLiveTime(long endLiveTime)
	{
		this.endLiveTime = endLiveTime;
	}
	public void setFollowers(long followers)
	{
		this.followers = followers;
	}
	public void setIsPlayback(int isPlayback)
	{
		this.isPlayback = isPlayback;
	}
	public void setLastLiveGame(String lastLiveGame)
	{
		this.lastLiveGame = lastLiveGame;
	}
	public void setLevel(int level)
	{
		this.level = level;
	}
	public void setLiveStatus(int liveStatus)
	{
		this.liveStatus = liveStatus;
	}
	public void setMStreamPkg(String mStreamPkg)
	{
		this.mStreamPkg = mStreamPkg;
	}
	public void setNickName(String nickName)
	{
		this.nickName = nickName;
	}
	public void setPersonalizedId(String personalizedId)
	{
		this.personalizedId = personalizedId;
	}
	public void setPopularity(long popularity)
	{
		this.popularity = popularity;
	}
	public void setRoomScreenshotsArray(ArrayList<String> roomScreenshotsArray)
	{
		this.roomScreenshotsArray = roomScreenshotsArray;
	}
	public void setRoomSort(int roomSort)
	{
		this.roomSort = roomSort;
	}
	public void setRoomTheme(String roomTheme)
	{
		this.roomTheme = roomTheme;
	}
	public void setRoomType(int roomType)
	{
		this.roomType = roomType;
	}
	public void setRoyalLevel(int royalLevel)
	{
		this.royalLevel = royalLevel;
	}
	public void setScheduleInfo(ScheduleInfo scheduleInfo)
	{
		this.scheduleInfo = scheduleInfo;
	}
	public void setTemplateType(int templateType)
	{
		this.templateType = templateType;
	}
	public void setUdbUserId(long udbUserId)
	{
		this.udbUserId = udbUserId;
	}
	public void setUserFollowStatus(int userFollowStatus)
	{
		this.userFollowStatus = userFollowStatus;
	}
	public void setUserId(long userId)
	{
		this.userId = userId;
	}
	public void setVideos(ArrayList<LiveVideoView> videos)
	{
		this.videos = videos;
	}

    /**
     * Prototype objects used only by readFrom to tell the JCE reader which element or struct type
     * to decode. They are static, filled lazily on the first readFrom, and shared by all
     * instances.
     */
    static ArrayList<DecorationVo> cache_decorations;
    static ArrayList<String> cache_roomScreenshotsArray;
    static ArrayList<LiveVideoView> cache_videos;
    static ScheduleInfo cache_scheduleInfo;

    /**
     * Returns 0 because the parcel holds only a byte array and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Serializes through writeTo into a fresh JceOutputStream and stores the result as one byte
     * array, so the parcel layout is exactly the JCE encoding; flags is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream buff = new JceOutputStream();
        this.writeTo(buff);
        dest.writeByteArray(buff.toByteArray());
    }

    /**
     * Reverses writeToParcel: reads the byte array, wraps it in a JceInputStream and decodes it
     * into a new default instance. Any primitive tag absent from the bytes therefore keeps the
     * value set by the no-argument constructor.
     */
    public static final Creator<SearchNimoUser> CREATOR = new Creator<SearchNimoUser>(){
        @Override
        public SearchNimoUser createFromParcel(Parcel in) {
            byte[] array = null;
            array = in.createByteArray();
            JceInputStream buff = new JceInputStream();
            buff.warp(array);
            SearchNimoUser vo = new SearchNimoUser();
            vo.readFrom(buff);
            return vo;
        }

        // Allocates the typed array Android requests when unparceling arrays of this type; its
        // slots start null.
        @Override
        public SearchNimoUser[] newArray(int size) {
            return new SearchNimoUser[size];
        }
    };
}
