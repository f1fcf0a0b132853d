/*
 * Pairs a data value, a Throwable and a uuid string, each set once by the constructor into a final
 * field.
 */
package com.dallevex.nimo.minebase.bean;

public class WarpResponse<T> {
    public final Throwable error;
    public final T data;
    public final String uuid;

    public WarpResponse(T data,Throwable error,String uuid) {
        this.data = data;
        this.error = error;
        this.uuid = uuid;
    }
}
