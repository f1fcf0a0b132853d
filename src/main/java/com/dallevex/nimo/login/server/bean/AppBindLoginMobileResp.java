/*
 * Response to the mobile-binding login request, holding the response header under Jce tag 0 and
 * the mobileMask string under optional tag 1. readFrom requires the header and accepts a missing
 * mask; writeTo leaves the mask out when it is null. equals compares both fields, while hashCode
 * always returns 0 after printing a stack trace.
 */
package com.dallevex.nimo.login.server.bean;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.udbgateway.ResponseHeader;

/**
 * 手机绑定登录 resp
 */
public final class AppBindLoginMobileResp extends JceStruct implements Cloneable
{
    public ResponseHeader header = null;

    public String mobileMask = "";

    /**
     * Reassigns the field initializers, leaving a null header and an empty mobileMask.
     */
    public AppBindLoginMobileResp()
    {
        setHeader(header);
        setMobileMask(mobileMask);
    }

    public AppBindLoginMobileResp(ResponseHeader header,String mobileMask)
    {
        setHeader(header);
        setMobileMask(mobileMask);
    }

    /**
     * Delegates to super.clone and yields null if that throws.
     */
    @Override
    public Object clone()
    {
        Object o = null;
        try {
            o = super.clone();
        }
        catch(CloneNotSupportedException e) {
        }

        return o;
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.header, "header");
        _ds.display(this.mobileMask, "mobileMask");
    }

    @Override
    public boolean equals(Object obj)
    {
        if(obj == this)
        {
            return true;
        }
                
        // 判断是否为空
        if(null == obj)
        {
            return false;
        }
                
        // 判断是否同一个类
        if(this.getClass() != obj.getClass())
        {
            return false;
        }
        
        AppBindLoginMobileResp other = (AppBindLoginMobileResp)obj;
        
        // member：header
        if(!JceUtil.equals(this.header, other.header)) {
            return false;
        }
        
        // member：mobileMask
        if(!JceUtil.equals(this.mobileMask, other.mobileMask)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        try {
            throw new Exception("Need define key first!");
        }
        catch(Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The static header instance is created on the first read and serves as the type hint for
        // decoding tag 0; all instances share it.
        if(cache_header == null) {
            cache_header = new ResponseHeader();
        }
        this.setHeader(((ResponseHeader) _is.read(cache_header, 0, true)));

        // Read as optional, so a response without tag 1 still decodes.
        this.setMobileMask(_is.readString(1, false));
    }

    @Override
    public void writeTo(JceOutputStream _os) {

        _os.write(this.header, 0);
        // A null mobileMask is left out of the stream rather than written under tag 1.
        if(null != mobileMask) {
            _os.write(this.mobileMask, 1);
        }
    }

    public ResponseHeader getHeader() {
        return header;
    }



    public String getMobileMask() {
        return mobileMask;
    }


    public void setHeader(ResponseHeader header) {
        this.header = header;
    }




    public void setMobileMask(String mobileMask) {
        this.mobileMask = mobileMask;
    }



    static ResponseHeader cache_header;

    public String className() {
        return "wup.AppBindLoginMobileResp";
    }

    public String fullClassName () {
        return "com.duowan.wup.AppBindLoginMobileResp";
    }
}
