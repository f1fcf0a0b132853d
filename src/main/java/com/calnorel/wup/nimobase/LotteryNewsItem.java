/*
 * Describes one lottery result entry: a user id, a nickname, a prize name, a prize type and an
 * amount. It encodes these in the JCE tagged format under tags 0 to 4, in that order. The class is
 * final and does not implement Parcelable. equals compares all five fields, but hashCode prints a
 * stack trace and returns 0 on every call, so every instance has the same hash.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class LotteryNewsItem extends JceStruct
    implements Cloneable
{

    /**
     * Strings start empty rather than null, so an item built this way writes both string tags.
     */
    public LotteryNewsItem()
    {
        lUid = 0L;
        sNickName = "";
        sPrizeName = "";
        iPrizeType = 0;
        iAmount = 0;
        setLUid(lUid);
        setSNickName(sNickName);
        setSPrizeName(sPrizeName);
        setIPrizeType(iPrizeType);
        setIAmount(iAmount);
    }

    /**
     * Arguments pass straight to the setters. A null name is kept, and writeTo later skips its
     * tag.
     */
    public LotteryNewsItem(long uid, String nickName, String prizeName, int prizeType, int amount)
    {
        lUid = 0L;
        sNickName = "";
        sPrizeName = "";
        iPrizeType = 0;
        iAmount = 0;
        setLUid(uid);
        setSNickName(nickName);
        setSPrizeName(prizeName);
        setIPrizeType(prizeType);
        setIAmount(amount);
    }

    public String className()
    {
        return "Nimo.LotteryNewsItem";
    }

    public Object clone()
    {
        // obj stays null if super.clone refuses, so callers may receive null. Otherwise the copy
        // is shallow and shares the String fields.
        Object obj = null;
        try
        {
            obj = super.clone();
        }
        catch (CloneNotSupportedException clonenotsupportedexception)
        {
        }
        return obj;
    }

    public void display(StringBuilder stringbuilder, int level)
    {
        JceDisplayer jcedisplayer = new JceDisplayer(stringbuilder, level);
        jcedisplayer.display(lUid, "lUid");
        jcedisplayer.display(sNickName, "sNickName");
        jcedisplayer.display(sPrizeName, "sPrizeName");
        jcedisplayer.display(iPrizeType, "iPrizeType");
        jcedisplayer.display(iAmount, "iAmount");
    }

    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj != null)
        {
            Class objClass = obj.getClass();
            // Requires an exact class match; since the class is final, this excludes only
            // unrelated types.
            if (LotteryNewsItem.class == objClass)
            {
                LotteryNewsItem lotterynewsitem = (LotteryNewsItem)obj;
                // lUid is compared as a full long, so ids that differ only above the low 32 bits
                // still count as different.
                return JceUtil.equals(lUid, lotterynewsitem.lUid)
                        && JceUtil.equals(sNickName, lotterynewsitem.sNickName)
                        && JceUtil.equals(sPrizeName, lotterynewsitem.sPrizeName)
                        && JceUtil.equals(iPrizeType, lotterynewsitem.iPrizeType)
                        && JceUtil.equals(iAmount, lotterynewsitem.iAmount);
            }
        }
        return false;
    }

    public String fullClassName()
    {
        return "com.duowan.Nimo.LotteryNewsItem";
    }

    public int getIAmount()
    {
        return iAmount;
    }

    public int getIPrizeType()
    {
        return iPrizeType;
    }

    public long getLUid()
    {
        return lUid;
    }

    public String getSNickName()
    {
        return sNickName;
    }

    public String getSPrizeName()
    {
        return sPrizeName;
    }

    // No key fields are defined for this struct, so hashing is unsupported
    public int hashCode()
    {
        // The exception is created and caught here only to print its stack trace. Each call logs
        // it and returns 0, which keeps equal items hashing alike but gives every item the same
        // hash.
        try
        {
            throw new Exception("Need define key first!");
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
            return 0;
        }
    }

    public void readFrom(JceInputStream jceinputstream)
    {
        // All reads are optional. The long and int fields fall back to their current values when a
        // tag is missing; for example, an empty stream leaves lUid at 0 on a new item.
        setLUid(jceinputstream.read(lUid, 0, false));
        setSNickName(jceinputstream.readString(1, false));
        setSPrizeName(jceinputstream.readString(2, false));
        setIPrizeType(jceinputstream.read(iPrizeType, 3, false));
        setIAmount(jceinputstream.read(iAmount, 4, false));
    }

    public void setIAmount(int amount)
    {
        iAmount = amount;
    }

    public void setIPrizeType(int prizeType)
    {
        iPrizeType = prizeType;
    }

    public void setLUid(long uid)
    {
        lUid = uid;
    }

    public void setSNickName(String nickName)
    {
        sNickName = nickName;
    }

    public void setSPrizeName(String prizeName)
    {
        sPrizeName = prizeName;
    }

    public void writeTo(JceOutputStream jceoutputstream)
    {
        // lUid and both ints are always written; each string is written only when it is non-null.
        jceoutputstream.write(lUid, 0);
        if (sNickName != null)
            jceoutputstream.write(sNickName, 1);
        if (sPrizeName != null)
            jceoutputstream.write(sPrizeName, 2);
        jceoutputstream.write(iPrizeType, 3);
        jceoutputstream.write(iAmount, 4);
    }

    /**
     * Written first, under tag 0, as a 64-bit value.
     */
    public long lUid;
    public String sNickName;
    public String sPrizeName;
    public int iPrizeType;
    public int iAmount;
}
