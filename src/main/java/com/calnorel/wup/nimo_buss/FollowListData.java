/*
 * Holds one follow-list entry as a JCE struct of 43 fields, each bound to a fixed tag from 0 to
 * 42, and moves it across the wire and across Android Parcels. writeTo encodes the fields in
 * ascending tag order and readFrom decodes them back through the setters. writeToParcel and
 * CREATOR wrap that same JCE byte form, so a Parcel round trip is a JCE encode followed by a JCE
 * decode. readFrom relies on static prototype objects that all instances share and that are
 * created on first use. equals, hashCode, display and both constructors walk the same 43 fields in
 * the same order, so a field added to one must be added to all of them and given a tag in readFrom
 * and writeTo.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.livemeetingserverbase.MeetingInfo;
import com.calnorel.wup.nimobase.RoomLineInfo;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Extending JceStruct lets JCE streams nest this type by calling its readFrom and writeTo.
 * Cloneable lets clone use Object.clone, and Parcelable lets an instance be written to and rebuilt
 * from an Android Parcel.
 */
public class FollowListData extends JceStruct implements Cloneable, Parcelable {
    /**
     * Rebuilds an instance from a Parcel by reading the single byte array that writeToParcel wrote
     * and decoding it with readFrom. createByteArray reads whatever entry comes next in the
     * Parcel, so the read position must be at that array.
     */
    public static final Parcelable.Creator<FollowListData> CREATOR = new Parcelable.Creator<FollowListData>() {
        public FollowListData createFromParcel(Parcel _oParcel) {
            byte[] bytes = _oParcel.createByteArray();
            JceInputStream _oInputStream = new JceInputStream();
            // warp points the stream at the bytes before any read. Decoding starts from a fresh
            // default instance, so a numeric or boolean tag missing from the bytes leaves the
            // constructor's default in that field.
            _oInputStream.warp(bytes);
            FollowListData _oJceStruct = new FollowListData();
            _oJceStruct.readFrom(_oInputStream);
            return _oJceStruct;
        }

        // Required by Parcelable.Creator; the returned array has the requested length with every
        // slot null.
        public FollowListData[] newArray(int size) {
            return new FollowListData[size];
        }
    };
    /**
     * Prototype values handed to the JCE reader in readFrom for tags 21 to 24 and 36, 39, 40 and
     * 42; they tell the stream which list element type or struct type to build. Being static, they
     * are shared by all instances, and each is created lazily the first time readFrom reaches it.
     */
    static ArrayList<AnchorLabelView> cache_anchorLabels;
    static ArrayList<CoverLabelView> cache_coverLabels;
    static MatchAnchorInfo cache_matchAnchorInfo;
    static MeetingInfo cache_meetingInfo;
    static PkSummaryView cache_pkSummaryView;
    static ArrayList<RoomScreenshotsView> cache_roomImage;
    static RoomLineInfo cache_roomLineInfo;
    static BrabeZaSummaryView cache_brabeZaSummaryView;
    /**
     * Wire fields, declared out of tag order; the tag each field uses is fixed by readFrom and
     * writeTo, not by the order here. Strings start empty, numbers at zero, and nested structs and
     * lists at null, which writeTo treats as absent.
     */
    public int authenticatedAnchor = 0;
    public String avatarBoxUrl = "";
    public int bookStatus = 0;
    public int businessType = 0;
    public String countryCode = "";
    public String dynamicAvatarBoxUrl = "";
    public int iScene = 0;
    public String mStreamPkg = "";
    public MeetingInfo meetingInfo = null;
    public int microPKStatus = 0;
    public long nextLiveNoticeEndTime = 0;
    public String nextLiveNoticeDesc = "";
    public PkSummaryView pkSummaryView = null;
    public int relationship = 0;
    /**
     * Null by default, so writeTo leaves out tag 21 until a list is set; a list set here is kept
     * by reference.
     */
    public ArrayList<RoomScreenshotsView> roomImage = null;
    public RoomLineInfo roomLineInfo = null;
    public int roomSort = 0;
    public String superscriptText = "";
    public MatchAnchorInfo matchAnchorInfo = null;
    public int isLottery = 0;
    public int isPlayback = 0;
    /**
     * Starts true, unlike the int flags, which start at 0; it travels under tag 11, and when that
     * tag is absent on read the field keeps the value it already held.
     */
    public boolean isFillInfo = true;
    public String typeLabel = "";
    /**
     * Sent under tag 20 as a long; the class enforces no unit or range on it.
     */
    public long watchTimeOfLast7Days = 0;
    public int templateType = 0;
    public long anchorID = 0;
    public int superscriptType = 0;
    public long roomID = 0;
    public String roomName = "";
    public int liveType = 0;
    /**
     * Also starts true; it is encoded first, under tag 0.
     */
    public boolean onLive = true;
    public String anchorImage = "";
    public String alias = "";
    public long roomType = 0;
    public long fanCount = 0;
    public long nextLiveNoticeTimestamp = 0;
    public ArrayList<CoverLabelView> coverLabels = null;
    public long watchCount = 0;
    public int matchStatus = 0;
    public ArrayList<AnchorLabelView> anchorLabels = null;
    public int lastLiveOnFinishTime = 0;
    public BrabeZaSummaryView brabeZaSummaryView = null;
    public String anchorName = "";

