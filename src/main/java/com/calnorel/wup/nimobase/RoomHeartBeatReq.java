/*
 * Holds the fields of a room heartbeat request and converts them to and from the JCE tagged binary
 * format through the JceStruct hooks. writeTo emits each field under a fixed tag from 0 to 4, and
 * readFrom reads the same tags back. The tag numbers and field types in the two methods must
 * therefore stay in step, both with each other and with whatever peer decodes the stream. Decoding
 * borrows static template objects that are shared by every instance and built the first time
 * readFrom runs. equals, hashCode and display walk all five fields through the JceUtil and
 * JceDisplayer helpers.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class RoomHeartBeatReq extends JceStruct implements Cloneable {
    /**
     * Template objects passed to JceInputStream.read so it knows which concrete type to decode for
     * tags 0, 3 and 4. They are static, so a single set serves every instance and is built only
     * once.
     */
    static UserId cache_sUser;
    static Map<String, String> cache_mReportDimensions;
    static Map<String, Double> cache_mReportvFileds;
    public UserId sUser = null;
    public long lRoomId = 0;
    public String sSessionId = "";
    public Map<String, String> mReportDimensions = null;
    public Map<String, Double> mReportvFileds = null;

    /**
     * Re-applies each field's initializer through its setter, so a new request has no user, room
     * id 0, an empty session id and no maps.
     */
    public RoomHeartBeatReq() {
        setSUser(null);
        setLRoomId(this.lRoomId);
        setSSessionId(this.sSessionId);
        setMReportDimensions(this.mReportDimensions);
        setMReportvFileds(this.mReportvFileds);
    }

    public RoomHeartBeatReq(UserId sUser, long lRoomId, String sSessionId, Map<String, String> mReportDimensions, Map<String, Double> mReportvFileds) {
        setSUser(sUser);
        setLRoomId(lRoomId);
        setSSessionId(sSessionId);
        setMReportDimensions(mReportDimensions);
        setMReportvFileds(mReportvFileds);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison means an instance of a subclass never equals a RoomHeartBeatReq,
        // even with identical fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RoomHeartBeatReq r = (RoomHeartBeatReq) o;
        if (JceUtil.equals(this.sUser, r.sUser) && JceUtil.equals(this.lRoomId, r.lRoomId) && JceUtil.equals(this.sSessionId, r.sSessionId) && JceUtil.equals(this.mReportDimensions, r.mReportDimensions) && JceUtil.equals(this.mReportvFileds, r.mReportvFileds)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the per-field JceUtil hashes in the same order that equals checks the fields,
        // so requests that compare equal also hash alike.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.sUser), JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.sSessionId), JceUtil.hashCode(this.mReportDimensions), JceUtil.hashCode(this.mReportvFileds)});
    }

    @Override
    public Object clone() {
        try {
            // If cloning is refused, null is returned instead of the exception being thrown.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public String className() {
        return "Nimo.RoomHeartBeatReq";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.RoomHeartBeatReq";
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public UserId getSUser() {
        return this.sUser;
    }

    public void setSUser(UserId sUser) {
        this.sUser = sUser;
    }

    public String getSSessionId() {
        return this.sSessionId;
    }

    public void setSSessionId(String sSessionId) {
        this.sSessionId = sSessionId;
    }

    public Map<String, String> getMReportDimensions() {
        return this.mReportDimensions;
    }

    public void setMReportDimensions(Map<String, String> mReportDimensions) {
        this.mReportDimensions = mReportDimensions;
    }

    public Map<String, Double> getMReportvFileds() {
        return this.mReportvFileds;
    }

    public void setMReportvFileds(Map<String, Double> mReportvFileds) {
        this.mReportvFileds = mReportvFileds;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(this.sUser, "sUser");
        _ds.display(this.lRoomId, "lRoomId");
        _ds.display(this.sSessionId, "sSessionId");
        _ds.display(this.mReportDimensions, "mReportDimensions");
        _ds.display(this.mReportvFileds, "mReportvFileds");
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream _os) {
        // Null reference fields are left out of the stream entirely, but lRoomId is always
        // written. A default request therefore emits only tag 1 and tag 2, because sSessionId
        // starts as a non-null empty string.
        if (this.sUser != null) {
            _os.write(this.sUser, 0);
        }
        _os.write(this.lRoomId, 1);
        if (this.sSessionId != null) {
            _os.write(this.sSessionId, 2);
        }
        if (this.mReportDimensions != null) {
            _os.write(this.mReportDimensions, 3);
        }
        if (this.mReportvFileds != null) {
            _os.write(this.mReportvFileds, 4);
        }
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream _is) {
        // Built lazily on the first decode by any instance and then kept; read uses it only as the
        // type template for tag 0.
        if (cache_sUser == null) {
            cache_sUser = new UserId();
        }
        setSUser((UserId) _is.read(cache_sUser, 0, false));
        // The current value is passed as the default, so when tag 1 is missing, lRoomId keeps
        // whatever it held before.
        setLRoomId(_is.read(this.lRoomId, 1, false));
        setSSessionId(_is.readString(2, false));
        if (cache_mReportDimensions == null) {
            cache_mReportDimensions = new HashMap<>();
            // The single entry only tells read that tag 3 holds a map of String keys to String
            // values.
            cache_mReportDimensions.put("", "");
        }
        setMReportDimensions((Map) _is.read(cache_mReportDimensions, 3, false));
        if (cache_mReportvFileds == null) {
            cache_mReportvFileds = new HashMap<>();
            // The single entry only tells read that tag 4 holds a map of String keys to Double
            // values.
            cache_mReportvFileds.put("", Double.valueOf(0.0d));
        }
        setMReportvFileds((Map) _is.read(cache_mReportvFileds, 4, false));
    }
}
