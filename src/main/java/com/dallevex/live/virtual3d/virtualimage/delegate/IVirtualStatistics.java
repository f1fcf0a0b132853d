/*
 * Supplies three int values that VirtualStatistics returns once an implementation is registered.
 */
package com.dallevex.live.virtual3d.virtualimage.delegate;

public interface IVirtualStatistics {
    int getSigCap();
    int getSigSend();
    int getSigServer();
}
