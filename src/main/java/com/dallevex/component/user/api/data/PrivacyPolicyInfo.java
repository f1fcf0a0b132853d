/*
 * Uses the existence of a "privacy" directory as a lasting marker: getPrivacyPolicy reports true
 * (show the policy) while the directory is absent, and setPrivacyPolicy creates it. Both methods
 * build the path through getPath with the global context, so for a given storage state they check
 * the same location.
 */
package com.dallevex.component.user.api.data;

import android.content.Context;

import com.duowan.auk.ArkValue;
import com.duowan.auk.helper.FileStorage;
import com.duowan.auk.util.L;

import java.io.File;
import java.io.Serializable;

public class PrivacyPolicyInfo implements Serializable {

    public static final String TAG = "PrivacyPolicyInfo";

    public static boolean mPrivacyPolicy = false;

    /**
     * 获取目录
     */
    private static String getPath(Context context){
        // A null SD-card root selects internal app storage; otherwise the app-specific external
        // files directory is used.
        File rootDir = FileStorage.getInstance().getRootDir(FileStorage.Location.SDCard);

        String path = "";
        if(rootDir == null){
            path = context.getFilesDir().getAbsolutePath();
        }else {
            File externalFilesDir = context.getExternalFilesDir("");
            if(externalFilesDir != null){
                path = externalFilesDir.getAbsolutePath();
            }
        }
        path += "/privacy";

        return path;
    }

    /**
     * 判断是否要显示隐私协议
     */
    public static boolean getPrivacyPolicy(){

        String path = getPath(ArkValue.gContext);
        L.info(TAG,"输出文件的路径为："+path);
        File file = new File(path);
        // mPrivacyPolicy is overwritten on every call and holds the result of the most recent
        // check.
        mPrivacyPolicy = true;
        if(file.exists()){
            mPrivacyPolicy = false;
        }
        L.info(TAG,"getPrivacyPolicy："+mPrivacyPolicy);
        return mPrivacyPolicy;
    }

    public static void setPrivacyPolicy(){
        String path = getPath(ArkValue.gContext);
        L.info(TAG,"输入文件的路径为："+path);
        File file = new File(path);
        if(!file.exists()){
            try {
                file.mkdirs();
            }catch (Exception e){
                L.info(TAG,"创建文件夹失败：");
            }
        }
    }
}
