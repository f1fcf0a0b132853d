/*
 * Holds four string fields for a request in the HYUDB namespace and converts them to and from the
 * Jce tagged binary form. readFrom and writeTo must keep the same tag number, 0 to 3, for each
 * field, or data lands in the wrong field. equals compares all four fields, display prints them
 * through JceDisplayer, and clone asks the superclass for a copy. Every field starts as an empty
 * string.
 */
package com.dallevex.nimogameassist.core.udb.jce;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

/**
 * 每个请求的必要请求字段
 *
 */
public final class CommRequestHeader extends JceStruct implements Cloneable {

    /**
     * app签名
     *
     */
    public String appSign = "";

    /**
     * app版本
     *
     */
    public String appVer = "";

    /**
     * app ID
     *
     */
    public String appid = "";

    /**
     * 上下文信息
     *
     */
    public String context = "";

    /**
     * Passes each default back through its setter, so a new header holds four empty strings.
     */
    public CommRequestHeader() {
        this.setAppSign(this.appSign);
        this.setAppVer(this.appVer);
        this.setAppid(this.appid);
        this.setContext(this.context);
    }

    public String className() {
        return "HYUDB.CommRequestHeader";
    }

    public String fullClassName() {
        return "com.duowan.HYUDB.CommRequestHeader";
    }

    public void setAppSign(String appSign) {
        this.appSign = appSign;
    }

    public String getAppSign() {
        return this.appSign;
    }

    public void setAppVer(String appVer) {
        this.appVer = appVer;
    }

    public String getAppVer() {
        return this.appVer;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getAppid() {
        return this.appid;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getContext() {
        return this.context;
    }


    /**
     * 生成对象的克隆
     *
     */
    @Override
    public Object clone() {
        // If super.clone() throws CloneNotSupportedException, the empty catch leaves o as null, so
        // callers can get null back.
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    /**
     * 生成对象hashcode
     *
     */
    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    /**
     * 比较两个对象是否相等
     *
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (null == o) {
            return false;
        }
        if (getClass() != o.getClass()) {
            return false;
        }
        CommRequestHeader t = (CommRequestHeader) o;
        // An identical reference returns true and null or a different class returns false before
        // this point; here all four fields must match through JceUtil.equals.
        return (JceUtil.equals(this.appSign, t.appSign))
                && (JceUtil.equals(this.appVer, t.appVer))
                && (JceUtil.equals(this.appid, t.appid))
                && (JceUtil.equals(this.context, t.context));
    }

    /**
     * 输出对象的内容
     *
     */
    @Override
    public void display(StringBuilder sb, int level) {
        // Prints each field with its name at the given indent level, in tag order.
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.appSign, "appSign");
        _os.display(this.appVer, "appVer");
        _os.display(this.appid, "appid");
        _os.display(this.context, "context");
    }

    /**
     * Sets all four fields through the setters; a null context is tolerated by writeTo, which
     * skips it, but the first three are always written.
     */
    public CommRequestHeader(String args_appSign, String args_appVer, String args_appid, String args_context) {
        this.setAppSign(args_appSign);
        this.setAppVer(args_appVer);
        this.setAppid(args_appid);
        this.setContext(args_context);
    }

    /**
     * 反序列化对象
     *
     */
    @Override
    public void readFrom(JceInputStream _is) {
        // Tags 0 to 2 are read with the required flag true and the context at tag 3 with it false,
        // which fits writeTo leaving tag 3 out when context is null.
        this.setAppSign(_is.readString(0, true));
        this.setAppVer(_is.readString(1, true));
        this.setAppid(_is.readString(2, true));
        this.setContext(_is.readString(3, false));
    }

    /**
     * 序列化对象
     *
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.appSign, 0);
        _os.write(this.appVer, 1);
        _os.write(this.appid, 2);
        // Writing context only when it is not null keeps tag 3 absent from the stream rather than
        // writing a null string.
        if (null != this.context) {
            _os.write(this.context, 3);
        }
    }
}
