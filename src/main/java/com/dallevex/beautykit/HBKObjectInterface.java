package com.dallevex.beautykit;

/**
 * SDK 中对象接口定义<br>
 *
 * 所有相关下层对象，需要实现此接口规范。
 *
 * @hide
 */
public interface HBKObjectInterface {
  /** 获取底层引用指针 */
  long getNativePtr();
}
