/*
 * Carries a PK summary request made up of a user ID, an anchor UID and a direction flag, and
 * encodes it in the JCE tagged format. writeTo puts the user under tag 0 only when it is non-null
 * and always writes the UID and the flag under tags 1 and 2. readFrom reads the same three tags
 * back, using a shared UserId created on first use as the type template. equals compares all three
 * fields.
 */
package com.dallevex.nimogameassist.multi_sytato.jce;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

public final class PKSummaryReq extends JceStruct
        implements Cloneable
{
    public UserId user = null;

    public long lAnchorUid = 0L;

    public boolean bFromAnchor = true;

    public UserId getUser()
    {
        return this.user;
    }

    public void setUser(UserId user) {
        this.user = user; } 
    public long getLAnchorUid() {
        return this.lAnchorUid;
    }

    public void setLAnchorUid(long lAnchorUid) {
        this.lAnchorUid = lAnchorUid; } 
    public boolean getBFromAnchor() {
        return this.bFromAnchor;
    }

    public void setBFromAnchor(boolean bFromAnchor) {
        this.bFromAnchor = bFromAnchor;
    }

    /**
     * Setters are plain assignments, so this leaves the declared defaults in place: null user, UID
     * 0 and bFromAnchor true.
     */
    public PKSummaryReq() {
        setUser(this.user);
        setLAnchorUid(this.lAnchorUid);
        setBFromAnchor(this.bFromAnchor);
    }

    public PKSummaryReq(UserId user, long lAnchorUid, boolean bFromAnchor) {
        setUser(user);
        setLAnchorUid(lAnchorUid);
        setBFromAnchor(bFromAnchor);
    }

    public String className() {
        return "Nimo.PKSummaryReq";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.PKSummaryReq";
    }

    /**
     * Returns the result of super.clone(); the empty catch leaves it null if cloning is refused.
     */
    public Object clone() {
        Object cloned = null;
        try
        {
            cloned = super.clone();
        }
        catch (CloneNotSupportedException e)
        {
        }
        return cloned;
    }

    /**
     * Tag numbers here must stay in step with readFrom, and a null user is left out of the
     * encoding entirely.
     */
    public void writeTo(JceOutputStream os)
    {
        if (this.user != null) {
            os.write(this.user, 0);
        }
        os.write(this.lAnchorUid, 1);
        os.write(this.bFromAnchor, 2);
    }

    /**
     * Template handed to the stream to decode tag 0; it is shared by all instances and built
     * during the first readFrom.
     */
    static UserId cache_user;

    /**
     * Each tag is read with the required flag false, and the UID and flag reads pass the fields'
     * current values alongside their tags.
     */
    public void readFrom(JceInputStream is)
    {
        if (cache_user == null) {
            cache_user = new UserId();
        }
        setUser((UserId)is.read(cache_user, 0, false));
        setLAnchorUid(is.read(this.lAnchorUid, 1, false));
        setBFromAnchor(is.read(this.bFromAnchor, 2, false));
    }

    public void display(StringBuilder sb, int level)
    {
        JceDisplayer displayer = new JceDisplayer(sb, level);
        displayer.display(this.user, "user");
        displayer.display(this.lAnchorUid, "lAnchorUid");
        displayer.display(this.bFromAnchor, "bFromAnchor");
    }

    public boolean equals(Object o)
    {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        PKSummaryReq other = (PKSummaryReq)o;

        // Compares all three fields through JceUtil.
        return (JceUtil.equals(this.user, other.user)) && (JceUtil.equals(this.lAnchorUid, other.lAnchorUid)) && (JceUtil.equals(this.bFromAnchor, other.bFromAnchor));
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
        }return 0;
    }
}
