/*
 * Builds a texture description for a 2D dress material by scanning its download directory. A PNG
 * whose name contains "gray" marks the material as colour-changeable and becomes the tint base.
 * Every other PNG is added as a texture under an index that translate parses from its file name.
 */
package com.duowan.live.virtual.dress.download;

import android.text.TextUtils;

import com.duowan.live.virtual.dress.modeldress.VirtualDressTextureInfoBean;
import com.dallevex.live.HUYA.dress.data.VirtualIdolSwitchableMaterialInfoLocalBean;

import java.io.File;

/**
 * 2d换装素材信息工具类
 */
public class VirtualDressMaterialInfoUtils {

    /**
     * 读取素材目录下的png 灰色图作为可着色底图 其余按序号加入贴图
     * @param localBean
     * @return
     */
    public static VirtualDressTextureInfoBean loadMaterialPngInfo(VirtualIdolSwitchableMaterialInfoLocalBean localBean) {
        // Returns null for a null bean, a missing directory or an empty one; a directory with
        // entries but no PNGs still yields a bean with no textures.
        if(localBean==null){
            return null;
        }
        VirtualDressTextureInfoBean materialModelBean = new VirtualDressTextureInfoBean();
        materialModelBean.setDefTexture(false);
        String materialFilePath = VirtualDressDownloadUtils.getMaterialFilePath(localBean);
        File fileDir = new File(materialFilePath);
        if (fileDir.exists() && fileDir.isDirectory()) {
            String[] tmpList = fileDir.list();
            if (tmpList != null && tmpList.length > 0) {
                for (int i = 0; i < tmpList.length; i++) {
                    String filePathRes = tmpList[i];
                    if (!TextUtils.isEmpty(filePathRes) && filePathRes.toLowerCase().contains(".png")) {
                        String filePath = materialFilePath + File.separator + filePathRes;

                        // When several gray files exist, the last one listed wins, since each
                        // match overwrites the base path.
                        if(filePathRes.toLowerCase().contains("gray") ){
                            //灰色图 可着色
                             materialModelBean.setSupportChangeColor(true);
                             materialModelBean.setSupportChangeColorPngFilePath(filePath);
                        }else{
                            //翻译texUre Index 序号
                            int textUreIndex = translate(filePathRes);
                            materialModelBean.addTexturePngInfo(textUreIndex, filePath);

                        }
                    }
                }
                return materialModelBean;
            }
        }

        return null;
    }

    /**
     * 翻译textUre Index 序号
     * @param filePathRes
     * @return
     */
    private static int translate(String filePathRes) {
        //eg:[11.png]->[11] [011.png]->[11] [3.png]->[3]
        String replace = filePathRes.replace(".png", "");

        // Only one leading zero is removed: "011.png" gives "11", and "0011.png" gives "011",
        // which still parses as 11. "0.png" keeps "0" and so gives 0.
        if(replace.startsWith("0") && replace.length() > 1 && Character.isDigit(replace.charAt(1))){
            replace = replace.substring(1);
        }

        // Strips anything after a remaining dot, which also handles the case-sensitive replace
        // above: "3.PNG" is untouched by that replace and becomes "3" here, and "3.a.png" also
        // ends as "3".
        int lastIndexOf = replace.lastIndexOf(".");
        if(lastIndexOf>0){
            replace = replace.substring(0,lastIndexOf);
        }

        // Names that are not numbers, such as "hair.png", fail to parse and return -1, and that -1
        // is still passed to addTexturePngInfo as the index.
        try {
            return Integer.parseInt(replace);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        return -1;
    }
}
