/*
 * A field-less Jce struct: serializing it writes nothing, and deserializing it reads nothing.
 * className and fullClassName give the short and the full Java name. clone, equals and hashCode
 * follow from having no state.
 */
package com.duowan.HUYA;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * One control of an AuditorRoleControlInfo.
 */
public class AuditorControlInfo extends JceStruct implements Cloneable {

    public AuditorControlInfo() {
    }

    public String className() {
        return "HUYA.AuditorControlInfo";
    }

    public String fullClassName() {
        return "com.duowan.HUYA.AuditorControlInfo";
    }

    /**
     * Uses Object.clone for a shallow copy; null is returned only when that call throws.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return o;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
    }

    /**
     * Equal to every other instance of this exact class, because no field can differ.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (null == o || getClass() != o.getClass()) {
            return false;
        }

        AuditorControlInfo t = (AuditorControlInfo) o;
        return true;
    }

    /**
     * Always 1, the hash of an empty int array, matching the all-equal rule.
     */
    public int hashCode() {
        int[] toReturn = new int[0];
        return Arrays.hashCode(toReturn);
    }

    public void writeTo(JceOutputStream _os) {
    }

    public void readFrom(JceInputStream _is) {
    }
}
