/*
 * Gives share-capable activities a lazily created Facebook CallbackManager and routes activity
 * results for request code 9001 to it, after the base activity has handled them first.
 */
package com.dallevex.nimo.common.base;

import android.content.Intent;

import com.facebook.CallbackManager;
import com.dallevex.nimo.commons.base.BaseActivity;
import com.dallevex.nimo.commons.base.presenter.AbsBasePresenter;

public abstract class BaseShareActivity<T,M extends AbsBasePresenter<T>> extends BaseActivity<T,M> {

    private CallbackManager fbCallbackManager;

    public CallbackManager getFbCallbackManager() {
        if(fbCallbackManager == null){
            fbCallbackManager = CallbackManager.Factory.create();
        }
        return fbCallbackManager;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 请求码 9001 的结果交给 Facebook 回调处理
        if (requestCode == 9001 ){
            // onActivityResult never creates the manager, so a 9001 result reaches it only if
            // getFbCallbackManager was called before the request started.
            if(fbCallbackManager != null){
                fbCallbackManager.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
