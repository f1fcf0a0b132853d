/*
 * Wraps a single BaseParam as a request struct that is encoded to and decoded from the Jce tagged
 * binary format, with the parameter at tag 0 in both writeTo and readFrom.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimo_buss.BaseParam;

import java.util.Arrays;

public class LiveCategoryListReq extends JceStruct implements Cloneable {
    /**
     * Template instance created on the first readFrom and shared by every instance, so the stream
     * knows to decode tag 0 as a BaseParam.
     */
    static BaseParam cache_baseParam;
    public BaseParam baseParam = null;

    public LiveCategoryListReq() {
        setBaseParam(this.baseParam);
    }

    public LiveCategoryListReq(BaseParam baseParam) {
        setBaseParam(baseParam);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            // Shallow copy through the superclass; null comes back if cloning is refused.
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    @Override
    public void display(StringBuilder sb, int indent) {
        JceDisplayer displayer = new JceDisplayer(sb, indent);
        displayer.display(this.baseParam, "baseParam");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LiveCategoryListReq that = (LiveCategoryListReq) o;
        return JceUtil.equals(this.baseParam, that.baseParam);
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    @Override
    public int hashCode() {
        // Hash of a one-element array holding the field hash, consistent with equals.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam)});
    }

    @Override
    public void readFrom(JceInputStream _is) {
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        // Tag 0 is optional here, matching writeTo, which leaves it out when baseParam is null.
        setBaseParam((BaseParam) _is.read(cache_baseParam, 0, false));
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.baseParam != null) {
            _os.write(this.baseParam, 0);
        }
    }

    public String className() {
        return "NimoBuss.LiveCategoryListReq";
    }

    public String fullClassName() {
        return "LiveCategoryListReq";
    }
}
