/*
 * Builds GetPresenterResourceRsp lists of gesture-effect resources. transform decodes a
 * LiveStickerConfig from the live config response and turns each item of the type-3 sticker groups
 * into a PresenterResourceConf carrying one ResourceTagInfo. Tag infos come from a static cache
 * keyed by gesture type, so items with the same gesture type share one tag object. transform2
 * ignores its argument and returns three built-in entries. getGestureTypeName maps the numeric
 * gesture constants to the names used on the cached tags.
 */
package com.dallevex.nimogameassist.ui.openlive.gesture;

import android.text.TextUtils;
import android.util.SparseArray;

import com.duowan.HUYA.GetPresenterResourceRsp;
import com.duowan.HUYA.PresenterResourceConf;
import com.duowan.HUYA.ResourceTagInfo;
import com.duowan.taf.jce.JceInputStream;
import com.calnorel.wup.nimobase.GetLiveConfigRsp;
import com.calnorel.wup.nimobase.LiveStickerConfig;
import com.calnorel.wup.nimobase.LiveStickerGroup;
import com.calnorel.wup.nimobase.LiveStickerItem;

import java.util.ArrayList;

/**
 * 手势魔法相关工具类
 */
public class GestureMagicUtils {

    /**
     * Gesture-type codes read from LiveStickerItem.iGestureType; getGestureTypeName turns each one
     * into its tag name.
     */
    public static final int GESTURE_TYPE_HAND_NO_GESTURE = 0;

    public static final int GESTURE_TYPE_HAND_FINGER_HEART = 1;

    public static final int GESTURE_TYPE_HAND_LOVE = 2;

    public static final int GESTURE_TYPE_HAND_PALM = 3;

    public static final int GESTURE_TYPE_HAND_BLESS = 4;

    public static final int GESTURE_TYPE_HAND_GOOD = 5;

    public static final int GESTURE_TYPE_HOLD_FIST = 6;

    public static final int GESTURE_TYPE_OK = 7;


    /**
     * Cache keyed by gesture type; its entries live for the whole process and are reused and
     * changed across transform calls.
     */
    private static SparseArray<ResourceTagInfo> sTagInfos = new SparseArray<>();

    public static GetPresenterResourceRsp transform(GetLiveConfigRsp getLiveConfigRsp) {
        // The sticker config arrives JCE-encoded in entry 5 of mNewConfig and is decoded into a
        // fresh LiveStickerConfig.
        byte[] liveStickerConfigBuff = getLiveConfigRsp.mNewConfig.get(5);
        LiveStickerConfig liveStickerConfig = new LiveStickerConfig();
        liveStickerConfig.readFrom(new JceInputStream(liveStickerConfigBuff));
        ArrayList<LiveStickerGroup> stickerGroupList = liveStickerConfig.vStickers;
        ArrayList<PresenterResourceConf> conList = new ArrayList<>();
        for (LiveStickerGroup liveStickerGroup : stickerGroupList) {
            // Groups of any other type are skipped, and a group with a null item list adds
            // nothing; the result keeps items in group order, then in item order.
            if (liveStickerGroup.iType == 3) {//手势
                ArrayList<LiveStickerItem> liveStickerItems = liveStickerGroup.vItems;
                if (liveStickerItems != null) {
                    for (LiveStickerItem liveStickerItem : liveStickerItems) {
                        PresenterResourceConf presenterResourceConf = new PresenterResourceConf();
                        presenterResourceConf.iId = liveStickerItem.iItemID;
                        presenterResourceConf.sName = liveStickerItem.sName;
                        // Items carry no description, so sDesc is always empty, while icon,
                        // resource file and MD5 are copied straight from the item.
                        presenterResourceConf.sDesc = "";
                        presenterResourceConf.sIconUrl = liveStickerItem.sIcon;
                        presenterResourceConf.sFileUrl = liveStickerItem.sResource;
                        presenterResourceConf.sFileMD5 = liveStickerItem.sMD5;

                        //获取tagInfo
                        ResourceTagInfo resourceTagInfo = getResourceTagInfo(liveStickerItem.iGestureType);

                        // The tag is cached, so sTabIcon is set by the first item of that type
                        // with a non-empty gesture icon and then kept. With two type-7 items, the
                        // first item's icon wins for both, and confs built earlier with that type
                        // also see the change because they hold the same object.
                        if (TextUtils.isEmpty(resourceTagInfo.sTabIcon)) {
                            resourceTagInfo.sTabIcon = liveStickerItem.sGeatureIcon;
                        }

                        // Each conf gets a new list, but the tag inside it may be the same
                        // instance as the tag in other confs.
                        presenterResourceConf.vTagInfo = new ArrayList<>();
                        presenterResourceConf.vTagInfo.add(resourceTagInfo);
                        conList.add(presenterResourceConf);
                    }
                }
            }

        }
        GetPresenterResourceRsp getPresenterResourceRsp = new GetPresenterResourceRsp();
        getPresenterResourceRsp.vConf = conList;
        return getPresenterResourceRsp;
    }

