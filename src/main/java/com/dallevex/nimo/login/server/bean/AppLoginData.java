/*
 * Carries a user's login result as a JCE struct: numeric ids, passport, credential bytes, per-app
 * tokens, a cookie, masked phone and email, expiry, sub-uid, status bits and registration origin.
 * readFrom and writeTo map each field to a fixed tag from 0 to 11 in field order, so every reader
 * and writer of this struct must keep the same numbering. The static cache_ fields are shared by
 * all instances and are built by the first readFrom call as decoding templates.
 * AppMobileRegisterResp embeds one of these structs under its own tag 1.
 */
package com.dallevex.nimo.login.server.bean;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.udbgateway.Cookie;

import java.util.ArrayList;

/**
 * 类AppLoginData.java的实现描述：UDB登录信息数据
 */
public final class AppLoginData extends JceStruct implements Cloneable {
    // 用户ID
    public long uid = 0L;
    // 跨社区公共ID
    public long hyid = 0L;
    public String nickname;
    public String avatarUrl;
    // 用户passport
    public String passport = "";
    // 用户的credential
    public byte[] cred = null;
    // 用于与二级产品认证的数据
    public ArrayList<BizToken> biztoken_vec = null;
    // UDB生成的cookie
    public Cookie cookie = null;
    // 用户的手机号mask
    public String mobileMask = "";
    // 用户的邮箱名字mask
    public String emailMask = "";
    // 过期时间
    public long timestamp = 0L;
    // 子uid
    public long subUid = 0L;
    // 安全的状态信息（二进制位）
    // 0x00	  正常
    // 0x01	  冻结
    // 0x02	  删除
    // 0x04	  已绑定手机号码
    // 0x08	  已绑定邮箱
    public long status = 0L;
    // 注册来源
    public int regOrigin = 0;
    public AppLoginData() {	}

    /**
     * Returns whatever super.clone yields, or null when that call throws
     * CloneNotSupportedException.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }
        return o;
    }

    /**
     * display
     */
    public void display(StringBuilder _os, int _level) {
        // Appends the twelve serialized fields, in tag order, each under its own name and indented
        // to _level.
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(uid, "uid");
        _ds.display(hyid, "hyid");
        _ds.display(passport, "passport");
        _ds.display(cred, "cred");
        _ds.display(biztoken_vec, "biztoken_vec");
        _ds.display(cookie, "cookie");
        _ds.display(mobileMask, "mobileMask");
        _ds.display(emailMask, "emailMask");
        _ds.display(timestamp, "timestamp");
        _ds.display(subUid, "subUid");
        _ds.display(status, "status");
        _ds.display(regOrigin, "regOrigin");
    }

    /**
     * equals
     */
    public boolean equals(Object _o) {
        if (this == _o) return true;
        if (null == _o) return false;
        // Only another AppLoginData can be equal; after that, every serialized field is compared
        // through JceUtil.equals in tag order, stopping at the first mismatch.
        if (AppLoginData.class != _o.getClass()) return false;

        AppLoginData _t = (AppLoginData) _o;
        return true
                && JceUtil.equals(uid, _t.uid)
                && JceUtil.equals(hyid, _t.hyid)
                && JceUtil.equals(passport, _t.passport)
                && JceUtil.equals(cred, _t.cred)
                && JceUtil.equals(biztoken_vec, _t.biztoken_vec)
                && JceUtil.equals(cookie, _t.cookie)
                && JceUtil.equals(mobileMask, _t.mobileMask)
                && JceUtil.equals(emailMask, _t.emailMask)
                && JceUtil.equals(timestamp, _t.timestamp)
                && JceUtil.equals(subUid, _t.subUid)
                && JceUtil.equals(status, _t.status)
                && JceUtil.equals(regOrigin, _t.regOrigin);
    }

    /**
     * hashCode
     */
    public int hashCode() {
        // Prints a stack trace on each call and returns 0, so every instance hashes alike and
        // equal objects always share a hash value.
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    /**
     * readFrom
     */
    public void readFrom(JceInputStream _is) {
        // Tags 0 and 1 are read as required; every later tag is optional, and for primitives the
        // current field value is passed in as the default.
        uid = _is.read(uid, 0, true);
        hyid = _is.read(hyid, 1, true);
        passport = _is.readString(2, false);

        // A one-byte template, made once and shared, telling the stream to decode tag 3 as a byte
        // array.
        if (null == cache_cred) {
            cache_cred = new byte[1];
            cache_cred[0] = 0;
        }
        cred = _is.read(cache_cred, 3, false);

        // The single placeholder BizToken shows the stream the list's element type, which generics
        // erase at runtime.
        if (null == cache_biztoken_vec) {
            cache_biztoken_vec = new ArrayList<BizToken>();
            BizToken _e0 = new BizToken();
            cache_biztoken_vec.add(_e0);

        }
        biztoken_vec = (ArrayList<BizToken>) _is.read(cache_biztoken_vec, 4, false);

        // The empty Cookie is a template for decoding tag 5 as a nested struct.
        if (null == cache_cookie) {
            cache_cookie = new Cookie();
        }
        cookie = (Cookie) _is.read(cache_cookie, 5, false);
        mobileMask = _is.readString(6, false);
        emailMask = _is.readString(7, false);
        // On a fresh object these four tags default to 0 when they are absent from the stream.
        timestamp = _is.read(timestamp, 8, false);
        subUid = _is.read(subUid, 9, false);
        status = _is.read(status, 10, false);
        regOrigin = _is.read(regOrigin, 11, false);
    }

    /**
     * writeTo
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(uid, 0);
        _os.write(hyid, 1);
        // Object fields are written only when non-null, so a null field is simply absent from the
        // stream; uid, hyid and the trailing primitives are always written.
        if (null != passport) {
            _os.write(passport, 2);
        }
        if (null != cred) {
            _os.write(cred, 3);
        }
        if (null != biztoken_vec) {
            _os.write(biztoken_vec, 4);
        }
        if (null != cookie) {
            _os.write(cookie, 5);
        }
        if (null != mobileMask) {
            _os.write(mobileMask, 6);
        }
        if (null != emailMask) {
            _os.write(emailMask, 7);
        }
        _os.write(timestamp, 8);
        _os.write(subUid, 9);
        // status is written as a raw bit set; for example 0x0C carries both the 0x04 and the 0x08
        // bits.
        _os.write(status, 10);
        _os.write(regOrigin, 11);
    }

    /**
     * full constructor
     */
    public AppLoginData
    (
            long uid,
            long hyid,
            String passport,
            byte[] cred,
            ArrayList<BizToken> biztoken_vec,
            Cookie cookie,
            String mobileMask,
            String emailMask,
            long timestamp,
            long subUid,
            long status,
            int regOrigin,
            int reserved
    )
    {
        // References are stored as given, so the caller's byte array, token list and cookie are
        // shared with this object.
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
     * Decoding templates shared by every instance, created lazily in readFrom and reused by all
     * later reads.
     */
    static byte[] cache_cred;
    static ArrayList<BizToken> cache_biztoken_vec;
    static Cookie cache_cookie;
}
