/*
 * Binds a remote interface to a dynamic proxy. create answers equals, hashCode and toString
 * locally; any other call is turned by the subclass into an NSMethod, paired with an NSFunction
 * built for the protocol's transporter, and wrapped in an NSCall. The call then leaves either as a
 * response observable or through adapt, which tries the registered factories in order before the
 * built-in results. Subclasses supply accept, getMethod and getFunction.
 */
package com.dallevex.mtp.hyns;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * A way of calling a remote interface. NS makes one instance of each protocol class; create builds
 * the object that stands for an interface: each method call becomes an NSMethod of this protocol,
 * run by its NSFunction and handed back as the method's declared result.
 */
public abstract class NSProtocol {

    /**
     * Tried in the order added; the first factory returning an adapter wins.
     */
    private final List<NSCallAdapter.Factory> mCallAdapterFactories = new ArrayList<>();

    public abstract boolean accept(Class<?> clazz);

    public abstract <T> NSMethod getMethod(Class<T> clazz, Object trunk, Method method, Object[] args);

    public abstract <T> NSFunction<T> getFunction(NSMethod method, NSTransporter transporter);

    /**
     * Null here means NSFunction falls back to the default transporter.
     */
    protected NSTransporter getTransporter() {
        return null;
    }

    public void addCallAdapterFactory(NSCallAdapter.Factory factory) {
        if (factory != null) {
            mCallAdapterFactories.add(factory);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T create(final Class<T> clazz) {
        return (T) Proxy.newProxyInstance(clazz.getClassLoader(), new Class<?>[]{clazz}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                // These never reach the network: equals is identity, hashCode the identity hash,
                // toString the interface name plus "@NS", as "com.x.FooApi@NS".
                if (method.getDeclaringClass() == Object.class) {
                    if ("equals".equals(method.getName())) {
                        return proxy == args[0];
                    }
                    if ("hashCode".equals(method.getName())) {
                        return System.identityHashCode(proxy);
                    }
                    if ("toString".equals(method.getName())) {
                        return clazz.getName() + "@NS";
                    }
                    return method.invoke(this, args);
                }
                NSMethod nsMethod = getMethod(clazz, proxy, method, args);
                NSFunction<Object> function = getFunction(nsMethod, getTransporter());
                NSCall<Object> call = new NSCall<>(function);
                // Observable<NSResponse<Rsp>> is served here with default settings before any
                // factory is asked, so a factory cannot take this result over.
                if (method.getReturnType() == Observable.class && nsMethod.isResponseResult()) {
                    return call.toResponseObservable(NSSettings.defaults());
                }
                return adapt(call, method);
            }
        });
    }

    /**
     * Unsupported results fail when the method is called, not when create runs. isAssignableFrom
     * means a declared NSCall or any supertype, such as Object, gets the call itself.
     */
    protected Object adapt(NSCall<?> call, Method method) {
        for (NSCallAdapter.Factory factory : mCallAdapterFactories) {
            NSCallAdapter adapter = factory.get(method);
            if (adapter != null) {
                return adapter.adapt(call);
            }
        }
        Class<?> returnType = method.getReturnType();
        if (returnType.isAssignableFrom(NSCall.class)) {
            return call;
        }
        if (returnType == Observable.class) {
            return call.toObservable();
        }
        throw new IllegalArgumentException("unsupported result " + returnType.getName() + " of "
                + method.getDeclaringClass().getName() + "#" + method.getName());
    }
}
