/*
 * Holds the common response fields, two ints and two strings, in the HYUDB namespace and converts
 * them to and from the Jce tagged binary form. readFrom and writeTo must agree on tags 0 to 3:
 * signResult, returnCode, message and context in that order. equals compares all four fields,
 * display prints them through JceDisplayer, and clone asks the superclass for a copy. The ints
 * start at 0 and the strings as empty.
 */
package com.dallevex.nimogameassist.core.udb.jce;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

/**
 * 当前登陆基础的响应结构
 *
 */
public final class CommResponseHeader extends JceStruct implements Cloneable {

    /**
     * 签名效验结果
     *
     */
    public int signResult = 0;

    /**
     * 返回码
     *
     */
    public int returnCode = 0;

    /**
     * 文字消息
     *
     */
    public String message = "";

    /**
     * 请求时传入的上下文信息
     *
     */
    public String context = "";

    /**
     * signResult is set from a literal 0 while the others are set from their own initialisers;
     * either way a new header holds zeros and empty strings.
     */
    public CommResponseHeader() {
        this.setSignResult(0);
        this.setReturnCode(this.returnCode);
        this.setMessage(this.message);
        this.setContext(this.context);
    }

    public String className() {
        return "HYUDB.CommResponseHeader";
    }

    public String fullClassName() {
        return "com.duowan.HYUDB.CommResponseHeader";
    }

    public void setSignResult(int signResult) {
        this.signResult = signResult;
    }

    public int getSignResult() {
        return this.signResult;
    }

    public void setReturnCode(int returnCode) {
        this.returnCode = returnCode;
    }

    public int getReturnCode() {
        return this.returnCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return this.message;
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
        // a null copy can come back.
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
        CommResponseHeader t = (CommResponseHeader) o;
        // Reached only for a non-null object of the same class; JceUtil.equals compares the two
        // ints by value and the two strings as objects, and all four must match.
        return (JceUtil.equals(this.signResult, t.signResult))
                && (JceUtil.equals(this.returnCode, t.returnCode))
                && (JceUtil.equals(this.message, t.message))
                && (JceUtil.equals(this.context, t.context));
    }

    /**
     * 输出对象的内容
     *
     */
    @Override
    public void display(StringBuilder sb, int level) {
        // Prints the fields by name at the given indent level, in tag order.
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.signResult, "signResult");
        _os.display(this.returnCode, "returnCode");
        _os.display(this.message, "message");
        _os.display(this.context, "context");
    }

    /**
     * Sets every field through the setters; a null context is skipped by writeTo, while a null
     * message is still passed to the stream at tag 2.
     */
    public CommResponseHeader(int args_signResult, int args_returnCode, String args_message, String args_context) {
        this.setSignResult(args_signResult);
        this.setReturnCode(args_returnCode);
        this.setMessage(args_message);
        this.setContext(args_context);
    }

    /**
     * 反序列化对象
     *
     */
    @Override
    public void readFrom(JceInputStream _is) {
        // Each int read gets the field's current value as its first argument, with the required
        // flag true; for a fresh header that value is 0.
        this.setSignResult((_is.read(this.signResult, 0, true)));
        this.setReturnCode((_is.read(this.returnCode, 1, true)));
        // The message at tag 2 is required, but the context at tag 3 is optional, which matches
        // writeTo leaving context out when it is null.
        this.setMessage(_is.readString(2, true));
        this.setContext(_is.readString(3, false));
    }

    /**
     * 序列化对象
     *
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.signResult, 0);
        _os.write(this.returnCode, 1);
        _os.write(this.message, 2);
        // Only the context has a null check, so tag 3 is left out of the stream when it is null
        // and the other three tags are always written.
        if (null != this.context) {
            _os.write(this.context, 3);
        }
    }
}
