/*
 * Carries eleven request fields, one nested BaseParam struct plus numbers and strings, and
 * converts them to and from a tagged JCE stream using tags 0 to 10 in declaration order. writeTo
 * and readFrom must keep the same tag for each field; the Parcelable methods wrap the same
 * encoding in a byte array so the object can travel through a Parcel. readFrom uses
 * cache_baseParam, a static template shared by every instance and created on first read, to read
 * the nested struct. equals, hashCode and display cover the same eleven fields, so a new field has
 * to be added to each of them as well as to both stream methods.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class ExitLiveRoomRecommendParam extends JceStruct implements Cloneable,Parcelable {
    /**
     * baseParam starts null, so a default object omits tag 0, while the four strings start empty
     * and so are written.
     */
    public ExitLiveRoomRecommendParam() {
        setBaseParam(null);
        setIsBuy(0);
        setRoomType(0);
        setLcid(0);
        setRoomId(0);
        setIsNewer(0);
        setShortTimeRecommend(0);
        setRegion("");
        setMid("");
        setGroup("");
        setLanguage("");
    }

    // 功能:写入内容到缓冲区
    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        // Only null references are skipped; every primitive is written even when it is 0. Write
        // order follows ascending tags, as readFrom reads them.
        if (this.baseParam != null) {
            jceoutputstream.write(this.baseParam, 0);
        }
        // roomType and roomId are long, so they go through the long overload here and must be read
        // back into long fields.
        jceoutputstream.write(this.isBuy, 1);
        jceoutputstream.write(this.roomType, 2);
        jceoutputstream.write(this.lcid, 3);
        jceoutputstream.write(this.roomId, 4);
        jceoutputstream.write(this.isNewer, 5);
        jceoutputstream.write(this.shortTimeRecommend, 6);
        if (this.region != null) {
            jceoutputstream.write(this.region, 7);
        }
        if (this.mid != null) {
            jceoutputstream.write(this.mid, 8);
        }
        if (this.group != null) {
            jceoutputstream.write(this.group, 9);
        }
        if (this.language != null) {
            jceoutputstream.write(this.language, 10);
        }
    }

    /**
     * Template shared by all instances; readFrom passes it to the stream to say which struct type
     * tag 0 holds. It is created lazily on the first read.
     */
    static BaseParam cache_baseParam;

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        // The cast is needed because the stream's struct read returns the base JceStruct type.
        setBaseParam((BaseParam) jceinputstream.read(cache_baseParam, 0, false));
        // Each primitive read passes the current value, which the stream returns when the optional
        // tag is missing, so a freshly built object keeps 0 for absent numeric fields.
        setIsBuy(jceinputstream.read(this.isBuy, 1, false));
        setRoomType(jceinputstream.read(this.roomType, 2, false));
        setLcid(jceinputstream.read(this.lcid, 3, false));
        setRoomId(jceinputstream.read(this.roomId, 4, false));
        setIsNewer(jceinputstream.read(this.isNewer, 5, false));
        setShortTimeRecommend(jceinputstream.read(this.shortTimeRecommend, 6, false));
        // Strings at tags 7 to 10 are read without a fallback value, unlike the numeric fields
        // above.
        setRegion(jceinputstream.readString(7, false));
        setMid(jceinputstream.readString(8, false));
        setGroup(jceinputstream.readString(9, false));
        setLanguage(jceinputstream.readString(10, false));
    }

    // 功能:打印显示到string
    @Override
    public void display(StringBuilder stringbuilder, int level) {
        JceDisplayer jcedisplayer = new JceDisplayer(stringbuilder, level);
        // Lists every field in tag order under its own name, including the nested baseParam.
        jcedisplayer.display(baseParam,                 "baseParam");
        jcedisplayer.display(isBuy,                     "isBuy");
        jcedisplayer.display(roomType,                  "roomType");
        jcedisplayer.display(lcid,                      "lcid");
        jcedisplayer.display(roomId,                    "roomId");
        jcedisplayer.display(isNewer,                   "isNewer");
        jcedisplayer.display(shortTimeRecommend,        "shortTimeRecommend");
        jcedisplayer.display(region,                    "region");
        jcedisplayer.display(mid,                       "mid");
        jcedisplayer.display(group,                     "group");
        jcedisplayer.display(language,                  "language");
    }

    @Override
    public boolean equals(Object obj) {
        // Identity shortcut, then exact class match so subclasses never compare equal; the nested
        // baseParam is compared through JceUtil.equals like the other fields.
        if (obj == this) {
            return true;
        }
        if (null == obj || getClass() != obj.getClass()) {
            return false;
        }
        ExitLiveRoomRecommendParam jceobj = (ExitLiveRoomRecommendParam) obj;
        return    JceUtil.equals(this.baseParam,                jceobj.baseParam)
                && JceUtil.equals(this.isBuy,                   jceobj.isBuy)
                && JceUtil.equals(this.roomType,                jceobj.roomType)
                && JceUtil.equals(this.lcid,                    jceobj.lcid)
                && JceUtil.equals(this.roomId,                  jceobj.roomId)
                && JceUtil.equals(this.isNewer,                 jceobj.isNewer)
                && JceUtil.equals(this.shortTimeRecommend,      jceobj.shortTimeRecommend)
                && JceUtil.equals(this.region,                  jceobj.region)
                && JceUtil.equals(this.mid,                     jceobj.mid)
                && JceUtil.equals(this.group,                   jceobj.group)
                && JceUtil.equals(this.language,                jceobj.language);
    }

    @Override
    public int hashCode() {
        // Each of the same eleven fields that equals compares is hashed through JceUtil and folded
        // by Arrays.hashCode, so equal objects get equal hashes.
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(this.baseParam),
                JceUtil.hashCode(this.isBuy),
                JceUtil.hashCode(this.roomType),
                JceUtil.hashCode(this.lcid),
                JceUtil.hashCode(this.roomId),
                JceUtil.hashCode(this.isNewer),
                JceUtil.hashCode(this.shortTimeRecommend),
                JceUtil.hashCode(this.region),
                JceUtil.hashCode(this.mid),
                JceUtil.hashCode(this.group),
                JceUtil.hashCode(this.language)
        });
    }

    // 功能:拷贝自己，克隆.
    @Override
    public Object clone() {
        Object obj = null;
        try {
            // Object.clone makes a shallow copy: the clone and the original share the same
            // BaseParam instance, so a change made to it through one shows in the other.
            obj = super.clone();
        } catch (CloneNotSupportedException ex) {/* 忽略 */ }
        return obj;
    }

    public String className() {
        return "NimoBuss.ExitLiveRoomRecommendParam";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.ExitLiveRoomRecommendParam";
    }

    @Override
    public int describeContents() {
        // 0 tells Android the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Serializes through writeTo and stores the bytes as one length-prefixed array;
        // createFromParcel below reads exactly that array back.
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        byte _arr[] = _os.toByteArray();
        parcel.writeByteArray(_arr);
    }

    public static final Creator<ExitLiveRoomRecommendParam> CREATOR = new Creator<ExitLiveRoomRecommendParam>() {
        @Override
        public ExitLiveRoomRecommendParam createFromParcel(Parcel parcel) {
            // A fresh default instance is filled by readFrom, so numeric tags that the bytes lack
            // stay at 0.
            byte[] _arr = parcel.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_arr);
            ExitLiveRoomRecommendParam _st = new ExitLiveRoomRecommendParam();
            _st.readFrom(_is);
            return _st;
        }

        @Override
        public ExitLiveRoomRecommendParam[] newArray(final int size) {
            return new ExitLiveRoomRecommendParam[size];
        }
    };

    public BaseParam getBaseParam() {
        return baseParam;
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public int getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

    public long getRoomType() {
        return roomType;
    }

    public void setRoomType(long roomType) {
        this.roomType = roomType;
    }

    public int getLcid() {
        return lcid;
    }

    public void setLcid(int lcid) {
        this.lcid = lcid;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public int getIsNewer() {
        return isNewer;
    }

    public void setIsNewer(int isNewer) {
        this.isNewer = isNewer;
    }

    public int getShortTimeRecommend() {
        return shortTimeRecommend;
    }

    public void setShortTimeRecommend(int shortTimeRecommend) {
        this.shortTimeRecommend = shortTimeRecommend;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * Takes values as given; a null baseParam or null strings are later left out by writeTo.
     */
    public ExitLiveRoomRecommendParam(BaseParam baseParam, int isBuy, long roomType, int lcid, long roomId, int isNewer, int shortTimeRecommend, String region, String mid, String group, String language) {
        setBaseParam(baseParam);
        setIsBuy(isBuy);
        setRoomType(roomType);
        setLcid(lcid);
        setRoomId(roomId);
        setIsNewer(isNewer);
        setShortTimeRecommend(shortTimeRecommend);
        setRegion(region);
        setMid(mid);
        setGroup(group);
        setLanguage(language);
    }

    /**
     * Public fields and setters share the same storage; writeTo assigns tags in this declaration
     * order.
     */
    public BaseParam baseParam;
    public int isBuy;
    public long roomType;
    public int lcid;
    public long roomId;
    public int isNewer;
    public int shortTimeRecommend;
    public String region;
    public String mid;
    public String group;
    public String language;
}
