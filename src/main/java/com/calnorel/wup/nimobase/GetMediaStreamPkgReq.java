/*
 * Request struct of ten fields at tags 0 to 9: an app id, a list of room id strings, four strings,
 * client, net and scene type ints, and a media user id. Unlike the other structs here it is not
 * Parcelable, so it moves only through writeTo and readFrom, which must keep the same tag for each
 * field. Ints are always written, while the list, the strings and tId are written only when they
 * are not null. iNetType starts at 127 instead of 0, so a default instance encodes 127 at tag 6.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class GetMediaStreamPkgReq extends JceStruct implements Cloneable {
    /**
     * Static templates shared by all instances, built on the first readFrom call and reused for
     * tags 9 and 1.
     */
    static MediaUserId cache_tId;
    static ArrayList<String> cache_vRoomid;
    public String sUA = "";
    public String sIp = "";
    public String sArea = "";
    public String sIsp = "";
    public int iAppid = 0;
    public int iClientType = 0;
    public int iSceneType = 0;
    /**
     * Starts at 127, not 0, and the no-argument constructor keeps that value.
     */
    public int iNetType = 127;
    public ArrayList<String> vRoomid = null;
    public MediaUserId tId = null;

    /**
     * Each setter receives the field's initial value. A default instance therefore has empty
     * strings, zero ints except iNetType, and a null list and tId.
     */
    public GetMediaStreamPkgReq() {
        setIAppid(this.iAppid);
        setVRoomid(this.vRoomid);
        setSUA(this.sUA);
        setIClientType(this.iClientType);
        setSIp(this.sIp);
        setSArea(this.sArea);
        setINetType(this.iNetType);
        setSIsp(this.sIsp);
        setISceneType(this.iSceneType);
        setTId(this.tId);
    }

    /**
     * Parameter order differs from field declaration order but matches tag order 0 to 9.
     */
    public GetMediaStreamPkgReq(int iAppid, ArrayList<String> vRoomid, String sUA, int iClientType, String sIp, String sArea, int iNetType, String sIsp, int iSceneType, MediaUserId tId) {
        setIAppid(iAppid);
        setVRoomid(vRoomid);
        setSUA(sUA);
        setIClientType(iClientType);
        setSIp(sIp);
        setSArea(sArea);
        setINetType(iNetType);
        setSIsp(sIsp);
        setISceneType(iSceneType);
        setTId(tId);
    }

    public Object clone() {
        Object obj = null;
        try {
            // If the exception is caught, obj stays null and null is returned.
            obj = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return obj;
    }

    public String className() {
        return "HUYA.GetMediaStreamPkgReq";
    }

    /**
     * Returns the bare class name with no package, unlike the dotted form from className.
     */
    public String fullClassName() {
        return "GetMediaStreamPkgReq";
    }

    public void display(StringBuilder sb, int l) {
        JceDisplayer _os = new JceDisplayer(sb, l);
        _os.display(this.iAppid, "iAppid");
        _os.display(this.vRoomid, "vRoomid");
        _os.display(this.sUA, "sUA");
        _os.display(this.iClientType, "iClientType");
        _os.display(this.sIp, "sIp");
        _os.display(this.sArea, "sArea");
        _os.display(this.iNetType, "iNetType");
        _os.display(this.sIsp, "sIsp");
        _os.display(this.iSceneType, "iSceneType");
        _os.display(this.tId, "tId");
    }

    public boolean equals(Object o) {
        boolean z = true;
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetMediaStreamPkgReq t = (GetMediaStreamPkgReq) o;
        // Compares all ten fields in tag order. Any single mismatch makes the result false.
        if (!JceUtil.equals(this.iAppid, t.iAppid) || !JceUtil.equals(this.vRoomid, t.vRoomid) || !JceUtil.equals(this.sUA, t.sUA) || !JceUtil.equals(this.iClientType, t.iClientType) || !JceUtil.equals(this.sIp, t.sIp) || !JceUtil.equals(this.sArea, t.sArea) || !JceUtil.equals(this.iNetType, t.iNetType) || !JceUtil.equals(this.sIsp, t.sIsp) || !JceUtil.equals(this.iSceneType, t.iSceneType) || !JceUtil.equals(this.tId, t.tId)) {
            z = false;
        }
        return z;
    }

    public int hashCode() {
        // Ten per-field hashes in tag order are combined by Arrays.hashCode, so fields that
        // compare equal give equal hashes.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iAppid), JceUtil.hashCode(this.vRoomid), JceUtil.hashCode(this.sUA), JceUtil.hashCode(this.iClientType), JceUtil.hashCode(this.sIp), JceUtil.hashCode(this.sArea), JceUtil.hashCode(this.iNetType), JceUtil.hashCode(this.sIsp), JceUtil.hashCode(this.iSceneType), JceUtil.hashCode(this.tId)});
    }

    public void readFrom(JceInputStream _is) {
        // Reads follow ascending tags 0 to 9, the same order writeTo emits them. Ints pass their
        // current value along with the tag.
        setIAppid(_is.read(this.iAppid, 0, false));
        if (cache_vRoomid == null) {
            // A one-element list holding an empty string serves as the element template for the
            // string list at tag 1.
            cache_vRoomid = new ArrayList<>();
            cache_vRoomid.add("");
        }
        setVRoomid((ArrayList) _is.read(cache_vRoomid, 1, false));
        // Strings are read by tag alone, with no current value passed in, unlike the int reads.
        setSUA(_is.readString(2, false));
        setIClientType(_is.read(this.iClientType, 3, false));
        setSIp(_is.readString(4, false));
        setSArea(_is.readString(5, false));
        setINetType(_is.read(this.iNetType, 6, false));
        setSIsp(_is.readString(7, false));
        setISceneType(_is.read(this.iSceneType, 8, false));
        // tId's template is created once, like the room list template, and shared across
        // instances.
        if (cache_tId == null) {
            cache_tId = new MediaUserId();
        }
        setTId((MediaUserId) _is.read(cache_tId, 9, false));
    }

    public void writeTo(JceOutputStream _os) {
        // Ints at tags 0, 3, 6 and 8 are written without any check.
        _os.write(this.iAppid, 0);
        // A default instance has a null vRoomid and a null tId, so it encodes tags 0, 2, 3, 4, 5,
        // 6, 7 and 8 but not 1 or 9.
        if (this.vRoomid != null) {
            _os.write(this.vRoomid, 1);
        }
        // Strings start as empty, so they are written unless a setter stored null.
        if (this.sUA != null) {
            _os.write(this.sUA, 2);
        }
        _os.write(this.iClientType, 3);
        if (this.sIp != null) {
            _os.write(this.sIp, 4);
        }
        if (this.sArea != null) {
            _os.write(this.sArea, 5);
        }
        _os.write(this.iNetType, 6);
        if (this.sIsp != null) {
            _os.write(this.sIsp, 7);
        }
        _os.write(this.iSceneType, 8);
        if (this.tId != null) {
            _os.write(this.tId, 9);
        }
    }

    public int getIAppid() {
        return this.iAppid;
    }

    public void setIAppid(int iAppid) {
        this.iAppid = iAppid;
    }

    public ArrayList<String> getVRoomid() {
        return this.vRoomid;
    }

    public void setVRoomid(ArrayList<String> vRoomid) {
        this.vRoomid = vRoomid;
    }

    public String getSUA() {
        return this.sUA;
    }

    public void setSUA(String sUA) {
        this.sUA = sUA;
    }

    public int getIClientType() {
        return this.iClientType;
    }
    public void setIClientType(int iClientType) {
        this.iClientType = iClientType;
    }

    public String getSIp() {
        return this.sIp;
    }

    public void setSIp(String sIp) {
        this.sIp = sIp;
    }

    public String getSArea() {
        return this.sArea;
    }

    public void setSArea(String sArea) {
        this.sArea = sArea;
    }

    public int getINetType() {
        return this.iNetType;
    }

    public void setINetType(int iNetType) {
        this.iNetType = iNetType;
    }

    public String getSIsp() {
        return this.sIsp;
    }

    public void setSIsp(String sIsp) {
        this.sIsp = sIsp;
    }

    public int getISceneType() {
        return this.iSceneType;
    }

    public void setISceneType(int iSceneType) {
        this.iSceneType = iSceneType;
    }

    public MediaUserId getTId() {
        return this.tId;
    }

    public void setTId(MediaUserId tId) {
        this.tId = tId;
    }
}
