/*
 * Defines the string constants a beauty feature uses for event reporting, mostly in pairs: an id
 * written as a slash-separated path and a field of the same name plus Desc holding a Chinese
 * label. Every member is implicitly public, static and final. Each is a compile-time constant, so
 * its value is inlined into any class that reads it, and a changed value reaches that class only
 * after it is recompiled. The ids come in several styles: lower-case usr/, zs/ and sys/ paths, and
 * capitalised Click/ and Status/ paths. Several ids are shared by more than one name, so an id
 * alone does not always show which constant produced it.
 */
package com.dallevex.live.beauty.bean;

/**
 * Has fields only and no methods, so implementing it just brings the names into scope unqualified;
 * reading them as BeautyReportConst.Name gives the same values.
 */
public interface BeautyReportConst {

    /**
     * 点击“美颜风格tab”
     **/
    String UsrClickRenviLioLeft = "usr/click/beauty-style/left";
    String UsrClickRenviLioLeftDesc = "用户/点击/美颜-风格/离开";

    /**
     * 点击美颜 “滤镜”
     **/
    String UsrClickBeautyFilterLive = "usr/click/beauty-filter/live";
    String UsrClickBeautyFilterLiveDesc = "用户/点击/美颜-滤镜/开播中";

    String UsrClickLivestartCamera = "usr/click/livestart/camera";
    String UsrClickLivestartCameraDesc = "用户/点击/开始开播/摄像头";

    String UsrClickKeepBeauty = "usr/click/cloudbeautyparametersavepopup-keeptheoriginal";
    String UsrClickKeepBeautyDesc = "用户/点击/云端美颜参数保存弹窗/保持原有";

    String UsrClickResumeBeauty = "usr/click/cloudbeautyparametersavepopup-resumeimmediately";
    String UsrClickResumeBeautyDesc = "用户/点击/云端美颜参数保存弹窗/立即恢复";

    /**
     * 点击“美妆”
     **/
    String UsrClickMakeups = "usr/click/makeups";
    String UsrClickMakeupsDesc = "用户/点击/美妆";
    /**
     * 点击10s美妆
     **/
    String UsrClick10sMakeupsLive = "usr/click/10s_makeups/live";
    String UsrClick10sMakeupsLiveDesc = "用户/点击/10s_美妆/直播间";

    /**
     * From here most ids start with zs/ and their labels with 助手, while the ids above start with
     * usr/ and their labels with 用户.
     */
    String ClickBeautify = "zs/click/live/beautify";
    String ClickBeautifyDesc = "助手/点击/直播间/美化";

    /**
     * The id contains a space inside special effects; any equality check on it must include that
     * space exactly.
     */
    String ClickBeautifySpecialEffect = "zs/click/live/special effects/entrance";
    String ClickBeautifySpecialEffectDesc = "助手/点击/直播间/特效/入口";

    String ClickBeautifyMaterial = "zs/click/live/material";
    String ClickBeautifyMaterialDesc = "助手/点击/直播间/素材";

    String ClickBeautifyBeauty = "zs/click/live/beauty";
    String ClickBeautifyBeautyDesc = "助手/点击/直播间/美颜";

    String ClickPreviewBeautifyStyle = "zs/click/preview/beauty/style";
    String ClickPreviewBeautifyStyleDesc = "助手/点击/预览页/美颜/风格";

    /**
     * Holds the same id and the same Desc text as ClickLive2BeautyFilter further down, so events
     * sent under either name are identical.
     */
    String ClickBeautyFilter = "zs/click/live/beauty/filter";
    String ClickBeautyFilterDesc = "助手/点击/直播间/美颜/滤镜";

    String ZsClickLiveRenviLio = "zs/click/live/beauty/style";
    String ZsClickLiveRenviLioDesc = "助手/点击/直播间/美颜/风格";
    String ZsClickPreviewBeautySave = "zs/click/preview/beauty/save";
    String ZsClickPreviewBeautySaveDesc = "助手/点击/预览页/美颜/保存";
    /**
     * Shares the cloudbeautyparametersavepopup segment with UsrClickKeepBeauty and
     * UsrClickResumeBeauty; this id is under sys/pageshow, while the two button ids are under
     * usr/click and add a hyphenated suffix.
     */
    String SysPopUpCloudBeauty = "sys/pageshow/cloudbeautyparametersavepopup";
    String SysPopUpCloudBeautyDesc = "系统/展示/云端美颜参数保存弹窗";

