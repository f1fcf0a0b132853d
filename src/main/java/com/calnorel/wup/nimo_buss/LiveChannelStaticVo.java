/*
 * Carries one live channel's static description (room, anchor, event, screenshot and team data) as
 * a tagged JCE struct that can be written to a byte stream and read back from one. Each of the 42
 * instance fields has a fixed numeric tag from 1 to 42, and writeTo and readFrom walk the fields
 * in that same tag order, so the two methods must stay in step. Android Parcel support reuses that
 * encoding: writeToParcel encodes the struct into a byte array, and CREATOR decodes the array with
 * readFrom. Seven static prototype objects, built lazily on the first read and then shared by
 * every instance, tell the input stream what element types the nested lists and the nested struct
 * hold.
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

/**
 * Field values are public and can be changed directly or through the setters; the setters only
 * assign, so nothing is checked or copied on the way in. Equality, hashing, display and the wire
 * format all cover the same 42 fields, so adding a field means touching each of those members and
 * picking a new, unused tag.
 */
public class LiveChannelStaticVo extends JceStruct implements Cloneable, Parcelable {
    /**
     * Static cache_ fields are templates for decoding only and hold no data for any instance. Each
     * list cache gets exactly one element so the JCE reader can see which element type to build
     * for each entry. They are created on the first readFrom call and then reused by every later
     * call on any instance.
     */
    static ArrayList<EventRoomView> cache_eventRoomListView;
    static ArrayList<NormalMultiRoomView> cache_normalMultiRoomList;
    static ArrayList<RoomScreenshotsView> cache_roomScreenshots;
    static ArrayList<RoomScreenshotsView> cache_showScreenshots;
    static StarLiveRoomView cache_starLiveRoomView;
    static ArrayList<TeamRoomView> cache_teamRoomViews;
    static ArrayList<RoomScreenshotsView> cache_voiceScreenshots;
    /**
     * String fields start as the empty string and number fields start as zero. Those values are
     * written out as they are, because writeTo skips only null references.
     */
    public String anchorAnnouncement = "";
    public String anchorAvatarUrl = "";
    public String anchorCountryCode = "";
    public String anchorName = "";
    public long anchorId = 0;
    public String alise = "";
    public String avatarBoxUrl = "";
    public String backgroundImg = "";
    public int businessType = 0;
    public long channelId = 0;
    public long createdTime = 0;
    public String dynamicAvatarBoxUrl = "";
    public int endLiveTime = 0;
    public int isLiveHouse = 0;
    public String lcidText = "";
    public long liveId = 0;
    public String roomNumbering = "";
    public String headImg = "";
    public String roomTheme = "";
    public long roomType = 0;
    public String roomTypeName = "";
    public int roomSort = 0;
    public long updatedTime = 0;
    public String chatRuleText = "";
    public int subRoomSort = 0;
    public int teamId = 0;
    public int authenticatedAnchor = 0;
    public int blockCurrentUser = 0;
    public long eventId = 0;
    public int lcid = 0;
    public int liveStreamStatus = 0;
    public int liveType = 0;
    public long userNimoId = 0;
    public int templateType = 0;
    /**
     * List fields and the nested struct below start as null. writeTo leaves a null one out of the
     * stream entirely, so its tag is simply absent on the receiving side.
     */
    public ArrayList<EventRoomView> eventRoomListView = null;
    public ArrayList<NormalMultiRoomView> normalMultiRoomList = null;
    public ArrayList<RoomScreenshotsView> roomScreenshots = null;
    public ArrayList<RoomScreenshotsView> showScreenshots = null;
    public StarLiveRoomView starLiveRoomView = null;
    public int chatRuleStatus = 0;
    public ArrayList<TeamRoomView> teamRoomViews = null;
    public ArrayList<RoomScreenshotsView> voiceScreenshots = null;

    /**
     * Decoding side of the Parcelable contract: the parcel is expected to hold a single byte array
     * laid out by writeToParcel, and the struct is rebuilt from it.
     */
    public static final Creator<LiveChannelStaticVo> CREATOR = new Creator<LiveChannelStaticVo>() {
        public LiveChannelStaticVo createFromParcel(Parcel parcel) {
            LiveChannelStaticVo _object = new LiveChannelStaticVo();
            // Reads back the length-prefixed array that writeToParcel stored with writeByteArray,
            // so both methods must keep using the matching byte-array calls.
            byte[] _bytes = parcel.createByteArray();
            JceInputStream _input = new JceInputStream();
            // The stream must be pointed at the bytes before readFrom runs, or there is nothing to
            // read from.
            _input.warp(_bytes);
            // Fills the new object field by field by tag; any tag missing from the bytes leaves
            // that field as readFrom decides for that type.
            _object.readFrom(_input);

            return _object;
        }

        // Required by Parcelable for array creation; every slot of the returned array starts out
        // null.
        public LiveChannelStaticVo[] newArray(int size) {
            return new LiveChannelStaticVo[size];
        }
    };

