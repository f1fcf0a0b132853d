/*
 * Produces a recoloured texture PNG for a 2D dress material from the gray base image in its
 * download directory. createColorItemPng finds the base image, tints it with the colour view
 * model's RGB, redraws it at the original size and saves it. The file goes into a subdirectory
 * named after the colour group's saturation, hue and value, and takes its file name from the
 * material's first texture index. A missing directory, missing base image, failed decode, failed
 * tint or failed save all yield an empty string instead of a path.
 */
package com.duowan.live.virtual.dress.download;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.duowan.auk.util.L;
import com.duowan.live.virtual.dress.VirtualBitmapLiveUtil;
import com.duowan.live.virtual.dress.VirtualFieUtils;
import com.duowan.live.virtual.dress.modeldress.VirtualDressTextureManagerHelper;
import com.duowan.live.virtual.dress.ui.viewmodel.VirtualDressColorViewModel;
import com.dallevex.live.HUYA.dress.data.VirtualIdolMaterialColorGroupInfoLocalBean;
import com.dallevex.live.HUYA.dress.data.VirtualIdolSwitchableMaterialInfoLocalBean;

import java.io.File;
import java.util.Iterator;
import java.util.Map;

public class VirtualDressColorDownloadUtils {
	private static final String TAG = "VirtualDressColorDownlo";


	/**
	 * Example: with saturation 10, hue 200, value 50 and texture index 3, the result is
	 * <materialDir>/color_s10_h200_v50/3.png.
	 */
	public static String createColorItemPng(VirtualDressColorViewModel vmColor, VirtualIdolSwitchableMaterialInfoLocalBean materialInfo) {
		String materialFilePath = VirtualDressDownloadUtils.getMaterialFilePath(materialInfo);
		File fileDir = new File(materialFilePath);
		// This directory check comes first because the base image lookup lists this same
		// directory.
		if (!fileDir.exists()) {
			return "";
		}
		String materialBasePngPath = getMaterialBasePngPath(materialInfo);
		if(TextUtils.isEmpty(materialBasePngPath)){
			return "";
		}

		File baseFileDir = new File(materialBasePngPath);
		if (!baseFileDir.exists()) {
			return "";
		}
		Bitmap bitmap = BitmapFactory.decodeFile(materialBasePngPath);

		if(bitmap== null ){
			return "";
		}

		int iBitmapWidth = bitmap.getWidth();
		int iBitmapHeight = bitmap.getHeight();


		BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);


		int colorRgb = vmColor.getColorRgb();
		L.info(TAG, "createColorItemPng colorRgbInt=" + colorRgb + " -width=" + iBitmapWidth + "-height=" + iBitmapHeight);
		Drawable drawable = VirtualBitmapLiveUtil.tintDrawable(bitmapDrawable, colorRgb);

		if(drawable== null ){
			return "";
		}

		// Width and height come from the decoded base, so the tinted output keeps the original
		// pixel size.
		Bitmap colorBitmap = VirtualBitmapLiveUtil.drawableToBitmap(drawable, iBitmapWidth, iBitmapHeight);
		String colorItemPngPath = getColorItemPngPath(vmColor.getBean(),materialInfo);


		//create png file
		VirtualFieUtils.createFile(colorItemPngPath);


		//保存png文件
		int isSuc =  VirtualBitmapLiveUtil.saveImageToFile(colorBitmap, colorItemPngPath);
		// A negative result from saveImageToFile marks failure; zero or more counts as success.
		if(isSuc<0){
			return "";
		}

		return colorItemPngPath;
	}

	/**
	 * 资源的png路径
	 * @param colorGroupInfoLocalBean
	 * @return
	 */
	public static String getColorItemPngPath(VirtualIdolMaterialColorGroupInfoLocalBean colorGroupInfoLocalBean,VirtualIdolSwitchableMaterialInfoLocalBean localBean) {

		// Gives exactly the path createColorItemPng writes to, combining the material directory,
		// the colour subdirectory and the texture index file name.
		String materialFilePath = VirtualDressDownloadUtils.getMaterialFilePath(localBean);
		return materialFilePath + File.separator + getColorPngParentFileName(colorGroupInfoLocalBean)+File.separator+getMaterialTexColorName(localBean);
	}

	@Deprecated
	private static String getColorPngName(VirtualIdolMaterialColorGroupInfoLocalBean colorGroupInfoLocalBean) {
		return "color_s" + colorGroupInfoLocalBean.iSaturation + "_h" + colorGroupInfoLocalBean.iHue + "_v" + colorGroupInfoLocalBean.iValue + ".png";
	}

	private static String getColorPngParentFileName(VirtualIdolMaterialColorGroupInfoLocalBean colorGroupInfoLocalBean) {
		// Example: saturation 10, hue 200 and value 50 give color_s10_h200_v50, with no extension
		// because this names a directory.
		return "color_s" + colorGroupInfoLocalBean.iSaturation + "_h" + colorGroupInfoLocalBean.iHue + "_v" + colorGroupInfoLocalBean.iValue ;
	}


	/**
	 * Returns the first listed entry whose lower-cased name contains both ".png" and "gray", such
	 * as Body_Gray.PNG. File.list guarantees no order, so when several files match, which one is
	 * picked is not fixed. Returns null for a null bean, a missing directory or no match.
	 */
	private static String getMaterialBasePngPath(VirtualIdolSwitchableMaterialInfoLocalBean localBean) {
		if(localBean==null){
			return null;
		}

		String materialFilePath = VirtualDressDownloadUtils.getMaterialFilePath(localBean);
		File fileDir = new File(materialFilePath);
		if (fileDir.exists() && fileDir.isDirectory()) {
			String[] tmpList = fileDir.list();
			if (tmpList != null && tmpList.length > 0) {
				for (int i = 0; i < tmpList.length; i++) {
					String filePathRes = tmpList[i];
					if (!TextUtils.isEmpty(filePathRes) && filePathRes.toLowerCase().contains(".png") && filePathRes.toLowerCase().contains("gray") ) {
						return materialFilePath + File.separator + filePathRes;
					}
				}
			}
		}

		return null;
	}

	private static String getMaterialTexColorName(VirtualIdolSwitchableMaterialInfoLocalBean localBean) {
		int materialTexIndex = getMaterialTexIndex(localBean);
		return  materialTexIndex + ".png";
	}

	public static int getMaterialTexIndex(VirtualIdolSwitchableMaterialInfoLocalBean localBean) {
		// Only the first entry the iterator yields is used, and its key is returned at once; a
		// null or empty map gives 0.
		Map<Integer, String> textureIndexMap = VirtualDressTextureManagerHelper.loadTextureInfo(localBean).getTextureIndexMap();
		if(textureIndexMap== null ){
			return 0;
		}

		Iterator<Map.Entry<Integer, String>> iterator = textureIndexMap.entrySet().iterator();
		while (iterator.hasNext()) {
			Map.Entry<Integer, String> next = iterator.next();
			int index = next.getKey();
			return index;
		}
		return 0;
	}

}
