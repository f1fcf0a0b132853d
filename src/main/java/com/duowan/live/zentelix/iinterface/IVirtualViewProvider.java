/*
 * An empty, deprecated marker interface with no methods.
 */
package com.duowan.live.zentelix.iinterface;

@Deprecated
public interface IVirtualViewProvider {
}
