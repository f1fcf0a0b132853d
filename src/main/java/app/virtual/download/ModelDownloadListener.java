/*
 * Wraps a LoaderListener and forwards every loader event to the delegate when one is set. onFinish
 * first checks the bean's downloaded resources by type, then forwards. SellaTia2DBean loads its
 * model config, and VirtualBKG2DBean checks whether its 2D background is present. Any other bean
 * type leaves the result false.
 */
package app.virtual.download;

import com.dallevex.live.downloader.AbstractLoader;
import com.dallevex.live.virtualbase.bean.VirtualBKG2DBean;
import com.dallevex.live.virtualbase.bean.VirtualBean2DBase;
import com.dallevex.live.virtualbase.bean.SellaTia2DBean;
import com.dallevex.live.virtualbase.delegate.VirtualLog;
import com.dallevex.virtual2dsession.business.modelutil.SellaTia2DDownSdk;

public class ModelDownloadListener implements AbstractLoader.LoaderListener {
    /**
     * The bean's runtime type selects which check onFinish runs.
     */
    VirtualBean2DBase bean;
    /**
     * This may be null, and every callback checks it before forwarding.
     */
    AbstractLoader.LoaderListener delegate;

    public ModelDownloadListener(AbstractLoader.LoaderListener delegate, VirtualBean2DBase bean) {
        this.delegate = delegate;
        this.bean = bean;
    }

    @Override
    public void onCancel(AbstractLoader abstractLoader) {
        if (delegate != null) {
            delegate.onCancel(abstractLoader);
        }
    }

    @Override
    public void onFinish(AbstractLoader abstractLoader) {
        boolean result = false;
        // The instanceof order matters only for beans that match both types. For them, the
        // model-config load wins.
        if(bean instanceof SellaTia2DBean){
            result = SellaTia2DDownSdk.loadModelConfig((SellaTia2DBean)bean);
        } else if (bean instanceof VirtualBKG2DBean){
            result = SellaTia2DDownSdk.isDownLoaded2DBkg((VirtualBKG2DBean) bean);
        }
        // The check result is only logged. The delegate receives onFinish whether it is true or
        // false.
        VirtualLog.info("ModelItemDownLoadListen", "loadModelConfig=" + result + "--type = " + bean.getType());
        if (delegate != null) {
            delegate.onFinish(abstractLoader);
        }
    }

    @Override
    public void onProgressUpdate(float v) {
        if (delegate != null) {
            delegate.onProgressUpdate(v);
        }
    }

    @Override
    public void onQueue(AbstractLoader abstractLoader) {
        if (delegate != null) {
            delegate.onQueue(abstractLoader);
        }
    }

    @Override
    public void onStart(AbstractLoader abstractLoader) {
        if (delegate != null) {
            delegate.onStart(abstractLoader);
        }
    }
}
