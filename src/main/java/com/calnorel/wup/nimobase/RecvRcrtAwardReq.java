/*
 * Holds a request made of a nested UserId plus three int fields, and converts it to and from JCE
 * tagged binary under tags 0 to 3. writeTo and readFrom must keep the same tag numbers. readFrom
 * decodes the UserId against the static cache_user template, which all instances share. The class
 * is not Parcelable, so it has no CREATOR.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class RecvRcrtAwardReq extends JceStruct implements Cloneable
{
    public UserId user = null;
    public int iAwardId = 0;
    public int iFromType = 0;
    public int iActId = 0;

    /**
     * Re-applies the initializer values through the setters, leaving user null and the three ints
     * at 0.
     */
    public RecvRcrtAwardReq()
    {
        this.setUser(this.user);
        this.setIAwardId(this.iAwardId);
        this.setIFromType(this.iFromType);
        this.setIActId(this.iActId);
    }

    public Object clone()
    {
        Object o = null;
        try
        {
            o = super.clone();
        }
        catch(CloneNotSupportedException ex)
        {
            ;
        }
        return o;
    }

    public String className()
    {
        return "Nimo.RecvRcrtAwardReq";
    }

    public void display(StringBuilder _os, int _level)
    {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.user , "user");
        _ds.display(this.iAwardId , "iAwardId");
        _ds.display(this.iFromType , "iFromType");
        _ds.display(this.iActId , "iActId");
    }

    /**
     * After requiring the exact same runtime class, compares the nested user through
     * JceUtil.equals along with the three ints.
     */
    public boolean equals(Object o)
    {
        if(this == o)
            return true;
        if(o == null || getClass() != o.getClass())
            return false;
         RecvRcrtAwardReq _that = (RecvRcrtAwardReq) o;
        return 
            (JceUtil.equals(this.user, _that.user)) && 
            (JceUtil.equals(this.iAwardId, _that.iAwardId)) && 
            (JceUtil.equals(this.iFromType, _that.iFromType)) && 
            (JceUtil.equals(this.iActId, _that.iActId));
    }

    public int getIActId()
    {
        return this.iActId;
    }

    public int getIAwardId()
    {
        return this.iAwardId;
    }

    public int getIFromType()
    {
        return this.iFromType;
    }

    public UserId getUser()
    {
        return this.user;
    }

    public int hashCode()
    {
		try {
			throw new Exception("Need define key first!");
		} catch (Exception e) {
			e.printStackTrace();
			return 0;
		}
    }

    public String fullClassName()
    {
        return "com.duowan.Nimo.RecvRcrtAwardReq";
    }

    public void readFrom(JceInputStream _is)
    {
        // Created on the first readFrom and kept afterwards, this instance supplies the struct
        // type that tag 0 is decoded as.
        if(null == cache_user)
        {
            cache_user = new UserId();
        }
        this.setUser((UserId) _is.read(cache_user, 0, false));
        // Like the user read, each int read is not required, so an absent tag returns the field's
        // current value.
        this.setIAwardId(_is.read(this.iAwardId, 1, false));
        this.setIFromType(_is.read(this.iFromType, 2, false));
        this.setIActId(_is.read(this.iActId, 3, false));
    }
    
    public void setIActId(int iActId)
    {
        this.iActId = iActId;
    }

    public void setIAwardId(int iAwardId)
    {
        this.iAwardId = iAwardId;
    }

    public void setIFromType(int iFromType)
    {
        this.iFromType = iFromType;
    }

    public void setUser(UserId user)
    {
        this.user = user;
    }

    /**
     * Leaves out tag 0 when user is null, while the three ints are always written at tags 1 to 3.
     */
    public void writeTo(JceOutputStream _os)
    {
        if(this.user != null)
        {
            _os.write(this.user, 0);
        }
       
        _os.write(this.iAwardId, 1);
        _os.write(this.iFromType, 2);
        _os.write(this.iActId, 3);
    }

    /**
     * Static template shared by all instances, null until the first readFrom assigns it.
     */
    static  UserId cache_user;

    /**
     * Stores the UserId reference as passed, so later changes to that object show through this
     * request.
     */
    public RecvRcrtAwardReq(UserId _user, int _iAwardId, int _iFromType, int _iActId)
    {
        this.setUser(_user);
        this.setIAwardId(_iAwardId);
        this.setIFromType(_iFromType);
        this.setIActId(_iActId);
    }
}
