package com.dallevex.svkit.videoprocessor;

import android.content.Context;

import androidx.annotation.Keep;

import com.dallevex.svkit.videoprocessor.util.VideoProgressListener;

/**
 * 对外暴露的类
 */
@Keep
public class SvVideoUtil {

    public static final String TAG = "SvVideoUtil";

    /**
     * 视频缩放
     *
     * @param context         上下文
     * @param inputPath       输入视频路径
     * @param absoluteOutPath 输出视频路径
     * @param width           输出宽度
     * @param height          输出高度
     * @param listener        监听
     * @throws Exception 抛出异常
     */
    public static void scaleVideo(Context context,final String inputPath, final  String absoluteOutPath, int width,int height,
                                  VideoProgressListener listener) throws Exception {

        // The application context is used so the processor does not hold on to a caller such as an
        // Activity.
        VideoProcessor.processor(context.getApplicationContext())
                .input(inputPath)
                .output(absoluteOutPath)
                .outWidth(width)
                .outHeight(height)
                .iFrameInterval(1)
                .codecType(0)
                .progressListener(listener)
                .process();

    }


}
