/*
 * Carries a request's service code, version, context and app id, and converts them to and from the
 * Jce tagged format. Unlike the other structs here every field is mandatory: writeTo writes all
 * four tags without null checks and readFrom reads tags 0 to 3 with the required flag set. The
 * constructors, equals and display cover the same four public fields.
 */
package huya.com.network.base;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

//请求头
public final class RequestHeader extends JceStruct implements Cloneable {

    /**
     * [请求服务]
     */
    public int uri;

    /**
     * [版本信息]
     */
    public String version;

    /**
     * [上下文环境]
     */
    public String context;

    /**
     * [APPID]
     */
    public String appId;

    /**
     * Strings default to empty because writeTo writes each of them unconditionally.
     */
    public RequestHeader() {
        this.uri = 0;
        this.version = "";
        this.context = "";
        this.appId = "";
    }

    public RequestHeader(int uri, String version, String context, String appId) {
        this.uri = uri;
        this.version = version;
        this.context = context;
        this.appId = appId;
    }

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
        RequestHeader o = (RequestHeader) obj;
        // Two headers are equal only when uri, version, context and appId all match.
        return (JceUtil.equals(this.uri, o.uri)
            && JceUtil.equals(this.version, o.version)
            && JceUtil.equals(this.context, o.context)
            && JceUtil.equals(this.appId, o.appId)
        );
    }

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

    /**
     * Tag order is uri 0, version 1, context 2, appId 3; readFrom expects exactly these tags.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uri, 0);
        _os.write(this.version, 1);
        _os.write(this.context, 2);
        _os.write(this.appId, 3);
    }

    /**
     * All four tags are read as required, and uri is passed its current value as the read default.
     */
    public void readFrom(JceInputStream _is) {
        this.uri = _is.read(this.uri, 0, true);
        this.version = _is.readString(1, true);
        this.context = _is.readString(2, true);
        this.appId = _is.readString(3, true);
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.uri, "uri");
        _ds.display(this.version, "version");
        _ds.display(this.context, "context");
        _ds.display(this.appId, "appId");
    }
}
