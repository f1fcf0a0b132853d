/*
 * A request message carrying a user identity (tag 0) and a long uid (tag 1), encoded in the JCE
 * tagged format and parcelable on Android. writeTo and readFrom handle the tags in ascending
 * order. writeToParcel and CREATOR move exactly those bytes, so a parcel round trip goes through
 * the same encoding as the network form. The static cache_tUserId is a shared UserId template that
 * is created on first decode.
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

public class GetLiveSubtitleListReq extends JceStruct implements Cloneable, Parcelable {

    public String className() {
        return "Nimo.GetLiveSubtitleListReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.entranceconfigservant.GetLiveSubtitleListReq";
    }

    public void display(StringBuilder display, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(display, level);
        jceDisplayer.display(this.tUserId, "tUserId");
        jceDisplayer.display(this.lShowerUid, "lShowerUid");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && getClass() == o.getClass()) {
            GetLiveSubtitleListReq getLiveSubtitleListReq = (GetLiveSubtitleListReq) o;
            // Both the user and the uid must match, and the long is compared by value.
            if (JceUtil.equals(this.tUserId, getLiveSubtitleListReq.tUserId) &&
                    JceUtil.equals(this.lShowerUid, getLiveSubtitleListReq.lShowerUid)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        // For two elements, Arrays.hashCode gives 31*(31+a)+b. For instance, a=0 and b=5 give 966.
        return Arrays.hashCode(
                new int[]{JceUtil.hashCode(this.tUserId), JceUtil.hashCode(this.lShowerUid)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        // One template is shared across all instances, created the first time any of them decodes.
        if (cache_tUserId == null) {
            cache_tUserId = new UserId();
        }
        // The optional read lets a stream without tag 0 decode without throwing.
        setTUserId((UserId) jceInputStream.read(cache_tUserId, 0, false));
        // The current lShowerUid, 0 on a fresh object, is returned if tag 1 is absent.
        setLShowerUid(jceInputStream.read(this.lShowerUid, 1, false));
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        UserId userId = this.tUserId;
        // A null user is skipped, but the long is always emitted, even when it is 0.
        if (userId != null) {
            jceOutputStream.write(userId, 0);
        }
        jceOutputStream.write(this.lShowerUid, 1);
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    public GetLiveSubtitleListReq() {
        setTUserId(null);
        // This assigns lShowerUid its own initializer value of 0.
        setLShowerUid(this.lShowerUid);
    }

    /**
     * The caller's UserId is stored by reference, not copied.
     */
    public GetLiveSubtitleListReq(UserId tUserId, long lShowerUid) {
        setTUserId(tUserId);
        setLShowerUid(lShowerUid);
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

    public void setLShowerUid(long lShowerUid) {
        this.lShowerUid = lShowerUid;
    }

    public long getLShowerUid() {
        return this.lShowerUid;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        // The parcel carries only these JCE bytes, prefixed by their length.
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Creator<GetLiveSubtitleListReq> CREATOR = new Creator<GetLiveSubtitleListReq>() {
        @Override
        public GetLiveSubtitleListReq createFromParcel(Parcel parcel) {
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            GetLiveSubtitleListReq getLiveSubtitleListReq = new GetLiveSubtitleListReq();
            getLiveSubtitleListReq.readFrom(jceInputStream);
            // Tags missing from the bytes leave the no-arg defaults in place.
            return getLiveSubtitleListReq;
        }

        @Override
        public GetLiveSubtitleListReq[] newArray(int size) {
            return new GetLiveSubtitleListReq[size];
        }
    };
    /**
     * This field is a type template for reads only, shared by every instance.
     */
    static UserId cache_tUserId;
    public UserId tUserId = null;
    public long lShowerUid = 0;
}
