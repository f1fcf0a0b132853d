/*
 * Generic one-method contract that turns an input T into a result R.
 */
package com.dallevex.nimo.converter;

/** 过滤策略 */
public interface FilterStrategy<T, R> {
    R filter(T t);
}
