/*
 * Holds a vote request, made of a user, a title, a string-to-string topic map and an int time
 * type, and converts it to and from the JCE tagged format at tags 0 to 3. Unlike the other request
 * and response structs, this class is final and not Parcelable, so it crosses boundaries only
 * through writeTo and readFrom. equals compares all four fields. The public fields are declared
 * after the methods that use them.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.HashMap;
import java.util.Map;

public final class SetVoteDataReq
        extends JceStruct
        implements Cloneable {
    /**
     * The title starts as an empty string rather than null, so writeTo emits tag 1 for a new
     * request, while the user and topic map start null and are left out.
     */
    public SetVoteDataReq() {
        userid = null;
        sTitle = "";
        mVoteTopic = null;
        TimeType = 0;

        setUserid(userid);
        setSTitle(sTitle);
        setMVoteTopic(mVoteTopic);
        setTimeType(TimeType);
    }

    public SetVoteDataReq(UserId userid, String sTitle, Map<String, String> mVoteTopic, int TimeType) {
        setUserid(userid);
        setSTitle(sTitle);
        setMVoteTopic(mVoteTopic);
        setTimeType(TimeType);
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public String className() {
        return "Nimo.SetVoteDataReq";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.SetVoteDataReq";
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.userid, "userid");
        _ds.display(this.sTitle, "sTitle");
        _ds.display(this.mVoteTopic, "mVoteTopic");
        _ds.display(this.TimeType, "TimeType");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null) {
            return false;
        }

        // Comparing against SetVoteDataReq.class directly is enough because the class is final and
        // can have no subclasses.
        if (SetVoteDataReq.class != o.getClass()) {
            return false;
        }

        SetVoteDataReq t = (SetVoteDataReq) o;
        return (
                JceUtil.equals(this.userid, t.userid)
                        && JceUtil.equals(this.sTitle, t.sTitle)
                        && JceUtil.equals(this.mVoteTopic, t.mVoteTopic)
                        && JceUtil.equals(this.TimeType, t.TimeType)
        );
    }

    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    public UserId getUserid() {
        return this.userid;
    }

    public void setUserid(UserId userid) {
        this.userid = userid;
    }

    public String getSTitle() {
        return this.sTitle;
    }

    public void setSTitle(String sTitle) {
        this.sTitle = sTitle;
    }

    public Map<String, String> getMVoteTopic() {
        return this.mVoteTopic;
    }

    public void setMVoteTopic(Map<String, String> mVoteTopic) {
        this.mVoteTopic = mVoteTopic;
    }

    public int getTimeType() {
        return this.TimeType;
    }

    public void setTimeType(int TimeType) {
        this.TimeType = TimeType;
    }

    /**
     * The three reference fields are written only when non-null; TimeType is always written at tag
     * 3, zero included.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.userid != null) {
            _os.write(this.userid, 0);
        }
        if (this.sTitle != null) {
            _os.write(this.sTitle, 1);
        }
        if (this.mVoteTopic != null) {
            _os.write(this.mVoteTopic, 2);
        }
        _os.write(this.TimeType, 3);
    }

    static int cache_TimeType;

    static UserId cache_userid;

    static Map<String, String> cache_mVoteTopic;

    /**
     * All four tags are read as optional in ascending order, the same order writeTo writes them.
     */
    public void readFrom(JceInputStream _is) {
        if (cache_userid == null) {
            cache_userid = new UserId();
        }
        this.setUserid((UserId) _is.read(cache_userid, 0, false));
        // A string needs no sample object, so the title is read by tag alone, unlike the user and
        // the map.
        this.setSTitle(_is.readString(1, false));
        // The single string entry in the shared sample tells the stream that tag 2 holds a map
        // from string to string.
        if (cache_mVoteTopic == null) {
            cache_mVoteTopic = new HashMap<String, String>();
            cache_mVoteTopic.put("", "");
        }
        this.setMVoteTopic((Map<String, String>) _is.read(cache_mVoteTopic, 2, false));
        // The current TimeType is passed as the fallback, so a missing tag 3 leaves the field
        // unchanged.
        this.setTimeType(_is.read(this.TimeType, 3, false));
    }

    public UserId userid;

    public String sTitle;

    public Map<String, String> mVoteTopic;

    public int TimeType;
}
