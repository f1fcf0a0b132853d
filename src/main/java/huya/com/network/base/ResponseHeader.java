/*
 * Carries a response's service code, version, context, return code, message and description, and
 * converts them to and from the Jce tagged format. The first four fields occupy tags 0 to 3 and
 * are always written and read as required; message and description, tags 4 and 5, are optional on
 * both sides. writeTo and readFrom must keep this tag mapping identical, and equals and display
 * cover the same six public fields.
 */
package huya.com.network.base;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

//返回头
public final class ResponseHeader extends JceStruct implements Cloneable {

    /**
     * [应答服务]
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
     * [返回码]
     */
    public int returnCode;

    /**
     * [返回消息]
     */
    public String message;

    /**
     * [返回描述]
     */
    public String description;

    /**
     * Numeric fields default to zero and strings to empty, so the unguarded writes of version and
     * context have values.
     */
    public ResponseHeader() {
        this.uri = 0;
        this.version = "";
        this.context = "";
        this.returnCode = 0;
        this.message = "";
        this.description = "";
    }

    public ResponseHeader(int uri, String version, String context, int returnCode, String message, String description) {
        this.uri = uri;
        this.version = version;
        this.context = context;
        this.returnCode = returnCode;
        this.message = message;
        this.description = description;
    }

    /**
     * Equality needs all six fields to match after the identity, null and class checks.
     */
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
        ResponseHeader o = (ResponseHeader) obj;
        return (JceUtil.equals(this.uri, o.uri)
            && JceUtil.equals(this.version, o.version)
            && JceUtil.equals(this.context, o.context)
            && JceUtil.equals(this.returnCode, o.returnCode)
            && JceUtil.equals(this.message, o.message)
            && JceUtil.equals(this.description, o.description)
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
     * Tags 0 to 3 are written unconditionally; message and description are skipped when null, so a
     * response may end after tag 3.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uri, 0);
        _os.write(this.version, 1);
        _os.write(this.context, 2);
        _os.write(this.returnCode, 3);
        if (this.message != null) {
            _os.write(this.message, 4);
        }
        if (this.description != null) {
            _os.write(this.description, 5);
        }
    }

    /**
     * uri and returnCode pass their current values as read defaults; tags 0 to 3 are required and
     * tags 4 and 5 optional, matching what writeTo may omit.
     */
    public void readFrom(JceInputStream _is) {
        this.uri = _is.read(this.uri, 0, true);
        this.version = _is.readString(1, true);
        this.context = _is.readString(2, true);
        this.returnCode = _is.read(this.returnCode, 3, true);
        this.message = _is.readString(4, false);
        this.description = _is.readString(5, false);
    }

    /**
     * Prints every field by name in tag order at the given indent level.
     */
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.uri, "uri");
        _ds.display(this.version, "version");
        _ds.display(this.context, "context");
        _ds.display(this.returnCode, "returnCode");
        _ds.display(this.message, "message");
        _ds.display(this.description, "description");
    }
}
