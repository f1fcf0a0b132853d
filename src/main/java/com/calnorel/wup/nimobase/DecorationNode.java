/*
 * Holds one decoration record: an app id, a start time, an end time and a nested DecorationInfo,
 * and converts it to and from the tagged binary JCE format. writeTo emits the fields under tags 0
 * to 3, and readFrom reads the same tags back in the same order, so these two methods and any peer
 * must agree on that numbering. A static DecorationInfo instance is shared by every DecorationNode
 * and is used only to tell the reader which type to decode for tag 3.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class DecorationNode extends JceStruct
        implements Cloneable
{

    /**
     * Starts from zeros and a null info. Because the info is null, writeTo leaves tag 3 out until
     * a DecorationInfo is set.
     */
    public DecorationNode()
    {
        this.iAppId = 0;
        this.lStartTime = 0;
        this.lEndTime = 0;
        this.tDecorationInfo = null;
        setIAppId(iAppId);
        setLStartTime(lStartTime);
        setLEndTime(lEndTime);
        setTDecorationInfo(tDecorationInfo);
    }

    @Override
    public Object clone()
    {
        // If the superclass refuses to clone, the empty catch leaves o null and the method returns
        // null instead of throwing.
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {

        }
        return o;
    }

    @Override
    public boolean equals(Object obj)
    {
        // Identity and null are settled first, so the field comparison below only runs when both
        // objects are exactly DecorationNode.
        if (this == obj)
            return true;
        if (null == obj)
            return false;
        if (getClass() != obj.getClass())
            return false;
        DecorationNode o = (DecorationNode) obj;
        // Compares the same four fields that writeTo serializes, so two nodes that encode from
        // equal field values compare equal.
        return (JceUtil.equals(this.iAppId, o.iAppId))
                && (JceUtil.equals(this.lStartTime, o.lStartTime))
                && (JceUtil.equals(this.lEndTime, o.lEndTime))
                && (JceUtil.equals(this.tDecorationInfo, o.tDecorationInfo));
    }

    @Override
    public int hashCode()
    {

        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;

    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        // Each tag is read as optional. For the primitives, the current field value is passed in
        // with the tag number.
        this.setIAppId(_is.read(this.iAppId, 0, false));
        this.setLStartTime(_is.read(this.lStartTime, 1, false));
        this.setLEndTime(_is.read(this.lEndTime, 2, false));
        // The template is created only on the first read and is then shared by all instances. The
        // field stores what the reader returns, not the template.
        if (null == cache_tDecorationInfo) {
            cache_tDecorationInfo = new DecorationInfo();
        }
        this.setTDecorationInfo((DecorationInfo) _is.read(
                cache_tDecorationInfo, 3, false));
    }

    public void writeTo(JceOutputStream _os)
    {
        // The three primitives are always written, even when zero.
        _os.write(this.iAppId, 0);
        _os.write(this.lStartTime, 1);
        _os.write(this.lEndTime, 2);
        // A null info is skipped, so its tag is absent from the output instead of being encoded as
        // an empty value.
        if (null != this.tDecorationInfo) {
            _os.write(this.tDecorationInfo, 3);
        }
    }

    public void display(StringBuilder _os, int _level)
    {
        // Appends each field with its label at nesting level _level, in tag order.
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iAppId, "iAppId");
        _ds.display(this.lStartTime, "lStartTime");
        _ds.display(this.lEndTime, "lEndTime");
        _ds.display(this.tDecorationInfo, "tDecorationInfo");
    }

    public int getIAppId()
    {
        return iAppId;
    }

    public void setIAppId(int iAppId)
    {
        this.iAppId = iAppId;
    }

    public long getLStartTime()
    {
        return lStartTime;
    }

    public void setLStartTime(long lStartTime)
    {
        this.lStartTime = lStartTime;
    }

    public long getLEndTime()
    {
        return lEndTime;
    }

    public void setLEndTime(long lEndTime)
    {
        this.lEndTime = lEndTime;
    }

    public DecorationInfo getTDecorationInfo()
    {
        return tDecorationInfo;
    }

    public void setTDecorationInfo(DecorationInfo tDecorationInfo)
    {
        this.tDecorationInfo = tDecorationInfo;
    }


    /**
     *
     * app id
     */
    public int iAppId;

    /**
     *
     * start time
     */
    public long lStartTime;

    /**
     *
     * end time
     */
    public long lEndTime;

    public DecorationInfo tDecorationInfo;

    static DecorationInfo cache_tDecorationInfo;


    /**
     * Each setter only assigns, so the repeated assignments leave every field exactly as passed.
     * The DecorationInfo is kept by reference.
     */
    public DecorationNode(int iAppId, long lStartTime, long lEndTime,
                          DecorationInfo tDecorationInfo)
    {
        this.iAppId = iAppId;
        setIAppId(this.iAppId);
        this.lStartTime = lStartTime;
        setLStartTime(this.lStartTime);
        this.lEndTime = lEndTime;
        setLEndTime(this.lEndTime);
        this.tDecorationInfo = tDecorationInfo;
        setTDecorationInfo(this.tDecorationInfo);
    }

    /**
     * Returns fixed type-name strings that do not depend on this class's package.
     */
    public String className()
    {
        return "Nimo.DecorationNode";
    }

    public String fullClassName()
    {
        return "com.duowan.Nimo.DecorationNode";
    }

}
