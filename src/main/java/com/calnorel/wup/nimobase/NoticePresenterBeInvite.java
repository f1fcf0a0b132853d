/*
 * Pairs a PresenterInfo value tInfoA with an int iTimeoutSec and encodes them as Jce tags 0 and 1.
 * To decode tag 0, readFrom uses a static PresenterInfo template that all instances share, created
 * on the first read. This class has no Parcel support. equals compares both fields.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class NoticePresenterBeInvite extends JceStruct implements Cloneable {
    /**
     * A shared template, passed to read for tag 0 so the reader can decode a PresenterInfo. It is
     * static, so every instance and every thread uses the same object.
     */
    static PresenterInfo cache_tInfoA;
    public int iTimeoutSec;
    public PresenterInfo tInfoA;

    /**
     * Starts from null and 0 and stores them through the setters, so a default instance writes
     * only tag 1.
     */
    public NoticePresenterBeInvite() {
        this.tInfoA = null;
        this.iTimeoutSec = 0;
        setTInfoA(this.tInfoA);
        setITimeoutSec(this.iTimeoutSec);
    }

    /**
     * tInfoA is stored by reference, without a copy.
     */
    public NoticePresenterBeInvite(PresenterInfo tInfoA, int iTimeoutSec) {
        this.tInfoA = null;
        this.iTimeoutSec = 0;
        setTInfoA(tInfoA);
        setITimeoutSec(iTimeoutSec);
    }

    public String className() {
        return "Nimo.NoticePresenterBeInvite";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.NoticePresenterBeInvite";
    }

    @Override
    public Object clone() {
        // Shallow copy: the clone and the original share the same tInfoA object.
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null tInfoA is left out, so the stream then holds only tag 1. iTimeoutSec is always
        // written.
        if (this.tInfoA != null) {
            jceOutputStream.write(this.tInfoA, 0);
        }
        jceOutputStream.write(this.iTimeoutSec, 1);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Creates the template only once, on the first call, and reuses it on every later read.
        if (cache_tInfoA == null) {
            cache_tInfoA = new PresenterInfo();
        }
        setTInfoA((PresenterInfo) jceInputStream.read(cache_tInfoA, 0, false));
        // iTimeoutSec keeps its current value when tag 1 is absent.
        setITimeoutSec(jceInputStream.read(this.iTimeoutSec, 1, false));
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.tInfoA, "tInfoA");
        jceDisplayer.display(this.iTimeoutSec, "iTimeoutSec");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires exactly this class, then compares both fields.
        if (obj != null && NoticePresenterBeInvite.class == obj.getClass()) {
            NoticePresenterBeInvite noticePresenterBeInvite = (NoticePresenterBeInvite) obj;
            return JceUtil.equals(this.tInfoA, noticePresenterBeInvite.tInfoA) && JceUtil.equals(this.iTimeoutSec, noticePresenterBeInvite.iTimeoutSec);
        }
        return false;
    }

    // No key fields are defined for this struct, so hashing is unsupported and always yields 0.
    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public PresenterInfo getTInfoA() {
        return this.tInfoA;
    }

    public void setTInfoA(PresenterInfo tInfoA) {
        this.tInfoA = tInfoA;
    }

    public int getITimeoutSec() {
        return this.iTimeoutSec;
    }

    public void setITimeoutSec(int iTimeoutSec) {
        this.iTimeoutSec = iTimeoutSec;
    }
}
