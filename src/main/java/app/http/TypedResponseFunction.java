/*
 * A typed request base. Every instance sends through one shared static WrappingTransporter around
 * an HttpTransporter with reporting off. The response class is taken from the type argument that
 * the concrete subclass binds for TypedResponseFunction.
 */
package app.http;

import app.http.transport.HttpTransporter;
import app.http.request.BaseHttpRequest;

import java.util.Map;

public abstract class TypedResponseFunction<T> extends TypedFunction<T> {
    public static final TransporterFactory.WrappingTransporter defaultExecutor =
            new TransporterFactory.WrappingTransporter(new HttpTransporter(), false);

    public TypedResponseFunction(Map<String, String> header) {
        super(header);
        setFunctionExecutor(defaultExecutor);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Class<T> getResponseType() {
        return (Class<T>) getSuperclassTypeParameter(getClass(), TypedResponseFunction.class);
    }

    @Override
    public String getCgi() {
        return null;
    }

    @Override
    public BaseHttpRequest initDefaultTransporter() {
        return null;
    }
}
