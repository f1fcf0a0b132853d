/*
 * Request model bundling a nested EventScheduleReq with country code, app language, content
 * language and a user id, stored in the Jce tagged format and transportable through an Android
 * Parcel. The wire layout runs from tag 0 for eventScheduleReq to tag 4 for lUid, and writeTo and
 * readFrom must keep the same numbering. The Parcel methods encode the whole struct into one byte
 * array and decode it back through readFrom. The static cache_eventScheduleReq is created on the
 * first decode and then reused by every instance.
 */
package com.calnorel.wup.tafsearchuimodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class SwitchEventScheduleReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Tag 0; null by default and not written while null.
     */
    public EventScheduleReq eventScheduleReq = null;

    /**
     * Tags 1 to 3 hold the three strings, each skipped on write when null.
     */
    public String countryCode = "";

    public String appLang = "";

    public String contentLang = "";

    /**
     * Tag 4; a primitive, so it is always written, with a default of 0.
     */
    public long lUid = 0L;

    /**
     * Passes every declared default through its setter; CREATOR decodes into an instance made by
     * this constructor.
     */
    public SwitchEventScheduleReq() {
        this.setEventScheduleReq(this.eventScheduleReq);
        this.setCountryCode(this.countryCode);
        this.setAppLang(this.appLang);
        this.setContentLang(this.contentLang);
        this.setLUid(this.lUid);
    }

    /**
     * Returns null if super.clone throws CloneNotSupportedException, since the catch block
     * swallows it.
     */
    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return o;
    }

    @Override
    public void display(StringBuilder _out, int _level) {
        JceDisplayer _ds = new JceDisplayer(_out, _level);
        _ds.display(this.eventScheduleReq, "eventScheduleReq");
        _ds.display(this.countryCode, "countryCode");
        _ds.display(this.appLang, "appLang");
        _ds.display(this.contentLang, "contentLang");
        _ds.display(this.lUid, "lUid");
    }

    /**
     * Compares five fields in tag order and returns false at the first mismatch; for example two
     * requests that differ only in lUid, 1 versus 2, pass the first four checks and fail on the
     * last one. Objects of different classes, including subclasses, never compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            SwitchEventScheduleReq _t = (SwitchEventScheduleReq) o;
            return !JceUtil.equals(this.eventScheduleReq, _t.eventScheduleReq) ?
                    false :
                    (!JceUtil.equals(this.countryCode, _t.countryCode) ?
                    false :
                    (!JceUtil.equals(this.appLang, _t.appLang) ?
                    false :
                    (!JceUtil.equals(this.contentLang, _t.contentLang) ?
                    false :
                    JceUtil.equals(this.lUid, _t.lUid))));
        } else {
            return false;
        }
    }

    public String getAppLang() {
        return this.appLang;
    }

    public String getContentLang() {
        return this.contentLang;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public EventScheduleReq getEventScheduleReq() {
        return this.eventScheduleReq;
    }

    public long getLUid() {
        return this.lUid;
    }

    /**
     * Hashes the five fields that equals compares, in the same order, so equal requests produce
     * equal hash codes.
     */
    @Override
    public int hashCode() {
        int[] _seed = new int[]{JceUtil.hashCode(this.eventScheduleReq), JceUtil.hashCode(this.countryCode), JceUtil.hashCode(this.appLang), JceUtil.hashCode(this.contentLang), JceUtil.hashCode(this.lUid)};
        return Arrays.hashCode(_seed);
    }

    /**
     * Reads tags 0 to 4 in order, and passes false for each so that none of them is required.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        // An empty EventScheduleReq is the prototype the stream uses to decode tag 0; it is built
        // once and shared through the static field.
        if (cache_eventScheduleReq == null) {
            cache_eventScheduleReq = new EventScheduleReq();
        }
        this.setEventScheduleReq((EventScheduleReq)_is.read(cache_eventScheduleReq, 0, false));
        this.setCountryCode(_is.readString(1, false));
        this.setAppLang(_is.readString(2, false));
        this.setContentLang(_is.readString(3, false));
        // The current lUid, 0 on a fresh instance, is passed in as the value kept when tag 4 is
        // absent.
        this.setLUid(_is.read(this.lUid, 4, false));
    }

    public void setAppLang(String appLang) {
        this.appLang = appLang;
    }

    public void setContentLang(String contentLang) {
        this.contentLang = contentLang;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setEventScheduleReq(EventScheduleReq eventScheduleReq) {
        this.eventScheduleReq = eventScheduleReq;
    }

    public void setLUid(long lUid) {
        this.lUid = lUid;
    }

    /**
     * Tag numbers must match readFrom; a null object or string is left out, so it never reaches
     * the output.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.eventScheduleReq != null) {
            _os.write(this.eventScheduleReq, 0);
        }

        if (this.countryCode != null) {
            _os.write(this.countryCode, 1);
        }

        if (this.appLang != null) {
            _os.write(this.appLang, 2);
        }

        if (this.contentLang != null) {
            _os.write(this.contentLang, 3);
        }

        // Written unconditionally because a long cannot be null.
        _os.write(this.lUid, 4);
    }

    /**
     * Sets all five fields through the setters, with no null checks; any null field is simply left
     * out by writeTo.
     */
    public SwitchEventScheduleReq(EventScheduleReq eventScheduleReq, String countryCode, String appLang, String contentLang, long lUid) {
        this.setEventScheduleReq(eventScheduleReq);
        this.setCountryCode(countryCode);
        this.setAppLang(appLang);
        this.setContentLang(contentLang);
        this.setLUid(lUid);
    }

    /**
     * Jce struct name, as opposed to the Java class name returned by fullClassName.
     */
    public String className() {
        return "NimoAnalysis.SwitchEventScheduleReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.tafsearchuimodel.SwitchEventScheduleReq";
    }

    static EventScheduleReq cache_eventScheduleReq;

    /**
     * Returning 0 declares that no file descriptors are among the parcelled contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Encodes all five fields with writeTo and writes the result as a single byte array; flags are
     * unused.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream out = new JceOutputStream();
        writeTo(out);
        dest.writeByteArray(out.toByteArray());
    }

    /**
     * Reads the byte array written by writeToParcel, wraps it in a JceInputStream and fills a
     * fresh default request through readFrom.
     */
    public static final Creator<SwitchEventScheduleReq> CREATOR = new Creator<SwitchEventScheduleReq>() {

        @Override
        public SwitchEventScheduleReq createFromParcel(Parcel source) {
            byte[] bs = source.createByteArray();
            JceInputStream in = new JceInputStream();
            in.warp(bs);
            SwitchEventScheduleReq req = new SwitchEventScheduleReq();
            req.readFrom(in);
            return req;
        }

        @Override
        public SwitchEventScheduleReq[] newArray(int size) {
            return new SwitchEventScheduleReq[size];
        }
    };
}
