/*
 * Reports memory and storage sizes in kilobytes: total RAM from ActivityManager, and total and
 * free space of the data partition and external storage through StatFs. Each storage method
 * multiplies block size by block count and divides by 1024. Below API 18 the block values stay 0,
 * so those methods return 0. The external methods also return 0 when storage is not mounted.
 */
package deviceinfo;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public class StorageInfo {

    public static long getTotalMemoryKb(Context context) {
        try {
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            ActivityManager manager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
            manager.getMemoryInfo(memoryInfo);
            // totalMem is in bytes; for example, 4294967296 bytes gives 4194304 KB. Any exception,
            // or a NoSuchFieldError, results in 0.
            return memoryInfo.totalMem / 1024;
        } catch (NoSuchFieldError | Exception e) {
        }
        return 0L;
    }

    /**
     * 获取 手机 /data 路径总空间
     */
    public static long getDataTotalKb(Context context) {

        String dataPath = Environment.getDataDirectory().getPath();
        StatFs stat = new StatFs(dataPath);
        long blockSize = 0;
        long totalBlocks = 0;
        long availableBlocks = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            blockSize = stat.getBlockSizeLong();
            totalBlocks = stat.getBlockCountLong();
            availableBlocks = stat.getAvailableBlocksLong();
        }
        // The multiplication comes before the division so no precision is lost. Example: a block
        // size of 4096 with 1,000,000 blocks is 4,096,000,000 bytes, which gives 4,000,000 KB.
        return blockSize * totalBlocks / 1024;
    }

    /**
     * 获取 手机 /data 路径可用空间
     */
    public static long getDataAvailableKb(Context context) {
        String dataPath = Environment.getDataDirectory().getPath();
        StatFs dataStat = new StatFs(dataPath);
        long blockSize = 0;
        long totalBlocks = 0;
        long availableBlocks = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            blockSize = dataStat.getBlockSizeLong();
            totalBlocks = dataStat.getBlockCountLong();
            availableBlocks = dataStat.getAvailableBlocksLong();
        }
        // Uses the blocks available to apps rather than the total count, with the same bytes-to-KB
        // conversion.
        return blockSize * availableBlocks / 1024;
    }

    /**
     * 获取SDCard总空间
     */
    public static long getExternalTotalKb(Context context) {
        String StatusExternal = android.os.Environment.getExternalStorageState();
        // Any state other than mounted, including mounted read-only, returns 0.
        if (!android.os.Environment.MEDIA_MOUNTED.equals(StatusExternal)) {
            //没有SDCard
            return 0;
        }

        //获取SD卡存储空间信息
        File pathFile = android.os.Environment.getExternalStorageDirectory();
        StatFs statFs = new StatFs(pathFile.getPath());
        long blockSize = 0;
        long totalBlocks = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            blockSize = statFs.getBlockSizeLong();
            totalBlocks = statFs.getBlockCountLong();
        }
        return blockSize * totalBlocks / 1024;
    }

    /**
     * 获取SDCard可用空间
     */
    public static long getExternalAvailableKb(Context context) {
        String StatusExternal = Environment.getExternalStorageState();
        // Uses the same mounted check as getExternalTotalKb, so a read-only card also reports 0.
        if (!Environment.MEDIA_MOUNTED.equals(StatusExternal)) {
            //没有SDCard
            return 0;
        }

        //获取SD卡存储空间信息
        File externalPath = Environment.getExternalStorageDirectory();
        StatFs statFs = new StatFs(externalPath.getPath());
        long blockSize = 0;
        long availableBlocks = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            blockSize = statFs.getBlockSizeLong();
            availableBlocks = statFs.getAvailableBlocksLong();
        }
        return blockSize * availableBlocks / 1024; //单位KB
    }
}
