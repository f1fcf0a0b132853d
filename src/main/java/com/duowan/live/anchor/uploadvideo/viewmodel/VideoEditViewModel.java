/*
 * Keeps a Boolean flag and a Long duration in two private LiveData holders; each setter boxes its
 * argument and calls setValue, so it has to run on the main thread.
 */
package com.duowan.live.anchor.uploadvideo.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Metadata;

@Metadata
public final class VideoEditViewModel extends ViewModel {
    private final MutableLiveData<Boolean> flag = new MutableLiveData<>();
    private final MutableLiveData<Long> duration = new MutableLiveData<>();

    public final void setFlag(boolean flag) {
        this.flag.setValue(Boolean.valueOf(flag));
    }

    public final void setDuration(long duration) {
        this.duration.setValue(Long.valueOf(duration));
    }
}
