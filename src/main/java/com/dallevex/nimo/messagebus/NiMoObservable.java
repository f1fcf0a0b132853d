package com.dallevex.nimo.messagebus;

import androidx.lifecycle.MutableLiveData;

/**
 * One channel of the message bus: a live value that observers of a lifecycle receive, set on
 * the main thread or posted from any thread.
 */
public class NiMoObservable<T> extends MutableLiveData<T> {
}
