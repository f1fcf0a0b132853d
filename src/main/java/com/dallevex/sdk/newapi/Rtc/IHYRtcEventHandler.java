package com.dallevex.sdk.newapi.Rtc;

public abstract class IHYRtcEventHandler {
}
