/*
 * Holds a request naming the acting user, a message-group id and a list of long user ids to
 * invite, encoded as JCE tags 0, 1 and 2. writeTo leaves out a null user or a null list, and
 * readFrom treats all three tags as optional. Parceling stores the same JCE bytes as one byte
 * array, and CREATOR rebuilds an instance by passing them to readFrom. Two static templates, a
 * UserId and a one-element Long list, are created on the first decode and shared by all instances
 * so the reader knows what types to build.
 */
package com.calnorel.wup.msgcenterstruct;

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

public class InviteUserJoinMsgGroupReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Type template for the user struct at tag 0; created on the first readFrom and never
     * returned.
     */
    static UserId cache_tUserId;
    /**
     * Its one Long element tells the reader that entries of tag 2 are long values.
     */
    static ArrayList<Long> cache_vInviteUids;
    public static final Creator<InviteUserJoinMsgGroupReq> CREATOR;
    public long lMsgGroupId = 0;
    public UserId tUserId = null;
    public ArrayList<Long> vInviteUids = null;

    /**
     * Re-applies the initial values, a null user, group id 0 and a null invite list, so
     * createFromParcel starts from this state.
     */
    public InviteUserJoinMsgGroupReq() {
        setTUserId(this.tUserId);
        setLMsgGroupId(this.lMsgGroupId);
        setVInviteUids(this.vInviteUids);
    }

    public InviteUserJoinMsgGroupReq(UserId tUserId, long lMsgGroupId, ArrayList<Long> vInviteUids) {
        setTUserId(tUserId);
        setLMsgGroupId(lMsgGroupId);
        setVInviteUids(vInviteUids);
    }

    /**
     * Field-by-field copy, so the clone shares the UserId and the invite list with the original.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream output = new JceOutputStream();
        writeTo(output);
        parcel.writeByteArray(output.toByteArray());
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        InviteUserJoinMsgGroupReq t = (InviteUserJoinMsgGroupReq) o;
        // Checks the same three fields that hashCode combines, in the same order.
        if (JceUtil.equals(this.tUserId, t.tUserId) && JceUtil.equals(this.lMsgGroupId, t.lMsgGroupId) && JceUtil.equals(this.vInviteUids, t.vInviteUids)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(JceUtil.hashCode(this.tUserId)), Integer.valueOf(JceUtil.hashCode(this.lMsgGroupId)), Integer.valueOf(JceUtil.hashCode(this.vInviteUids))});
    }

    public void writeTo(JceOutputStream os) {
        // Null fields are omitted: a missing user or list leaves its tag out of the stream, while
        // the group id is always present.
        if (this.tUserId != null) {
            os.write(this.tUserId, 0);
        }
        os.write(this.lMsgGroupId, 1);
        if (this.vInviteUids != null) {
            os.write(this.vInviteUids, 2);
        }
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(this.tUserId, "tUserId");
        _ds.display(this.lMsgGroupId, "lMsgGroupId");
        _ds.display(this.vInviteUids, "vInviteUids");
    }

    public UserId getTUserId() {
        return this.tUserId;
    }

    public void setTUserId(UserId tUserId) {
        this.tUserId = tUserId;
    }

    public long getLMsgGroupId() {
        return this.lMsgGroupId;
    }

    public void setLMsgGroupId(long lMsgGroupId) {
        this.lMsgGroupId = lMsgGroupId;
    }

    public ArrayList<Long> getVInviteUids() {
        return this.vInviteUids;
    }

    public void setVInviteUids(ArrayList<Long> vInviteUids) {
        this.vInviteUids = vInviteUids;
    }

    public void readFrom(JceInputStream is) {
        if (cache_tUserId == null) {
            cache_tUserId = new UserId();
        }
        // Tag 0 is optional, and the cached UserId only supplies the struct type to decode.
        setTUserId((UserId) is.read(cache_tUserId, 0, false));
        // The current group id acts as the fallback if tag 1 is absent.
        setLMsgGroupId(is.read(this.lMsgGroupId, 1, false));
        if (cache_vInviteUids == null) {
            cache_vInviteUids = new ArrayList();
            // The sample value 0 fixes the element type as long for the list decoder.
            cache_vInviteUids.add(Long.valueOf(0));
        }
        // The decoded list becomes the invite list; the shared template itself is not stored.
        setVInviteUids((ArrayList) is.read((Object) cache_vInviteUids, 2, false));
    }

    static {
        CREATOR = new Creator<InviteUserJoinMsgGroupReq>() {
            public InviteUserJoinMsgGroupReq createFromParcel(Parcel parcel) {
                // Reads back the single byte array written by writeToParcel and decodes it.
                byte[] sz = parcel.createByteArray();
                JceInputStream is = new JceInputStream();
                is.warp(sz);
                InviteUserJoinMsgGroupReq result = new InviteUserJoinMsgGroupReq();
                result.readFrom(is);
                return result;
            }

            public InviteUserJoinMsgGroupReq[] newArray(int size) {
                return new InviteUserJoinMsgGroupReq[size];
            }
        };
    }

    public String className() {
        return "Nimo.InviteUserJoinMsgGroupReq";
    }

    public String fullClassName() {
        return InviteUserJoinMsgGroupReq.class.getName();
    }
}
