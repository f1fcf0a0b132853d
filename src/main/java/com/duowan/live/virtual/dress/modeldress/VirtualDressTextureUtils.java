/*
 * Reads a model's default textures from its JSON description in the 2D cache folder. Each entry of
 * FileReferences.Textures becomes a default VirtualDressTextureInfoBean holding one index-to-path
 * pair. Returns false when the list is null, the name is empty, the file or its text is missing, a
 * JSON section is absent, or parsing throws.
 */
package com.duowan.live.virtual.dress.modeldress;

import android.text.TextUtils;

import com.dallevex.live.virtualbase.constant.VirtualResourceConstant;

import java.io.File;
import java.util.List;

import app.virtual.resource.TextFileReader;

import org.json.JSONArray;
import org.json.JSONObject;

public class VirtualDressTextureUtils {

    /**
     * @param modelTexDefBeanList 模型自带纹理映射数据
     */
    public static boolean parseModelDefTexture(String modelActorName, List<VirtualDressTextureInfoBean> modelTexDefBeanList) {
        if (modelTexDefBeanList == null || TextUtils.isEmpty(modelActorName)) {
            return false;
        }
        String virtual2DCachePath = VirtualResourceConstant.getVirtual2DCachePath();
        String curActorFolderPath = virtual2DCachePath
                + File.separator
                + modelActorName;


        // For actor "hero" the file is <cache>/hero/hero.model3.json.
        String modelJsonPath = curActorFolderPath
                + File.separator +
                modelActorName + ".model3.json";

        boolean modelJsonExist = new File(modelJsonPath).exists();
        if (!modelJsonExist) {
            return false;
        }


        String jsonText = TextFileReader.readFileText(modelJsonPath);

        if (TextUtils.isEmpty(jsonText)) {
            return false;
        }

        try {

            JSONObject jsonObject = new JSONObject(jsonText);
            JSONObject fileReferencesJsonObject = jsonObject.optJSONObject("FileReferences");

            if (fileReferencesJsonObject == null) {
                return false;
            }
            JSONArray texturesJsonArray = fileReferencesJsonObject.optJSONArray("Textures");

            if (texturesJsonArray == null) {
                return false;
            }

            int arrayLength = texturesJsonArray.length();
            // The texture index is the array position, and skipped empty entries still use up
            // their position: ["t/a.png", "", "t/c.png"] gives beans for indices 0 and 2.
            for (int i = 0; i < arrayLength; i++) {
                String textureFileName = texturesJsonArray.optString(i);

                if (TextUtils.isEmpty(textureFileName)) {
                    continue;
                }

                String fileName = textureFileName.substring(textureFileName.indexOf(File.separator) + 1);

                // Entries are paths relative to the actor folder and are appended after it.
                String absoluteFilePath = virtual2DCachePath
                        + File.separator
                        + modelActorName
                        + File.separator
                        + textureFileName;

                VirtualDressTextureInfoBean textureInfoBean = new VirtualDressTextureInfoBean();
                textureInfoBean.addTexturePngInfo(i, absoluteFilePath);
                textureInfoBean.setDefTexture(true);
                modelTexDefBeanList.add(textureInfoBean);
            }


            return true;

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
