/*
 * Declares a data fetch, a teardown, and an in-progress query.
 */
package com.dallevex.nimogameassist.im.msg;

public interface INetworkConversation {

    void getNetworkData();

    void destroy();

    boolean isGetNetworkDataIng();
}
