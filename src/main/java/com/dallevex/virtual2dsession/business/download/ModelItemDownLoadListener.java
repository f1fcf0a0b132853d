/*
 * Wraps another LoaderListener and forwards each download callback to it when it is non-null. On
 * finish it first runs a post-download check chosen by the bean's runtime type: a config load for
 * SellaTia2DBean, a downloaded check for VirtualBKG2DBean, and none for any other type, which
 * leaves the flag false. The check's result only reaches the log; onFinish is forwarded whether it
 * passed or not.
 */
package com.dallevex.virtual2dsession.business.download;

import com.dallevex.live.downloader.AbstractLoader;
import com.dallevex.live.virtualbase.bean.VirtualBKG2DBean;
import com.dallevex.live.virtualbase.bean.VirtualBean2DBase;
import com.dallevex.live.virtualbase.bean.SellaTia2DBean;
import com.dallevex.live.virtualbase.delegate.VirtualLog;
import com.dallevex.virtual2dsession.business.modelutil.SellaTia2DDownSdk;

/**
 * ModelItemDownLoadListener
 */

public class ModelItemDownLoadListener implements AbstractLoader.LoaderListener {

    private static final String TAG = "ModelItemDownLoadListen";

    /**
     * May be null; each callback checks it before forwarding.
     */
    AbstractLoader.LoaderListener listener;

    VirtualBean2DBase model2DBean;

    public ModelItemDownLoadListener(AbstractLoader.LoaderListener listener, VirtualBean2DBase model2DBean) {
        this.listener = listener;
        this.model2DBean = model2DBean;
    }


    /**
     * Swaps the forwarding target; passing null silences every forwarded callback, while the
     * onFinish check and log still run.
     */
    public void setListener(AbstractLoader.LoaderListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart(AbstractLoader task) {
        if (listener != null){
            listener.onStart(task);
        }
    }

    @Override
    public void onCancel(AbstractLoader task) {
        if (listener != null){
            listener.onCancel(task);
        }
    }

    @Override
    public void onFinish(AbstractLoader task) {
        boolean isDownLoadSuccess = false;
        if (model2DBean instanceof SellaTia2DBean){
            isDownLoadSuccess = SellaTia2DDownSdk.loadModelConfig((SellaTia2DBean)model2DBean);
        }else if (model2DBean instanceof VirtualBKG2DBean){
            isDownLoadSuccess = SellaTia2DDownSdk.isDownLoaded2DBkg((VirtualBKG2DBean)model2DBean);
        }
        VirtualLog.info(TAG,"loadModelConfig=" + isDownLoadSuccess + "--type = " + model2DBean.getType());
        if (listener != null){
            listener.onFinish(task);
        }
    }

    @Override
    public void onProgressUpdate(float progress) {
        if (listener != null){
            listener.onProgressUpdate(progress);
        }
    }

    @Override
    public void onQueue(AbstractLoader task) {
        if (listener != null){
            listener.onQueue(task);
        }
    }

}
