/*
 * Holds an invite-answer request made of a UserId, an integer type and three long ids, and encodes
 * it as JCE tags 0 to 4 in declaration order. writeTo omits the UserId when it is null and always
 * writes the four numeric fields. readFrom reads the same tags and decodes the nested UserId
 * through a static template that is built on the first read and shared across instances. equals
 * compares all five fields, and display prints them by name.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class AnswerInviteReq extends JceStruct implements Cloneable
{
    public UserId tUser;
    public long lRoomIdB;
    public int iType;
    public long lPresenterIdA;
    public long lRoomIdA;
    
    public AnswerInviteReq()
    {
        this.tUser = null;
        this.lRoomIdB = 0L;
        this.iType = 0;
        this.lPresenterIdA = 0L;
        this.lRoomIdA = 0L;
        
        this.setTUser(this.tUser);
        this.setLRoomIdB(this.lRoomIdB);
        this.setIType(this.iType);
        this.setLPresenterIdA(this.lPresenterIdA);
        this.setLRoomIdA(this.lRoomIdA);
    }
    
    /**
     * All fields are reset to the no-argument defaults before the setters apply the arguments, so
     * the result matches a default object that carries the given values.
     */
    public AnswerInviteReq(UserId tUser, long lRoomIdB, int iType, long lPresenterIdA, long lRoomIdA)
    {
        this.tUser = null;
        this.lRoomIdB = 0L;
        this.iType = 0;
        this.lPresenterIdA = 0L;
        this.lRoomIdA = 0L;
        
        this.setTUser(tUser);
        this.setLRoomIdB(lRoomIdB);
        this.setIType(iType);
        this.setLPresenterIdA(lPresenterIdA);
        this.setLRoomIdA(lRoomIdA);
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
        
        // Requires an exact class match, so an object of another class never counts as equal,
        // whatever its fields hold.
        if (this.getClass() != obj.getClass())
        {
            return false;
        }
        
        AnswerInviteReq other = (AnswerInviteReq)obj;
        // Equality needs all five fields to match, and tUser is compared through JceUtil rather
        // than by reference alone.
        return JceUtil.equals(this.tUser, other.tUser)
                && JceUtil.equals(this.lRoomIdB, other.lRoomIdB)
                && JceUtil.equals(this.iType, other.iType)
                && JceUtil.equals(this.lPresenterIdA, other.lPresenterIdA)
                && JceUtil.equals(this.lRoomIdA, other.lRoomIdA);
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

    public UserId getTUser()
    {
        return this.tUser;
    }
    
    public void setTUser(UserId tUser)
    {
        this.tUser = tUser;
    }
    
    public long getLRoomIdB()
    {
        return this.lRoomIdB;
    }
    
    public void setLRoomIdB(long lRoomIdB)
    {
        this.lRoomIdB = lRoomIdB;
    }

    public int getIType()
    {
        return this.iType;
    }
    
    public void setIType(int iType)
    {
        this.iType = iType;
    }

    public long getLPresenterIdA()
    {
        return this.lPresenterIdA;
    }
    
    public void setLPresenterIdA(long lPresenterIdA)
    {
        this.lPresenterIdA = lPresenterIdA;
    }

    public long getLRoomIdA()
    {
        return this.lRoomIdA;
    }
    
    public void setLRoomIdA(long lRoomIdA)
    {
        this.lRoomIdA = lRoomIdA;
    }
    
    @Override
    public void writeTo(JceOutputStream os)
    {
        // Skipping a null UserId leaves tag 0 out of the encoded bytes. The numeric tags 1 to 4
        // are written even when zero.
        if(null != this.tUser)
        {
            os.write(this.tUser, 0);
        }

        os.write(this.lRoomIdB, 1);

        os.write(this.iType, 2);

        os.write(this.lPresenterIdA, 3);

        os.write(this.lRoomIdA, 4);
    }

    /**
     * Static and created lazily, so every instance decodes tag 0 against the same UserId template.
     */
    static UserId cache_tUser;    
    
    @Override
    public void readFrom(JceInputStream is)
    {
        // The template is built only once; it serves to tell the reader which struct type sits at
        // tag 0.
        if (null == cache_tUser)        
        {
            cache_tUser = new UserId();
        }
        
        this.setTUser((UserId) is.read(cache_tUser, 0, false));
        // Each numeric read uses the current field as its default, so a tag missing from the input
        // leaves that field unchanged. For example, lRoomIdA stays 0 on a new instance when tag 4
        // is absent.
        this.setLRoomIdB(is.read(this.lRoomIdB, 1, false));
        this.setIType(is.read(this.iType, 2, false));
        this.setLPresenterIdA(is.read(this.lPresenterIdA, 3, false));
        this.setLRoomIdA(is.read(this.lRoomIdA, 4, false));
    }
    
    @Override
    public void display(StringBuilder sb, int level)
    {
        // Writes each field with its name into the builder at the given indent level, in the same
        // order as the tags.
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(this.tUser, "tUser");
        _ds.display(this.lRoomIdB, "lRoomIdB");
        _ds.display(this.iType, "iType");
        _ds.display(this.lPresenterIdA, "lPresenterIdA");
        _ds.display(this.lRoomIdA, "lRoomIdA");
    }    
    
	public String fullClassName()
	{
		return "com.duowan.Nimo.AnswerInviteReq";
	}
    
	public String className()
	{
		return "Nimo.AnswerInviteReq";
	}
}
