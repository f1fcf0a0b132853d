/*
 * Turns beauty, filter, makeup, sticker and virtual-background settings into android.os.Message
 * objects posted to the handler of the wrapped VideoStream. Each posting method takes
 * mBaseStream.mHandlerLock and returns quietly when mHandler is null. Otherwise it sends a message
 * whose integer what code and obj payload, either a single value or an Object[] in a fixed order,
 * must match what that handler unpacks. Sending only queues the message, so the call returns
 * before the setting is applied on the handler's thread, and settings are applied in the order
 * they were sent. Exposure compensation and switchQuateBex skip the handler and call VideoStream
 * directly.
 */
package com.dallevex.mint.client.base.video;

import android.os.Message;

import com.dallevex.mint.quatebex.api.QuateBexConfig;
import com.dallevex.mint.quatebex.api.IQuateBexSwitch;
import com.dallevex.mint.common.logutils.MintLog;
import com.dallevex.mint.filter.api.beatuty.BeautyKitListener;
import com.dallevex.mint.filter.api.beatuty.bean.BeautyFilterConfigBean;
import com.dallevex.mint.filter.api.beatuty.bean.SmartAssistantDrawData;
import com.dallevex.mint.filter.api.beatuty.config.BeautyKey;

import java.util.List;
import java.util.Map;

/**
 * 美颜接口
 */
public class BeautyStream implements IQuateBexSwitch{

    /**
     * Logs from this class appear under the VideoStreamCore tag, not under the class name.
     */
    protected  final static String TAG="VideoStreamCore";

    /**
     * mHandlerLock and mHandler are read from the stream on every call rather than cached here, so
     * a handler that the stream replaces is used from the next call on.
     */
    private VideoStream mBaseStream;

    /**
     * baseStream must not be null, because every method dereferences it.
     */
    public BeautyStream(VideoStream baseStream) {
        mBaseStream = baseStream;
    }

    /**
     * 设置美颜任务监听器
     * @param listener {@link BeautyKitListener}
     */
    public void setBeautyKitListener(BeautyKitListener listener) {
        // Holding mHandlerLock across both the null check and the send keeps them on the same
        // mHandler value, as seen by any code that also changes mHandler under this lock.
        synchronized (mBaseStream.mHandlerLock) {
            if (mBaseStream.mHandler == null) {
                MintLog.info(TAG, "setBeautyKitListener mBaseStream.mHandler == null");
                return;
            }

            MintLog.info(TAG, "setBeautyKitListener=", listener);
            // Code 219 carries the listener itself as obj; a null listener is posted too.
            Message msg = mBaseStream.mHandler.obtainMessage(219, listener);
            mBaseStream.mHandler.sendMessage(msg);
        }
    }

    /**
     * 打开美颜接口
     * @param on true 开 false 关闭
     */
    public void switchBeauty(final boolean on){
        synchronized (mBaseStream.mHandlerLock) {
            // A null handler drops the request without any log entry.
            if (mBaseStream.mHandler == null) {
                return;
            }

            // Code 222; the flag travels in obj as a boxed Boolean.
            Message msg = mBaseStream.mHandler.obtainMessage(222, Boolean.valueOf(on));
            mBaseStream.mHandler.sendMessage(msg);
        }
    }

    /**
     * 打开老版美颜接口
     * @param on
     */
    public void switchBeautyVersion(final boolean on) {
        synchronized (mBaseStream.mHandlerLock) {
            if (mBaseStream.mHandler == null) {
                MintLog.info(TAG, "restartStream mBaseStream.mHandler == null");
                return;
            }

            // Code 223 has the same boxed Boolean payload as switchBeauty, so only the what code
            // tells the two apart.
            Message msg = mBaseStream.mHandler.obtainMessage(223, Boolean.valueOf(on));
            mBaseStream.mHandler.sendMessage(msg);
        }
    }

    /**
     * 设置相关人脸算法
     * @param algorithm 算法类型
     */
    public void setFacialAlgorithm(final int algorithm) {
        synchronized (mBaseStream.mHandlerLock) {
            if (mBaseStream.mHandler == null) {
                return;
            }
            // Message.obtain puts the autoboxed Integer in obj, not in arg1, and sendToTarget
            // posts it to that handler, the same as the obtainMessage and sendMessage pair used
            // elsewhere.
            Message.obtain(mBaseStream.mHandler, 224, algorithm).sendToTarget();
        }
    }

    /**
     * 开关大眼瘦脸
     * @param on
     */
    public void switchFaceDeform(boolean on) {
        synchronized (mBaseStream.mHandlerLock) {
            if (mBaseStream.mHandler == null) {
                MintLog.info(TAG, "switchFaceDeform mBaseStream.mHandler == null");
                return;
            }

            MintLog.info(TAG, "switchFaceDeform, isOn=%b", on);
            // Code 225, with a boxed Boolean.
            Message msg = mBaseStream.mHandler.obtainMessage(225, Boolean.valueOf(on));
            mBaseStream.mHandler.sendMessage(msg);
        }
    }

