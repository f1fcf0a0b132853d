/*
 * Merges the textures of several materials that share one texture slot into one PNG file and
 * caches it on disk. combineTex derives the file name from the slot index and each material's part
 * type and id, and reuses an existing file with that name. Otherwise it decodes each material's
 * image for the slot and folds the bitmaps pairwise through VirtualBitmapLiveUtil.mergeBitmap. It
 * then saves the result and records its path on the bean.
 */
package com.duowan.live.virtual.dress.modeldress.data;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.duowan.auk.util.L;
import com.duowan.live.virtual.dress.VirtualBitmapLiveUtil;
import com.duowan.live.virtual.dress.VirtualFieUtils;
import com.dallevex.live.HUYA.dress.data.VirtualIdolSwitchableMaterialInfoLocalBean;
import com.dallevex.live.virtualbase.constant.VirtualResourceConstant;
import com.dallevex.live.virtualbase.log.VirtualDebugLogBase;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class VirtualDressCombineUtils {
    private static final String TAG = "VirtualDressCombineUtil";

    /**
     * Returns false on null input, when no source image decodes, or when merging yields null, and
     * leaves pngResultPath untouched in those cases. Example: index 3 with materials (part 1, id
     * 10) and (part 2, id 20) gives "index3parttype1materialId10parttype2materialId20.png" in the
     * merge directory.
     */
    public static boolean combineTex(VirtualDressIndexTexBean indexTexBean) {
        if (indexTexBean == null || indexTexBean.getMaterialInfoLocalBeanList() == null) {
            return false;
        }
        int i = indexTexBean.getIndex();
        List<String> singlePngPathList = new ArrayList<>();
        String pngMergeDirPath = VirtualResourceConstant.getVirtualDressMergePath();
        String pngMergeFileName = "index" + i;
        List<VirtualIdolSwitchableMaterialInfoLocalBean> materialInfoLocalBeans = indexTexBean.getMaterialInfoLocalBeanList();
        for (int j = 0; j < materialInfoLocalBeans.size(); j++) {
            VirtualIdolSwitchableMaterialInfoLocalBean material = materialInfoLocalBeans.get(j);
            if (material == null) {
                continue;
            }
            String filePath = material.getTextureIndexMap().get(i);
            if (VirtualDebugLogBase.debuggable()) {
                VirtualDebugLogBase.logDebugMsg("filePath=" + filePath);
            }
            if (!TextUtils.isEmpty(filePath)) {
                singlePngPathList.add(filePath);
            }
            // The name grows for every non-null material, even one with no texture at this index.
            // List order matters: the same materials in another order produce another cache file.
            pngMergeFileName = pngMergeFileName + "parttype" + material.getIPartType() + "materialId" + material.getIMaterialId();
        }
        pngMergeFileName = pngMergeFileName + ".png";
        String pngMergeFilePath = pngMergeDirPath + File.separator + pngMergeFileName;
        File file = new File(pngMergeFilePath);
        // A cache hit returns at once without checking whether the source images still exist.
        if (file.exists()) {
            L.info(TAG, "combineTex get cache pngMergeFilePath %s", pngMergeFilePath);
            indexTexBean.setPngResultPath(pngMergeFilePath);
            return true;
        }

        List<Bitmap> bitmapList = new ArrayList<>();
        for (int j = 0; j < singlePngPathList.size(); j++) {
            String pngPath = singlePngPathList.get(j);
            if (TextUtils.isEmpty(pngPath)) {
                continue;
            }
            File pngFile = new File(pngPath);
            if (pngFile.exists()) {
                Bitmap bitmap = BitmapFactory.decodeFile(pngPath);
                if (bitmap != null) {
                    bitmapList.add(bitmap);
                }
            }
        }
        if (bitmapList.size() == 0) {
            return false;
        }
        Bitmap mergeBitmap = null;
        // Left fold: with bitmaps b0, b1, b2 the result is mergeBitmap(mergeBitmap(b0, b1), b2).
        // Removing each entry drops the list's references as it goes.
        Iterator<Bitmap> iterator = bitmapList.iterator();
        while (iterator.hasNext()) {
            Bitmap bitmap = iterator.next();
            if (mergeBitmap == null) {
                mergeBitmap = bitmap;
            } else {
                mergeBitmap = VirtualBitmapLiveUtil.mergeBitmap(mergeBitmap, bitmap);
            }
            iterator.remove();
        }
        // The list holds at least one bitmap here, so this is reached only when mergeBitmap
        // returns null.
        if (mergeBitmap == null) {
            L.info(TAG, "combineTex merge error");
            return false;
        }
        // The file is created before the image is written. The path is recorded afterwards so the
        // next call with the same name takes the cache branch.
        VirtualFieUtils.createFile(pngMergeFilePath);
        L.info(TAG, "combineTex success pngMergeFilePath = " + pngMergeFilePath);
        VirtualBitmapLiveUtil.saveImageToFile(mergeBitmap, pngMergeFilePath);
        indexTexBean.setPngResultPath(pngMergeFilePath);
        return true;
    }


}