    /**
     * The old and new style ids differ only in their last segment, oldbeautystyle versus
     * newbeautystyle.
     */
    String ClickLiveBeautyOldRenviLio = "zs/click/live/beauty/oldbeautystyle";
    String ClickLiveBeautyOldRenviLioDesc = "助手/点击/直播间/美颜/旧版美颜风格";
    String ClickLiveBeautyMewRenviLio = "zs/click/live/beauty/newbeautystyle";
    String ClickLiveBeautyMewRenviLioDesc = "助手/点击/直播间/美颜/新版美颜风格";

    String ClickBeautyFirstAssignment = "zs/click/beauty/firstassignment";
    String ClickBeautyFirstAssignmentDesc = "助手/点击/美颜/第一次分配";

    /**
     * These capitalised Click/Live2 ids have five segments while their Desc labels have four, so
     * an id and its label cannot be matched segment by segment.
     */
    String ClickLive2BeautifyBeautyMouth = "Click/Live2/Beautify/Beauty/Mouth";
    String ClickLive2BeautifyBeautyMouthDesc = "点击/直播间/美化/嘴型";
    String ClickLive2BeautifyBeautyCanthus = "Click/Live2/Beautify/Beauty/Canthus";
    String ClickLive2BeautifyBeautyCanthusDesc = "点击/直播间/美化/眼角";
    String ClickLive2BeautifyBeautyEyeSpan = "Click/Live2/Beautify/Beauty/EyeSpan";
    String ClickLive2BeautifyBeautyEyeSpanDesc = "点击/直播间/美化/眼距";
    String ClickLive2BeautifyBeautyLongNose = "Click/Live2/Beautify/Beauty/LongNose";
    String ClickLive2BeautifyBeautyLongNoseDesc = "点击/直播间/美化/长鼻";

    /**
     * With the More segment these ids reach six segments, while their labels have five.
     */
    String ClickLive2MoreBeautifyBeautySmallnose = "Click/Live2/More/Beautify/Beauty/Smallnose";
    String ClickLive2MoreBeautifyBeautySmallnoseDesc = "点击/直播间/更多/美化设置/瘦鼻";
    String ClickLive2MoreBeautifyBeautyChin = "Click/Live2/More/Beautify/Beauty/Chin";
    String ClickLive2MoreBeautifyBeautyChinDesc = "点击/直播间/更多/美化设置/下巴";

