package com.duowan.ark.data.transporter.param;

/**
 * Parameters of a call to a named function of a named servant.
 */
public interface ServiceParams {

    String getServantName();

    String getFuncName();
}
