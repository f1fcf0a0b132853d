// Stand-in for com.jalronor.udbwebview.IResponseCallBack (the account SDK's verify web page, not
// available here): turns the page's JSON answer into a T (with Gson) and receives it.
package com.jalronor.udbwebview;

import com.google.gson.Gson;

public abstract class IResponseCallBack<T> {
    private static final Gson GSON = new Gson();
    private final Class<T> type;

    public IResponseCallBack(Class<T> type) {
        this.type = type;
    }

    public abstract void onResponse(T response);

    /** null when data is not JSON for T. */
    public T getFromDataString(String data) {
        try {
            return GSON.fromJson(data, type);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
