package com.calnorel.wup.pkbase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;

/**
 * Push (message type 9740) telling how a running PK stands: the PK id at tag 0 and the situation
 * (a PKSituationType value) at tag 1.
 */
public class NotifyPKSituation extends JceStruct
        implements Cloneable {

    public long lPKID = 0L;
    public int iSituation = 0;

    public NotifyPKSituation() {
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.lPKID, "lPKID");
        _ds.display(this.iSituation, "iSituation");
    }

    public void readFrom(JceInputStream _is) {
        this.lPKID = _is.read(this.lPKID, 0, false);
        this.iSituation = _is.read(this.iSituation, 1, false);
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.lPKID, 0);
        _os.write(this.iSituation, 1);
    }

    public String className() {
        return "Nimo.NotifyPKSituation";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.NotifyPKSituation";
    }
}
