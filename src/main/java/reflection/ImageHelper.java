/*
 * Helpers for image loading. resolveUrl prefixes relative addresses with ImageConfig.baseUrl, and
 * dpToPx converts using the display density. The two wrap methods return proxies that repost every
 * listener call onto ImageConfig's main handler.
 */
package reflection;

import android.text.TextUtils;

import huya.com.image.config.ImageConfig;
import huya.com.image.config.RequestConfig;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class ImageHelper {
    public static String resolveUrl(String originUrl) {
        if (TextUtils.isEmpty(originUrl)) {
            return originUrl;
        }
        // The scheme test looks anywhere in the string, not only at the start. With a non-empty
        // baseUrl, img/a.png becomes baseUrl directly followed by img/a.png, with no separator
        // added.
        boolean isHttp = originUrl.contains("http:") || originUrl.contains("https:");
        return (isHttp || TextUtils.isEmpty(ImageConfig.baseUrl)) ? originUrl : ImageConfig.baseUrl + originUrl;
    }

    public static int dpToPx(float dp) {
        // Adding 0.5 before truncation rounds positive results to the nearest integer: 1.5 dp at
        // density 3 gives 4.5 + 0.5 = 5 px.
        return (int) ((dp * ImageConfig.getContext().getResources().getDisplayMetrics().density) + 0.5f);
    }

    public static RequestConfig.BitmapListener wrapBitmapListener(RequestConfig.BitmapListener localListener) {
        final RequestConfig.BitmapListener listener = localListener;
        // The proxy implements only the interfaces the listener's own class declares, so the cast
        // needs that class to declare BitmapListener directly. Each call is queued and returns
        // null at once. The real listener runs later on the main thread, and any exception it
        // throws is only printed.
        return (RequestConfig.BitmapListener) Proxy.newProxyInstance(RequestConfig.class.getClassLoader(), localListener.getClass().getInterfaces(), new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, final Method method, final Object[] args) throws Throwable {
                ImageHelper.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            method.invoke(listener, args);
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (InvocationTargetException e2) {
                            e2.printStackTrace();
                        }
                    }
                });
                return null;
            }
        });
    }

    public static RequestConfig.DrawableListener wrapDrawableListener(RequestConfig.DrawableListener localListener) {
        final RequestConfig.DrawableListener listener = localListener;
        // Same proxy scheme as wrapBitmapListener, applied to drawable callbacks.
        return (RequestConfig.DrawableListener) Proxy.newProxyInstance(RequestConfig.class.getClassLoader(), localListener.getClass().getInterfaces(), new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, final Method method, final Object[] args) throws Throwable {
                ImageHelper.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            method.invoke(listener, args);
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (InvocationTargetException e2) {
                            e2.printStackTrace();
                        }
                    }
                });
                return null;
            }
        });
    }

    public static void runOnMainThread(Runnable command) {
        // post always queues, so even a call made on the main thread runs later, not inline.
        ImageConfig.getMainHandler().post(command);
    }
}
