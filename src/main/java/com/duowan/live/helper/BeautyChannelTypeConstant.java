/*
 * Empty marker interface that declares no constants or methods.
 */
package com.duowan.live.helper;

public interface BeautyChannelTypeConstant {
}
