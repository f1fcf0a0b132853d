/*
 * Carries a response made of a numeric code under tag 0 and a list of AnchorTaskConfig entries
 * under tag 1. writeTo and readFrom use matching tags and go through the setters on the read side.
 * A null list is left out of the encoded stream.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;

public final class AnchorTaskConfigRsp
        extends JceStruct
        implements Cloneable
{
    public int iCode = 0;
    public ArrayList<AnchorTaskConfig> vTasks = null;

    public Object clone()
    {
        try
        {
            // Shallow copy: the clone shares the vTasks list and its AnchorTaskConfig elements
            // with the original.
            AnchorTaskConfigRsp copy = (AnchorTaskConfigRsp) super.clone();
            return copy;
        }
        catch (CloneNotSupportedException e)
        {
        }
        return null;
    }

    public void display(StringBuilder stringBuilder, int level)
    {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.iCode, "iCode");
        jceDisplayer.display(this.vTasks, "vTasks");
    }

    public boolean equals(Object o)
    {
        if (this == o) {
            return true;
        }
        if (null == o) {
            return false;
        }
        Class otherClass = o.getClass();
        if (AnchorTaskConfigRsp.class == otherClass)
        {
            AnchorTaskConfigRsp other = (AnchorTaskConfigRsp) o;
            return (JceUtil.equals(this.iCode, other.iCode)) && (JceUtil.equals(this.vTasks, other.vTasks));
        }
        return false;
    }

    public int getICode()
    {
        return this.iCode;
    }

    public ArrayList<AnchorTaskConfig> getVTasks()
    {
        return this.vTasks;
    }

    public int hashCode()
    {
        try
        {
            throw new Exception("Need define key first!");
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return 0;
    }

    public void readFrom(JceInputStream jceInputStream)
    {
        setICode(jceInputStream.read(this.iCode, 0, false));
        // cache_vTasks is static, created on the first readFrom and reused afterwards; its one
        // default AnchorTaskConfig is passed to read as an example of the element type expected at
        // tag 1.
        if (null == cache_vTasks)
        {
            cache_vTasks = new ArrayList();
            AnchorTaskConfig config = new AnchorTaskConfig();
            cache_vTasks.add(config);
        }
        // The unchecked cast stores whatever read returns for tag 1 as vTasks.
        setVTasks((ArrayList) jceInputStream.read(cache_vTasks, 1, false));
    }

    public void setICode(int value)
    {
        this.iCode = value;
    }

    public void setVTasks(ArrayList<AnchorTaskConfig> value)
    {
        this.vTasks = value;
    }

    public void writeTo(JceOutputStream jceOutputStream)
    {
        jceOutputStream.write(this.iCode, 0);
        // A null vTasks omits tag 1 altogether, while an empty list is still written.
        if (null != this.vTasks) {
            jceOutputStream.write(this.vTasks, 1);
        }
    }

    /**
     * Starts with code 0 and a null list, so a default response writes only tag 0.
     */
    public AnchorTaskConfigRsp() {
        this.iCode = 0;
        setICode(this.iCode);
        setVTasks(this.vTasks);
    }

    /**
     * The list is stored by reference, so later changes the caller makes to it show up here.
     */
    public AnchorTaskConfigRsp(int iCode, ArrayList<AnchorTaskConfig> vTasks) {
        setICode(iCode);
        setVTasks(vTasks);
    }

    public String className() {
        return "Nimo.AnchorTaskConfigRsp";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.AnchorTaskConfigRsp";
    }

    static ArrayList<AnchorTaskConfig> cache_vTasks;
}
