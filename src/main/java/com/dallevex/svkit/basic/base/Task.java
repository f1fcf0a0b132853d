/*
 * Unit of work that yields a value of type T when run.
 */
package com.dallevex.svkit.basic.base;

//异步返回接口
public interface Task<T> {
    T run();
}
