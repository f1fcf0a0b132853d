/*
 * Holds a request made of a user identifier, an interactive game id and a play mode, and converts
 * it to and from the tagged JCE binary format. writeTo and readFrom use the same tag numbers, 0 to
 * 2, and both must keep them in step. The Parcelable side packs the whole JCE encoding into one
 * parcel byte array. A parcel round trip therefore runs writeToParcel, writeTo, bytes,
 * createFromParcel, readFrom. equals, hashCode and display all cover the same three fields.
 */
package com.duowan.live.virtual.pk.bean.ue;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.HUYA.UserId;
import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class PreStartVirtualInteractiveGameReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Shared UserId instance, created on first use, that is passed to the stream to say which
     * struct type to decode at tag 0. It is static, so every instance and every thread uses the
     * same object.
     */
    static UserId cache_tId;
    public UserId tId = null;
    public int iInteractiveGameId = 0;
    public int iPlayMode = 0;

    /**
     * Each setter receives the field's own initial value, so a new request holds a null tId and
     * zero for both ints.
     */
    public PreStartVirtualInteractiveGameReq() {
        setTId(this.tId);
        setIInteractiveGameId(this.iInteractiveGameId);
        setIPlayMode(this.iPlayMode);
    }

    /**
     * Shallow copy through Object.clone, so the copy shares the same UserId object as the
     * original. The null branch is reached only if cloning is refused, and Cloneable on this class
     * rules that out for the class itself.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public PreStartVirtualInteractiveGameReq(UserId tId, int iInteractiveGameId, int iPlayMode) {
        setTId(tId);
        setIInteractiveGameId(iInteractiveGameId);
        setIPlayMode(iPlayMode);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // tId is written under tag 0 only when it is set. The two ints are always written, under
        // tags 1 and 2, so the encoding carries the game id and play mode even when they are zero.
        UserId userId = this.tId;
        if (userId != null) {
            jceOutputStream.write(userId, 0);
        }
        jceOutputStream.write(this.iInteractiveGameId, 1);
        jceOutputStream.write(this.iPlayMode, 2);
    }

    public void readFrom(JceInputStream jceInputStream) {
        // The template is created on the first decode, and every later read reuses it.
        if (cache_tId == null) {
            cache_tId = new UserId();
        }
        // Every read is optional (false). Each int read gets the current field value, and that
        // value comes back when its tag is missing. So a missing tag 1 or 2 leaves the field at
        // whatever it held before.
        setTId((UserId) jceInputStream.read(cache_tId, 0, false));
        setIInteractiveGameId(jceInputStream.read(this.iInteractiveGameId, 1, false));
        setIPlayMode(jceInputStream.read(this.iPlayMode, 2, false));
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.tId, "tId");
        jceDisplayer.display(this.iInteractiveGameId, "iInteractiveGameId");
        jceDisplayer.display(this.iPlayMode, "iPlayMode");
    }

    /**
     * Two requests are equal only when they have exactly the same runtime class and all three
     * fields match under JceUtil.equals.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PreStartVirtualInteractiveGameReq preStartVirtualInteractiveGameReq = (PreStartVirtualInteractiveGameReq) obj;
        if (JceUtil.equals(this.tId, preStartVirtualInteractiveGameReq.tId) && JceUtil.equals(this.iInteractiveGameId, preStartVirtualInteractiveGameReq.iInteractiveGameId) && JceUtil.equals(this.iPlayMode, preStartVirtualInteractiveGameReq.iPlayMode)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Hashes the same three fields that equals compares, so requests that are equal also hash
        // alike.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tId), JceUtil.hashCode(this.iInteractiveGameId), JceUtil.hashCode(this.iPlayMode)});
    }

    public UserId getTId() {
        return this.tId;
    }

    public void setTId(UserId userId) {
        this.tId = userId;
    }

    public int getIInteractiveGameId() {
        return this.iInteractiveGameId;
    }

    public void setIInteractiveGameId(int iInteractiveGameId) {
        this.iInteractiveGameId = iInteractiveGameId;
    }

    public int getIPlayMode() {
        return this.iPlayMode;
    }

    public void setIPlayMode(int iPlayMode) {
        this.iPlayMode = iPlayMode;
    }

    /**
     * The parcel carries the JCE bytes as a single byte array rather than field by field, and the
     * flags argument is not used.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public int describeContents() {
        return 0;
    }

    public static final Creator<PreStartVirtualInteractiveGameReq> CREATOR = new Creator<PreStartVirtualInteractiveGameReq>() {
        public PreStartVirtualInteractiveGameReq createFromParcel(Parcel parcel) {
            // Reads back the single byte array written by writeToParcel and decodes it into a
            // fresh instance, so the two methods must stay in step.
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            PreStartVirtualInteractiveGameReq preStartVirtualInteractiveGameReq = new PreStartVirtualInteractiveGameReq();
            preStartVirtualInteractiveGameReq.readFrom(jceInputStream);
            return preStartVirtualInteractiveGameReq;
        }

        public PreStartVirtualInteractiveGameReq[] newArray(int size) {
            return new PreStartVirtualInteractiveGameReq[size];
        }
    };

    /**
     * Protocol-side names returned to the JCE framework, which do not follow this class's Java
     * package.
     */
    public String fullClassName() {
        return "com.duowan.HUYA.PreStartVirtualInteractiveGameReq";
    }

    public String className() {
        return "HUYA.PreStartVirtualInteractiveGameReq";
    }
}
