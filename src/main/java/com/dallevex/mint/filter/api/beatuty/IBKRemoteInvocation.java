/*
 * Starts and ends a remote invocation server addressed by IP and port; starting returns an int.
 */
package com.dallevex.mint.filter.api.beatuty;

public interface IBKRemoteInvocation {

    int startBkRemoteInvocationServer(String ip, int port);

    void endBkRemoteInvocationServer(String ip, int port);

}
