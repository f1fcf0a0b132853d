/*
 * Holds a response with a nested SimpleUserRankInfo, a long endTime and a list of GiftInfoMessage
 * entries, and converts it to and from JCE bytes under tags 1, 2 and 3. writeTo and readFrom must
 * use the same tag for each field. Android parceling reuses that same encoding: writeToParcel
 * stores the writeTo bytes as one byte array, and CREATOR feeds them back through readFrom. The
 * static cache fields are shared by every instance and only tell the input stream what type to
 * build for each nested field.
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

public class AnchorGiftInfoRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Created on the first readFrom and kept for the life of the class. readFrom passes it to the
     * stream as a type template, and the value the stream returns is what gets stored in the
     * field.
     */
    static SimpleUserRankInfo cache_simpleUserRankInfo;
    static ArrayList<GiftInfoMessage> cache_giftInfos;
    public SimpleUserRankInfo simpleUserRankInfo = null;
    public long endTime = 0;
    public ArrayList<GiftInfoMessage> giftInfos = null;

    /**
     * Returns the protocol-side struct name, which differs from the Java name given by
     * fullClassName.
     */
    public String className() {
        return "NimoWeekRank.AnchorGiftInfoRsp";
    }

    @Override
    public void display(StringBuilder displayStringBuilder, int tabCount) {
        JceDisplayer jceDisplayer = new JceDisplayer(displayStringBuilder, tabCount);
        jceDisplayer.display(this.simpleUserRankInfo, "simpleUserRankInfo");
        jceDisplayer.display(this.endTime, "endTime");
        jceDisplayer.display(this.giftInfos, "giftInfos");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AnchorGiftInfoRsp anchorGiftInfoRsp = (AnchorGiftInfoRsp) object;
        // Each field goes through JceUtil.equals. With the getClass check above, an instance of a
        // subclass is never equal to an instance of this class.
        if (JceUtil.equals(this.simpleUserRankInfo, anchorGiftInfoRsp.simpleUserRankInfo) && JceUtil.equals(this.endTime, anchorGiftInfoRsp.endTime) && JceUtil.equals(this.giftInfos, anchorGiftInfoRsp.giftInfos)) {
            return true;
        }
        return false;
    }

    public long getEndTime() {
        return this.endTime;
    }

    public ArrayList<GiftInfoMessage> getGiftInfos() {
        return this.giftInfos;
    }

    public SimpleUserRankInfo getSimpleUserRankInfo() {
        return this.simpleUserRankInfo;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, in the same order, so two equal
        // responses always give the same hash.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.simpleUserRankInfo), JceUtil.hashCode(this.endTime), JceUtil.hashCode(this.giftInfos)});
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // This struct has no tag 0, so decoding starts at tag 1. Every read passes false for
        // required, so a peer may omit any field.
        if (cache_simpleUserRankInfo == null) {
            cache_simpleUserRankInfo = new SimpleUserRankInfo();
        }
        setSimpleUserRankInfo((SimpleUserRankInfo) inputStream.read(cache_simpleUserRankInfo, 1, false));
        // The current endTime is passed as the fallback value, so a stream without tag 2 leaves
        // the field as it was, which is 0 on a new instance.
        setEndTime(inputStream.read(this.endTime, 2, false));
        if (cache_giftInfos == null) {
            // a sample element tells the stream which element type to decode
            cache_giftInfos = new ArrayList<>();
            cache_giftInfos.add(new GiftInfoMessage());
        }
        setGiftInfos((ArrayList) inputStream.read(cache_giftInfos, 3, false));
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setGiftInfos(ArrayList<GiftInfoMessage> giftInfos) {
        this.giftInfos = giftInfos;
    }

    public void setSimpleUserRankInfo(SimpleUserRankInfo simpleUserRankInfo) {
        this.simpleUserRankInfo = simpleUserRankInfo;
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // Only non-null references are written, so a response with no rank info and no list
        // encodes just tag 2. endTime is always written because a primitive has no null state.
        if (this.simpleUserRankInfo != null) {
            outputStream.write(this.simpleUserRankInfo, 1);
        }
        outputStream.write(this.endTime, 2);
        if (this.giftInfos != null) {
            outputStream.write(this.giftInfos, 3);
        }
    }

    public AnchorGiftInfoRsp() {
        // Each setter gets the field's own initial value, so a new instance ends with a null rank
        // info, endTime 0 and a null list.
        setSimpleUserRankInfo(this.simpleUserRankInfo);
        setEndTime(this.endTime);
        setGiftInfos(this.giftInfos);
    }

    @Override
    public Object clone() {
        Object obj = null;
        try {
            // If super.clone() throws CloneNotSupportedException, the exception is swallowed and
            // null is returned.
            obj = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return obj;
    }

    public AnchorGiftInfoRsp(SimpleUserRankInfo simpleUserRankInfo, long endTime, ArrayList<GiftInfoMessage> giftInfos) {
        setSimpleUserRankInfo(simpleUserRankInfo);
        setEndTime(endTime);
        setGiftInfos(giftInfos);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The whole struct is JCE-encoded first and placed in the parcel as a single byte array,
        // which createFromParcel below reads back. flags is not used.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Parcelable.Creator<AnchorGiftInfoRsp> CREATOR = new Parcelable.Creator<AnchorGiftInfoRsp>() {
        @Override
        public AnchorGiftInfoRsp createFromParcel(Parcel parcel) {
            // Reads the one array written by writeToParcel, wraps it in a JCE input stream and
            // decodes it into a fresh instance, so the parcel and stream forms share one encoding.
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            AnchorGiftInfoRsp anchorGiftInfoRsp = new AnchorGiftInfoRsp();
            anchorGiftInfoRsp.readFrom(jceInputStream);
            return anchorGiftInfoRsp;
        }

        @Override
        public AnchorGiftInfoRsp[] newArray(int size) {
            return new AnchorGiftInfoRsp[size];
        }
    };

    public String fullClassName() {
        return "com.calnorel.wup.weekrank.AnchorGiftInfoRsp";
    }
}
