/*
 * Holds a gift wall unlock summary (two counts, a list of gift detail records and one user rank
 * record) and converts it to and from JCE bytes and Android parcels. writeTo and readFrom pair the
 * fields with tags 0 to 3. writeToParcel wraps writeTo's bytes in a parcel, and CREATOR reverses
 * that by running readFrom on a fresh instance. readFrom uses two static prototype objects,
 * created on first use and shared by every instance, to tell the stream what to build for tags 2
 * and 3.
 */
package com.calnorel.wup.giftwallv2;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimorank.UserRankInfo;

import java.util.ArrayList;
import java.util.Arrays;

public class GiftWallUnlockInfo extends JceStruct implements Cloneable, Parcelable {

    public int totalCount = 0;
    public int unlockCount = 0;
    public ArrayList<GiftWallGiftDetailInfo> giftDetailList = null;
    public UserRankInfo mvp = null;

    /**
     * Runs each declared default back through its setter, so a new instance holds 0, 0, null and
     * null until readFrom or the setters change it.
     */
    public GiftWallUnlockInfo() {
        this.setTotalCount(this.totalCount);
        this.setUnlockCount(this.unlockCount);
        this.setGiftDetailList(this.giftDetailList);
        this.setMvp(this.mvp);
    }

    public GiftWallUnlockInfo(int totalCount, int unlockCount,
                              ArrayList<GiftWallGiftDetailInfo> giftDetailList, UserRankInfo mvp) {
        this.setTotalCount(totalCount);
        this.setUnlockCount(unlockCount);
        this.setGiftDetailList(giftDetailList);
        this.setMvp(mvp);
    }

    /**
     * Returns the dotted struct name, which differs from the Java class name returned by
     * fullClassName.
     */
    public String className() {
        return "NimoRank.GiftWallUnlockInfo";
    }

    @Override
    public void display(StringBuilder sb, int level) {
        // Appends each field with its label to sb at the given indent level, in tag order.
        JceDisplayer as = new JceDisplayer(sb, level);
        as.display(this.totalCount, "totalCount");
        as.display(this.unlockCount, "unlockCount");
        as.display(this.giftDetailList, "giftDetailList");
        as.display(this.mvp, "mvp");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object)
            return true;
        // Only an object of exactly this class can match; a subclass instance is never equal, even
        // with identical fields.
        if (object == null || this.getClass() != object.getClass())
            return false;

        GiftWallUnlockInfo otherObj = (GiftWallUnlockInfo) object;
        if (!JceUtil.equals(this.totalCount, otherObj.totalCount))
            return false;
        if (!JceUtil.equals(this.unlockCount, otherObj.unlockCount))
            return false;
        if (!JceUtil.equals(this.giftDetailList, otherObj.giftDetailList))
            return false;
        if (!JceUtil.equals(this.mvp, otherObj.mvp))
            return false;
        return true;
    }

    public ArrayList<GiftWallGiftDetailInfo> getGiftDetailList() {
        return giftDetailList;
    }

    public UserRankInfo getMvp() {
        return mvp;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getUnlockCount() {
        return unlockCount;
    }

    public String fullClassName() {
        return "com.calnorel.wup.giftwallv2.GiftWallUnlockInfo";
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal instances get equal hash
        // codes; Arrays.hashCode folds them in order.
        int result = Arrays.hashCode(new int[] {
                JceUtil.hashCode(this.totalCount),
                JceUtil.hashCode(this.unlockCount),
                JceUtil.hashCode(this.giftDetailList),
                JceUtil.hashCode(this.mvp)});
        return result;
    }

    @Override
    public void readFrom(JceInputStream jis) {
        // Each primitive read passes the current value as its default, so if tag 0 is absent,
        // totalCount keeps its value, for example 0 on an instance fresh from CREATOR.
        this.setTotalCount(jis.read(this.totalCount, 0, false));
        this.setUnlockCount(jis.read(this.unlockCount, 1, false));
        // The stream needs a sample element to know the list's element type, so the shared
        // prototype list holds one empty GiftWallGiftDetailInfo; it is built once and reused by
        // every later readFrom.
        if (cache_giftDetailList == null) {
            cache_giftDetailList = new ArrayList<>();
            GiftWallGiftDetailInfo temp = new GiftWallGiftDetailInfo();
            cache_giftDetailList.add(temp);
        }
        // The result is cast back to the field's list type; the prototype only serves as a type
        // sample here.
        this.setGiftDetailList((ArrayList<GiftWallGiftDetailInfo>) (jis.read(cache_giftDetailList, 2, false)));
        if (cache_mvp == null) {
            cache_mvp = new UserRankInfo();
        }
        this.setMvp((UserRankInfo) jis.read(cache_mvp, 3, false));
    }

    public void setGiftDetailList(ArrayList<GiftWallGiftDetailInfo> giftDetailList) {
        this.giftDetailList = giftDetailList;
    }

    public void setMvp(UserRankInfo mvp) {
        this.mvp = mvp;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setUnlockCount(int unlockCount) {
        this.unlockCount = unlockCount;
    }

    @Override
    public void writeTo(JceOutputStream jos) {
        // The counts are always written, but tags 2 and 3 are skipped when null, which is why
        // readFrom reads them with the not-required flag.
        jos.write(this.totalCount, 0);
        jos.write(this.unlockCount, 1);
        if (null != this.giftDetailList) {
            jos.write(this.giftDetailList, 2);
        }
        if (null != this.mvp) {
            jos.write(this.mvp, 3);
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * flags is not consulted; the parcel carries one byte array holding the JCE encoding produced
     * by writeTo.
     */
    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        out.writeByteArray(jos.toByteArray());
    }

    public static final Creator<GiftWallUnlockInfo> CREATOR = new Creator<GiftWallUnlockInfo>() {

        @Override
        public GiftWallUnlockInfo createFromParcel(Parcel in) {
            // Reads back the array written by writeToParcel and decodes it with readFrom, so tags
            // and field order must stay in step with writeTo.
            byte[] data = in.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(data);
            GiftWallUnlockInfo out = new GiftWallUnlockInfo();
            out.readFrom(jis);
            return out;
        }

        @Override
        public GiftWallUnlockInfo[] newArray(int size) {
            return new GiftWallUnlockInfo[size];
        }
    };

    @Override
    public Object clone() {
        // Object.clone copies fields shallowly, so the clone shares giftDetailList and mvp with
        // this instance; null is returned only if super.clone throws.
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    /**
     * Static, so these prototypes are shared by all instances and are only used as type samples
     * inside readFrom.
     */
    static UserRankInfo cache_mvp;
    static ArrayList<GiftWallGiftDetailInfo> cache_giftDetailList;
}
