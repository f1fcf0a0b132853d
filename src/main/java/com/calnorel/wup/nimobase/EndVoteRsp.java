/*
 * Stores an integer code and an error message string and converts them to and from JCE's tagged
 * binary form, iCode at tag 0 and sErrMsg at tag 1; readFrom decodes the same tags, and equals,
 * hashCode and display cover both fields. It has no Parcel support.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 *   结束投票返回   
 */
public class EndVoteRsp extends JceStruct
    implements Cloneable
{

    public EndVoteRsp()
    {
        iCode = 0;
        sErrMsg = "";
        setICode(iCode);
        setSErrMsg(sErrMsg);
    }

    /**
     * Takes the code then the message; each is stored through its setter as given, null included.
     */
    public EndVoteRsp(int i, String s)
    {
        iCode = 0;
        sErrMsg = "";
        setICode(i);
        setSErrMsg(s);
    }

    public String className()
    {
        return "Nimo.EndVoteRsp";
    }

    public Object clone()
    {
        Object obj = null;
        try
        {
            obj = super.clone();
        }
        catch(CloneNotSupportedException clonenotsupportedexception) { }
        return obj;
    }

    public void display(StringBuilder stringbuilder, int level)
    {
        JceDisplayer jcedisplayer = new JceDisplayer(stringbuilder, level);
        jcedisplayer.display(iCode, "iCode");
        jcedisplayer.display(sErrMsg, "sErrMsg");
    }

    public boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        if(obj == null || getClass() != obj.getClass())
        {
            return false;
        } else
        {
            EndVoteRsp endvotersp = (EndVoteRsp)obj;
            return JceUtil.equals(iCode, endvotersp.iCode) && JceUtil.equals(sErrMsg, endvotersp.sErrMsg);
        }
    }

    /**
     * Fixed string that does not follow the Java package of this class.
     */
    public String fullClassName()
    {
        return "com.duowan.Nimo.EndVoteRsp";
    }

    public int getICode()
    {
        return iCode;
    }

    public String getSErrMsg()
    {
        return sErrMsg;
    }

    public int hashCode()
    {
        // Folds both field hashes as 31*(31+h0)+h1, for example 961 when both are 0.
        int hashes[] = new int[2];
        hashes[0] = JceUtil.hashCode(iCode);
        hashes[1] = JceUtil.hashCode(sErrMsg);
        return Arrays.hashCode(hashes);
    }

    public void readFrom(JceInputStream jceinputstream)
    {
        // A missing tag 0 leaves iCode at its current value, 0 on a fresh object.
        setICode(jceinputstream.read(iCode, 0, false));
        setSErrMsg(jceinputstream.readString(1, false));
    }

    public void setICode(int i)
    {
        iCode = i;
    }

    public void setSErrMsg(String s)
    {
        sErrMsg = s;
    }

    public void writeTo(JceOutputStream jceoutputstream)
    {
        // iCode always goes out; sErrMsg is dropped from the output when null.
        jceoutputstream.write(iCode, 0);
        if(sErrMsg != null)
            jceoutputstream.write(sErrMsg, 1);
    }

    public int iCode;
    public String sErrMsg;

}
