/*
 * Converts a live-config response into a presenter-resource response listing gesture stickers.
 * toPresenterResources decodes the bytes stored under key 5 into a LiveStickerConfig with a
 * JceInputStream, keeps groups of type 3 that have items, and turns each item into a
 * PresenterResourceConf carrying one tag. Tags come from a static cache keyed by gesture id, so
 * all items with the same gesture share one ResourceTagInfo instance across calls.
 */
package sticker;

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

public class StickerConfigConverter {

    /**
     * Lives for the whole process; entries are never removed.
     */
    private static SparseArray<ResourceTagInfo> sTagInfo = new SparseArray<>();
    /**
     * Creates a tag on first use with weight 100 and the gesture name as both name and
     * description; for example id 7 yields "HBK_HAND_OK".
     */
    private static ResourceTagInfo getTagInfo(int id) {
        ResourceTagInfo tagInfo = sTagInfo.get(id);
        if (tagInfo == null) {
            tagInfo = new ResourceTagInfo();
            tagInfo.iTagId = id;
            tagInfo.sTabName = gestureName(id);
            tagInfo.iWeight = 100;
            tagInfo.sTabIcon = null;
            tagInfo.sTabDesc = gestureName(id);

            sTagInfo.put(id, tagInfo);
        }
        return tagInfo;
    }

    public static GetPresenterResourceRsp toPresenterResources(GetLiveConfigRsp rsp) {
        byte[] data = rsp.mNewConfig.get(5);
        LiveStickerConfig stickerConfig = new LiveStickerConfig();
        stickerConfig.readFrom(new JceInputStream(data));
        ArrayList<LiveStickerGroup> stickerGroups = stickerConfig.vStickers;
        ArrayList<PresenterResourceConf> presenters = new ArrayList<>();
        for (LiveStickerGroup g: stickerGroups) {
            // Groups of any other type are skipped entirely.
            if (g.iType != 3) {
                continue;
            }

            ArrayList<LiveStickerItem> vItems = g.vItems;
            if (vItems == null) {
                continue;
            }

            for (LiveStickerItem I: vItems) {
                PresenterResourceConf c = new PresenterResourceConf();
                c.iId = I.iItemID;
                c.sName = I.sName;
                c.sDesc = "";
                c.sIconUrl = I.sIcon;
                c.sFileUrl = I.sResource;
                c.sFileMD5 = I.sMD5;

                ResourceTagInfo tag = getTagInfo(I.iGestureType);
                // The first item that brings a non-empty gesture icon sets it on the shared tag;
                // later items never replace it, so it remains in later responses too.
                if (TextUtils.isEmpty(tag.sTabIcon)) {
                    tag.sTabIcon = I.sGeatureIcon;
                }

                // Each item gets a new list, but the tag inside is the cached shared object, so
                // changing it changes every item's tag.
                c.vTagInfo = new ArrayList<>();
                c.vTagInfo.add(tag);

                presenters.add(c);
            }
        }

        GetPresenterResourceRsp presenterRsp = new GetPresenterResourceRsp();
        presenterRsp.vConf = presenters;
        return presenterRsp;
    }

    private static String gestureName(int g) {
        // Ids outside 1 to 7, including 0 and negatives, keep this default name.
        String ret = "HBK_HAND_NO_GESTURE";
        switch (g) {
            case 1:
                ret = "HBK_HAND_FINGER_HEART";
                break;
            case 2:
                ret = "HBK_HAND_HAND_LOVE";
                break;
            case 3:
                ret = "HBK_HAND_PALM";
                break;
            case 4:
                ret = "HBK_HAND_BLESS";
                break;
            case 5:
                ret = "HBK_HAND_GOOD";
                break;
            case 6:
                ret = "HBK_HAND_FIST";
                break;
            case 7:
                ret = "HBK_HAND_OK";
                break;
        }

        return ret;
    }


}
