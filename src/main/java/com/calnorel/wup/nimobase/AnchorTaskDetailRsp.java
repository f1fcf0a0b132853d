/*
 * Holds a response made of an integer code and a list of AnchorTaskDetail entries, and converts it
 * to and from the JCE tagged binary format. writeTo emits the code under tag 0 and emits the list
 * under tag 1 only when it is non-null. readFrom reads the same two tags back. To decode the list
 * it uses a static template that is built on the first read and then shared by every instance.
 * equals compares both fields, and display renders them by name into a text builder.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;

public final class AnchorTaskDetailRsp extends JceStruct implements Cloneable
{
    public int iCode;
    public ArrayList<AnchorTaskDetail> vTasks;
    
    public AnchorTaskDetailRsp()
    {
        this.iCode = 0;
        this.vTasks = null;
        
        this.setICode(this.iCode);
        this.setVTasks(this.vTasks);
    }
    
    /**
     * Fields first get the same defaults as the no-argument constructor and are then overwritten
     * through the setters, so the caller's list is stored by reference and later changes to it
     * show up here.
     */
    public AnchorTaskDetailRsp(int iCode, ArrayList<AnchorTaskDetail> vTasks)
    {
        this.iCode = 0;
        this.vTasks = null;
        
        this.setICode(iCode);
        this.setVTasks(vTasks);
    }
    
    @Override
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
    
    @Override    
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        
        if (null == obj)
        {
            return false;
        }
        
        // Requires an exact class match, so an object of any other class is never equal even when
        // its fields look the same.
        if (this.getClass() != obj.getClass())
        {
            return false;
        }
        
        AnchorTaskDetailRsp other = (AnchorTaskDetailRsp)obj;
        return JceUtil.equals(this.iCode, other.iCode)
                && JceUtil.equals(this.vTasks, other.vTasks);
    }
    
    @Override
    public Object clone()
    {
        Object o = null;
        
        try        
        {
            o = super.clone();
        }
        catch(CloneNotSupportedException ex)
        {
        }
        
        return o;
    }

    public int getICode()
    {
        return this.iCode;
    }
    
    public void setICode(int iCode)
    {
        this.iCode = iCode;
    }

    public ArrayList<AnchorTaskDetail> getVTasks()
    {
        return this.vTasks;
    }

    public void setVTasks(ArrayList<AnchorTaskDetail> vTasks)
    {
        this.vTasks = vTasks;
    }
    
    @Override
    public void writeTo(JceOutputStream os)
    {
        // The code is a primitive and is always written, even when zero. The list is skipped when
        // null, so the encoded bytes then carry no tag 1.
        os.write(this.iCode, 0);

        if(null != this.vTasks)
        {
            os.write(this.vTasks, 1);
        }
    }

    /**
     * Shared by all instances and filled lazily on the first readFrom; readFrom only passes it to
     * the reader as a template for decoding tag 1.
     */
    static ArrayList<AnchorTaskDetail> cache_vTasks;     
    
    @Override
    public void readFrom(JceInputStream is)
    {
        // Passing the current iCode as the default means an absent tag 0 leaves the field as it
        // was, for example 0 on an instance from the no-argument constructor.
        this.setICode(is.read(this.iCode, 0, false));
        
        // The single placeholder element tells the JCE reader which element type to decode for the
        // list at tag 1.
        if (null == cache_vTasks)        
        {
            cache_vTasks = new ArrayList<AnchorTaskDetail>();
            AnchorTaskDetail new_elem = new AnchorTaskDetail();
            cache_vTasks.add(new_elem);
        }
        
        this.setVTasks((ArrayList<AnchorTaskDetail>) is.read(cache_vTasks, 1, false));
    }
    
    @Override
    public void display(StringBuilder sb, int level)
    {
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(this.iCode, "iCode");
        _ds.display(this.vTasks, "vTasks");
    }    
    
	public String fullClassName()
	{
		return "com.duowan.Nimo.AnchorTaskDetailRsp";
	}
    
	public String className()
	{
		return "Nimo.AnchorTaskDetailRsp";
	}
}
