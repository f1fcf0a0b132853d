/*
 * Holds a response of an int code, a message string, a list of GameHallInfo entries and an int
 * game id, and converts it to and from JCE tagged binary. writeTo emits the fields under tags 0 to
 * 3, and readFrom reads the same tags back, so the two must keep the same numbering. The
 * Parcelable path reuses both: writeToParcel stores the writeTo bytes as one byte array, and
 * CREATOR rebuilds a fresh instance by passing those bytes to readFrom. Decoding the list relies
 * on the static cache_vGameInfo, which every instance shares.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.gamehallbase.GameHallInfo;

import java.util.ArrayList;
import java.util.Arrays;

public class RecommendGameListRsp extends JceStruct implements Cloneable , Parcelable
{
    public int iCode = 0;
    public String sMessage = "";
    public ArrayList<GameHallInfo> vGameInfo = null;
    public int iGameID = 0;

    /**
     * Passes each field's initial value back through its setter, so a new instance holds code 0,
     * an empty message, a null list and game id 0.
     */
    public RecommendGameListRsp()
    {
        this.setICode(this.iCode);
        this.setSMessage(this.sMessage);
        this.setVGameInfo(this.vGameInfo);
        this.setIGameID(this.iGameID);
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
        return "Nimo.RecommendGameListRsp";
    }

    public void display(StringBuilder _os, int _level)
    {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iCode , "iCode");
        _ds.display(this.sMessage , "sMessage");
        _ds.display(this.vGameInfo , "vGameInfo");
        _ds.display(this.iGameID , "iGameID");
    }

    /**
     * Requires the exact same runtime class, so a subclass instance never equals this one; the
     * four fields are then compared in order with JceUtil.equals.
     */
    public boolean equals(Object o)
    {
        if(this == o)
            return true;
        if(o == null || getClass() != o.getClass())
            return false;
         RecommendGameListRsp _that = (RecommendGameListRsp) o;
        return 
            (JceUtil.equals(this.iCode, _that.iCode)) && 
            (JceUtil.equals(this.sMessage, _that.sMessage)) && 
            (JceUtil.equals(this.vGameInfo, _that.vGameInfo)) && 
            (JceUtil.equals(this.iGameID, _that.iGameID));
    }

    public int getICode()
    {
        return this.iCode;
    }

    public int getIGameID()
    {
        return this.iGameID;
    }

    public String getSMessage()
    {
        return this.sMessage;
    }

    public ArrayList<GameHallInfo> getVGameInfo()
    {
        return this.vGameInfo;
    }

    /**
     * Hashes the same four fields that equals compares, so equal objects get equal hashes;
     * Arrays.hashCode folds them as ((((31 + h0) * 31 + h1) * 31 + h2) * 31 + h3).
     */
    public int hashCode()
    {
        int[] _array = new int[4];
        _array[0] = JceUtil.hashCode(this.iCode);
        _array[1] = JceUtil.hashCode(this.sMessage);
        _array[2] = JceUtil.hashCode(this.vGameInfo);
        _array[3] = JceUtil.hashCode(this.iGameID);
        return Arrays.hashCode(_array);
    }

    public String fullClassName()
    {
        return "RecommendGameListRsp";
    }

    public void readFrom(JceInputStream _is)
    {
        // Each read passes the field's current value as the fallback and false as the required
        // flag, so an absent tag yields that value rather than an error.
        this.setICode(_is.read(this.iCode, 0, false));
        this.setSMessage(_is.readString(1, false));
     
        // the prototype element tells the stream which element type to decode
        if(null == cache_vGameInfo)
        {
            cache_vGameInfo = new ArrayList<GameHallInfo>();
            GameHallInfo info = new GameHallInfo();
            cache_vGameInfo.add(info);
        }
        this.setVGameInfo((ArrayList<GameHallInfo>) _is.read(cache_vGameInfo, 2, false));
        this.setIGameID(_is.read(this.iGameID, 3, false));
    }
    
    public void setICode(int iCode)
    {
        this.iCode = iCode;
    }

    public void setIGameID(int iGameID)
    {
        this.iGameID = iGameID;
    }

    public void setSMessage(String sMessage)
    {
        this.sMessage = sMessage;
    }

    public void setVGameInfo(ArrayList<GameHallInfo> vGameInfo)
    {
        this.vGameInfo = vGameInfo;
    }

    /**
     * Tags 0 and 3 are always written, while tags 1 and 2 are left out when sMessage or vGameInfo
     * is null, and a reader then gets its own fallback for them.
     */
    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.iCode, 0);
        if(this.sMessage != null)
        {
            _os.write(this.sMessage, 1);
        }
       
        if(this.vGameInfo != null)
        {
            _os.write(this.vGameInfo , 2);
        }
        _os.write(this.iGameID, 3);
    }

    /**
     * Static, so one prototype list serves every instance; it stays null until the first readFrom
     * fills it with a single GameHallInfo.
     */
    static  ArrayList<GameHallInfo> cache_vGameInfo;

    public int describeContents()
    {
        return 0;
    }

    /**
     * Ignores flag and stores the whole struct as one JCE-encoded byte array, which
     * createFromParcel must read back with createByteArray.
     */
    public void writeToParcel(Parcel parcel, int flag)
    {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        parcel.writeByteArray( os.toByteArray());
    }
    public static final Parcelable.Creator<RecommendGameListRsp> CREATOR = new Parcelable.Creator<RecommendGameListRsp>() {

        // Passes the bytes to warp and decodes them with readFrom into a no-arg instance, so any
        // tag missing from the bytes keeps that instance's default.
        public RecommendGameListRsp createFromParcel(Parcel parcel)
        {
            byte [] data = parcel.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(data);
             RecommendGameListRsp _jce_struct = new  RecommendGameListRsp();
            _jce_struct.readFrom(is);
            return _jce_struct;
        }

        public RecommendGameListRsp[] newArray(int size)
        {
            return new  RecommendGameListRsp[size];
        }
    };
    /**
     * Sets all four fields through their setters, and the list reference is stored as passed, with
     * no copy.
     */
    public RecommendGameListRsp(int _iCode, String _sMessage, ArrayList<GameHallInfo> _vGameInfo, int _iGameID)
    {
        this.setICode(_iCode);
        this.setSMessage(_sMessage);
        this.setVGameInfo(_vGameInfo);
        this.setIGameID(_iGameID);
    }
}
