/*
 * Session contract: init and unInit with a Context, selection of a model, background or emotion
 * from a VirtualBeanBase, start with input parameters, stop, and sound-level updates.
 */
package com.dallevex.live.virtualbase.proccess;

import android.content.Context;

import com.dallevex.live.virtualbase.bean.IVirtualInputParam;
import com.dallevex.live.virtualbase.bean.VirtualBeanBase;

public interface IVirtualSession {

    void init(Context context);

    void unInit(Context context);

    /**
     * 选择模型
     */
    boolean selectModel(VirtualBeanBase bean);
    

    /**
     * 选择背景
     */
    boolean selectBkg(VirtualBeanBase bean);

    /**
     * 选择表情
     */
    boolean selectEmotion(VirtualBeanBase bean);

    boolean start(IVirtualInputParam param);

    boolean stop();


    boolean updateSound(float sound);
}