    /**
     * Returns the cached tag for the gesture type, or builds one whose tag id is the type, whose
     * name and description are the gesture name, whose weight is 100, and whose icon is left null
     * for transform to fill. An unknown type such as 42 keeps iTagId 42 but is named
     * HBK_HAND_NO_GESTURE.
     */
    private static ResourceTagInfo getResourceTagInfo(int iGestureType) {
        ResourceTagInfo resourceTagInfo = sTagInfos.get(iGestureType);
        if (null == resourceTagInfo) {
            resourceTagInfo = new ResourceTagInfo();
            resourceTagInfo.iTagId = iGestureType;
            String gestureName = getGestureTypeName(iGestureType);
            resourceTagInfo.sTabName = gestureName;
            resourceTagInfo.iWeight = 100;
            resourceTagInfo.sTabIcon = null;
            resourceTagInfo.sTabDesc = gestureName;
            sTagInfos.put(iGestureType, resourceTagInfo);
        }

        return resourceTagInfo;
    }

    /**
     * 返回固定的三个资源，不读取参数
     *
     * @return
     */
    public static GetPresenterResourceRsp transform2(GetLiveConfigRsp getLiveConfigRsp) {
        // The list order is fixed: the two entries with iId 173 come first, then the OK entry.
        ArrayList<PresenterResourceConf> conList = new ArrayList<>();
        conList.add(HBK_HAND_HAND_LOVEGroup());
        conList.add(HBK_HAND_HAND_LOVEG205roup());
        conList.add(HBK_HAND_OKGroup());
        GetPresenterResourceRsp getPresenterResourceRsp = new GetPresenterResourceRsp();
        getPresenterResourceRsp.vConf = conList;
        return getPresenterResourceRsp;
    }

    /**
     * Built fresh on each call and not cached, unlike getResourceTagInfo; this entry uses tag id
     * 23 with weight 100.
     */
    private static PresenterResourceConf HBK_HAND_HAND_LOVEGroup() {
        PresenterResourceConf presenterResourceConf = new PresenterResourceConf();
        presenterResourceConf.iId = 173;
        presenterResourceConf.sName = "桃花缘";
        presenterResourceConf.sDesc = "";
        presenterResourceConf.sIconUrl = "https://static.cdn" +
                ".example/profilesourceicon/9df1d65b02fde482a63faefb27e93105.png";
        presenterResourceConf.sFileUrl = "https://static.cdn" +
                ".example/profilesource/6de534882abd1a7ef4d041c2d99eefec.zip";
        presenterResourceConf.sFileMD5 = "cc3ca25b0a3e1c8a15528b4f969f4b4d";
        ResourceTagInfo resourceTagInfo = new ResourceTagInfo();
        resourceTagInfo.iTagId = 23;
        resourceTagInfo.sTabName = "助手双手比心";
        resourceTagInfo.sTabDesc = "HBK_HAND_HAND_LOVE";
        resourceTagInfo.iWeight = 100;
        resourceTagInfo.sTabIcon = "https://static.cdn" +
                ".example/profilesourcetab/d4cd22dbd77df452e344355df42b473e.png";
        presenterResourceConf.vTagInfo = new ArrayList<>();
        presenterResourceConf.vTagInfo.add(resourceTagInfo);
        return presenterResourceConf;
    }

