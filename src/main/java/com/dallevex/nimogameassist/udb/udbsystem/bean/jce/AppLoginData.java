/*
 * Groups two account ids, a passport string, a credential byte array, a list of BizToken structs,
 * a Cookie struct, two masked contact strings and four numeric fields, and converts them to and
 * from the JCE tagged form under tags 0 to 11. writeTo emits the ids first, then each reference
 * field only when it is not null, then the numbers. readFrom requires only tags 0 and 1 and treats
 * the rest as optional. The static cache_ fields are built lazily inside readFrom, shared by every
 * instance, and used only as type templates for the byte array, list and Cookie values.
 */
package com.dallevex.nimogameassist.udb.udbsystem.bean.jce;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;

/**
 * Carries no header, protocol or device struct; its only nested types are BizToken and Cookie.
 */
public final class AppLoginData extends JceStruct implements Cloneable {
    /**
     * uid at tag 0 and hyid at tag 1 are the only fields that readFrom marks as required.
     */
    public long uid = 0L;

    public long hyid = 0L;

    public String passport = "";

    /**
     * Written at tag 3 only when not null; it starts null, so a default instance omits it.
     */
    public byte[] cred = null;

    public ArrayList<BizToken> biztoken_vec = null;

    /**
     * Starts as a new Cookie rather than null, so a default instance still writes tag 5. The full
     * constructor stores whatever is passed, and a null there drops tag 5.
     */
    public Cookie cookie = new Cookie();

    public String mobileMask = "";

    public String emailMask = "";

    /**
     * timestamp, subUid, status and regOrigin at tags 8 to 11 are written on every call and are
     * optional on read.
     */
    public long timestamp = 0L;

    public long subUid = 0L;

    public long status = 0L;

    public int regOrigin = 0;

    /**
     * Holds one BizToken so the stream knows tag 4 is a list of BizToken structs.
     */
    static ArrayList<BizToken> cache_biztoken_vec;

    static Cookie cache_cookie;

    /**
     * A one-byte array used only to mark tag 3 as a byte array when reading.
     */
    static byte[] cache_cred;

    public AppLoginData() {
    }

    /**
     * Assigns all twelve arguments directly, nulls included.
     */
    public AppLoginData(long uid, long hyid, String passport, byte[] cred, ArrayList<BizToken> biztoken_vec, Cookie cookie, String mobileMask, String emailMask, long timestamp, long subUid, long status, int regOrigin) {
        this.uid = uid;
        this.hyid = hyid;
        this.passport = passport;
        this.cred = cred;
        this.biztoken_vec = biztoken_vec;
        this.cookie = cookie;
        this.mobileMask = mobileMask;
        this.emailMask = emailMask;
        this.timestamp = timestamp;
        this.subUid = subUid;
        this.status = status;
        this.regOrigin = regOrigin;
    }

    /**
     * A default instance writes every tag except 3 and 4. cred and biztoken_vec start null, while
     * passport and the masks start empty and cookie starts as a new object.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uid, 0);
        jceOutputStream.write(this.hyid, 1);
        if (this.passport != null) {
            jceOutputStream.write(this.passport, 2);
        }
        if (this.cred != null) {
            jceOutputStream.write(this.cred, 3);
        }
        if (this.biztoken_vec != null) {
            jceOutputStream.write(this.biztoken_vec, 4);
        }
        if (this.cookie != null) {
            jceOutputStream.write(this.cookie, 5);
        }
        if (this.mobileMask != null) {
            jceOutputStream.write(this.mobileMask, 6);
        }
        if (this.emailMask != null) {
            jceOutputStream.write(this.emailMask, 7);
        }
        jceOutputStream.write(this.timestamp, 8);
        jceOutputStream.write(this.subUid, 9);
        jceOutputStream.write(this.status, 10);
        jceOutputStream.write(this.regOrigin, 11);
    }

    /**
     * Appends each field under its name at the given indent level, in tag order.
     */
    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.uid, "uid");
        jceDisplayer.display(this.hyid, "hyid");
        jceDisplayer.display(this.passport, "passport");
        jceDisplayer.display(this.cred, "cred");
        jceDisplayer.display(this.biztoken_vec, "biztoken_vec");
        jceDisplayer.display(this.cookie, "cookie");
        jceDisplayer.display(this.mobileMask, "mobileMask");
        jceDisplayer.display(this.emailMask, "emailMask");
        jceDisplayer.display(this.timestamp, "timestamp");
        jceDisplayer.display(this.subUid, "subUid");
        jceDisplayer.display(this.status, "status");
        jceDisplayer.display(this.regOrigin, "regOrigin");
    }

    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    /**
     * Returns true only for an object of exactly this class whose twelve fields all match under
     * JceUtil.equals.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (null != obj) {
            Class<?> cls = obj.getClass();
            if (AppLoginData.class == cls) {
                AppLoginData data = (AppLoginData) obj;
                if (!JceUtil.equals(this.uid, data.uid)
                        || !JceUtil.equals(this.hyid, data.hyid)
                        || !JceUtil.equals(this.passport, data.passport)
                        || !JceUtil.equals(this.cred, data.cred)
                        || !JceUtil.equals(this.biztoken_vec, data.biztoken_vec)
                        || !JceUtil.equals(this.cookie, data.cookie)
                        || !JceUtil.equals(this.mobileMask, data.mobileMask)
                        || !JceUtil.equals(this.emailMask, data.emailMask)
                        || !JceUtil.equals(this.timestamp, data.timestamp)
                        || !JceUtil.equals(this.subUid, data.subUid)
                        || !JceUtil.equals(this.status, data.status)
                        || !JceUtil.equals(this.regOrigin, data.regOrigin)) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Tags 0 and 1 are required, so input lacking either id makes the read fail; every later tag
     * is optional.
     */
    public void readFrom(JceInputStream jceInputStream) {
        this.uid = jceInputStream.read(this.uid, 0, true);
        this.hyid = jceInputStream.read(this.hyid, 1, true);
        this.passport = jceInputStream.readString(2, false);
        if (cache_cred == null) {
            cache_cred = new byte[]{0};
        }
        this.cred = jceInputStream.read(cache_cred, 3, false);
        if (cache_biztoken_vec == null) {
            cache_biztoken_vec = new ArrayList<>();
            cache_biztoken_vec.add(new BizToken());
        }
        this.biztoken_vec = (ArrayList) jceInputStream.read(cache_biztoken_vec, 4, false);
        if (cache_cookie == null) {
            cache_cookie = new Cookie();
        }
        this.cookie = (Cookie) jceInputStream.read(cache_cookie, 5, false);
        this.mobileMask = jceInputStream.readString(6, false);
        this.emailMask = jceInputStream.readString(7, false);
        // For the four numbers the current value is the default, so when tag 8 is absent timestamp
        // keeps what it held before, for example 0 on a new instance.
        this.timestamp = jceInputStream.read(this.timestamp, 8, false);
        this.subUid = jceInputStream.read(this.subUid, 9, false);
        this.status = jceInputStream.read(this.status, 10, false);
        this.regOrigin = jceInputStream.read(this.regOrigin, 11, false);
    }

    /**
     * Returns the superclass clone, or null when that call throws CloneNotSupportedException.
     */
    public Object clone() {
        Object obj = null;
        try {
            obj = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return obj;
    }
}