    /**
     * The Status ids in this block have labels that still begin with 点击, the same first segment
     * the Click ids use.
     */
    String StatusLive2MoreBeautify = "Status/Live2/More/Beautify";
    String StatusLive2MoreBeautifyDesc = "点击/直播间/更多/美化设置";
    /**
     * Partners here are found by name, not by position: this label belongs to
     * StatusLive2MoreBeautifyBeautyChin, which is declared further down, and the next label
     * belongs to StatusLive2MoreBeautifyBeautySmallnose.
     */
    String StatusLive2MoreBeautifyBeautyChinDesc = "点击/直播间/更多/美化设置/调节下巴";
    String StatusLive2MoreBeautifyBeautySmallnoseDesc = "点击/直播间/更多/美化设置/调节瘦鼻";
    String StatusLive2MoreBeautifyFilter = "Status/Live2/More/Beautify/Filter";
    String StatusLive2MoreBeautifyFilterDesc = "点击/直播间/更多/美化设置/滤镜";
    String StatusLive2MoreBeautifyBeautyDesc = "点击/直播间/更多/美化设置/美颜";
    String StatusLive2MoreBeautifyBeauty = "Status/Live2/More/Beautify/Beauty";
    String StatusLive2MoreBeautifyBeautyLighteyesDesc = "点击/直播间/更多/美化设置/调节亮眼";
    String StatusLive2MoreBeautifyBeautyShavedFaceDesc = "点击/直播间/更多/美化设置/调节削脸";
    String StatusLive2MoreBeautifyBeautySkinwhiteningDesc = "点击/直播间/更多/美化设置/调节美白";
    String StatusLive2MoreBeautifyBeautyBigEyesDesc = "点击/直播间/更多/美化设置/调节大眼";
    String StatusLive2MoreBeautifyBeautyFaceLiftDesc = "点击/直播间/更多/美化设置/调节瘦脸";
    String StatusLive2MoreBeautifyBeautyFilllightDesc = "点击/直播间/更多/美化设置/调节补光";
    String StatusLive2MoreBeautifyBeautyDermabrasionDesc = "点击/直播间/更多/美化设置/调节磨皮";
    String StatusLive2MoreBeautifyBeautySmallFaceDesc = "点击/直播间/更多/美化设置/调节小脸";
    String StatusLive2MoreBeautifyBeautyOffDesc = "点击/直播间/更多/美化设置/无";
    /**
     * Holds the same id as StatusLive2BeautyOff below, and the two Desc strings are equal too, so
     * both names produce the same pair.
     */
    String StatusLive2MoreBeautifyBeautyOff = "Status/Live2/More/Beautify/Beauty/Off";
    String StatusLive2MoreBeautifyBeautySmallnose = "Status/Live2/More/Beautify/Beauty/Smallnose";
    String StatusLive2MoreBeautifyBeautyChin = "Status/Live2/More/Beautify/Beauty/Chin";
    String StatusLive2MoreBeautifyBeautyLighteyes = "Status/Live2/More/Beautify/Beauty/Lighteyes";
    String StatusLive2MoreBeautifyBeautyShavedFace = "Status/Live2/More/Beautify/Beauty/Shavedface";
    /**
     * Skin whitening here and Fill light below keep an inner space, while sibling segments such as
     * Shavedface and Smallface are run together; the Preview ids repeat these spellings, and any
     * comparison has to match space and case.
     */
    String StatusLive2MoreBeautifyBeautySkinwhitening = "Status/Live2/More/Beautify/Beauty/Skin whitening";
    String StatusLive2MoreBeautifyBeautyBigEyes = "Status/Live2/More/Beautify/Beauty/BigEyes";
    String StatusLive2MoreBeautifyBeautyFaceLift = "Status/Live2/More/Beautify/Beauty/FaceLift";
    String StatusLive2MoreBeautifyBeautyFilllight = "Status/Live2/More/Beautify/Beauty/Fill light";
    String StatusLive2MoreBeautifyBeautyDermabrasion = "Status/Live2/More/Beautify/Beauty/Dermabrasion";
    String StatusLive2MoreBeautifyBeautySmallFace = "Status/Live2/More/Beautify/Beauty/Smallface";
    /**
     * Despite the Status prefix, this holds the same click id as ZsClickLiveRenviLio, and its
     * Desc repeats ZsClickLiveRenviLioDesc. Events sent under either name cannot be told apart
     * by id.
     */
    String StatusLive2MoreBeautifyStyle = "zs/click/live/beauty/style";
    String StatusLive2MoreBeautifyStyleDesc = "助手/点击/直播间/美颜/风格";
    /**
     * The Desc field for this id starts with a lower-case s, so this pair does not follow the Name
     * and NameDesc casing; code that derives one name from the other has to use both as written.
     */
    String StatusLive2BeautyOff = "Status/Live2/More/Beautify/Beauty/Off";
    String statusLive2BeautyOffDesc = "点击/直播间/更多/美化设置/无";
    /**
     * These four ids include the More segment even though their names do not, and their labels use
     * 美化 where the block above uses 美化设置.
     */
    String StatusLive2BeautifyBeautyLongNose = "Status/Live2/More/Beautify/Beauty/LongNose";
    String StatusLive2BeautifyBeautyMouth = "Status/Live2/More/Beautify/Beauty/Mouth";
    String StatusLive2BeautifyBeautyCanthus = "Status/Live2/More/Beautify/Beauty/Canthus";
    String StatusLive2BeautifyBeautyEyeSpan = "Status/Live2/More/Beautify/Beauty/EyeSpan";
    String StatusLive2BeautifyBeautyLongNoseDesc = "点击/直播间/更多/美化/调节长鼻";
    String StatusLive2BeautifyBeautyMouthDesc = "点击/直播间/更多/美化/调节嘴型";
    String StatusLive2BeautifyBeautyCanthusDesc = "点击/直播间/更多/美化/调节眼角";
    String StatusLive2BeautifyBeautyEyeSpanDesc = "点击/直播间/更多/美化/调节眼距";

