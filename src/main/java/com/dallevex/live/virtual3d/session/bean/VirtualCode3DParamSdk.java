/*
 * Carries video codec parameters inside a VirtualBeanBase whose type is set to the 3D code-param
 * constant when it is built. toString adds the inherited type, name, thumbName, version and des
 * fields after the codec fields.
 */
package com.dallevex.live.virtual3d.session.bean;

import com.dallevex.live.virtual3d.bean.HUYA.VideoCodecParams;
import com.dallevex.live.virtualbase.bean.VirtualBeanBase;
import com.dallevex.live.virtualbase.constant.VirtualDataConstant;

public class VirtualCode3DParamSdk extends VirtualBeanBase {

    private VideoCodecParams params;

    /**
     * params starts out null and stays null until setParams is called.
     */
    public VirtualCode3DParamSdk(){
        this.setType(VirtualDataConstant.TYPE_3D_CODE_PARAM);
    }


    public VideoCodecParams getParams() {
        return params;
    }

    public void setParams(VideoCodecParams params) {
        this.params = params;
    }

    /**
     * Reads the codec fields directly from params, and adds the inherited fields after them.
     */
    @Override
    public String toString() {
        // Fields of params are only included once params has been set.
        return "VirtualCode3DParamSdk{" +
                "params=" + params +
                (params == null ? "" :
                "params.iVideoCodec=" + params.iVideoCodec +
                "params.iWidth=" + params.iWidth +
                "params.iHeight=" + params.iHeight +
                "params.iFps=" + params.iFps +
                "params.iBitrate=" + params.iBitrate) +
                ", type=" + type +
                ", name='" + name + '\'' +
                ", thumbName='" + thumbName + '\'' +
                ", version='" + version + '\'' +
                ", des='" + des + '\'' +
                '}';
    }
}
