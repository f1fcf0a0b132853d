/*
 * Holds a request with a user, room ID, type, topic, label list and status, and converts it to and
 * from the JCE tagged binary format. writeTo and readFrom give each field a fixed tag, from 0 to
 * 5. The Parcelable methods reuse that encoding: the whole struct travels through a Parcel as one
 * byte array. The static cache fields are shared by every instance and act only as type templates
 * while decoding.
 */
package com.calnorel.wup.randomgamesservant;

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

public class RandomGamesReq extends JceStruct implements Cloneable, Parcelable {

    /**
     * Template instance passed to the stream when reading tag 0, so it knows to decode a UserId
     * struct; it is created on the first readFrom.
     */
    static UserId cache_tUser;
    /**
     * Template list for tag 4; its single empty string tells the stream that list elements are
     * strings.
     */
    static ArrayList<String> cache_vLabel;

    public UserId tUser = null;
    public long lRoomID = 0;
    public int iType = 0;
    public String sTopic = "";
    public ArrayList<String> vLabel = null;
    public int iStatus = 0;

    /**
     * Assigns every field its declared default: null user and labels, zeros, and an empty topic.
     */
    public RandomGamesReq() {
        setTUser(tUser);
        setLRoomID(lRoomID);
        setIType(iType);
        setSTopic(sTopic);
        setVLabel(vLabel);
        setIStatus(iStatus);
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(this.tUser, "tUser");
        _ds.display(this.lRoomID, "lRoomID");
        _ds.display(this.iType, "iType");
        _ds.display(this.sTopic, "sTopic");
        _ds.display(this.vLabel, "vLabel");
        _ds.display(this.iStatus, "iStatus");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RandomGamesReq t = (RandomGamesReq) o;
        // Compares all six fields through JceUtil, so two requests decoded from the same bytes are
        // equal; hashCode uses the same fields to stay consistent.
        return JceUtil.equals(this.tUser, t.tUser) && JceUtil.equals(this.lRoomID, t.lRoomID) && JceUtil.equals(this.iType, t.iType) && JceUtil.equals(this.sTopic, t.sTopic) && JceUtil.equals(this.vLabel, t.vLabel) && JceUtil.equals(this.iStatus, t.iStatus);
    }

    public ArrayList<String> getVLabel() {
        return this.vLabel;
    }

    public UserId getTUser() {
        return this.tUser;
    }

    public String getSTopic() {
        return this.sTopic;
    }

    public int getIStatus() {
        return this.iStatus;
    }

    public int getIType() {
        return this.iType;
    }

    public long getLRoomID() {
        return this.lRoomID;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.lRoomID), JceUtil.hashCode(this.iType), JceUtil.hashCode(this.sTopic), JceUtil.hashCode(this.vLabel), JceUtil.hashCode(this.iStatus)});
    }

    /**
     * Reads each field by tag with required set to false, so a missing tag falls back to the value
     * passed in, for example the current lRoomID. The tags must match those in writeTo.
     */
    public void readFrom(JceInputStream _is) {
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        setTUser((UserId) _is.read(cache_tUser, 0, false));
        setLRoomID(_is.read(this.lRoomID, 1, false));
        setIType(_is.read(this.iType, 2, false));
        setSTopic(_is.readString(3, false));
        // Builds the label template once; without its one element the list's element type would be
        // unknown.
        if (cache_vLabel == null) {
            cache_vLabel = new ArrayList();
            cache_vLabel.add("");
        }
        setVLabel((ArrayList<String>) (ArrayList) _is.read(cache_vLabel, 4, false));
        setIStatus(_is.read(this.iStatus, 5, false));
    }

    public void setIStatus(int iStatus) {
        this.iStatus = iStatus;
    }

    public void setIType(int iType) {
        this.iType = iType;
    }

    public void setLRoomID(long lRoomID) {
        this.lRoomID = lRoomID;
    }

    public void setSTopic(String sTopic) {
        this.sTopic = sTopic;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    public void setVLabel(ArrayList<String> vLabel) {
        this.vLabel = vLabel;
    }

    /**
     * The tUser, sTopic and vLabel fields are written only when non-null, so their tags are left
     * out entirely, while the primitive fields at tags 1, 2 and 5 are always written. Renumbering
     * any tag breaks decoding by the other side.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.tUser != null) {
            _os.write(this.tUser, 0);
        }
        _os.write(this.lRoomID, 1);
        _os.write(this.iType, 2);
        if (this.sTopic != null) {
            _os.write(this.sTopic, 3);
        }
        if (this.vLabel != null) {
            _os.write(this.vLabel, 4);
        }
        _os.write(this.iStatus, 5);
    }

    /**
     * Stores the arguments through the setters as given, including null references.
     */
    public RandomGamesReq(UserId tUser, long lRoomID, int iType, String sTopic, ArrayList<String> vLabel, int iStatus) {
        setTUser(tUser);
        setLRoomID(lRoomID);
        setIType(iType);
        setSTopic(sTopic);
        setVLabel(vLabel);
        setIStatus(iStatus);
    }

    public String fullClassName() {
        return "com.calnorel.wup.randomgamesservant.RandomGamesReq";
    }

    public String className() {
        // Struct name as used in the JCE protocol, separate from the Java class name returned by
        // fullClassName.
        return "Nimo.RandomGamesReq";
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Encodes the struct with writeTo and writes the result as one byte array; createFromParcel
     * must read it back with createByteArray.
     */
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        dest.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Creator<RandomGamesReq> CREATOR = new Creator<RandomGamesReq>() {
        @Override
        public RandomGamesReq createFromParcel(Parcel source) {
            // Decodes into a fresh default instance, so any tag missing from the bytes keeps its
            // constructor default.
            byte[] _bytes = source.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(_bytes);

            RandomGamesReq _result = new RandomGamesReq();
            _result.readFrom(jceInputStream);
            return _result;
        }

        @Override
        public RandomGamesReq[] newArray(int size) {
            return new RandomGamesReq[size];
        }
    };
}
