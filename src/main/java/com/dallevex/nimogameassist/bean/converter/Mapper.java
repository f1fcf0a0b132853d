/*
 * Generic one-way conversion from a source type T to a result type R.
 */
package com.dallevex.nimogameassist.bean.converter;

public interface Mapper<T,R> {
    R transform(T src);
}
