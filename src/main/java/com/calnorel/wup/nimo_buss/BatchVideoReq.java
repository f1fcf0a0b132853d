/*
 * Carries a request made of a BaseParam, a list of Long ids and a language string, encoded as JCE
 * tags 0, 1 and 2, and passed through Android Parcels as those same JCE bytes. Each field is
 * optional on the wire: writeTo leaves out any field that is null, and readFrom reads none of them
 * as required. The Parcel path reuses readFrom and writeTo, so those two methods must keep the
 * same tag-to-field mapping.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class BatchVideoReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * These static templates are shared by all instances and built on the first readFrom: an empty
     * BaseParam for tag 0 and a one-element list holding 0L for tag 1, which guide what the reader
     * decodes.
     */
    static BaseParam cache_baseParam;
    static ArrayList<Long> cache_idList;
    public static final Parcelable.Creator<BatchVideoReq> CREATOR = new Parcelable.Creator<BatchVideoReq>() {

        @Override // android.os.Parcelable.Creator
        public BatchVideoReq createFromParcel(Parcel parcel) {
            // Decodes the bytes that writeToParcel wrote into a new object through readFrom.
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            BatchVideoReq batchVideoReq = new BatchVideoReq();
            batchVideoReq.readFrom(jceInputStream);
            return batchVideoReq;
        }

        @Override // android.os.Parcelable.Creator
        public BatchVideoReq[] newArray(int size) {
            return new BatchVideoReq[size];
        }
    };
    public BaseParam baseParam = null;
    public ArrayList<Long> idList = null;
    public String language = "";

    /**
     * Passes the defaults through the setters, which leaves baseParam and idList null and language
     * empty.
     */
    public BatchVideoReq() {
        setBaseParam(this.baseParam);
        setIdList(this.idList);
        setLanguage(this.language);
    }

    public BatchVideoReq(BaseParam baseParam, ArrayList<Long> idList, String language) {
        setBaseParam(baseParam);
        setIdList(idList);
        setLanguage(language);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BatchVideoReq batchVideoReq = (BatchVideoReq) obj;
        // Compares the three fields in the same order that hashCode folds them, which keeps the
        // two methods consistent.
        return JceUtil.equals(this.baseParam, batchVideoReq.baseParam) && JceUtil.equals(this.idList, batchVideoReq.idList) && JceUtil.equals(this.language, batchVideoReq.language);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.idList), JceUtil.hashCode(this.language)});
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        // The cached BaseParam only guides decoding; the setter stores whatever the reader returns
        // for tag 0.
        setBaseParam((BaseParam) jceInputStream.read(cache_baseParam, 0, false));
        if (cache_idList == null) {
            cache_idList = new ArrayList<>();
            cache_idList.add(0L);
        }
        // The cast is unchecked; the element type comes from the 0L template, not from the
        // declared generic type.
        setIdList((ArrayList) jceInputStream.read(cache_idList, 1, false));
        setLanguage(jceInputStream.readString(2, false));
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Every field is optional here, so a request with all three fields null writes nothing and
        // encodes to an empty byte array.
        if (this.baseParam != null) {
            jceOutputStream.write(this.baseParam, 0);
        }
        if (this.idList != null) {
            jceOutputStream.write(this.idList, 1);
        }
        if (this.language != null) {
            jceOutputStream.write(this.language, 2);
        }
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.baseParam, "baseParam");
        jceDisplayer.display(this.idList, "idList");
        jceDisplayer.display(this.language, "language");
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public ArrayList<Long> getIdList() {
        return this.idList;
    }

    public void setIdList(ArrayList<Long> idList) {
        this.idList = idList;
    }

    public String getLanguage() {
        return this.language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String className() {
        return "NimoBuss.BatchVideoReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.BatchVideoReq";
    }

    @Override
    public Object clone() {
        try {
            // The shallow copy shares baseParam and idList with the original, so changes to the
            // list show up in both.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // The flags are ignored; the object is encoded with writeTo and stored as a single byte
        // array for createFromParcel to unwrap.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
