/*
 * A Jce struct that declares no fields, so both writeTo and readFrom leave their streams
 * untouched. Identity methods still satisfy the struct contract: className returns
 * "HUYA.AssignCloudGameGatewayRsp", and fullClassName returns the Java name.
 */
package com.duowan.HUYA;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * Response of cloudgameui.assignCloudGameGateway.
 */
public class AssignCloudGameGatewayRsp extends JceStruct implements Cloneable {

    public AssignCloudGameGatewayRsp() {
    }

    public String className() {
        return "HUYA.AssignCloudGameGatewayRsp";
    }

    public String fullClassName() {
        return "com.duowan.HUYA.AssignCloudGameGatewayRsp";
    }

    /**
     * Copy made by Object.clone; null comes back only if that call throws.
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
     * Any two objects of exactly this class match, since there is no field to differ. Null or
     * another class never does.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (null == o || getClass() != o.getClass()) {
            return false;
        }

        AssignCloudGameGatewayRsp t = (AssignCloudGameGatewayRsp) o;
        return true;
    }

    /**
     * Arrays.hashCode of a zero-length array is 1, so all instances share one hash, as equals
     * requires.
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
