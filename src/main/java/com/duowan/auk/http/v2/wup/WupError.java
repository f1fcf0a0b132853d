package com.duowan.auk.http.v2.wup;

import com.android.volley.VolleyError;

/**
 * A WUP call the server answered with a non-zero code: the code is in mCode, the function's name
 * in mFuncName.
 */
public class WupError extends VolleyError {

    public final int mCode;
    public final String mFuncName;

    public WupError(String message, int code, String funcName) {
        super(message);
        mCode = code;
        mFuncName = funcName;
    }
}
