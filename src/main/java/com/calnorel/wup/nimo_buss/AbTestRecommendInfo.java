/*
 * Holds one recommended room entry and converts it to and from the tagged JCE binary format:
 * writeTo emits each field under a fixed numeric tag, and readFrom reads the same tags back
 * through the setters. The Parcelable side reuses that format, so writeToParcel and CREATOR pass a
 * single JCE byte array rather than parcelling fields one by one. equals, hashCode and display all
 * walk the same fourteen fields. A static screenshot-list prototype, created on the first decode,
 * is shared by every instance.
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

public class AbTestRecommendInfo extends JceStruct implements Cloneable, Parcelable {

    /**
     * Prototype list holding a single RoomScreenshotsView, built lazily on the first readFrom and
     * shared by all instances; its element tells the JCE reader which type to decode for tag 11.
     */
    static ArrayList<RoomScreenshotsView> cache_roomScreenshots;

    public long anchorId;
    public long roomId;
    public int isPlayback;
    public String anchorAvatarUrl;
    public String roomTheme;
    public long roomType;
    public String roomTypeName;
    public long viewerNum;
    public long playCount;
    public String nickName;
    /**
     * Null by default, in which case writeTo leaves tag 11 out of the stream entirely.
     */
    public ArrayList<RoomScreenshotsView> roomScreenshots;
    public String showScreenshots;
    public int templateType;
    public int businessType;

    /**
     * Strings start empty rather than null, so a fresh instance writes every string tag; only the
     * screenshot list is skipped until it is set.
     */
    public AbTestRecommendInfo() {
        setAnchorId(0L);
        setRoomId(0L);
        setIsPlayback(0);
        setAnchorAvatarUrl("");
        setRoomTheme("");
        setRoomType(0L);
        setRoomTypeName("");
        setViewerNum(0L);
        setPlayCount(0L);
        setNickName("");
        setRoomScreenshots(null);
        setShowScreenshots("");
        setTemplateType(0);
        setBusinessType(0);
    }

    /**
     * Fields are first reset to the same defaults as the no-argument constructor and then replaced
     * by the arguments through the setters, so a null string argument stays null and writeTo skips
     * its tag.
     */
    public AbTestRecommendInfo(long anchorId, long roomId, int isPlayback, String anchorAvatarUrl, String roomTheme, long roomType, String roomTypeName, long viewerNum, long playCount, String nickName, ArrayList<RoomScreenshotsView> roomScreenshots, String showScreenshots, int templateType, int businessType) {
        this.anchorId = 0L;
        this.roomId = 0L;
        this.isPlayback = 0;
        this.anchorAvatarUrl = "";
        this.roomTheme = "";
        this.roomType = 0L;
        this.roomTypeName = "";
        this.viewerNum = 0L;
        this.playCount = 0L;
        this.nickName = "";
        this.roomScreenshots = null;
        this.showScreenshots = "";
        this.templateType = 0;
        this.businessType = 0;
        setAnchorId(anchorId);
        setRoomId(roomId);
        setIsPlayback(isPlayback);
        setAnchorAvatarUrl(anchorAvatarUrl);
        setRoomTheme(roomTheme);
        setRoomType(roomType);
        setRoomTypeName(roomTypeName);
        setViewerNum(viewerNum);
        setPlayCount(playCount);
        setNickName(nickName);
        setRoomScreenshots(roomScreenshots);
        setShowScreenshots(showScreenshots);
        setTemplateType(templateType);
        setBusinessType(businessType);
    }

    /**
     * Delegates to the superclass clone; a CloneNotSupportedException is swallowed and null
     * returned, so callers must handle a null result.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Appends each field with its name to sb at the given nesting level, in the same order as the
     * tags in writeTo.
     */
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.anchorId, "anchorId");
        jceDisplayer.display(this.roomId, "roomId");
        jceDisplayer.display(this.isPlayback, "isPlayback");
        jceDisplayer.display(this.anchorAvatarUrl, "anchorAvatarUrl");
        jceDisplayer.display(this.roomTheme, "roomTheme");
        jceDisplayer.display(this.roomType, "roomType");
        jceDisplayer.display(this.roomTypeName, "roomTypeName");
        jceDisplayer.display(this.viewerNum, "viewerNum");
        jceDisplayer.display(this.playCount, "playCount");
        jceDisplayer.display(this.nickName, "nickName");
        jceDisplayer.display(this.roomScreenshots, "roomScreenshots");
        jceDisplayer.display(this.showScreenshots, "showScreenshots");
        jceDisplayer.display(this.templateType, "templateType");
        jceDisplayer.display(this.businessType, "businessType");
    }

    /**
     * Two objects match only when they have exactly the same runtime class, so a subclass instance
     * never equals a base instance; each of the fourteen fields is then compared with
     * JceUtil.equals, which covers the primitives, strings and the list alike.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AbTestRecommendInfo info = (AbTestRecommendInfo) obj;
        return JceUtil.equals(this.anchorId, info.anchorId) && JceUtil.equals(this.roomId, info.roomId) && JceUtil.equals(this.isPlayback, info.isPlayback) && JceUtil.equals(this.anchorAvatarUrl, info.anchorAvatarUrl) && JceUtil.equals(this.roomTheme, info.roomTheme) && JceUtil.equals(this.roomType, info.roomType) && JceUtil.equals(this.roomTypeName, info.roomTypeName) && JceUtil.equals(this.viewerNum, info.viewerNum) && JceUtil.equals(this.playCount, info.playCount) && JceUtil.equals(this.nickName, info.nickName) && JceUtil.equals(this.roomScreenshots, info.roomScreenshots) && JceUtil.equals(this.showScreenshots, info.showScreenshots) && JceUtil.equals(this.templateType, info.templateType) && JceUtil.equals(this.businessType, info.businessType);
    }

    public String getAnchorAvatarUrl() {
        return this.anchorAvatarUrl;
    }

    public long getAnchorId() {
        return this.anchorId;
    }

    public int getBusinessType() {
        return this.businessType;
    }

    public int getIsPlayback() {
        return this.isPlayback;
    }

    public String getNickName() {
        return this.nickName;
    }

    public long getPlayCount() {
        return this.playCount;
    }

    public long getRoomId() {
        return this.roomId;
    }

    public ArrayList<RoomScreenshotsView> getRoomScreenshots() {
        return this.roomScreenshots;
    }

    public String getRoomTheme() {
        return this.roomTheme;
    }

    public long getRoomType() {
        return this.roomType;
    }

    public String getRoomTypeName() {
        return this.roomTypeName;
    }

    public String getShowScreenshots() {
        return this.showScreenshots;
    }

    public int getTemplateType() {
        return this.templateType;
    }

    public long getViewerNum() {
        return this.viewerNum;
    }

    /**
     * Hashes the same fourteen fields that equals compares, in the same order, so equal objects
     * give equal hashes; any field added to equals must be added here too.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.anchorId), JceUtil.hashCode(this.roomId), JceUtil.hashCode(this.isPlayback), JceUtil.hashCode(this.anchorAvatarUrl), JceUtil.hashCode(this.roomTheme), JceUtil.hashCode(this.roomType), JceUtil.hashCode(this.roomTypeName), JceUtil.hashCode(this.viewerNum), JceUtil.hashCode(this.playCount), JceUtil.hashCode(this.nickName), JceUtil.hashCode(this.roomScreenshots), JceUtil.hashCode(this.showScreenshots), JceUtil.hashCode(this.templateType), JceUtil.hashCode(this.businessType)});
    }

    /**
     * Reads tags in ascending order 0, 1, then 3 through 14; tag 2 is used neither here nor in
     * writeTo, so the two methods agree on numbering. Each call passes false as the required flag,
     * so an absent tag does not abort the read, and for primitives the current field value is
     * handed in as the fallback.
     */
    public void readFrom(JceInputStream jceInputStream) {
        setAnchorId(jceInputStream.read(this.anchorId, 0, false));
        setRoomId(jceInputStream.read(this.roomId, 1, false));
        setIsPlayback(jceInputStream.read(this.isPlayback, 3, false));
        setAnchorAvatarUrl(jceInputStream.readString(4, false));
        setRoomTheme(jceInputStream.readString(5, false));
        setRoomType(jceInputStream.read(this.roomType, 6, false));
        setRoomTypeName(jceInputStream.readString(7, false));
        setViewerNum(jceInputStream.read(this.viewerNum, 8, false));
        setPlayCount(jceInputStream.read(this.playCount, 9, false));
        setNickName(jceInputStream.readString(10, false));
        // The prototype is created once, on the first decode by any instance, and then reused for
        // every later read.
        if (cache_roomScreenshots == null) {
            cache_roomScreenshots = new ArrayList<>();
            cache_roomScreenshots.add(new RoomScreenshotsView());
        }
        // The reader returns an untyped list, hence the raw cast; its elements are decoded as the
        // prototype's RoomScreenshotsView type.
        setRoomScreenshots((ArrayList) jceInputStream.read(cache_roomScreenshots, 11, false));
        setShowScreenshots(jceInputStream.readString(12, false));
        setTemplateType(jceInputStream.read(this.templateType, 13, false));
        setBusinessType(jceInputStream.read(this.businessType, 14, false));
    }

    public void setAnchorAvatarUrl(String anchorAvatarUrl) {
        this.anchorAvatarUrl = anchorAvatarUrl;
    }

    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public void setIsPlayback(int isPlayback) {
        this.isPlayback = isPlayback;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPlayCount(long playCount) {
        this.playCount = playCount;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setRoomScreenshots(ArrayList<RoomScreenshotsView> roomScreenshots) {
        this.roomScreenshots = roomScreenshots;
    }

    public void setRoomTheme(String roomTheme) {
        this.roomTheme = roomTheme;
    }

    public void setRoomType(long roomType) {
        this.roomType = roomType;
    }

    public void setRoomTypeName(String roomTypeName) {
        this.roomTypeName = roomTypeName;
    }

    public void setShowScreenshots(String showScreenshots) {
        this.showScreenshots = showScreenshots;
    }

    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }

    public void setViewerNum(long viewerNum) {
        this.viewerNum = viewerNum;
    }

    /**
     * Primitive fields are always written; strings and the list are written only when non-null, so
     * a null field is absent from the bytes rather than encoded as empty. For example, with
     * nickName and roomScreenshots both null, the stream goes from tag 9 straight to tag 12.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.anchorId, 0);
        jceOutputStream.write(this.roomId, 1);
        jceOutputStream.write(this.isPlayback, 3);
        if (this.anchorAvatarUrl != null) {
            jceOutputStream.write(this.anchorAvatarUrl, 4);
        }
        if (this.roomTheme != null) {
            jceOutputStream.write(this.roomTheme, 5);
        }
        jceOutputStream.write(this.roomType, 6);
        if (this.roomTypeName != null) {
            jceOutputStream.write(this.roomTypeName, 7);
        }
        jceOutputStream.write(this.viewerNum, 8);
        jceOutputStream.write(this.playCount, 9);
        if (this.nickName != null) {
            jceOutputStream.write(this.nickName, 10);
        }
        if (this.roomScreenshots != null) {
            jceOutputStream.write(this.roomScreenshots, 11);
        }
        if (this.showScreenshots != null) {
            jceOutputStream.write(this.showScreenshots, 12);
        }
        jceOutputStream.write(this.templateType, 13);
        jceOutputStream.write(this.businessType, 14);
    }

    /**
     * Name in the JCE module namespace, distinct from the Java name returned by fullClassName.
     */
    public String className() {
        return "NimoBuss.AbTestRecommendInfo";
    }

    /**
     * No special objects such as file descriptors are carried, since the parcel holds only a byte
     * array.
     */
    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.AbTestRecommendInfo";
    }

    /**
     * Encodes the whole struct with writeTo and stores it as one byte array; flags is ignored.
     * CREATOR must read the array back with the matching createByteArray call.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Rebuilds an instance by wrapping the parcelled bytes in a JceInputStream and running
     * readFrom on a default-constructed object, so a primitive tag missing from the bytes keeps
     * its constructor default of zero.
     */
    public static final Parcelable.Creator<AbTestRecommendInfo> CREATOR = new Parcelable.Creator<AbTestRecommendInfo>() {
        public AbTestRecommendInfo createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            AbTestRecommendInfo abTestRecommendInfo = new AbTestRecommendInfo();
            abTestRecommendInfo.readFrom(jceInputStream);
            return abTestRecommendInfo;
        }

        public AbTestRecommendInfo[] newArray(int size) {
            return new AbTestRecommendInfo[size];
        }
    };
}
