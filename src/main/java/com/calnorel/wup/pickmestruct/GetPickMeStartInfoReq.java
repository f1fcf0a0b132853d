/*
 * Request struct carrying a user id, an anchor id and a room id in the JCE tagged binary format.
 * The constructors or setters fill the fields, writeTo emits them under tags 0, 1 and 2, and
 * readFrom reads them back from the same tags, so the two methods must keep identical tag numbers.
 * The Parcelable methods reuse this encoding by storing the JCE bytes as one Parcel byte array. A
 * static UserId instance is shared by all instances as the template for decoding tag 0.
 */
package com.calnorel.wup.pickmestruct;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class GetPickMeStartInfoReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Created lazily on the first readFrom and then shared by every instance; it only tells the
     * stream what type to decode at tag 0 and never holds a result of its own.
     */
    static UserId cache_tUserId;
    public long lAnchorUid;
    public long lRoomId;
    public UserId tUserId;

    public GetPickMeStartInfoReq() {
        this.tUserId = null;
        this.lAnchorUid = 0;
        this.lRoomId = 0;
        setTUserId(this.tUserId);
        setLAnchorUid(this.lAnchorUid);
        setLRoomId(this.lRoomId);
    }

    /**
     * Each field is reset to its default first, then the setter stores the argument; the UserId is
     * kept by reference, not copied.
     */
    public GetPickMeStartInfoReq(UserId tUserId, long lAnchorUid, long lRoomId) {
        this.tUserId = null;
        this.lAnchorUid = 0;
        this.lRoomId = 0;
        setTUserId(tUserId);
        setLAnchorUid(lAnchorUid);
        setLRoomId(lRoomId);
    }

    public String className() {
        return "Nimo.GetPickMeStartInfoReq";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.GetPickMeStartInfoReq";
    }

    public void setTUserId(UserId tUserId) {
        this.tUserId = tUserId;
    }

    public UserId getTUserId() {
        return this.tUserId;
    }

    public void setLAnchorUid(long lAnchorUid) {
        this.lAnchorUid = lAnchorUid;
    }

    public long getLAnchorUid() {
        return this.lAnchorUid;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public void writeTo(JceOutputStream stream) {
        // A null user id is left out, so the encoded form then holds only tags 1 and 2.
        if (this.tUserId != null) {
            stream.write(this.tUserId, 0);
        }
        stream.write(this.lAnchorUid, 1);
        stream.write(this.lRoomId, 2);
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.tUserId, "tUserId");
        displayer.display(this.lAnchorUid, "lAnchorUid");
        displayer.display(this.lRoomId, "lRoomId");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetPickMeStartInfoReq other = (GetPickMeStartInfoReq) o;
        // All three fields are compared, the same fields hashCode combines, so equal objects hash
        // alike.
        if (!JceUtil.equals(this.tUserId, other.tUserId) || !JceUtil.equals(this.lAnchorUid, other.lAnchorUid) || !JceUtil.equals(this.lRoomId, other.lRoomId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUserId), JceUtil.hashCode(this.lAnchorUid), JceUtil.hashCode(this.lRoomId)});
    }

    /**
     * Every tag is read as optional. For the two longs the current value is passed as the
     * fallback, so after the no-argument constructor a missing tag 1 leaves lAnchorUid at 0.
     */
    public void readFrom(JceInputStream stream) {
        if (cache_tUserId == null) {
            cache_tUserId = new UserId();
        }
        setTUserId((UserId) stream.read(cache_tUserId, 0, false));
        setLAnchorUid(stream.read(this.lAnchorUid, 1, false));
        setLRoomId(stream.read(this.lRoomId, 2, false));
    }

    /**
     * Object.clone makes a shallow copy, so the copy shares the same UserId; null is returned if
     * cloning throws.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
            return o;
        } catch (CloneNotSupportedException e) {
            return o;
        }
    }

    public static final Creator<GetPickMeStartInfoReq> CREATOR = new Creator<GetPickMeStartInfoReq>() {
        public GetPickMeStartInfoReq createFromParcel(Parcel source) {
            // Reads the byte array that writeToParcel stored and decodes it with readFrom into a
            // new default instance.
            byte[] bytes = source.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(bytes);
            GetPickMeStartInfoReq _record = new GetPickMeStartInfoReq();
            _record.readFrom(_is);
            return _record;
        }

        @Override
        public GetPickMeStartInfoReq[] newArray(int size) {
            return new GetPickMeStartInfoReq[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel carries only the JCE bytes, so its layout always matches writeTo's tags.
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        byte[] bytes = _os.toByteArray();
        dest.writeByteArray(bytes);
    }
}
