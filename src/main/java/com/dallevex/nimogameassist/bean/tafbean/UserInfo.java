/*
 * JCE-serializable user record with six fields: user id, local uid, nickname, presenter flag,
 * avatar url and sex. writeTo and readFrom encode the fields under tags 0 to 5 in declaration
 * order, equals compares all six, and display renders them by name as text. The fields are public
 * and also reachable through getter and setter pairs; tag numbers must stay matched between
 * writeTo and readFrom.
 */
package com.dallevex.nimogameassist.bean.tafbean;

public final class UserInfo extends com.duowan.taf.jce.JceStruct implements Cloneable
{
    public long lUserId = 0L;
    public long lUidLocal = 0L;
    public String sNickName = "";
    public boolean bIsPresentner = true;
    public String sAvatarUrl = "";
    public int iSex = 0;

    /**
     * Runs each setter with the field's declared default, so the values stay as initialised: zero
     * ids, empty strings, presenter true and sex 0.
     */
    public UserInfo()
    {
        setLUserId(lUserId);
        setLUidLocal(lUidLocal);
        setSNickName(sNickName);
        setBIsPresentner(bIsPresentner);
        setSAvatarUrl(sAvatarUrl);
        setISex(iSex);

    }

    public UserInfo(long lUserId, long lUidLocal, String sNickName, boolean bIsPresentner, String sAvatarUrl, int iSex)
    {
        setLUserId(lUserId);
        setLUidLocal(lUidLocal);
        setSNickName(sNickName);
        setBIsPresentner(bIsPresentner);
        setSAvatarUrl(sAvatarUrl);
        setISex(iSex);
    }

    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null) return false;
        if (UserInfo.class != o.getClass()) return false;
        UserInfo t = (UserInfo) o;
        // Each field is compared through JceUtil.equals; the leading true only anchors the chain
        // of conjunctions.
        return true
            && com.duowan.taf.jce.JceUtil.equals(lUserId, t.lUserId)
            && com.duowan.taf.jce.JceUtil.equals(lUidLocal, t.lUidLocal)
            && com.duowan.taf.jce.JceUtil.equals(sNickName, t.sNickName)
            && com.duowan.taf.jce.JceUtil.equals(bIsPresentner, t.bIsPresentner)
            && com.duowan.taf.jce.JceUtil.equals(sAvatarUrl, t.sAvatarUrl)
            && com.duowan.taf.jce.JceUtil.equals(iSex, t.iSex)
            ;
    }

    public int hashCode()
    {
        try
        {
            throw new Exception("Need define key first!");
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            return 0;
        }

    }

    public Object clone()
    {
        Object o = null;
        try
        {
            o =  super.clone();
        }
        catch (CloneNotSupportedException ex)
        {
        }
        return o;
    }

    public void setLUserId(long lUserId)
    {
        this.lUserId = lUserId;
    }

    public long getLUserId()
    {
        return this.lUserId;
    }

    public void setLUidLocal(long lUidLocal)
    {
        this.lUidLocal = lUidLocal;
    }

    public long getLUidLocal()
    {
        return this.lUidLocal;
    }

    public void setSNickName(String sNickName)
    {
        this.sNickName = sNickName;
    }

    public String getSNickName()
    {
        return this.sNickName;
    }

    public void setBIsPresentner(boolean bIsPresentner)
    {
        this.bIsPresentner = bIsPresentner;
    }

    public boolean getBIsPresentner()
    {
        return this.bIsPresentner;
    }

    public void setSAvatarUrl(String sAvatarUrl)
    {
        this.sAvatarUrl = sAvatarUrl;
    }

    public String getSAvatarUrl()
    {
        return this.sAvatarUrl;
    }

    public void setISex(int iSex)
    {
        this.iSex = iSex;
    }

    public int getISex()
    {
        return this.iSex;
    }

    /**
     * Tags 0 to 5 mark each field's position on the wire, and readFrom uses the same tags to
     * decode them.
     */
    public void writeTo(com.duowan.taf.jce.JceOutputStream _os)
    {
        _os.write(lUserId, 0);

        _os.write(lUidLocal, 1);

        // A null nickname or avatar is left out rather than written, so the encoded record then
        // has no tag 2 or tag 4.
        if (null != sNickName) {
            _os.write(sNickName, 2);
        }

        _os.write(bIsPresentner, 3);

        if (null != sAvatarUrl) {
            _os.write(sAvatarUrl, 4);
        }

        _os.write(iSex, 5);

    }

    public void readFrom(com.duowan.taf.jce.JceInputStream _is)
    {
        // Each read passes the current field value as the default with required set to false, so
        // an absent tag keeps what the object already holds; on a fresh instance that means the
        // defaults above.
        setLUserId((long) _is.read(this.lUserId, 0, false));

        setLUidLocal((long) _is.read(this.lUidLocal, 1, false));

        setSNickName((String) _is.readString(2, false));

        setBIsPresentner((boolean) _is.read(this.bIsPresentner, 3, false));

        setSAvatarUrl((String) _is.readString(4, false));

        setISex((int) _is.read(this.iSex, 5, false));

    }
    public void display(StringBuilder _os, int _level)
    {
        com.duowan.taf.jce.JceDisplayer _ds = new com.duowan.taf.jce.JceDisplayer(_os, _level);
        _ds.display(lUserId, "lUserId");

        _ds.display(lUidLocal, "lUidLocal");

        _ds.display(sNickName, "sNickName");

        _ds.display(bIsPresentner, "bIsPresentner");

        _ds.display(sAvatarUrl, "sAvatarUrl");

        _ds.display(iSex, "iSex");

    }

    /**
     * Returns the short JCE struct name; fullClassName gives its package-qualified form.
     */
    public String className()
    {
        return "Nimo.UserInfo";
    }
    public String fullClassName()
    {
        return "com.duowan.Nimo.UserInfo";
    }
}
