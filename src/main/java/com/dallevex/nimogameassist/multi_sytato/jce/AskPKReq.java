/*
 * Holds a PK request in JCE form: the sender UserId at tag 0, a PKBaseInfo at tag 1 and a
 * String-to-String client-data map at tag 2. writeTo encodes only non-null fields, and readFrom
 * decodes each tag as optional, using static prototype objects to tell the stream which types to
 * build. For Parcelable the whole struct travels as one JCE byte array: writeToParcel encodes
 * through writeTo and CREATOR decodes through readFrom into a new instance, so both sides rely on
 * the same tags.
 */
package com.dallevex.nimogameassist.multi_sytato.jce;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;
import com.calnorel.wup.pkbase.PKBaseInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class AskPKReq extends JceStruct implements Cloneable, Parcelable {
    public UserId from = null;
    public PKBaseInfo pk = null;
    public Map<String, String> mpClientData = null;

    /**
     * The setters receive the fields' current null values, so a new request starts with all three
     * fields null.
     */
    public AskPKReq() {
        setFrom(this.from);
        setPk(this.pk);
        setMpClientData(this.mpClientData);
    }

    /**
     * The class implements Cloneable, so the catch is not expected to run. Object.clone makes a
     * shallow copy, so the clone shares from, pk and the map.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display((JceStruct) this.from, "from");
        displayer.display((JceStruct) this.pk, "pk");
        displayer.display(this.mpClientData, "mpClientData");
    }

    /**
     * Equality and hashCode both cover exactly the three fields through JceUtil, which keeps them
     * consistent.
     */
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(o != null && this.getClass() == o.getClass()) {
            AskPKReq other = (AskPKReq)o;
            return JceUtil.equals(this.from, other.from) && JceUtil.equals(this.pk, other.pk) && JceUtil.equals(this.mpClientData, other.mpClientData);
        } else {
            return false;
        }
    }

    public UserId getFrom() {
        return this.from;
    }

    public Map<String, String> getMpClientData() {
        return this.mpClientData;
    }

    public PKBaseInfo getPk() {
        return this.pk;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.from), JceUtil.hashCode(this.pk), JceUtil.hashCode(this.mpClientData)});
    }

    /**
     * Each prototype is created on the first read and then reused by every later read on any
     * instance. Reads pass required as false, so a missing tag is not an error.
     */
    public void readFrom(JceInputStream stream) {
        if(cache_from == null) {
            cache_from = new UserId();
        }

        this.setFrom((UserId)stream.read((JceStruct)cache_from, 0, false));
        if(cache_pk == null) {
            cache_pk = new PKBaseInfo();
        }

        this.setPk((PKBaseInfo)stream.read((JceStruct)cache_pk, 1, false));
        if(cache_mpClientData == null) {
            // The single entry gives the map decoder a sample String key type and String value
            // type.
            cache_mpClientData = new HashMap();
            cache_mpClientData.put("", "");
        }

        this.setMpClientData((Map)stream.read(cache_mpClientData, 2, false));
    }

    public void setFrom(UserId from) {
        this.from = from;
    }

    public void setMpClientData(Map<String, String> mpClientData) {
        this.mpClientData = mpClientData;
    }

    public void setPk(PKBaseInfo pk) {
        this.pk = pk;
    }

    /**
     * Null fields are left out of the output, and a reader then finds their tags absent.
     */
    public void writeTo(JceOutputStream stream) {
        if(this.from != null) {
            stream.write((JceStruct)this.from, 0);
        }

        if(this.pk != null) {
            stream.write((JceStruct)this.pk, 1);
        }

        if(this.mpClientData != null) {
            stream.write(this.mpClientData, 2);
        }

    }

    public AskPKReq(UserId from, PKBaseInfo pk, Map<String, String> mpClientData) {
        setFrom(from);
        setPk(pk);
        setMpClientData(mpClientData);
    }

    public static final Creator<AskPKReq> CREATOR = new Creator<AskPKReq>() {
        public AskPKReq createFromParcel(Parcel source) {
            // Reads back the single byte array that writeToParcel wrote.
            byte[] buffer = source.createByteArray();
            JceInputStream inputStream = new JceInputStream();
            inputStream.warp(buffer);
            AskPKReq result = new AskPKReq();
            result.readFrom(inputStream);
            return result;
        }

        public AskPKReq[] newArray(int size) {
            return new AskPKReq[size];
        }
    };

    public String className() {
        return "Nimo.AskPKReq";
    }

    public String fullClassName() {
        return "AskPKReq";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        dest.writeByteArray(os.toByteArray());
    }

    static UserId cache_from;
    static PKBaseInfo cache_pk;
    static Map<String, String> cache_mpClientData;
}
