/*
 * Builds the single-tab, single-subtab list of mosaic and blur effects for the editor's page list,
 * and maps icon paths back to a mosaic strength. getTabPageTabInfo turns each asset from
 * AssetFxUtil into a VideoModel whose icon file is chosen by type and level, and drops items of
 * other types. getMosaicLeverByImagePath reverses that choice by searching a path for the icon
 * file names, so both rely on the same constants.
 */
package com.duowan.live.anchor.uploadvideo.mosaic

import com.duowan.auk.util.L
import com.duowan.live.anchor.uploadvideo.assetdownload.VideoAssetUtil
import com.duowan.live.anchor.uploadvideo.repository.model.VideoModel
import com.duowan.live.anchor.uploadvideo.sdk.utils.AssetFxUtil
import com.duowan.live.anchor.uploadvideo.sdk.view.pagelist.info.PageSubInfo
import com.duowan.live.anchor.uploadvideo.sdk.view.pagelist.info.PageTabInfo
import com.dallevex.live.utils.collections.ListEx

import java.io.File

class MosaicUtil {
    companion object {
        fun getTabPageTabInfo(): PageTabInfo<VideoModel> {

            val pageTabInfo = PageTabInfo<VideoModel>()
            val mosaicList = AssetFxUtil.getMosaicListData()
            L.info("MosaicUtil,mosaicList=", mosaicList.toString())
            val list = ArrayList<VideoModel>()
            pageTabInfo.type = TYPE_TAB_MOSAIC
            pageTabInfo.id = "mosaic"
            pageTabInfo.title = "\u9a6c\u8d5b\u514b"
            val subInfo = PageSubInfo<VideoModel>()
            subInfo.type = TYPE_SUB_TAB_MOSAIC
            subInfo.id = ""
            subInfo.title = ""
            // Items are kept in source order, and items whose type is neither mosaic nor blur are
            // skipped.
            for (item in mosaicList) {
                if (item.type == TYPE_MOSAIC) {
                    val videoModel = VideoModel().apply {
                        videoName = "\u9a6c\u8d5b\u514b"
                        filePath = item.path
                        // Exact float comparison: only levels of exactly 0.2f, 0.5f, or 0.7f get
                        // their own icon. Any other level, such as 0.3f or 1.0f, falls through to
                        // the 100 icon.
                        if (item.level == 0.2f) {
                            // iconUrl and iconPath both get the same local file path under the
                            // internal root.
                            iconUrl =
                                VideoAssetUtil.getInternalRootPath() + File.separator + "video_edit_sdk/resources/mosaic" + File.separator + MOSAIC_ICON20_PATH
                            iconPath =
                                VideoAssetUtil.getInternalRootPath() + File.separator + "video_edit_sdk/resources/mosaic" + File.separator + MOSAIC_ICON20_PATH
                        } else if (item.level == 0.5f) {
                            iconUrl =
                                VideoAssetUtil.getInternalRootPath() + File.separator + "video_edit_sdk/resources/mosaic" + File.separator + MOSAIC_ICON50_PATH
                            iconPath =
                                VideoAssetUtil.getInternalRootPath() + File.separator + "video_edit_sdk/resources/mosaic" + File.separator + MOSAIC_ICON50_PATH
                        } else if (item.level == 0.7f) {
                            iconUrl =
                                VideoAssetUtil.getInternalRootPath() + File.separator + "video_edit_sdk/resources/mosaic" + File.separator + MOSAIC_ICON70_PATH
                            iconPath =
                                VideoAssetUtil.getInternalRootPath() + File.separator + "video_edit_sdk/resources/mosaic" + File.separator + MOSAIC_ICON70_PATH
                        } else {
                            iconUrl =
                                VideoAssetUtil.getInternalRootPath() + File.separator + "video_edit_sdk/resources/mosaic" + File.separator + MOSAIC_ICON100_PATH
                            iconPath =
                                VideoAssetUtil.getInternalRootPath() + File.separator + "video_edit_sdk/resources/mosaic" + File.separator + MOSAIC_ICON100_PATH
                        }
                        // isMosaicType recognises these models by videoSourceType.
                        videoSourceType = TYPE_MOSAIC
                    }
                    ListEx.add(list, videoModel)
                } else if (item.type == TYPE_GLASSBLUR) {
                    val videoModel = VideoModel().apply {
                        videoName = "\u9ad8\u65af\u6a21\u7cca"
                        filePath = item.path
                        iconUrl =
                            VideoAssetUtil.getInternalRootPath() + File.separator + "video_edit_sdk/resources/mosaic" + File.separator + GLASS_BLUR_ICON_PATH
                        iconPath =
                            VideoAssetUtil.getInternalRootPath() + File.separator + "video_edit_sdk/resources/mosaic" + File.separator + GLASS_BLUR_ICON_PATH
                        videoSourceType = TYPE_GLASSBLUR
                    }
                    ListEx.add(list, videoModel)
                }
            }

            subInfo.list = list
            // All items go into one subtab with an empty id and title.
            pageTabInfo.list = ArrayList<PageSubInfo<VideoModel>>().apply {
                ListEx.add(this, subInfo)
            }
            L.info("MosaicUtil,pageTabInfo=", pageTabInfo.toString())
            return pageTabInfo

        }

        /**
         * Tab and subtab type codes are negative.
         */
        const val TYPE_TAB_MOSAIC: Int = -1000

        const val TYPE_SUB_TAB_MOSAIC: Int = -1001

        /**
         * Compared against the asset item type and stored as videoSourceType.
         */
        const val TYPE_MOSAIC = 1000
        const val TYPE_GLASSBLUR = 2000

        const val MOSAIC_ICON100_PATH = "ve_mosaic_100.png"

        const val MOSAIC_ICON70_PATH = "ve_mosaic_70.png"

        const val MOSAIC_ICON50_PATH = "ve_mosaic_50.png"

        const val MOSAIC_ICON20_PATH = "ve_mosaic_20.png"

        const val GLASS_BLUR_ICON_PATH = "blur.png"

        /**
         * Returns false for null and for any other source type.
         */
        fun isMosaicType(videoModel: VideoModel?): Boolean {
            return videoModel != null && (videoModel.videoSourceType == TYPE_MOSAIC || videoModel.videoSourceType == TYPE_GLASSBLUR)
        }

        /**
         * Example: a path ending in ve_mosaic_70.png gives 0.7f. A path with no mosaic icon name,
         * such as the blur icon, gives 0f. A 0.3f asset is given the 100 icon and so maps back to
         * 1f.
         */
        fun getMosaicLeverByImagePath(imagePath: String): Float {
            if (imagePath.contains(MOSAIC_ICON20_PATH)) {
                return 0.2f
            } else if (imagePath.contains(MOSAIC_ICON50_PATH)) {
                return 0.5f
            } else if (imagePath.contains(MOSAIC_ICON70_PATH)) {
                return 0.7f
            } else if (imagePath.contains(MOSAIC_ICON100_PATH)) {
                return 1f
            }
            return 0f
        }
    }
}
