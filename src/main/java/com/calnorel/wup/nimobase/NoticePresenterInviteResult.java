/*
 * Holds an integer type and two PresenterInfo values, and converts them to and from Jce tagged
 * bytes. writeTo emits tag 0 for iType, and tags 1 and 2 only for infos that are non-null.
 * readFrom reads those same tag numbers back, so the numbering in the two methods must stay in
 * step. The infos are read through two static template objects that are built lazily on the first
 * read and then shared by every instance.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class NoticePresenterInviteResult extends JceStruct implements Cloneable {
    /**
     * Template handed to the stream when reading tag 1. It is created on the first readFrom call
     * and reused afterwards by all instances, never assigned per object.
     */
    static PresenterInfo cache_tInfoA;
    static PresenterInfo cache_tInfoB;

    
    public int iType = 0;

    
    public PresenterInfo tInfoA = null;

    
    public PresenterInfo tInfoB = null;

    /**
     * Passing each field's own initializer through its setter leaves iType at 0 and both infos
     * null.
     */
    public NoticePresenterInviteResult() {
        setIType(iType);
        setTInfoA(tInfoA);
        setTInfoB(tInfoB);
    }

    
    public NoticePresenterInviteResult(int iType, PresenterInfo tInfoA, PresenterInfo tInfoB) {
        setIType(iType);
        setTInfoA(tInfoA);
        setTInfoB(tInfoB);
    }

    public String className() {
        return "Nimo.NoticePresenterInviteResult";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.NoticePresenterInviteResult";
    }

    public void setIType(int iType) {
        this.iType = iType;
    }

    public int getIType() {
        return iType;
    }

    public void setTInfoA(PresenterInfo tInfoA) {
        this.tInfoA = tInfoA;
    }

    public PresenterInfo getTInfoA() {
        return tInfoA;
    }

    public void setTInfoB(PresenterInfo tInfoB) {
        this.tInfoB = tInfoB;
    }

    public PresenterInfo getTInfoB() {
        return tInfoB;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        NoticePresenterInviteResult that = (NoticePresenterInviteResult) o;

        // Fields are compared in declaration order with JceUtil.equals. Because getClass must
        // match exactly, an instance of a subclass never equals this one.
        if (JceUtil.equals(this.iType, that.iType) &&
                JceUtil.equals(this.tInfoA, that.tInfoA) &&
                JceUtil.equals(this.tInfoB, that.tInfoB))
            return true;
        else
            return false;
    }

    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            // The class implements Cloneable, so the catch is not expected to run. The copy is
            // shallow: it shares the same PresenterInfo objects as the source.
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(iType, 0);
        // A null info writes nothing, so tag 1 is simply absent from the output rather than
        // encoded as empty.
        if (null != tInfoA) {
            _os.write(tInfoA, 1);
        }
        if (null != tInfoB) {
            _os.write(tInfoB, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Every read passes the current field value and sets required to false, and the setters
        // store whatever the stream returns.
        this.setIType(_is.read(iType, 0, false));
        if (null == cache_tInfoA) {
            cache_tInfoA = new PresenterInfo();
        }
        this.setTInfoA((PresenterInfo) _is.read(cache_tInfoA, 1, false));
        if (null == cache_tInfoB) {
            cache_tInfoB = new PresenterInfo();
        }
        this.setTInfoB((PresenterInfo) _is.read(cache_tInfoB, 2, false));
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(iType, "iType");
        _ds.display(tInfoA, "tInfoA");
        _ds.display(tInfoB, "tInfoB");
    }


}
