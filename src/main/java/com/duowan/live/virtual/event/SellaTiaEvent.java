/*
 * Groups nested notices; DismissLoadingNotice has no fields, so its type alone is the signal.
 */
package com.duowan.live.virtual.event;

public class SellaTiaEvent {

    // 模型加载成功或者下载成功
    public static class DismissLoadingNotice {
    }
}
