/*
 * Separates each extension's cached files by extension uuid and type. Two keys are equal exactly
 * when both values match, and the sandbox directory is built from the same two values under the
 * app's external files directory. The resource manager builds a fresh key on every call and passes
 * it to ResourceManagerFactory.get.
 */
package com.dallevex.anchor.miniapp.resource;

import com.dallevex.anchor.MidExtQuery.ExtComEndpoint;
import com.dallevex.anchor.MidExtQuery.ExtMain;
import com.dallevex.anchor.miniapp.proxy.HYLMiniAppProxy;

import java.io.File;
import java.util.Objects;

import com.velvator.android.comet.GlobalKey;

/**
 * @description: ExtMain的缓存存在'外部私有沙盒'，根据扩展uuid和类型进行目录隔离
 **/
public class ExtMainGlobalKey implements GlobalKey {

    /**
     * 扩展的沙盒跟目录外部私有文件目录:
     * 在上面创建即可,此目录在应用卸载后才会消失
     */
    private static final String EXT_SANDBOX_DIR = "ext_sandbox";
    private final ExtMain mExtMain;
    private final ExtComEndpoint mExtComEndpoint;

    private final String mExtUuid;
    private final String mExtType;

    private ExtMainGlobalKey(ExtMain extMain, ExtComEndpoint extComEndpoint) {
        mExtMain = extMain;
        mExtComEndpoint = extComEndpoint;
        mExtUuid = extMain.getExtUuid();
        mExtType = extComEndpoint.getExtType();
    }

    public static ExtMainGlobalKey create(ExtMain extMain, ExtComEndpoint extComEndpoint) {
        return new ExtMainGlobalKey(extMain, extComEndpoint);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if ((obj == null) || (getClass() != obj.getClass())) return false;
        ExtMainGlobalKey that = (ExtMainGlobalKey) obj;
        return !(!mExtUuid.equals(that.mExtUuid) || !mExtType.equals(that.mExtType));
    }

    @Override
    public String getSandboxDirectory() {
        // For uuid "abc" and type "panel" this gives <external files dir>/ext_sandbox/abc/panel.
        // The stored ExtMain and endpoint objects have no effect on the path beyond those two
        // values.
        return new File(
                HYLMiniAppProxy.getApplicationContext().getExternalFilesDir(null),
                EXT_SANDBOX_DIR + File.separator + mExtUuid + File.separator + mExtType
        ).getAbsolutePath();
    }

    @Override
    public int hashCode() {
        return Objects.hash(mExtUuid, mExtType);
    }
}
