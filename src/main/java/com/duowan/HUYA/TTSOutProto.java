/*
 * Carries a fourteen-field response as a JCE struct, tagged 0 to 13 in declaration order: status
 * values, a request id, a float cost, a raw byte array, and further int and string settings.
 * Construction and decoding set every field through its setter, and writeTo encodes the fields
 * back under the same tags while skipping null references. Parcel transfer wraps those JCE bytes
 * in a single byte array, and CREATOR rebuilds an instance through readFrom. The static one-byte
 * sample array cache_audio is created lazily on the first decode and shared by all instances.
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

public class TTSOutProto extends JceStruct implements Cloneable, Parcelable {
    public int retcode = 0;
    public String retmsg = "";
    public String request_id = "";
    public float retcost = 0.0F;
    public byte[] audio = null;
    public int _final = 0;
    public int retno = 0;
    public String enc = "";
    public int pcm_sr = 0;
    public int opus_sr = 0;
    public int opus_ch = 0;
    public int opus_br = 0;
    public int opus_fs = 0;
    public String srt = "";

    public TTSOutProto() {
        // Passes each field's initial value back through its setter, so audio stays null, the
        // strings stay "" and the numbers stay 0.
        setRetcode(this.retcode);
        setRetmsg(this.retmsg);
        setRequest_id(this.request_id);
        setRetcost(this.retcost);
        setAudio(this.audio);
        set_final(this._final);
        setRetno(this.retno);
        setEnc(this.enc);
        setPcm_sr(this.pcm_sr);
        setOpus_sr(this.opus_sr);
        setOpus_ch(this.opus_ch);
        setOpus_br(this.opus_br);
        setOpus_fs(this.opus_fs);
        setSrt(this.srt);
    }

    @Override
    public Object clone() {
        // Gives null instead of an exception if cloning is refused.
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    @Override
    public void display(StringBuilder sb, int level) {
        // Appends each of the fourteen fields into sb, labelled by name, at the given indent
        // level.
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.retcode, "retcode");
        jceDisplayer.display(this.retmsg, "retmsg");
        jceDisplayer.display(this.request_id, "request_id");
        jceDisplayer.display(this.retcost, "retcost");
        jceDisplayer.display(this.audio, "audio");
        jceDisplayer.display(this._final, "_final");
        jceDisplayer.display(this.retno, "retno");
        jceDisplayer.display(this.enc, "enc");
        jceDisplayer.display(this.pcm_sr, "pcm_sr");
        jceDisplayer.display(this.opus_sr, "opus_sr");
        jceDisplayer.display(this.opus_ch, "opus_ch");
        jceDisplayer.display(this.opus_br, "opus_br");
        jceDisplayer.display(this.opus_fs, "opus_fs");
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
        TTSOutProto other = (TTSOutProto) obj;
        // Compares all fourteen fields in tag order; keep this list in step with hashCode,
        // display, readFrom and writeTo whenever a field is added.
        return JceUtil.equals(this.retcode, other.retcode) && JceUtil.equals(this.retmsg, other.retmsg) && JceUtil.equals(this.request_id, other.request_id) && JceUtil.equals(this.retcost, other.retcost) && JceUtil.equals(this.audio, other.audio) && JceUtil.equals(this._final, other._final) && JceUtil.equals(this.retno, other.retno) && JceUtil.equals(this.enc, other.enc) && JceUtil.equals(this.pcm_sr, other.pcm_sr) && JceUtil.equals(this.opus_sr, other.opus_sr) && JceUtil.equals(this.opus_ch, other.opus_ch) && JceUtil.equals(this.opus_br, other.opus_br) && JceUtil.equals(this.opus_fs, other.opus_fs) && JceUtil.equals(this.srt, other.srt);
    }

    public byte[] getAudio() {
        return this.audio;
    }

    public String getEnc() {
        return this.enc;
    }

    public int getOpus_br() {
        return this.opus_br;
    }

    public int getOpus_ch() {
        return this.opus_ch;
    }

    public int getOpus_fs() {
        return this.opus_fs;
    }

    public int getOpus_sr() {
        return this.opus_sr;
    }

    public int getPcm_sr() {
        return this.pcm_sr;
    }

    public String getRequest_id() {
        return this.request_id;
    }

    public int getRetcode() {
        return this.retcode;
    }

    public float getRetcost() {
        return this.retcost;
    }

    public String getRetmsg() {
        return this.retmsg;
    }

    public int getRetno() {
        return this.retno;
    }

    public String getSrt() {
        return this.srt;
    }

    public int get_final() {
        return this._final;
    }

    @Override
    public int hashCode() {
        // Field hashes are combined by position through Arrays.hashCode, so reordering the array
        // changes every hash.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.retcode), JceUtil.hashCode(this.retmsg), JceUtil.hashCode(this.request_id), JceUtil.hashCode(this.retcost), JceUtil.hashCode(this.audio), JceUtil.hashCode(this._final), JceUtil.hashCode(this.retno), JceUtil.hashCode(this.enc), JceUtil.hashCode(this.pcm_sr), JceUtil.hashCode(this.opus_sr), JceUtil.hashCode(this.opus_ch), JceUtil.hashCode(this.opus_br), JceUtil.hashCode(this.opus_fs), JceUtil.hashCode(this.srt)});
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Numeric reads pass the current field value as the fallback for a missing tag, while the
        // string reads at tags 1, 2, 7 and 13 take no fallback.
        setRetcode(jceInputStream.read(this.retcode, 0, false));
        setRetmsg(jceInputStream.readString(1, false));
        setRequest_id(jceInputStream.readString(2, false));
        setRetcost(jceInputStream.read(this.retcost, 3, false));
        // Tag 4 is decoded using cache_audio as a type sample that tells the stream a byte array
        // is expected; the sample is built once and kept for later reads.
        if (cache_audio == null) {
            byte[] sample = new byte[1];
            cache_audio = sample;
            sample[0] = 0;
        }
        setAudio(jceInputStream.read(cache_audio, 4, false));
        // Tags 5 to 12 hold ints, except enc, which is a string at tag 7; srt at tag 13 is a
        // string here, unlike the int srt in TTSInProto.
        set_final(jceInputStream.read(this._final, 5, false));
        setRetno(jceInputStream.read(this.retno, 6, false));
        setEnc(jceInputStream.readString(7, false));
        setPcm_sr(jceInputStream.read(this.pcm_sr, 8, false));
        setOpus_sr(jceInputStream.read(this.opus_sr, 9, false));
        setOpus_ch(jceInputStream.read(this.opus_ch, 10, false));
        setOpus_br(jceInputStream.read(this.opus_br, 11, false));
        setOpus_fs(jceInputStream.read(this.opus_fs, 12, false));
        setSrt(jceInputStream.readString(13, false));
    }

    /**
     * Stores the reference it is given; the array is not copied.
     */
    public void setAudio(byte[] audio) {
        this.audio = audio;
    }

    public void setEnc(String enc) {
        this.enc = enc;
    }

    public void setOpus_br(int opusBr) {
        this.opus_br = opusBr;
    }

    public void setOpus_ch(int opusCh) {
        this.opus_ch = opusCh;
    }

    public void setOpus_fs(int opusFs) {
        this.opus_fs = opusFs;
    }

    public void setOpus_sr(int opusSr) {
        this.opus_sr = opusSr;
    }

    public void setPcm_sr(int pcmSr) {
        this.pcm_sr = pcmSr;
    }

    public void setRequest_id(String requestId) {
        this.request_id = requestId;
    }

    public void setRetcode(int retcode) {
        this.retcode = retcode;
    }

    public void setRetcost(float retcost) {
        this.retcost = retcost;
    }

    public void setRetmsg(String retmsg) {
        this.retmsg = retmsg;
    }

    public void setRetno(int retno) {
        this.retno = retno;
    }

    public void setSrt(String srt) {
        this.srt = srt;
    }

    public void set_final(int finalFlag) {
        this._final = finalFlag;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The nine numeric fields are always written, with retcost written as a float at tag 3.
        jceOutputStream.write(this.retcode, 0);
        // A null retmsg, request_id, enc or srt is not written, so its tag drops out of the
        // output.
        if (this.retmsg != null) {
            jceOutputStream.write(this.retmsg, 1);
        }
        if (this.request_id != null) {
            jceOutputStream.write(this.request_id, 2);
        }
        jceOutputStream.write(this.retcost, 3);
        // A null audio array leaves tag 4 out entirely.
        if (this.audio != null) {
            jceOutputStream.write(this.audio, 4);
        }
        jceOutputStream.write(this._final, 5);
        jceOutputStream.write(this.retno, 6);
        if (this.enc != null) {
            jceOutputStream.write(this.enc, 7);
        }
        jceOutputStream.write(this.pcm_sr, 8);
        jceOutputStream.write(this.opus_sr, 9);
        jceOutputStream.write(this.opus_ch, 10);
        jceOutputStream.write(this.opus_br, 11);
        jceOutputStream.write(this.opus_fs, 12);
        if (this.srt != null) {
            jceOutputStream.write(this.srt, 13);
        }
    }

    /**
     * Sets all fourteen fields through the setters in tag order without any checks; finalFlag
     * becomes _final.
     */
    public TTSOutProto(int retcode, String retmsg, String requestId, float retcost, byte[] audio, int finalFlag, int retno, String enc, int pcmSr, int opusSr, int opusCh, int opusBr, int opusFs, String srt) {
        setRetcode(retcode);
        setRetmsg(retmsg);
        setRequest_id(requestId);
        setRetcost(retcost);
        setAudio(audio);
        set_final(finalFlag);
        setRetno(retno);
        setEnc(enc);
        setPcm_sr(pcmSr);
        setOpus_sr(opusSr);
        setOpus_ch(opusCh);
        setOpus_br(opusBr);
        setOpus_fs(opusFs);
        setSrt(srt);
    }

    public String className() {
        return "HUYA.TTSOutProto";
    }

    public String fullClassName() {
        // Package-qualified form of the name that className returns.
        return "com.duowan.HUYA.TTSOutProto";
    }

    /**
     * Filled lazily by readFrom and shared across instances; it holds one zero byte.
     */
    static byte[] cache_audio = null;
    public static final Parcelable.Creator<TTSOutProto> CREATOR = new Parcelable.Creator<TTSOutProto>() {
        @Override
        public TTSOutProto createFromParcel(Parcel parcel) {
            // Reads the one byte array written by writeToParcel and decodes it into a fresh
            // instance through readFrom.
            byte[] data = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(data);
            TTSOutProto proto = new TTSOutProto();
            proto.readFrom(jceInputStream);
            return proto;
        }

        @Override
        public TTSOutProto[] newArray(int size) {
            return new TTSOutProto[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The full struct, audio included, is JCE-encoded and stored as one byte array; the flags
        // argument is ignored.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
