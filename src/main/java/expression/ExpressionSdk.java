/*
 * Singleton that starts background preparation of the expression model and later passes its
 * unpacked directory to QuateBexConfig once that directory exists.
 */
package expression;

import com.dallevex.mint.quatebex.api.QuateBexConfig;

import java.io.File;

import app.aimodule.LoginConfigStore;
import app.log2.Logger2;

public class ExpressionSdk {
    private static final String TAG = "ExpressionSdk";

    public static ExpressionSdk getInstance() {
        return SingletonHolder.instance;
    }

    public void init() {
        ExpressionResUtils.prepareModelAsync();
    }

    private ExpressionSdk() {
    }

    /**
     * The instance is created on the first getInstance call, when the JVM initializes this holder
     * class.
     */
    private static class SingletonHolder {
        private static ExpressionSdk instance = new ExpressionSdk();
    }

    public boolean applyModelPath() {
        String unzipDirPath = ExpressionResUtils.getModelPath("br_ai_expression.zip");
        // Same derivation as isResourceExist: the hashed zip path without ".zip", here with a
        // trailing separator added.
        String dir = unzipDirPath.substring(0, unzipDirPath.lastIndexOf("."));
        String modelPath = dir + File.separator;
        File file = new File(modelPath);
        boolean exist = file.exists();
        Logger2.log(TAG, "copyModelFile isResourceExist:false savePath:" + modelPath + " exist:" + exist);
        // Extraction runs in the background, so a call soon after init can return false.
        if (exist) {//模型解压后才设置路径
            LoginConfigStore.setString("TYPE_EXPRESSION", modelPath);
            QuateBexConfig.setDetectModelPath(4, LoginConfigStore.getString("TYPE_EXPRESSION"));
            return true;
        }
        return false;
    }
}
