/*
 * Pairs a LiveInfo with an int code as one message in the Jce tagged binary format, which is also
 * passed through an Android Parcel as that encoding. tLiveInfo uses tag 0 and iType uses tag 1 in
 * both writeTo and readFrom. writeToParcel stores the encoding as a byte array, and CREATOR
 * decodes it back through readFrom into a new instance.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class LiveEndNotice extends JceStruct implements Cloneable, Parcelable {
    /**
     * Template created on the first readFrom and shared by all instances, which tells the stream
     * to decode tag 0 as a LiveInfo.
     */
    static LiveInfo cache_tLiveInfo;
    public LiveInfo tLiveInfo = null;
    public int iType = 0;

    public LiveEndNotice() {
        setTLiveInfo(this.tLiveInfo);
        // Reapplies the defaults: null info and a code of 0.
        setIType(this.iType);
    }

    public LiveEndNotice(LiveInfo tLiveInfo, int iType) {
        setTLiveInfo(tLiveInfo);
        setIType(iType);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void display(StringBuilder sb, int indent) {
        JceDisplayer displayer = new JceDisplayer(sb, indent);
        displayer.display(this.tLiveInfo, "tLiveInfo");
        displayer.display(this.iType, "iType");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LiveEndNotice that = (LiveEndNotice) o;
        // Acts as a logical and: the info must match before the codes are compared.
        return !JceUtil.equals(this.tLiveInfo, that.tLiveInfo) ? false : JceUtil.equals(this.iType, that.iType);
    }

    public int getIType() {
        return this.iType;
    }

    public LiveInfo getTLiveInfo() {
        return this.tLiveInfo;
    }

    @Override
    public int hashCode() {
        // Per-field hashes are combined in order, so equal notices hash alike.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tLiveInfo), JceUtil.hashCode(this.iType)});
    }

    @Override
    public void readFrom(JceInputStream _is) {
        if (cache_tLiveInfo == null) {
            cache_tLiveInfo = new LiveInfo();
        }
        setTLiveInfo((LiveInfo) _is.read(cache_tLiveInfo, 0, false));
        // The current iType, 0 on a new instance, is passed as the value to keep if tag 1 is
        // absent.
        setIType(_is.read(this.iType, 1, false));
    }

    public void setIType(int iType) {
        this.iType = iType;
    }

    public void setTLiveInfo(LiveInfo tLiveInfo) {
        this.tLiveInfo = tLiveInfo;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.tLiveInfo != null) {
            _os.write(this.tLiveInfo, 0);
        }
        // iType is always written, unlike tLiveInfo, which is dropped from the encoding when it is
        // null.
        _os.write(this.iType, 1);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream bos = new JceOutputStream();
        writeTo(bos);
        parcel.writeByteArray(bos.toByteArray());
    }

    public String className() {
        return "Nimo.LiveEndNotice";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.LiveEndNotice";
    }

    public static final Parcelable.Creator<LiveEndNotice> CREATOR = new Parcelable.Creator<LiveEndNotice>() {
        @Override
        public LiveEndNotice createFromParcel(Parcel parcel) {
            // Pairs with writeByteArray in writeToParcel, and the bytes are read back in the same
            // Jce tag layout.
            byte[] bytes = parcel.createByteArray();
            JceInputStream bis = new JceInputStream();
            bis.warp(bytes);
            LiveEndNotice result = new LiveEndNotice();
            result.readFrom(bis);
            return result;
        }

        @Override
        public LiveEndNotice[] newArray(int size) {
            return new LiveEndNotice[size];
        }
    };
}
