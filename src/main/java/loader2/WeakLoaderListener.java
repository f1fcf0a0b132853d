/*
 * Forwards downloader callbacks to an ILoaderListener reached only through a weak reference, so
 * holding this adapter does not keep that listener alive. Each callback checks the reference and
 * drops the event once the listener has been collected. On finish it first saves the finished
 * module's local file path under the module's key in LoginConfigStore, and that step runs even
 * when no listener remains.
 */
package loader2;

import com.duowan.auk.util.L;
import com.duowan.live.aimodule.iinterface.ILoaderListener;
import com.dallevex.live.downloader.AbstractLoader;

import app.aimodule.AiModuleFileUtils;
import app.aimodule.LoginConfigStore;
import moduleinfo.AiModuleInfo;
import download.AiModuleLoader;

import java.lang.ref.WeakReference;

public class WeakLoaderListener implements AbstractLoader.LoaderListener {
    private WeakReference<ILoaderListener> listenerRef;

    public WeakLoaderListener(ILoaderListener listener) {
        this.listenerRef = new WeakReference<>(listener);
    }

    @Override
    public void onCancel(AbstractLoader loader) {
        ILoaderListener l = listenerRef == null ? null : listenerRef.get();
        if (l != null) {
            l.onCancel(loader);
        }
    }

    @Override
    public void onFinish(AbstractLoader loader) {
        // A finish from any loader other than an AiModuleLoader fails here with
        // ClassCastException; a null loader casts to null, which the check below skips.
        AiModuleLoader aiLoader = (AiModuleLoader) loader;
        if (aiLoader != null) {
            AiModuleInfo moduleInfo = aiLoader.info;
            String strFilePath = AiModuleFileUtils.getAiModulePath(moduleInfo);
            LoginConfigStore.setString(moduleInfo.getKey(), strFilePath);
            L.info("AiLoaderListener", "download aimodule onFinish,the filepath:%s", strFilePath);

        }
        ILoaderListener l = listenerRef == null ? null : listenerRef.get();
        if (l != null) {
            l.onFinish(loader);
        }
    }

    @Override
    public void onProgressUpdate(float progress) {
        ILoaderListener l = listenerRef == null ? null : listenerRef.get();
        if (l != null) {
            l.onProgressUpdate(progress);
        }
    }

    @Override
    public void onQueue(AbstractLoader loader) {
        ILoaderListener l = listenerRef == null ? null : listenerRef.get();
        if (l != null) {
            l.onQueue(loader);
        }
    }

    @Override
    public void onStart(AbstractLoader loader) {
        ILoaderListener l = listenerRef == null ? null : listenerRef.get();
        if (l != null) {
            l.onStart(loader);
        }
    }
}
