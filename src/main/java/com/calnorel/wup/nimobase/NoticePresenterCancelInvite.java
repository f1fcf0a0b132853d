/*
 * Wraps one PresenterInfo value, tInfoA, and encodes it as Jce tag 0 when it is not null. readFrom
 * decodes that tag using a static PresenterInfo template that all instances share, created on the
 * first read. equals compares tInfoA. The class has no Parcel support.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class NoticePresenterCancelInvite extends JceStruct implements Cloneable {
    /**
     * A template that all instances share, given to read so it can decode tag 0 as a
     * PresenterInfo.
     */
    static PresenterInfo cache_tInfoA;
    public PresenterInfo tInfoA;

    /**
     * The default value of tInfoA is null, so writeTo on a default instance writes nothing.
     */
    public NoticePresenterCancelInvite() {
        this.tInfoA = null;
        setTInfoA(this.tInfoA);
    }

    /**
     * Stores the given reference as is.
     */
    public NoticePresenterCancelInvite(PresenterInfo tInfoA) {
        this.tInfoA = null;
        setTInfoA(tInfoA);
    }

    public String className() {
        return "Nimo.NoticePresenterCancelInvite";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.NoticePresenterCancelInvite";
    }

    @Override
    public Object clone() {
        // Shallow copy: the clone shares tInfoA with the original.
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // With tInfoA null the output is empty, because this is the only tag.
        if (this.tInfoA != null) {
            jceOutputStream.write(this.tInfoA, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Creates the template on the first read and reuses it afterwards.
        if (cache_tInfoA == null) {
            cache_tInfoA = new PresenterInfo();
        }
        setTInfoA((PresenterInfo) jceInputStream.read(cache_tInfoA, 0, false));
    }

    @Override
    public void display(StringBuilder sb, int level) {
        new JceDisplayer(sb, level).display(this.tInfoA, "tInfoA");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires exactly this class, then compares tInfoA.
        if (obj != null && NoticePresenterCancelInvite.class == obj.getClass()) {
            return JceUtil.equals(this.tInfoA, ((NoticePresenterCancelInvite) obj).tInfoA);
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
}
