/*
 * Turns filter, beauty and camera setting calls into Android Messages on the VideoStreamCore's
 * handler, so they take effect on that handler's thread rather than the caller's. Most send
 * methods take stream.handlerLock, return without doing anything if the handler is null, and
 * otherwise obtain a message with a fixed what code. Its arguments go in obj, either boxed into an
 * Object[] or as a single object, or in arg1 for orientation. setRenderMode and switchQuateBex
 * instead call the stream directly, without the lock or the handler check.
 */
package com.dallevex.mint.client.base.video;

import android.os.Message;

import androidx.annotation.NonNull;

import com.dallevex.mint.common.logutils.MintLog;

import com.dallevex.mint.quatebex.api.QuateBexConfig;
import com.dallevex.mint.quatebex.api.IQuateBexSwitch;
import com.dallevex.mint.filter.api.beatuty.BeautyKitListener;
import com.dallevex.mint.filter.api.beatuty.bean.BeautyFilterConfigBean;
import com.dallevex.mint.filter.api.beatuty.config.BeautyKey;

import java.util.List;
import java.util.Map;

public class VideoStreamMessenger implements IQuateBexSwitch {

    /**
     * Required and non-null; the constructor is the only place it is set.
     */
    private VideoStreamCore stream;

    public VideoStreamMessenger(@NonNull VideoStreamCore stream) {
        this.stream = stream;
    }

    public void sendFilterParams(String configFilePath, float strength,
                                 float lutIntensity, boolean selectLut, int intensity) {
        // The null check and the send both happen under the stream's lock, so code that clears the
        // handler under the same lock cannot do so between them.
        synchronized (stream.handlerLock) {
            if (stream.handler == null) {
                return;
            }

            // Message code 234; obj is an Object[] of path, strength, lutIntensity, selectLut and
            // intensity, in that order, with the primitives boxed to Float, Boolean and Integer.
            Message m = stream.handler.obtainMessage(234, new Object[]{configFilePath, strength, lutIntensity, selectLut, intensity});
            stream.handler.sendMessage(m);
        }
    }

    public void sendStringIntParam(String functionType, int functionValue) {
        synchronized (stream.handlerLock) {
            if (stream.handler == null) {
                return;
            }
            // Code 236; obj is {functionType, boxed functionValue}.
            Message m = stream.handler.obtainMessage(236, new Object[]{functionType,functionValue});
            stream.handler.sendMessage(m);
        }
    }

    public void sendIntStringBoolParam(int beautyType, String beautyKey, boolean beautyValue) {
        synchronized (stream.handlerLock) {
            if (stream.handler == null) {
                return;
            }
            // Code 235; obj is {boxed beautyType, beautyKey, boxed beautyValue}.
            Message m = stream.handler.obtainMessage(235, new Object[]{beautyType,beautyKey,beautyValue});
            stream.handler.sendMessage(m);
        }
    }

    public void setBeautyParams(@NonNull List<BeautyKey> keys, @NonNull Map<BeautyKey, Float> beauties) {
        synchronized (stream.handlerLock) {
            if (stream.handler == null) {
                return;
            }
            // Code 243; the list and map are not copied here, so changes the caller makes after
            // this call can be seen when the message is handled.
            Message m = stream.handler.obtainMessage(243, new Object[]{keys,beauties});
            stream.handler.sendMessage(m);
        }
    }

    public void setBeautyKitListener(BeautyKitListener beautyKitListener) {
        synchronized (stream.handlerLock) {
            if (stream.handler == null) {
                // This method alone logs when there is no handler and when it sends; the listener
                // goes as obj with code 219.
                MintLog.info("VideoStreamCore", "setBeautyKitListener mBaseStream.mHandler == null");
                return;
            } else {
                MintLog.info("VideoStreamCore", "setBeautyKitListener=" + beautyKitListener);
            }

            Message m = stream.handler.obtainMessage(219, beautyKitListener);
            stream.handler.sendMessage(m);
        }
    }

