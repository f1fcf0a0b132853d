/*
 * Lets interfaces be served by Retrofit: create asks a settable loader for a Retrofit by the
 * interface's class name and returns that Retrofit's implementation, while getMethod and
 * getFunction always throw.
 */
package com.dallevex.mtp.hyns.retrofit;

import com.dallevex.mtp.hyns.NSFunction;
import com.dallevex.mtp.hyns.NSMethod;
import com.dallevex.mtp.hyns.NSProtocol;
import com.dallevex.mtp.hyns.NSTransporter;

import java.lang.reflect.Method;

import retrofit2.Retrofit;

/**
 * Hands an interface to Retrofit: create returns what the Retrofit the loader gives creates.
 */
public class RetrofitProtocol extends NSProtocol {

    public interface OnRetrofitLoader {
        Retrofit onLoad(String className);
    }

    /**
     * volatile so a loader set on one thread is seen by create on another.
     */
    private volatile OnRetrofitLoader mOnRetrofitLoader;

    public void setOnRetrofitLoader(OnRetrofitLoader loader) {
        mOnRetrofitLoader = loader;
    }

    @Override
    public boolean accept(Class<?> clazz) {
        return clazz.isInterface();
    }

    @Override
    public <T> T create(Class<T> clazz) {
        // Read once into a local so a concurrent setOnRetrofitLoader can't swap the loader between
        // the null check and the call.
        OnRetrofitLoader loader = mOnRetrofitLoader;
        Retrofit retrofit = loader != null ? loader.onLoad(clazz.getName()) : null;
        // A missing loader and a loader returning null both end in IllegalStateException.
        if (retrofit == null) {
            throw new IllegalStateException("no Retrofit for " + clazz.getName());
        }
        return retrofit.create(clazz);
    }

    /**
     * Retrofit builds its own calls, so no method of this protocol is ever made.
     */
    @Override
    public <T> NSMethod getMethod(Class<T> clazz, Object trunk, Method method, Object[] args) {
        throw new UnsupportedOperationException("RetrofitProtocol methods are made by Retrofit");
    }

    @Override
    public <T> NSFunction<T> getFunction(NSMethod method, NSTransporter transporter) {
        throw new UnsupportedOperationException("RetrofitProtocol functions are made by Retrofit");
    }
}
