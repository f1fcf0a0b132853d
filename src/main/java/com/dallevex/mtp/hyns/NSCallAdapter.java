package com.dallevex.mtp.hyns;

import java.lang.reflect.Method;

/**
 * Turns a prepared call into what an interface method declares it returns. NSCall and RxJava's
 * Observable are known to every protocol; a factory added to a protocol may serve other types.
 */
public interface NSCallAdapter {

    Object adapt(NSCall<?> call);

    abstract class Factory {
        /**
         * An adapter for the method's declared result, or null when this factory does not serve it.
         */
        public abstract NSCallAdapter get(Method method);
    }
}