    /**
     * The last segments eye corner and shaved face contain spaces, and the preview ids below spell
     * them the same way.
     */
    String ClickLive2BeautyEyeCorner = "zs/click/live/beauty/eye corner";
    String ClickLive2BeautyEyeCornerDesc = "助手/点击/直播间/美颜/眼角";
    String ClickLive2BeautyShavedFace = "zs/click/live/beauty/shaved face";
    String ClickLive2BeautyShavedFaceDesc = "助手/点击/直播间/美颜/削脸";

    String ClickPreview2BeautyEyeCorner = "zs/click/preview/beauty/eye corner";
    String ClickPreview2BeautyEyeCornerDesc = "助手/点击/预览页/美颜/眼角";
    String ClickPreview2BeautyShavedFace = "zs/click/preview/beauty/shaved face";
    String ClickPreview2BeautyShavedFaceDesc = "助手/点击/预览页/美颜/削脸";

    String ClickLive2BeautyNo = "zs/click/live/beauty/no beauty";
    String ClickLive2BeautyNoDesc = "助手/点击/直播间/美颜/无";
    String ClickLive2BeautyReset = "zs/click/live/beauty/reset";
    String ClickLive2BeautyResetDesc = "助手/点击/直播间/美颜/重置";

    String ClickLive2BeautyHairLine = "zs/click/live/beauty/hairline";
    String ClickLive2BeautyHairLineDesc = "助手/点击/直播间/美颜/发际线";
    /**
     * The LongNose name maps to a proboscis segment here; the preview form of this id is held by
     * both ClickPreview2BeautyLongNose and clickpreviewbeautyproboscis.
     */
    String ClickLive2BeautyLongNose = "zs/click/live/beauty/proboscis";
    String ClickLive2BeautyLongNoseDesc = "助手/点击/直播间/美颜/长鼻";
    /**
     * The id field ends in Cheekbone, but its Desc field ends in CheekBoneDesc with a capital B;
     * the preview pair below uses a lower-case b in both names.
     */
    String ClickLive2BeautyCheekbone = "zs/click/live/beauty/thin cheekbones";
    String ClickLive2BeautyCheekBoneDesc = "助手/点击/直播间/美颜/瘦颧骨";
    /**
     * ThinFace maps to a face lifting segment, while the Status ids above use FaceLift for 瘦脸.
     * These are separate strings with no shared segment.
     */
    String ClickLive2BeautyThinFace = "zs/click/live/beauty/face lifting";
    String ClickLive2BeautyThinFaceDesc = "助手/点击/直播间/美颜/瘦脸";
    String ClickLive2BeautyThinNose = "zs/click/live/beauty/thin nose";
    String ClickLive2BeautyThinNoseDesc = "助手/点击/直播间/美颜/瘦鼻";
    String ClickLive2BeautyChin = "zs/click/live/beauty/chin";
    String ClickLive2BeautyChinDesc = "助手/点击/直播间/美颜/下巴";

    String ClickLive2BeautyMouthType = "zs/click/live/beauty/mouth type";
    String ClickLive2BeautyMouthTypeDesc = "助手/点击/直播间/美颜/嘴型";
    String ClickLive2BeautyEyeDistance = "zs/click/live/beauty/eye distance";
    String ClickLive2BeautyEyeDistanceDesc = "助手/点击/直播间/美颜/眼距";
    String ClickLive2BeautyFilter = "zs/click/live/beauty/filter";
    String ClickLive2BeautyFilterDesc = "助手/点击/直播间/美颜/滤镜";

    String ClickLive2BeautyWhitening = "zs/click/live/beauty/whitening";
    String ClickLive2BeautyWhiteningDesc = "助手/点击/直播间/美颜/美白";
    /**
     * The Dermabrasion name maps to a microdermabrasion segment, whereas the Status ids keep
     * Dermabrasion as the segment itself.
     */
    String ClickLive2BeautyDermabrasion = "zs/click/live/beauty/microdermabrasion";
    String ClickLive2BeautyDermabrasionDesc = "助手/点击/直播间/美颜/磨皮";
    String ClickLive2BeautySmallFace = "zs/click/live/beauty/small face";
    String ClickLive2BeautySmallFaceDesc = "助手/点击/直播间/美颜/小脸";
    String ClickLive2BeautyFilllight = "zs/click/live/beauty/fill light";
    String ClickLive2BeautyFilllightDesc = "助手/点击/直播间/美颜/补光";
    String ClickLive2BeautyBigEyes = "zs/click/live/beauty/big eyes";
    String ClickLive2BeautyBigEyesDesc = "助手/点击/直播间/美颜/大眼";
    String ClickLive2BeautyBrightEyes = "zs/click/live/beauty/bright eyes";
    String ClickLive2BeautyBrightEyesDesc = "助手/点击/直播间/美颜/亮眼";

