package huya.com.network.rx;

import huya.com.network.exception.ServerException;

import io.reactivex.functions.Function;

/**
 * The last step of a request's chain: the converters have already turned a failed result code
 * into an exception, so a result is passed on as it is; an empty one fails as an unknown server
 * error.
 */
public class HttpResultFunc<T> implements Function<T, T> {

    @Override
    public T apply(T result) throws Exception {
        if (result == null) {
            throw new ServerException(59999);
        }
        return result;
    }
}
