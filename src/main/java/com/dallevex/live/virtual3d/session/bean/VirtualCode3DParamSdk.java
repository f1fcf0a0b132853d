package com.dallevex.live.virtual3d.session.bean;

import com.dallevex.live.virtual3d.bean.HUYA.VideoCodecParams;
import com.dallevex.live.virtualbase.bean.VirtualBeanBase;

public class VirtualCode3DParamSdk extends VirtualBeanBase {

    private VideoCodecParams params;

    /**
     * Type 8 is fixed for this bean at construction.
     */
    public VirtualCode3DParamSdk(){
        this.setType(8);
    }


    public VideoCodecParams getParams() {
        return params;
    }

    public void setParams(VideoCodecParams params) {
        this.params = params;
    }

    @Override
    public String toString() {
        // Reads fields of params directly, so params must be set before this is called. Otherwise
        // this throws NullPointerException.
        return "VirtualCode3DParamSdk{" +
                "params=" + params +
                "params.iVideoCodec=" + params.iVideoCodec +
                "params.iWidth=" + params.iWidth +
                "params.iHeight=" + params.iHeight +
                "params.iFps=" + params.iFps +
                "params.iBitrate=" + params.iBitrate +
                ", type=" + type +
                ", name='" + name + '\'' +
                ", thumbName='" + thumbName + '\'' +
                ", version='" + version + '\'' +
                ", des='" + des + '\'' +
                '}';
    }
}
