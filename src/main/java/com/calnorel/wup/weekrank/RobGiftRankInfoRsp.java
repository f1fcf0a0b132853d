/*
 * Holds a ranking response made of an id, a list of GiftRankInfo entries, numeric totals, an end
 * time, a list of avatar URL strings, a reward user count and gift details, encoded as one JCE
 * struct under tags 0 to 9. writeTo and readFrom must keep the same tag for each field. readFrom
 * decodes the two lists with help from static template lists that are created on first use and
 * shared by all instances. The Parcelable support writes no fields of its own: writeToParcel
 * encodes through writeTo into a byte array, and CREATOR decodes that array back through readFrom
 * into a default-constructed instance.
 */
package com.calnorel.wup.weekrank;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class RobGiftRankInfoRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Gives every field a defined starting value before any decode. The two lists start as null
     * rather than empty, so getGiftRankInfos and getAvatarUrls return null on a freshly built
     * instance.
     */
    public RobGiftRankInfoRsp() {
        this.setId("");
        this.setGiftRankInfos(null);
        this.setTotal(0);
        this.setAmount(0);
        this.setEndTime(0);
        this.setAvatarUrls(null);
        this.setRewardUserNum(0);
        this.setGiftId(0);
        this.setGiftPicUrl("");
        this.setGiftName("");
    }

    public String className() {
        return "NimoWeekRank.RobGiftRankInfoRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.weekrank.RobGiftRankInfoRsp";
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.id, "id");
        jceDisplayer.display(this.giftRankInfos, "giftRankInfos");
        jceDisplayer.display(this.total, "total");
        jceDisplayer.display(this.amount, "amount");
        jceDisplayer.display(this.endTime, "endTime");
        jceDisplayer.display(this.avatarUrls, "avatarUrls");
        jceDisplayer.display(this.rewardUserNum, "rewardUserNum");
        jceDisplayer.display(this.giftId, "giftId");
        jceDisplayer.display(this.giftPicUrl, "giftPicUrl");
        jceDisplayer.display(this.giftName, "giftName");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RobGiftRankInfoRsp that = (RobGiftRankInfoRsp) o;
        // Compares all ten fields through JceUtil.equals. Because of the getClass check, an
        // instance never equals an instance of a subclass.
        return JceUtil.equals(id, that.id) &&
                JceUtil.equals(giftRankInfos, that.giftRankInfos) &&
                JceUtil.equals(total, that.total) &&
                JceUtil.equals(amount, that.amount) &&
                JceUtil.equals(endTime, that.endTime) &&
                JceUtil.equals(avatarUrls, that.avatarUrls) &&
                JceUtil.equals(rewardUserNum, that.rewardUserNum) &&
                JceUtil.equals(giftId, that.giftId) &&
                JceUtil.equals(giftPicUrl, that.giftPicUrl) &&
                JceUtil.equals(giftName, that.giftName);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so two equal instances get equal hash
        // codes. A new field must be added to both methods.
        return Arrays.hashCode(
                new int[] {
                        JceUtil.hashCode(id),
                        JceUtil.hashCode(giftRankInfos),
                        JceUtil.hashCode(total),
                        JceUtil.hashCode(amount),
                        JceUtil.hashCode(endTime),
                        JceUtil.hashCode(avatarUrls),
                        JceUtil.hashCode(rewardUserNum),
                        JceUtil.hashCode(giftId),
                        JceUtil.hashCode(giftPicUrl),
                        JceUtil.hashCode(giftName),
                }
        );
    }

    @Override
    public Object clone() {
        // If cloning is refused, the exception is swallowed and null is left as the return value.
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ignored) {
        }
        return o;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Reference fields are skipped when null, which leaves that tag out of the stream.
        // Primitive fields such as total, amount and endTime are written unconditionally.
        if (null != this.id) {
            jceOutputStream.write(this.id, 0);
        }

        if (null != this.giftRankInfos) {
            jceOutputStream.write(this.giftRankInfos, 1);
        }

        jceOutputStream.write(this.total, 2);

        jceOutputStream.write(this.amount, 3);

        jceOutputStream.write(this.endTime, 4);

        if (null != this.avatarUrls) {
            jceOutputStream.write(this.avatarUrls, 5);
        }

        jceOutputStream.write(this.rewardUserNum, 6);

        jceOutputStream.write(this.giftId, 7);

        if (null != this.giftPicUrl) {
            jceOutputStream.write(this.giftPicUrl, 8);
        }

        if (null != this.giftName) {
            jceOutputStream.write(this.giftName, 9);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.setId(jceInputStream.readString(0, false));
        // The static cache list is a decoding template: its single GiftRankInfo element tells the
        // JCE reader which element type tag 1 holds. It is built once and then shared by every
        // instance and every later decode.
        if (null == cache_giftRankInfos) {
            cache_giftRankInfos = new ArrayList<>();
            GiftRankInfo info = new GiftRankInfo();
            cache_giftRankInfos.add(info);
        }
        // The generic read returns an untyped value, so it is cast to the field's list type.
        this.setGiftRankInfos((ArrayList<GiftRankInfo>) jceInputStream.read(cache_giftRankInfos, 1, false));
        // Numeric reads pass the field's current value as the default, so a missing optional tag
        // leaves total, amount and endTime at the value they held, which is 0 on a
        // default-constructed instance.
        this.setTotal(jceInputStream.read(this.total, 2, false));
        this.setAmount(jceInputStream.read(this.amount, 3, false));
        this.setEndTime(jceInputStream.read(this.endTime, 4, false));
        // This uses the same template scheme as tag 1: one empty-string element marks tag 5 as a
        // list of strings.
        if (null == cache_avatarUrls)
        {
            cache_avatarUrls = new ArrayList<>();
            String emptyUrl = "";
            cache_avatarUrls.add(emptyUrl);
        }
        this.setAvatarUrls((ArrayList<String>) jceInputStream.read(cache_avatarUrls, 5, false));
        this.setRewardUserNum(jceInputStream.read(this.rewardUserNum, 6, false));
        this.setGiftId(jceInputStream.read(this.giftId, 7, false));
        this.setGiftPicUrl(jceInputStream.readString(8, false));
        this.setGiftName(jceInputStream.readString(9, false));
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return this.id;
    }

    public void setGiftRankInfos(ArrayList<GiftRankInfo> giftRankInfos) {
        this.giftRankInfos = giftRankInfos;
    }

    public ArrayList<GiftRankInfo> getGiftRankInfos() {
        return this.giftRankInfos;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public long getTotal() {
        return this.total;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public long getAmount() {
        return this.amount;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getEndTime() {
        return this.endTime;
    }

    public void setAvatarUrls(ArrayList<String> avatarUrls) {
        this.avatarUrls = avatarUrls;
    }

    public ArrayList<String> getAvatarUrls() {
        return this.avatarUrls;
    }

    public void setRewardUserNum(int rewardUserNum) {
        this.rewardUserNum = rewardUserNum;
    }

    public int getRewardUserNum() {
        return this.rewardUserNum;
    }

    public void setGiftId(long giftId) {
        this.giftId = giftId;
    }

    public long getGiftId() {
        return this.giftId;
    }

    public void setGiftPicUrl(String giftPicUrl) {
        this.giftPicUrl = giftPicUrl;
    }

    public String getGiftPicUrl() {
        return this.giftPicUrl;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftName() {
        return this.giftName;
    }

    public String id = "";
    public ArrayList<GiftRankInfo> giftRankInfos = null;
    public long total = 0;
    public long amount = 0;
    public long endTime = 0;
    public ArrayList<String> avatarUrls = null;
    public int rewardUserNum = 0;
    public long giftId = 0;
    public String giftPicUrl = "";
    public String giftName = "";

    /**
     * Assigns every field through its setter without copying. The lists passed in are held by
     * reference, so later changes to them show through this object.
     */
    public RobGiftRankInfoRsp(String id, ArrayList<GiftRankInfo> giftRankInfos, long total, long amount, long endTime,
                              ArrayList<String> avatarUrls, int rewardUserNum, long giftId, String giftPicUrl, String giftName) {
        this.setId(id);
        this.setGiftRankInfos(giftRankInfos);
        this.setTotal(total);
        this.setAmount(amount);
        this.setEndTime(endTime);
        this.setAvatarUrls(avatarUrls);
        this.setRewardUserNum(rewardUserNum);
        this.setGiftId(giftId);
        this.setGiftPicUrl(giftPicUrl);
        this.setGiftName(giftName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        // The Parcel carries only the JCE bytes produced by writeTo, so the Parcel contents follow
        // the tag layout, and changing a tag changes what CREATOR reads back.
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        byte[] _b = _os.toByteArray();
        parcel.writeByteArray(_b);
    }

    public static final Creator<RobGiftRankInfoRsp> CREATOR =
            new Creator<RobGiftRankInfoRsp>() {
                // createByteArray reads back the array written by writeToParcel. The array is
                // wrapped into a stream and decoded into a new default instance, so numeric fields
                // absent from the bytes keep their constructor values.
                public RobGiftRankInfoRsp createFromParcel(Parcel _in) {
                    byte[] _b = _in.createByteArray();
                    JceInputStream _is = new JceInputStream();
                    _is.warp(_b);
                    RobGiftRankInfoRsp _t = new RobGiftRankInfoRsp();
                    _t.readFrom(_is);
                    return _t;
                }

                public RobGiftRankInfoRsp[] newArray(int size) {
                    return new RobGiftRankInfoRsp[size];
                }
            };

    /**
     * These element-type templates for readFrom are static and filled lazily. They are shared
     * across all instances rather than belonging to the state of any one object.
     */
    static ArrayList<String> cache_avatarUrls;
    static ArrayList<GiftRankInfo> cache_giftRankInfos;
}
