/*
 * Plain holder for monitoring identity and endpoint settings; appid defaults to "nimo".
 */
package com.dallevex.nimogameassist.common.model;

public class MonitorInfo {
    public String appid = "nimo";
    public long lUid;
    public String sGuid;
    public String token;
    public String reportUrl;
    public String configUrl;
}
