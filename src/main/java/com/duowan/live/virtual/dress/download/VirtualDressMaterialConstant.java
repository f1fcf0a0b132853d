package com.duowan.live.virtual.dress.download;

/**
 * 换装 tab 部件 颜色 可换肤服饰
 */
public class  VirtualDressMaterialConstant {

    /**
     * 换装顶部tab 前缀
     */
    public static final String TYPE_PREFIX_TAB = "material_prefix_tab_";

    /**
     * 换装的部件 前缀
     */
    public static final String TYPE_PREFIX_Material = "material_prefix_";

    /**
     * 可换肤服饰 套装 前缀
     */
    public static final String TYPE_PREFIX_Suit = "suit_prefix_";

    /**
     * 材料id  _materialId_前缀
     */
    public static final String TYPE_MaterialId = "_materialId_";

    /**
     * 服饰id  _suitId_前缀
     */
    public static final String TYPE_SuitId = "_suitId_";

    /**
     * 可换肤服饰 颜色id  _changeColor_前缀
     */
    public static final String TYPE_SUPPORT_COLOR = "_changeColor_";

    /**
     * 版本号  _version_前缀
     */
    public static final String TYPE_VERSION = "_version_";

    /**
     * item的所属类型  _partType_前缀
     */
    public static final String TYPE_PART = "_partType_";

    /**
     * item的所属类型 仅套装类型 _suitType_前缀
     */
    public static final String TYPE_SuitType = "_suitType_";

    /**
     * item的所属类型 bodyType_前缀
     */
    public static final String TYPE_BODY = "_bodyType_";
    /**
     * item的所属类型  actorType_前缀
     */
    public static final String TYPE_ACTOR = "_actorType_";


    /**
     * Same text as the start of the "color_s…_h…_v…" folders that VirtualDressColorDownloadUtils
     * creates inside a material directory. Such folders hold tinted output, not downloaded files.
     */
    public static class VirtualColor {
        /**
         * 资源判断目录是下载还是更新为颜色
         */
        public static final String COLOR_FILE_TAG = "color";
    }
}