    /**
     * These preview ids repeat the live set above with preview in place of live, and each of their
     * labels swaps 直播间 for 预览页.
     */
    String ClickPreview2BeautyNo = "zs/click/preview/beauty/no beauty";
    String ClickPreview2BeautyNoDesc = "助手/点击/预览页/美颜/无";
    String ClickPreview2BeautyReset = "zs/click/preview/beauty/reset";
    String ClickPreview2BeautyResetDesc = "助手/点击/预览页/美颜/重置";
    String ClickPreview2BeautyHairLine = "zs/click/preview/beauty/hairline";
    String ClickPreview2BeautyHairLineDesc = "助手/点击/预览页/美颜/发际线";
    /**
     * Holds the same id and Desc text as clickpreviewbeautyproboscis further down.
     */
    String ClickPreview2BeautyLongNose = "zs/click/preview/beauty/proboscis";
    String ClickPreview2BeautyLongNoseDesc = "助手/点击/预览页/美颜/长鼻";
    String ClickPreview2BeautyCheekbone = "zs/click/preview/beauty/thin cheekbones";
    String ClickPreview2BeautyCheekboneDesc = "助手/点击/预览页/美颜/瘦颧骨";
    String ClickPreview2BeautyThinFace = "zs/click/preview/beauty/face lifting";
    String ClickPreview2BeautyThinFaceDesc = "助手/点击/预览页/美颜/瘦脸";
    String ClickPreview2BeautyThinNose = "zs/click/preview/beauty/thin nose";
    String ClickPreview2BeautyThinNoseDesc = "助手/点击/预览页/美颜/瘦鼻";
    String ClickPreview2BeautyChin = "zs/click/preview/beauty/chin";
    String ClickPreview2BeautyChinDesc = "助手/点击/预览页/美颜/下巴";

    String ClickPreview2BeautyMouthType = "zs/click/preview/beauty/mouth type";
    String ClickPreview2BeautyMouthTypeDesc = "助手/点击/预览页/美颜/嘴型";
    String ClickPreview2BeautyEyeDistance = "zs/click/preview/beauty/eye distance";
    String ClickPreview2BeautyEyeDistanceDesc = "助手/点击/预览页/美颜/眼距";
    /**
     * Holds the same id and Desc text as ClickPreviewBeautyFilter below.
     */
    String ClickPreview2BeautyFilter = "zs/click/preview/beauty/filter";
    String ClickPreview2BeautyFilterDesc = "助手/点击/预览页/美颜/滤镜";

    String ClickPreview2BeautyWhitening = "zs/click/preview/beauty/whitening";
    String ClickPreview2BeautyWhiteningDesc = "助手/点击/预览页/美颜/美白";
    String ClickPreview2BeautyDermabrasion = "zs/click/preview/beauty/microdermabrasion";
    String ClickPreview2BeautyDermabrasionDesc = "助手/点击/预览页/美颜/磨皮";
    String ClickPreview2BeautySmallFace = "zs/click/preview/beauty/small face";
    String ClickPreview2BeautySmallFaceDesc = "助手/点击/预览页/美颜/小脸";
    String ClickPreview2BeautyFilllight = "zs/click/preview/beauty/fill light";
    String ClickPreview2BeautyFilllightDesc = "助手/点击/预览页/美颜/补光";
    String ClickPreview2BeautyBigEyes = "zs/click/preview/beauty/big eyes";
    String ClickPreview2BeautyBigEyesDesc = "助手/点击/预览页/美颜/大眼";
    String ClickPreview2BeautyBrightEyes = "zs/click/preview/beauty/bright eyes";
    String ClickPreview2BeautyBrightEyesDesc = "助手/点击/预览页/美颜/亮眼";
    /**
     * Unlike the constants around it, this value has no slash path and no Desc partner.
     */
    String USE_BEAUTY = "MY";

    /**
     * These four values are short names rather than paths, with no Desc partners. KEY_GAME_NAME
     * contains a space and KEY_PARAMETER starts with a capital, so any lookup must match both
     * exactly.
     */
    String KEY_GAME_FILTER_NAME = "filtername";
    String KEY_FILTER_ID = "filterid";
    String KEY_GAME_NAME = "game name";
    String KEY_PARAMETER = "Parameter";

