/*
 * Reads a prop's resource table into ResourceConfig objects and offers lookups over the parsed
 * list. The table is a GBK-encoded, comma-separated file under basePath/res. Its first line gives
 * the column names, and each later line becomes one config whose fields are set by matching column
 * names. findConfigByKey picks the first row for an animation key, and isAR3D reports whether any
 * row names a node; both accept a null list.
 */
package com.dallevex.mint.filter.beauty.smartassistant;

import android.text.TextUtils;

import com.dallevex.mint.common.logutils.MintLog;
import com.dallevex.mint.common.utils.FileUtil;
import com.dallevex.mint.filter.api.beatuty.smartassitant.ResourceConfig;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * 资源配置文档的解析，目前为csv文件
 */

public class ResourceConfigHelper {
    /**
     * 解析资源文件配置
     * basePath为解析资源文件csv的根目录
     */
    public static List<ResourceConfig> parseResource(String basePath, String resourceFileName) {
        // e.g. basePath "/data/prop" with name "res.csv" gives "/data/prop/res/res.csv". A missing
        // file returns null, not an empty list.
        String resPath = basePath + "/res/" + resourceFileName;
        if (!FileUtil.isExists(resPath)) {
            MintLog.info(TAG, "parseResource fail: resourcePath=" + resPath);
            return null;
        }

        List<ResourceConfig> resList = null;
        BufferedReader read = null;
        try {
            read = new BufferedReader(new InputStreamReader(new FileInputStream(resPath), "GBK"));
            resList = new ArrayList<>();
            String line;
            String[] results = null;
            String[] keys = null;
            while ((line = read.readLine()) != null) {
                // A plain split on commas, so values cannot hold commas. String.split drops
                // trailing empty fields, which leaves those fields unset on the config.
                results = line.split(",");

                // 首行为表头
                if (keys == null) {
                    keys = results;
                    MintLog.info(TAG, line);
                    continue;
                }

                //读取每条配置
                ResourceConfig item = new ResourceConfig();
                // Added before its columns are read, so a row with no recognised columns still
                // yields a config with default fields.
                resList.add(item);
                for (int index = 0; index < results.length; index++) {
                    String value = results[index];
                    // Column names match case-sensitively, and unknown columns are ignored.
                    switch (keys[index]) {
                        case "resourceType":
                            item.resourceType = value;
                            break;
                        case "animationKey":
                            item.animationKey = value;
                            break;
                        case "animationResName":
                            // Only the part before the first ";" is used. An mp4 name is made
                            // absolute under basePath, so "a.mp4;b" becomes basePath + "/a.mp4",
                            // while other names stay as written.
                            String[] resultSp =  value.split(";");
                            if (resultSp[0].contains(".mp4")) {
                                value = basePath + "/" +  resultSp [0];
                            } else {
                                value = resultSp[0];
                            }

                            item.animationResName = value;
                            break;
                        case "loopCount":
                            try {
                                item.loopCount = Integer.parseInt(value);
                            } catch (NumberFormatException e) {
                                // An unparsable loop count becomes -1 instead of failing the whole
                                // file.
                                item.loopCount = -1;
                                MintLog.error(TAG, "loopCount error %s" + e);
                            }
                            break;
                        case "nodeName":
                            item.nodeName = value;
                            break;
                    }
                }

                MintLog.info(TAG, line);
            }

            } catch (Exception e) {
                MintLog.error(TAG, "parseResource exception " + e);
                // Any read or parse error discards all rows and returns null.
                resList = null;
            } finally {
                if(read != null){
                    try {
                        read.close();
                    } catch (Exception e) {
                        // ignore
                    }
                }
            }
        return resList;
    }

    // 根据key取特定的的配置
    public static ResourceConfig findConfigByKey(String key, List<ResourceConfig> resList) {
        if (resList != null) {
            for (ResourceConfig c : resList) {
                // Matching ignores case and the first match wins. Rows with a null animationKey
                // never match, and key must be non-null whenever the list is non-null.
                if (key.equalsIgnoreCase(c.animationKey)) {
                    return c;
                }
            }
        }
        return null;
    }

    // 根据nodeName判断ar3d
    public static boolean isAR3D(List<ResourceConfig> resList) {
        if (resList != null) {
            for (ResourceConfig c : resList) {
                // A single row with a non-empty nodeName is enough to make the whole prop AR 3D.
                if (!TextUtils.isEmpty(c.nodeName)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static final String TAG = "ResourceConfigHelper";
}
