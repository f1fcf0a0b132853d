/*
 * Carries the reply to a tracking request: a result code, a message defaulting to "success", the
 * list of AITrackInfo results and the track id, mapped to JCE tags 0, 1, 2 and 3. Its fields, tags
 * and types are the same as AITrackNotice's, and readFrom and writeTo use matching tag numbers for
 * each field.
 */
package com.duowan.HUYA;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class AITrackRsp extends JceStruct implements Cloneable {

    
    public int ret = 0;

    
    public String msg = "success";

    
    public ArrayList<AITrackInfo> aiTrackInfos = null;

    
    public int trackId = 0;

    /**
     * A default instance holds ret 0, msg "success", a null list and trackId 0; the setter calls
     * change nothing beyond the initialisers.
     */
    public AITrackRsp() {
        setRet(this.ret);
        setMsg(this.msg);
        setAiTrackInfos(this.aiTrackInfos);
        setTrackId(this.trackId);
    }

    /**
     * This is a shallow copy through Object.clone; the result list is shared, not duplicated.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return o;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.ret, "ret");
        _os.display(this.msg, "msg");
        _os.display(this.aiTrackInfos, "aiTrackInfos");
        _os.display(this.trackId, "trackId");
    }

    /**
     * Two responses are equal only when they are the same class and all four fields match through
     * JceUtil.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (null == o || getClass() != o.getClass()) {
            return false;
        }

        AITrackRsp t = (AITrackRsp) o;
        return JceUtil.equals(this.ret, t.ret) && JceUtil.equals(this.msg, t.msg)
                && JceUtil.equals(this.aiTrackInfos, t.aiTrackInfos) && JceUtil.equals(this.trackId, t.trackId);
    }

    public int getRet() {
        return this.ret;
    }

    
    public void setRet(int ret) {
        this.ret = ret;
    }

    public String getMsg() {
        return this.msg;
    }

    
    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ArrayList<AITrackInfo> getAiTrackInfos() {
        return this.aiTrackInfos;
    }

    
    public void setAiTrackInfos(ArrayList<AITrackInfo> aiTrackInfos) {
        this.aiTrackInfos = aiTrackInfos;
    }

    public int getTrackId() {
        return this.trackId;
    }

    
    public void setTrackId(int trackId) {
        this.trackId = trackId;
    }

    /**
     * The per-field hashes are stored in tag order and fed to Arrays.hashCode, which keeps the
     * hash consistent with the four fields that equals checks.
     */
    public int hashCode()
    {
        int[] toReturn = new int[4];
        toReturn[0] = JceUtil.hashCode(this.ret);
        toReturn[1] = JceUtil.hashCode(this.msg);
        toReturn[2] = JceUtil.hashCode(this.aiTrackInfos);
        toReturn[3] = JceUtil.hashCode(this.trackId);
        return Arrays.hashCode(toReturn);
    }

    /**
     * Fields are read in tag order as optional, with the current ret and trackId passed as
     * defaults.
     */
    public void readFrom(JceInputStream _is) {
        this.setRet(_is.read(this.ret, 0, false));
        this.setMsg(_is.readString(1, false));
        // A one-element list holding an empty AITrackInfo is the template that tells the reader
        // each element's struct type. It is built once and then held in the static field.
        if (cache_aiTrackInfos == null) {
            cache_aiTrackInfos = new ArrayList<AITrackInfo>();
            AITrackInfo var_aiTrackInfos = new AITrackInfo();
            cache_aiTrackInfos.add(var_aiTrackInfos);
        }
        this.setAiTrackInfos((ArrayList<AITrackInfo>) _is.read(cache_aiTrackInfos, 2, false));
        this.setTrackId(_is.read(this.trackId, 3, false));
    }

    /**
     * ret and trackId are always written; msg and the list are written only when non-null,
     * otherwise their tags are left out.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.ret, 0);
        if (null != this.msg) {
            _os.write(this.msg, 1);
        }
        if (null != this.aiTrackInfos) {
            _os.write(this.aiTrackInfos, 2);
        }
        _os.write(this.trackId, 3);
    }

    /**
     * Keeps the caller's list reference as it is, so later edits to that list show in the
     * response.
     */
    public AITrackRsp(int ret, String msg, ArrayList<AITrackInfo> aiTrackInfos,
                      int trackId) {
        setRet(ret);
        setMsg(msg);
        setAiTrackInfos(aiTrackInfos);
        setTrackId(trackId);
    }

    static ArrayList<AITrackInfo> cache_aiTrackInfos;

    public String className() {
        return "HUYA.AITrackRsp";
    }

    public String fullClassName() {
        return "com.duowan.HUYA.AITrackRsp";
    }
}
