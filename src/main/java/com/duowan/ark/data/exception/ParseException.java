package com.duowan.ark.data.exception;

import com.dallevex.mtp.data.exception.DataException;

/**
 * A response that arrived but could not be decoded into the object asked for.
 */
public class ParseException extends DataException {

    public ParseException(Throwable cause) {
        super(cause);
    }
}
