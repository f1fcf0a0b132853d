/*
 * Callback with four outcomes for a permission request, each receiving a value of type T and the
 * permission names.
 */
package huya.com.anotation;

public interface OnGrantedListener<T> {

    void onGranted(T t,String[] permissions);

    void onDenied(T t, String[] permissions);

    void onShowRationale(T t, String[] permissions);

    void onNeverAsk(T t, String[] permissions);
}
