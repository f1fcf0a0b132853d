package com.dallevex.nimogameassist.common.monitor.base;

/**
 * isSuccess is reported on its own, separate from the numeric code.
 */
public interface IResultCode {
    int getCode();

    String getMsg();

    boolean isSuccess();
}
