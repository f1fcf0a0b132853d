/*
 * Wraps a single PresenterVideoMaterialBase as an audio entry and encodes it under Jce tag 0;
 * equals, hashCode and display all depend on that one field.
 */
package com.duowan.HUYA;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class PresenterVideoMaterialAudio extends JceStruct implements Cloneable {
    /**
     * This template is shared by all instances and built on the first readFrom. It tells the
     * stream which struct type to decode at tag 0.
     */
    static PresenterVideoMaterialBase cache_tBase;
    public PresenterVideoMaterialBase tBase = null;

    public PresenterVideoMaterialAudio() {
        setTBase(this.tBase);
    }

    public PresenterVideoMaterialAudio(PresenterVideoMaterialBase tBase) {
        setTBase(tBase);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return o;
        }
    }

    public String className() {
        return "HUYA.PresenterVideoMaterialAudio";
    }

    public String fullClassName() {
        return "com.duowan.HUYA.PresenterVideoMaterialAudio";
    }

    public PresenterVideoMaterialBase getTBase() {
        return this.tBase;
    }

    public void setTBase(PresenterVideoMaterialBase tBase) {
        this.tBase = tBase;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // If tBase is null nothing is written, so the encoded struct has no fields.
        if (this.tBase != null) {
            _os.write(this.tBase, 0);
        }
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        new JceDisplayer(_os, _level).display(this.tBase, "tBase");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (JceUtil.equals(this.tBase, ((PresenterVideoMaterialAudio) o).tBase)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For a one-element array, Arrays.hashCode gives 31 + h, where h is the hash of tBase; for
        // example, h = 5 yields 36.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tBase)});
    }

    @Override
    public void readFrom(JceInputStream _is) {
        if (cache_tBase == null) {
            cache_tBase = new PresenterVideoMaterialBase();
        }
        // The struct decoded for tag 0 is stored in tBase through the setter.
        setTBase((PresenterVideoMaterialBase) _is.read(cache_tBase, 0, false));
    }
}
