/*
 * Presenter base that holds its view weakly and hands out a dynamic proxy for it, so view calls
 * made after the view is gone get default answers. attachView builds the proxy, detachView drops
 * the reference, and getView keeps returning the same proxy, which forwards calls only while a
 * view is attached and still reachable.
 */
package com.dallevex.nimogameassist.base;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import io.reactivex.disposables.CompositeDisposable;

public abstract class MvpPresenter<T> {
    /**
     * Weak, so the presenter does not keep a finished view alive; detachView clears it.
     */
    private Reference<T> viewRef;
    private T proxyView;
    private CompositeDisposable disposable;

    /**
     * whether the view is alive
     */
    public boolean isViewAttached() {
        return viewRef != null && viewRef.get() != null;
    }

    /**
     * presenter attaches a view
     */
    public void attachView(T view) {
        viewRef = new WeakReference<T>(view);
        ViewProxyHandler handler = new ViewProxyHandler(viewRef.get());
        Class<?> cls = view.getClass();
        Class<?>[] interfaces;
        // Walks up from the view's class to the first class that directly declares interfaces, and
        // only those are proxied, so T must be one of them for the cast to work. For example, if
        // the view class declares none and its superclass declares two, the proxy implements those
        // two.
        do {
            interfaces = cls.getInterfaces();
            if (interfaces == null || interfaces.length == 0) {
                cls = cls.getSuperclass();
            } else {
                break;
            }
        } while (cls != null);

        if (cls == null || interfaces == null || interfaces.length == 0) {
            throw new IllegalArgumentException("The View must implements MVP-View interface!");
        }

        proxyView = (T) Proxy.newProxyInstance(view.getClass().getClassLoader(), interfaces, handler);
    }

    /**
     * detaches a view
     */
    public void detachView() {
        clearDisposables();
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }

    /**
     * disposes related observables
     */
    public void clearDisposables() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    /**
     * gets the auto-proxied view
     */
    public T getView() {
        return proxyView;
    }

    private class ViewProxyHandler implements InvocationHandler {
        private Reference<T> view;

        ViewProxyHandler(T view) {
            this.view = new WeakReference<T>(view);
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            // A call is forwarded only while the presenter still has a view and the handler's own
            // weak reference still holds it. Otherwise it returns an empty string for String, 0
            // for int or Integer, false for boolean or Boolean, and null for any other type.
            T target = view.get();
            if (isViewAttached() && target != null) {
                return method.invoke(target, args);
            }
            Class<?> cls;
            cls = method.getReturnType();
            if (String.class == cls) {
                return "";
            }
            cls = method.getReturnType();
            if (Integer.class == cls) {
                return 0;
            }
            if (Integer.TYPE == method.getReturnType()) {
                return 0;
            }
            cls = method.getReturnType();
            if (Boolean.class == cls) {
                return false;
            }
            if (Boolean.TYPE == method.getReturnType()) {
                return false;
            }
            return null;
        }
    }
}
