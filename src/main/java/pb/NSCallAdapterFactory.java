package pb;

import com.dallevex.mtp.hyns.NSCall;
import com.dallevex.mtp.hyns.NSCallAdapter;

import java.lang.reflect.Method;

import io.reactivex.Observable;

/**
 * The call adapters that NSConfig adds to the wup protocol: a method declared to return an
 * Observable gets the call as an Observable, one declared to return NSCall gets the call itself.
 */
public class NSCallAdapterFactory extends NSCallAdapter.Factory {

    @Override
    public NSCallAdapter get(Method method) {
        Class<?> returnType = method.getReturnType();
        if (returnType == Observable.class) {
            return new NSCallAdapter() {
                @Override
                public Object adapt(NSCall<?> call) {
                    return call.toObservable();
                }
            };
        }
        if (returnType == NSCall.class) {
            return new NSCallAdapter() {
                @Override
                public Object adapt(NSCall<?> call) {
                    return call;
                }
            };
        }
        return null;
    }
}