    /**
     * Each setter call here passes the field's own declaration value back in, so after
     * construction the strings are empty, the numbers are zero and the list and struct fields are
     * null. A subclass that overrides a setter would still see these calls during construction.
     */
    public LiveChannelStaticVo() {
        setChannelId(this.channelId);
        setRoomTheme(this.roomTheme);
        setAlise(this.alise);
        setRoomType(this.roomType);
        setRoomTypeName(this.roomTypeName);
        setRoomSort(this.roomSort);
        setBusinessType(this.businessType);
        setTemplateType(this.templateType);
        setAnchorName(this.anchorName);
        setAnchorAvatarUrl(this.anchorAvatarUrl);
        setAvatarBoxUrl(this.avatarBoxUrl);
        setAuthenticatedAnchor(this.authenticatedAnchor);
        setAnchorAnnouncement(this.anchorAnnouncement);
        setAnchorCountryCode(this.anchorCountryCode);
        setEventId(this.eventId);
        setEventRoomListView(this.eventRoomListView);
        setHeadImg(this.headImg);
        setBackgroundImg(this.backgroundImg);
        setAnchorId(this.anchorId);
        setUserNimoId(this.userNimoId);
        setRoomScreenshots(this.roomScreenshots);
        setShowScreenshots(this.showScreenshots);
        setRoomNumbering(this.roomNumbering);
        setLiveStreamStatus(this.liveStreamStatus);
        setLcid(this.lcid);
        setLcidText(this.lcidText);
        setEndLiveTime(this.endLiveTime);
        setCreatedTime(this.createdTime);
        setUpdatedTime(this.updatedTime);
        setTeamRoomViews(this.teamRoomViews);
        setTeamId(this.teamId);
        setStarLiveRoomView(this.starLiveRoomView);
        setDynamicAvatarBoxUrl(this.dynamicAvatarBoxUrl);
        setNormalMultiRoomList(this.normalMultiRoomList);
        setLiveId(this.liveId);
        setChatRuleStatus(this.chatRuleStatus);
        setChatRuleText(this.chatRuleText);
        setSubRoomSort(this.subRoomSort);
        setVoiceScreenshots(this.voiceScreenshots);
        setIsLiveHouse(this.isLiveHouse);
        setLiveType(this.liveType);
        setBlockCurrentUser(this.blockCurrentUser);
    }

    /**
     * Fills every field from the arguments through the setters, in tag order. References are
     * stored as given: a list passed in is shared with the caller, not copied, and a null string
     * becomes a field that writeTo will skip.
     */
    public LiveChannelStaticVo(long channelId, String roomTheme, String alise, long roomType, String roomTypeName, int roomSort, int businessType, int templateType, String anchorName, String anchorAvatarUrl, String avatarBoxUrl, int authenticatedAnchor, String anchorAnnouncement, String anchorCountryCode, long eventId, ArrayList<EventRoomView> eventRoomListView, String headImg, String backgroundImg, long anchorId, long userNimoId, ArrayList<RoomScreenshotsView> roomScreenshots, ArrayList<RoomScreenshotsView> showScreenshots, String roomNumbering, int liveStreamStatus, int lcid, String lcidText, int endLiveTime, long createdTime, long updatedTime, ArrayList<TeamRoomView> teamRoomViews, int teamId, StarLiveRoomView starLiveRoomView, String dynamicAvatarBoxUrl, ArrayList<NormalMultiRoomView> normalMultiRoomList, long liveId, int chatRuleStatus, String chatRuleText, int subRoomSort, ArrayList<RoomScreenshotsView> voiceScreenshots, int isLiveHouse, int liveType, int blockCurrentUser) {
        setChannelId(channelId);
        setRoomTheme(roomTheme);
        setAlise(alise);
        setRoomType(roomType);
        setRoomTypeName(roomTypeName);
        setRoomSort(roomSort);
        setBusinessType(businessType);
        setTemplateType(templateType);
        setAnchorName(anchorName);
        setAnchorAvatarUrl(anchorAvatarUrl);
        setAvatarBoxUrl(avatarBoxUrl);
        setAuthenticatedAnchor(authenticatedAnchor);
        setAnchorAnnouncement(anchorAnnouncement);
        setAnchorCountryCode(anchorCountryCode);
        setEventId(eventId);
        setEventRoomListView(eventRoomListView);
        setHeadImg(headImg);
        setBackgroundImg(backgroundImg);
        setAnchorId(anchorId);
        setUserNimoId(userNimoId);
        setRoomScreenshots(roomScreenshots);
        setShowScreenshots(showScreenshots);
        setRoomNumbering(roomNumbering);
        setLiveStreamStatus(liveStreamStatus);
        setLcid(lcid);
        setLcidText(lcidText);
        setEndLiveTime(endLiveTime);
        setCreatedTime(createdTime);
        setUpdatedTime(updatedTime);
        setTeamRoomViews(teamRoomViews);
        setTeamId(teamId);
        setStarLiveRoomView(starLiveRoomView);
        setDynamicAvatarBoxUrl(dynamicAvatarBoxUrl);
        setNormalMultiRoomList(normalMultiRoomList);
        setLiveId(liveId);
        setChatRuleStatus(chatRuleStatus);
        setChatRuleText(chatRuleText);
        setSubRoomSort(subRoomSort);
        setVoiceScreenshots(voiceScreenshots);
        setIsLiveHouse(isLiveHouse);
        setLiveType(liveType);
        setBlockCurrentUser(blockCurrentUser);
    }

