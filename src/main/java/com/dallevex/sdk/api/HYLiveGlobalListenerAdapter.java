package com.dallevex.sdk.api;

public abstract class HYLiveGlobalListenerAdapter {
}
