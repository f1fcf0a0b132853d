package com.dallevex.nimogameassist.core.util;

/**
 * The name most requests use for IoToMainTransformer: work on the IO scheduler, results on the
 * main thread.
 */
public class RxSchedulers {

    public static <T> IoToMainTransformer<T> create() {
        return IoToMainTransformer.create();
    }
}
