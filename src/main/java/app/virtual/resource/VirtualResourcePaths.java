/*
 * String helpers that build virtual-resource cache folder paths and turn bean lists into name
 * arrays.
 */
package app.virtual.resource;

import com.dallevex.live.virtualbase.bean.VirtualBeanBase;
import com.dallevex.live.virtualbase.constant.VirtualResourceConstant;

import java.io.File;
import java.util.List;

/**
 * 虚拟资源路径工具类
 */
public class VirtualResourcePaths {

    /**
     * 获取背景缓存目录
     */
    public static String getBackgroundCacheDir(String folderName) {
        // The result always ends with a separator; for example, a base path of /a and folder x
        // give /a/x/.
        return VirtualResourceConstant.getVirtualBkgCachePath() + File.separator + folderName + File.separator;
    }

    /**
     * 获取2D缓存目录
     */
    public static String get2DCacheDir(String folderName) {
        return VirtualResourceConstant.getVirtual2DCachePath() + File.separator + folderName + File.separator;
    }

    /**
     * 将带有名称的对象列表转换为名称数组
     * @param list 带有 getName() 方法的对象列表
     * @return 名称数组，若列表为空返回 null
     */
    public static String[] toNameArray(List<? extends VirtualBeanBase> list) {
        // Both null and empty input give null, never a zero-length array, so callers must test for
        // null before indexing.
        if (list == null || list.isEmpty()) {
            return null;
        }

        String[] nameArray = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            // Names are copied in list order, so index i of the array matches element i of the
            // list.
            nameArray[i] = list.get(i).getName();
        }
        return nameArray;
    }
}
