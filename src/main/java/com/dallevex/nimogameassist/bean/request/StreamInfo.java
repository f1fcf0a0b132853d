/*
 * Describes a media stream as a JCE struct: width, height, frame rate, bandwidth, video codec and
 * audio codec, at tags 0 to 5 in that order. readFrom and writeTo use the same tag for each field,
 * so a written struct reads back field for field. display and equals walk the same six fields in
 * the same order.
 */
package com.dallevex.nimogameassist.bean.request;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class StreamInfo extends JceStruct implements Cloneable {
    public int iBandWidth = 0;
    public int iFrameRate = 0;
    public int iHeight = 0;
    public int iWidth = 0;
    public String sAudioCode = "";
    public String sVideoCode = "";

    /**
     * Re-applies the defaults through the setters: zero for every number and empty strings for
     * both codecs.
     */
    public StreamInfo() {
        this.setIWidth(this.iWidth);
        this.setIHeight(this.iHeight);
        this.setIFrameRate(this.iFrameRate);
        this.setIBandWidth(this.iBandWidth);
        this.setSVideoCode(this.sVideoCode);
        this.setSAudioCode(this.sAudioCode);
    }

    /**
     * Stores the arguments as given; null codec strings are kept here and later skipped by
     * writeTo.
     */
    public StreamInfo(int iWidth, int iHeight, int iFrameRate, int iBandWidth, String sVideoCode, String sAudioCode) {
        this.setIWidth(iWidth);
        this.setIHeight(iHeight);
        this.setIFrameRate(iFrameRate);
        this.setIBandWidth(iBandWidth);
        this.setSVideoCode(sVideoCode);
        this.setSAudioCode(sAudioCode);
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }

    }

    @Override
    public void display(StringBuilder builder, int level) {
        // Appends each field with its label to builder at the given indentation level.
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.iWidth, "iWidth");
        displayer.display(this.iHeight, "iHeight");
        displayer.display(this.iFrameRate, "iFrameRate");
        displayer.display(this.iBandWidth, "iBandWidth");
        displayer.display(this.sVideoCode, "sVideoCode");
        displayer.display(this.sAudioCode, "sAudioCode");
    }

    @Override
    public boolean equals(Object o) {
        if (this == (o)) {
            return true;
        }

        if (o != null && this.getClass() == o.getClass()) {
            StreamInfo other = (StreamInfo) o;
            // True only when all six fields match under JceUtil.equals; any mismatch makes the
            // result false.
            return !JceUtil.equals(this.iWidth, other.iWidth) || !JceUtil.equals(this.iHeight, other.iHeight) || !JceUtil
                    .equals(this.iFrameRate, other.iFrameRate) || !JceUtil.equals(this.iBandWidth, other.iBandWidth) ||
                    !JceUtil.equals(this.sVideoCode, other.sVideoCode) || !JceUtil.equals(this.sAudioCode, other
                    .sAudioCode) ? false : true;
        }

        return false;
    }

    public int getIBandWidth() {
        return this.iBandWidth;
    }

    public int getIFrameRate() {
        return this.iFrameRate;
    }

    public int getIHeight() {
        return this.iHeight;
    }

    public int getIWidth() {
        return this.iWidth;
    }

    public String getSAudioCode() {
        return this.sAudioCode;
    }

    public String getSVideoCode() {
        return this.sVideoCode;
    }

    @Override
    public int hashCode() {
        // Prints the trace of an exception it throws itself, then returns 0 for every instance.
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public void readFrom(JceInputStream stream) {
        // Each read is optional. For the integer tags the current field value is passed as the
        // fallback, so a fresh struct keeps 0 when a tag is absent.
        this.setIWidth(stream.read(this.iWidth, 0, false));
        this.setIHeight(stream.read(this.iHeight, 1, false));
        this.setIFrameRate(stream.read(this.iFrameRate, 2, false));
        this.setIBandWidth(stream.read(this.iBandWidth, 3, false));
        // Codec strings come from readString, which takes no fallback value.
        this.setSVideoCode(stream.readString(4, false));
        this.setSAudioCode(stream.readString(5, false));
    }

    public void setIBandWidth(int iBandWidth) {
        this.iBandWidth = iBandWidth;
    }

    public void setIFrameRate(int iFrameRate) {
        this.iFrameRate = iFrameRate;
    }

    public void setIHeight(int iHeight) {
        this.iHeight = iHeight;
    }

    public void setIWidth(int iWidth) {
        this.iWidth = iWidth;
    }

    public void setSAudioCode(String sAudioCode) {
        this.sAudioCode = sAudioCode;
    }

    public void setSVideoCode(String sVideoCode) {
        this.sVideoCode = sVideoCode;
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        // The four integers are always written, even when zero.
        stream.write(this.iWidth, 0);
        stream.write(this.iHeight, 1);
        stream.write(this.iFrameRate, 2);
        stream.write(this.iBandWidth, 3);
        // A null codec string is left out of the output rather than written; readFrom reads tags 4
        // and 5 as optional, so it still accepts the result.
        if (this.sVideoCode != null) {
            stream.write(this.sVideoCode, 4);
        }

        if (this.sAudioCode != null) {
            stream.write(this.sAudioCode, 5);
        }
    }

    public String className() {
        return "Nimo.StreamInfo";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.StreamInfo";
    }
}
