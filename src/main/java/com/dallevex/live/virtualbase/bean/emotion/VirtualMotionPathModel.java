/*
 * Holds the file path of a single motion; the setter returns this, so it can be chained right
 * after construction.
 */
package com.dallevex.live.virtualbase.bean.emotion;

import com.dallevex.live.virtualbase.util.VirtualNoProguard;

/**
 * <pre>
 *     desc   :动作实体类
 * </pre>
 */
public class VirtualMotionPathModel implements VirtualNoProguard {

    public String File;

    public String getFile() {
        return File;
    }

    public VirtualMotionPathModel setFile(String file) {
        File = file;
        return this;
    }
}
