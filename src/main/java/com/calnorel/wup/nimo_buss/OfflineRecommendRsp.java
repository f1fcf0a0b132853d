/*
 * Carries three response fields, two nested structs at tags 0 and 1 and an int at tag 2, and
 * converts them to and from the JCE tagged encoding. writeTo drops either struct when it is null.
 * readFrom reads all three tags as optional and decodes each struct through a static template
 * created on first use. Android parcels carry the same encoding as one byte array, produced by
 * writeToParcel and read back by CREATOR through readFrom. equals, hashCode and display cover the
 * same three fields.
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

public class OfflineRecommendRsp extends JceStruct implements Cloneable, Parcelable {
    public GuildRecommendLiveRoomViewList guildRecommendLiveRoomViewList = null;
    public LiveRoomListView recommends = null;
    public int recommendType = 0;

    /**
     * Reassigns the defaults, leaving both structs null and recommendType at 0. If the object is
     * written in that state, only tag 2 is emitted.
     */
    public OfflineRecommendRsp() {
        setGuildRecommendLiveRoomViewList(guildRecommendLiveRoomViewList);
        setRecommends(recommends);
        setRecommendType(recommendType);
    }

    public OfflineRecommendRsp(GuildRecommendLiveRoomViewList guildRecommendLiveRoomViewList, LiveRoomListView recommends, int recommendType) {
        setGuildRecommendLiveRoomViewList(guildRecommendLiveRoomViewList);
        setRecommends(recommends);
        setRecommendType(recommendType);
    }

    /**
     * Returns the result of super.clone, or null when that call throws CloneNotSupportedException,
     * which is swallowed here.
     */
    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    /**
     * Dumps the three fields with their labels in tag order at the given indent level.
     */
    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.guildRecommendLiveRoomViewList, "guildRecommendLiveRoomViewList");
        jceDisplayer.display(this.recommends, "recommends");
        jceDisplayer.display(this.recommendType, "recommendType");
    }

    /**
     * Matches only objects of exactly this class whose three fields all agree under
     * JceUtil.equals. This is consistent with hashCode, which uses the same fields.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        OfflineRecommendRsp offlineRecommendRsp = (OfflineRecommendRsp) obj;
        return JceUtil.equals(this.guildRecommendLiveRoomViewList, offlineRecommendRsp.guildRecommendLiveRoomViewList) && JceUtil.equals(this.recommends, offlineRecommendRsp.recommends) && JceUtil.equals(this.recommendType, offlineRecommendRsp.recommendType);
    }

    public GuildRecommendLiveRoomViewList getGuildRecommendLiveRoomViewList() {
        return this.guildRecommendLiveRoomViewList;
    }

    public int getRecommendType() {
        return this.recommendType;
    }

    public LiveRoomListView getRecommends() {
        return this.recommends;
    }


    /**
     * For per-field hashes h0, h1 and h2, Arrays.hashCode gives ((31 + h0) * 31 + h1) * 31 + h2 in
     * int arithmetic. If all three hashes were 0, the result would be 29791.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.guildRecommendLiveRoomViewList), JceUtil.hashCode(this.recommends), JceUtil.hashCode(this.recommendType)});
    }

    /**
     * Decodes tags 0 to 2 as optional. The two struct tags are read through the static templates
     * declared below, and recommendType passes its current value as the fallback, so it stays
     * unchanged when tag 2 is absent.
     */
    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Each template is created only once and is then reused by every later readFrom on any
        // instance.
        if (cache_guildRecommendLiveRoomViewList == null) {
            cache_guildRecommendLiveRoomViewList = new GuildRecommendLiveRoomViewList();
        }
        setGuildRecommendLiveRoomViewList((GuildRecommendLiveRoomViewList) jceInputStream.read(cache_guildRecommendLiveRoomViewList, 0, false));
        if (cache_recommends == null) {
            cache_recommends = new LiveRoomListView();
        }
        setRecommends((LiveRoomListView) jceInputStream.read(cache_recommends, 1, false));
        setRecommendType(jceInputStream.read(this.recommendType, 2, false));
    }

    public void setGuildRecommendLiveRoomViewList(GuildRecommendLiveRoomViewList guildRecommendLiveRoomViewList) {
        this.guildRecommendLiveRoomViewList = guildRecommendLiveRoomViewList;
    }

    public void setRecommendType(int recommendType) {
        this.recommendType = recommendType;
    }

    public void setRecommends(LiveRoomListView recommends) {
        this.recommends = recommends;
    }

    /**
     * The tag order 0, 1, 2 must match readFrom. Each struct is skipped when null, while the int
     * is always written.
     */
    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.guildRecommendLiveRoomViewList != null) {
            jceOutputStream.write(this.guildRecommendLiveRoomViewList, 0);
        }
        if (this.recommends != null) {
            jceOutputStream.write(this.recommends, 1);
        }
        jceOutputStream.write(this.recommendType, 2);
    }

    /**
     * Returns the dotted struct name, as opposed to the Java name from fullClassName.
     */
    public String className() {
        return "NimoBuss.OfflineRecommendRsp";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.OfflineRecommendRsp";
    }

    /**
     * Serializes through writeTo and stores the bytes as one array, which CREATOR reads back with
     * createByteArray.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        out.writeByteArray(jceOutputStream.toByteArray());
    }


    /**
     * Templates used only by readFrom for tags 0 and 1. Because they are static, one pair serves
     * every instance.
     */
    static GuildRecommendLiveRoomViewList cache_guildRecommendLiveRoomViewList;
    static LiveRoomListView cache_recommends;


    public static final Creator<OfflineRecommendRsp> CREATOR = new Creator<OfflineRecommendRsp>() {
        @Override
        public OfflineRecommendRsp createFromParcel(Parcel parcel) {
            // Decodes into a fresh default-constructed object, so any struct tag absent from the
            // bytes is handled by the stream's optional read rather than by a prior value.
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            OfflineRecommendRsp offlineRecommendRsp = new OfflineRecommendRsp();
            offlineRecommendRsp.readFrom(jceInputStream);
            return offlineRecommendRsp;
        }

        @Override
        public OfflineRecommendRsp[] newArray(int size) {
            return new OfflineRecommendRsp[size];
        }
    };
}