    /**
     * 开启各种美颜开关类型 {@link com.dallevex.mint.filter.api.beatuty.config.BeautyKey}
     *
     * @param key {@link com.dallevex.mint.filter.api.beatuty.config.BeautyKey}
     */
    public void setBeautyAlgorithm(BeautyKey key) {
        synchronized (mBaseStream.mHandlerLock) {
            if (mBaseStream.mHandler == null) {
                return;
            }
            // Code 226 wraps the single key in a one-element Object[], unlike the codes that pass
            // one value directly in obj.
            Message msg = mBaseStream.mHandler.obtainMessage(226, new Object[]{key});
            mBaseStream.mHandler.sendMessage(msg);
        }
    }

    /**
     * 开启各种美颜开关类型 中的一种
     *
     * @param keys   {@link com.dallevex.mint.filter.api.beatuty.config.BeautyKey}
     * @param optimizeMap
     */
    public void setBeautyAlgorithm(List<BeautyKey> keys, Map<BeautyKey, Float> optimizeMap) {
        synchronized (mBaseStream.mHandlerLock) {
            if (mBaseStream.mHandler == null) {
                return;
            }
            // Code 243 carries keys and then optimizeMap. Both are passed by reference, so the
            // handler sees any change the caller makes before it runs.
            Message msg = mBaseStream.mHandler.obtainMessage(243, new Object[]{keys, optimizeMap});
            mBaseStream.mHandler.sendMessage(msg);
        }
    }

    /**
     * 各种美颜参数map 加载美颜参数 {@link com.dallevex.mint.filter.api.beatuty.config.BeautyKey}
     *
     * @param valueMap 参数map
     */
    public void setBeautyValueMap(Map<BeautyKey, Float> valueMap) {
        synchronized (mBaseStream.mHandlerLock) {
            if (mBaseStream.mHandler == null) {
                return;
            }
            // Code 227 passes the map itself as obj, without copying it.
            Message msg = mBaseStream.mHandler.obtainMessage(227, valueMap);
            mBaseStream.mHandler.sendMessage(msg);
        }
    }

    /**
     * 各种美颜参数map 加载美颜参数 {@link com.dallevex.mint.filter.api.beatuty.config.BeautyKey}
     *
     * @param key  参数key
     * @param value 参数value
     */
    public void setSingleBeautyValue(BeautyKey key, float value) {
        synchronized (mBaseStream.mHandlerLock) {
            if (mBaseStream.mHandler == null) {
                return;
            }
            // Code 228 as {key, value}, with the float autoboxed to Float.
            Message msg = mBaseStream.mHandler.obtainMessage(228, new Object[]{key, value});
            mBaseStream.mHandler.sendMessage(msg);
        }
    }


    /**
     * 设置美妆参数
     * @param makeupId 美妆id
     * @param part 美妆部位
     * @param intensity 强度
     */
    public void setBeautyMakeupEffect(String makeupId, String part, float intensity) {
        synchronized (mBaseStream.mHandlerLock) {
            if (mBaseStream.mHandler == null) {
                return;
            }
            // Code 229 as {makeupId, part, intensity}; the handler depends on this order.
            Message msg = mBaseStream.mHandler.obtainMessage(229, new Object[]{makeupId, part, intensity});
            mBaseStream.mHandler.sendMessage(msg);
        }
    }

    /**
     * 设置美妆参数map
     * @param valueMap 美妆参数集合
     */
    public void setBeautyMakeupValueMap(Map<Integer, Float> valueMap) {
        synchronized (mBaseStream.mHandlerLock) {
            if (mBaseStream.mHandler == null) {
                return;
            }
            // Code 230 with the Integer-keyed map as obj, unlike the BeautyKey map of code 227.
            Message msg = mBaseStream.mHandler.obtainMessage(230, valueMap);
            mBaseStream.mHandler.sendMessage(msg);
        }
    }

    /**
     * 切换滤镜效果
     */
    public void switchFilter(boolean on, boolean extra) {
        synchronized (mBaseStream.mHandlerLock) {
            if (mBaseStream.mHandler == null) {
                return;
            }
            // Code 231 as {on, extra}, both boxed Booleans.
            Message msg = mBaseStream.mHandler.obtainMessage(231,
                    new Object[]{on, extra});
            mBaseStream.mHandler.sendMessage(msg);
        }
    }

