package com.dallevex.sdk.newapi.HYPlayer;

public abstract class IHYLivePlayerEventHandler {
}
