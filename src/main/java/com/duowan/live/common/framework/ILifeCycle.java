/*
 * Empty marker interface that declares no methods for implementers.
 */
package com.duowan.live.common.framework;

public interface ILifeCycle {
}
