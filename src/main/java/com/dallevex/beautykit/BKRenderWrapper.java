package com.dallevex.beautykit;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BKRenderWrapper {

    private static final String TAG = "BKRenderWrapper";

    /**
     * Handle to the native object that backs this wrapper; 0 means no native object has been
     * created.
     */
    private long mNativeObjectPtr = 0;

    // 人脸点位相关数组
    private int MAX_FACE_COUNT = 5;
    private static final int MATRIX_COUNT = 16;
    /**
     * Every per-face buffer below is sized with the literal 5 rather than MAX_FACE_COUNT, so
     * changing that field alone does not resize them. Here each face has 106 points stored as x,y
     * pairs: 5 * 106 * 2 = 1060 floats, and face i starts at i * 212.
     */
    private float[] facePoints = new float[5 * 106 * 2];
    /**
     * 134 x,y pairs per face, 268 floats per face. The matching hasExtraPoints entry marks which
     * faces carry them.
     */
    private float[] extraPoints = new float[5 * 134 * 2];
    private boolean[] hasExtraPoints = new boolean[5];
    /**
     * 18 x,y pairs per face (36 floats). Each of these per-face point groups comes with a boolean
     * array of length 5, one flag per face slot.
     */
    private float[] foreheadPoints18 = new float[5 * 18 * 2];
    private boolean[] hasForeheadPoints18 = new boolean[5];
    private float[] eyelidsPoints12 = new float[5 * 12 * 2];
    private boolean[] hasEyelidsPoints12 = new boolean[5];
    private float[] applecheeksPoints14 = new float[5 * 14 * 2];
    private boolean[] hasApplecheeksPoints14 = new boolean[5];
    /**
     * Two x,y pairs per face, so 4 floats per face and 20 in total.
     */
    private float[] eyeballCenters = new float[5 * 2 * 2];
    private float[] eyeballPoints = new float[5 * 38 * 2];
    private boolean[] hasEyeballPoints = new boolean[5];
    /**
     * Four ints per face, 20 in total; face i starts at i * 4.
     */
    private int[] faceRects = new int[5 * 4];
    private float[] yaws = new float[5];
    private float[] pitchs = new float[5];
    private float[] rolls = new float[5];
    private int[] faceIDs = new int[5];
    private float[] eyeDistanceses = new float[5];
    /**
     * Same shape as eyeballPoints: 38 x,y pairs per face, 76 floats per face, 380 in total.
     */
    private float[] score = new float[5 * 38 * 2];
    private boolean[] hasVisibilityPoints = new boolean[5];
    /**
     * One value per face point, 106 per face, so index i * 106 + p lines up with point p of
     * facePoints for face i.
     */
    private float[] visibilityPoints = new float[5 * 106];
    /**
     * 52 values per face, 260 in total.
     */
    private float[] blendshapes = new float[5 * 52];
    /**
     * The mesh arrays start empty and null, unlike the fixed per-face buffers above.
     */
    private int meshVertCount = 0;
    private int meshTriIndicesCount = 0;
    private float[] meshVertexs = null;
    private float[] meshTexCoords = null;
    private short[] meshTriIndices = null;
    /**
     * One 4x4 matrix (MATRIX_COUNT = 16 floats) per face, 80 floats in total; face i's matrix
     * starts at i * 16. The same layout holds for viewM, faceTransM and alignM. These references
     * are final, so the buffers themselves are never replaced.
     */
    private final float[] projM = new float[5 * 16];
    private final float[] viewM = new float[5 * 16];
    private final float[] faceTransM = new float[5 * 16];
    private final float[] alignM = new float[5 * 16];

    private static  final String CACHE_DIR_NAME = "beautykit_cache";

    static
    {
        // The native library is loaded when the class initializes, before any native method in
        // this class can be called.
        System.loadLibrary("hybeautykit");
    }

    public BKRenderWrapper(Context context) {
        // The native object has to exist before anything else is set, because every later call
        // passes mNativeObjectPtr as its handle.
        init();
        // Assets come from the application context, so the asset manager handed to native code
        // does not depend on an Activity's lifetime.
        SetAssetManager(mNativeObjectPtr, context.getApplicationContext().getAssets());

        // The cache path is sent to native code only when the directory exists or could be
        // created. If mkdirs fails, no cache path is set for this instance.
        if (checkCacheDir(context)) {
            File cacheDirFile = new File(context.getCacheDir(), CACHE_DIR_NAME);
            SetCacheDirPath(mNativeObjectPtr, cacheDirFile.getAbsolutePath());
        }
    }

    /**
     * Returns false only when the directory was absent and could not be created. An existing path
     * counts as success.
     */
    private static boolean checkCacheDir(Context context){
        File cacheDirFile = new File(context.getCacheDir(), CACHE_DIR_NAME);
        if (!cacheDirFile.exists())
            return cacheDirFile.mkdirs();
        return true;
    }

    public static void clearCache(Context context){
        File cacheDirFile = new File(context.getCacheDir(), CACHE_DIR_NAME);
        // This removes the cache directory itself, not just its contents. A wrapper that already
        // exists still has this path set natively. The directory is only recreated when another
        // wrapper is constructed and checkCacheDir runs again.
        deleteDirectory(cacheDirFile.getAbsolutePath());
    }

    private static boolean deleteDirectory(String path) {
        // A trailing separator is added before the File is built. File normalizes it away, so
        // "a/b" and "a/b/" name the same directory.
        if (!path.endsWith(File.separator)) {
            path = path + File.separator;
        }

        File dirFile = new File(path);
        // A missing path or a plain file gives false and deletes nothing.
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            return false;
        }

        boolean ret = true;
        File[] files = dirFile.listFiles();
        // Deletion stops at the first child that cannot be removed. The remaining entries stay on
        // disk, and the directory itself is then kept because it is not empty.
        for (File file : files) {
            if (file.isFile()) {
                ret = file.delete();
                if (!ret){
                    break;
                }
            } else {
                // Subdirectories are emptied recursively before their parent, because File.delete
                // only removes empty directories.
                ret = deleteDirectory(file.getAbsolutePath());
                if (!ret){
                    break;
                }
            }
        }

        if (!ret){
            return false;
        }
        // The directory is deleted only after all of its children are gone, so a true result means
        // the whole tree was removed.
        return dirFile.delete();
    }

    private void init() {
        // Init runs only while the handle is still 0, so calling init twice does not create a
        // second native object.
        if (mNativeObjectPtr == 0)
            mNativeObjectPtr = Init();
    }

    public static void removeLogCallback() {
        RemoveLogCallback();
    }

    public static HBKEffectPackageInfo resolveEffectPackageInfo(String effectPackagePath) {
        HBKEffectPackageInfo info = new HBKEffectPackageInfo();
        // The native side returns one flat int array, read here strictly in order: [effectCount,
        // effectCount effect codes, aiFeaturesRequired, horizontal, vertical, touch, version,
        // textEdit]. With effectCount 2 the array holds 9 ints: index 0 is the count, 1 and 2 are
        // the codes, 3 is the AI feature value and 4 through 8 are the six flags. Any change to
        // this order on either side shifts every later field.
        int[] resolved = ResolveEffectPackageInfo(effectPackagePath, info);
        int index = 0;
        int effectCount = resolved[index++];
        // The codes are taken from the shared array at the current offset, so index must advance
        // by effectCount before the fixed-position fields are read.
        info.setEffectCodeList(resolved, index, effectCount);
        index += effectCount;
        info.setAiFeaturesRequired(resolved[index++]);
        // Each flag is true only for the exact value 1; 0, 2 or -1 all read as false.
        info.setSupportHorizontal(resolved[index++] == 1);
        info.setSupportVertical(resolved[index++] == 1);
        info.setRequestTouchEvents(resolved[index++] == 1);
        info.setVersionSupport(resolved[index++] == 1);
        info.setTextEditSupport(resolved[index++] == 1);
        return info;
    }

    public static void setEnableLogs(boolean enableLogs) {
        // true maps to level 0 and false maps to level -1. Any other level can only be set through
        // setLogLevel.
        SetLogLevel(enableLogs ? 0 : -1);
    }

    public static void setLogCallback(HBKCallback1 callback) {
        SetLogCallback(callback);
    }

    public static void setLogLevel(int level) {
        SetLogLevel(level);
    }

    /**
     * Every lookup by entry name follows this pattern: native code returns 0 when no entry
     * matches, and this method then returns null instead of a wrapper. Each call that finds an
     * entry builds a new Java wrapper around the returned handle.
     */
    public HAbstractCheckButton abstractCheckButtonWithEntryName(String entryName) {
        long entry = GetAbstractCheckButtonEntryByName(mNativeObjectPtr, entryName);

        HAbstractCheckButton object = null;
        if (entry != 0)
            object = new HAbstractCheckButton(entry);

        return object;
    }

    public HBKAnimationView animationViewWithEntryName(String entryName) {
        long entry = GetAnimationViewEntryByName(mNativeObjectPtr, entryName);

        HBKAnimationView object = null;
        if (entry != 0)
            object = new HBKAnimationView(entry);

        return object;
    }

    public List<String> applyEffect(String effectGroupCode, String effectItemCode) {
        // The native result is one comma-separated string of effect codes.
        String effectCodeList = ApplyEffect(mNativeObjectPtr, effectGroupCode, effectItemCode);
        List<String> list = new ArrayList<>();
        // A null or empty result gives an empty list, never null.
        if (effectCodeList != null && !effectCodeList.isEmpty()) {
            // String.split drops trailing empty entries but keeps empty ones in the middle, and it
            // does not trim spaces around codes.
            String[] codes = effectCodeList.split(",");
            Collections.addAll(list, codes);
        }
        return list;
    }

    public HAtlasNode atlasNodeWithEntryName(String entryName) {
        long entry = GetAtlasNodeEntryByName(mNativeObjectPtr, entryName);

        HAtlasNode object = null;
        if (entry != 0)
            object = new HAtlasNode(entry);

        return object;
    }

    public HAutoBatchNode autoBatchNodeWithEntryName(String entryName) {
        long entry = GetAutoBatchNodeEntryByName(mNativeObjectPtr, entryName);

        HAutoBatchNode object = null;
        if (entry != 0)
            object = new HAutoBatchNode(entry);

        return object;
    }

    public HAutoMemoryObject autoMemoryObjectWithEntryName(String entryName) {
        long entry = GetAutoMemoryObjectEntryByName(mNativeObjectPtr, entryName);

        HAutoMemoryObject object = null;
        if (entry != 0)
            object = new HAutoMemoryObject(entry);

        return object;
    }

    public HBK2DGameModule bK2DGameModuleWithEntryName(String entryName) {
        long entry = GetBK2DGameModuleEntryByName(mNativeObjectPtr, entryName);

        HBK2DGameModule object = null;
        if (entry != 0)
            object = new HBK2DGameModule(entry);

        return object;
    }

    public HBK2DUIModule bK2DUIModuleWithEntryName(String entryName) {
        long entry = GetBK2DUIModuleEntryByName(mNativeObjectPtr, entryName);

        HBK2DUIModule object = null;
        if (entry != 0)
            object = new HBK2DUIModule(entry);

        return object;
    }

    public HBK3DFaceMeshEffect bK3DFaceMeshEffectWithEntryName(String entryName) {
        long entry = GetBK3DFaceMeshEffectEntryByName(mNativeObjectPtr, entryName);

        HBK3DFaceMeshEffect object = null;
        if (entry != 0)
            object = new HBK3DFaceMeshEffect(entry);

        return object;
    }

    public HBKBlusherMakeupItem blusherMakeupItemWithEntryName(String entryName) {
        long entry = GetBlusherMakeupItemEntryByName(mNativeObjectPtr, entryName);

        HBKBlusherMakeupItem object = null;
        if (entry != 0)
            object = new HBKBlusherMakeupItem(entry);

        return object;
    }

    public HBKBodyWarpEffect bodyWarpEffectWithEntryName(String entryName) {
        long entry = GetBodyWarpEffectEntryByName(mNativeObjectPtr, entryName);

        HBKBodyWarpEffect object = null;
        if (entry != 0)
            object = new HBKBodyWarpEffect(entry);

        return object;
    }

    public HBone boneWithEntryName(String entryName) {
        long entry = GetBoneEntryByName(mNativeObjectPtr, entryName);

        HBone object = null;
        if (entry != 0)
            object = new HBone(entry);

        return object;
    }

    public HBKBrowMakeupItem browMakeupItemWithEntryName(String entryName) {
        long entry = GetBrowMakeupItemEntryByName(mNativeObjectPtr, entryName);

        HBKBrowMakeupItem object = null;
        if (entry != 0)
            object = new HBKBrowMakeupItem(entry);

        return object;
    }

    public HBKButton buttonWithEntryName(String entryName) {
        long entry = GetButtonEntryByName(mNativeObjectPtr, entryName);

        HBKButton object = null;
        if (entry != 0)
            object = new HBKButton(entry);

        return object;
    }

    public HBKCanvasEffect canvasEffectWithEntryName(String entryName) {
        long entry = GetCanvasEffectEntryByName(mNativeObjectPtr, entryName);

        HBKCanvasEffect object = null;
        if (entry != 0)
            object = new HBKCanvasEffect(entry);

        return object;
    }

    public HCanvas canvasWithEntryName(String entryName) {
        long entry = GetCanvasEntryByName(mNativeObjectPtr, entryName);

        HCanvas object = null;
        if (entry != 0)
            object = new HCanvas(entry);

        return object;
    }

    public HCheckBox checkBoxWithEntryName(String entryName) {
        long entry = GetCheckBoxEntryByName(mNativeObjectPtr, entryName);

        HCheckBox object = null;
        if (entry != 0)
            object = new HCheckBox(entry);

        return object;
    }

    public void clearEffectGroup(String groupCode) {
        ClearEffectGroup(mNativeObjectPtr, groupCode);
    }

    public HBKColorFilterAdjustEffect colorFilterAdjustEffectWithEntryName(String entryName) {
        long entry = GetColorFilterAdjustEffectEntryByName(mNativeObjectPtr, entryName);

        HBKColorFilterAdjustEffect object = null;
        if (entry != 0)
            object = new HBKColorFilterAdjustEffect(entry);

        return object;
    }

    public HBKColorLipMakeupItem colorLipMakeupItemWithEntryName(String entryName) {
        long entry = GetColorLipMakeupItemEntryByName(mNativeObjectPtr, entryName);

        HBKColorLipMakeupItem object = null;
        if (entry != 0)
            object = new HBKColorLipMakeupItem(entry);

        return object;
    }

    public HBKCommonDrawCell commonDrawCellWithEntryName(String entryName) {
        long entry = GetCommonDrawCellEntryByName(mNativeObjectPtr, entryName);

        HBKCommonDrawCell object = null;
        if (entry != 0)
            object = new HBKCommonDrawCell(entry);

        return object;
    }

    public HBKCommonFilterEffect commonFilterEffectWithEntryName(String entryName) {
        long entry = GetCommonFilterEffectEntryByName(mNativeObjectPtr, entryName);

        HBKCommonFilterEffect object = null;
        if (entry != 0)
            object = new HBKCommonFilterEffect(entry);

        return object;
    }

    public HBKConsMakeupItem consMakeupItemWithEntryName(String entryName) {
        long entry = GetConsMakeupItemEntryByName(mNativeObjectPtr, entryName);

        HBKConsMakeupItem object = null;
        if (entry != 0)
            object = new HBKConsMakeupItem(entry);

        return object;
    }

    /**
     * Every create...WithGroupName method follows this pattern: a native handle of 0 means nothing
     * was created, and the method returns null. Otherwise the returned wrapper holds the new
     * native handle.
     */
    public HAbstractCheckButton createAbstractCheckButtonWithGroupName(String groupName) {
        long entry = CreateAbstractCheckButton(mNativeObjectPtr, groupName);

        HAbstractCheckButton object = null;
        if (entry != 0)
            object = new HAbstractCheckButton(entry);

        return object;
    }

    public HBKAnimationView createAnimationViewWithGroupName(String groupName) {
        long entry = CreateAnimationView(mNativeObjectPtr, groupName);

        HBKAnimationView object = null;
        if (entry != 0)
            object = new HBKAnimationView(entry);

        return object;
    }

    public HAtlasNode createAtlasNodeWithGroupName(String groupName) {
        long entry = CreateAtlasNode(mNativeObjectPtr, groupName);

        HAtlasNode object = null;
        if (entry != 0)
            object = new HAtlasNode(entry);

        return object;
    }

    public HAutoBatchNode createAutoBatchNodeWithGroupName(String groupName) {
        long entry = CreateAutoBatchNode(mNativeObjectPtr, groupName);

        HAutoBatchNode object = null;
        if (entry != 0)
            object = new HAutoBatchNode(entry);

        return object;
    }

    public HAutoMemoryObject createAutoMemoryObjectWithGroupName(String groupName) {
        long entry = CreateAutoMemoryObject(mNativeObjectPtr, groupName);

        HAutoMemoryObject object = null;
        if (entry != 0)
            object = new HAutoMemoryObject(entry);

        return object;
    }

    public HBK2DGameModule createBK2DGameModuleWithGroupName(String groupName) {
        long entry = CreateBK2DGameModule(mNativeObjectPtr, groupName);

        HBK2DGameModule object = null;
        if (entry != 0)
            object = new HBK2DGameModule(entry);

        return object;
    }

    public HBK2DUIModule createBK2DUIModuleWithGroupName(String groupName) {
        long entry = CreateBK2DUIModule(mNativeObjectPtr, groupName);

        HBK2DUIModule object = null;
        if (entry != 0)
            object = new HBK2DUIModule(entry);

        return object;
    }

    public HBK3DFaceMeshEffect createBK3DFaceMeshEffectWithGroupName(String groupName) {
        long entry = CreateBK3DFaceMeshEffect(mNativeObjectPtr, groupName);

        HBK3DFaceMeshEffect object = null;
        if (entry != 0)
            object = new HBK3DFaceMeshEffect(entry);

        return object;
    }

    public HBKBlusherMakeupItem createBlusherMakeupItemWithGroupName(String groupName) {
        long entry = CreateBlusherMakeupItem(mNativeObjectPtr, groupName);

        HBKBlusherMakeupItem object = null;
        if (entry != 0)
            object = new HBKBlusherMakeupItem(entry);

        return object;
    }

    public HBKBodyWarpEffect createBodyWarpEffectWithGroupName(String groupName) {
        long entry = CreateBodyWarpEffect(mNativeObjectPtr, groupName);

        HBKBodyWarpEffect object = null;
        if (entry != 0)
            object = new HBKBodyWarpEffect(entry);

        return object;
    }

    public HBone createBoneWithGroupName(String groupName) {
        long entry = CreateBone(mNativeObjectPtr, groupName);

        HBone object = null;
        if (entry != 0)
            object = new HBone(entry);

        return object;
    }

    public HBKBrowMakeupItem createBrowMakeupItemWithGroupName(String groupName) {
        long entry = CreateBrowMakeupItem(mNativeObjectPtr, groupName);

        HBKBrowMakeupItem object = null;
        if (entry != 0)
            object = new HBKBrowMakeupItem(entry);

        return object;
    }

    public HBKButton createButtonWithGroupName(String groupName) {
        long entry = CreateButton(mNativeObjectPtr, groupName);

        HBKButton object = null;
        if (entry != 0)
            object = new HBKButton(entry);

        return object;
    }

    public HBKCanvasEffect createCanvasEffectWithGroupName(String groupName) {
        long entry = CreateCanvasEffect(mNativeObjectPtr, groupName);

        HBKCanvasEffect object = null;
        if (entry != 0)
            object = new HBKCanvasEffect(entry);

        return object;
    }

    public HCanvas createCanvasWithGroupName(String groupName) {
        long entry = CreateCanvas(mNativeObjectPtr, groupName);

        HCanvas object = null;
        if (entry != 0)
            object = new HCanvas(entry);

        return object;
    }

    public HCheckBox createCheckBoxWithGroupName(String groupName) {
        long entry = CreateCheckBox(mNativeObjectPtr, groupName);

        HCheckBox object = null;
        if (entry != 0)
            object = new HCheckBox(entry);

        return object;
    }

    public HBKColorFilterAdjustEffect createColorFilterAdjustEffectWithGroupName(String groupName) {
        long entry = CreateColorFilterAdjustEffect(mNativeObjectPtr, groupName);

        HBKColorFilterAdjustEffect object = null;
        if (entry != 0)
            object = new HBKColorFilterAdjustEffect(entry);

        return object;
    }

    public HBKColorLipMakeupItem createColorLipMakeupItemWithGroupName(String groupName) {
        long entry = CreateColorLipMakeupItem(mNativeObjectPtr, groupName);

        HBKColorLipMakeupItem object = null;
        if (entry != 0)
            object = new HBKColorLipMakeupItem(entry);

        return object;
    }

    public HBKCommonDrawCell createCommonDrawCellWithGroupName(String groupName) {
        long entry = CreateCommonDrawCell(mNativeObjectPtr, groupName);

        HBKCommonDrawCell object = null;
        if (entry != 0)
            object = new HBKCommonDrawCell(entry);

        return object;
    }

    public HBKCommonFilterEffect createCommonFilterEffectWithGroupName(String groupName) {
        long entry = CreateCommonFilterEffect(mNativeObjectPtr, groupName);

        HBKCommonFilterEffect object = null;
        if (entry != 0)
            object = new HBKCommonFilterEffect(entry);

        return object;
    }

    public HBKConsMakeupItem createConsMakeupItemWithGroupName(String groupName) {
        long entry = CreateConsMakeupItem(mNativeObjectPtr, groupName);

        HBKConsMakeupItem object = null;
        if (entry != 0)
            object = new HBKConsMakeupItem(entry);

        return object;
    }

    public HBKCustomCollectionEffect createCustomCollectionEffectWithGroupName(String groupName) {
        long entry = CreateCustomCollectionEffect(mNativeObjectPtr, groupName);

        HBKCustomCollectionEffect object = null;
        if (entry != 0)
            object = new HBKCustomCollectionEffect(entry);

        return object;
    }

    public HBKCutFaceFeatureEffect createCutFaceFeatureEffectWithGroupName(String groupName) {
        long entry = CreateCutFaceFeatureEffect(mNativeObjectPtr, groupName);

        HBKCutFaceFeatureEffect object = null;
        if (entry != 0)
            object = new HBKCutFaceFeatureEffect(entry);

        return object;
    }

    public HDirector createDirectorWithGroupName(String groupName) {
        long entry = CreateDirector(mNativeObjectPtr, groupName);

        HDirector object = null;
        if (entry != 0)
            object = new HDirector(entry);

        return object;
    }

    public HDrawNode createDrawNodeWithGroupName(String groupName) {
        long entry = CreateDrawNode(mNativeObjectPtr, groupName);

        HDrawNode object = null;
        if (entry != 0)
            object = new HDrawNode(entry);

        return object;
    }

    public HBKEditText createEditTextWithGroupName(String groupName) {
        long entry = CreateEditText(mNativeObjectPtr, groupName);

        HBKEditText object = null;
        if (entry != 0)
            object = new HBKEditText(entry);

        return object;
    }

    public HBKExaggeratedWarpEffect createExaggeratedWarpEffectWithGroupName(String groupName) {
        long entry = CreateExaggeratedWarpEffect(mNativeObjectPtr, groupName);

        HBKExaggeratedWarpEffect object = null;
        if (entry != 0)
            object = new HBKExaggeratedWarpEffect(entry);

        return object;
    }

    public HBKEyeBaseMakeupItem createEyeBaseMakeupItemWithGroupName(String groupName) {
        long entry = CreateEyeBaseMakeupItem(mNativeObjectPtr, groupName);

        HBKEyeBaseMakeupItem object = null;
        if (entry != 0)
            object = new HBKEyeBaseMakeupItem(entry);

        return object;
    }

    public HBKEyeShadowsMakeupItem createEyeShadowsMakeupItemWithGroupName(String groupName) {
        long entry = CreateEyeShadowsMakeupItem(mNativeObjectPtr, groupName);

        HBKEyeShadowsMakeupItem object = null;
        if (entry != 0)
            object = new HBKEyeShadowsMakeupItem(entry);

        return object;
    }

    public HFUIContainer createFUIContainerWithGroupName(String groupName) {
        long entry = CreateFUIContainer(mNativeObjectPtr, groupName);

        HFUIContainer object = null;
        if (entry != 0)
            object = new HFUIContainer(entry);

        return object;
    }

    public HFUIInnerContainer createFUIInnerContainerWithGroupName(String groupName) {
        long entry = CreateFUIInnerContainer(mNativeObjectPtr, groupName);

        HFUIInnerContainer object = null;
        if (entry != 0)
            object = new HFUIInnerContainer(entry);

        return object;
    }

    public HFUIRichText createFUIRichTextWithGroupName(String groupName) {
        long entry = CreateFUIRichText(mNativeObjectPtr, groupName);

        HFUIRichText object = null;
        if (entry != 0)
            object = new HFUIRichText(entry);

        return object;
    }

    public HBKFaceBeautifyWrapEffect createFaceBeautifyWrapEffectWithGroupName(String groupName) {
        long entry = CreateFaceBeautifyWrapEffect(mNativeObjectPtr, groupName);

        HBKFaceBeautifyWrapEffect object = null;
        if (entry != 0)
            object = new HBKFaceBeautifyWrapEffect(entry);

        return object;
    }

    public HBKFaceBlendingEffect createFaceBlendingEffectWithGroupName(String groupName) {
        long entry = CreateFaceBlendingEffect(mNativeObjectPtr, groupName);

        HBKFaceBlendingEffect object = null;
        if (entry != 0)
            object = new HBKFaceBlendingEffect(entry);

        return object;
    }

    public HBKFaceMeshEffect createFaceMeshEffectWithGroupName(String groupName) {
        long entry = CreateFaceMeshEffect(mNativeObjectPtr, groupName);

        HBKFaceMeshEffect object = null;
        if (entry != 0)
            object = new HBKFaceMeshEffect(entry);

        return object;
    }

    public HBKFaceStickerWrapper createFaceStickerWrapperWithGroupName(String groupName) {
        long entry = CreateFaceStickerWrapper(mNativeObjectPtr, groupName);

        HBKFaceStickerWrapper object = null;
        if (entry != 0)
            object = new HBKFaceStickerWrapper(entry);

        return object;
    }

    public HBKFaceWarpEffect createFaceWarpEffectWithGroupName(String groupName) {
        long entry = CreateFaceWarpEffect(mNativeObjectPtr, groupName);

        HBKFaceWarpEffect object = null;
        if (entry != 0)
            object = new HBKFaceWarpEffect(entry);

        return object;
    }

    public HBKFreeMoveableStickerEffect createFreeMoveableStickerEffectWithGroupName(String groupName) {
        long entry = CreateFreeMoveableStickerEffect(mNativeObjectPtr, groupName);

        HBKFreeMoveableStickerEffect object = null;
        if (entry != 0)
            object = new HBKFreeMoveableStickerEffect(entry);

        return object;
    }

    public HGButton createGButtonWithGroupName(String groupName) {
        long entry = CreateGButton(mNativeObjectPtr, groupName);

        HGButton object = null;
        if (entry != 0)
            object = new HGButton(entry);

        return object;
    }

    public HGComboBox createGComboBoxWithGroupName(String groupName) {
        long entry = CreateGComboBox(mNativeObjectPtr, groupName);

        HGComboBox object = null;
        if (entry != 0)
            object = new HGComboBox(entry);

        return object;
    }

    public HGComponent createGComponentWithGroupName(String groupName) {
        long entry = CreateGComponent(mNativeObjectPtr, groupName);

        HGComponent object = null;
        if (entry != 0)
            object = new HGComponent(entry);

        return object;
    }

    public HGController createGControllerWithGroupName(String groupName) {
        long entry = CreateGController(mNativeObjectPtr, groupName);

        HGController object = null;
        if (entry != 0)
            object = new HGController(entry);

        return object;
    }

    public HGGraph createGGraphWithGroupName(String groupName) {
        long entry = CreateGGraph(mNativeObjectPtr, groupName);

        HGGraph object = null;
        if (entry != 0)
            object = new HGGraph(entry);

        return object;
    }

    public HGGroup createGGroupWithGroupName(String groupName) {
        long entry = CreateGGroup(mNativeObjectPtr, groupName);

        HGGroup object = null;
        if (entry != 0)
            object = new HGGroup(entry);

        return object;
    }

    public HGImage createGImageWithGroupName(String groupName) {
        long entry = CreateGImage(mNativeObjectPtr, groupName);

        HGImage object = null;
        if (entry != 0)
            object = new HGImage(entry);

        return object;
    }

    public HGLabel createGLabelWithGroupName(String groupName) {
        long entry = CreateGLabel(mNativeObjectPtr, groupName);

        HGLabel object = null;
        if (entry != 0)
            object = new HGLabel(entry);

        return object;
    }

    public HGList createGListWithGroupName(String groupName) {
        long entry = CreateGList(mNativeObjectPtr, groupName);

        HGList object = null;
        if (entry != 0)
            object = new HGList(entry);

        return object;
    }

    public HGLoader3D createGLoader3DWithGroupName(String groupName) {
        long entry = CreateGLoader3D(mNativeObjectPtr, groupName);

        HGLoader3D object = null;
        if (entry != 0)
            object = new HGLoader3D(entry);

        return object;
    }

    public HGLoader createGLoaderWithGroupName(String groupName) {
        long entry = CreateGLoader(mNativeObjectPtr, groupName);

        HGLoader object = null;
        if (entry != 0)
            object = new HGLoader(entry);

        return object;
    }

    public HGMovieClip createGMovieClipWithGroupName(String groupName) {
        long entry = CreateGMovieClip(mNativeObjectPtr, groupName);

        HGMovieClip object = null;
        if (entry != 0)
            object = new HGMovieClip(entry);

        return object;
    }

    public HGObject createGObjectWithGroupName(String groupName) {
        long entry = CreateGObject(mNativeObjectPtr, groupName);

        HGObject object = null;
        if (entry != 0)
            object = new HGObject(entry);

        return object;
    }

    public HGProgressBar createGProgressBarWithGroupName(String groupName) {
        long entry = CreateGProgressBar(mNativeObjectPtr, groupName);

        HGProgressBar object = null;
        if (entry != 0)
            object = new HGProgressBar(entry);

        return object;
    }

    public HGRichTextField createGRichTextFieldWithGroupName(String groupName) {
        long entry = CreateGRichTextField(mNativeObjectPtr, groupName);

        HGRichTextField object = null;
        if (entry != 0)
            object = new HGRichTextField(entry);

        return object;
    }

    public HGRoot createGRootWithGroupName(String groupName) {
        long entry = CreateGRoot(mNativeObjectPtr, groupName);

        HGRoot object = null;
        if (entry != 0)
            object = new HGRoot(entry);

        return object;
    }

    public HGSlider createGSliderWithGroupName(String groupName) {
        long entry = CreateGSlider(mNativeObjectPtr, groupName);

        HGSlider object = null;
        if (entry != 0)
            object = new HGSlider(entry);

        return object;
    }

    public HGTextField createGTextFieldWithGroupName(String groupName) {
        long entry = CreateGTextField(mNativeObjectPtr, groupName);

        HGTextField object = null;
        if (entry != 0)
            object = new HGTextField(entry);

        return object;
    }

}
