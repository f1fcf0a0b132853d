/*
 * Holds one 3D background entry. Both constructors tag it with the 3D background type, and the
 * four-argument one does so after the parent constructor runs, so its type is the one that stays.
 */
package com.dallevex.live.virtualbase.bean;

import com.dallevex.live.virtualbase.constant.VirtualDataConstant;

/**
 * <pre>
 *     desc   :3D背景实体类
 * </pre>
 */
public class VirtualBKG3DBean extends VirtualBeanBase {

    public VirtualBKG3DBean() {
        this.setType(VirtualDataConstant.TYPE_3D_BKG);
    }

    public VirtualBKG3DBean(String name, String thumbName, String version, String des) {
        super(name, thumbName, version, des);
        this.setType(VirtualDataConstant.TYPE_3D_BKG);
    }
}