    /**
     * 设置滤镜
     * @param filterConfig 滤镜配置
     * @param value 参数value
     */
    public void setSingleFilterValue(BeautyFilterConfigBean filterConfig, float value) {
        synchronized (mBaseStream.mHandlerLock) {
            if (mBaseStream.mHandler == null) {
                return;
            }
            // Code 232 as {filterConfig, value}, with the value boxed to Float.
            Message msg = mBaseStream.mHandler.obtainMessage(232, new Object[]{filterConfig, value});
            mBaseStream.mHandler.sendMessage(msg);
        }
    }

    /**
     * 设置当前滤镜强度
     * @param value 强度
     */
    public void setCurrentFilterValue(float value) {
        synchronized (mBaseStream.mHandlerLock) {
            if (mBaseStream.mHandler == null) {
                return;
            }
            // Code 233 wraps the single Float in a one-element array.
            Message msg = mBaseStream.mHandler.obtainMessage(233, new Object[]{value});
            mBaseStream.mHandler.sendMessage(msg);
        }
    }

    /**
     * 设置相应的ai手势识别对应挂件
     * @param gestureType 手势类型
     * @param mintId 挂件素材
     * @param display 挂件使能
     */
    public void setAiGesture(int gestureType, String mintId, boolean display) {
        synchronized (mBaseStream.mHandlerLock) {
            if (mBaseStream.mHandler == null) {
                return;
            }
            // Code 235 as {gestureType, mintId, display}.
            Message msg = mBaseStream.mHandler.obtainMessage(235,
                    new Object[]{gestureType, mintId, display});
            mBaseStream.mHandler.sendMessage(msg);
        }
    }

    /**
     * 设置 面部识别对应ai挂件 face算法使能
     * @param mintId ai挂件素材目录
     * @param type 类型
     */
    public void setAiFaceUEffect(String mintId, int type) {
        synchronized (mBaseStream.mHandlerLock) {
            if (mBaseStream.mHandler == null) {
                return;
            }
            // Code 236 as {mintId, type}.
            Message msg = mBaseStream.mHandler.obtainMessage(236, new Object[]{mintId, type});
            mBaseStream.mHandler.sendMessage(msg);
        }
    }

    /**
     * 设置音乐类型
     * @param mintId 音乐素材目录
     */
    public void setAiMusicEffect(String mintId) {
        synchronized (mBaseStream.mHandlerLock) {
            if (mBaseStream.mHandler == null) {
                return;
            }
            // Code 237 with the string as obj.
            Message msg = mBaseStream.mHandler.obtainMessage(237, mintId);
            mBaseStream.mHandler.sendMessage(msg);
        }
    }

    /**
     * 设置ai挂件相机缩放及是否正面捕捉
     * @param mintId
     * @param scaleX
     * @param scaleY
     * @param captureFront
     * @param compatibleBeauty
     */
    public void setAIWidget(String mintId, float scaleX, float scaleY, boolean captureFront, int compatibleBeauty) {
        synchronized (mBaseStream.mHandlerLock) {
            if (mBaseStream.mHandler == null) {
                return;
            }
            // Code 234 as a five-element array in parameter order: mintId, scaleX, scaleY,
            // captureFront, compatibleBeauty.
            Message msg = mBaseStream.mHandler.obtainMessage(234,
                    new Object[]{mintId, scaleX, scaleY, captureFront, compatibleBeauty});
            mBaseStream.mHandler.sendMessage(msg);
        }
    }

    /**
     * Posts code 244 as {mintId, index}, behind the same lock and null-handler check as the other
     * calls.
     */
    public void setExtraAIWidget(String mintId, int index) {
        synchronized (mBaseStream.mHandlerLock) {
            if (mBaseStream.mHandler == null) {
                return;
            }
            Message msg = mBaseStream.mHandler.obtainMessage(244,
                    new Object[]{mintId, index});
            mBaseStream.mHandler.sendMessage(msg);
        }
    }

    /**
     * 设置ai挂件带文字
     * @param text        String 文字
     * @param typefacePath String 字体路径
     * @param index
     */
    public void setTextSticker(String text, String typefacePath, int index) {
        synchronized (mBaseStream.mHandlerLock) {
            if (mBaseStream.mHandler == null) {
                return;
            }
            // Code 245 as {text, typefacePath, index}.
            Message msg = mBaseStream.mHandler.obtainMessage(245, new Object[]{text, typefacePath, index});
            mBaseStream.mHandler.sendMessage(msg);
        }
    }

    /**
     * 设置曝光补偿
     * @param step 步长
     */
    public void setExposureCompensation(int step) {
        // Runs on the caller's thread, without the lock and without the null-handler check.
        mBaseStream.setExposureCompensation(step);
    }

    /**
     * 打开识别算法 进行人体识别、骨骼识别等
     * @param config 算法选项配置
     */
    @Override
    public void switchQuateBex(QuateBexConfig config) {
        // Hands the IQuateBexSwitch call straight to VideoStream, also skipping the handler.
        mBaseStream.switchQuateBex(config);
    }