    String ClickPreviewBeautifyBeauty = "Click/Preview/Beautify/Beauty";
    String ClickPreviewBeautifyBeautyDesc = "点击/预览页/美化/美颜";

    /**
     * 预览页 美颜页的点击
     */
    String ClickPreviewBeautyFilter = "zs/click/preview/beauty/filter";
    String ClickPreviewBeautyFilterDesc = "助手/点击/预览页/美颜/滤镜";
    /**
     * The name differs from ClickPreviewBeautyFilter only by Beautify against Beauty, yet the id
     * is a completely different string in the capitalised Click/Preview style.
     */
    String ClickPreviewBeautifyFilter = "Click/Preview/Beautify/Filter";
    String ClickPreviewBeautifyFilterDesc = "点击/预览页/美化/滤镜";

    /**
     * This label has no 点击 segment, unlike the Status/Preview labels that follow it.
     */
    String StatusPreviewBeautify = "Status/Preview/Beautify";
    String StatusPreviewBeautifyDesc = "预览页/美颜设置";
    String StatusPreviewBeautifyBeautyBigEyes = "Status/Preview/Beautify/Beauty/BigEyes";
    String StatusPreviewBeautifyBeautyBigEyesDesc = "点击/预览页/美化/调节大眼";
    String StatusPreviewBeautifyBeautyFaceLift = "Status/Preview/Beautify/Beauty/FaceLift";
    String StatusPreviewBeautifyBeautyFaceLiftDesc = "点击/预览页/美化/调节瘦脸";
    String StatusPreviewBeautifyBeautyDermabrasion = "Status/Preview/Beautify/Beauty/Dermabrasion";
    String StatusPreviewBeautifyBeautyDermabrasionDesc = "点击/预览页/美化/调节磨皮";
    String StatusPreviewBeautifyBeautySkin_whitening = "Status/Preview/Beautify/Beauty/Skin whitening";
    String StatusPreviewBeautifyBeautySkin_whiteningDesc = "点击/预览页/美化/调节美白";
    String StatusPreviewBeautifyBeautyShavedFace = "Status/Preview/Beautify/Beauty/Shavedface";
    String StatusPreviewBeautifyBeautyShavedFaceDesc = "点击/预览页/美化/调节削脸";
    String StatusPreviewBeautifyBeautyEyeSpan = "Status/Preview/Beautify/Beauty/EyeSpan";
    String StatusPreviewBeautifyBeautyEyeSpanDesc = "点击/预览页/美化/调节眼距";
    String StatusPreviewBeautifyBeautyCanthus = "Status/Preview/Beautify/Beauty/Canthus";
    String StatusPreviewBeautifyBeautyCanthusDesc = "点击/预览页/美化/调节眼角";
    String StatusPreviewBeautifyBeautyLongNose = "Status/Preview/Beautify/Beauty/LongNose";
    String StatusPreviewBeautifyBeautyLongNoseDesc = "点击/预览页/美化/调节长鼻";
    String StatusPreviewBeautifyBeautyMouth = "Status/Preview/Beautify/Beauty/Mouth";
    String StatusPreviewBeautifyBeautyMouthDesc = "点击/预览页/美化/调节嘴型";
    String StatusPreviewBeautifyBeautyOff = "Status/Preview/Beautify/Beauty/Off";
    String StatusPreviewBeautifyBeautyOffDesc = "点击/预览页/美化/无";
    String StatusPreviewBeautifyBeautyChin = "Status/Preview/Beautify/Beauty/Chin";
    String StatusPreviewBeautifyBeautyChinDesc = "点击/预览页/美化/调节下巴";
    String StatusPreviewBeautifyBeautyFilllight = "Status/Preview/Beautify/Beauty/Fill light";
    /**
     * This label begins with 预览页/美化设置, the wording of the More block below, while its neighbours
     * begin with 点击/预览页/美化.
     */
    String StatusPreviewBeautifyBeautyFilllightDesc = "预览页/美化设置/调节补光";
    String StatusPreviewBeautifyBeautyLighteyes = "Status/Preview/Beautify/Beauty/Lighteyes";
    String StatusPreviewBeautifyBeautyLighteyesDesc = "点击/预览页/美化/调节亮眼";
    String StatusPreviewBeautifyBeautySmallnose = "Status/Preview/Beautify/Beauty/Smallnose";
    String StatusPreviewBeautifyBeautySmallnoseDesc = "点击/预览页/美化/调节瘦鼻";
    String StatusPreviewBeautifyBeautySmallFace = "Status/Preview/Beautify/Beauty/Smallface";
    String StatusPreviewBeautifyBeautySmallFaceDesc = "点击/预览页/美化/调节小脸";
    /**
     * Despite the Status name, the value is a zs/click path; StatusLiveBeautifyBeautySlimming
     * follows the same pattern for the live page.
     */
    String StatusPreviewBeautifyBeautySlimming = "zs/click/preview/beauty/slimming";
    String StatusPreviewBeautifyBeautySlimmingDesc = "助手/点击/预览页/美颜/瘦身";


