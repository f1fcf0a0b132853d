package com.dallevex.virtual2dsession.business.util;

import com.dallevex.live.virtualbase.constant.VirtualResourceConstant;

import java.io.File;

/**
 * Where a 2D model's files and its background's files lie in the virtual image cache. Both end
 * with a separator, so file names append directly: model "cat" under "/c" gives "/c/cat/".
 */
public class VirtualPathUtilSdk {

    public static String getModelRootPath(String modelName) {
        return VirtualResourceConstant.getVirtual2DCachePath() + File.separator + modelName + File.separator;
    }

    public static String getModelBkgRootPath(String modelName) {
        return VirtualResourceConstant.getVirtualBkgCachePath() + File.separator + modelName + File.separator;
    }
}
