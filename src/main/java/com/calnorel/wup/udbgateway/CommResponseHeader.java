/*
 * Carries the gateway's common response header: a sign result, a return code, a message and an
 * optional context string under Jce tags 0 to 3. Decoding requires the first three tags and treats
 * context as optional. This matches writeTo, which skips only a null context. Like the request
 * header, the class is final, moves only through Jce streams and compares by all four fields.
 */
package com.calnorel.wup.udbgateway;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class CommResponseHeader extends JceStruct implements Cloneable {
    public int signResult = 0;

    public int returnCode = 0;

    public String message = "";

    public String context = "";

    /**
     * Reapplies the initializers, which leaves both codes at 0 and both strings empty.
     */
    public CommResponseHeader() {
        this.setSignResult(this.signResult);
        this.setReturnCode(this.returnCode);
        this.setMessage(this.message);
        this.setContext(this.context);
    }

    /**
     * Makes a shallow copy. The two string fields are shared with the original, and both ints are
     * copied by value.
     */
    public Object clone() {
        Object cloned = null;

        try {
            cloned = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return cloned;
    }

    public String className() {
        return "HYUDB.CommResponseHeader";
    }

    public void display(StringBuilder builder, int indent) {
        JceDisplayer displayer = new JceDisplayer(builder, indent);
        displayer.display(this.signResult, "signResult");
        displayer.display(this.returnCode, "returnCode");
        displayer.display(this.message, "message");
        displayer.display(this.context, "context");
    }

    /**
     * Requires the exact class, then compares sign result, return code, message and context in
     * that order.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && o.getClass() == CommResponseHeader.class) {
            CommResponseHeader other = (CommResponseHeader) o;
            return !JceUtil.equals(this.signResult, other.signResult) ? false : (!JceUtil.equals(this.returnCode, other.returnCode) ? false : (!JceUtil.equals(this.message, other.message) ? false : JceUtil.equals(this.context, other.context)));
        } else {
            return false;
        }
    }

    public String getContext() {
        return this.context;
    }

    public String getMessage() {
        return this.message;
    }

    public int getReturnCode() {
        return this.returnCode;
    }

    public int getSignResult() {
        return this.signResult;
    }

    /**
     * Prints the stack trace of an exception it throws and catches itself, then returns 0. Every
     * header therefore gets the same hash, which keeps it consistent with equals.
     */
    public int hashCode() {
        int result;
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            result = 0;
        } finally {
            ;
        }

        return result;
    }

    /**
     * The int reads pass the current values as fallbacks, but with the required flag set their
     * tags must still be present in the stream.
     */
    public void readFrom(JceInputStream stream) {
        this.setSignResult(stream.read(this.signResult, 0, true));
        this.setReturnCode(stream.read(this.returnCode, 1, true));
        this.setMessage(stream.readString(2, true));
        this.setContext(stream.readString(3, false));
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setReturnCode(int returnCode) {
        this.returnCode = returnCode;
    }

    public void setSignResult(int signResult) {
        this.signResult = signResult;
    }

    /**
     * Writes tags 0 to 2 on every call and tag 3 only when context is non-null, matching the
     * required and optional flags in readFrom.
     */
    public void writeTo(JceOutputStream stream) {
        stream.write(this.signResult, 0);
        stream.write(this.returnCode, 1);
        stream.write(this.message, 2);
        if(this.context != null) {
            stream.write(this.context, 3);
        }

    }

    /**
     * Stores the four values through the setters as given, with no checks.
     */
    public CommResponseHeader(int signResult, int returnCode, String message, String context) {
        this.setSignResult(signResult);
        this.setReturnCode(returnCode);
        this.setMessage(message);
        this.setContext(context);
    }

    public String fullClassName() {
        return "com.duowan.HYUDB.CommResponseHeader";
    }
}