    /**
     * Runs every setter on the field's own initial value, in tag order, so a new instance ends up
     * with the declared defaults: onLive and isFillInfo true, strings empty, numbers zero, lists
     * and structs null. The setters are public and can be overridden, so a subclass override would
     * be called during construction.
     */
    public FollowListData() {
        setOnLive(this.onLive);
        setWatchCount(this.watchCount);
        setAnchorName(this.anchorName);
        setAnchorImage(this.anchorImage);
        setRoomName(this.roomName);
        setTypeLabel(this.typeLabel);
        setRoomID(this.roomID);
        setAnchorID(this.anchorID);
        setRoomType(this.roomType);
        setBusinessType(this.businessType);
        setLastLiveOnFinishTime(this.lastLiveOnFinishTime);
        setIsFillInfo(this.isFillInfo);
        setFanCount(this.fanCount);
        setAlias(this.alias);
        setRoomSort(this.roomSort);
        setIsLottery(this.isLottery);
        setMicroPKStatus(this.microPKStatus);
        setRelationship(this.relationship);
        setAuthenticatedAnchor(this.authenticatedAnchor);
        setIsPlayback(this.isPlayback);
        setWatchTimeOfLast7Days(this.watchTimeOfLast7Days);
        setRoomImage(this.roomImage);
        setAnchorLabels(this.anchorLabels);
        setRoomLineInfo(this.roomLineInfo);
        setCoverLabels(this.coverLabels);
        setAvatarBoxUrl(this.avatarBoxUrl);
        setSuperscriptType(this.superscriptType);
        setSuperscriptText(this.superscriptText);
        setMStreamPkg(this.mStreamPkg);
        setNextLiveNoticeTimestamp(this.nextLiveNoticeTimestamp);
        setTemplateType(this.templateType);
        setDynamicAvatarBoxUrl(this.dynamicAvatarBoxUrl);
        setNextLiveNoticeEndTime(this.nextLiveNoticeEndTime);
        setNextLiveNoticeDesc(this.nextLiveNoticeDesc);
        setBookStatus(this.bookStatus);
        setMatchStatus(this.matchStatus);
        setMatchAnchorInfo(this.matchAnchorInfo);
        setIScene(this.iScene);
        setLiveType(this.liveType);
        setMeetingInfo(this.meetingInfo);
        setPkSummaryView(this.pkSummaryView);
        setCountryCode(this.countryCode);
        setBrabeZaSummaryView(this.brabeZaSummaryView);
    }

    /**
     * Encodes the whole struct into a JCE byte array and writes it to the Parcel as one entry.
     * flags is ignored, and CREATOR reads back the same single array.
     */
    public void writeToParcel(Parcel _oParcel, int flags) {
        JceOutputStream _oOutputStream = new JceOutputStream();
        writeTo(_oOutputStream);
        _oParcel.writeByteArray(_oOutputStream.toByteArray());
    }

    /**
     * Returns 0 because the Parcel entry is a plain byte array with no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Dotted module-and-struct name that this JceStruct reports for itself; fullClassName gives
     * the Java class path.
     */
    public String className() {
        return "NimoBuss.FollowListData";
    }

    /**
     * Shallow copy through Object.clone. Primitives and String references are copied into the new
     * object, but the three lists and the nested structs stay shared with the original, so editing
     * roomImage through the clone also edits it in the source.
     */
    public Object clone() {
        Object cloned;
        try {
            cloned = super.clone();
        } catch (CloneNotSupportedException e) {
            cloned = null;
        }
        return cloned;
    }

