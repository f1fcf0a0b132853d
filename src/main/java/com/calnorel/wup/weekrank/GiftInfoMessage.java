/*
 * Describes one gift entry with an id, a rank, an amount, two nested SimpleUserRankInfo values, a
 * picture URL, a name and a unit price, and converts it to and from JCE bytes under tags 0 to 7.
 * AnchorGiftInfoRsp decodes instances of this class as list elements and uses the no-argument
 * constructor to make its sample element. writeTo and readFrom keep one tag per field in the same
 * order. writeToParcel and CREATOR carry that same encoding across Android parcels.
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

public class GiftInfoMessage extends JceStruct implements Cloneable, Parcelable {
    /**
     * There are two separate prototypes because tags 3 and 4 both hold a SimpleUserRankInfo. Each
     * is built on first decode and shared by every instance.
     */
    static SimpleUserRankInfo cache_simpleUserRankInfo;
    static SimpleUserRankInfo cache_userRankInfo;
    public long giftId = 0;
    public int rank = 0;
    public long amount = 0;
    public SimpleUserRankInfo userRankInfo = null;
    public SimpleUserRankInfo simpleUserRankInfo = null;
    /**
     * The strings start empty rather than null, so a fresh instance writes tags 5 and 6. They drop
     * out of the encoding only if a setter or a decode stores null.
     */
    public String giftPicUrl = "";
    public String giftName = "";
    public long unitPrice = 0;

    public String className() {
        return "NimoWeekRank.GiftInfoMessage";
    }

    @Override
    public void display(StringBuilder displayStringBuilder, int tabCount) {
        JceDisplayer jceDisplayer = new JceDisplayer(displayStringBuilder, tabCount);
        jceDisplayer.display(this.giftId, "giftId");
        jceDisplayer.display(this.rank, "rank");
        jceDisplayer.display(this.amount, "amount");
        jceDisplayer.display(this.userRankInfo, "userRankInfo");
        jceDisplayer.display(this.simpleUserRankInfo, "simpleUserRankInfo");
        jceDisplayer.display(this.giftPicUrl, "giftPicUrl");
        jceDisplayer.display(this.giftName, "giftName");
        jceDisplayer.display(this.unitPrice, "unitPrice");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        GiftInfoMessage giftInfoMessage = (GiftInfoMessage) object;
        // Compares all eight fields with JceUtil.equals, including both nested rank infos and both
        // strings. The getClass check keeps subclass instances from ever matching.
        if (JceUtil.equals(this.giftId, giftInfoMessage.giftId) && JceUtil.equals(this.rank, giftInfoMessage.rank) && JceUtil.equals(this.amount, giftInfoMessage.amount) && JceUtil.equals(this.userRankInfo, giftInfoMessage.userRankInfo) && JceUtil.equals(this.simpleUserRankInfo, giftInfoMessage.simpleUserRankInfo) && JceUtil.equals(this.giftPicUrl, giftInfoMessage.giftPicUrl) && JceUtil.equals(this.giftName, giftInfoMessage.giftName) && JceUtil.equals(this.unitPrice, giftInfoMessage.unitPrice)) {
            return true;
        }
        return false;
    }

    public long getAmount() {
        return this.amount;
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

    public int getRank() {
        return this.rank;
    }

    public SimpleUserRankInfo getSimpleUserRankInfo() {
        return this.simpleUserRankInfo;
    }

    public long getUnitPrice() {
        return this.unitPrice;
    }

    public SimpleUserRankInfo getUserRankInfo() {
        return this.userRankInfo;
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares, so equal messages get equal hashes.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.giftId), JceUtil.hashCode(this.rank), JceUtil.hashCode(this.amount), JceUtil.hashCode(this.userRankInfo), JceUtil.hashCode(this.simpleUserRankInfo), JceUtil.hashCode(this.giftPicUrl), JceUtil.hashCode(this.giftName), JceUtil.hashCode(this.unitPrice)});
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // Tags are read in ascending order, 0 through 7, matching writeTo. Every read is optional,
        // and a primitive read falls back to the field's current value when its tag is missing.
        setGiftId(inputStream.read(this.giftId, 0, false));
        setRank(inputStream.read(this.rank, 1, false));
        setAmount(inputStream.read(this.amount, 2, false));
        if (cache_userRankInfo == null) {
            cache_userRankInfo = new SimpleUserRankInfo();
        }
        // userRankInfo sits at tag 3 and simpleUserRankInfo at tag 4. Swapping the tags here or in
        // writeTo would exchange the two objects on decode.
        setUserRankInfo((SimpleUserRankInfo) inputStream.read(cache_userRankInfo, 3, false));
        if (cache_simpleUserRankInfo == null) {
            cache_simpleUserRankInfo = new SimpleUserRankInfo();
        }
        setSimpleUserRankInfo((SimpleUserRankInfo) inputStream.read(cache_simpleUserRankInfo, 4, false));
        // Unlike the primitive reads above, the string reads are given no current value to fall
        // back on.
        setGiftPicUrl(inputStream.readString(5, false));
        setGiftName(inputStream.readString(6, false));
        setUnitPrice(inputStream.read(this.unitPrice, 7, false));
    }

    public void setAmount(long amount) {
        this.amount = amount;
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

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setSimpleUserRankInfo(SimpleUserRankInfo simpleUserRankInfo) {
        this.simpleUserRankInfo = simpleUserRankInfo;
    }

    public void setUnitPrice(long unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setUserRankInfo(SimpleUserRankInfo userRankInfo) {
        this.userRankInfo = userRankInfo;
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.giftId, 0);
        outputStream.write(this.rank, 1);
        outputStream.write(this.amount, 2);
        // Null references are skipped, so with both rank infos and giftName null, only tags 0, 1,
        // 2, 5 and 7 are written. giftId, rank, amount and unitPrice are written every time.
        if (this.userRankInfo != null) {
            outputStream.write(this.userRankInfo, 3);
        }
        if (this.simpleUserRankInfo != null) {
            outputStream.write(this.simpleUserRankInfo, 4);
        }
        if (this.giftPicUrl != null) {
            outputStream.write(this.giftPicUrl, 5);
        }
        if (this.giftName != null) {
            outputStream.write(this.giftName, 6);
        }
        outputStream.write(this.unitPrice, 7);
    }

    public GiftInfoMessage() {
        // Sets each field to its declared default: zeros, null rank infos and empty strings.
        // AnchorGiftInfoRsp uses this constructor for the sample element it hands to the stream.
        setGiftId(this.giftId);
        setRank(this.rank);
        setAmount(this.amount);
        setUserRankInfo(this.userRankInfo);
        setSimpleUserRankInfo(this.simpleUserRankInfo);
        setGiftPicUrl(this.giftPicUrl);
        setGiftName(this.giftName);
        setUnitPrice(this.unitPrice);
    }

    @Override
    public Object clone() {
        Object obj = null;
        try {
            // CloneNotSupportedException is caught here, so a failure yields null rather than an
            // exception.
            obj = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return obj;
    }

    /**
     * Stores each argument as given, including null references and null strings, which writeTo
     * then leaves out.
     */
    public GiftInfoMessage(long giftId, int rank, long amount, SimpleUserRankInfo userRankInfo, SimpleUserRankInfo simpleUserRankInfo, String giftPicUrl, String giftName, long unitPrice) {
        setGiftId(giftId);
        setRank(rank);
        setAmount(amount);
        setUserRankInfo(userRankInfo);
        setSimpleUserRankInfo(simpleUserRankInfo);
        setGiftPicUrl(giftPicUrl);
        setGiftName(giftName);
        setUnitPrice(unitPrice);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Encodes through writeTo and stores the bytes as one array in the layout that CREATOR
        // below reads. flags is ignored.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Parcelable.Creator<GiftInfoMessage> CREATOR = new Parcelable.Creator<GiftInfoMessage>() {
        @Override
        public GiftInfoMessage createFromParcel(Parcel parcel) {
            // Decodes the array written by writeToParcel into a fresh instance, so numeric tags
            // absent from the bytes keep the constructor defaults.
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            GiftInfoMessage giftInfoMessage = new GiftInfoMessage();
            giftInfoMessage.readFrom(jceInputStream);
            return giftInfoMessage;
        }

        @Override
        public GiftInfoMessage[] newArray(int size) {
            return new GiftInfoMessage[size];
        }
    };

    public String fullClassName() {
        return "com.calnorel.wup.weekrank.GiftInfoMessage";
    }
}
