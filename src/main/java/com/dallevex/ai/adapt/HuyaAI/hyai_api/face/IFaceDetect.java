package com.dallevex.ai.adapt.HuyaAI.hyai_api.face;

import com.dallevex.ai.adapt.DetectInfo.HYDetectInfo;
import com.dallevex.ai.adapt.HuyaAI.hyai_api.IHYDetector;
import com.dallevex.ai.adapt.utils.HYDetectCommonNative;

/**
 * Face detectors report results through mListener rather than return values; subclasses supply
 * both detect variants.
 */
public abstract class IFaceDetect extends IHYDetector {

    /*
     * 用于回调通知算法的运行结果
     */
    protected IFaceDetect.Listener mListener;


    /*
     * 给算法添加回调通知接口，每个接口都需要添加 Listener
     */
    public void setListener(IFaceDetect.Listener listener)
    {
        // Only one listener is held; a later call replaces the earlier one.
        mListener = listener;
    }


    /*
     * 算法检测结果回调通知接口
     */
    public interface Listener {
        /**
         * 算法检测结果
         */
        void onFaceDetectResult(HYDetectInfo info);
    }

    /**
     * 算法检测函数
     * @param rgba   图片数据
     * @param width  图片宽度
     * @param height 图片高度
     * @param rotate 图片旋转角度
     */
    @Override
    public abstract void detect(byte[] rgba, int width, int height, int rotate, HYDetectCommonNative.DataFormatType inputDataFormatType);

    /**
     * 算法检测函数
     * @param rgba   图片数据
     * @param width  图片宽度
     * @param height 图片高度
     */
    @Override
    public abstract void detect(byte[] rgba, int width, int height ,
                                int originWidth, int originHeight, HYDetectCommonNative.DataFormatType inputDataFormatType);

}
