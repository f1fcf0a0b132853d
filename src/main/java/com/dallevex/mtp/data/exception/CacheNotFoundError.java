package com.dallevex.mtp.data.exception;

/**
 * A read from the cache found nothing under the key.
 */
public class CacheNotFoundError extends DataException {

    public CacheNotFoundError(String message) {
        super(message);
    }

    public CacheNotFoundError(String message, Throwable cause) {
        super(message, cause);
    }
}