    /**
     * Every id in this More block equals the matching StatusPreviewBeautify id above, but the Desc
     * strings differ, so a label cannot be recovered from the id alone.
     */
    String StatusPreviewMoreBeautifyBeautyBigEyes = "Status/Preview/Beautify/Beauty/BigEyes";
    String StatusPreviewMoreBeautifyBeautyBigEyesDesc = "预览页/美化设置/调节大眼";
    String StatusPreviewMoreBeautifyBeautyFaceLift = "Status/Preview/Beautify/Beauty/FaceLift";
    String StatusPreviewMoreBeautifyBeautyFaceLiftDesc = "预览页/美化设置/调节瘦脸";
    String StatusPreviewMoreBeautifyBeautyDermabrasion = "Status/Preview/Beautify/Beauty/Dermabrasion";
    String StatusPreviewMoreBeautifyBeautyDermabrasionDesc = "预览页/美化设置/调节磨皮";
    String StatusPreviewMoreBeautifyBeautySkinwhitening = "Status/Preview/Beautify/Beauty/Skin whitening";
    String StatusPreviewMoreBeautifyBeautySkinwhiteningDesc = "预览页/美化设置/调节美白";
    String StatusPreviewMoreBeautifyBeautyShavedface = "Status/Preview/Beautify/Beauty/Shavedface";
    String StatusPreviewMoreBeautifyBeautyShavedfaceDesc = "预览页/美化设置/调节削脸";
    String StatusPreviewMoreBeautifyBeautyChin = "Status/Preview/Beautify/Beauty/Chin";
    String StatusPreviewMoreBeautifyBeautyChinDesc = "预览页/美化设置/调节下巴";
    String StatusPreviewMoreBeautifyBeautyLighteyes = "Status/Preview/Beautify/Beauty/Lighteyes";
    String StatusPreviewMoreBeautifyBeautyLighteyesDesc = "预览页/美化设置/调节亮眼";
    String StatusPreviewMoreBeautifyBeautySmallnose = "Status/Preview/Beautify/Beauty/Smallnose";
    String StatusPreviewMoreBeautifyBeautySmallnoseDesc = "预览页/美化设置/调节瘦鼻";
    String StatusPreviewMoreBeautifyBeautySmallface = "Status/Preview/Beautify/Beauty/Smallface";
    String StatusPreviewMoreBeautifyBeautySmallfaceDesc = "预览页/美化设置/调节小脸";


    /**
     * 助手-状态-直播间（美颜）
     */
    String StatusLiveBeautyDesc = "助手/状态/直播间/美颜";
    /**
     * 助手-状态-直播间（美颜-开播中）
     */
    String StatusLiveBeautyLiveStartDesc = "助手/状态/直播间/美颜/开播中";
    /**
     * 助手-状态-直播间/美颜-新版-旧版
     */
    String StatusLiveBeautyNewOldDesc = "助手/状态/直播间/美颜/新版-旧版";
    /**
     * The new-old and old-new ids differ only in the order of the hyphenated words, and that order
     * matches their labels.
     */
    String StatusLiveBeautyNewOld = "zs/status/live/beauty/new-old";
    /**
     * 助手-状态-直播间/美颜-旧版-新版
     */
    String StatusLiveBeautyOldNewDesc = "助手/状态/直播间/美颜/旧版-新版";
    String StatusLiveBeautyOldNew = "zs/status/live/beauty/old-new";

    /**
     * These are the ids for StatusLiveBeautyDesc and StatusLiveBeautyLiveStartDesc declared above;
     * the second extends the first by one segment, livestart.
     */
    String StatusLiveBeauty = "zs/status/live/beauty";
    String StatusLiveBeautyLiveStart = "zs/status/live/beauty/livestart";

