package com.dallevex.sdk.live.utils;

public class TaskQueue {
}
