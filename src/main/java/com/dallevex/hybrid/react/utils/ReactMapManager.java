/*
 * Process-wide registry tying a ReactInstanceManager to its hosting Fragment, two maps of business
 * extra data and an HYRNBridge. Extras and bridges are keyed by the manager's toString() value,
 * while fragments are keyed by a long the caller supplies. Put methods ignore null arguments, and
 * a later put for the same manager replaces the earlier entry.
 */
package com.dallevex.hybrid.react.utils;

import android.app.Fragment;
import android.util.LongSparseArray;

import com.facebook.react.ReactInstanceManager;
import com.dallevex.hybrid.react.bridge.HYRNBridge;

import java.util.HashMap;
import java.util.Map;

/**
 * 保存一些 react 对应关系的 Manager
 *
 */
public final class ReactMapManager {

    /**
     * Holder idiom: the instance is created on the first get(), and JVM class initialisation makes
     * that creation happen once.
     */
    private static class Holder {
        private static final ReactMapManager INSTANCE = new ReactMapManager();
    }

    public static ReactMapManager get() {
        return ReactMapManager.Holder.INSTANCE;
    }

    /**
     * 保存 ReactInstanceManager 与 Fragment 的对应关系
     */
    private LongSparseArray<Fragment> mFragmentSparseArray = new LongSparseArray<>();
    /**
     * 保存 ReactInstanceManager 与业务 Extra 数据的对应关系
     */
    private Map<String, Map<String, Object>> mExtraMap = new HashMap<>(5);
    /**
     * 保存 ReactInstanceManager 与业务 ExtExtra 数据的对应关系
     */
    private Map<String, Map<String, Object>> mExtExtraMap = new HashMap<>(5);
    /**
     * 保存 ReactInstanceManager 与 NativeModule 协议和实现者之间的对应关系，
     * 由混合组件在需要时架起桥梁
     */
    private Map<String, HYRNBridge> mBridgeMap = new HashMap<>(5);

    /**
     * Returns null for a null manager or for one with no registered bridge.
     */
    public HYRNBridge getBridge(ReactInstanceManager instanceManager) {
        if (instanceManager == null) {
            return null;
        }
        return mBridgeMap.get(instanceManager.toString());
    }

    public Map<String, Object> getExtExtra(ReactInstanceManager instanceManager) {
        if (instanceManager == null) {
            return null;
        }
        return mExtExtraMap.get(instanceManager.toString());
    }

    public Map<String, Object> getExtra(ReactInstanceManager instanceManager) {
        if (instanceManager == null) {
            return null;
        }
        return mExtraMap.get(instanceManager.toString());
    }

    /**
     * Take-once lookup: the entry is removed as it is read, so a second call with the same key
     * returns null. Only the two fragment methods are synchronized; the other maps are not.
     */
    public synchronized Fragment getFragment(long instanceManagerHash) {
        Fragment fragment = mFragmentSparseArray.get(instanceManagerHash);
        mFragmentSparseArray.remove(instanceManagerHash);
        return fragment;
    }

    public void putBridge(ReactInstanceManager instanceManager, HYRNBridge bridge) {
        if (instanceManager == null || bridge == null) {
            return;
        }
        mBridgeMap.put(instanceManager.toString(), bridge);
    }

    public void putExtExtra(ReactInstanceManager instanceManager, Map<String, Object> data) {
        if (instanceManager == null || data == null) {
            return;
        }
        mExtExtraMap.put(instanceManager.toString(), data);
    }

    public void putExtra(ReactInstanceManager instanceManager, Map<String, Object> data) {
        if (instanceManager == null || data == null) {
            return;
        }
        mExtraMap.put(instanceManager.toString(), data);
    }

    public synchronized void putFragment(long instanceManagerHash, Fragment fragment) {
        mFragmentSparseArray.put(instanceManagerHash, fragment);
    }

    public void removeBridge(ReactInstanceManager instanceManager) {
        if (instanceManager == null) {
            return;
        }
        mBridgeMap.remove(instanceManager.toString());
    }
}
