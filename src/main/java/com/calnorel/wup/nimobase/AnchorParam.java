/*
 * Wraps one long anchor ID as a single-field JCE struct under tag 0, with equals and hashCode both
 * built on that value.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class AnchorParam extends JceStruct implements Cloneable {

    public long anchorId = 0;

    /**
     * anchorId starts at 0, which is also what readFrom keeps when tag 0 is absent from a new
     * instance's input.
     */
    public AnchorParam() {
        setAnchorId(anchorId);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            // The only state is a primitive long, so the clone is fully independent of this
            // instance.
            o = super.clone();
        } catch (CloneNotSupportedException e) {

        }
        return o;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AnchorParam t = (AnchorParam) o;
        return (JceUtil.equals(anchorId, t.anchorId));
    }

    @Override
    public int hashCode() {
        // With one element, Arrays.hashCode gives 31 plus the JceUtil hash h of anchorId, that is
        // 31 + h.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(anchorId)});
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(anchorId, "anchorId");
    }

    public long getAnchorId() {
        return anchorId;
    }

    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The current anchorId is the default, so a missing tag 0 leaves it unchanged.
        this.setAnchorId(_is.read(anchorId, 0, false));
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Always written, even when 0, so tag 0 is always present in the output.
        _os.write(anchorId, 0);
    }

    public String className() {
        return "NimoBuss.AnchorParam";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.AnchorParam";
    }

    public AnchorParam(long anchorId) {
        this.setAnchorId(anchorId);
    }

}
