/*
 * Carries eight fields as a JCE struct on tags 0 to 7: a UserId, an area name, an
 * ExtCommonRequest, two game numbers, a signing channel, a screen type and a source type. writeTo
 * and readFrom share this tag numbering. writeToParcel and CREATOR pass the struct through a
 * Parcel as one JCE byte array. The static cacheTId and cacheRequest are type templates that all
 * instances share, created on the first readFrom.
 */
package com.dallevex.anchor.MidExtAppStore;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.dallevex.anchor.MidExtComm.ExtCommonRequest;
import com.duowan.HUYA.UserId;

import java.util.Arrays;

public class GetExtAppStoreListReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Type template for decoding the UserId on tag 0, shared by every instance and created lazily
     * in readFrom.
     */
    static UserId cacheTId;
    /**
     * Type template for decoding the ExtCommonRequest on tag 2, using the same lazy, shared
     * pattern as cacheTId.
     */
    static ExtCommonRequest cacheRequest;

    /**
     * The setters store the initialized defaults back into their fields. tId and request stay
     * null, iScreenType stays 1, and the other numbers stay 0.
     */
    public GetExtAppStoreListReq() {
        setTId(tId);
        setAreaInnerName(areaInnerName);
        setRequest(request);
        setGameType(gameType);
        setGameId(gameId);
        setSignChannel(signChannel);
        setIScreenType(iScreenType);
        setISourceType(iSourceType);
    }


    public Object clone()
    {
        Object o = null;
        try
        {
            o = super.clone();
        }
        catch (CloneNotSupportedException e)
        {
        }
        
        return o;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(tId, "tId");
        _os.display(areaInnerName, "areaInnerName");
        _os.display(request, "request");
        _os.display(gameType, "gameType");
        _os.display(gameId, "gameId");
        _os.display(signChannel, "signChannel");
        _os.display(iScreenType, "iScreenType");
        _os.display(iSourceType, "iSourceType");
    }


    /**
     * Requires the exact same class and compares all eight fields through JceUtil.equals. These
     * are the same fields that hashCode combines.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        GetExtAppStoreListReq t = (GetExtAppStoreListReq) o;
        return (JceUtil.equals(tId, t.tId)
                && JceUtil.equals(areaInnerName, t.areaInnerName)
                && JceUtil.equals(request, t.request)
                && JceUtil.equals(gameType, t.gameType)
                && JceUtil.equals(gameId, t.gameId)
                && JceUtil.equals(signChannel, t.signChannel)
                && JceUtil.equals(iScreenType, t.iScreenType)
                && JceUtil.equals(iSourceType, t.iSourceType)
        );
    }

    public int hashCode() {
        int[] ret = {
          JceUtil.hashCode(tId)
            , JceUtil.hashCode(areaInnerName)
            , JceUtil.hashCode(request)
            , JceUtil.hashCode(gameType)
            , JceUtil.hashCode(gameId)
            , JceUtil.hashCode(signChannel)
            , JceUtil.hashCode(iScreenType)
            , JceUtil.hashCode(iSourceType)
        };
        return Arrays.hashCode(ret);
    }

    public String className()
    {
        return "MidExtAppStore.GetExtAppStoreListReq";
    }


    /**
     * Reads all eight tags as optional, in ascending order. The two nested structs are decoded
     * against the shared templates and then cast back to their types.
     */
    public void readFrom(JceInputStream _is) {
        if (null == cacheTId) {
            cacheTId = new UserId();
        }
        setTId((UserId) _is.read(cacheTId, 0, false));
        setAreaInnerName( _is.readString(1, false));
        if (null == cacheRequest) {
            cacheRequest = new ExtCommonRequest();
        }
        setRequest((ExtCommonRequest) _is.read(cacheRequest, 2, false));
        setGameType(_is.read(gameType, 3, false));
        setGameId(_is.read(gameId, 4, false));
        setSignChannel(_is.read(signChannel, 5, false));
        setIScreenType(_is.read(iScreenType, 6, false));
        setISourceType(_is.read(iSourceType, 7, false));
    }


    /**
     * tId, areaInnerName and request are written only when they are non-null, and the five numbers
     * on tags 3 to 7 are always written. A default instance therefore writes tags 1 and 3 to 7,
     * because areaInnerName is "" while tId and request start as null.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != tId) {
            _os.write(tId, 0);
        }
        if (null != areaInnerName) {
            _os.write(areaInnerName, 1);
        }
        if (null != request) {
            _os.write(request, 2);
        }
        _os.write(gameType, 3);
        _os.write(gameId, 4);
        _os.write(signChannel, 5);
        _os.write(iScreenType, 6);
        _os.write(iSourceType, 7);
    }


    public int describeContents() {
        return 0;
    }

    /**
     * Decodes a parcel produced by writeToParcel. It wraps the parcel's single byte array in a
     * JceInputStream and runs readFrom on a new default instance.
     */
    public static final Creator<GetExtAppStoreListReq> CREATOR = new Creator<GetExtAppStoreListReq>()
    {
        public GetExtAppStoreListReq createFromParcel(Parcel parcel)
        {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            GetExtAppStoreListReq req = new GetExtAppStoreListReq();
            req.readFrom(stream);
            return req;
        }

        public GetExtAppStoreListReq[] newArray(int size)
        {
            return new GetExtAppStoreListReq[size];
        }
    }
            ;

    /**
     * Encodes the struct with writeTo and stores it as one byte array, which CREATOR reads back.
     * flags is not used.
     */
    public void writeToParcel(Parcel parcel, int flags)
    {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    public String fullClassName()
    {
        return "com.duowan.MidExtAppStore.GetExtAppStoreListReq";
    }

    /**
     * Stores each argument through its setter, so tId and request are kept as the caller's own
     * references, not copies.
     */
    public GetExtAppStoreListReq(UserId tId, String areaInnerName, ExtCommonRequest request, int gameType, int gameId, long signChannel, int iScreenType, int iSourceType) {
        setTId(tId);
        setAreaInnerName(areaInnerName);
        setRequest(request);
        setGameType(gameType);
        setGameId(gameId);
        setSignChannel(signChannel);
        setIScreenType(iScreenType);
        setISourceType(iSourceType);
    }

    public UserId getTId() {
        return tId;
    }
    public void setTId(UserId tId) {
        this.tId = tId;
    }

    public String getAreaInnerName() {
        return areaInnerName;
    }
    public void setAreaInnerName(String areaInnerName) {
        this.areaInnerName = areaInnerName;
    }

    public ExtCommonRequest getRequest() {
        return request;
    }
    public void setRequest(ExtCommonRequest request) {
        this.request = request;
    }

    public int getGameType() {
        return gameType;
    }
    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public int getGameId() {
        return gameId;
    }
    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public long getSignChannel() {
        return signChannel;
    }
    public void setSignChannel(long signChannel) {
        this.signChannel = signChannel;
    }

    public int getIScreenType() {
        return iScreenType;
    }
    public void setIScreenType(int iScreenType) {
        this.iScreenType = iScreenType;
    }

    public int getISourceType() {
        return iSourceType;
    }
    public void setISourceType(int iSourceType) {
        this.iSourceType = iSourceType;
    }


    /**
     * Tag 0. It is null by default, so writeTo skips it until a UserId is set.
     */
    public UserId tId = null;

    public String areaInnerName = "";

    /**
     * Tag 2. It is null by default, and writeTo skips it while it stays null.
     */
    public ExtCommonRequest request = null;

    public int gameType = 0;

    public int gameId = 0;

    /**
     * 签名通道
     */
    public long signChannel = 0;

    /**
     * 竖屏/横屏，默认1
     */
    public int iScreenType = 1;

    /**
     * Tag 7, which writeTo always writes, even when the value is 0.
     */
    public int iSourceType = 0;

}
