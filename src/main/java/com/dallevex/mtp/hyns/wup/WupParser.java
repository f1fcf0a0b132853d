package com.dallevex.mtp.hyns.wup;

import com.dallevex.mtp.hyns.NSException;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceStruct;

/**
 * Reads WUP results out of failures and raw bytes.
 */
public final class WupParser {

    public interface OnWupCodeParseListener {
        void onWupCodeParse(int code);
    }

    private WupParser() {
    }

    /**
     * Calls the listener with the server code when the failure holds a WupError; otherwise the
     * listener is not called.
     */
    public static void parse(NSException exception, OnWupCodeParseListener listener) {
        WupError error = findWupError(exception);
        if (error != null && listener != null) {
            listener.onWupCodeParse(error.mCode);
        }
    }

    public static void parseError(NSException exception, OnWupCodeParseListener listener) {
        parse(exception, listener);
    }

    public static WupError findWupError(Throwable throwable) {
        Throwable current = throwable;
        while (current != null) {
            if (current instanceof WupError) {
                return (WupError) current;
            }
            if (current.getCause() == current) {
                break;
            }
            current = current.getCause();
        }
        return null;
    }

    /**
     * Decodes bytes as a struct of the class; null for no bytes or bytes that don't decode.
     */
    public static <T extends JceStruct> T getJceClassObj(Class<T> clazz, byte[] bytes) {
        if (clazz == null || bytes == null || bytes.length == 0) {
            return null;
        }
        try {
            T struct = clazz.getDeclaredConstructor().newInstance();
            JceInputStream stream = new JceInputStream(bytes);
            stream.setServerEncoding("utf-8");
            struct.readFrom(stream);
            return struct;
        } catch (Exception e) {
            return null;
        }
    }
}