    String StatusLiveBeautifyBeautySlimming = "zs/click/live/beauty/slimming";
    String StatusLiveBeautifyBeautySlimmingDesc = "助手/点击/直播间/美颜/瘦身";

    /**
     * 直播间
     */

    String statusLiveBeautyLongfaceexclusive = "zs/status/live/beauty/Longfaceexclusive";
    String statusLiveBeautyLongfaceexclusiveDesc = "助手/状态/直播间/美颜/长脸专属";

    String statusLiveBeautyRoundFaceExclusive = "zs/status/live/beauty/RoundFaceExclusive";
    String statusLiveBeautyRoundFaceExclusiveDesc = "助手/状态/直播间/美颜/圆脸专属";

    String statusLiveBeautySunflowerFaceExclusive = "zs/status/live/beauty/SunflowerFaceExclusive";
    String statusLiveBeautySunflowerFaceExclusiveDesc = "助手/状态/直播间/美颜/瓜子脸专属";

    String statusLiveBeautyDecree = "zs/status/live/beauty/Decree";
    String statusLiveBeautyDecreeDesc = "助手/状态/直播间/美颜/法令纹";

    /**
     * Ends in the same proboscis segment as ClickLive2BeautyLongNose, but under zs/status rather
     * than zs/click.
     */
    String statusLiveBeautyproboscis = "zs/status/live/beauty/proboscis";
    String statusLiveBeautyproboscisDesc = "助手/状态/直播间/美颜/长鼻";

    String statusLiveBeautyDarkcircles = "zs/status/live/beauty/Darkcircles";
    String statusLiveBeautyDarkcirclesDesc = "助手/状态/直播间/美颜/黑眼圈";

    String statusLiveBeautyShrinking = "zs/status/live/beauty/Shrinking";
    String statusLiveBeautyShrinkingDesc = "助手/状态/直播间/美颜/缩人中";

    String statusLiveBeautyNaturallythinface = "zs/status/live/beauty/Naturallythinface";
    String statusLiveBeautyNaturallythinfaceDesc = "助手/状态/直播间/美颜/自然瘦脸";



    /**
     * 预览页
     */


    String clickpreviewbeautyDarkcircles = "zs/click/preview/beauty/darkcircles";
    String clickpreviewbeautyDarkcirclesDesc = "助手/点击/预览页/美颜/黑眼圈";

    String clickpreviewbeautyDecree = "zs/click/preview/beauty/decree";
    String clickpreviewbeautyDecreeDesc = "助手/点击/预览页/美颜/法令纹";

    String clickpreviewbeautyproboscis = "zs/click/preview/beauty/proboscis";
    String clickpreviewbeautyproboscisDesc = "助手/点击/预览页/美颜/长鼻";

    String clickpreviewbeautyLongfaceexclusive = "zs/click/preview/beauty/longfaceexclusive";
    String clickpreviewbeautyLongfaceexclusiveDesc = "助手/点击/预览页/美颜/长脸专属";

    String clickpreviewbeautyNaturallythinface = "zs/click/preview/beauty/naturallythinface";
    String clickpreviewbeautyNaturallythinfaceDesc = "助手/点击/预览页/美颜/自然瘦脸";

    String clickpreviewbeautyRoundFaceExclusive = "zs/click/preview/beauty/roundfaceexclusive";
    String clickpreviewbeautyRoundFaceExclusiveDesc = "助手/点击/预览页/美颜/圆脸专属";

    String clickpreviewbeautyShrinking = "zs/click/preview/beauty/shrinking";
    String clickpreviewbeautyShrinkingDesc = "助手/点击/预览页/美颜/缩人中";

    String clickpreviewbeautySunflowerFaceExclusive = "zs/click/preview/beauty/sunflowerfaceexclusive";
    String clickpreviewbeautySunflowerFaceExclusiveDesc = "助手/点击/预览页/美颜/瓜子脸专属";



    /**
     * As in several pairs above, the label comes before its id; the id extends StatusLiveBeauty by
     * one segment, offbroadcast.
     */
    String zsStatusLiveBeautyOffBroadcastDesc = "助手/状态/直播间/美颜/关播时";
    String zsStatusLiveBeautyOffBroadcast = "zs/status/live/beauty/offbroadcast";

}
