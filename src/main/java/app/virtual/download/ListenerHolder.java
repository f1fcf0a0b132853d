/*
 * Passes loader events on to up to two listeners: the download listener gets every event, and the
 * finish listener gets only onFinish. Each callback reads the field at the moment the event
 * arrives, so a setter call redirects later events, and events are dropped while the field is
 * null.
 */
package app.virtual.download;

import com.dallevex.live.downloader.AbstractLoader;

/**
 * The one LoaderListener a ModelItemDownloader installs: every event goes to the download
 * listener, and onFinish also to the finish listener. Either may be null.
 */
class ListenerHolder implements AbstractLoader.LoaderListener {

    private AbstractLoader.LoaderListener listener;
    private AbstractLoader.LoaderListener finishListener;

    void setListener(AbstractLoader.LoaderListener listener) {
        this.listener = listener;
    }

    void setFinishListener(AbstractLoader.LoaderListener finishListener) {
        this.finishListener = finishListener;
    }

    @Override
    public void onQueue(AbstractLoader loader) {
        if (listener != null) {
            listener.onQueue(loader);
        }
    }

    @Override
    public void onStart(AbstractLoader loader) {
        if (listener != null) {
            listener.onStart(loader);
        }
    }

    @Override
    public void onProgressUpdate(float progress) {
        if (listener != null) {
            listener.onProgressUpdate(progress);
        }
    }

    @Override
    public void onCancel(AbstractLoader loader) {
        if (listener != null) {
            listener.onCancel(loader);
        }
    }

    @Override
    public void onFinish(AbstractLoader loader) {
        if (listener != null) {
            listener.onFinish(loader);
        }
        // Runs after the download listener, so that listener has handled the finish first.
        if (finishListener != null) {
            finishListener.onFinish(loader);
        }
    }
}
