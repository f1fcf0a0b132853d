/*
 * Holds a response with a fan count, a subscribe count, a position and a list of FollowInfo
 * entries. Serialization uses tags 0 fanCount, 1 subscribeCount, 2 pos and 3 followInfos, which is
 * the order of the constructor parameters but not of the field declarations. writeTo and readFrom
 * follow this tag order, and Parcel transport reuses the JCE bytes through writeToParcel and
 * CREATOR. equals, hashCode and display each cover the four fields in tag order.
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

public class GetAnchorFollowOrFanListRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * A static one-element list whose FollowInfo entry serves as the element template when
     * readFrom decodes tag 3. All instances share it.
     */
    static ArrayList<FollowInfo> cache_followInfos;
    public static final Creator<GetAnchorFollowOrFanListRsp> CREATOR = new Creator<GetAnchorFollowOrFanListRsp>() {
        public GetAnchorFollowOrFanListRsp createFromParcel(Parcel parcel) {
            byte[] byteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(byteArray);
            GetAnchorFollowOrFanListRsp getAnchorFollowOrFanListRsp = new GetAnchorFollowOrFanListRsp();
            getAnchorFollowOrFanListRsp.readFrom(jceInputStream);
            return getAnchorFollowOrFanListRsp;
        }

        public GetAnchorFollowOrFanListRsp[] newArray(int size) {
            return new GetAnchorFollowOrFanListRsp[size];
        }
    };
    public long fanCount = 0;
    /**
     * followInfos is the only field writeTo can skip, and it is skipped when the field is null.
     */
    public ArrayList<FollowInfo> followInfos = null;
    public long pos = 0;
    public int subscribeCount = 0;

    /**
     * The setters are called in tag order rather than declaration order, but each one only
     * reassigns the initial value, so the order has no effect.
     */
    public GetAnchorFollowOrFanListRsp() {
        setFanCount(this.fanCount);
        setSubscribeCount(this.subscribeCount);
        setPos(this.pos);
        setFollowInfos(this.followInfos);
    }

    /**
     * The arguments follow tag order (fanCount, subscribeCount, pos, followInfos), so a call
     * written against the field declaration order would put values in the wrong places.
     */
    public GetAnchorFollowOrFanListRsp(long fanCount, int subscribeCount, long pos, ArrayList<FollowInfo> followInfos) {
        setFanCount(fanCount);
        setSubscribeCount(subscribeCount);
        setPos(pos);
        setFollowInfos(followInfos);
    }

    public String className() {
        return "NimoBuss.GetAnchorFollowOrFanListRsp";
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.fanCount, "fanCount");
        jceDisplayer.display(this.subscribeCount, "subscribeCount");
        jceDisplayer.display(this.pos, "pos");
        jceDisplayer.display(this.followInfos, "followInfos");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GetAnchorFollowOrFanListRsp getAnchorFollowOrFanListRsp = (GetAnchorFollowOrFanListRsp) obj;
        // Any new field must be added both here and to hashCode so the two stay consistent.
        return JceUtil.equals(this.fanCount, getAnchorFollowOrFanListRsp.fanCount) && JceUtil.equals(this.subscribeCount, getAnchorFollowOrFanListRsp.subscribeCount) && JceUtil.equals(this.pos, getAnchorFollowOrFanListRsp.pos) && JceUtil.equals(this.followInfos, getAnchorFollowOrFanListRsp.followInfos);
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.GetAnchorFollowOrFanListRsp";
    }

    public long getFanCount() {
        return this.fanCount;
    }

    public ArrayList<FollowInfo> getFollowInfos() {
        return this.followInfos;
    }

    public long getPos() {
        return this.pos;
    }

    public int getSubscribeCount() {
        return this.subscribeCount;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.fanCount), JceUtil.hashCode(this.subscribeCount), JceUtil.hashCode(this.pos), JceUtil.hashCode(this.followInfos)});
    }

    /**
     * Reads the three numbers first, then the list, matching the order in writeTo. Each tag is
     * optional, and the current values are passed as fallbacks for tags 0 to 2.
     */
    public void readFrom(JceInputStream jceInputStream) {
        setFanCount(jceInputStream.read(this.fanCount, 0, false));
        setSubscribeCount(jceInputStream.read(this.subscribeCount, 1, false));
        setPos(jceInputStream.read(this.pos, 2, false));
        // The template list is created once and holds a single FollowInfo, which is enough for the
        // stream to know the element type.
        if (cache_followInfos == null) {
            cache_followInfos = new ArrayList<>();
            cache_followInfos.add(new FollowInfo());
        }
        // The raw cast is needed because the stream returns an untyped ArrayList.
        setFollowInfos((ArrayList) jceInputStream.read(cache_followInfos, 3, false));
    }

    public void setFanCount(long fanCount) {
        this.fanCount = fanCount;
    }

    public void setFollowInfos(ArrayList<FollowInfo> followInfos) {
        this.followInfos = followInfos;
    }

    public void setPos(long pos) {
        this.pos = pos;
    }

    public void setSubscribeCount(int subscribeCount) {
        this.subscribeCount = subscribeCount;
    }

    /**
     * For example, fanCount 3, subscribeCount 1, pos 0 and followInfos null writes only tags 0, 1
     * and 2.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.fanCount, 0);
        jceOutputStream.write(this.subscribeCount, 1);
        jceOutputStream.write(this.pos, 2);
        if (this.followInfos != null) {
            jceOutputStream.write(this.followInfos, 3);
        }
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
