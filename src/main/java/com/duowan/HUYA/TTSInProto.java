/*
 * Carries nine request fields as a JCE struct with tags 0 to 8 in declaration order: three
 * strings, two longs, another string, then three ints. Both constructors and readFrom assign every
 * field through its setter, so logic added to a setter also runs on construction and decode,
 * although the public fields can still be assigned directly. writeTo and readFrom must use the
 * same tag for each field, and the Parcel methods reuse them by wrapping the JCE bytes in one byte
 * array. equals, hashCode and display cover the same nine fields.
 */
package com.duowan.HUYA;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class TTSInProto extends JceStruct implements Cloneable, Parcelable {
    public String text = "";
    public String request_id = "";
    public String spkr = "";
    public long stream = 0;
    public long stream_mode = 0;
    public String enc = "";
    public int vol = 0;
    public int spd = 0;
    public int srt = 0;

    public TTSInProto() {
        // Runs each field's initial value back through its setter, so a fresh instance keeps the
        // defaults "" and 0.
        setText(this.text);
        setRequest_id(this.request_id);
        setSpkr(this.spkr);
        setStream(this.stream);
        setStream_mode(this.stream_mode);
        setEnc(this.enc);
        setVol(this.vol);
        setSpd(this.spd);
        setSrt(this.srt);
    }

    @Override
    public Object clone() {
        // Returns null instead of throwing if cloning is refused.
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    @Override
    public void display(StringBuilder sb, int level) {
        // Appends each of the nine fields into sb, labelled by name, at the given indent level.
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.text, "text");
        jceDisplayer.display(this.request_id, "request_id");
        jceDisplayer.display(this.spkr, "spkr");
        jceDisplayer.display(this.stream, "stream");
        jceDisplayer.display(this.stream_mode, "stream_mode");
        jceDisplayer.display(this.enc, "enc");
        jceDisplayer.display(this.vol, "vol");
        jceDisplayer.display(this.spd, "spd");
        jceDisplayer.display(this.srt, "srt");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TTSInProto other = (TTSInProto) obj;
        // Compares all nine fields in tag order, so any change to the field list must also update
        // hashCode, display, readFrom and writeTo.
        return JceUtil.equals(this.text, other.text) && JceUtil.equals(this.request_id, other.request_id) && JceUtil.equals(this.spkr, other.spkr) && JceUtil.equals(this.stream, other.stream) && JceUtil.equals(this.stream_mode, other.stream_mode) && JceUtil.equals(this.enc, other.enc) && JceUtil.equals(this.vol, other.vol) && JceUtil.equals(this.spd, other.spd) && JceUtil.equals(this.srt, other.srt);
    }

    public String getEnc() {
        return this.enc;
    }

    public String getRequest_id() {
        return this.request_id;
    }

    public int getSpd() {
        return this.spd;
    }

    public String getSpkr() {
        return this.spkr;
    }

    public int getSrt() {
        return this.srt;
    }

    public long getStream() {
        return this.stream;
    }

    public long getStream_mode() {
        return this.stream_mode;
    }

    public String getText() {
        return this.text;
    }

    public int getVol() {
        return this.vol;
    }

    @Override
    public int hashCode() {
        // Each field's hash goes into an int array that Arrays.hashCode combines by position, so
        // the field order affects the result.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.text), JceUtil.hashCode(this.request_id), JceUtil.hashCode(this.spkr), JceUtil.hashCode(this.stream), JceUtil.hashCode(this.stream_mode), JceUtil.hashCode(this.enc), JceUtil.hashCode(this.vol), JceUtil.hashCode(this.spd), JceUtil.hashCode(this.srt)});
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // String fields are read by tag with no fallback argument, whereas numeric fields pass
        // their current value, which is kept if the tag is missing.
        setText(jceInputStream.readString(0, false));
        setRequest_id(jceInputStream.readString(1, false));
        setSpkr(jceInputStream.readString(2, false));
        // stream and stream_mode are longs at tags 3 and 4, while vol, spd and srt are ints at
        // tags 6 to 8.
        setStream(jceInputStream.read(this.stream, 3, false));
        setStream_mode(jceInputStream.read(this.stream_mode, 4, false));
        setEnc(jceInputStream.readString(5, false));
        setVol(jceInputStream.read(this.vol, 6, false));
        setSpd(jceInputStream.read(this.spd, 7, false));
        setSrt(jceInputStream.read(this.srt, 8, false));
    }

    public void setEnc(String enc) {
        this.enc = enc;
    }

    public void setRequest_id(String requestId) {
        this.request_id = requestId;
    }

    public void setSpd(int spd) {
        this.spd = spd;
    }

    public void setSpkr(String spkr) {
        this.spkr = spkr;
    }

    public void setSrt(int srt) {
        this.srt = srt;
    }

    public void setStream(long stream) {
        this.stream = stream;
    }

    public void setStream_mode(long streamMode) {
        this.stream_mode = streamMode;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setVol(int vol) {
        this.vol = vol;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Null strings are skipped, so their tags are absent from the output; the numbers at tags
        // 3, 4 and 6 to 8 are always written.
        if (this.text != null) {
            jceOutputStream.write(this.text, 0);
        }
        if (this.request_id != null) {
            jceOutputStream.write(this.request_id, 1);
        }
        if (this.spkr != null) {
            jceOutputStream.write(this.spkr, 2);
        }
        jceOutputStream.write(this.stream, 3);
        jceOutputStream.write(this.stream_mode, 4);
        if (this.enc != null) {
            jceOutputStream.write(this.enc, 5);
        }
        jceOutputStream.write(this.vol, 6);
        jceOutputStream.write(this.spd, 7);
        jceOutputStream.write(this.srt, 8);
    }

    /**
     * Assigns all nine fields through the setters in tag order without checking any argument, so
     * null strings are accepted and later left out by writeTo.
     */
    public TTSInProto(String text, String requestId, String spkr, long stream, long streamMode, String enc, int vol, int spd, int srt) {
        setText(text);
        setRequest_id(requestId);
        setSpkr(spkr);
        setStream(stream);
        setStream_mode(streamMode);
        setEnc(enc);
        setVol(vol);
        setSpd(spd);
        setSrt(srt);
    }

    public String className() {
        // Short name, without the package prefix that fullClassName adds.
        return "HUYA.TTSInProto";
    }

    public String fullClassName() {
        return "com.duowan.HUYA.TTSInProto";
    }

    public static final Parcelable.Creator<TTSInProto> CREATOR = new Parcelable.Creator<TTSInProto>() {
        @Override
        public TTSInProto createFromParcel(Parcel parcel) {
            // Reads back the single byte array written by writeToParcel and decodes it into a new
            // instance through readFrom.
            byte[] data = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(data);
            TTSInProto proto = new TTSInProto();
            proto.readFrom(jceInputStream);
            return proto;
        }

        @Override
        public TTSInProto[] newArray(int size) {
            return new TTSInProto[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Encodes the whole struct with writeTo and stores the result as one byte array; the flags
        // argument is not used.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
