/*
 * Holds a JCE response made of a TubeId, an integer result code and a list of topic-id strings,
 * and converts it to and from a JCE stream. writeTo and readFrom must agree on tag numbers 0, 1
 * and 2, and display, equals and the accessors work on the same three fields. The two static
 * cache_ fields are shared by every instance and serve only as type samples handed to the stream
 * reader in readFrom.
 */
package com.dallevex.nimogameassist.websocket.jce;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;

public final class TSubRsp extends JceStruct implements Cloneable {
    /**
     * Built lazily on the first readFrom and then reused by all instances; it is never returned to
     * callers, only passed to the reader.
     */
    static ArrayList<String> cache_vTopicIds;
    static TubeId cache_tId;
    public TubeId tId = null;
    public int iResCode = 0;
    public String systemStr = "";
    public ArrayList<String> vTopicIds = null;

    /**
     * Each setter receives the field's own initializer value, so tId and vTopicIds stay null and
     * iResCode stays 0.
     */
    public TSubRsp() {
        setTId(this.tId);
        setIResCode(this.iResCode);
        setVTopicIds(this.vTopicIds);
    }

    public TSubRsp(TubeId tId2, int iResCode2, ArrayList<String> vTopicIds2) {
        setTId(tId2);
        setIResCode(iResCode2);
        setVTopicIds(vTopicIds2);
    }

    public String className() {
        return "Nimo.TSubRsp";
    }

    public String fullClassName() {
        return "com.dallevex.nimogameassist.websocket.jce.TSubRsp";
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Null objects are skipped rather than written, so a reader sees tag 0 or 2 as absent; the
        // int at tag 1 is always written.
        if (this.tId != null) {
            jceOutputStream.write(this.tId, 0);
        }
        jceOutputStream.write(this.iResCode, 1);
        if (this.vTopicIds != null) {
            jceOutputStream.write(this.vTopicIds, 2);
        }
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.tId, "tId");
        jceDisplayer.display(this.iResCode, "iResCode");
        jceDisplayer.display(this.vTopicIds, "vTopicIds");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || TSubRsp.class != o.getClass()) {
            return false;
        }
        TSubRsp jceStruct = (TSubRsp) o;
        // Compares the three serialized fields pairwise; the first mismatch returns false.
        if (!JceUtil.equals(this.tId, jceStruct.tId) || !JceUtil.equals(this.iResCode, jceStruct.iResCode) || !JceUtil.equals(this.vTopicIds, jceStruct.vTopicIds)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public TubeId getTId() {
        return this.tId;
    }

    public void setTId(TubeId tId2) {
        this.tId = tId2;
    }

    public int getIResCode() {
        return this.iResCode;
    }

    public void setIResCode(int iResCode2) {
        this.iResCode = iResCode2;
    }

    public ArrayList<String> getVTopicIds() {
        return this.vTopicIds;
    }

    public void setVTopicIds(ArrayList<String> vTopicIds2) {
        this.vTopicIds = vTopicIds2;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The lazily built TubeId is passed to read as the sample for tag 0, telling the stream
        // which struct type to decode.
        if (cache_tId == null) {
            cache_tId = new TubeId();
        }
        setTId((TubeId) jceInputStream.read(cache_tId, 0, false));
        // false marks the tag as optional, so a message without tag 1 raises no error for it.
        setIResCode(jceInputStream.read(this.iResCode, 1, false));
        // The list must hold one String element: the reader takes that element as the sample for
        // decoding each entry of tag 2.
        if (cache_vTopicIds == null) {
            cache_vTopicIds = new ArrayList<>();
            cache_vTopicIds.add("");
        }
        setVTopicIds((ArrayList) jceInputStream.read(cache_vTopicIds, 2, false));
    }
}
