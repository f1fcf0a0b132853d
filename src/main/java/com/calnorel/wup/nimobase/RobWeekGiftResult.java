/*
 * Carries the outcome of a week-rank gift action: old and new rank, a status code, total and
 * amount values, a list of top contributors, and the gift's id, picture URL and name. writeTo
 * encodes these under JCE tags 0 to 8 in field order, skipping the list and the two strings when
 * they are null. readFrom decodes the same tags through the setters, every one optional. The
 * parcel methods reuse that encoding. The static list sample is shared by all instances and is
 * used only to tell the stream the element type of tag 5.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.weekrank.SimpleUserRankInfo;

import java.util.ArrayList;
import java.util.Arrays;

public class RobWeekGiftResult extends JceStruct implements Cloneable, Parcelable {

    /**
     * Built on the first readFrom with a single SimpleUserRankInfo, which gives the stream a
     * sample of the element type for the list under tag 5. It is shared by every instance.
     */
    static ArrayList<SimpleUserRankInfo> cache_contributeTop;
    public long amount;
    public ArrayList<SimpleUserRankInfo> contributeTop;
    /**
     * 中奖礼物信息
     */
    public long giftId;
    public String giftName;
    public String giftPicUrl;
    /**
     * 周榜排名
     */
    public long newRank;
    /**
     * 上周排名
     */
    public long oldRank;
    /**
     * 返回码
     */
    public int status;
    /**
     * 所抢礼物总价值
     */
    public long total;

    /**
     * Every field is set to its default of 0, null or the empty string, and then re-applied
     * through its setter.
     */
    public RobWeekGiftResult() {
        this.oldRank = 0;
        this.newRank = 0;
        this.status = 0;
        this.total = 0;
        this.amount = 0;
        this.contributeTop = null;
        this.giftId = 0;
        this.giftPicUrl = "";
        this.giftName = "";
        setOldRank(0L);
        setNewRank(newRank);
        setStatus(status);
        setTotal(total);
        setAmount(amount);
        setContributeTop(contributeTop);
        setGiftId(giftId);
        setGiftPicUrl(giftPicUrl);
        setGiftName(giftName);
    }

    /**
     * After the defaults are set, each argument goes through its setter in the same order as the
     * parameters. A null list or string is stored as given, and writeTo will then skip its tag.
     */
    public RobWeekGiftResult(long oldRank, long newRank, int status, long total, long amount, ArrayList<SimpleUserRankInfo> contributeTop, long giftId, String giftPicUrl, String giftName) {
        this.oldRank = 0;
        this.newRank = 0;
        this.status = 0;
        this.total = 0;
        this.amount = 0;
        this.contributeTop = null;
        this.giftId = 0;
        this.giftPicUrl = "";
        this.giftName = "";
        setOldRank(oldRank);
        setNewRank(newRank);
        setStatus(status);
        setTotal(total);
        setAmount(amount);
        setContributeTop(contributeTop);
        setGiftId(giftId);
        setGiftPicUrl(giftPicUrl);
        setGiftName(giftName);
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.oldRank, "oldRank");
        jceDisplayer.display(this.newRank, "newRank");
        jceDisplayer.display(this.status, "status");
        jceDisplayer.display(this.total, "total");
        jceDisplayer.display(this.amount, "amount");
        jceDisplayer.display(this.contributeTop, "contributeTop");
        jceDisplayer.display(this.giftId, "giftId");
        jceDisplayer.display(this.giftPicUrl, "giftPicUrl");
        jceDisplayer.display(this.giftName, "giftName");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        RobWeekGiftResult robWeekGiftResult = (RobWeekGiftResult) obj;
        // All nine fields must match in the same order that hashCode combines them. This keeps
        // equal objects giving equal hash codes.
        if (JceUtil.equals(this.oldRank, robWeekGiftResult.oldRank) && JceUtil.equals(this.newRank, robWeekGiftResult.newRank) && JceUtil.equals(this.status, robWeekGiftResult.status) && JceUtil.equals(this.total, robWeekGiftResult.total) && JceUtil.equals(this.amount, robWeekGiftResult.amount) && JceUtil.equals(this.contributeTop, robWeekGiftResult.contributeTop) && JceUtil.equals(this.giftId, robWeekGiftResult.giftId) && JceUtil.equals(this.giftPicUrl, robWeekGiftResult.giftPicUrl) && JceUtil.equals(this.giftName, robWeekGiftResult.giftName)) {
            return true;
        }
        return false;
    }

    public String fullClassName() {
        return "RobWeekGiftResult";
    }

    public long getAmount() {
        return this.amount;
    }

    public ArrayList<SimpleUserRankInfo> getContributeTop() {
        return this.contributeTop;
    }

    public long getGiftId() {
        return this.giftId;
    }

    public String getGiftName() {
        return this.giftName;
    }

    public String getGiftPicUrl() {
        return this.giftPicUrl;
    }

    public long getNewRank() {
        return this.newRank;
    }

    public long getOldRank() {
        return this.oldRank;
    }

    public int getStatus() {
        return this.status;
    }

    public long getTotal() {
        return this.total;
    }

    public int hashCode() {
        // Nine field hashes are folded by Arrays.hashCode with multiplier 31, so the first field,
        // oldRank, carries the highest power of 31.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.oldRank), JceUtil.hashCode(this.newRank), JceUtil.hashCode(this.status), JceUtil.hashCode(this.total), JceUtil.hashCode(this.amount), JceUtil.hashCode(this.contributeTop), JceUtil.hashCode(this.giftId), JceUtil.hashCode(this.giftPicUrl), JceUtil.hashCode(this.giftName)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        // For each primitive, the current value is passed as the fallback for a missing tag. For
        // example, bytes without tag 3 leave total at 0 on a fresh object.
        setOldRank(jceInputStream.read(this.oldRank, 0, false));
        setNewRank(jceInputStream.read(this.newRank, 1, false));
        setStatus(jceInputStream.read(this.status, 2, false));
        setTotal(jceInputStream.read(this.total, 3, false));
        setAmount(jceInputStream.read(this.amount, 4, false));
        // The list sample is filled with one element only once. Later calls see a non-null cache
        // and reuse it without change.
        if (cache_contributeTop == null) {
            cache_contributeTop = new ArrayList<>();
            cache_contributeTop.add(new SimpleUserRankInfo());
        }
        setContributeTop((ArrayList<SimpleUserRankInfo>) jceInputStream.read(cache_contributeTop, 5, false));
        setGiftId(jceInputStream.read(this.giftId, 6, false));
        // No fallback is passed to readString here, unlike the primitive reads, so a missing tag 7
        // or 8 does not keep the empty-string default from the constructor. Instead the field gets
        // whatever readString returns.
        setGiftPicUrl(jceInputStream.readString(7, false));
        setGiftName(jceInputStream.readString(8, false));
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setContributeTop(ArrayList<SimpleUserRankInfo> contributeTop) {
        this.contributeTop = contributeTop;
    }

    public void setGiftId(long giftId) {
        this.giftId = giftId;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftPicUrl(String giftPicUrl) {
        this.giftPicUrl = giftPicUrl;
    }

    public void setNewRank(long newRank) {
        this.newRank = newRank;
    }

    public void setOldRank(long oldRank) {
        this.oldRank = oldRank;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.oldRank, 0);
        jceOutputStream.write(this.newRank, 1);
        jceOutputStream.write(this.status, 2);
        jceOutputStream.write(this.total, 3);
        jceOutputStream.write(this.amount, 4);
        // Primitive fields are always written, but the list under tag 5 is only written when it is
        // non-null. A null list therefore leaves a gap between tags 4 and 6.
        if (this.contributeTop != null) {
            jceOutputStream.write(this.contributeTop, 5);
        }
        jceOutputStream.write(this.giftId, 6);
        // The picture URL and the name are each written only when non-null. The empty strings set
        // by the constructors are non-null, so they are still written under tags 7 and 8.
        if (this.giftPicUrl != null) {
            jceOutputStream.write(this.giftPicUrl, 7);
        }
        if (this.giftName != null) {
            jceOutputStream.write(this.giftName, 8);
        }
    }

    public String className() {
        return "NimoWeekRank.RobWeekGiftResult";
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The struct is JCE-encoded in full and written as one byte array, and flags plays no part in
     * it. createFromParcel reads back the same array.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Parcelable.Creator<RobWeekGiftResult> CREATOR = new Parcelable.Creator<RobWeekGiftResult>() {
        @Override
        public RobWeekGiftResult createFromParcel(Parcel parcel){
            byte b[] = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(b);
            // A fresh instance starts from the constructor defaults, and then readFrom replaces
            // the fields whose tags are present.
            RobWeekGiftResult RobWeekGiftResult = new RobWeekGiftResult();
            RobWeekGiftResult.readFrom(jceInputStream);
            return RobWeekGiftResult;
        }

        @Override
        public RobWeekGiftResult[] newArray(int size){
            return new RobWeekGiftResult[size];
        }
    };
}
