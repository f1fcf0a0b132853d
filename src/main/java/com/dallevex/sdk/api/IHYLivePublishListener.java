package com.dallevex.sdk.api;

public interface IHYLivePublishListener {
}
