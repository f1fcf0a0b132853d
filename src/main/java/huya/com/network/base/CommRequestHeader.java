/*
 * Holds the four string fields of a request header and converts them to and from the Jce tagged
 * binary format. writeTo emits appSign, appVer and appid as tags 0 to 2 and context as tag 3, and
 * readFrom reads the same tags back through the setters, so the tag numbers in both methods must
 * stay in step. The public fields, the getters and setters, and display all expose the same four
 * values.
 */
package huya.com.network.base;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class CommRequestHeader extends JceStruct implements Cloneable {

    /**
     * [协议签名串]
     */
    public String appSign;
    public String getAppSign() {
        return appSign;
    }
    public void setAppSign(String appSign) {
        this.appSign = appSign;
    }

    /**
     * [应用版本]
     */
    public String appVer;
    public String getAppVer() {
        return appVer;
    }
    public void setAppVer(String appVer) {
        this.appVer = appVer;
    }

    /**
     * [APPID]
     */
    public String appid;
    public String getAppid() {
        return appid;
    }
    public void setAppid(String appid) {
        this.appid = appid;
    }

    /**
     * [上下文环境]
     */
    public String context;
    public String getContext() {
        return context;
    }
    public void setContext(String context) {
        this.context = context;
    }

    /**
     * Every string starts as empty rather than null, so writeTo, which writes the first three
     * fields with no null check, has a string for each of them.
     */
    public CommRequestHeader() {
        this.appSign = "";
        this.appVer = "";
        this.appid = "";
        this.context = "";
    }

    public CommRequestHeader(String appSign, String appVer, String appid, String context) {
        this.appSign = appSign;
        this.appVer = appVer;
        this.appid = appid;
        this.context = context;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(null == obj) {
            return false;
        }
        if(getClass() != obj.getClass()) {
            return false;
        }
        CommRequestHeader o = (CommRequestHeader) obj;
        // Two headers are equal only when all four fields match; the getClass check above turns
        // away any other type before the cast.
        return (JceUtil.equals(this.appSign, o.appSign)
            && JceUtil.equals(this.appVer, o.appVer)
            && JceUtil.equals(this.appid, o.appid)
            && JceUtil.equals(this.context, o.context)
        );
    }

    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.appSign, 0);
        _os.write(this.appVer, 1);
        _os.write(this.appid, 2);
        // context is the only field guarded against null, so a header whose context is null goes
        // out with tag 3 absent.
        if (this.context != null) {
            _os.write(this.context, 3);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Tags 0 to 2 are read with the required flag set and tag 3 without it, matching writeTo,
        // which may leave tag 3 out.
        setAppSign(_is.readString(0, true));
        setAppVer(_is.readString(1, true));
        setAppid(_is.readString(2, true));
        setContext(_is.readString(3, false));
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.appSign, "appSign");
        _ds.display(this.appVer, "appVer");
        _ds.display(this.appid, "appid");
        _ds.display(this.context, "context");
    }

    public String className() {
        return "HYUDB.CommRequestHeader";
    }

    public String fullClassName() {
        return "com.duowan.HYUDB.CommRequestHeader";
    }
}
