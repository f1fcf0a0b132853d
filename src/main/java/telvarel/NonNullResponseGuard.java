package telvarel;

import huya.com.network.exception.ServerException;

import io.reactivex.functions.Function;

public class NonNullResponseGuard<T> implements Function<T, T> {

    @Override
    public T apply(T t) throws Exception {
        if (t == null) {
            throw new ServerException(100);
        } else {
            return t;
        }
    }
}
