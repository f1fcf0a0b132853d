package com.dallevex.nimogameassist.base;

/**
 * Marker interface with no methods. BaseView implements it.
 */
public interface ILifeCycle {
}
