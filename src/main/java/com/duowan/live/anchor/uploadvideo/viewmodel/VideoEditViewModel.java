package com.duowan.live.anchor.uploadvideo.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Metadata;

@Metadata
public final class VideoEditViewModel extends ViewModel {
    private final MutableLiveData<Boolean> flag = new MutableLiveData<>();
    private final MutableLiveData<Long> duration = new MutableLiveData<>();

    /**
     * Both setters use LiveData.setValue, so they must run on the main thread or they throw.
     */
    public final void setFlag(boolean z) {
        this.flag.setValue(Boolean.valueOf(z));
    }

    public final void setDuration(long j) {
        this.duration.setValue(Long.valueOf(j));
    }
}
