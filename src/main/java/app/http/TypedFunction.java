package app.http;

import android.os.Handler;
import android.os.Looper;

import com.dallevex.mtp.data.exception.DataException;
import com.dallevex.mtp.http.HttpFunction;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import app.data.cache.BaseTransporter;
import app.http.response.SizedResponse;
import app.http.transport.GsonUtils;
import app.request.DefaultResponse;

/**
 * An HttpFunction whose response is JSON read into getResponseType(). The url is the server url
 * followed by the function path; the map given to the constructor holds the request's params, and
 * getParams() hands out that same map, so subclasses fill it in place.
 */
public abstract class TypedFunction<T> extends HttpFunction<T> {

    private final Map<String, String> mParams;

    public TypedFunction(Map<String, String> params) {
        mParams = params;
    }

    public abstract Class<T> getResponseType();

    protected abstract String getServerUrl();

    protected abstract String getFuncPath();

    /**
     * Whether the result may be handed on off the main thread; when false, the response and the
     * error are posted to the main looper.
     */
    public boolean shouldDeliverInBackground() {
        return false;
    }

    private boolean deliverHere() {
        return shouldDeliverInBackground() || Looper.myLooper() == Looper.getMainLooper();
    }

    @Override
    public void onResponse(final SizedResponse response, final BaseTransporter<?, ?> transporter) throws DataException {
        if (deliverHere()) {
            super.onResponse(response, transporter);
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    TypedFunction.super.onResponse(response, transporter);
                } catch (DataException e) {
                    onError(e, true);
                }
            }
        });
    }

    @Override
    public void onError(final DataException cause, final BaseTransporter<?, ?> transporter) {
        if (deliverHere()) {
            super.onError(cause, transporter);
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                TypedFunction.super.onError(cause, transporter);
            }
        });
    }

    @Override
    public String getUrl() {
        String path = getFuncPath();
        return path == null ? getServerUrl() : getServerUrl() + path;
    }

    @Override
    public Map<String, String> getParams() {
        return mParams;
    }

    @Override
    public T onReadResponse(DefaultResponse response) throws DataException {
        byte[] bytes = response.value == null ? null : response.value.bytes;
        if (bytes == null) {
            throw new DataException("empty response from " + getUrl());
        }
        try {
            return GsonUtils.<T>fromJson(new String(bytes, "UTF-8"), getResponseType());
        } catch (Throwable e) {
            throw new DataException("bad response from " + getUrl(), e);
        }
    }

    /**
     * The type argument that subclass, somewhere below base, gives to base's first type parameter.
     */
    public static Type getSuperclassTypeParameter(Class<?> subclass, Class<?> base) {
        Class<?> cls = subclass;
        while (cls != null && cls.getSuperclass() != base) {
            cls = cls.getSuperclass();
        }
        if (cls == null) {
            return Object.class;
        }
        Type superclass = cls.getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            return Object.class;
        }
        Type arg = ((ParameterizedType) superclass).getActualTypeArguments()[0];
        return arg instanceof ParameterizedType ? ((ParameterizedType) arg).getRawType() : arg;
    }
}
