/*
 * Callback for the outcome of a permission request: granted, denied, or denied with
 * never-ask-again.
 */
package com.dallevex.nimogameassist.openlive.incomeOperation.anotation;

public interface OnGrantedListener<T> {
    void onGranted(T request, String[] permissions);


    /**
     * 权限被拒绝
     */
    void onDenied(T request, String[] permissions);

    void onNeverAsk(T t, String[] permissions);
}
