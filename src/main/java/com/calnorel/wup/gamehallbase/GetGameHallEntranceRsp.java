/*
 * Holds a response made of a numeric result code, a message and a list of GameHallInfo entries,
 * and converts it to and from JCE tagged binary form. writeTo puts the three fields under tags 0,
 * 1 and 2, and readFrom reads the same tags back through the setters. The Parcelable methods wrap
 * that encoding in one byte array, so an instance can be put into and taken out of an Android
 * Parcel. Every instance shares one static prototype list that readFrom uses to decode the entries
 * under tag 2.
 */
package com.calnorel.wup.gamehallbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class GetGameHallEntranceRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Rebuilds an instance by reading the single byte array written by writeToParcel and decoding
     * it with readFrom. The two sides must stay paired, because the parcel holds nothing else.
     */
    public static final Creator<GetGameHallEntranceRsp> CREATOR = new Creator<GetGameHallEntranceRsp>() {
        public GetGameHallEntranceRsp createFromParcel(Parcel in) {
            byte[] bytes = in.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(bytes);
            GetGameHallEntranceRsp data = new GetGameHallEntranceRsp();
            data.readFrom(jis);
            return data;
        }

        public GetGameHallEntranceRsp[] newArray(int size) {
            return new GetGameHallEntranceRsp[size];
        }
    };
    /**
     * Prototype holding one empty GameHallInfo. It is created on the first readFrom and then
     * reused by every instance, and the decoder takes its one element as the template for each
     * list entry.
     */
    static ArrayList<GameHallInfo> cache_vInfos;
    public int iCode = 0;
    public String sMessage = "";
    public ArrayList<GameHallInfo> vInfos = null;

    /**
     * The setters are plain assignments, so this constructor only re-stores the field defaults:
     * code 0, an empty message and a null list.
     */
    public GetGameHallEntranceRsp() {
        setICode(this.iCode);
        setSMessage(this.sMessage);
        setVInfos(this.vInfos);
    }

    public GetGameHallEntranceRsp(int iCode, String sMessage, ArrayList<GameHallInfo> vInfos) {
        setICode(iCode);
        setSMessage(sMessage);
        setVInfos(vInfos);
    }

    public String className() {
        return "Nimo.GetGameHallEntranceRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.gamehallbase.GetGameHallEntranceRsp";
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public int getICode() {
        return this.iCode;
    }

    public void setSMessage(String sMessage) {
        this.sMessage = sMessage;
    }

    public String getSMessage() {
        return this.sMessage;
    }

    public void setVInfos(ArrayList<GameHallInfo> vInfos) {
        this.vInfos = vInfos;
    }

    public ArrayList<GameHallInfo> getVInfos() {
        return this.vInfos;
    }

    public void display(StringBuilder sb, int l) {
        JceDisplayer _os = new JceDisplayer(sb, l);
        _os.display(this.iCode, "iCode");
        _os.display(this.sMessage, "sMessage");
        _os.display(this.vInfos, "vInfos");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetGameHallEntranceRsp t = (GetGameHallEntranceRsp) o;
        // equals compares all three fields through JceUtil, and hashCode below hashes the same
        // three, so equal objects get equal hashes. A new field must be added to both.
        if (JceUtil.equals(this.iCode, t.iCode) && JceUtil.equals(this.sMessage, t.sMessage) && JceUtil.equals(this.vInfos, t.vInfos)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sMessage), JceUtil.hashCode(this.vInfos)});
    }

    /**
     * Object.clone makes a shallow copy, so the clone shares the same vInfos list as the original.
     * The catch cannot fire, because the class implements Cloneable.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.iCode, 0);
        // A null message or list is left out of the stream instead of being written, so on the
        // reading side it shows up as a missing tag.
        if (this.sMessage != null) {
            _os.write(this.sMessage, 1);
        }
        if (this.vInfos != null) {
            _os.write(this.vInfos, 2);
        }
    }

    public void readFrom(JceInputStream _is) {
        // Passing the current value as the default, with required set to false, means a missing
        // tag 0 leaves iCode unchanged, which is 0 on a new instance.
        setICode(_is.read(this.iCode, 0, false));
        setSMessage(_is.readString(1, false));
        if (cache_vInfos == null) {
            cache_vInfos = new ArrayList<>();
            cache_vInfos.add(new GameHallInfo());
        }
        setVInfos((ArrayList) _is.read(cache_vInfos, 2, false));
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Encodes with writeTo and stores the bytes as one array. The flags are not used.
     */
    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        out.writeByteArray(jos.toByteArray());
    }
}
