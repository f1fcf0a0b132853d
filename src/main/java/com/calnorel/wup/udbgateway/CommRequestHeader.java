/*
 * Carries a common request header for the gateway: an app signature, an app version, an app id and
 * a context string, encoded under Jce tags 0 to 3. The first three tags are required when decoding
 * and are written unconditionally. context is optional and is left out when null. The class is
 * final and not Parcelable, so it moves only through Jce streams.
 */
package com.calnorel.wup.udbgateway;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class CommRequestHeader extends JceStruct implements Cloneable {
    public String appSign = "";

    public String appVer = "";

    public String appid = "";

    public String context = "";

    /**
     * Starts every field as an empty string. appSign is set from a literal while the others pass
     * their initializer values through the setters, which gives the same result.
     */
    public CommRequestHeader() {
        this.setAppSign("");
        this.setAppVer(this.appVer);
        this.setAppid(this.appid);
        this.setContext(this.context);
    }

    /**
     * Makes a shallow copy. Since the class implements Cloneable, the null fallback in the catch
     * branch is not expected to be reached.
     */
    public Object clone() {
        Object cloned = null;

        try {
            cloned = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return cloned;
    }

    public String className() {
        return "HYUDB.CommRequestHeader";
    }

    public void display(StringBuilder builder, int indent) {
        JceDisplayer displayer = new JceDisplayer(builder, indent);
        displayer.display(this.appSign, "appSign");
        displayer.display(this.appVer, "appVer");
        displayer.display(this.appid, "appid");
        displayer.display(this.context, "context");
    }

    /**
     * Matches only another CommRequestHeader whose four strings are all equal according to
     * JceUtil.equals, checked in tag order.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && o.getClass() == CommRequestHeader.class) {
            CommRequestHeader other = (CommRequestHeader) o;
            return !JceUtil.equals(this.appSign, other.appSign) ? false : (!JceUtil.equals(this.appVer, other.appVer) ? false : (!JceUtil.equals(this.appid, other.appid) ? false : JceUtil.equals(this.context, other.context)));
        } else {
            return false;
        }
    }

    public String getAppSign() {
        return this.appSign;
    }

    public String getAppVer() {
        return this.appVer;
    }

    public String getAppid() {
        return this.appid;
    }

    public String getContext() {
        return this.context;
    }

    /**
     * Throws an exception, catches it at once, prints its stack trace and returns 0. Every
     * instance therefore reports the same hash code, and each call writes a stack trace.
     */
    public int hashCode() {
        int result;
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            result = 0;
        } finally {
            ;
        }

        return result;
    }

    /**
     * Tags 0 to 2 are read with the required flag set, so the stream must contain them. Tag 3 may
     * be absent.
     */
    public void readFrom(JceInputStream stream) {
        this.setAppSign(stream.readString(0, true));
        this.setAppVer(stream.readString(1, true));
        this.setAppid(stream.readString(2, true));
        this.setContext(stream.readString(3, false));
    }

    public void setAppSign(String appSign) {
        this.appSign = appSign;
    }

    public void setAppVer(String appVer) {
        this.appVer = appVer;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setContext(String context) {
        this.context = context;
    }

    /**
     * The field order and tags mirror readFrom. Only context can be skipped, which happens when it
     * is null.
     */
    public void writeTo(JceOutputStream stream) {
        stream.write(this.appSign, 0);
        stream.write(this.appVer, 1);
        stream.write(this.appid, 2);
        if(this.context != null) {
            stream.write(this.context, 3);
        }

    }

    public CommRequestHeader(String appSign, String appVer, String appid, String context) {
        this.setAppSign(appSign);
        this.setAppVer(appVer);
        this.setAppid(appid);
        this.setContext(context);
    }

    public String fullClassName() {
        return "com.duowan.HYUDB.CommRequestHeader";
    }
}
