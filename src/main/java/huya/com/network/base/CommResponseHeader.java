/*
 * Carries the result of a request, a sign check result and a return code as ints plus a message
 * and a context string, and converts it to and from the Jce tagged format. writeTo and readFrom
 * use the same tags, 0 for signResult, 1 for returnCode, 2 for message and 3 for context, and must
 * be changed together. Only context is optional on the wire. The getters and setters wrap the
 * public fields, and display prints the four values by name.
 */
package huya.com.network.base;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class CommResponseHeader extends JceStruct implements Cloneable {

    /**
     * [校验结果]
     */
    public int signResult;
    public int getSignResult() {
        return signResult;
    }
    public void setSignResult(int signResult) {
        this.signResult = signResult;
    }

    /**
     * [请求返回码]
     */
    public int returnCode;
    public int getReturnCode() {
        return returnCode;
    }
    public void setReturnCode(int returnCode) {
        this.returnCode = returnCode;
    }

    /**
     * [请求信息]
     */
    public String message;
    public String getMessage() {
        return message;
    }
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * [返回上下文]
     */
    public String context;
    public String getContext() {
        return context;
    }
    public void setContext(String context) {
        this.context = context;
    }

    /**
     * Defaults are zero for both codes and empty strings for the text fields, so a fresh header
     * can be written without tripping the unguarded message write.
     */
    public CommResponseHeader() {
        this.signResult = 0;
        this.returnCode = 0;
        this.message = "";
        this.context = "";
    }

    public CommResponseHeader(int signResult, int returnCode, String message, String context) {
        this.signResult = signResult;
        this.returnCode = returnCode;
        this.message = message;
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
        CommResponseHeader o = (CommResponseHeader) obj;
        // Equality compares all four fields, ints and strings alike, through JceUtil.equals after
        // the identity, null and class checks.
        return (JceUtil.equals(this.signResult, o.signResult)
            && JceUtil.equals(this.returnCode, o.returnCode)
            && JceUtil.equals(this.message, o.message)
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

    /**
     * Returns what super.clone() gives, or null if that call throws CloneNotSupportedException.
     */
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
        _os.write(this.signResult, 0);
        _os.write(this.returnCode, 1);
        _os.write(this.message, 2);
        // A null context is skipped, so tag 3 is simply absent from the output.
        if (this.context != null) {
            _os.write(this.context, 3);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The current field values are passed to read as defaults; tags 0 to 2 are required and
        // tag 3 is optional, the same split writeTo makes by writing context only when it is not
        // null.
        setSignResult(_is.read(this.signResult, 0, true));
        setReturnCode(_is.read(this.returnCode, 1, true));
        setMessage(_is.readString(2, true));
        setContext(_is.readString(3, false));
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.signResult, "signResult");
        _ds.display(this.returnCode, "returnCode");
        _ds.display(this.message, "message");
        _ds.display(this.context, "context");
    }

    public String className() {
        return "HYUDB.CommResponseHeader";
    }

    public String fullClassName() {
        return "com.duowan.HYUDB.CommResponseHeader";
    }
}
