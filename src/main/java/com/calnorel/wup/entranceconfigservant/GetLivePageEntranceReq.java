/*
 * A request message pairing a user identity (tag 0) with an int template type (tag 1). It uses the
 * JCE tagged format and can also travel as an Android Parcelable. writeTo emits the tags in
 * ascending order and readFrom reads them back in that same order. writeToParcel and CREATOR
 * simply carry writeTo's bytes and decode them with readFrom. The static cache_tUserId gives the
 * stream a UserId template and is shared by all instances.
 */
package com.calnorel.wup.entranceconfigservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class GetLivePageEntranceReq extends JceStruct implements Cloneable, Parcelable {

    public String className() {
        return "Nimo.GetLivePageEntranceReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.entranceconfigservant.GetLivePageEntranceReq";
    }

    public void display(StringBuilder display, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(display, level);
        jceDisplayer.display(this.tUserId, "tUserId");
        jceDisplayer.display(this.iTemplateType, "iTemplateType");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && getClass() == o.getClass()) {
            GetLivePageEntranceReq getLivePageEntranceReq = (GetLivePageEntranceReq) o;
            // Both fields must match. Either one differing makes the messages unequal.
            if (JceUtil.equals(this.tUserId, getLivePageEntranceReq.tUserId) &&
                    JceUtil.equals(this.iTemplateType, getLivePageEntranceReq.iTemplateType)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        // For two elements, Arrays.hashCode is 31*(31+a)+b, where a and b are the field hashes.
        // With a=1 and b=2 that is 1023, and swapping them gives 1054, so the field order matters.
        return Arrays.hashCode(
                new int[]{JceUtil.hashCode(this.tUserId), JceUtil.hashCode(this.iTemplateType)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        // The template is created lazily on the first decode by any instance.
        if (cache_tUserId == null) {
            cache_tUserId = new UserId();
        }
        // Both tags are optional and are read in the same ascending order that writeTo uses.
        setTUserId((UserId) jceInputStream.read(cache_tUserId, 0, false));
        setITemplateType(jceInputStream.read(this.iTemplateType, 1, false));
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        UserId userId = this.tUserId;
        // Only the user is skipped when null. iTemplateType is always written under tag 1.
        if (userId != null) {
            jceOutputStream.write(userId, 0);
        }
        jceOutputStream.write(this.iTemplateType, 1);
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    public GetLivePageEntranceReq() {
        // Both calls reassign the values the initializers already set, null and 0.
        setTUserId(null);
        setITemplateType(this.iTemplateType);
    }

    public GetLivePageEntranceReq(UserId tUserId, int iTemplateType) {
        setTUserId(tUserId);
        setITemplateType(iTemplateType);
    }

    public int describeContents() {
        return 0;
    }

    public void setTUserId(UserId tUserId) {
        this.tUserId = tUserId;
    }

    public UserId getTUserId() {
        return this.tUserId;
    }

    public void setITemplateType(int iTemplateType) {
        this.iTemplateType = iTemplateType;
    }

    public int getITemplateType() {
        return this.iTemplateType;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        // Any change to the tag layout in writeTo changes the parcel bytes too, since this path
        // reuses it.
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Creator<GetLivePageEntranceReq> CREATOR = new Creator<GetLivePageEntranceReq>() {
        @Override
        public GetLivePageEntranceReq createFromParcel(Parcel parcel) {
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            GetLivePageEntranceReq getLivePageEntranceReq = new GetLivePageEntranceReq();
            // Decoding starts from a fresh instance, so absent tags keep their initializer
            // defaults.
            getLivePageEntranceReq.readFrom(jceInputStream);
            return getLivePageEntranceReq;
        }

        @Override
        public GetLivePageEntranceReq[] newArray(int size) {
            return new GetLivePageEntranceReq[size];
        }
    };
    /**
     * This is a decode template only and is never filled with this message's own data.
     */
    static UserId cache_tUserId;
    public UserId tUserId = null;
    public int iTemplateType = 0;
}
