package com.dallevex.nimogameassist.common.monitor.base;

/**
 * isSuccess is reported on its own, separate from the numeric code.
 */
public interface IResultCode {
    int getCode();

    String getMsg();

    boolean isSuccess();

    /**
     * The finer code under getCode; 0 where a result has none.
     */
    default int getSecondCode() {
        return 0;
    }
}
