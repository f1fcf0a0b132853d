/*
 * Holds the reply that pairs with a random-games request: a result code, room ID, type, value,
 * topic, label list and status, encoded in JCE tagged binary form. writeTo and readFrom map the
 * fields to tags 0 to 6. The Parcelable support wraps that same encoding in a single byte array,
 * and a static list template guides how labels are decoded.
 */
package com.calnorel.wup.randomgamesservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class RandomGamesRsp extends JceStruct implements Cloneable, Parcelable {

    /**
     * Template list shared by all instances; its one empty string tells the stream to decode tag 5
     * as a list of strings.
     */
    static ArrayList<String> cache_vLabel;

    public int iCode = 0;
    public long lRoomID = 0;
    public int iType = 0;
    public int iValue = 0;
    public String sTopic = "";
    public ArrayList<String> vLabel = null;
    public int iStatus = 0;

    /**
     * Leaves each field at its declared default: zeros, an empty topic and null labels.
     */
    public RandomGamesRsp() {
        setICode(iCode);
        setLRoomID(lRoomID);
        setIType(iType);
        setIValue(iValue);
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
        _ds.display(this.iCode, "iCode");
        _ds.display(this.lRoomID, "lRoomID");
        _ds.display(this.iType, "iType");
        _ds.display(this.iValue, "iValue");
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
        RandomGamesRsp t = (RandomGamesRsp) o;
        // Field-by-field comparison through JceUtil, covering the same seven fields that hashCode
        // combines, so equal responses hash alike.
        return JceUtil.equals(this.iCode, t.iCode) && JceUtil.equals(this.lRoomID,
                t.lRoomID) && JceUtil.equals(this.iType, t.iType) && JceUtil.equals(this.iValue, t.iValue)
                && JceUtil.equals(this.sTopic, t.sTopic) && JceUtil.equals(this.vLabel, t.vLabel) &&
                JceUtil.equals(this.iStatus, t.iStatus);
    }

    public ArrayList<String> getVLabel() {
        return this.vLabel;
    }

    public int getICode() {
        return this.iCode;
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

    public int getIValue() {
        return this.iValue;
    }

    public long getLRoomID() {
        return this.lRoomID;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.lRoomID),
                JceUtil.hashCode(this.iType), JceUtil.hashCode(this.iValue), JceUtil.hashCode(this.sTopic),
                JceUtil.hashCode(this.vLabel), JceUtil.hashCode(this.iStatus)});
    }

    /**
     * Tags here differ from the request: sTopic is tag 4 and vLabel tag 5, since matching is by
     * tag number, not by field name. Because each read passes required as false, an absent tag
     * yields the fallback value passed in.
     */
    public void readFrom(JceInputStream _is) {
        setICode(_is.read(this.iCode, 0, false));
        setLRoomID(_is.read(this.lRoomID, 1, false));
        setIType(_is.read(this.iType, 2, false));
        setIValue(_is.read(this.iValue, 3, false));
        setSTopic(_is.readString(4, false));
        // Creates the label template on first use; decoding needs one sample element to know the
        // element type.
        if (cache_vLabel == null) {
            cache_vLabel = new ArrayList();
            cache_vLabel.add("");
        }
        setVLabel((ArrayList<String>) (ArrayList) _is.read(cache_vLabel, 5, false));
        setIStatus(_is.read(this.iStatus, 6, false));
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public void setIStatus(int iStatus) {
        this.iStatus = iStatus;
    }

    public void setIType(int iType) {
        this.iType = iType;
    }

    public void setIValue(int iValue) {
        this.iValue = iValue;
    }

    public void setLRoomID(long lRoomID) {
        this.lRoomID = lRoomID;
    }

    public void setSTopic(String sTopic) {
        this.sTopic = sTopic;
    }

    public void setVLabel(ArrayList<String> vLabel) {
        this.vLabel = vLabel;
    }

    /**
     * The five primitive fields, iCode, lRoomID, iType, iValue and iStatus, are always written.
     * sTopic and vLabel are written only when non-null, so a null topic leaves tag 4 absent and a
     * reader falls back to its default.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iCode, 0);
        _os.write(this.lRoomID, 1);
        _os.write(this.iType, 2);
        _os.write(this.iValue, 3);
        if (this.sTopic != null) {
            _os.write(this.sTopic, 4);
        }
        if (this.vLabel != null) {
            _os.write(this.vLabel, 5);
        }
        _os.write(this.iStatus, 6);
    }

    /**
     * Assigns each argument through its setter without copying or checking, so a passed label list
     * stays shared with the caller.
     */
    public RandomGamesRsp(int iCode, long lRoomID, int iType, int iValue, String sTopic, ArrayList<String> vLabel,
                          int iStatus) {
        setICode(iCode);
        setLRoomID(lRoomID);
        setIType(iType);
        setIValue(iValue);
        setSTopic(sTopic);
        setVLabel(vLabel);
        setIStatus(iStatus);
    }

    public String fullClassName() {
        return "com.calnorel.wup.randomgamesservant.RandomGamesRsp";
    }

    public String className() {
        // Protocol-level struct name, which differs from the Java package path returned by
        // fullClassName.
        return "Nimo.RandomGamesRsp";
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Serialises through writeTo and stores the bytes as one array entry, which is the layout
     * createFromParcel expects.
     */
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        dest.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Creator<RandomGamesRsp> CREATOR = new Creator<RandomGamesRsp>() {
        @Override
        public RandomGamesRsp createFromParcel(Parcel source) {
            // Reads the byte array, wraps it in a JceInputStream and fills a default-constructed
            // response, so fields absent from the bytes keep their defaults.
            byte[] _bytes = source.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(_bytes);

            RandomGamesRsp _result = new RandomGamesRsp();
            _result.readFrom(jceInputStream);
            return _result;
        }

        @Override
        public RandomGamesRsp[] newArray(int size) {
            return new RandomGamesRsp[size];
        }
    };
}
