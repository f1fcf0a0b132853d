/*
 * Holds five integer fields (width, height, bitrate, frame rate and type) as a JCE struct and
 * moves them to and from the JCE tagged binary format. writeTo puts each field under a fixed tag
 * from 0 to 4, and readFrom reads the same tags back, so the two must change together. display
 * renders the same fields as text, equals compares all five, and clone delegates to the parent's
 * clone.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class RoomReso extends JceStruct implements Cloneable {

    /**
     * Field initialisers have already run when this body starts, so every setter here receives 0
     * and a new instance keeps all five fields at 0.
     */
    public RoomReso() {
        setIWidth(0);
        setIHeight(this.iHeight);
        setIBitrate(this.iBitrate);
        setIFps(this.iFps);
        setIType(this.iType);

    }

    public RoomReso(int iWidth, int iHeight, int iBitrate, int iFps, int iType) {
        setIWidth(iWidth);
        setIHeight(iHeight);
        setIBitrate(iBitrate);
        setIFps(iFps);
        setIType(iType);

    }

    public String className() {
        return "Nimo.RoomReso";

    }

    public String fullClassName() {
        return "com.duowan.Nimo.RoomReso";

    }

    /**
     * The tag numbers are the wire contract: a peer reading tag 2 expects the bitrate, so
     * renumbering or reusing a tag breaks compatibility with data already encoded.
     */
    public void writeTo(JceOutputStream stream) {
        stream.write(this.iWidth, 0);
        stream.write(this.iHeight, 1);
        stream.write(this.iBitrate, 2);
        stream.write(this.iFps, 3);
        stream.write(this.iType, 4);
    }

    /**
     * Each read passes the field's current value and false for required, so a tag absent from the
     * input leaves that field unchanged instead of failing. Reading into a fresh instance
     * therefore yields 0 for any missing tag.
     */
    public void readFrom(JceInputStream stream) {
        setIWidth(stream.read(this.iWidth, 0, false));
        setIHeight(stream.read(this.iHeight, 1, false));
        setIBitrate(stream.read(this.iBitrate, 2, false));
        setIFps(stream.read(this.iFps, 3, false));
        setIType(stream.read(this.iType, 4, false));
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.iWidth, "iWidth");
        displayer.display(this.iHeight, "iHeight");
        displayer.display(this.iBitrate, "iBitrate");
        displayer.display(this.iFps, "iFps");
        displayer.display(this.iType, "iType");
    }

    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * The class is final, so comparing against RoomReso.class acts as an exact class check; null
     * or any other type gives false.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            if (RoomReso.class != o.getClass())
                return false;
            RoomReso other = (RoomReso) o;
            return (JceUtil.equals(this.iWidth, other.iWidth)) && (JceUtil.equals(this.iHeight, other.iHeight)) && (JceUtil.equals(this.iBitrate, other.iBitrate)) && (JceUtil.equals(this.iFps, other.iFps)) && (JceUtil.equals(this.iType, other.iType));
        }
        return false;
    }

    /**
     * If super.clone() throws CloneNotSupportedException, the catch leaves copy as null, so
     * callers can receive null.
     */
    public Object clone() {
        Object copy = null;
        try {
            copy = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return copy;
    }

    public int getIBitrate() {
        return this.iBitrate;
    }

    public void setIBitrate(int iBitrate) {
        this.iBitrate = iBitrate;
    }

    public int getIFps() {
        return this.iFps;
    }

    public void setIFps(int iFps) {
        this.iFps = iFps;
    }

    public int getIHeight() {
        return this.iHeight;
    }

    public void setIHeight(int iHeight) {
        this.iHeight = iHeight;
    }

    public int getIType() {
        return this.iType;
    }

    public void setIType(int iType) {
        this.iType = iType;
    }

    public int getIWidth() {
        return this.iWidth;
    }

    public void setIWidth(int iWidth) {
        this.iWidth = iWidth;
    }

    public int iWidth = 0;
    public int iHeight = 0;
    public int iBitrate = 0;
    public int iFps = 0;
    public int iType = 0;
}