    /**
     * 调整当前滤镜的强度
     */
    public void setFilterStrength(String configFilePath, String fieldName, float strength) {
        synchronized (stream.handlerLock) {
            if (stream.handler == null) {
                return;
            }

            // Code 229; obj is {configFilePath, fieldName, boxed strength}.
            Message m = stream.handler.obtainMessage(229, new Object[]{configFilePath, fieldName, strength});
            stream.handler.sendMessage(m);
        }
    }

    public void setFilterMap(@NonNull Map<Integer, Float> intensityMap) {

        synchronized (stream.handlerLock) {
            if (stream.handler == null) {
                return;
            }
            // The map itself is obj (code 230), not wrapped in an array, unlike most other
            // messages here.
            Message m = stream.handler.obtainMessage(230, intensityMap);
            stream.handler.sendMessage(m);
        }

    }

    public void setBeautyMap(@NonNull Map<BeautyKey, Float> beauties) {
        synchronized (stream.handlerLock) {
            if (stream.handler == null) {
                return;
            }
            // The map itself is obj with code 227; setBeautyParams sends a map inside an array
            // instead.
            Message m = stream.handler.obtainMessage(227, beauties);
            stream.handler.sendMessage(m);
        }
    }

    public void setFloatParam(float functionValue) {
        synchronized (stream.handlerLock) {
            if (stream.handler == null) {
                return;
            }
            // A single float still goes inside a one-element Object[] with code 233, whereas
            // setBooleanParam sends its value bare.
            Message m = stream.handler.obtainMessage(233, new Object[]{ functionValue});
            stream.handler.sendMessage(m);
        }
    }

    public void setRenderMode(int value) {
        // The value is the exposure compensation, which the stream posts to its handler.
        stream.setExposureCompensation(value);
    }

    /**
     * 调整美颜的强度
     */
    public void setBeautyValue(BeautyKey beautyKey, float beautyValue) {
        synchronized (stream.handlerLock) {
            if (stream.handler == null) {
                return;
            }
            Message m = stream.handler.obtainMessage(228, new Object[]{beautyKey, beautyValue});
            stream.handler.sendMessage(m);
        }
    }

    public void setFilterConfig(BeautyFilterConfigBean beautyFilterConfig, float strengthValue) {
        synchronized (stream.handlerLock) {
            if (stream.handler == null) {
                return;
            }

            // Code 232; obj is {beautyFilterConfig, boxed strengthValue}.
            Message m = stream.handler.obtainMessage(232, new Object[]{beautyFilterConfig, strengthValue});
            stream.handler.sendMessage(m);
        }
    }


    public void setStringStringIntParam(String paramString, String valueString, int paramType) {
        synchronized (stream.handlerLock) {
            if (stream.handler == null) {
                return;
            }
            // Code 245; obj is {paramString, valueString, boxed paramType}.
            Message m = stream.handler.obtainMessage(245, new Object[]{paramString, valueString, paramType});
            stream.handler.sendMessage(m);
        }
    }

    public void setBooleanParam(boolean detectSupport) {
        synchronized (stream.handlerLock) {
            if (stream.handler == null) {
                return;
            }
            // Code 222; the boolean is boxed to a Boolean and sent directly as obj.
            Message m = stream.handler.obtainMessage(222, detectSupport);
            stream.handler.sendMessage(m);
        }
    }

    /**
     * After a screen rotation (Configuration.orientation): the camera's display orientation is
     * updated on the stream's handler (message 101, as setCameraParam sends it).
     */
    public void setOrientation(int orientation) {
        synchronized (stream.handlerLock) {
            if (stream.handler == null) {
                return;
            }
            // The orientation goes in arg1, with arg2 set to 0 and no obj, so nothing is boxed.
            Message m = stream.handler.obtainMessage(101, orientation, 0);
            stream.handler.sendMessage(m);
        }
    }

    @Override
    public void switchQuateBex(QuateBexConfig config) {
        // Part of IQuateBexSwitch; it delegates straight to the stream without taking the lock or
        // checking the handler.
        stream.switchQuateBex(config);
    }
}
