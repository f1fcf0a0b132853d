package com.dallevex.sdk.live;

public class MonitorReport {
}
