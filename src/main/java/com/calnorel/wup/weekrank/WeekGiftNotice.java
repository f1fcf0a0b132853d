/*
 * Describes a gift notice made of a user id, an int rank and a gift picture URL, encoded as a JCE
 * struct under tags 0, 1 and 2. Encoding and decoding go through writeTo and readFrom. The
 * Parcelable methods wrap those same bytes so that a notice can be passed through an Android
 * Parcel.
 */
package com.calnorel.wup.weekrank;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class WeekGiftNotice extends JceStruct implements Cloneable, Parcelable {

    public WeekGiftNotice() {
        this.setUid(0);
        this.setRank(0);
        this.setGiftPicUrl("");
    }

    public String className() {
        return "NimoWeekRank.WeekGiftNotice";
    }

    public String fullClassName() {
        return "com.duowan.NimoWeekRank.WeekGiftNotice";
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.uid, "uid");
        jceDisplayer.display(this.rank, "rank");
        jceDisplayer.display(this.giftPicUrl, "giftPicUrl");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        WeekGiftNotice that = (WeekGiftNotice) o;
        // Equality covers all three fields and requires exactly the same class, so uid 5 with rank
        // 1 differs from uid 5 with rank 2.
        return JceUtil.equals(uid, that.uid) &&
                JceUtil.equals(rank, that.rank) &&
                JceUtil.equals(giftPicUrl, that.giftPicUrl);
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode over three values gives ((31 + h0) * 31 + h1) * 31 + h2, where h0 to h2
        // are the JceUtil hashes of uid, rank and giftPicUrl.
        return Arrays.hashCode(
                new int[] {
                        JceUtil.hashCode(uid),
                        JceUtil.hashCode(rank),
                        JceUtil.hashCode(giftPicUrl),
                }
        );
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ignored) {
        }
        return o;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // uid and rank are primitives and are always encoded. Only giftPicUrl, at tag 2, can be
        // missing, which happens when it is null.
        jceOutputStream.write(this.uid, 0);

        jceOutputStream.write(this.rank, 1);

        if (null != this.giftPicUrl) {
            jceOutputStream.write(this.giftPicUrl, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The current uid and rank are passed as defaults, so they stay unchanged when an optional
        // tag is missing; on a default-constructed instance that value is 0.
        this.setUid(jceInputStream.read(this.uid, 0, false));
        this.setRank(jceInputStream.read(this.rank, 1, false));
        this.setGiftPicUrl(jceInputStream.readString(2, false));
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getUid() {
        return this.uid;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getRank() {
        return this.rank;
    }

    public void setGiftPicUrl(String giftPicUrl) {
        this.giftPicUrl = giftPicUrl;
    }

    public String getGiftPicUrl() {
        return this.giftPicUrl;
    }

    public long uid = 0;
    public int rank = 0;
    public String giftPicUrl = "";

    /**
     * Fields are set in tag order. A null giftPicUrl is accepted and is simply omitted by writeTo.
     */
    public WeekGiftNotice(long uid, int rank, String giftPicUrl) {
        this.setUid(uid);
        this.setRank(rank);
        this.setGiftPicUrl(giftPicUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        byte[] _b = _os.toByteArray();
        parcel.writeByteArray(_b);
    }

    public static final Parcelable.Creator<WeekGiftNotice> CREATOR =
            new Parcelable.Creator<WeekGiftNotice>() {
                // Reverses writeToParcel: the byte array is wrapped into a JCE stream and decoded
                // into a new default-constructed notice.
                public WeekGiftNotice createFromParcel(Parcel _in) {
                    byte[] _b = _in.createByteArray();
                    JceInputStream _is = new JceInputStream();
                    _is.warp(_b);
                    WeekGiftNotice _t = new WeekGiftNotice();
                    _t.readFrom(_is);
                    return _t;
                }

                public WeekGiftNotice[] newArray(int size) {
                    return new WeekGiftNotice[size];
                }
            };
}
