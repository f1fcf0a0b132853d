/*
 * Shows toast messages for the virtual module by passing the text to ToastUtil2.
 */
package com.duowan.live.virtual.impl;

import com.duowan.live.one.util.ToastUtil2;
import com.dallevex.live.virtualbase.delegate.IVirtualToast;

public class VirtualToastImpl implements IVirtualToast {
    @Override
    public void showToast(String content) {
        ToastUtil2.show(content);
    }
}
