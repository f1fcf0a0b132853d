package telvarel;

import huya.com.network.exception.ServerException;

import mapping.ResultMapper;

public class NonNullResponseGuard<T> implements ResultMapper<T, T> {

    @Override
    public T apply(T t) throws Exception {
        if (t == null) {
            throw new ServerException(100);
        } else {
            return t;
        }
    }
}
