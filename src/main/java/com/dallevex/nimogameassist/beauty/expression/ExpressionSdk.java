/*
 * Singleton front for the expression model. downloadAiModule starts the background copy. setPath
 * checks that the unpacked directory exists, registers it with the AI module config and passes the
 * registered path on to the detector config. setPath returns false and registers nothing if it is
 * called before the copy has finished.
 */
package com.dallevex.nimogameassist.beauty.expression;

import com.duowan.live.aimodule.util.AiModuleConfigHelper;
import com.dallevex.mint.quatebex.api.QuateBexConfig;
import com.dallevex.mtp.logwrapper.KLog;

import java.io.File;

public class ExpressionSdk {
    private static final String TAG = "ExpressionSdk";

    private ExpressionSdk() {

    }

    /**
     * Holder class: the instance is built on the first getInstance call, and JVM class
     * initialization guarantees a single instance across threads.
     */
    private static class Inner {
        private static ExpressionSdk one = new ExpressionSdk();
    }

    public static ExpressionSdk getInstance() {
        return ExpressionSdk.Inner.one;
    }

    public void downloadAiModule() {
        ExpressionResUtils.init();
    }

    public boolean setPath() {
        String fullPath = ExpressionResUtils.getResourcePath("br_ai_expression.zip");
        // Rebuilds the unpacked directory the same way isResourceExist does, then appends a
        // separator so the registered path ends with one.
        int location = fullPath.lastIndexOf(".");
        String dir = fullPath.substring(0, location);
        dir += File.separator;

        File file = new File(dir);
        boolean isResourceExist = file.exists();
        KLog.info(TAG, "copyModelFile isResourceExist:false savePath:" + dir + " exist:" + isResourceExist);
        if(!isResourceExist) return false;

        AiModuleConfigHelper.setAiModuleFilePath("TYPE_EXPRESSION", dir);
        QuateBexConfig.setDetectModelPath(4, AiModuleConfigHelper.getAiModuleFilePath("TYPE_EXPRESSION"));
        return true;
    }

}
