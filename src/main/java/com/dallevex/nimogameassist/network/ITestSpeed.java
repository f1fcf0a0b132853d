/*
 * Contract for a speed test: set a callback, start it with a URL, and stop it.
 */
package com.dallevex.nimogameassist.network;

public interface ITestSpeed {
    void start(String url);
    void stop();
    void setCallBack(SpeedCallBack callBack);
}
