/*
 * Requests link push info for a presenter and a room, together with the requesting user, encoded
 * as JCE tags 0 to 2 with no Parcelable support. readFrom and writeTo must keep the same tags:
 * tUser at 0, lRoomIdB at 1 and lPresenterIdA at 2. Constructor arguments follow this tag order
 * rather than the order in which the fields are declared.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

/**
 * Declared final, so the equals check against the class literal gives the same result as a
 * getClass comparison.
 */
public final class GetPresenterLinkPushInfoReq extends JceStruct implements Cloneable {
    /**
     * Type template for decoding tag 0, created on the first readFrom and shared by every
     * instance.
     */
    static UserId cache_tUser;
    public long lPresenterIdA;
    public long lRoomIdB;
    public UserId tUser;

    public String className() {
        return "Nimo.GetPresenterLinkPushInfoReq";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.GetPresenterLinkPushInfoReq";
    }

    public GetPresenterLinkPushInfoReq() {
        this.tUser = null;
        this.lRoomIdB = 0;
        this.lPresenterIdA = 0;
        setTUser(this.tUser);
        setLRoomIdB(this.lRoomIdB);
        setLPresenterIdA(this.lPresenterIdA);
    }

    /**
     * Takes the room id before the presenter id, matching tags 1 and 2; swapping the two arguments
     * would still compile, because both are long.
     */
    public GetPresenterLinkPushInfoReq(UserId tUser, long roomIdB, long presenterIdA) {
        this.tUser = null;
        this.lRoomIdB = 0;
        this.lPresenterIdA = 0;
        setTUser(tUser);
        setLRoomIdB(roomIdB);
        setLPresenterIdA(presenterIdA);
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || GetPresenterLinkPushInfoReq.class != obj.getClass()) {
            return false;
        }
        GetPresenterLinkPushInfoReq getPresenterLinkPushInfoReq = (GetPresenterLinkPushInfoReq) obj;
        return JceUtil.equals(this.tUser, getPresenterLinkPushInfoReq.tUser) && JceUtil.equals(this.lRoomIdB, getPresenterLinkPushInfoReq.lRoomIdB) && JceUtil.equals(this.lPresenterIdA, getPresenterLinkPushInfoReq.lPresenterIdA);
    }

    @Override // java.lang.Object
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.tUser, "tUser");
        jceDisplayer.display(this.lRoomIdB, "lRoomIdB");
        jceDisplayer.display(this.lPresenterIdA, "lPresenterIdA");
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        setTUser((UserId) jceInputStream.read(cache_tUser, 0, false));
        setLRoomIdB(jceInputStream.read(this.lRoomIdB, 1, false));
        setLPresenterIdA(jceInputStream.read(this.lPresenterIdA, 2, false));
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.tUser != null) {
            jceOutputStream.write(this.tUser, 0);
        }
        jceOutputStream.write(this.lRoomIdB, 1);
        jceOutputStream.write(this.lPresenterIdA, 2);
    }

    public UserId getTUser() {
        return this.tUser;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    public long getLRoomIdB() {
        return this.lRoomIdB;
    }

    public void setLRoomIdB(long lRoomIdB) {
        this.lRoomIdB = lRoomIdB;
    }

    public long getLPresenterIdA() {
        return this.lPresenterIdA;
    }

    public void setLPresenterIdA(long lPresenterIdA) {
        this.lPresenterIdA = lPresenterIdA;
    }
}
