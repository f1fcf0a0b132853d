/*
 * Serializes a resource request into Jce tagged fields and reads it back, filling each field from
 * its tag. display prints every field by name. readFrom depends on two static sample objects that
 * tell the stream which struct and map types to build. They are created on the first read and
 * shared by all instances.
 */
package com.duowan.HUYA;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

/**
 * Request of the presenter's resources of one type: tags 0 (tId), 1 (iGameId), 2 (iSource),
 * 3 (sResType), 4 (mExtraParam) and 5 (sUA). readFrom and writeTo must use the same numbers.
 */
public class GetPresenterResourceReq extends JceStruct implements Cloneable {
    public UserId tId = null;
    public int iGameId = 0;
    public int iSource = 0;
    public String sResType = "";
    public Map<String, String> mExtraParam = null;
    public String sUA = "";

    /**
     * Type samples used only by readFrom, shared across every instance of the class.
     */
    static UserId cache_tId;
    static Map<String, String> cache_mExtraParam;

    public GetPresenterResourceReq() {
    }

    public String className() {
        return "HUYA.GetPresenterResourceReq";
    }

    public String fullClassName() {
        return "com.duowan.HUYA.GetPresenterResourceReq";
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(tId, "tId");
        jceDisplayer.display(iGameId, "iGameId");
        jceDisplayer.display(iSource, "iSource");
        jceDisplayer.display(sResType, "sResType");
        jceDisplayer.display(mExtraParam, "mExtraParam");
        jceDisplayer.display(sUA, "sUA");
    }

    @SuppressWarnings("unchecked")
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_tId == null) {
            cache_tId = new UserId();
        }
        // Every read passes false as the required flag, so a tag missing from the input is not an
        // error. The int reads pass the current value as the fallback.
        tId = (UserId) jceInputStream.read(cache_tId, 0, false);
        iGameId = jceInputStream.read(iGameId, 1, false);
        iSource = jceInputStream.read(iSource, 2, false);
        sResType = jceInputStream.readString(3, false);
        if (cache_mExtraParam == null) {
            cache_mExtraParam = new HashMap<>();
            // One empty-string entry lets the stream see the map's key and value types, both
            // String.
            cache_mExtraParam.put("", "");
        }
        mExtraParam = (Map<String, String>) jceInputStream.read(cache_mExtraParam, 4, false);
        sUA = jceInputStream.readString(5, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // Null object fields are left out rather than written. The two ints are always written, 0
        // by default.
        if (tId != null) {
            jceOutputStream.write(tId, 0);
        }
        jceOutputStream.write(iGameId, 1);
        jceOutputStream.write(iSource, 2);
        if (sResType != null) {
            jceOutputStream.write(sResType, 3);
        }
        if (mExtraParam != null) {
            jceOutputStream.write(mExtraParam, 4);
        }
        if (sUA != null) {
            jceOutputStream.write(sUA, 5);
        }
    }
}
