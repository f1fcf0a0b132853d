/*
 * Serializable pair of a user id and a name; they stay at 0 and null until the setters run.
 */
package com.dallevex.nimo.minebase.bean;

import java.io.Serializable;

public class PersonalAtFromH5BeanForSdk implements Serializable {
    long lUid;
    String sName;

    public long getlUid() {
        return lUid;
    }

    public String getsName() {
        return sName;
    }

    public void setlUid(long lUid) {
        this.lUid = lUid;
    }

    public void setsName(String sName) {
        this.sName = sName;
    }
}