    /**
     * Plain assignment, like every setter and getter below; none of them validates, copies or
     * reports changes.
     */
    public void setChannelId(long channelId) {
        this.channelId = channelId;
    }

    public long getChannelId() {
        return this.channelId;
    }

    public void setRoomTheme(String roomTheme) {
        this.roomTheme = roomTheme;
    }

    public String getRoomTheme() {
        return this.roomTheme;
    }

    public void setAlise(String alise) {
        this.alise = alise;
    }

    public String getAlise() {
        return this.alise;
    }

    public void setRoomType(long roomType) {
        this.roomType = roomType;
    }

    public long getRoomType() {
        return this.roomType;
    }

    public void setRoomTypeName(String roomTypeName) {
        this.roomTypeName = roomTypeName;
    }

    public String getRoomTypeName() {
        return this.roomTypeName;
    }

    public void setRoomSort(int roomSort) {
        this.roomSort = roomSort;
    }

    public int getRoomSort() {
        return this.roomSort;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public int getBusinessType() {
        return this.businessType;
    }

    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }

    public int getTemplateType() {
        return this.templateType;
    }

    public void setAnchorName(String anchorName) {
        this.anchorName = anchorName;
    }

    public String getAnchorName() {
        return this.anchorName;
    }

    public void setAnchorAvatarUrl(String anchorAvatarUrl) {
        this.anchorAvatarUrl = anchorAvatarUrl;
    }

    public String getAnchorAvatarUrl() {
        return this.anchorAvatarUrl;
    }

    public void setAvatarBoxUrl(String avatarBoxUrl) {
        this.avatarBoxUrl = avatarBoxUrl;
    }

    public String getAvatarBoxUrl() {
        return this.avatarBoxUrl;
    }

    public void setAuthenticatedAnchor(int authenticatedAnchor) {
        this.authenticatedAnchor = authenticatedAnchor;
    }

    public int getAuthenticatedAnchor() {
        return this.authenticatedAnchor;
    }

    public void setAnchorAnnouncement(String anchorAnnouncement) {
        this.anchorAnnouncement = anchorAnnouncement;
    }

    public String getAnchorAnnouncement() {
        return this.anchorAnnouncement;
    }

    public void setAnchorCountryCode(String anchorCountryCode) {
        this.anchorCountryCode = anchorCountryCode;
    }

    public String getAnchorCountryCode() {
        return this.anchorCountryCode;
    }

    public void setEventId(long eventId) {
        this.eventId = eventId;
    }

    public long getEventId() {
        return this.eventId;
    }

    public void setEventRoomListView(ArrayList<EventRoomView> eventRoomListView) {
        this.eventRoomListView = eventRoomListView;
    }