    /**
     * 设置美颜算法日志等级
     * @param level
     */
    public void setBeautyLogLevel(int level) {
        synchronized (mBaseStream.mHandlerLock) {
            if (mBaseStream.mHandler == null) {
                MintLog.info(TAG, "setBeautyLogLevel mHandler == null");
                return;
            }
            MintLog.info(TAG, "setBeautyLogLevel:%d", level);
            // Code 242, with the level as a boxed Integer.
            Message msg = mBaseStream.mHandler.obtainMessage(242, Integer.valueOf(level));
            mBaseStream.mHandler.sendMessage(msg);
        }
    }

    /**
     * 加载相应叠加特效资源  添加AI挂件
     * @param stickerPath asset目录 or sd路径
     * @param config 配置map
     */
    public void loadSticker(String stickerPath, Map<String, Object> config) {
        synchronized (mBaseStream.mHandlerLock) {
            if (mBaseStream.mHandler == null) {
                MintLog.info(TAG, "loadSticker mHandler == null");
                return;
            }
            MintLog.info(TAG, "loadSticker:%s", stickerPath);
            // Code 246 as {stickerPath, config}; the config map is passed by reference.
            Message msg = mBaseStream.mHandler.obtainMessage(246,
                    new Object[]{stickerPath, config});
            mBaseStream.mHandler.sendMessage(msg);
        }
    }

    /**
     * 移除相应的道具素材
     * @param stickerPath asset目录 or sd绝对路径
     */
    public void removeSticker(String stickerPath) {
        synchronized (mBaseStream.mHandlerLock) {
            if (mBaseStream.mHandler == null) {
                MintLog.info(TAG, "removeSticker mHandler == null");
                return;
            }
            MintLog.info(TAG, "removeSticker:%s", stickerPath);
            // Code 247, with the path string as obj.
            Message msg = mBaseStream.mHandler.obtainMessage(247, stickerPath);
            mBaseStream.mHandler.sendMessage(msg);
        }
    }

    /**
     * 叠加ai挂件使用，可设置相机缩放比例，特效源素材宽度参数等
     * @param mintId 素材目录
     * @param config 配置map
     */
    public void updateSticker(String mintId, Map<String, Object> config) {
        synchronized (mBaseStream.mHandlerLock) {
            if (mBaseStream.mHandler == null) {
                MintLog.info(TAG, "updateSticker mHandler == null");
                return;
            }
            MintLog.info(TAG, "updateSticker path=" + mintId);
            // Code 248 as {mintId, config}.
            Message msg = mBaseStream.mHandler.obtainMessage(248,
                    new Object[]{mintId, config});
            mBaseStream.mHandler.sendMessage(msg);
        }
    }

    /**
     * 更新虚拟人物换背景数据
     * @param key
     * @param data {@link SmartAssistantDrawData}
     */
    public void updateSmartAssistantItem(int key, SmartAssistantDrawData data) {
        synchronized (mBaseStream.mHandlerLock) {
            if (mBaseStream.mHandler == null) {
                MintLog.info(TAG, "updateBkDrawItem mHandler == null");
                return;
            }
            MintLog.info(TAG, "updateBkDrawItem key=" + key);
            // Code 249 as {key, data}, with key autoboxed to Integer.
            Message msg = mBaseStream.mHandler.obtainMessage(249,
                    new Object[]{key, data});
            mBaseStream.mHandler.sendMessage(msg);
        }
    }

    /**
     * 虚拟人物换背景动画设置
     * @param key
     * @param animationKey
     */
    public void setSmartAssistantAnimation(int key, String animationKey) {
        synchronized (mBaseStream.mHandlerLock) {
            if (mBaseStream.mHandler == null) {
                MintLog.info(TAG, "setSmartAssistantAnimation mHandler == null");
                return;
            }
            MintLog.info(TAG, "setSmartAssistantAnimation animationKey=" + animationKey);
            // Code 250 as {key, animationKey}.
            Message msg = mBaseStream.mHandler.obtainMessage(250,
                    new Object[]{key, animationKey});
            mBaseStream.mHandler.sendMessage(msg);
        }
    }

    /**
     * 使能人物换背景
     * @param enable
     */
    public void setSmartAssistantEnable(boolean enable) {
        synchronized (mBaseStream.mHandlerLock) {
            if (mBaseStream.mHandler == null) {
                MintLog.info(TAG, "setSmartAssistantEnable mHandler == null");
                return;
            }
            MintLog.info(TAG, "setSmartAssistantEnable enable=" + enable);
            // Code 251, with enable autoboxed to Boolean as obj.
            Message msg = mBaseStream.mHandler.obtainMessage(251,
                    enable);
            mBaseStream.mHandler.sendMessage(msg);
        }
    }
}