    /**
     * Shares iId 173 with the previous entry, along with its tag id, tab name and tab icon; only
     * the resource name, icon, file and MD5 differ.
     */
    private static PresenterResourceConf HBK_HAND_HAND_LOVEG205roup() {
        PresenterResourceConf presenterResourceConf = new PresenterResourceConf();
        presenterResourceConf.iId = 173;
        presenterResourceConf.sName = "双手比心-质感粉心";
        presenterResourceConf.sDesc = "";
        presenterResourceConf.sIconUrl = "https://static.cdn" +
                ".example/profilesourceicon/c4ad2eb2c057fc99ccdcddf827c5856f.png";
        presenterResourceConf.sFileUrl = "https://static.cdn" +
                ".example/profilesource/9bf1280c484f2a9e9e4fb46efa97a0e9.zip";
        presenterResourceConf.sFileMD5 = "10315fa3da904151f62e70d1cf790fcd";
        ResourceTagInfo resourceTagInfo = new ResourceTagInfo();
        resourceTagInfo.iTagId = 23;
        resourceTagInfo.sTabName = "助手双手比心";
        resourceTagInfo.sTabDesc = "HBK_HAND_HAND_LOVE";
        resourceTagInfo.iWeight = 100;
        resourceTagInfo.sTabIcon = "https://static.cdn" +
                ".example/profilesourcetab/d4cd22dbd77df452e344355df42b473e.png";
        presenterResourceConf.vTagInfo = new ArrayList<>();
        presenterResourceConf.vTagInfo.add(resourceTagInfo);
        return presenterResourceConf;
    }



    /**
     * Uses tag id 31 with weight 50, lower than the 100 given to the other built-in entries and to
     * cached tags.
     */
    private static PresenterResourceConf HBK_HAND_OKGroup() {
        PresenterResourceConf presenterResourceConf = new PresenterResourceConf();
        presenterResourceConf.iId = 197;
        presenterResourceConf.sName = "助手ok-烟花";
        presenterResourceConf.sDesc = "";
        presenterResourceConf.sIconUrl = "https://static.cdn" +
                ".example/profilesourceicon/52f0309ac02c1206e47be3c29f0ab850.png";
        presenterResourceConf.sFileUrl = "https://static.cdn" +
                ".example/profilesource/f09b3722a9a5f378baa83ec2882ad057.zip";
        presenterResourceConf.sFileMD5 = "770d33fe4b7e970c321b66d0488ec974";
        ResourceTagInfo resourceTagInfo = new ResourceTagInfo();
        resourceTagInfo.iTagId = 31;
        resourceTagInfo.sTabName = "okok";
        resourceTagInfo.sTabDesc = "HBK_HAND_OK";
        resourceTagInfo.iWeight = 50;
        resourceTagInfo.sTabIcon = "https://static.cdn" +
                ".example/profilesourcetab/993df6671d3cc3c5a4d1a96189d94509.png";
        presenterResourceConf.vTagInfo = new ArrayList<>();
        presenterResourceConf.vTagInfo.add(resourceTagInfo);
        return presenterResourceConf;
    }

    /**
     * Each of the eight constants maps to one name, and code 6 yields HBK_HAND_FIST. Any value
     * outside 0 to 7 falls back to the same name as code 0.
     */
    private static String getGestureTypeName(int iType) {
        String result;

        switch (iType) {
            case GESTURE_TYPE_HAND_NO_GESTURE:
                result = "HBK_HAND_NO_GESTURE";
                break;
            case GESTURE_TYPE_HAND_FINGER_HEART:
                result = "HBK_HAND_FINGER_HEART";
                break;
            case GESTURE_TYPE_HAND_LOVE:
                result = "HBK_HAND_HAND_LOVE";
                break;
            case GESTURE_TYPE_HAND_PALM:
                result = "HBK_HAND_PALM";
                break;
            case GESTURE_TYPE_HAND_BLESS:
                result = "HBK_HAND_BLESS";
                break;
            case GESTURE_TYPE_HAND_GOOD:
                result = "HBK_HAND_GOOD";
                break;
            case GESTURE_TYPE_HOLD_FIST:
                result = "HBK_HAND_FIST";
                break;
            case GESTURE_TYPE_OK:
                result = "HBK_HAND_OK";
                break;
            default:
                result = "HBK_HAND_NO_GESTURE";
                break;
        }

        return result;
    }
}