    public ArrayList<EventRoomView> getEventRoomListView() {
        return this.eventRoomListView;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getHeadImg() {
        return this.headImg;
    }

    public void setBackgroundImg(String backgroundImg) {
        this.backgroundImg = backgroundImg;
    }

    public String getBackgroundImg() {
        return this.backgroundImg;
    }

    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    public long getAnchorId() {
        return this.anchorId;
    }

    public void setUserNimoId(long userNimoId) {
        this.userNimoId = userNimoId;
    }

    public long getUserNimoId() {
        return this.userNimoId;
    }

    public void setRoomScreenshots(ArrayList<RoomScreenshotsView> roomScreenshots) {
        this.roomScreenshots = roomScreenshots;
    }

    public ArrayList<RoomScreenshotsView> getRoomScreenshots() {
        return this.roomScreenshots;
    }

    public void setShowScreenshots(ArrayList<RoomScreenshotsView> showScreenshots) {
        this.showScreenshots = showScreenshots;
    }

    public ArrayList<RoomScreenshotsView> getShowScreenshots() {
        return this.showScreenshots;
    }

    public void setRoomNumbering(String roomNumbering) {
        this.roomNumbering = roomNumbering;
    }

    public String getRoomNumbering() {
        return this.roomNumbering;
    }

    public void setLiveStreamStatus(int liveStreamStatus) {
        this.liveStreamStatus = liveStreamStatus;
    }

    public int getLiveStreamStatus() {
        return this.liveStreamStatus;
    }

    public void setLcid(int lcid) {
        this.lcid = lcid;
    }

    public int getLcid() {
        return this.lcid;
    }

    public void setLcidText(String lcidText) {
        this.lcidText = lcidText;
    }

    public String getLcidText() {
        return this.lcidText;
    }

    public void setEndLiveTime(int endLiveTime) {
        this.endLiveTime = endLiveTime;
    }

    public int getEndLiveTime() {
        return this.endLiveTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public long getCreatedTime() {
        return this.createdTime;
    }

    public void setUpdatedTime(long updatedTime) {
        this.updatedTime = updatedTime;
    }

    public long getUpdatedTime() {
        return this.updatedTime;
    }

    public void setTeamRoomViews(ArrayList<TeamRoomView> teamRoomViews) {
        this.teamRoomViews = teamRoomViews;
    }

    public ArrayList<TeamRoomView> getTeamRoomViews() {
        return this.teamRoomViews;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public int getTeamId() {
        return this.teamId;
    }

    public void setStarLiveRoomView(StarLiveRoomView starLiveRoomView) {
        this.starLiveRoomView = starLiveRoomView;
    }

    public StarLiveRoomView getStarLiveRoomView() {
        return this.starLiveRoomView;
    }

    public void setDynamicAvatarBoxUrl(String dynamicAvatarBoxUrl) {
        this.dynamicAvatarBoxUrl = dynamicAvatarBoxUrl;
    }

    public String getDynamicAvatarBoxUrl() {
        return this.dynamicAvatarBoxUrl;
    }

    public void setNormalMultiRoomList(ArrayList<NormalMultiRoomView> normalMultiRoomList) {
        this.normalMultiRoomList = normalMultiRoomList;
    }

    public ArrayList<NormalMultiRoomView> getNormalMultiRoomList() {
        return this.normalMultiRoomList;
    }

    public void setLiveId(long liveId) {
        this.liveId = liveId;
    }

    public long getLiveId() {
        return this.liveId;
    }

    public void setChatRuleStatus(int chatRuleStatus) {
        this.chatRuleStatus = chatRuleStatus;
    }

    public int getChatRuleStatus() {
        return this.chatRuleStatus;
    }

    public void setChatRuleText(String chatRuleText) {
        this.chatRuleText = chatRuleText;
    }

    public String getChatRuleText() {
        return this.chatRuleText;
    }

    public void setSubRoomSort(int subRoomSort) {
        this.subRoomSort = subRoomSort;
    }

    public int getSubRoomSort() {
        return this.subRoomSort;
    }

    public void setVoiceScreenshots(ArrayList<RoomScreenshotsView> voiceScreenshots) {
        this.voiceScreenshots = voiceScreenshots;
    }

    public ArrayList<RoomScreenshotsView> getVoiceScreenshots() {
        return this.voiceScreenshots;
    }

    public void setIsLiveHouse(int isLiveHouse) {
        this.isLiveHouse = isLiveHouse;
    }

    public int getIsLiveHouse() {
        return this.isLiveHouse;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public int getLiveType() {
        return this.liveType;
    }

    public void setBlockCurrentUser(int blockCurrentUser) {
        this.blockCurrentUser = blockCurrentUser;
    }

    public int getBlockCurrentUser() {
        return this.blockCurrentUser;
    }

    /**
     * Returns the short struct name the JCE layer uses to identify this type; changing it changes
     * how the type is named in encoded data that refers to it by name.
     */
    public String className() {
        return "NimoBuss.LiveChannelStaticVo";
    }

    /**
     * Returns the fully qualified Java name of this class, so it must be updated if the class
     * moves to another package.
     */
    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.LiveChannelStaticVo";
    }

    /**
     * Writes every field under its tag in ascending order from 1 to 42. Number fields are always
     * written; a string, list or struct field is written only when it is not null. For example,
     * with roomTheme set to null and alise set to "", tag 2 is left out and tag 3 is written as an
     * empty string.
     */
    public void writeTo(JceOutputStream _os) {
        // Tag 1 opens the struct and is written unconditionally, even when channelId is still
        // zero.
        _os.write(this.channelId, 1);
        // The null checks keep a reference field from being written at all, rather than writing
        // some placeholder value.
        if (this.roomTheme != null) {
            _os.write(this.roomTheme, 2);
        }
        if (this.alise != null) {
            _os.write(this.alise, 3);
        }
        // Primitive fields have no null state, so they go out without a check, including zeros.
        _os.write(this.roomType, 4);
        if (this.roomTypeName != null) {
            _os.write(this.roomTypeName, 5);
        }
        _os.write(this.roomSort, 6);
        _os.write(this.businessType, 7);
        _os.write(this.templateType, 8);
        if (this.anchorName != null) {
            _os.write(this.anchorName, 9);
        }
        if (this.anchorAvatarUrl != null) {
            _os.write(this.anchorAvatarUrl, 10);
        }
        if (this.avatarBoxUrl != null) {
            _os.write(this.avatarBoxUrl, 11);
        }
        _os.write(this.authenticatedAnchor, 12);
        if (this.anchorAnnouncement != null) {
            _os.write(this.anchorAnnouncement, 13);
        }
        if (this.anchorCountryCode != null) {
            _os.write(this.anchorCountryCode, 14);
        }
        _os.write(this.eventId, 15);
        // A non-null list is written with its entries in order; an empty list still writes tag 16,
        // unlike a null one.
        if (this.eventRoomListView != null) {
            _os.write(this.eventRoomListView, 16);
        }
        if (this.headImg != null) {
            _os.write(this.headImg, 17);
        }
        if (this.backgroundImg != null) {
            _os.write(this.backgroundImg, 18);
        }
        _os.write(this.anchorId, 19);
        _os.write(this.userNimoId, 20);
        if (this.roomScreenshots != null) {
            _os.write(this.roomScreenshots, 21);
        }
        if (this.showScreenshots != null) {
            _os.write(this.showScreenshots, 22);
        }
        if (this.roomNumbering != null) {
            _os.write(this.roomNumbering, 23);
        }
        _os.write(this.liveStreamStatus, 24);
        _os.write(this.lcid, 25);
        if (this.lcidText != null) {
            _os.write(this.lcidText, 26);
        }
        _os.write(this.endLiveTime, 27);
        _os.write(this.createdTime, 28);
        _os.write(this.updatedTime, 29);
        if (this.teamRoomViews != null) {
            _os.write(this.teamRoomViews, 30);
        }
        _os.write(this.teamId, 31);
        // The nested struct is encoded inside this one under tag 32, using its own writeTo and its
        // own tag numbers.
        if (this.starLiveRoomView != null) {
            _os.write(this.starLiveRoomView, 32);
        }
        if (this.dynamicAvatarBoxUrl != null) {
            _os.write(this.dynamicAvatarBoxUrl, 33);
        }
        if (this.normalMultiRoomList != null) {
            _os.write(this.normalMultiRoomList, 34);
        }
        _os.write(this.liveId, 35);
        _os.write(this.chatRuleStatus, 36);
        if (this.chatRuleText != null) {
            _os.write(this.chatRuleText, 37);
        }
        _os.write(this.subRoomSort, 38);
        if (this.voiceScreenshots != null) {
            _os.write(this.voiceScreenshots, 39);
        }
        _os.write(this.isLiveHouse, 40);
        _os.write(this.liveType, 41);
        // Tag 42 is the last field; a new field would need a tag not used in 1 to 42, and the same
        // tag in readFrom.
        _os.write(this.blockCurrentUser, 42);
    }

    /**
     * Reads the fields back in the same tag order writeTo uses and stores each one through its
     * setter, so every field is replaced on each call. Every read passes false as the required
     * flag, so a missing tag does not stop decoding.
     */
    public void readFrom(JceInputStream jceInputStream) {
        // The current field value goes in as the default: if tag 1 is absent the library hands it
        // back, so channelId stays what it was before this call, which is zero on a freshly built
        // object.
        setChannelId(jceInputStream.read(this.channelId, 1, false));
        // String reads take no default value, so the field is overwritten with whatever readString
        // gives for tag 2, even when an earlier value was set.
        setRoomTheme(jceInputStream.readString(2, false));
        setAlise(jceInputStream.readString(3, false));
        setRoomType(jceInputStream.read(this.roomType, 4, false));
        setRoomTypeName(jceInputStream.readString(5, false));
        setRoomSort(jceInputStream.read(this.roomSort, 6, false));
        setBusinessType(jceInputStream.read(this.businessType, 7, false));
        setTemplateType(jceInputStream.read(this.templateType, 8, false));
        setAnchorName(jceInputStream.readString(9, false));
        setAnchorAvatarUrl(jceInputStream.readString(10, false));
        setAvatarBoxUrl(jceInputStream.readString(11, false));
        setAuthenticatedAnchor(jceInputStream.read(this.authenticatedAnchor, 12, false));
        setAnchorAnnouncement(jceInputStream.readString(13, false));
        setAnchorCountryCode(jceInputStream.readString(14, false));
        setEventId(jceInputStream.read(this.eventId, 15, false));
        // The template list is built once, with a single empty EventRoomView, and then kept in the
        // static field for every later decode on any instance.
        if (cache_eventRoomListView == null) {
            cache_eventRoomListView = new ArrayList();
            // The stream uses this one element as the type sample for each entry it decodes under
            // tag 16.
            cache_eventRoomListView.add(new EventRoomView());
        }
        // The template list is passed in only to describe the element type; the value stored in
        // the field is the one the stream returns.
        setEventRoomListView((ArrayList) jceInputStream.read(cache_eventRoomListView, 16, false));
        setHeadImg(jceInputStream.readString(17, false));
        setBackgroundImg(jceInputStream.readString(18, false));
        setAnchorId(jceInputStream.read(this.anchorId, 19, false));
        setUserNimoId(jceInputStream.read(this.userNimoId, 20, false));
        if (cache_roomScreenshots == null) {
            cache_roomScreenshots = new ArrayList();
            cache_roomScreenshots.add(new RoomScreenshotsView());
        }
        setRoomScreenshots((ArrayList) jceInputStream.read(cache_roomScreenshots, 21, false));
        if (cache_showScreenshots == null) {
            cache_showScreenshots = new ArrayList();
            cache_showScreenshots.add(new RoomScreenshotsView());
        }
        setShowScreenshots((ArrayList) jceInputStream.read(cache_showScreenshots, 22, false));
        setRoomNumbering(jceInputStream.readString(23, false));
        setLiveStreamStatus(jceInputStream.read(this.liveStreamStatus, 24, false));
        setLcid(jceInputStream.read(this.lcid, 25, false));
        setLcidText(jceInputStream.readString(26, false));
        setEndLiveTime(jceInputStream.read(this.endLiveTime, 27, false));
        setCreatedTime(jceInputStream.read(this.createdTime, 28, false));
        setUpdatedTime(jceInputStream.read(this.updatedTime, 29, false));
        if (cache_teamRoomViews == null) {
            cache_teamRoomViews = new ArrayList();
            cache_teamRoomViews.add(new TeamRoomView());
        }
        setTeamRoomViews((ArrayList) jceInputStream.read(cache_teamRoomViews, 30, false));
        setTeamId(jceInputStream.read(this.teamId, 31, false));
        // The struct template is a bare StarLiveRoomView, with no list around it, because tag 32
        // holds a single nested struct.
        if (cache_starLiveRoomView == null) {
            cache_starLiveRoomView = new StarLiveRoomView();
        }
        // The stream returns a struct decoded from tag 32 using the template's type, and the cast
        // restores that type for the setter.
        setStarLiveRoomView((StarLiveRoomView) jceInputStream.read(cache_starLiveRoomView, 32, false));
        setDynamicAvatarBoxUrl(jceInputStream.readString(33, false));
        if (cache_normalMultiRoomList == null) {
            cache_normalMultiRoomList = new ArrayList();
            cache_normalMultiRoomList.add(new NormalMultiRoomView());
        }
        setNormalMultiRoomList((ArrayList) jceInputStream.read(cache_normalMultiRoomList, 34, false));
        setLiveId(jceInputStream.read(this.liveId, 35, false));
        setChatRuleStatus(jceInputStream.read(this.chatRuleStatus, 36, false));
        setChatRuleText(jceInputStream.readString(37, false));
        setSubRoomSort(jceInputStream.read(this.subRoomSort, 38, false));
        if (cache_voiceScreenshots == null) {
            cache_voiceScreenshots = new ArrayList();
            cache_voiceScreenshots.add(new RoomScreenshotsView());
        }
        setVoiceScreenshots((ArrayList) jceInputStream.read(cache_voiceScreenshots, 39, false));
        setIsLiveHouse(jceInputStream.read(this.isLiveHouse, 40, false));
        setLiveType(jceInputStream.read(this.liveType, 41, false));
        // Tag 42 is the last field read, matching the last one written.
        setBlockCurrentUser(jceInputStream.read(this.blockCurrentUser, 42, false));
    }

    /**
     * Appends every field to the builder through JceDisplayer, labelled with its field name and in
     * tag order, at nesting depth _level; list and struct fields are printed through the
     * displayer's handling for those types, and null fields are passed in as they are.
     */
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.channelId, "channelId");
        _ds.display(this.roomTheme, "roomTheme");
        _ds.display(this.alise, "alise");
        _ds.display(this.roomType, "roomType");
        _ds.display(this.roomTypeName, "roomTypeName");
        _ds.display(this.roomSort, "roomSort");
        _ds.display(this.businessType, "businessType");
        _ds.display(this.templateType, "templateType");
        _ds.display(this.anchorName, "anchorName");
        _ds.display(this.anchorAvatarUrl, "anchorAvatarUrl");
        _ds.display(this.avatarBoxUrl, "avatarBoxUrl");
        _ds.display(this.authenticatedAnchor, "authenticatedAnchor");
        _ds.display(this.anchorAnnouncement, "anchorAnnouncement");
        _ds.display(this.anchorCountryCode, "anchorCountryCode");
        _ds.display(this.eventId, "eventId");
        _ds.display(this.eventRoomListView, "eventRoomListView");
        _ds.display(this.headImg, "headImg");
        _ds.display(this.backgroundImg, "backgroundImg");
        _ds.display(this.anchorId, "anchorId");
        _ds.display(this.userNimoId, "userNimoId");
        _ds.display(this.roomScreenshots, "roomScreenshots");
        _ds.display(this.showScreenshots, "showScreenshots");
        _ds.display(this.roomNumbering, "roomNumbering");
        _ds.display(this.liveStreamStatus, "liveStreamStatus");
        _ds.display(this.lcid, "lcid");
        _ds.display(this.lcidText, "lcidText");
        _ds.display(this.endLiveTime, "endLiveTime");
        _ds.display(this.createdTime, "createdTime");
        _ds.display(this.updatedTime, "updatedTime");
        _ds.display(this.teamRoomViews, "teamRoomViews");
        _ds.display(this.teamId, "teamId");
        _ds.display(this.starLiveRoomView, "starLiveRoomView");
        _ds.display(this.dynamicAvatarBoxUrl, "dynamicAvatarBoxUrl");
        _ds.display(this.normalMultiRoomList, "normalMultiRoomList");
        _ds.display(this.liveId, "liveId");
        _ds.display(this.chatRuleStatus, "chatRuleStatus");
        _ds.display(this.chatRuleText, "chatRuleText");
        _ds.display(this.subRoomSort, "subRoomSort");
        _ds.display(this.voiceScreenshots, "voiceScreenshots");
        _ds.display(this.isLiveHouse, "isLiveHouse");
        _ds.display(this.liveType, "liveType");
        _ds.display(this.blockCurrentUser, "blockCurrentUser");
    }

    /**
     * Two objects are equal only when all 42 fields match pairwise through JceUtil.equals, so list
     * fields are compared by their value comparison, not by identity.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass instead of instanceof, so an instance of a subclass never equals an
        // instance of this class, even with the same field values.
        if (o == null || o.getClass() != getClass()) {
            return false;
        }
        LiveChannelStaticVo liveChannelStaticVo = (LiveChannelStaticVo) o;
        // Fields are compared in tag order and the chain stops at the first mismatch.
        return JceUtil.equals(this.channelId, liveChannelStaticVo.channelId) && JceUtil.equals(this.roomTheme, liveChannelStaticVo.roomTheme) && JceUtil.equals(this.alise, liveChannelStaticVo.alise) && JceUtil.equals(this.roomType, liveChannelStaticVo.roomType) && JceUtil.equals(this.roomTypeName, liveChannelStaticVo.roomTypeName) && JceUtil.equals(this.roomSort, liveChannelStaticVo.roomSort) && JceUtil.equals(this.businessType, liveChannelStaticVo.businessType) && JceUtil.equals(this.templateType, liveChannelStaticVo.templateType) && JceUtil.equals(this.anchorName, liveChannelStaticVo.anchorName) && JceUtil.equals(this.anchorAvatarUrl, liveChannelStaticVo.anchorAvatarUrl) && JceUtil.equals(this.avatarBoxUrl, liveChannelStaticVo.avatarBoxUrl) && JceUtil.equals(this.authenticatedAnchor, liveChannelStaticVo.authenticatedAnchor) && JceUtil.equals(this.anchorAnnouncement, liveChannelStaticVo.anchorAnnouncement) && JceUtil.equals(this.anchorCountryCode, liveChannelStaticVo.anchorCountryCode) && JceUtil.equals(this.eventId, liveChannelStaticVo.eventId) && JceUtil.equals(this.eventRoomListView, liveChannelStaticVo.eventRoomListView) && JceUtil.equals(this.headImg, liveChannelStaticVo.headImg) && JceUtil.equals(this.backgroundImg, liveChannelStaticVo.backgroundImg) && JceUtil.equals(this.anchorId, liveChannelStaticVo.anchorId) && JceUtil.equals(this.userNimoId, liveChannelStaticVo.userNimoId) && JceUtil.equals(this.roomScreenshots, liveChannelStaticVo.roomScreenshots) && JceUtil.equals(this.showScreenshots, liveChannelStaticVo.showScreenshots) && JceUtil.equals(this.roomNumbering, liveChannelStaticVo.roomNumbering) && JceUtil.equals(this.liveStreamStatus, liveChannelStaticVo.liveStreamStatus) && JceUtil.equals(this.lcid, liveChannelStaticVo.lcid) && JceUtil.equals(this.lcidText, liveChannelStaticVo.lcidText) && JceUtil.equals(this.endLiveTime, liveChannelStaticVo.endLiveTime) && JceUtil.equals(this.createdTime, liveChannelStaticVo.createdTime) && JceUtil.equals(this.updatedTime, liveChannelStaticVo.updatedTime) && JceUtil.equals(this.teamRoomViews, liveChannelStaticVo.teamRoomViews) && JceUtil.equals(this.teamId, liveChannelStaticVo.teamId) && JceUtil.equals(this.starLiveRoomView, liveChannelStaticVo.starLiveRoomView) && JceUtil.equals(this.dynamicAvatarBoxUrl, liveChannelStaticVo.dynamicAvatarBoxUrl) && JceUtil.equals(this.normalMultiRoomList, liveChannelStaticVo.normalMultiRoomList) && JceUtil.equals(this.liveId, liveChannelStaticVo.liveId) && JceUtil.equals(this.chatRuleStatus, liveChannelStaticVo.chatRuleStatus) && JceUtil.equals(this.chatRuleText, liveChannelStaticVo.chatRuleText) && JceUtil.equals(this.subRoomSort, liveChannelStaticVo.subRoomSort) && JceUtil.equals(this.voiceScreenshots, liveChannelStaticVo.voiceScreenshots) && JceUtil.equals(this.isLiveHouse, liveChannelStaticVo.isLiveHouse) && JceUtil.equals(this.liveType, liveChannelStaticVo.liveType) && JceUtil.equals(this.blockCurrentUser, liveChannelStaticVo.blockCurrentUser);
    }

    /**
     * Hashes the same 42 fields that equals compares, in the same order, so equal objects get the
     * same hash code. Fields are public and mutable, so changing one after the object goes into a
     * hash-based collection changes its hash code, and the collection can no longer find it.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.channelId), JceUtil.hashCode(this.roomTheme), JceUtil.hashCode(this.alise), JceUtil.hashCode(this.roomType), JceUtil.hashCode(this.roomTypeName), JceUtil.hashCode(this.roomSort), JceUtil.hashCode(this.businessType), JceUtil.hashCode(this.templateType), JceUtil.hashCode(this.anchorName), JceUtil.hashCode(this.anchorAvatarUrl), JceUtil.hashCode(this.avatarBoxUrl), JceUtil.hashCode(this.authenticatedAnchor), JceUtil.hashCode(this.anchorAnnouncement), JceUtil.hashCode(this.anchorCountryCode), JceUtil.hashCode(this.eventId), JceUtil.hashCode(this.eventRoomListView), JceUtil.hashCode(this.headImg), JceUtil.hashCode(this.backgroundImg), JceUtil.hashCode(this.anchorId), JceUtil.hashCode(this.userNimoId), JceUtil.hashCode(this.roomScreenshots), JceUtil.hashCode(this.showScreenshots), JceUtil.hashCode(this.roomNumbering), JceUtil.hashCode(this.liveStreamStatus), JceUtil.hashCode(this.lcid), JceUtil.hashCode(this.lcidText), JceUtil.hashCode(this.endLiveTime), JceUtil.hashCode(this.createdTime), JceUtil.hashCode(this.updatedTime), JceUtil.hashCode(this.teamRoomViews), JceUtil.hashCode(this.teamId), JceUtil.hashCode(this.starLiveRoomView), JceUtil.hashCode(this.dynamicAvatarBoxUrl), JceUtil.hashCode(this.normalMultiRoomList), JceUtil.hashCode(this.liveId), JceUtil.hashCode(this.chatRuleStatus), JceUtil.hashCode(this.chatRuleText), JceUtil.hashCode(this.subRoomSort), JceUtil.hashCode(this.voiceScreenshots), JceUtil.hashCode(this.isLiveHouse), JceUtil.hashCode(this.liveType), JceUtil.hashCode(this.blockCurrentUser)});
    }

    /**
     * Object.clone makes a shallow copy: primitive and string fields are copied, but the list
     * fields and starLiveRoomView stay shared with the original, so changing a list through either
     * object shows up in both.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            // The catch branch returns null, so callers that cast or use the result directly would
            // get a NullPointerException if this branch were ever taken.
            return null;
        }
    }

    /**
     * Zero reports that the parcelled form holds no file descriptors or other special objects,
     * which holds because only a byte array is written.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not used; the parcel form is always the full JCE encoding of all
     * non-null fields.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        // Encoding through writeTo means the parcel carries the same bytes and tags as any other
        // JCE transport, so the same null-skipping rules apply.
        writeTo(_os);

        // A single byte array is the whole parcel payload, and createFromParcel reads it back with
        // createByteArray in the same position.
        parcel.writeByteArray(_os.toByteArray());
    }
}
