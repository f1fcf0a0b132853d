/*
 * Completion passed to the stream name timer after an error; when run it repeats
 * getStreamNameByServer with the arguments the failed PublishInfoCallback saved.
 */
package com.dallevex.wrapper;

class RetryCompletion implements HYInteractiveLiveProxy.OnCompletion {

    final PublishInfoCallback callback;

    RetryCompletion(PublishInfoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onComplete() {
        this.callback.owner.getStreamNameByServer(this.callback.streamKey, this.callback.sourceType, this.callback.publishKey, this.callback.timeout, this.callback.completion);
    }
}
