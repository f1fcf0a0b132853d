/*
 * Reports RAM and storage sizes in kilobytes. RAM comes from ActivityManager's memory info.
 * Internal storage comes from StatFs on the data directory, and external storage from StatFs on
 * the external storage directory, each as block count times block size divided by 1024. API levels
 * below 18, an unmounted card and errors in the RAM lookup all yield 0.
 */
package com.dallevex.security.unifyid.DeviceInfo;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public class Memory {
    /**
     * 获取手机总运行内存大小
     */
    public static long getTotalMemory(Context context){
        try {
            ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
            ActivityManager activityManager = (ActivityManager) context
                    .getSystemService(Context.ACTIVITY_SERVICE);
            activityManager.getMemoryInfo(memInfo);
            // totalMem is in bytes, so dividing by 1024 gives kilobytes.
            return memInfo.totalMem/1024;
        } catch (NoSuchFieldError | Exception e) {
        }
        // NoSuchFieldError is caught along with Exception, so a platform without the totalMem
        // field also falls through to 0.
        return 0;
    }

    /**
     * 获取手机内部存储总的空间大小
     */
    public static long getInternalToatalSpace(Context context) {
        String root = Environment.getDataDirectory().getPath();
        StatFs sf = new StatFs(root);
        // Below API 18 (JELLY_BEAN_MR2) the long getters are not called and the block size is 0,
        // which makes the result 0.
        long blockSize = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 ? sf.getBlockSizeLong() : 0;
        long totalBlocks = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 ? sf.getBlockCountLong() : 0;
        long availableBlocks = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 ? sf.getAvailableBlocksLong() : 0;
        // For example, 1,000,000 blocks of 4096 bytes are 4,096,000,000 bytes, returned as
        // 4,000,000 KB.
        return (totalBlocks * blockSize)/1024;//KB
    }

    /**
     * 获取手机内部存储可用空间大小
     */
    public static long getAvailableInternalToatalSpace(Context context) {
        String root = Environment.getDataDirectory().getPath();
        StatFs sf = new StatFs(root);
        long blockSize = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 ? sf.getBlockSizeLong() : 0;
        long totalBlocks = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 ? sf.getBlockCountLong() : 0;
        long availableBlocks = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 ? sf.getAvailableBlocksLong() : 0;
        // Same arithmetic, using the blocks available to apps instead of the total block count.
        return (availableBlocks * blockSize)/1024;//KB
    }

    /**
     * 获取手机SD卡总的空间大小
     */
    public static long getExternalMemorySize(Context context){
        // Only a mounted card is measured; any other state, including mounted read-only, returns
        // 0.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File sdcardDir = Environment.getExternalStorageDirectory();
            StatFs sf = new StatFs(sdcardDir.getPath());
            long blockSize = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 ? sf.getBlockSizeLong() : 0;
            long totalBlocks = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 ? sf.getBlockCountLong() : 0;
                return (totalBlocks * blockSize)/1024;//KB
            }
            else{
                return 0;
            }
        }

    /**
     * 获取手机SD卡可用空间大小
     */

    public static long getAvailableExternalMemorySize(Context context){
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File sdcardDir = Environment.getExternalStorageDirectory();
            StatFs sf = new StatFs(sdcardDir.getPath());
            long blockSize = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 ? sf.getBlockSizeLong() : 0;
            long availableBlocks = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 ? sf.getAvailableBlocksLong() : 0;
            return (availableBlocks * blockSize)/1024;//KB
        }
        else{
            return 0;
        }
    }

}
