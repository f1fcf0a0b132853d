/*
 * Callback interface that receives the native pointer of a deleted node.
 */
package com.dallevex.beautykit;

/**
 * 节点销毁事件触发接口
 *
 * @hide
 */
public interface HBKNodeDeletionObserver {
  void onNodeDeleted(long ntvPtr);
}
