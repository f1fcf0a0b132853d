/*
 * Carries a request made of a nested UserId struct plus room, pid, page size, page and scene
 * numbers, encoded as a JCE struct under tags 0 to 5. writeTo and readFrom must agree on those
 * tags, and parceling wraps the same JCE bytes in a Parcel byte array. equals, hashCode and
 * display cover the same six fields. tUserId is the only reference field and can be null, which is
 * why writeTo guards it and readFrom supplies a template instance for it.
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

public class VipBarListReq extends JceStruct implements Cloneable, Parcelable {

    /**
     * tUserId starts as null here, unlike the numeric fields, so a default request writes no tag
     * 0. The other setter calls just store the values the initializers already set.
     */
    public VipBarListReq() {
        setTUserId(null);
        setLRoomId(this.lRoomId);
        setLPid(this.lPid);
        setIPageSize(this.iPageSize);
        setIPage(this.iPage);
        setIScene(this.iScene);
    }

    /**
     * A CloneNotSupportedException from super.clone is swallowed, so a failure returns null rather
     * than throwing.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public String className() {
        return "Nimo.VipBarListReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.VipBarListReq";
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Encodes all six fields with writeTo into one byte array, which createFromParcel reads back
     * with createByteArray before decoding it into a new default instance.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        parcel.writeByteArray(jos.toByteArray());
    }

    public static final Creator<VipBarListReq> CREATOR = new Creator<VipBarListReq>() {
        public VipBarListReq createFromParcel(Parcel parcel) {
            byte[] bArr = parcel.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(bArr);
            final VipBarListReq r = new VipBarListReq();
            r.readFrom(jis);
            return r;
        }

        public VipBarListReq[] newArray(int size) {
            return new VipBarListReq[size];
        }
    };

    public void display(StringBuilder sb, int l) {
        JceDisplayer sd = new JceDisplayer(sb, l);
        sd.display(this.tUserId, "tUserId");
        sd.display(this.lRoomId, "lRoomId");
        sd.display(this.lPid, "lPid");
        sd.display(this.iPageSize, "iPageSize");
        sd.display(this.iPage, "iPage");
        sd.display(this.iScene, "iScene");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VipBarListReq t = (VipBarListReq) o;
        // Equal only when the exact classes match and all six fields match under JceUtil.equals.
        // The same six fields feed hashCode, so equal requests hash alike.
        if (JceUtil.equals(this.tUserId, t.tUserId) && JceUtil.equals(this.lRoomId, t.lRoomId) && JceUtil.equals(this.lPid, t.lPid) && JceUtil.equals(this.iPageSize, t.iPageSize) && JceUtil.equals(this.iPage, t.iPage) && JceUtil.equals(this.iScene, t.iScene)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUserId), JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.lPid), JceUtil.hashCode(this.iPageSize), JceUtil.hashCode(this.iPage), JceUtil.hashCode(this.iScene)});
    }

    

    public VipBarListReq(final UserId tUserId, final long lRoomId, final long lPid, final int iPageSize, final int iPage, final int iScene) {
        this.setTUserId(tUserId);
        this.setLRoomId(lRoomId);
        this.setLPid(lPid);
        this.setIPageSize(iPageSize);
        this.setIPage(iPage);
        this.setIScene(iScene);
    }

    /**
     * The shared template is created lazily on the first read and then reused by every later read
     * in the process. Each numeric field passes its current value in as the default for a missing
     * tag.
     */
    public void readFrom(JceInputStream jceInputStream) {
        if (VipBarListReq.cache_tUserId == null) {
            VipBarListReq.cache_tUserId = new UserId();
        }
        this.setTUserId((UserId) jceInputStream.read(VipBarListReq.cache_tUserId, 0, false));
        this.setLRoomId(jceInputStream.read(this.lRoomId, 1, false));
        this.setLPid(jceInputStream.read(this.lPid, 2, false));
        this.setIPageSize(jceInputStream.read(this.iPageSize, 3, false));
        this.setIPage(jceInputStream.read(this.iPage, 4, false));
        this.setIScene(jceInputStream.read(this.iScene, 5, false));
    }

    /**
     * A null tUserId is skipped, so its tag 0 is absent from the output, while the five numbers
     * are always written.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.tUserId != null) {
            jceOutputStream.write(this.tUserId, 0);
        }
        jceOutputStream.write(this.lRoomId, 1);
        jceOutputStream.write(this.lPid, 2);
        jceOutputStream.write(this.iPageSize, 3);
        jceOutputStream.write(this.iPage, 4);
        jceOutputStream.write(this.iScene, 5);
    }

    public UserId getTUserId() {
        return this.tUserId;
    }

    /**
     * Stores the caller's UserId reference itself, so later changes to that object show up in this
     * request and in its encoding.
     */
    public void setTUserId(final UserId tUserId) {
        this.tUserId = tUserId;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public void setLRoomId(final long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public long getLPid() {
        return this.lPid;
    }

    public void setLPid(final long lPid) {
        this.lPid = lPid;
    }

    public int getIPageSize() {
        return this.iPageSize;
    }

    public void setIPageSize(final int iPageSize) {
        this.iPageSize = iPageSize;
    }

    public int getIPage() {
        return this.iPage;
    }

    public void setIPage(final int iPage) {
        this.iPage = iPage;
    }

    public int getIScene() {
        return this.iScene;
    }

    public void setIScene(final int iScene) {
        this.iScene = iScene;
    }

    // Shared template instance handed to the stream when reading tUserId
    static UserId cache_tUserId;
    /**
     * Defaults to null, and it is the only field that writeTo checks for null before writing.
     */
    public UserId tUserId = null;

    public long lRoomId = 0;

    public long lPid = 0;

    public int iPageSize = 0;

    public int iPage = 0;

    public int iScene = 0;

}
