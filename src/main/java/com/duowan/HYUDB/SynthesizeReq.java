/*
 * Encodes and decodes a text-to-speech request as a JCE struct. The header and sentence are
 * written only when non-null, while tone and type are always written. readFrom reads the four tags
 * as optional and assigns the fields directly, without setters.
 */
package com.duowan.HYUDB;

import com.calnorel.wup.udbgateway.CommRequestHeader;
import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;

/**
 * Text-to-speech request: the common header at tag 0, then the sentence, the voice tone and the
 * synthesis type at tags 1 to 3.
 */
public final class SynthesizeReq extends JceStruct implements Cloneable {

    /**
     * Built on the first readFrom and shared by all instances as the stream's template for the
     * header struct at tag 0.
     */
    static CommRequestHeader cache_header;

    public CommRequestHeader header = null;
    public String sentence = "";
    public int tone = 0;
    public int type = 0;

    /**
     * Leaves the header null, the sentence empty and tone and type 0.
     */
    public SynthesizeReq() {
    }

    public String className() {
        return "HYUDB.SynthesizeReq";
    }

    public String fullClassName() {
        return "com.duowan.HYUDB.SynthesizeReq";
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
        if (this.sentence != null) {
            _os.write(this.sentence, 1);
        }
        _os.write(this.tone, 2);
        _os.write(this.type, 3);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        if (cache_header == null) {
            cache_header = new CommRequestHeader();
        }
        this.header = (CommRequestHeader) _is.read(cache_header, 0, false);
        // Unlike tone and type, the sentence is read without a current value passed in as a
        // default.
        this.sentence = _is.readString(1, false);
        this.tone = _is.read(this.tone, 2, false);
        this.type = _is.read(this.type, 3, false);
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.header, "header");
        _ds.display(this.sentence, "sentence");
        _ds.display(this.tone, "tone");
        _ds.display(this.type, "type");
    }
}
