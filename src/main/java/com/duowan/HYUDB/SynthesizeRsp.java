/*
 * Encodes and decodes a text-to-speech reply as a JCE struct: the header at tag 0 and the audio
 * bytes at tag 1. Each is written only when non-null, and both are read back as optional tags.
 */
package com.duowan.HYUDB;

import com.calnorel.wup.udbgateway.CommResponseHeader;
import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;

/**
 * Text-to-speech reply: the common header at tag 0 and the synthesized PCM audio at tag 1; all
 * tags optional, so a reply without audio leaves it null.
 */
public final class SynthesizeRsp extends JceStruct implements Cloneable {

    /**
     * Both statics are built on the first readFrom and shared by all instances as the stream's
     * type templates: a header struct for tag 0 and a one-byte array for the audio at tag 1.
     */
    static CommResponseHeader cache_header;
    static byte[] cache_audio;

    public CommResponseHeader header = null;
    public byte[] audio = null;

    public SynthesizeRsp() {
    }

    public String className() {
        return "HYUDB.SynthesizeRsp";
    }

    public String fullClassName() {
        return "com.duowan.HYUDB.SynthesizeRsp";
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.header != null) {
            _os.write(this.header, 0);
        }
        if (this.audio != null) {
            _os.write(this.audio, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        if (cache_header == null) {
            cache_header = new CommResponseHeader();
        }
        if (cache_audio == null) {
            cache_audio = new byte[1];
        }
        this.header = (CommResponseHeader) _is.read(cache_header, 0, false);
        this.audio = _is.read(cache_audio, 1, false);
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.header, "header");
        // Appends the header and audio, labelled by name, to the builder at the given level.
        _ds.display(this.audio, "audio");
    }
}
