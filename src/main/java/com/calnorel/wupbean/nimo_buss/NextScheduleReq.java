/*
 * Holds a request made of a BaseParam, two long ids (currentRoomId, eventId) and three strings
 * (language, lcid, requestSource), and converts it between the JCE wire format and Android
 * parcels. writeTo and readFrom use the same tag numbers, 0 to 5, so each side decodes what the
 * other encodes. writeToParcel and CREATOR wrap that same JCE encoding in a single parcel byte
 * array. equals, hashCode and display visit the same six fields in the same order.
 */
package com.calnorel.wupbean.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimo_buss.BaseParam;

import java.util.Arrays;

public class NextScheduleReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * This field is static, so every instance shares it. readFrom creates it once and gives it to
     * the reader only as the type template for tag 0. The BaseParam stored in the field comes from
     * the reader's return value.
     */
    static BaseParam cache_baseParam;
    public BaseParam baseParam = null;
    public long currentRoomId = 0;
    public long eventId = 0;
    public String language = "";
    public String lcid = "";
    public String requestSource = "";

    /**
     * Passes each field's own initial value back through its setter. A new request therefore
     * starts with a null baseParam, both ids at 0 and all three strings empty.
     */
    public NextScheduleReq() {
        setBaseParam(this.baseParam);
        setCurrentRoomId(this.currentRoomId);
        setEventId(this.eventId);
        setLanguage(this.language);
        setLcid(this.lcid);
        setRequestSource(this.requestSource);
    }

    public Object clone() {
        try {
            // Object.clone copies the fields one by one, so the copy and the original point to the
            // same BaseParam object.
            return (NextScheduleReq) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.baseParam, "baseParam");
        _ds.display(this.currentRoomId, "currentRoomId");
        _ds.display(this.eventId, "eventId");
        _ds.display(this.language, "language");
        _ds.display(this.lcid, "lcid");
        _ds.display(this.requestSource, "requestSource");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass means an instance of a subclass is never equal to a NextScheduleReq.
        // hashCode combines the same six fields, so equal objects get equal hashes.
        if (o != null && getClass() == o.getClass()) {
            NextScheduleReq nextScheduleReq = (NextScheduleReq) o;
            if (!JceUtil.equals(this.baseParam, nextScheduleReq.baseParam) || !JceUtil.equals(this.currentRoomId, nextScheduleReq.currentRoomId) || !JceUtil.equals(this.eventId, nextScheduleReq.eventId) || !JceUtil.equals(this.language, nextScheduleReq.language) || !JceUtil.equals(this.lcid, nextScheduleReq.lcid) || !JceUtil.equals(this.requestSource, nextScheduleReq.requestSource)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public long getCurrentRoomId() {
        return this.currentRoomId;
    }

    public long getEventId() {
        return this.eventId;
    }

    public String getLanguage() {
        return this.language;
    }

    public String getLcid() {
        return this.lcid;
    }

    public String getRequestSource() {
        return this.requestSource;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.currentRoomId), JceUtil.hashCode(this.eventId), JceUtil.hashCode(this.language), JceUtil.hashCode(this.lcid), JceUtil.hashCode(this.requestSource)});
    }

    /**
     * Each read asks for the tag that writeTo used, with required set to false. For the long
     * fields, a missing tag returns the current value, so a fresh object whose tag 1 is missing
     * keeps currentRoomId at 0.
     */
    public void readFrom(JceInputStream _is) {
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        setBaseParam((BaseParam) _is.read(cache_baseParam, 0, false));
        setCurrentRoomId(_is.read(this.currentRoomId, 1, false));
        setEventId(_is.read(this.eventId, 2, false));
        // readString takes no fallback value, so a missing tag 3, 4 or 5 sets the field to null
        // instead of keeping the empty string.
        setLanguage(_is.readString(3, false));
        setLcid(_is.readString(4, false));
        setRequestSource(_is.readString(5, false));
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public void setCurrentRoomId(long currentRoomId) {
        this.currentRoomId = currentRoomId;
    }

    public void setEventId(long eventId) {
        this.eventId = eventId;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLcid(String lcid) {
        this.lcid = lcid;
    }

    public void setRequestSource(String requestSource) {
        this.requestSource = requestSource;
    }

    /**
     * Null object and string fields are skipped, but both ids are always written. A null language
     * is therefore absent on the wire and comes back from readFrom as null, while an empty string
     * is written and comes back empty.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.baseParam != null) {
            _os.write(this.baseParam, 0);
        }
        _os.write(this.currentRoomId, 1);
        _os.write(this.eventId, 2);
        if (this.language != null) {
            _os.write(this.language, 3);
        }
        if (this.lcid != null) {
            _os.write(this.lcid, 4);
        }
        if (this.requestSource != null) {
            _os.write(this.requestSource, 5);
        }
    }

    /**
     * Encodes the whole struct with writeTo and stores it as one byte array for CREATOR to unpack.
     * The flags are not used.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream outputStream = new JceOutputStream();
        writeTo(outputStream);
        parcel.writeByteArray(outputStream.toByteArray());
    }

    public NextScheduleReq(BaseParam baseParam, long currentRoomId, long eventId, String language, String lcid, String requestSource) {
        setBaseParam(baseParam);
        setCurrentRoomId(currentRoomId);
        setEventId(eventId);
        setLanguage(language);
        setLcid(lcid);
        setRequestSource(requestSource);
    }

    public String className() {
        return "NimoBuss.NextScheduleReq";
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.NextScheduleReq";
    }

    public static final Parcelable.Creator<NextScheduleReq> CREATOR = new Parcelable.Creator<NextScheduleReq>() {
        public NextScheduleReq createFromParcel(Parcel parcel) {
            // Expects exactly the byte array that writeToParcel wrote. The default object built
            // here is then filled by readFrom.
            byte[] bytes = parcel.createByteArray();
            JceInputStream inputStream = new JceInputStream();
            inputStream.warp(bytes);
            NextScheduleReq nextScheduleReq = new NextScheduleReq();
            nextScheduleReq.readFrom(inputStream);
            return nextScheduleReq;
        }

        public NextScheduleReq[] newArray(int size) {
            return new NextScheduleReq[size];
        }
    };
}
