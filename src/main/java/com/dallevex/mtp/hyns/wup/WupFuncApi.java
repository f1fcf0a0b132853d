package com.dallevex.mtp.hyns.wup;

/**
 * A method that calls one function of one WUP servant.
 */
public interface WupFuncApi {

    String getServantName();

    String getFuncName();
}
