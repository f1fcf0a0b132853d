/*
 * Carries the presenter uid for a video clip completion notice and moves it through JCE tagged
 * encoding as one long field under tag 0. It has no Parcelable path, and both constructors and
 * readFrom assign the uid through setLUid.
 */
package com.duowan.HUYA;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 视频剪辑完成通知
 */
public class PresenterVideoClipComplateNotice extends JceStruct implements Cloneable {

    /**
     * 主播uid
     */
    public long lUid = 0L;

    /**
     * setLUid only assigns the field, so this call leaves lUid at 0.
     */
    public PresenterVideoClipComplateNotice() {
        this.setLUid(this.lUid);
    }

    public PresenterVideoClipComplateNotice(long lUid) {
        this.setLUid(lUid);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public String className() {
        return "HUYA.PresenterVideoClipComplateNotice";
    }

    public String fullClassName() {
        return "com.duowan.HUYA.PresenterVideoClipComplateNotice";
    }

    public void display(StringBuilder sb, int l) {
        JceDisplayer _os = new JceDisplayer(sb, l);
        _os.display(this.lUid, "lUid");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (null == o || getClass() != o.getClass()) {
            return false;
        }

        PresenterVideoClipComplateNotice t = (PresenterVideoClipComplateNotice) o;
        return (
                JceUtil.equals(this.lUid, t.lUid)
        );
    }

    /**
     * JceUtil first hashes the long to an int, which is then wrapped in a one-element array. This
     * matches the single field that equals compares.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(this.lUid)
        });
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.lUid, 0);
    }

    /**
     * The current lUid is passed as the fallback and the tag is not required. Data without tag 0
     * therefore keeps the existing value instead of failing.
     */
    public void readFrom(JceInputStream _is) {
        this.setLUid(_is.read(this.lUid, 0, false));
    }

    public long getLUid() {
        return lUid;
    }

    public void setLUid(long lUid) {
        this.lUid = lUid;
    }
}
