/*
 * Carries a message, a numeric code and an error flag for results reported to multi-link callers;
 * MultiLinkApi builds it only with the three-argument constructor and isError true.
 */
package com.dallevex.nimogameassist.multi_sytato.api;

public class MultiLinkCode {
    public String msg;
    public int code;
    public boolean isError;

    public MultiLinkCode(String msg, int code, boolean isError) {
        this.msg = msg;
        this.code = code;
        this.isError = isError;
    }

    @Override
    public String toString() {
        return "MultiLinkError{" +
                "msg='" + msg + '\'' +
                ", code=" + code +
                '}';
    }

    /**
     * Leaves code at 0 and isError false.
     */
    public MultiLinkCode(String msg) {
        this.msg = msg;
    }

    public MultiLinkCode(int code) {
        this.code = code;
    }

    public MultiLinkCode() {
    }


}
