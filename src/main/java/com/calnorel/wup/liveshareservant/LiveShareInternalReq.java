/*
 * Models a request with a user identity, an anchor id and a list of receiver uids, encoded as a
 * JCE struct under tags 0, 1 and 2. readFrom decodes through two lazily created static prototypes,
 * which tell the stream the struct type and the list element type. writeTo emits the same tags and
 * omits null objects. writeToParcel and CREATOR carry exactly those JCE bytes across an Android
 * Parcel, and equals, hashCode and display cover the three fields.
 */
package com.calnorel.wup.liveshareservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.ArrayList;
import java.util.Arrays;

public class LiveShareInternalReq extends JceStruct implements Cloneable, Parcelable {
    static UserId cache_tUserId;
    /**
     * Shared by all instances. It holds one 0L entry so the stream has a sample element showing
     * that list items decode as Long.
     */
    static ArrayList<Long> cache_vRecvUids;
    public UserId tUserId = null;
    public long lAnchorId = 0;
    /**
     * Kept by reference: the constructor and setVRecvUids store the caller's list, so later
     * changes to that list show up here and in the encoding.
     */
    public ArrayList<Long> vRecvUids = null;

    public LiveShareInternalReq() {
        this.tUserId = null;
        this.lAnchorId = 0;
        this.vRecvUids = null;
        setTUserId(this.tUserId);
        setLAnchorId(this.lAnchorId);
        setVRecvUids(this.vRecvUids);
    }
    public LiveShareInternalReq(UserId tUserId, long lAnchorId, ArrayList<Long> vRecvUids) {
        this.tUserId = null;
        this.lAnchorId = 0;
        this.vRecvUids = null;
        setTUserId(tUserId);
        setLAnchorId(lAnchorId);
        setVRecvUids(vRecvUids);
    }
    public String className() {
        return "Nimo.LiveShareInternalReq";
    }
    /**
     * The result of super.clone is returned, and a clone that copies fields shallowly shares
     * tUserId and vRecvUids with the original. On CloneNotSupportedException, null is returned.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }
    public void display(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(this.tUserId, "tUserId");
        jd.display(this.lAnchorId, "lAnchorId");
        jd.display(this.vRecvUids, "vRecvUids");
    }
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LiveShareInternalReq t = (LiveShareInternalReq) o;
        return JceUtil.equals(this.tUserId, t.tUserId) && JceUtil.equals(this.lAnchorId, t.lAnchorId) && JceUtil.equals(this.vRecvUids, t.vRecvUids);
    }
    public String fullClassName() {
        return "com.calnorel.wup.liveshareservant.LiveShareInternalReq";
    }
    public long getLAnchorId() {
        return this.lAnchorId;
    }
    public UserId getTUserId() {
        return this.tUserId;
    }
    public ArrayList<Long> getVRecvUids() {
        return this.vRecvUids;
    }
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUserId), JceUtil.hashCode(this.lAnchorId), JceUtil.hashCode(this.vRecvUids)});
    }
    public void readFrom(JceInputStream _is) {
        if (cache_tUserId == null) {
            cache_tUserId = new UserId();
        }
        setTUserId((UserId) _is.read(cache_tUserId, 0, false));
        setLAnchorId(_is.read(this.lAnchorId, 1, false));
        // The sample list is built once with one element, because an empty list would give the
        // stream no element type to decode against.
        if (cache_vRecvUids == null) {
            cache_vRecvUids = new ArrayList<>();
            cache_vRecvUids.add(0L);
        }
        // A raw cast is used because the stream's generic read returns Object; the result is
        // stored directly without checking element types.
        setVRecvUids((ArrayList) _is.read(cache_vRecvUids, 2, false));
    }
    public void setLAnchorId(long lAnchorId) {
        this.lAnchorId = lAnchorId;
    }
    public void setTUserId(UserId tUserId) {
        this.tUserId = tUserId;
    }
    public void setVRecvUids(ArrayList<Long> vRecvUids) {
        this.vRecvUids = vRecvUids;
    }
    public void writeTo(JceOutputStream _os) {
        if (this.tUserId != null) {
            _os.write(this.tUserId, 0);
        }
        _os.write(this.lAnchorId, 1);
        // A null list is omitted, whereas an empty list is still written under tag 2, so the two
        // encode differently.
        if (this.vRecvUids != null) {
            _os.write(this.vRecvUids, 2);
        }
    }
    public int describeContents() {
        return 0;
    }
    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        byte[] bs = os.toByteArray();
        out.writeByteArray(bs);
    }
    public static final Parcelable.Creator<LiveShareInternalReq> CREATOR = new Parcelable.Creator<LiveShareInternalReq>() {
        public LiveShareInternalReq createFromParcel(Parcel in) {
            byte[] bs = in.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(bs);
            LiveShareInternalReq result = new LiveShareInternalReq();
            result.readFrom(is);
            return result;
        }
        public LiveShareInternalReq[] newArray(int size) {
            return new LiveShareInternalReq[size];
        }
    };
}
