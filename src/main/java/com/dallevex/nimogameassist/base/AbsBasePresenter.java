/*
 * A base presenter that holds its view only weakly and gives callers a dynamic proxy instead of
 * the view itself. attachView builds the proxy over the interfaces of the view's class, or of its
 * nearest superclass that declares any. Each proxied call reaches the real view only while it is
 * still attached; otherwise the call returns a default value. detachView disposes the Rx
 * subscriptions gathered through addDisposable and clears the reference. After that, getView still
 * returns the proxy, but its calls no longer reach the view.
 */
package com.dallevex.nimogameassist.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public abstract class AbsBasePresenter<T> {

    private static final String TAG = "BasePresenter";
    private CompositeDisposable mCompositeDisposable;

    private Reference<T> mViewRef;    //View接口类型的弱引用

    private T mProxyView;


    public void attachView(T view) {
        mViewRef = new WeakReference<T>(view);
        MVPViewHandler handler = new MVPViewHandler(mViewRef.get());
        Class<?> aClass = view.getClass();
        Class[] interfaces;
        // Walks up the hierarchy and stops at the first class that declares any interfaces. Only
        // that class's interfaces are proxied, so interfaces declared higher up are not included.
        do {
            interfaces = aClass.getInterfaces();
            if (interfaces != null && interfaces.length != 0){
                break;
            }
            aClass = aClass.getSuperclass();
        }while (aClass!= null);
        // A view with no interface anywhere in its hierarchy can't be proxied, so attaching it
        // fails.
        if (aClass == null || interfaces == null || interfaces.length == 0){
            throw new IllegalArgumentException("The View must implements MVP-View interface!");
        }

        // The proxy implements only the collected interfaces, so callers of getView must cast it
        // to one of those and not to the view's concrete class.
        mProxyView = (T) Proxy.newProxyInstance(view.getClass().getClassLoader(), interfaces, handler);
    }

    public void subscribe(){}
    public void unsubscribe() {}

    public boolean isViewAttached() {
        return mViewRef != null && mViewRef.get() != null;
    }

    public void detachView() {
        disposeAll();
        if (mViewRef != null) {
            mViewRef.clear();
            mViewRef = null;
        }
    }

    /**
     * A disposed composite can't be reused, so it is dropped, and the next addDisposable creates a
     * new one.
     */
    public void disposeAll(){
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
            mCompositeDisposable = null;
        }
    }

    public T getView() {
        return mProxyView;
    }

    protected final void addDisposable(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    private class MVPViewHandler implements InvocationHandler {

        private final Reference<T> viewRef;

        MVPViewHandler(T view) {
            this.viewRef = new WeakReference<T>(view);
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            T target = viewRef.get();
            // Both checks are needed: the presenter may have been detached even while this
            // handler's own weak reference still holds the view.
            if (isViewAttached() && target != null) {
                return method.invoke(target, args);
            }

            // Fallback values: an empty string, zero for int or Integer, false for boolean or
            // Boolean, and null for every other return type.
            if (String.class == method.getReturnType()) {
                return "";
            } else if (Integer.class == method.getReturnType()) {
                return 0;
            } else if (int.class == method.getReturnType()) {
                return 0;
            } else if (Boolean.class == method.getReturnType()) {
                return false;
            } else if (boolean.class == method.getReturnType()) {
                return false;
            }
            return null;
        }
    }

}
