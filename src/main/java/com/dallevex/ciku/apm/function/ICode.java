package com.dallevex.ciku.apm.function;

/**
 * A status code with its message and its level.
 */
public interface ICode {

    int code();

    String msg();

    int level();

    /**
     * The name of the function (feature) the code is reported under, e.g. "BEAUTIFY".
     */
    String func();
}