    /**
     * Appends each of the 43 fields with its name to builder in tag order, starting at nesting
     * depth level. Nested structs and lists go to the same JceDisplayer, which renders them as
     * well.
     */
    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.onLive, "onLive");
        displayer.display(this.watchCount, "watchCount");
        displayer.display(this.anchorName, "anchorName");
        displayer.display(this.anchorImage, "anchorImage");
        displayer.display(this.roomName, "roomName");
        displayer.display(this.typeLabel, "typeLabel");
        displayer.display(this.roomID, "roomID");
        displayer.display(this.anchorID, "anchorID");
        displayer.display(this.roomType, "roomType");
        displayer.display(this.businessType, "businessType");
        displayer.display(this.lastLiveOnFinishTime, "lastLiveOnFinishTime");
        displayer.display(this.isFillInfo, "isFillInfo");
        displayer.display(this.fanCount, "fanCount");
        displayer.display(this.alias, "alias");
        displayer.display(this.roomSort, "roomSort");
        displayer.display(this.isLottery, "isLottery");
        displayer.display(this.microPKStatus, "microPKStatus");
        displayer.display(this.relationship, "relationship");
        displayer.display(this.authenticatedAnchor, "authenticatedAnchor");
        displayer.display(this.isPlayback, "isPlayback");
        displayer.display(this.watchTimeOfLast7Days, "watchTimeOfLast7Days");
        displayer.display(this.roomImage, "roomImage");
        displayer.display(this.anchorLabels, "anchorLabels");
        displayer.display(this.roomLineInfo, "roomLineInfo");
        displayer.display(this.coverLabels, "coverLabels");
        displayer.display(this.avatarBoxUrl, "avatarBoxUrl");
        displayer.display(this.superscriptType, "superscriptType");
        displayer.display(this.superscriptText, "superscriptText");
        displayer.display(this.mStreamPkg, "mStreamPkg");
        displayer.display(this.nextLiveNoticeTimestamp, "nextLiveNoticeTimestamp");
        displayer.display(this.templateType, "templateType");
        displayer.display(this.dynamicAvatarBoxUrl, "dynamicAvatarBoxUrl");
        displayer.display(this.nextLiveNoticeEndTime, "nextLiveNoticeEndTime");
        displayer.display(this.nextLiveNoticeDesc, "nextLiveNoticeDesc");
        displayer.display(this.bookStatus, "bookStatus");
        displayer.display(this.matchStatus, "matchStatus");
        displayer.display(this.matchAnchorInfo, "matchAnchorInfo");
        displayer.display(this.iScene, "iScene");
        displayer.display(this.liveType, "liveType");
        displayer.display(this.meetingInfo, "meetingInfo");
        displayer.display(this.pkSummaryView, "pkSummaryView");
        displayer.display(this.countryCode, "countryCode");
        displayer.display(this.brabeZaSummaryView, "brabeZaSummaryView");
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.FollowListData";
    }

    /**
     * Two instances are equal only when they are of exactly the same class and all 43 fields match
     * under JceUtil.equals, compared in tag order. The getClass test means a subclass instance
     * never equals a plain FollowListData, even with identical fields. hashCode is built from the
     * same fields, so equal instances hash alike.
     */
    public boolean equals(Object o) {
        boolean result = true;
        if (this == o) {
            return true;
        }

        if (o == null) {
            return false;
        }

        if (getClass() != o.getClass()) {
            return false;
        }

        FollowListData that = (FollowListData) o;
        // The chain of || stops at the first mismatch. Example: two entries alike except roomID
        // 100 against 101 fail at the seventh test, roomID, and the remaining 36 fields are not
        // compared.
        if ((!JceUtil.equals(this.onLive, that.onLive)) || (!JceUtil.equals(this.watchCount, that.watchCount)) || (!JceUtil.equals(this.anchorName, that.anchorName)) || (!JceUtil.equals(this.anchorImage, that.anchorImage)) || (!JceUtil.equals(this.roomName, that.roomName)) || (!JceUtil.equals(this.typeLabel, that.typeLabel)) || (!JceUtil.equals(this.roomID, that.roomID)) || (!JceUtil.equals(this.anchorID, that.anchorID)) || (!JceUtil.equals(this.roomType, that.roomType)) || (!JceUtil.equals(this.businessType, that.businessType)) || (!JceUtil.equals(this.lastLiveOnFinishTime, that.lastLiveOnFinishTime)) || (!JceUtil.equals(this.isFillInfo, that.isFillInfo)) || (!JceUtil.equals(this.fanCount, that.fanCount)) || (!JceUtil.equals(this.alias, that.alias)) || (!JceUtil.equals(this.roomSort, that.roomSort)) || (!JceUtil.equals(this.isLottery, that.isLottery)) || (!JceUtil.equals(this.microPKStatus, that.microPKStatus)) || (!JceUtil.equals(this.relationship, that.relationship)) || (!JceUtil.equals(this.authenticatedAnchor, that.authenticatedAnchor)) || (!JceUtil.equals(this.isPlayback, that.isPlayback)) || (!JceUtil.equals(this.watchTimeOfLast7Days, that.watchTimeOfLast7Days)) || (!JceUtil.equals(this.roomImage, that.roomImage)) || (!JceUtil.equals(this.anchorLabels, that.anchorLabels)) || (!JceUtil.equals(this.roomLineInfo, that.roomLineInfo)) || (!JceUtil.equals(this.coverLabels, that.coverLabels)) || (!JceUtil.equals(this.avatarBoxUrl, that.avatarBoxUrl)) || (!JceUtil.equals(this.superscriptType, that.superscriptType)) || (!JceUtil.equals(this.superscriptText, that.superscriptText)) || (!JceUtil.equals(this.mStreamPkg, that.mStreamPkg)) || (!JceUtil.equals(this.nextLiveNoticeTimestamp, that.nextLiveNoticeTimestamp)) || (!JceUtil.equals(this.templateType, that.templateType)) || (!JceUtil.equals(this.dynamicAvatarBoxUrl, that.dynamicAvatarBoxUrl)) || (!JceUtil.equals(this.nextLiveNoticeEndTime, that.nextLiveNoticeEndTime)) || (!JceUtil.equals(this.nextLiveNoticeDesc, that.nextLiveNoticeDesc)) || (!JceUtil.equals(this.bookStatus, that.bookStatus)) || (!JceUtil.equals(this.matchStatus, that.matchStatus)) || (!JceUtil.equals(this.matchAnchorInfo, that.matchAnchorInfo)) || (!JceUtil.equals(this.iScene, that.iScene)) || (!JceUtil.equals(this.liveType, that.liveType)) || (!JceUtil.equals(this.meetingInfo, that.meetingInfo)) || (!JceUtil.equals(this.pkSummaryView, that.pkSummaryView)) || (!JceUtil.equals(this.countryCode, that.countryCode)) || (!JceUtil.equals(this.brabeZaSummaryView, that.brabeZaSummaryView))) {
            result = false;
        }

        return result;
    }

    /**
     * Hashes each of the 43 fields with JceUtil.hashCode into an int array, in the same order as
     * equals, and folds the array with Arrays.hashCode. That fold starts at 1 and computes 31 *
     * result + element for each entry, so the position of each field affects the result. A field
     * added to equals must be added here too, or equal objects could hash differently.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.onLive), JceUtil.hashCode(this.watchCount), JceUtil.hashCode(this.anchorName), JceUtil.hashCode(this.anchorImage), JceUtil.hashCode(this.roomName), JceUtil.hashCode(this.typeLabel), JceUtil.hashCode(this.roomID), JceUtil.hashCode(this.anchorID), JceUtil.hashCode(this.roomType), JceUtil.hashCode(this.businessType), JceUtil.hashCode(this.lastLiveOnFinishTime), JceUtil.hashCode(this.isFillInfo), JceUtil.hashCode(this.fanCount), JceUtil.hashCode(this.alias), JceUtil.hashCode(this.roomSort), JceUtil.hashCode(this.isLottery), JceUtil.hashCode(this.microPKStatus), JceUtil.hashCode(this.relationship), JceUtil.hashCode(this.authenticatedAnchor), JceUtil.hashCode(this.isPlayback), JceUtil.hashCode(this.watchTimeOfLast7Days), JceUtil.hashCode(this.roomImage), JceUtil.hashCode(this.anchorLabels), JceUtil.hashCode(this.roomLineInfo), JceUtil.hashCode(this.coverLabels), JceUtil.hashCode(this.avatarBoxUrl), JceUtil.hashCode(this.superscriptType), JceUtil.hashCode(this.superscriptText), JceUtil.hashCode(this.mStreamPkg), JceUtil.hashCode(this.nextLiveNoticeTimestamp), JceUtil.hashCode(this.templateType), JceUtil.hashCode(this.dynamicAvatarBoxUrl), JceUtil.hashCode(this.nextLiveNoticeEndTime), JceUtil.hashCode(this.nextLiveNoticeDesc), JceUtil.hashCode(this.bookStatus), JceUtil.hashCode(this.matchStatus), JceUtil.hashCode(this.matchAnchorInfo), JceUtil.hashCode(this.iScene), JceUtil.hashCode(this.liveType), JceUtil.hashCode(this.meetingInfo), JceUtil.hashCode(this.pkSummaryView), JceUtil.hashCode(this.countryCode), JceUtil.hashCode(this.brabeZaSummaryView)});
    }

    /**
     * Decodes tags 0 to 42 in ascending order, each read as optional (false), and stores every
     * value through its setter. For numbers and booleans the field's current value is passed in as
     * the fallback, so a missing tag leaves that field as it was. Example: bytes with no tag 12
     * leave fanCount at 0 on a fresh instance, but on a reused instance fanCount keeps its earlier
     * value.
     */
    public void readFrom(JceInputStream inputStream) {
        setOnLive(inputStream.read(this.onLive, 0, false));
        setWatchCount(inputStream.read(this.watchCount, 1, false));
        // readString takes no fallback argument, so each string field is replaced by whatever the
        // stream returns for its tag instead of keeping its current value.
        setAnchorName(inputStream.readString(2, false));
        setAnchorImage(inputStream.readString(3, false));
        setRoomName(inputStream.readString(4, false));
        setTypeLabel(inputStream.readString(5, false));
        setRoomID(inputStream.read(this.roomID, 6, false));
        setAnchorID(inputStream.read(this.anchorID, 7, false));
        setRoomType(inputStream.read(this.roomType, 8, false));
        setBusinessType(inputStream.read(this.businessType, 9, false));
        setLastLiveOnFinishTime(inputStream.read(this.lastLiveOnFinishTime, 10, false));
        setIsFillInfo(inputStream.read(this.isFillInfo, 11, false));
        setFanCount(inputStream.read(this.fanCount, 12, false));
        setAlias(inputStream.readString(13, false));
        setRoomSort(inputStream.read(this.roomSort, 14, false));
        setIsLottery(inputStream.read(this.isLottery, 15, false));
        setMicroPKStatus(inputStream.read(this.microPKStatus, 16, false));
        setRelationship(inputStream.read(this.relationship, 17, false));
        setAuthenticatedAnchor(inputStream.read(this.authenticatedAnchor, 18, false));
        setIsPlayback(inputStream.read(this.isPlayback, 19, false));
        setWatchTimeOfLast7Days(inputStream.read(this.watchTimeOfLast7Days, 20, false));
        // The reader needs a sample list to learn the element type, so this prototype holds one
        // RoomScreenshotsView. The check-then-create runs once, the first time any instance
        // decodes, and later reads reuse the same static list.
        if (cache_roomImage == null) {
            cache_roomImage = new ArrayList();
            RoomScreenshotsView screenshotsView = new RoomScreenshotsView();
            cache_roomImage.add(screenshotsView);
        }

        // The result comes back as an Object and is cast to ArrayList before being stored.
        setRoomImage((ArrayList) inputStream.read(cache_roomImage, 21, false));
        // Same lazy prototype, with one AnchorLabelView as the element sample for tag 22.
        if (cache_anchorLabels == null) {
            cache_anchorLabels = new ArrayList();
            AnchorLabelView anchorLabelView = new AnchorLabelView();
            cache_anchorLabels.add(anchorLabelView);
        }

        setAnchorLabels((ArrayList) inputStream.read(cache_anchorLabels, 22, false));
        // A single struct only needs a blank instance as its type sample, so no list is built for
        // tag 23.
        if (cache_roomLineInfo == null) {
            cache_roomLineInfo = new RoomLineInfo();
        }

        setRoomLineInfo((RoomLineInfo) inputStream.read(cache_roomLineInfo, 23, false));
        // Lazy prototype for tag 24, with one CoverLabelView standing in for the element type.
        if (cache_coverLabels == null) {
            cache_coverLabels = new ArrayList();
            CoverLabelView coverLabelView = new CoverLabelView();
            cache_coverLabels.add(coverLabelView);
        }

        setCoverLabels((ArrayList) inputStream.read(cache_coverLabels, 24, false));
        setAvatarBoxUrl(inputStream.readString(25, false));
        setSuperscriptType(inputStream.read(this.superscriptType, 26, false));
        setSuperscriptText(inputStream.readString(27, false));
        setMStreamPkg(inputStream.readString(28, false));
        setNextLiveNoticeTimestamp(inputStream.read(this.nextLiveNoticeTimestamp, 29, false));
        setTemplateType(inputStream.read(this.templateType, 30, false));
        setDynamicAvatarBoxUrl(inputStream.readString(31, false));
        setNextLiveNoticeEndTime(inputStream.read(this.nextLiveNoticeEndTime, 32, false));
        setNextLiveNoticeDesc(inputStream.readString(33, false));
        setBookStatus(inputStream.read(this.bookStatus, 34, false));
        setMatchStatus(inputStream.read(this.matchStatus, 35, false));
        // Blank MatchAnchorInfo used as the type sample for tag 36; like every cache here, it is
        // shared by all instances.
        if (cache_matchAnchorInfo == null) {
            cache_matchAnchorInfo = new MatchAnchorInfo();
        }

        setMatchAnchorInfo((MatchAnchorInfo) inputStream.read(cache_matchAnchorInfo, 36, false));
        setIScene(inputStream.read(this.iScene, 37, false));
        setLiveType(inputStream.read(this.liveType, 38, false));
        // Blank MeetingInfo used as the type sample for tag 39.
        if (cache_meetingInfo == null) {
            cache_meetingInfo = new MeetingInfo();
        }

        setMeetingInfo((MeetingInfo) inputStream.read(cache_meetingInfo, 39, false));
        // Blank PkSummaryView used as the type sample for tag 40.
        if (cache_pkSummaryView == null) {
            cache_pkSummaryView = new PkSummaryView();
        }

        setPkSummaryView((PkSummaryView) inputStream.read(cache_pkSummaryView, 40, false));
        setCountryCode(inputStream.readString(41, false));
        // Blank BrabeZaSummaryView used as the type sample for tag 42, the last tag read.
        if (cache_brabeZaSummaryView == null) {
            cache_brabeZaSummaryView = new BrabeZaSummaryView();
        }

        setBrabeZaSummaryView((BrabeZaSummaryView) inputStream.read(cache_brabeZaSummaryView, 42, false));
    }

    /**
     * Encodes the fields in ascending tag order 0 to 42, matching readFrom. Primitive fields are
     * always written, even when zero or false, while each String, list or struct is written only
     * when non-null, so a null field produces no tag at all. Changing a tag number here without
     * the same change in readFrom would put decoded values in the wrong fields.
     */
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.onLive, 0);
        outputStream.write(this.watchCount, 1);
        // Example: with anchorName set to null, nothing is written for tag 2, so the reader finds
        // no tag 2 for that field.
        if (this.anchorName != null) {
            outputStream.write(this.anchorName, 2);
        }

        if (this.anchorImage != null) {
            outputStream.write(this.anchorImage, 3);
        }

        if (this.roomName != null) {
            outputStream.write(this.roomName, 4);
        }

        if (this.typeLabel != null) {
            outputStream.write(this.typeLabel, 5);
        }

        outputStream.write(this.roomID, 6);
        outputStream.write(this.anchorID, 7);
        outputStream.write(this.roomType, 8);
        outputStream.write(this.businessType, 9);
        outputStream.write(this.lastLiveOnFinishTime, 10);
        outputStream.write(this.isFillInfo, 11);
        outputStream.write(this.fanCount, 12);
        if (this.alias != null) {
            outputStream.write(this.alias, 13);
        }

        outputStream.write(this.roomSort, 14);
        outputStream.write(this.isLottery, 15);
        outputStream.write(this.microPKStatus, 16);
        outputStream.write(this.relationship, 17);
        outputStream.write(this.authenticatedAnchor, 18);
        outputStream.write(this.isPlayback, 19);
        outputStream.write(this.watchTimeOfLast7Days, 20);
        // A null list is skipped rather than written as empty; an empty but non-null list is still
        // written under its tag.
        if (this.roomImage != null) {
            outputStream.write(this.roomImage, 21);
        }

        if (this.anchorLabels != null) {
            outputStream.write(this.anchorLabels, 22);
        }

        if (this.roomLineInfo != null) {
            outputStream.write(this.roomLineInfo, 23);
        }

        if (this.coverLabels != null) {
            outputStream.write(this.coverLabels, 24);
        }

        if (this.avatarBoxUrl != null) {
            outputStream.write(this.avatarBoxUrl, 25);
        }

        // superscriptType sits between two optional strings but, being an int, is written under
        // tag 26 every time.
        outputStream.write(this.superscriptType, 26);
        if (this.superscriptText != null) {
            outputStream.write(this.superscriptText, 27);
        }

        if (this.mStreamPkg != null) {
            outputStream.write(this.mStreamPkg, 28);
        }

        outputStream.write(this.nextLiveNoticeTimestamp, 29);
        outputStream.write(this.templateType, 30);
        if (this.dynamicAvatarBoxUrl != null) {
            outputStream.write(this.dynamicAvatarBoxUrl, 31);
        }

        outputStream.write(this.nextLiveNoticeEndTime, 32);
        if (this.nextLiveNoticeDesc != null) {
            outputStream.write(this.nextLiveNoticeDesc, 33);
        }

        outputStream.write(this.bookStatus, 34);
        outputStream.write(this.matchStatus, 35);
        if (this.matchAnchorInfo != null) {
            outputStream.write(this.matchAnchorInfo, 36);
        }

        outputStream.write(this.iScene, 37);
        outputStream.write(this.liveType, 38);
        if (this.meetingInfo != null) {
            outputStream.write(this.meetingInfo, 39);
        }

        if (this.pkSummaryView != null) {
            outputStream.write(this.pkSummaryView, 40);
        }

        if (this.countryCode != null) {
            outputStream.write(this.countryCode, 41);
        }

        // Highest tag and the last value written; bytes from this method end after tag 42 or
        // earlier if the trailing fields are null.
        if (this.brabeZaSummaryView != null) {
            outputStream.write(this.brabeZaSummaryView, 42);
        }
    }

    /**
     * Takes all 43 values in tag order and stores each through its setter as given, so the
     * caller's lists and nested structs end up shared with this instance. Null strings and structs
     * are accepted here and later omitted by writeTo.
     */
    public FollowListData(boolean onLive, long watchCount, String anchorName, String anchorImage, String roomName, String typeLabel, long roomID, long anchorID, long roomType, int businessType, int lastLiveOnFinishTime, boolean isFillInfo, long fanCount, String alias, int roomSort, int isLottery, int microPKStatus, int relationship, int authenticatedAnchor, int isPlayback, long watchTimeOfLast7Days, ArrayList<RoomScreenshotsView> roomImage, ArrayList<AnchorLabelView> anchorLabels, RoomLineInfo roomLineInfo, ArrayList<CoverLabelView> coverLabels, String avatarBoxUrl, int superscriptType, String superscriptText, String mStreamPkg, long nextLiveNoticeTimestamp, int templateType, String dynamicAvatarBoxUrl, long nextLiveNoticeEndTime, String nextLiveNoticeDesc, int bookStatus, int matchStatus, MatchAnchorInfo matchAnchorInfo, int iScene, int liveType, MeetingInfo meetingInfo, PkSummaryView pkSummaryView, String countryCode, BrabeZaSummaryView brabeZaSummaryView) {
        setOnLive(onLive);
        setWatchCount(watchCount);
        setAnchorName(anchorName);
        setAnchorImage(anchorImage);
        setRoomName(roomName);
        setTypeLabel(typeLabel);
        setRoomID(roomID);
        setAnchorID(anchorID);
        setRoomType(roomType);
        setBusinessType(businessType);
        setLastLiveOnFinishTime(lastLiveOnFinishTime);
        setIsFillInfo(isFillInfo);
        setFanCount(fanCount);
        setAlias(alias);
        setRoomSort(roomSort);
        setIsLottery(isLottery);
        setMicroPKStatus(microPKStatus);
        setRelationship(relationship);
        setAuthenticatedAnchor(authenticatedAnchor);
        setIsPlayback(isPlayback);
        setWatchTimeOfLast7Days(watchTimeOfLast7Days);
        setRoomImage(roomImage);
        setAnchorLabels(anchorLabels);
        setRoomLineInfo(roomLineInfo);
        setCoverLabels(coverLabels);
        setAvatarBoxUrl(avatarBoxUrl);
        setSuperscriptType(superscriptType);
        setSuperscriptText(superscriptText);
        setMStreamPkg(mStreamPkg);
        setNextLiveNoticeTimestamp(nextLiveNoticeTimestamp);
        setTemplateType(templateType);
        setDynamicAvatarBoxUrl(dynamicAvatarBoxUrl);
        setNextLiveNoticeEndTime(nextLiveNoticeEndTime);
        setNextLiveNoticeDesc(nextLiveNoticeDesc);
        setBookStatus(bookStatus);
        setMatchStatus(matchStatus);
        setMatchAnchorInfo(matchAnchorInfo);
        setIScene(iScene);
        setLiveType(liveType);
        setMeetingInfo(meetingInfo);
        setPkSummaryView(pkSummaryView);
        setCountryCode(countryCode);
        setBrabeZaSummaryView(brabeZaSummaryView);
    }

    /**
     * The accessors below store and return values as they are, with no null checks or copies. The
     * setters are also what readFrom and both constructors use to assign every field.
     */
    public String getAlias() {
        return this.alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public long getAnchorID() {
        return this.anchorID;
    }

    public void setAnchorID(long anchorID) {
        this.anchorID = anchorID;
    }

    public String getAnchorImage() {
        return this.anchorImage;
    }

    public void setAnchorImage(String anchorImage) {
        this.anchorImage = anchorImage;
    }

    /**
     * Returns the stored list itself, so a caller's edits change this instance and what writeTo
     * later sends under tag 22.
     */
    public ArrayList<AnchorLabelView> getAnchorLabels() {
        return this.anchorLabels;
    }

    public void setAnchorLabels(ArrayList<AnchorLabelView> anchorLabels) {
        this.anchorLabels = anchorLabels;
    }

    public String getAnchorName() {
        return this.anchorName;
    }

    public void setAnchorName(String anchorName) {
        this.anchorName = anchorName;
    }

    public int getAuthenticatedAnchor() {
        return this.authenticatedAnchor;
    }

    public void setAuthenticatedAnchor(int authenticatedAnchor) {
        this.authenticatedAnchor = authenticatedAnchor;
    }

    public String getAvatarBoxUrl() {
        return this.avatarBoxUrl;
    }

    public void setAvatarBoxUrl(String avatarBoxUrl) {
        this.avatarBoxUrl = avatarBoxUrl;
    }

    public int getBookStatus() {
        return this.bookStatus;
    }

    public void setBookStatus(int bookStatus) {
        this.bookStatus = bookStatus;
    }

    public int getBusinessType() {
        return this.businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public ArrayList<CoverLabelView> getCoverLabels() {
        return this.coverLabels;
    }

    public void setCoverLabels(ArrayList<CoverLabelView> coverLabels) {
        this.coverLabels = coverLabels;
    }

    public String getDynamicAvatarBoxUrl() {
        return this.dynamicAvatarBoxUrl;
    }

    public void setDynamicAvatarBoxUrl(String dynamicAvatarBoxUrl) {
        this.dynamicAvatarBoxUrl = dynamicAvatarBoxUrl;
    }

    public long getFanCount() {
        return this.fanCount;
    }

    public void setFanCount(long fanCount) {
        this.fanCount = fanCount;
    }

    public int getIScene() {
        return this.iScene;
    }

    public void setIScene(int iScene) {
        this.iScene = iScene;
    }

    /**
     * Boolean accessor named with the get prefix, as getOnLive is.
     */
    public boolean getIsFillInfo() {
        return this.isFillInfo;
    }

    public void setIsFillInfo(boolean isFillInfo) {
        this.isFillInfo = isFillInfo;
    }

    public int getIsLottery() {
        return this.isLottery;
    }

    public void setIsLottery(int isLottery) {
        this.isLottery = isLottery;
    }

    public int getIsPlayback() {
        return this.isPlayback;
    }

    public void setIsPlayback(int isPlayback) {
        this.isPlayback = isPlayback;
    }

    public int getLastLiveOnFinishTime() {
        return this.lastLiveOnFinishTime;
    }

    public void setLastLiveOnFinishTime(int lastLiveOnFinishTime) {
        this.lastLiveOnFinishTime = lastLiveOnFinishTime;
    }

    public int getLiveType() {
        return this.liveType;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public String getMStreamPkg() {
        return this.mStreamPkg;
    }

    public void setMStreamPkg(String mStreamPkg) {
        this.mStreamPkg = mStreamPkg;
    }

    public MatchAnchorInfo getMatchAnchorInfo() {
        return this.matchAnchorInfo;
    }

    public void setMatchAnchorInfo(MatchAnchorInfo matchAnchorInfo) {
        this.matchAnchorInfo = matchAnchorInfo;
    }

    public int getMatchStatus() {
        return this.matchStatus;
    }

    public void setMatchStatus(int matchStatus) {
        this.matchStatus = matchStatus;
    }

    public MeetingInfo getMeetingInfo() {
        return this.meetingInfo;
    }

    public void setMeetingInfo(MeetingInfo meetingInfo) {
        this.meetingInfo = meetingInfo;
    }

    public int getMicroPKStatus() {
        return this.microPKStatus;
    }

    public void setMicroPKStatus(int microPKStatus) {
        this.microPKStatus = microPKStatus;
    }

    public String getNextLiveNoticeDesc() {
        return this.nextLiveNoticeDesc;
    }

    public void setNextLiveNoticeDesc(String nextLiveNoticeDesc) {
        this.nextLiveNoticeDesc = nextLiveNoticeDesc;
    }

    public long getNextLiveNoticeEndTime() {
        return this.nextLiveNoticeEndTime;
    }

    public void setNextLiveNoticeEndTime(long nextLiveNoticeEndTime) {
        this.nextLiveNoticeEndTime = nextLiveNoticeEndTime;
    }

    public long getNextLiveNoticeTimestamp() {
        return this.nextLiveNoticeTimestamp;
    }

    public void setNextLiveNoticeTimestamp(long nextLiveNoticeTimestamp) {
        this.nextLiveNoticeTimestamp = nextLiveNoticeTimestamp;
    }

    /**
     * Defaults to true; readFrom keeps the current value when tag 0 is absent.
     */
    public boolean getOnLive() {
        return this.onLive;
    }

    public void setOnLive(boolean onLive) {
        this.onLive = onLive;
    }

    public PkSummaryView getPkSummaryView() {
        return this.pkSummaryView;
    }

    public void setPkSummaryView(PkSummaryView pkSummaryView) {
        this.pkSummaryView = pkSummaryView;
    }

    public int getRelationship() {
        return this.relationship;
    }

    public void setRelationship(int relationship) {
        this.relationship = relationship;
    }

    public long getRoomID() {
        return this.roomID;
    }

    public void setRoomID(long roomID) {
        this.roomID = roomID;
    }

    /**
     * Setting null here makes writeTo drop tag 21 entirely.
     */
    public ArrayList<RoomScreenshotsView> getRoomImage() {
        return this.roomImage;
    }

    public void setRoomImage(ArrayList<RoomScreenshotsView> roomImage) {
        this.roomImage = roomImage;
    }

    /**
     * Setting null here makes writeTo drop tag 23.
     */
    public RoomLineInfo getRoomLineInfo() {
        return this.roomLineInfo;
    }

    public void setRoomLineInfo(RoomLineInfo roomLineInfo) {
        this.roomLineInfo = roomLineInfo;
    }

    public String getRoomName() {
        return this.roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public int getRoomSort() {
        return this.roomSort;
    }

    public void setRoomSort(int roomSort) {
        this.roomSort = roomSort;
    }

    public long getRoomType() {
        return this.roomType;
    }

    public void setRoomType(long roomType) {
        this.roomType = roomType;
    }

    public String getSuperscriptText() {
        return this.superscriptText;
    }

    public void setSuperscriptText(String superscriptText) {
        this.superscriptText = superscriptText;
    }

    public int getSuperscriptType() {
        return this.superscriptType;
    }

    public void setSuperscriptType(int superscriptType) {
        this.superscriptType = superscriptType;
    }

    /**
     * Holds the field with the highest tag, 42, the last one written and read.
     */
    public BrabeZaSummaryView getBrabeZaSummaryView() {
        return this.brabeZaSummaryView;
    }

    public void setBrabeZaSummaryView(BrabeZaSummaryView brabeZaSummaryView) {
        this.brabeZaSummaryView = brabeZaSummaryView;
    }

    public int getTemplateType() {
        return this.templateType;
    }

    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }

    public String getTypeLabel() {
        return this.typeLabel;
    }

    public void setTypeLabel(String typeLabel) {
        this.typeLabel = typeLabel;
    }

    public long getWatchCount() {
        return this.watchCount;
    }

    public void setWatchCount(long watchCount) {
        this.watchCount = watchCount;
    }

    /**
     * Value sent under tag 20; readFrom keeps the current value when that tag is missing.
     */
    public long getWatchTimeOfLast7Days() {
        return this.watchTimeOfLast7Days;
    }

    public void setWatchTimeOfLast7Days(long watchTimeOfLast7Days) {
        this.watchTimeOfLast7Days = watchTimeOfLast7Days;
    }
}
