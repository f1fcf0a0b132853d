/*
 * Wraps one PresenterVideoMaterialBase as a paster entry. Its encoding, equality, hash and display
 * all depend only on that base, which is sent as Jce tag 0.
 */
package com.duowan.HUYA;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class PresenterVideoMaterialPaster extends JceStruct implements Cloneable {
    /**
     * This is a separate template from the audio and video caches. It is created on the first
     * readFrom so the stream knows to decode a PresenterVideoMaterialBase at tag 0.
     */
    static PresenterVideoMaterialBase cache_tBase;
    public PresenterVideoMaterialBase tBase = null;

    public PresenterVideoMaterialPaster() {
        setTBase(this.tBase);
    }

    /**
     * Keeps the given base by reference.
     */
    public PresenterVideoMaterialPaster(PresenterVideoMaterialBase tBase) {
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
        return "HUYA.PresenterVideoMaterialPaster";
    }

    public String fullClassName() {
        return "com.duowan.HUYA.PresenterVideoMaterialPaster";
    }

    public PresenterVideoMaterialBase getTBase() {
        return this.tBase;
    }

    public void setTBase(PresenterVideoMaterialBase tBase) {
        this.tBase = tBase;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Skipping a null base leaves the encoded struct with no fields, the same as in the audio
        // wrapper.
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
        if (JceUtil.equals(this.tBase, ((PresenterVideoMaterialPaster) o).tBase)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode over a single element reduces to 31 plus the hash of tBase.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tBase)});
    }

    @Override
    public void readFrom(JceInputStream _is) {
        if (cache_tBase == null) {
            cache_tBase = new PresenterVideoMaterialBase();
        }
        // The decoded tag 0 struct is cast to the base type and replaces tBase.
        setTBase((PresenterVideoMaterialBase) _is.read(cache_tBase, 0, false));
    }
}
