/*
 * Wraps one native rendering object behind a long handle so Java code can drive an effects engine
 * from Android. The constructor creates the handle and gives it the application's AssetManager and
 * a cache folder. Almost every instance method then passes mNativeObjectPtr and its own arguments
 * to a private native method. Two large families of methods turn native handles into new Java
 * wrapper objects, one looking entries up by name and one creating them under a group name; a
 * handle of 0 becomes null. Tracking data for faces, 3D face meshes, bodies and hands is packed
 * into flat arrays, several of them fields reused from call to call, before a single native call
 * receives them. uninit releases the handle and resets it to 0, after which init can create a new
 * one.
 */
package com.dallevex.beautykit;

import android.content.Context;

import java.io.File;
import android.content.res.AssetManager;
import android.graphics.RectF;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The face, mesh and matrix buffers below are plain instance fields written without locking, so
 * setFaces, set3DFace and set3DFaceMesh must not run at the same time on one instance. Each of
 * these methods overwrites the same arrays and then hands them to native.
 */
public class BKRenderWrapper {

    private static final String TAG = "BKRenderWrapper";

    /**
     * Native object handle; 0 means no native object exists yet or it has been released. init()
     * sets it only while it is 0, and uninit() sets it back to 0. Instance methods pass it as the
     * first native argument without checking it, so they must be called between construction and
     * uninit.
     */
    private long mNativeObjectPtr = 0;

    // 人脸点位相关数组
    private int MAX_FACE_COUNT = 5;
    private static final int MATRIX_COUNT = 16;
    /**
     * Holds x,y pairs, 106 points per face, for up to five faces. setFaces writes face i from
     * index i * 212 (106 * 2), so every face has a fixed slot. A face whose points106 is null
     * leaves its slot holding whatever an earlier call wrote.
     */
    private float[] facePoints = new float[5 * 106 * 2];
    /**
     * Holds up to five sets of 134 x,y pairs. setFaces fills it with a running index that advances
     * only for faces that supply these points, so the sets are stored back to back in the order of
     * those faces, not at fixed per-face offsets.
     */
    private float[] extraPoints = new float[5 * 134 * 2];
    /**
     * One flag per face slot i, set true or false on every setFaces call for faces 0 to
     * faceCount-1. It is sent with extraPoints so native can tell which faces contributed a packed
     * set.
     */
    private boolean[] hasExtraPoints = new boolean[5];
    /**
     * Holds up to five sets of 18 x,y pairs (36 floats each), packed back to back by a running
     * index the same way as extraPoints; hasForeheadPoints18 on the next line flags the
     * contributing faces.
     */
    private float[] foreheadPoints18 = new float[5 * 18 * 2];
    private boolean[] hasForeheadPoints18 = new boolean[5];
    /**
     * Holds up to five sets of 12 x,y pairs (24 floats each), packed by their own running index;
     * hasEyelidsPoints12 records per face whether a set was supplied.
     */
    private float[] eyelidsPoints12 = new float[5 * 12 * 2];
    private boolean[] hasEyelidsPoints12 = new boolean[5];
    /**
     * Holds up to five sets of 14 x,y pairs (28 floats each), packed by their own running index;
     * hasApplecheeksPoints14 records per face whether a set was supplied.
     */
    private float[] applecheeksPoints14 = new float[5 * 14 * 2];
    private boolean[] hasApplecheeksPoints14 = new boolean[5];
    /**
     * Holds two x,y points per face, with face i at indices i*4 to i*4+3. These are written only
     * when the face supplies them, and there is no matching flag array, so a face without them
     * keeps the values an earlier call left.
     */
    private float[] eyeballCenters = new float[5 * 2 * 2];
    /**
     * Holds up to five sets of 38 x,y pairs (76 floats each), packed back to back by a running
     * index; hasEyeballPoints flags which faces contributed. setFaces also passes the literal 38
     * alongside this array.
     */
    private float[] eyeballPoints = new float[5 * 38 * 2];
    private boolean[] hasEyeballPoints = new boolean[5];
    /**
     * Holds four ints per rectangle: left, top, width and height, each truncated from the face's
     * RectF. The write index advances only for faces that have a rect, so rectangles are packed in
     * the order of those faces.
     */
    private int[] faceRects = new int[5 * 4];
    /**
     * Holds one angle per face at index i, copied unchanged from HBKFace.yaw; pitchs and rolls on
     * the next two lines follow the same layout.
     */
    private float[] yaws = new float[5];
    private float[] pitchs = new float[5];
    private float[] rolls = new float[5];
    /**
     * Holds one id per face at index i, copied from HBKFace.faceId and sent in the position right
     * after rolls.
     */
    private int[] faceIDs = new int[5];
    /**
     * setFaces writes 0 here for every face it handles, so native always receives zeros in this
     * position for faces 0 to faceCount-1.
     */
    private float[] eyeDistanceses = new float[5];
    /**
     * Allocated with 5 * 38 * 2 entries, but setFaces stores only one value per face, at index i.
     */
    private float[] score = new float[5 * 38 * 2];
    /**
     * One flag per face, true when that face supplied visibilityPoints on the latest setFaces
     * call; it tells native which 106-value blocks in visibilityPoints are current.
     */
    private boolean[] hasVisibilityPoints = new boolean[5];
    /**
     * Holds 106 values per face, with face i at i*106; unlike the packed point buffers, this one
     * uses fixed slots.
     */
    private float[] visibilityPoints = new float[5 * 106];
    /**
     * Holds 52 blendshape weights per face, with face i at i*52. set3DFace writes a block only for
     * faces whose blendshape count is positive; other blocks keep older values.
     */
    private float[] blendshapes = new float[5 * 52];
    /**
     * Vertex count the mesh buffers were last sized for. set3DFaceMesh compares it with face 0's
     * vertex count to decide whether to reallocate meshVertexs and meshTexCoords.
     */
    private int meshVertCount = 0;
    /**
     * Triangle count meshTriIndices was last sized for; when face 0 reports a different count,
     * set3DFaceMesh drops the index buffer so it is reallocated at the new size.
     */
    private int meshTriIndicesCount = 0;
    /**
     * Mesh vertex and texture-coordinate buffers, each vertCount * 3 floats per face times five
     * faces; null until set3DFaceMesh first sees a vertex count that differs from meshVertCount.
     */
    private float[] meshVertexs = null;
    private float[] meshTexCoords = null;
    /**
     * Triangle index buffer, allocated lazily only when some face supplies mTriangleIndices; it
     * stays null, and null is sent, when no face has them.
     */
    private short[] meshTriIndices = null;
    /**
     * Holds one 4x4 matrix (16 floats) per face, with face i at i*16. viewM, faceTransM and alignM
     * share this layout, and all four are final, so the same array objects are handed to native on
     * every call.
     */
    private final float[] projM = new float[5 * 16];
    private final float[] viewM = new float[5 * 16];
    private final float[] faceTransM = new float[5 * 16];
    private final float[] alignM = new float[5 * 16];

    /**
     * Name of the subfolder under Context.getCacheDir(); the constructor and clearCache both build
     * the path from it, so they always refer to the same folder.
     */
    private static  final String CACHE_DIR_NAME = "beautykit_cache";

    /**
     * Runs once, when the class is initialized. System.loadLibrary resolves the name to the
     * platform library file (libhybeautykit.so on Android), and every native method in this class
     * depends on it. If the library is missing, class initialization fails with
     * UnsatisfiedLinkError before any constructor runs.
     */
    static
    {
        System.loadLibrary("hybeautykit");
    }

    /**
     * The order matters: init() must create the handle before SetAssetManager and SetCacheDirPath
     * receive it. Assets come from the application context, not from the context passed in. The
     * cache path is sent only when the folder exists or could be created.
     */
    public BKRenderWrapper(Context context) {
        init();
        // getApplicationContext() is called on the argument, so a null context throws
        // NullPointerException here, after init() has already created the native object.
        SetAssetManager(mNativeObjectPtr, context.getApplicationContext().getAssets());

        // When the folder cannot be created, SetCacheDirPath is skipped without any error, and
        // native receives no cache path from this constructor.
        if (checkCacheDir(context)) {
            // The File is rebuilt from the same two parts checkCacheDir used, so the path sent to
            // native matches the folder that was just checked.
            File cacheDirFile = new File(context.getCacheDir(), CACHE_DIR_NAME);
            SetCacheDirPath(mNativeObjectPtr, cacheDirFile.getAbsolutePath());
        }
    }

    /**
     * Returns true if the cache folder already exists, or else the result of mkdirs, which also
     * creates any missing parent folders. A false result only tells the constructor to skip
     * sending the path.
     */
    private static boolean checkCacheDir(Context context){
        File cacheDirFile = new File(context.getCacheDir(), CACHE_DIR_NAME);
        if (!cacheDirFile.exists())
            return cacheDirFile.mkdirs();
        return true;
    }

    /**
     * Static, so it can run without an instance. It deletes the whole cache folder, including the
     * folder itself, and ignores the boolean result. A wrapper constructed later recreates the
     * folder through checkCacheDir, while a live native object keeps the path string it was given
     * earlier.
     */
    public static void clearCache(Context context){
        File cacheDirFile = new File(context.getCacheDir(), CACHE_DIR_NAME);
        deleteDirectory(cacheDirFile.getAbsolutePath());
    }

    /**
     * Deletes depth first: files directly, subfolders through recursion, then the folder itself.
     * It stops at the first failure and returns false, leaving any remaining entries in place. It
     * also returns false without deleting anything when the path does not exist or is not a
     * directory.
     */
    private static boolean deleteDirectory(String path) {
        if (!path.endsWith(File.separator)) {
            path = path + File.separator;
        }

        File dirFile = new File(path);
        // Stops here for a missing path or a plain file, so the recursion is only ever entered for
        // existing directories.
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            return false;
        }

        // Starts true, so an empty folder skips the loop and goes straight to its own delete.
        boolean ret = true;
        File[] files = dirFile.listFiles();
        for (File file : files) {
            if (file.isFile()) {
                // ret holds the latest result; a failed delete breaks out of the loop, so the
                // folder's own delete below is never attempted.
                ret = file.delete();
                if (!ret){
                    break;
                }
            } else {
                // Recurses with the child's absolute path; a false from any depth propagates up
                // through each enclosing loop as a break.
                ret = deleteDirectory(file.getAbsolutePath());
                if (!ret){
                    break;
                }
            }
        }

        // A folder can only be removed once it is empty, so its own delete runs only after every
        // child was deleted.
        if (!ret){
            return false;
        }
        return dirFile.delete();
    }

    /**
     * Calls Init only while the handle is 0, so repeated calls keep the first native object
     * instead of creating a second one. After uninit() resets the handle, the next call creates a
     * new one.
     */
    private void init() {
        if (mNativeObjectPtr == 0)
            mNativeObjectPtr = Init();
    }

    /**
     * Static and handle-free, like setLogCallback, so it is not tied to any one instance.
     */
    public static void removeLogCallback() {
        RemoveLogCallback();
    }

    /**
     * Decodes the int array native returns for a package path. Layout: [count, count effect codes,
     * AI-features value, five flags]. Example: with count 2, codes are at 1-2, the AI value at 3,
     * and flags at 4-8 in the order horizontal, vertical, touch events, version, text edit. A flag
     * is true only when it equals exactly 1, so 2 reads as false.
     */
    public static HBKEffectPackageInfo resolveEffectPackageInfo(String effectPackagePath) {
        HBKEffectPackageInfo info = new HBKEffectPackageInfo();
        // The info object is passed to native as well as filled from the returned array below, so
        // both routes can set its contents.
        int[] resolved = ResolveEffectPackageInfo(effectPackagePath, info);
        int index = 0;
        // index++ reads position 0 and moves to 1, the first effect code.
        int effectCount = resolved[index++];
        // setEffectCodeList receives the whole array, start index 1 and the count; skipping count
        // entries afterwards puts index on the AI-features value.
        info.setEffectCodeList(resolved, index, effectCount);
        index += effectCount;
        // Each of the remaining six reads uses index++, so the order of these calls must match the
        // order native writes the values.
        info.setAiFeaturesRequired(resolved[index++]);
        info.setSupportHorizontal(resolved[index++] == 1);
        info.setSupportVertical(resolved[index++] == 1);
        info.setRequestTouchEvents(resolved[index++] == 1);
        info.setVersionSupport(resolved[index++] == 1);
        info.setTextEditSupport(resolved[index++] == 1);
        return info;
    }

    /**
     * Maps true to level 0 and false to level -1 through the same native setter as setLogLevel, so
     * whichever of the two runs last decides the level.
     */
    public static void setEnableLogs(boolean enableLogs) {
        SetLogLevel(enableLogs ? 0 : -1);
    }

    /**
     * Static with no handle, so the callback is not bound to any instance; removeLogCallback takes
     * it away the same way.
     */
    public static void setLogCallback(HBKCallback1 callback) {
        SetLogCallback(callback);
    }

    /**
     * Passes the level unchanged; setEnableLogs is a shortcut that sends only 0 or -1.
     */
    public static void setLogLevel(int level) {
        SetLogLevel(level);
    }

    /**
     * Lookup pattern shared by every *WithEntryName method: native returns a handle for entryName,
     * or 0, and 0 becomes null. A new wrapper object is built on every call, so two calls return
     * distinct Java objects even when native returns the same handle.
     */
    public HAbstractCheckButton abstractCheckButtonWithEntryName(String entryName) {
        long entry = GetAbstractCheckButtonEntryByName(mNativeObjectPtr, entryName);

        HAbstractCheckButton object = null;
        if (entry != 0)
            object = new HAbstractCheckButton(entry);

        return object;
    }

    /**
     * Same lookup contract; HBKAnimationView wraps the handle from GetAnimationViewEntryByName,
     * and a 0 handle is the only failure signal, so callers must check for null.
     */
    public HBKAnimationView animationViewWithEntryName(String entryName) {
        long entry = GetAnimationViewEntryByName(mNativeObjectPtr, entryName);

        HBKAnimationView object = null;
        if (entry != 0)
            object = new HBKAnimationView(entry);

        return object;
    }

    /**
     * Sends the group and item codes, then splits native's reply on commas. "a,b" gives [a, b],
     * while null or "" gives an empty list. String.split drops trailing empty strings, so "a,b,"
     * also gives [a, b], though "a,,b" keeps an empty middle entry.
     */
    public List<String> applyEffect(String effectGroupCode, String effectItemCode) {
        String effectCodeList = ApplyEffect(mNativeObjectPtr, effectGroupCode, effectItemCode);
        List<String> list = new ArrayList<>();
        // Both checks are needed: null and "" each skip the split, so the caller always gets a
        // non-null list.
        if (effectCodeList != null && !effectCodeList.isEmpty()) {
            String[] codes = effectCodeList.split(",");
            Collections.addAll(list, codes);
        }
        return list;
    }

    /**
     * HAtlasNode lookup; the entry name goes to native unchanged, so matching rules such as case
     * sensitivity are decided there.
     */
    public HAtlasNode atlasNodeWithEntryName(String entryName) {
        long entry = GetAtlasNodeEntryByName(mNativeObjectPtr, entryName);

        HAtlasNode object = null;
        if (entry != 0)
            object = new HAtlasNode(entry);

        return object;
    }

    /**
     * HAutoBatchNode lookup with the same null-on-0 contract; this class keeps no reference to the
     * returned wrapper.
     */
    public HAutoBatchNode autoBatchNodeWithEntryName(String entryName) {
        long entry = GetAutoBatchNodeEntryByName(mNativeObjectPtr, entryName);

        HAutoBatchNode object = null;
        if (entry != 0)
            object = new HAutoBatchNode(entry);

        return object;
    }

    /**
     * HAutoMemoryObject lookup; a fresh wrapper per call, so identity comparisons between results
     * are always false.
     */
    public HAutoMemoryObject autoMemoryObjectWithEntryName(String entryName) {
        long entry = GetAutoMemoryObjectEntryByName(mNativeObjectPtr, entryName);

        HAutoMemoryObject object = null;
        if (entry != 0)
            object = new HAutoMemoryObject(entry);

        return object;
    }

    /**
     * Uses GetBK2DGameModuleEntryByName; the lowercase "bK" in the method name is only Java
     * naming, and the native call matches the type name.
     */
    public HBK2DGameModule bK2DGameModuleWithEntryName(String entryName) {
        long entry = GetBK2DGameModuleEntryByName(mNativeObjectPtr, entryName);

        HBK2DGameModule object = null;
        if (entry != 0)
            object = new HBK2DGameModule(entry);

        return object;
    }

    /**
     * HBK2DUIModule lookup; its create counterpart, createBK2DUIModuleWithGroupName, takes a group
     * name instead of an entry name.
     */
    public HBK2DUIModule bK2DUIModuleWithEntryName(String entryName) {
        long entry = GetBK2DUIModuleEntryByName(mNativeObjectPtr, entryName);

        HBK2DUIModule object = null;
        if (entry != 0)
            object = new HBK2DUIModule(entry);

        return object;
    }

    /**
     * HBK3DFaceMeshEffect lookup, separate from faceMeshEffectWithEntryName, which calls a
     * different native getter and returns HBKFaceMeshEffect.
     */
    public HBK3DFaceMeshEffect bK3DFaceMeshEffectWithEntryName(String entryName) {
        long entry = GetBK3DFaceMeshEffectEntryByName(mNativeObjectPtr, entryName);

        HBK3DFaceMeshEffect object = null;
        if (entry != 0)
            object = new HBK3DFaceMeshEffect(entry);

        return object;
    }

    /**
     * Blusher makeup item lookup; native is asked once per call, and nothing is cached on the Java
     * side.
     */
    public HBKBlusherMakeupItem blusherMakeupItemWithEntryName(String entryName) {
        long entry = GetBlusherMakeupItemEntryByName(mNativeObjectPtr, entryName);

        HBKBlusherMakeupItem object = null;
        if (entry != 0)
            object = new HBKBlusherMakeupItem(entry);

        return object;
    }

    /**
     * Body warp effect lookup; null when native reports no entry, which is returned as handle 0.
     */
    public HBKBodyWarpEffect bodyWarpEffectWithEntryName(String entryName) {
        long entry = GetBodyWarpEffectEntryByName(mNativeObjectPtr, entryName);

        HBKBodyWarpEffect object = null;
        if (entry != 0)
            object = new HBKBodyWarpEffect(entry);

        return object;
    }

    /**
     * Returns an HBone for entryName, or null when the handle is 0.
     */
    public HBone boneWithEntryName(String entryName) {
        long entry = GetBoneEntryByName(mNativeObjectPtr, entryName);

        HBone object = null;
        if (entry != 0)
            object = new HBone(entry);

        return object;
    }

    /**
     * Brow makeup item lookup following the same handle-to-wrapper pattern.
     */
    public HBKBrowMakeupItem browMakeupItemWithEntryName(String entryName) {
        long entry = GetBrowMakeupItemEntryByName(mNativeObjectPtr, entryName);

        HBKBrowMakeupItem object = null;
        if (entry != 0)
            object = new HBKBrowMakeupItem(entry);

        return object;
    }

    /**
     * HBKButton lookup through GetButtonEntryByName, distinct from the UI and G button lookups
     * further down, which call other natives.
     */
    public HBKButton buttonWithEntryName(String entryName) {
        long entry = GetButtonEntryByName(mNativeObjectPtr, entryName);

        HBKButton object = null;
        if (entry != 0)
            object = new HBKButton(entry);

        return object;
    }

    /**
     * Canvas effect lookup, not the same as canvasWithEntryName on the next method, which returns
     * an HCanvas from another native getter.
     */
    public HBKCanvasEffect canvasEffectWithEntryName(String entryName) {
        long entry = GetCanvasEffectEntryByName(mNativeObjectPtr, entryName);

        HBKCanvasEffect object = null;
        if (entry != 0)
            object = new HBKCanvasEffect(entry);

        return object;
    }

    /**
     * HCanvas lookup; mNativeObjectPtr is passed unchecked, so this must not be called after
     * uninit.
     */
    public HCanvas canvasWithEntryName(String entryName) {
        long entry = GetCanvasEntryByName(mNativeObjectPtr, entryName);

        HCanvas object = null;
        if (entry != 0)
            object = new HCanvas(entry);

        return object;
    }

    /**
     * HCheckBox lookup, separate from uICheckBoxWithEntryName, which returns HUICheckBox.
     */
    public HCheckBox checkBoxWithEntryName(String entryName) {
        long entry = GetCheckBoxEntryByName(mNativeObjectPtr, entryName);

        HCheckBox object = null;
        if (entry != 0)
            object = new HCheckBox(entry);

        return object;
    }

    /**
     * Forwards the group code unchanged; wrappers obtained earlier for entries in that group are
     * not touched by this Java method.
     */
    public void clearEffectGroup(String groupCode) {
        ClearEffectGroup(mNativeObjectPtr, groupCode);
    }

    /**
     * Color filter adjust effect lookup with the standard null-on-0 mapping.
     */
    public HBKColorFilterAdjustEffect colorFilterAdjustEffectWithEntryName(String entryName) {
        long entry = GetColorFilterAdjustEffectEntryByName(mNativeObjectPtr, entryName);

        HBKColorFilterAdjustEffect object = null;
        if (entry != 0)
            object = new HBKColorFilterAdjustEffect(entry);

        return object;
    }

    /**
     * Lip color makeup item lookup; a fresh HBKColorLipMakeupItem per non-zero handle.
     */
    public HBKColorLipMakeupItem colorLipMakeupItemWithEntryName(String entryName) {
        long entry = GetColorLipMakeupItemEntryByName(mNativeObjectPtr, entryName);

        HBKColorLipMakeupItem object = null;
        if (entry != 0)
            object = new HBKColorLipMakeupItem(entry);

        return object;
    }

    /**
     * HBKCommonDrawCell lookup; renderDrawCells is a separate call and does not take an entry.
     */
    public HBKCommonDrawCell commonDrawCellWithEntryName(String entryName) {
        long entry = GetCommonDrawCellEntryByName(mNativeObjectPtr, entryName);

        HBKCommonDrawCell object = null;
        if (entry != 0)
            object = new HBKCommonDrawCell(entry);

        return object;
    }

    /**
     * Common filter effect lookup; othersFilterEffectWithEntryName and
     * specialFilterEffectWithEntryName are separate getters with their own natives.
     */
    public HBKCommonFilterEffect commonFilterEffectWithEntryName(String entryName) {
        long entry = GetCommonFilterEffectEntryByName(mNativeObjectPtr, entryName);

        HBKCommonFilterEffect object = null;
        if (entry != 0)
            object = new HBKCommonFilterEffect(entry);

        return object;
    }

    /**
     * HBKConsMakeupItem lookup using GetConsMakeupItemEntryByName, with null when that returns 0.
     */
    public HBKConsMakeupItem consMakeupItemWithEntryName(String entryName) {
        long entry = GetConsMakeupItemEntryByName(mNativeObjectPtr, entryName);

        HBKConsMakeupItem object = null;
        if (entry != 0)
            object = new HBKConsMakeupItem(entry);

        return object;
    }

    /**
     * Creation pattern shared by every create*WithGroupName method: the native Create call
     * receives the handle and groupName and returns a handle or 0, and 0 becomes null. This class
     * keeps no reference to the new wrapper.
     */
    public HAbstractCheckButton createAbstractCheckButtonWithGroupName(String groupName) {
        long entry = CreateAbstractCheckButton(mNativeObjectPtr, groupName);

        HAbstractCheckButton object = null;
        if (entry != 0)
            object = new HAbstractCheckButton(entry);

        return object;
    }

    /**
     * Creates through CreateAnimationView; a null result is the only signal that native produced
     * no object.
     */
    public HBKAnimationView createAnimationViewWithGroupName(String groupName) {
        long entry = CreateAnimationView(mNativeObjectPtr, groupName);

        HBKAnimationView object = null;
        if (entry != 0)
            object = new HBKAnimationView(entry);

        return object;
    }

    /**
     * HAtlasNode creation; to fetch an existing one, use atlasNodeWithEntryName with an entry
     * name.
     */
    public HAtlasNode createAtlasNodeWithGroupName(String groupName) {
        long entry = CreateAtlasNode(mNativeObjectPtr, groupName);

        HAtlasNode object = null;
        if (entry != 0)
            object = new HAtlasNode(entry);

        return object;
    }

    /**
     * HAutoBatchNode creation; each call asks native again, so repeated calls may yield several
     * objects.
     */
    public HAutoBatchNode createAutoBatchNodeWithGroupName(String groupName) {
        long entry = CreateAutoBatchNode(mNativeObjectPtr, groupName);

        HAutoBatchNode object = null;
        if (entry != 0)
            object = new HAutoBatchNode(entry);

        return object;
    }

    /**
     * HAutoMemoryObject creation, following the same null-on-0 rule.
     */
    public HAutoMemoryObject createAutoMemoryObjectWithGroupName(String groupName) {
        long entry = CreateAutoMemoryObject(mNativeObjectPtr, groupName);

        HAutoMemoryObject object = null;
        if (entry != 0)
            object = new HAutoMemoryObject(entry);

        return object;
    }

    /**
     * Creates an HBK2DGameModule under groupName through CreateBK2DGameModule.
     */
    public HBK2DGameModule createBK2DGameModuleWithGroupName(String groupName) {
        long entry = CreateBK2DGameModule(mNativeObjectPtr, groupName);

        HBK2DGameModule object = null;
        if (entry != 0)
            object = new HBK2DGameModule(entry);

        return object;
    }

    /**
     * HBK2DUIModule creation; the group name is passed as given, with no null or empty check in
     * Java.
     */
    public HBK2DUIModule createBK2DUIModuleWithGroupName(String groupName) {
        long entry = CreateBK2DUIModule(mNativeObjectPtr, groupName);

        HBK2DUIModule object = null;
        if (entry != 0)
            object = new HBK2DUIModule(entry);

        return object;
    }

    /**
     * Creates through CreateBK3DFaceMeshEffect; createFaceMeshEffectWithGroupName calls a
     * different native and returns a different type.
     */
    public HBK3DFaceMeshEffect createBK3DFaceMeshEffectWithGroupName(String groupName) {
        long entry = CreateBK3DFaceMeshEffect(mNativeObjectPtr, groupName);

        HBK3DFaceMeshEffect object = null;
        if (entry != 0)
            object = new HBK3DFaceMeshEffect(entry);

        return object;
    }

    /**
     * Blusher makeup item creation; the wrapper receives the raw handle from native.
     */
    public HBKBlusherMakeupItem createBlusherMakeupItemWithGroupName(String groupName) {
        long entry = CreateBlusherMakeupItem(mNativeObjectPtr, groupName);

        HBKBlusherMakeupItem object = null;
        if (entry != 0)
            object = new HBKBlusherMakeupItem(entry);

        return object;
    }

    /**
     * Body warp effect creation with the shared contract.
     */
    public HBKBodyWarpEffect createBodyWarpEffectWithGroupName(String groupName) {
        long entry = CreateBodyWarpEffect(mNativeObjectPtr, groupName);

        HBKBodyWarpEffect object = null;
        if (entry != 0)
            object = new HBKBodyWarpEffect(entry);

        return object;
    }

    /**
     * HBone creation through CreateBone; null on a 0 handle.
     */
    public HBone createBoneWithGroupName(String groupName) {
        long entry = CreateBone(mNativeObjectPtr, groupName);

        HBone object = null;
        if (entry != 0)
            object = new HBone(entry);

        return object;
    }

    /**
     * Brow makeup item creation under groupName.
     */
    public HBKBrowMakeupItem createBrowMakeupItemWithGroupName(String groupName) {
        long entry = CreateBrowMakeupItem(mNativeObjectPtr, groupName);

        HBKBrowMakeupItem object = null;
        if (entry != 0)
            object = new HBKBrowMakeupItem(entry);

        return object;
    }

    /**
     * HBKButton creation, separate from createGButtonWithGroupName and
     * createUIButtonWithGroupName.
     */
    public HBKButton createButtonWithGroupName(String groupName) {
        long entry = CreateButton(mNativeObjectPtr, groupName);

        HBKButton object = null;
        if (entry != 0)
            object = new HBKButton(entry);

        return object;
    }

    /**
     * Canvas effect creation through CreateCanvasEffect.
     */
    public HBKCanvasEffect createCanvasEffectWithGroupName(String groupName) {
        long entry = CreateCanvasEffect(mNativeObjectPtr, groupName);

        HBKCanvasEffect object = null;
        if (entry != 0)
            object = new HBKCanvasEffect(entry);

        return object;
    }

    /**
     * HCanvas creation through CreateCanvas; its lookup twin is canvasWithEntryName.
     */
    public HCanvas createCanvasWithGroupName(String groupName) {
        long entry = CreateCanvas(mNativeObjectPtr, groupName);

        HCanvas object = null;
        if (entry != 0)
            object = new HCanvas(entry);

        return object;
    }

    /**
     * HCheckBox creation; null when native returns 0.
     */
    public HCheckBox createCheckBoxWithGroupName(String groupName) {
        long entry = CreateCheckBox(mNativeObjectPtr, groupName);

        HCheckBox object = null;
        if (entry != 0)
            object = new HCheckBox(entry);

        return object;
    }

    /**
     * Creates a color filter adjust effect under groupName.
     */
    public HBKColorFilterAdjustEffect createColorFilterAdjustEffectWithGroupName(String groupName) {
        long entry = CreateColorFilterAdjustEffect(mNativeObjectPtr, groupName);

        HBKColorFilterAdjustEffect object = null;
        if (entry != 0)
            object = new HBKColorFilterAdjustEffect(entry);

        return object;
    }

    /**
     * Creates a lip color makeup item; a fresh wrapper per call.
     */
    public HBKColorLipMakeupItem createColorLipMakeupItemWithGroupName(String groupName) {
        long entry = CreateColorLipMakeupItem(mNativeObjectPtr, groupName);

        HBKColorLipMakeupItem object = null;
        if (entry != 0)
            object = new HBKColorLipMakeupItem(entry);

        return object;
    }

    /**
     * Creates an HBKCommonDrawCell; drawing happens through renderDrawCells on this wrapper.
     */
    public HBKCommonDrawCell createCommonDrawCellWithGroupName(String groupName) {
        long entry = CreateCommonDrawCell(mNativeObjectPtr, groupName);

        HBKCommonDrawCell object = null;
        if (entry != 0)
            object = new HBKCommonDrawCell(entry);

        return object;
    }

    /**
     * Common filter effect creation with null-on-0.
     */
    public HBKCommonFilterEffect createCommonFilterEffectWithGroupName(String groupName) {
        long entry = CreateCommonFilterEffect(mNativeObjectPtr, groupName);

        HBKCommonFilterEffect object = null;
        if (entry != 0)
            object = new HBKCommonFilterEffect(entry);

        return object;
    }

    /**
     * HBKConsMakeupItem creation through CreateConsMakeupItem.
     */
    public HBKConsMakeupItem createConsMakeupItemWithGroupName(String groupName) {
        long entry = CreateConsMakeupItem(mNativeObjectPtr, groupName);

        HBKConsMakeupItem object = null;
        if (entry != 0)
            object = new HBKConsMakeupItem(entry);

        return object;
    }

    /**
     * Custom collection effect creation; its lookup counterpart appears much later,
     * customCollectionEffectWithEntryName.
     */
    public HBKCustomCollectionEffect createCustomCollectionEffectWithGroupName(String groupName) {
        long entry = CreateCustomCollectionEffect(mNativeObjectPtr, groupName);

        HBKCustomCollectionEffect object = null;
        if (entry != 0)
            object = new HBKCustomCollectionEffect(entry);

        return object;
    }

    /**
     * Cut face feature effect creation through CreateCutFaceFeatureEffect.
     */
    public HBKCutFaceFeatureEffect createCutFaceFeatureEffectWithGroupName(String groupName) {
        long entry = CreateCutFaceFeatureEffect(mNativeObjectPtr, groupName);

        HBKCutFaceFeatureEffect object = null;
        if (entry != 0)
            object = new HBKCutFaceFeatureEffect(entry);

        return object;
    }

    /**
     * HDirector creation; directorWithEntryName returns an existing one by name.
     */
    public HDirector createDirectorWithGroupName(String groupName) {
        long entry = CreateDirector(mNativeObjectPtr, groupName);

        HDirector object = null;
        if (entry != 0)
            object = new HDirector(entry);

        return object;
    }

    /**
     * HDrawNode creation; mNativeObjectPtr is not checked before the native call.
     */
    public HDrawNode createDrawNodeWithGroupName(String groupName) {
        long entry = CreateDrawNode(mNativeObjectPtr, groupName);

        HDrawNode object = null;
        if (entry != 0)
            object = new HDrawNode(entry);

        return object;
    }

    /**
     * HBKEditText creation through CreateEditText.
     */
    public HBKEditText createEditTextWithGroupName(String groupName) {
        long entry = CreateEditText(mNativeObjectPtr, groupName);

        HBKEditText object = null;
        if (entry != 0)
            object = new HBKEditText(entry);

        return object;
    }

    /**
     * Exaggerated warp effect creation, null on a 0 handle.
     */
    public HBKExaggeratedWarpEffect createExaggeratedWarpEffectWithGroupName(String groupName) {
        long entry = CreateExaggeratedWarpEffect(mNativeObjectPtr, groupName);

        HBKExaggeratedWarpEffect object = null;
        if (entry != 0)
            object = new HBKExaggeratedWarpEffect(entry);

        return object;
    }

    /**
     * Eye base makeup item creation under groupName.
     */
    public HBKEyeBaseMakeupItem createEyeBaseMakeupItemWithGroupName(String groupName) {
        long entry = CreateEyeBaseMakeupItem(mNativeObjectPtr, groupName);

        HBKEyeBaseMakeupItem object = null;
        if (entry != 0)
            object = new HBKEyeBaseMakeupItem(entry);

        return object;
    }

    /**
     * Eye shadows makeup item creation through CreateEyeShadowsMakeupItem.
     */
    public HBKEyeShadowsMakeupItem createEyeShadowsMakeupItemWithGroupName(String groupName) {
        long entry = CreateEyeShadowsMakeupItem(mNativeObjectPtr, groupName);

        HBKEyeShadowsMakeupItem object = null;
        if (entry != 0)
            object = new HBKEyeShadowsMakeupItem(entry);

        return object;
    }

    /**
     * HFUIContainer creation; the FUI types have their own native creators, separate from the
     * G-prefixed ones.
     */
    public HFUIContainer createFUIContainerWithGroupName(String groupName) {
        long entry = CreateFUIContainer(mNativeObjectPtr, groupName);

        HFUIContainer object = null;
        if (entry != 0)
            object = new HFUIContainer(entry);

        return object;
    }

    /**
     * HFUIInnerContainer creation with the same contract.
     */
    public HFUIInnerContainer createFUIInnerContainerWithGroupName(String groupName) {
        long entry = CreateFUIInnerContainer(mNativeObjectPtr, groupName);

        HFUIInnerContainer object = null;
        if (entry != 0)
            object = new HFUIInnerContainer(entry);

        return object;
    }

    /**
     * HFUIRichText creation, separate from createRichTextWithGroupName and
     * createGRichTextFieldWithGroupName.
     */
    public HFUIRichText createFUIRichTextWithGroupName(String groupName) {
        long entry = CreateFUIRichText(mNativeObjectPtr, groupName);

        HFUIRichText object = null;
        if (entry != 0)
            object = new HFUIRichText(entry);

        return object;
    }

    /**
     * Face beautify wrap effect creation through CreateFaceBeautifyWrapEffect.
     */
    public HBKFaceBeautifyWrapEffect createFaceBeautifyWrapEffectWithGroupName(String groupName) {
        long entry = CreateFaceBeautifyWrapEffect(mNativeObjectPtr, groupName);

        HBKFaceBeautifyWrapEffect object = null;
        if (entry != 0)
            object = new HBKFaceBeautifyWrapEffect(entry);

        return object;
    }

    /**
     * Face blending effect creation under groupName.
     */
    public HBKFaceBlendingEffect createFaceBlendingEffectWithGroupName(String groupName) {
        long entry = CreateFaceBlendingEffect(mNativeObjectPtr, groupName);

        HBKFaceBlendingEffect object = null;
        if (entry != 0)
            object = new HBKFaceBlendingEffect(entry);

        return object;
    }

    /**
     * HBKFaceMeshEffect creation, distinct from the BK3D face mesh effect creator above.
     */
    public HBKFaceMeshEffect createFaceMeshEffectWithGroupName(String groupName) {
        long entry = CreateFaceMeshEffect(mNativeObjectPtr, groupName);

        HBKFaceMeshEffect object = null;
        if (entry != 0)
            object = new HBKFaceMeshEffect(entry);

        return object;
    }

    /**
     * Face sticker wrapper creation; null when native gives 0.
     */
    public HBKFaceStickerWrapper createFaceStickerWrapperWithGroupName(String groupName) {
        long entry = CreateFaceStickerWrapper(mNativeObjectPtr, groupName);

        HBKFaceStickerWrapper object = null;
        if (entry != 0)
            object = new HBKFaceStickerWrapper(entry);

        return object;
    }

    /**
     * Face warp effect creation through CreateFaceWarpEffect.
     */
    public HBKFaceWarpEffect createFaceWarpEffectWithGroupName(String groupName) {
        long entry = CreateFaceWarpEffect(mNativeObjectPtr, groupName);

        HBKFaceWarpEffect object = null;
        if (entry != 0)
            object = new HBKFaceWarpEffect(entry);

        return object;
    }

    /**
     * Free-moveable sticker effect creation with a fresh wrapper per call.
     */
    public HBKFreeMoveableStickerEffect createFreeMoveableStickerEffectWithGroupName(String groupName) {
        long entry = CreateFreeMoveableStickerEffect(mNativeObjectPtr, groupName);

        HBKFreeMoveableStickerEffect object = null;
        if (entry != 0)
            object = new HBKFreeMoveableStickerEffect(entry);

        return object;
    }

    /**
     * HGButton creation; the G-prefixed creators that follow all use the same handle-or-null rule.
     */
    public HGButton createGButtonWithGroupName(String groupName) {
        long entry = CreateGButton(mNativeObjectPtr, groupName);

        HGButton object = null;
        if (entry != 0)
            object = new HGButton(entry);

        return object;
    }

    /**
     * HGComboBox creation through CreateGComboBox.
     */
    public HGComboBox createGComboBoxWithGroupName(String groupName) {
        long entry = CreateGComboBox(mNativeObjectPtr, groupName);

        HGComboBox object = null;
        if (entry != 0)
            object = new HGComboBox(entry);

        return object;
    }

    /**
     * HGComponent creation under groupName.
     */
    public HGComponent createGComponentWithGroupName(String groupName) {
        long entry = CreateGComponent(mNativeObjectPtr, groupName);

        HGComponent object = null;
        if (entry != 0)
            object = new HGComponent(entry);

        return object;
    }

    /**
     * HGController creation, null on a 0 handle.
     */
    public HGController createGControllerWithGroupName(String groupName) {
        long entry = CreateGController(mNativeObjectPtr, groupName);

        HGController object = null;
        if (entry != 0)
            object = new HGController(entry);

        return object;
    }

    /**
     * HGGraph creation through CreateGGraph.
     */
    public HGGraph createGGraphWithGroupName(String groupName) {
        long entry = CreateGGraph(mNativeObjectPtr, groupName);

        HGGraph object = null;
        if (entry != 0)
            object = new HGGraph(entry);

        return object;
    }

    /**
     * HGGroup creation; the group name here is the argument to native, not the object's type.
     */
    public HGGroup createGGroupWithGroupName(String groupName) {
        long entry = CreateGGroup(mNativeObjectPtr, groupName);

        HGGroup object = null;
        if (entry != 0)
            object = new HGGroup(entry);

        return object;
    }

    /**
     * HGImage creation through CreateGImage.
     */
    public HGImage createGImageWithGroupName(String groupName) {
        long entry = CreateGImage(mNativeObjectPtr, groupName);

        HGImage object = null;
        if (entry != 0)
            object = new HGImage(entry);

        return object;
    }

    /**
     * HGLabel creation, separate from HLabel and HUILabel creation.
     */
    public HGLabel createGLabelWithGroupName(String groupName) {
        long entry = CreateGLabel(mNativeObjectPtr, groupName);

        HGLabel object = null;
        if (entry != 0)
            object = new HGLabel(entry);

        return object;
    }

    /**
     * HGList creation with the standard contract.
     */
    public HGList createGListWithGroupName(String groupName) {
        long entry = CreateGList(mNativeObjectPtr, groupName);

        HGList object = null;
        if (entry != 0)
            object = new HGList(entry);

        return object;
    }

    /**
     * HGLoader3D creation; createGLoaderWithGroupName on the next method calls CreateGLoader
     * instead.
     */
    public HGLoader3D createGLoader3DWithGroupName(String groupName) {
        long entry = CreateGLoader3D(mNativeObjectPtr, groupName);

        HGLoader3D object = null;
        if (entry != 0)
            object = new HGLoader3D(entry);

        return object;
    }

    /**
     * HGLoader creation through CreateGLoader.
     */
    public HGLoader createGLoaderWithGroupName(String groupName) {
        long entry = CreateGLoader(mNativeObjectPtr, groupName);

        HGLoader object = null;
        if (entry != 0)
            object = new HGLoader(entry);

        return object;
    }

    /**
     * HGMovieClip creation under groupName.
     */
    public HGMovieClip createGMovieClipWithGroupName(String groupName) {
        long entry = CreateGMovieClip(mNativeObjectPtr, groupName);

        HGMovieClip object = null;
        if (entry != 0)
            object = new HGMovieClip(entry);

        return object;
    }

    /**
     * HGObject creation through CreateGObject.
     */
    public HGObject createGObjectWithGroupName(String groupName) {
        long entry = CreateGObject(mNativeObjectPtr, groupName);

        HGObject object = null;
        if (entry != 0)
            object = new HGObject(entry);

        return object;
    }

    /**
     * HGProgressBar creation, null on a 0 handle.
     */
    public HGProgressBar createGProgressBarWithGroupName(String groupName) {
        long entry = CreateGProgressBar(mNativeObjectPtr, groupName);

        HGProgressBar object = null;
        if (entry != 0)
            object = new HGProgressBar(entry);

        return object;
    }

    /**
     * HGRichTextField creation through CreateGRichTextField.
     */
    public HGRichTextField createGRichTextFieldWithGroupName(String groupName) {
        long entry = CreateGRichTextField(mNativeObjectPtr, groupName);

        HGRichTextField object = null;
        if (entry != 0)
            object = new HGRichTextField(entry);

        return object;
    }

    /**
     * HGRoot creation; each call asks native for another object.
     */
    public HGRoot createGRootWithGroupName(String groupName) {
        long entry = CreateGRoot(mNativeObjectPtr, groupName);

        HGRoot object = null;
        if (entry != 0)
            object = new HGRoot(entry);

        return object;
    }

    /**
     * HGSlider creation, separate from HSlider and HUISlider.
     */
    public HGSlider createGSliderWithGroupName(String groupName) {
        long entry = CreateGSlider(mNativeObjectPtr, groupName);

        HGSlider object = null;
        if (entry != 0)
            object = new HGSlider(entry);

        return object;
    }

    /**
     * HGTextField creation through CreateGTextField.
     */
    public HGTextField createGTextFieldWithGroupName(String groupName) {
        long entry = CreateGTextField(mNativeObjectPtr, groupName);

        HGTextField object = null;
        if (entry != 0)
            object = new HGTextField(entry);

        return object;
    }

    /**
     * From here the parameter is named identiier, but it is still passed unchanged as the group
     * name, and the if/return null form behaves the same as the earlier methods.
     */
    public HGTextInput createGTextInputWithGroupName(String identiier) {
        long ref =  CreateGTextInput(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HGTextInput(ref);
        }
        return null;
    }

    /**
     * HGTree creation; returns null directly when native gives 0.
     */
    public HGTree createGTreeWithGroupName(String identiier) {
        long ref =  CreateGTree(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HGTree(ref);
        }
        return null;
    }

    /**
     * HBKGameObjects creation through CreateGameObjects.
     */
    public HBKGameObjects createGameObjectsWithGroupName(String identiier) {
        long ref =  CreateGameObjects(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HBKGameObjects(ref);
        }
        return null;
    }

    /**
     * Green screen effect creation under the given group name.
     */
    public HBKGreenScreenEffect createGreenScreenEffectWithGroupName(String identiier) {
        long ref =  CreateGreenScreenEffect(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HBKGreenScreenEffect(ref);
        }
        return null;
    }

    /**
     * HHBox creation; createVBoxWithGroupName is its vertical counterpart, with its own native.
     */
    public HHBox createHBoxWithGroupName(String identiier) {
        long ref =  CreateHBox(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HHBox(ref);
        }
        return null;
    }

    /**
     * HBKImageView creation through CreateImageView.
     */
    public HBKImageView createImageViewWithGroupName(String identiier) {
        long ref =  CreateImageView(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HBKImageView(ref);
        }
        return null;
    }

    /**
     * HLabel creation, null on a 0 handle.
     */
    public HLabel createLabelWithGroupName(String identiier) {
        long ref =  CreateLabel(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HLabel(ref);
        }
        return null;
    }

    /**
     * HLayerColor creation; plain, gradient and radial layers each have their own creator.
     */
    public HLayerColor createLayerColorWithGroupName(String identiier) {
        long ref =  CreateLayerColor(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HLayerColor(ref);
        }
        return null;
    }

    /**
     * HLayerGradient creation through CreateLayerGradient.
     */
    public HLayerGradient createLayerGradientWithGroupName(String identiier) {
        long ref =  CreateLayerGradient(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HLayerGradient(ref);
        }
        return null;
    }

    /**
     * HLayerRadialGradient creation under the group name.
     */
    public HLayerRadialGradient createLayerRadialGradientWithGroupName(String identiier) {
        long ref =  CreateLayerRadialGradient(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HLayerRadialGradient(ref);
        }
        return null;
    }

    /**
     * HLayer creation through CreateLayer.
     */
    public HLayer createLayerWithGroupName(String identiier) {
        long ref =  CreateLayer(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HLayer(ref);
        }
        return null;
    }

    /**
     * HLight2D creation; the 3D light comes from createTLightWithGroupName.
     */
    public HLight2D createLight2DWithGroupName(String identiier) {
        long ref =  CreateLight2D(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HLight2D(ref);
        }
        return null;
    }

    /**
     * HListView creation, separate from HGList and HUIListView.
     */
    public HListView createListViewWithGroupName(String identiier) {
        long ref =  CreateListView(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HListView(ref);
        }
        return null;
    }

    /**
     * HLive2dRendererNode creation; createLive2dRendererWithGroupName on the next method returns a
     * different type.
     */
    public HLive2dRendererNode createLive2dRendererNodeWithGroupName(String identiier) {
        long ref =  CreateLive2dRendererNode(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HLive2dRendererNode(ref);
        }
        return null;
    }

    /**
     * HBKLive2dRenderer creation through CreateLive2dRenderer.
     */
    public HBKLive2dRenderer createLive2dRendererWithGroupName(String identiier) {
        long ref =  CreateLive2dRenderer(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HBKLive2dRenderer(ref);
        }
        return null;
    }

    /**
     * HLoadingBar creation with null on failure.
     */
    public HLoadingBar createLoadingBarWithGroupName(String identiier) {
        long ref =  CreateLoadingBar(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HLoadingBar(ref);
        }
        return null;
    }

    /**
     * Makeup effect creation through CreateMakeupEffect.
     */
    public HBKMakeupEffect createMakeupEffectWithGroupName(String identiier) {
        long ref =  CreateMakeupEffect(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HBKMakeupEffect(ref);
        }
        return null;
    }

    /**
     * HBKMediaPlayer creation; createMediaStreamPlayerWithGroupName calls a separate native.
     */
    public HBKMediaPlayer createMediaPlayerWithGroupName(String identiier) {
        long ref =  CreateMediaPlayer(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HBKMediaPlayer(ref);
        }
        return null;
    }

    /**
     * HMediaStreamPlayer creation through CreateMediaStreamPlayer.
     */
    public HMediaStreamPlayer createMediaStreamPlayerWithGroupName(String identiier) {
        long ref =  CreateMediaStreamPlayer(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HMediaStreamPlayer(ref);
        }
        return null;
    }

    /**
     * HNodeCanvas creation under the group name.
     */
    public HNodeCanvas createNodeCanvasWithGroupName(String identiier) {
        long ref =  CreateNodeCanvas(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HNodeCanvas(ref);
        }
        return null;
    }

    /**
     * Others filter effect creation through CreateOthersFilterEffect.
     */
    public HBKOthersFilterEffect createOthersFilterEffectWithGroupName(String identiier) {
        long ref =  CreateOthersFilterEffect(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HBKOthersFilterEffect(ref);
        }
        return null;
    }

    /**
     * HBKPanel creation with the standard contract.
     */
    public HBKPanel createPanelWithGroupName(String identiier) {
        long ref =  CreatePanel(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HBKPanel(ref);
        }
        return null;
    }

    /**
     * HPhysics2DBody creation; the body and joint creators that follow differ only in their native
     * call and wrapper type.
     */
    public HPhysics2DBody createPhysics2DBodyWithGroupName(String identiier) {
        long ref =  CreatePhysics2DBody(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HPhysics2DBody(ref);
        }
        return null;
    }

    /**
     * Distance joint creation through CreatePhysics2DDistanceJoint.
     */
    public HPhysics2DDistanceJoint createPhysics2DDistanceJointWithGroupName(String identiier) {
        long ref =  CreatePhysics2DDistanceJoint(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HPhysics2DDistanceJoint(ref);
        }
        return null;
    }

    /**
     * Dynamic body creation; static and kinematic bodies have their own creators.
     */
    public HPhysics2DDynamicBody createPhysics2DDynamicBodyWithGroupName(String identiier) {
        long ref =  CreatePhysics2DDynamicBody(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HPhysics2DDynamicBody(ref);
        }
        return null;
    }

    /**
     * Physics fixture creation, null on a 0 handle.
     */
    public HPhysics2DFixture createPhysics2DFixtureWithGroupName(String identiier) {
        long ref =  CreatePhysics2DFixture(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HPhysics2DFixture(ref);
        }
        return null;
    }

    /**
     * Friction joint creation through CreatePhysics2DFrictionJoint.
     */
    public HPhysics2DFrictionJoint createPhysics2DFrictionJointWithGroupName(String identiier) {
        long ref =  CreatePhysics2DFrictionJoint(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HPhysics2DFrictionJoint(ref);
        }
        return null;
    }

    /**
     * Gear joint creation under the group name.
     */
    public HPhysics2DGearJoint createPhysics2DGearJointWithGroupName(String identiier) {
        long ref =  CreatePhysics2DGearJoint(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HPhysics2DGearJoint(ref);
        }
        return null;
    }

    /**
     * Generic HPhysics2DJoint creation through CreatePhysics2DJoint.
     */
    public HPhysics2DJoint createPhysics2DJointWithGroupName(String identiier) {
        long ref =  CreatePhysics2DJoint(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HPhysics2DJoint(ref);
        }
        return null;
    }

    /**
     * Kinematic body creation with a fresh wrapper per call.
     */
    public HPhysics2DKinematicBody createPhysics2DKinematicBodyWithGroupName(String identiier) {
        long ref =  CreatePhysics2DKinematicBody(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HPhysics2DKinematicBody(ref);
        }
        return null;
    }

    /**
     * Motor joint creation through CreatePhysics2DMotorJoint.
     */
    public HPhysics2DMotorJoint createPhysics2DMotorJointWithGroupName(String identiier) {
        long ref =  CreatePhysics2DMotorJoint(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HPhysics2DMotorJoint(ref);
        }
        return null;
    }

    /**
     * Mouse joint creation, null on failure.
     */
    public HPhysics2DMouseJoint createPhysics2DMouseJointWithGroupName(String identiier) {
        long ref =  CreatePhysics2DMouseJoint(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HPhysics2DMouseJoint(ref);
        }
        return null;
    }

    /**
     * Prismatic joint creation through CreatePhysics2DPrismaticJoint.
     */
    public HPhysics2DPrismaticJoint createPhysics2DPrismaticJointWithGroupName(String identiier) {
        long ref =  CreatePhysics2DPrismaticJoint(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HPhysics2DPrismaticJoint(ref);
        }
        return null;
    }

    /**
     * Pulley joint creation under the group name.
     */
    public HPhysics2DPulleyJoint createPhysics2DPulleyJointWithGroupName(String identiier) {
        long ref =  CreatePhysics2DPulleyJoint(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HPhysics2DPulleyJoint(ref);
        }
        return null;
    }

    /**
     * Revolute joint creation through CreatePhysics2DRevoluteJoint.
     */
    public HPhysics2DRevoluteJoint createPhysics2DRevoluteJointWithGroupName(String identiier) {
        long ref =  CreatePhysics2DRevoluteJoint(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HPhysics2DRevoluteJoint(ref);
        }
        return null;
    }

    /**
     * Static body creation with the standard contract.
     */
    public HPhysics2DStaticBody createPhysics2DStaticBodyWithGroupName(String identiier) {
        long ref =  CreatePhysics2DStaticBody(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HPhysics2DStaticBody(ref);
        }
        return null;
    }

    /**
     * Weld joint creation through CreatePhysics2DWeldJoint.
     */
    public HPhysics2DWeldJoint createPhysics2DWeldJointWithGroupName(String identiier) {
        long ref =  CreatePhysics2DWeldJoint(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HPhysics2DWeldJoint(ref);
        }
        return null;
    }

    /**
     * Wheel joint creation, the last physics 2D creator.
     */
    public HPhysics2DWheelJoint createPhysics2DWheelJointWithGroupName(String identiier) {
        long ref =  CreatePhysics2DWheelJoint(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HPhysics2DWheelJoint(ref);
        }
        return null;
    }

    /**
     * HProgressTimer creation through CreateProgressTimer.
     */
    public HProgressTimer createProgressTimerWithGroupName(String identiier) {
        long ref =  CreateProgressTimer(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HProgressTimer(ref);
        }
        return null;
    }

    /**
     * HRadioButtonGroup creation; individual buttons come from createRadioButtonWithGroupName.
     */
    public HRadioButtonGroup createRadioButtonGroupWithGroupName(String identiier) {
        long ref =  CreateRadioButtonGroup(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HRadioButtonGroup(ref);
        }
        return null;
    }

    /**
     * HRadioButton creation through CreateRadioButton.
     */
    public HRadioButton createRadioButtonWithGroupName(String identiier) {
        long ref =  CreateRadioButton(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HRadioButton(ref);
        }
        return null;
    }

    /**
     * Recycler view cell creation; the view, cell and data source each have their own creator.
     */
    public HRecyclerViewCell createRecyclerViewCellWithGroupName(String identiier) {
        long ref =  CreateRecyclerViewCell(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HRecyclerViewCell(ref);
        }
        return null;
    }

    /**
     * Recycler view data source creation through CreateRecyclerViewDataSource.
     */
    public HRecyclerViewDataSource createRecyclerViewDataSourceWithGroupName(String identiier) {
        long ref =  CreateRecyclerViewDataSource(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HRecyclerViewDataSource(ref);
        }
        return null;
    }

    /**
     * HRecyclerView creation, null on a 0 handle.
     */
    public HRecyclerView createRecyclerViewWithGroupName(String identiier) {
        long ref =  CreateRecyclerView(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HRecyclerView(ref);
        }
        return null;
    }

    /**
     * HRelativeBox creation through CreateRelativeBox.
     */
    public HRelativeBox createRelativeBoxWithGroupName(String identiier) {
        long ref =  CreateRelativeBox(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HRelativeBox(ref);
        }
        return null;
    }

    /**
     * HRenderTargetNode creation under the group name.
     */
    public HRenderTargetNode createRenderTargetNodeWithGroupName(String identiier) {
        long ref =  CreateRenderTargetNode(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HRenderTargetNode(ref);
        }
        return null;
    }

    /**
     * Rhythm effect filter creation; setDrumBeatStrengths is the separate setter that sends a
     * float array to native.
     */
    public HBKRhythmEffectFilter createRhythmEffectFilterWithGroupName(String identiier) {
        long ref =  CreateRhythmEffectFilter(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HBKRhythmEffectFilter(ref);
        }
        return null;
    }

    /**
     * HRichText creation through CreateRichText.
     */
    public HRichText createRichTextWithGroupName(String identiier) {
        long ref =  CreateRichText(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HRichText(ref);
        }
        return null;
    }

    /**
     * SVGA player wrapper creation with the standard contract.
     */
    public HBKSVGAPlayerWrapper createSVGAPlayerWrapperWithGroupName(String identiier) {
        long ref =  CreateSVGAPlayerWrapper(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HBKSVGAPlayerWrapper(ref);
        }
        return null;
    }

    /**
     * HScale9Sprite creation through CreateScale9Sprite.
     */
    public HScale9Sprite createScale9SpriteWithGroupName(String identiier) {
        long ref =  CreateScale9Sprite(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HScale9Sprite(ref);
        }
        return null;
    }

    /**
     * Scene AR effect creation, null when native gives 0.
     */
    public HBKSceneAREffect createSceneAREffectWithGroupName(String identiier) {
        long ref =  CreateSceneAREffect(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HBKSceneAREffect(ref);
        }
        return null;
    }

    /**
     * Scene renderable generator creation through CreateSceneRenderableGenerator.
     */
    public HBKSceneRenderableGenerator createSceneRenderableGeneratorWithGroupName(String identiier) {
        long ref =  CreateSceneRenderableGenerator(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HBKSceneRenderableGenerator(ref);
        }
        return null;
    }

    /**
     * HScene creation, separate from the T-prefixed HTScene from createTSceneWithGroupName.
     */
    public HScene createSceneWithGroupName(String identiier) {
        long ref =  CreateScene(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HScene(ref);
        }
        return null;
    }

    /**
     * HScrollViewBar creation through CreateScrollViewBar.
     */
    public HScrollViewBar createScrollViewBarWithGroupName(String identiier) {
        long ref =  CreateScrollViewBar(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HScrollViewBar(ref);
        }
        return null;
    }

    /**
     * HBKScrollView creation; createUIScrollViewWithGroupName returns a different type.
     */
    public HBKScrollView createScrollViewWithGroupName(String identiier) {
        long ref =  CreateScrollView(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HBKScrollView(ref);
        }
        return null;
    }

    /**
     * Segment effect creation through CreateSegmentEffect.
     */
    public HBKSegmentEffect createSegmentEffectWithGroupName(String identiier) {
        long ref =  CreateSegmentEffect(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HBKSegmentEffect(ref);
        }
        return null;
    }

    /**
     * Sequence frame animation player creation under the group name.
     */
    public HSequenceFrameAnimationPlayer createSequenceFrameAnimationPlayerWithGroupName(String identiier) {
        long ref =  CreateSequenceFrameAnimationPlayer(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HSequenceFrameAnimationPlayer(ref);
        }
        return null;
    }

    /**
     * Shadow texture makeup item creation with null on failure.
     */
    public HBKShadowTextureMakeupItem createShadowTextureMakeupItemWithGroupName(String identiier) {
        long ref =  CreateShadowTextureMakeupItem(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HBKShadowTextureMakeupItem(ref);
        }
        return null;
    }

    /**
     * Simple game effect creation through CreateSimpleGameEffect.
     */
    public HBKSimpleGameEffect createSimpleGameEffectWithGroupName(String identiier) {
        long ref =  CreateSimpleGameEffect(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HBKSimpleGameEffect(ref);
        }
        return null;
    }

    /**
     * HSkeletonSprite creation; createSkeletonWithGroupName on the next method is its own native.
     */
    public HSkeletonSprite createSkeletonSpriteWithGroupName(String identiier) {
        long ref =  CreateSkeletonSprite(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HSkeletonSprite(ref);
        }
        return null;
    }

    /**
     * HSkeleton creation through CreateSkeleton.
     */
    public HSkeleton createSkeletonWithGroupName(String identiier) {
        long ref =  CreateSkeleton(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HSkeleton(ref);
        }
        return null;
    }

    /**
     * Skin grind render effect creation, null on a 0 handle.
     */
    public HBKSkinGrindRenderEffect createSkinGrindRenderEffectWithGroupName(String identiier) {
        long ref =  CreateSkinGrindRenderEffect(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HBKSkinGrindRenderEffect(ref);
        }
        return null;
    }

    /**
     * Skin white wrap effect creation through CreateSkinWhiteWrapEffect.
     */
    public HBKSkinWhiteWrapEffect createSkinWhiteWrapEffectWithGroupName(String identiier) {
        long ref =  CreateSkinWhiteWrapEffect(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HBKSkinWhiteWrapEffect(ref);
        }
        return null;
    }

    /**
     * HSlider creation, distinct from HGSlider and HUISlider.
     */
    public HSlider createSliderWithGroupName(String identiier) {
        long ref =  CreateSlider(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HSlider(ref);
        }
        return null;
    }

    /**
     * Special filter effect creation through CreateSpecialFilterEffect.
     */
    public HBKSpecialFilterEffect createSpecialFilterEffectWithGroupName(String identiier) {
        long ref =  CreateSpecialFilterEffect(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HBKSpecialFilterEffect(ref);
        }
        return null;
    }

    /**
     * Split screen effect creation under the group name.
     */
    public HBKSplitScreenEffect createSplitScreenEffectWithGroupName(String identiier) {
        long ref =  CreateSplitScreenEffect(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HBKSplitScreenEffect(ref);
        }
        return null;
    }

    /**
     * HSpriteBatchNode creation; plain sprites come from createSpriteWithGroupName.
     */
    public HSpriteBatchNode createSpriteBatchNodeWithGroupName(String identiier) {
        long ref =  CreateSpriteBatchNode(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HSpriteBatchNode(ref);
        }
        return null;
    }

    /**
     * HSprite creation through CreateSprite.
     */
    public HSprite createSpriteWithGroupName(String identiier) {
        long ref =  CreateSprite(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HSprite(ref);
        }
        return null;
    }

    /**
     * HT3DTextRenderer creation; the T-prefixed creators that follow share the handle-or-null
     * rule.
     */
    public HT3DTextRenderer createT3DTextRendererWithGroupName(String identiier) {
        long ref =  CreateT3DTextRenderer(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HT3DTextRenderer(ref);
        }
        return null;
    }

    /**
     * HTAnimationClip creation through CreateTAnimationClip.
     */
    public HTAnimationClip createTAnimationClipWithGroupName(String identiier) {
        long ref =  CreateTAnimationClip(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HTAnimationClip(ref);
        }
        return null;
    }

    /**
     * HTAnimatorController creation under the group name.
     */
    public HTAnimatorController createTAnimatorControllerWithGroupName(String identiier) {
        long ref =  CreateTAnimatorController(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HTAnimatorController(ref);
        }
        return null;
    }

    /**
     * Animator state machine creation through CreateTAnimatorStateMachine.
     */
    public HTAnimatorStateMachine createTAnimatorStateMachineWithGroupName(String identiier) {
        long ref =  CreateTAnimatorStateMachine(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HTAnimatorStateMachine(ref);
        }
        return null;
    }

    /**
     * Animator state transition creation, null on failure.
     */
    public HTAnimatorStateTransition createTAnimatorStateTransitionWithGroupName(String identiier) {
        long ref =  CreateTAnimatorStateTransition(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HTAnimatorStateTransition(ref);
        }
        return null;
    }

    /**
     * HTAnimatorState creation through CreateTAnimatorState.
     */
    public HTAnimatorState createTAnimatorStateWithGroupName(String identiier) {
        long ref =  CreateTAnimatorState(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HTAnimatorState(ref);
        }
        return null;
    }

    /**
     * HTAnimator creation with a fresh wrapper per call.
     */
    public HTAnimator createTAnimatorWithGroupName(String identiier) {
        long ref =  CreateTAnimator(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HTAnimator(ref);
        }
        return null;
    }

    /**
     * HTAssetImporter creation through CreateTAssetImporter.
     */
    public HTAssetImporter createTAssetImporterWithGroupName(String identiier) {
        long ref =  CreateTAssetImporter(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HTAssetImporter(ref);
        }
        return null;
    }

    /**
     * Box collider creation; sphere, capsule and mesh colliders each have their own creator.
     */
    public HTBoxCollider createTBoxColliderWithGroupName(String identiier) {
        long ref =  CreateTBoxCollider(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HTBoxCollider(ref);
        }
        return null;
    }

    /**
     * HTCamera creation through CreateTCamera.
     */
    public HTCamera createTCameraWithGroupName(String identiier) {
        long ref =  CreateTCamera(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HTCamera(ref);
        }
        return null;
    }

    /**
     * Capsule bone collider creation, separate from the plain capsule collider on the next method.
     */
    public HTCapsuleBoneCollider createTCapsuleBoneColliderWithGroupName(String identiier) {
        long ref =  CreateTCapsuleBoneCollider(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HTCapsuleBoneCollider(ref);
        }
        return null;
    }

    /**
     * Capsule collider creation through CreateTCapsuleCollider.
     */
    public HTCapsuleCollider createTCapsuleColliderWithGroupName(String identiier) {
        long ref =  CreateTCapsuleCollider(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HTCapsuleCollider(ref);
        }
        return null;
    }

    /**
     * HTCommandBuffer creation under the group name.
     */
    public HTCommandBuffer createTCommandBufferWithGroupName(String identiier) {
        long ref =  CreateTCommandBuffer(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HTCommandBuffer(ref);
        }
        return null;
    }

    /**
     * HTComponent creation through CreateTComponent.
     */
    public HTComponent createTComponentWithGroupName(String identiier) {
        long ref =  CreateTComponent(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HTComponent(ref);
        }
        return null;
    }

    /**
     * HTEngine3D creation with null on a 0 handle.
     */
    public HTEngine3D createTEngine3DWithGroupName(String identiier) {
        long ref =  CreateTEngine3D(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HTEngine3D(ref);
        }
        return null;
    }

    /**
     * 3D face tracker creation through CreateTFace3DTracker; createTFaceTrackerWithGroupName calls
     * another native.
     */
    public HTFace3DTracker createTFace3DTrackerWithGroupName(String identiier) {
        long ref =  CreateTFace3DTracker(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HTFace3DTracker(ref);
        }
        return null;
    }

    /**
     * Face mesh renderer creation through CreateTFaceMeshRenderer.
     */
    public HTFaceMeshRenderer createTFaceMeshRendererWithGroupName(String identiier) {
        long ref =  CreateTFaceMeshRenderer(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HTFaceMeshRenderer(ref);
        }
        return null;
    }

    /**
     * HTFaceTracker creation under the group name.
     */
    public HTFaceTracker createTFaceTrackerWithGroupName(String identiier) {
        long ref =  CreateTFaceTracker(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HTFaceTracker(ref);
        }
        return null;
    }

    /**
     * Frame animation texture creation through CreateTFrameAnimationTexture.
     */
    public HTFrameAnimationTexture createTFrameAnimationTextureWithGroupName(String identiier) {
        long ref =  CreateTFrameAnimationTexture(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HTFrameAnimationTexture(ref);
        }
        return null;
    }

    /**
     * HTLight creation; the 2D light has its own creator, createLight2DWithGroupName.
     */
    public HTLight createTLightWithGroupName(String identiier) {
        long ref =  CreateTLight(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HTLight(ref);
        }
        return null;
    }

    /**
     * HTMXLayer creation through CreateTMXLayer.
     */
    public HTMXLayer createTMXLayerWithGroupName(String identiier) {
        long ref =  CreateTMXLayer(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HTMXLayer(ref);
        }
        return null;
    }

    /**
     * HTMXTiledMap creation with the standard contract.
     */
    public HTMXTiledMap createTMXTiledMapWithGroupName(String identiier) {
        long ref =  CreateTMXTiledMap(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HTMXTiledMap(ref);
        }
        return null;
    }

    /**
     * HTMaterial creation; physics materials come from createTPhysicMaterialWithGroupName.
     */
    public HTMaterial createTMaterialWithGroupName(String identiier) {
        long ref =  CreateTMaterial(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HTMaterial(ref);
        }
        return null;
    }

    /**
     * Mesh collider creation through CreateTMeshCollider.
     */
    public HTMeshCollider createTMeshColliderWithGroupName(String identiier) {
        long ref =  CreateTMeshCollider(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HTMeshCollider(ref);
        }
        return null;
    }

    /**
     * Mesh renderer creation, separate from skinned mesh and face mesh renderers.
     */
    public HTMeshRenderer createTMeshRendererWithGroupName(String identiier) {
        long ref =  CreateTMeshRenderer(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HTMeshRenderer(ref);
        }
        return null;
    }

    /**
     * HTMesh creation through CreateTMesh.
     */
    public HTMesh createTMeshWithGroupName(String identiier) {
        long ref =  CreateTMesh(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HTMesh(ref);
        }
        return null;
    }

    /**
     * Model importer creation under the group name.
     */
    public HTModelImporter createTModelImporterWithGroupName(String identiier) {
        long ref =  CreateTModelImporter(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HTModelImporter(ref);
        }
        return null;
    }

    /**
     * HTModel creation through CreateTModel.
     */
    public HTModel createTModelWithGroupName(String identiier) {
        long ref =  CreateTModel(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HTModel(ref);
        }
        return null;
    }

    /**
     * HTObject creation, null when native gives 0.
     */
    public HTObject createTObjectWithGroupName(String identiier) {
        long ref =  CreateTObject(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HTObject(ref);
        }
        return null;
    }

    /**
     * Particle system creation through CreateTParticleSystem.
     */
    public HTParticleSystem createTParticleSystemWithGroupName(String identiier) {
        long ref =  CreateTParticleSystem(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HTParticleSystem(ref);
        }
        return null;
    }

    /**
     * Physics material creation with a fresh wrapper per call.
     */
    public HTPhysicMaterial createTPhysicMaterialWithGroupName(String identiier) {
        long ref =  CreateTPhysicMaterial(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HTPhysicMaterial(ref);
        }
        return null;
    }

    /**
     * The same null-on-0 rule as the earlier creators, written as a conditional expression.
     */
    public HTPhysicRigidbody createTPhysicRigidbodyWithGroupName(String groupName) {
        long ret = CreateTPhysicRigidbody(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HTPhysicRigidbody(ret) : null;
    }
    /**
     * Physics bone collider creation through CreateTPhysicsBoneCollider.
     */
    public HTPhysicsBoneCollider createTPhysicsBoneColliderWithGroupName(String groupName) {
        long ret = CreateTPhysicsBoneCollider(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HTPhysicsBoneCollider(ret) : null;
    }
    /**
     * HTPhysicsBones creation under the group name.
     */
    public HTPhysicsBones createTPhysicsBonesWithGroupName(String groupName) {
        long ret = CreateTPhysicsBones(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HTPhysicsBones(ret) : null;
    }
    /**
     * Generic physics collider creation through CreateTPhysicsCollider.
     */
    public HTPhysicsCollider createTPhysicsColliderWithGroupName(String groupName) {
        long ret = CreateTPhysicsCollider(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HTPhysicsCollider(ret) : null;
    }

    /**
     * Post-process object creation with the standard contract.
     */
    public HTPostProcess createTPostProcessWithGroupName(String groupName) {
        long ret = CreateTPostProcess(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HTPostProcess(ret) : null;
    }

    /**
     * HTRectTransform creation; plain transforms come from createTTransformWithGroupName.
     */
    public HTRectTransform createTRectTransformWithGroupName(String groupName) {
        long ret = CreateTRectTransform(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HTRectTransform(ret) : null;
    }

    /**
     * Render texture creation through CreateTRenderTexture.
     */
    public HTRenderTexture createTRenderTextureWithGroupName(String groupName) {
        long ret = CreateTRenderTexture(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HTRenderTexture(ret) : null;
    }

    /**
     * HTRenderer creation, null on a 0 handle.
     */
    public HTRenderer createTRendererWithGroupName(String groupName) {
        long ret = CreateTRenderer(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HTRenderer(ret) : null;
    }

    /**
     * HTSceneNode creation through CreateTSceneNode.
     */
    public HTSceneNode createTSceneNodeWithGroupName(String groupName) {
        long ret = CreateTSceneNode(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HTSceneNode(ret) : null;
    }
    /**
     * HTScene creation; createSceneWithGroupName returns the separate HScene type.
     */
    public HTScene createTSceneWithGroupName(String groupName) {
        long ret = CreateTScene(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HTScene(ret) : null;
    }
    /**
     * HTShader creation through CreateTShader.
     */
    public HTShader createTShaderWithGroupName(String groupName) {
        long ret = CreateTShader(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HTShader(ret) : null;
    }
    /**
     * Skinned mesh renderer creation with null on failure.
     */
    public HTSkinnedMeshRenderer createTSkinnedMeshRendererWithGroupName(String groupName) {
        long ret = CreateTSkinnedMeshRenderer(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HTSkinnedMeshRenderer(ret) : null;
    }
    /**
     * Sphere bone collider creation through CreateTSphereBoneCollider.
     */
    public HTSphereBoneCollider createTSphereBoneColliderWithGroupName(String groupName) {
        long ret = CreateTSphereBoneCollider(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HTSphereBoneCollider(ret) : null;
    }
    /**
     * Sphere collider creation under the group name.
     */
    public HTSphereCollider createTSphereColliderWithGroupName(String groupName) {
        long ret = CreateTSphereCollider(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HTSphereCollider(ret) : null;
    }
    /**
     * Sprite renderer creation through CreateTSpriteRenderer.
     */
    public HTSpriteRenderer createTSpriteRendererWithGroupName(String groupName) {
        long ret = CreateTSpriteRenderer(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HTSpriteRenderer(ret) : null;
    }
    /**
     * Sticker animation component creation with the standard contract.
     */
    public HTStickerAnimationComponent createTStickerAnimationComponentWithGroupName(String groupName) {
        long ret = CreateTStickerAnimationComponent(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HTStickerAnimationComponent(ret) : null;
    }
    /**
     * HTTexture creation through CreateTTexture.
     */
    public HTTexture createTTextureWithGroupName(String groupName) {
        long ret = CreateTTexture(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HTTexture(ret) : null;
    }
    /**
     * HTTransform creation, null on a 0 handle.
     */
    public HTTransform createTTransformWithGroupName(String groupName) {
        long ret = CreateTTransform(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HTTransform(ret) : null;
    }
    /**
     * HBKTextBox creation through CreateTextBox.
     */
    public HBKTextBox createTextBoxWithGroupName(String groupName) {
        long ret = CreateTextBox(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HBKTextBox(ret) : null;
    }
    /**
     * HTextField creation, separate from HGTextField.
     */
    public HTextField createTextFieldWithGroupName(String groupName) {
        long ret = CreateTextField(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HTextField(ret) : null;
    }
    /**
     * HText creation through CreateText.
     */
    public HText createTextWithGroupName(String groupName) {
        long ret = CreateText(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HText(ret) : null;
    }
    /**
     * HTexture3DEffect creation under the group name.
     */
    public HTexture3DEffect createTexture3DEffectWithGroupName(String groupName) {
        long ret = CreateTexture3DEffect(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HTexture3DEffect(ret) : null;
    }
    /**
     * Tile map atlas creation through CreateTileMapAtlas.
     */
    public HTileMapAtlas createTileMapAtlasWithGroupName(String groupName) {
        long ret = CreateTileMapAtlas(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HTileMapAtlas(ret) : null;
    }
    /**
     * HTimer creation with a fresh wrapper per call.
     */
    public HTimer createTimerWithGroupName(String groupName) {
        long ret = CreateTimer(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HTimer(ret) : null;
    }
    /**
     * HTransition creation through CreateTransition.
     */
    public HTransition createTransitionWithGroupName(String groupName) {
        long ret = CreateTransition(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HTransition(ret) : null;
    }
    /**
     * HUIBaseLayout creation; the UI-prefixed creators that follow share the handle-or-null rule.
     */
    public HUIBaseLayout createUIBaseLayoutWithGroupName(String groupName) {
        long ret = CreateUIBaseLayout(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HUIBaseLayout(ret) : null;
    }
    /**
     * HUIButton creation through CreateUIButton.
     */
    public HUIButton createUIButtonWithGroupName(String groupName) {
        long ret = CreateUIButton(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HUIButton(ret) : null;
    }
    /**
     * HUICheckBox creation under the group name.
     */
    public HUICheckBox createUICheckBoxWithGroupName(String groupName) {
        long ret = CreateUICheckBox(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HUICheckBox(ret) : null;
    }
    /**
     * HUICombo creation through CreateUICombo.
     */
    public HUICombo createUIComboWithGroupName(String groupName) {
        long ret = CreateUICombo(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HUICombo(ret) : null;
    }
    /**
     * HUIElement creation, null when native gives 0.
     */
    public HUIElement createUIElementWithGroupName(String groupName) {
        long ret = CreateUIElement(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HUIElement(ret) : null;
    }
    /**
     * UI event dispatcher creation through CreateUIEventDispatcher.
     */
    public HUIEventDispatcher createUIEventDispatcherWithGroupName(String groupName) {
        long ret = CreateUIEventDispatcher(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HUIEventDispatcher(ret) : null;
    }
    /**
     * HUIImage creation with the standard contract.
     */
    public HUIImage createUIImageWithGroupName(String groupName) {
        long ret = CreateUIImage(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HUIImage(ret) : null;
    }
    /**
     * HUILabel creation through CreateUILabel.
     */
    public HUILabel createUILabelWithGroupName(String groupName) {
        long ret = CreateUILabel(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HUILabel(ret) : null;
    }
    /**
     * HUILayer creation, separate from HLayer.
     */
    public HUILayer createUILayerWithGroupName(String groupName) {
        long ret = CreateUILayer(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HUILayer(ret) : null;
    }
    /**
     * HUILayout creation through CreateUILayout.
     */
    public HUILayout createUILayoutWithGroupName(String groupName) {
        long ret = CreateUILayout(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HUILayout(ret) : null;
    }
    /**
     * Linear layout creation; relative layouts come from createUIRelativeLayoutWithGroupName.
     */
    public HUILinearLayout createUILinearLayoutWithGroupName(String groupName) {
        long ret = CreateUILinearLayout(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HUILinearLayout(ret) : null;
    }
    /**
     * UI list view cell creation through CreateUIListViewCell.
     */
    public HUIListViewCell createUIListViewCellWithGroupName(String groupName) {
        long ret = CreateUIListViewCell(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HUIListViewCell(ret) : null;
    }
    /**
     * HUIListView creation under the group name.
     */
    public HUIListView createUIListViewWithGroupName(String groupName) {
        long ret = CreateUIListView(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HUIListView(ret) : null;
    }
    /**
     * HUIMask creation through CreateUIMask.
     */
    public HUIMask createUIMaskWithGroupName(String groupName) {
        long ret = CreateUIMask(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HUIMask(ret) : null;
    }
    /**
     * HUIPopup creation, null on a 0 handle.
     */
    public HUIPopup createUIPopupWithGroupName(String groupName) {
        long ret = CreateUIPopup(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HUIPopup(ret) : null;
    }
    /**
     * UI radio button group creation through CreateUIRadioButtonGroup.
     */
    public HUIRadioButtonGroup createUIRadioButtonGroupWithGroupName(String groupName) {
        long ret = CreateUIRadioButtonGroup(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HUIRadioButtonGroup(ret) : null;
    }
    /**
     * HUIRadioButton creation with a fresh wrapper per call.
     */
    public HUIRadioButton createUIRadioButtonWithGroupName(String groupName) {
        long ret = CreateUIRadioButton(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HUIRadioButton(ret) : null;
    }
    /**
     * Relative layout creation through CreateUIRelativeLayout.
     */
    public HUIRelativeLayout createUIRelativeLayoutWithGroupName(String groupName) {
        long ret = CreateUIRelativeLayout(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HUIRelativeLayout(ret) : null;
    }
    /**
     * HUIScrollView creation under the group name.
     */
    public HUIScrollView createUIScrollViewWithGroupName(String groupName) {
        long ret = CreateUIScrollView(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HUIScrollView(ret) : null;
    }
    /**
     * HUIShape creation through CreateUIShape.
     */
    public HUIShape createUIShapeWithGroupName(String groupName) {
        long ret = CreateUIShape(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HUIShape(ret) : null;
    }
    /**
     * HUISlider creation with the standard contract.
     */
    public HUISlider createUISliderWithGroupName(String groupName) {
        long ret = CreateUISlider(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HUISlider(ret) : null;
    }
    /**
     * HVBox creation through CreateVBox.
     */
    public HVBox createVBoxWithGroupName(String groupName) {
        long ret = CreateVBox(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HVBox(ret) : null;
    }
    /**
     * VAP player effect creation, null on failure.
     */
    public HBKVapPlayerEffect createVapPlayerEffectWithGroupName(String groupName) {
        long ret = CreateVapPlayerEffect(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HBKVapPlayerEffect(ret) : null;
    }
    /**
     * Whiten teeth makeup item creation; its native is declared with a parameter named guid, yet
     * it still receives the group name.
     */
    public HBKWhitenTeethMakeupItem createWhitenTeethMakeupItemWithGroupName(String groupName) {
        long ret = CreateWhitenTeethMakeupItem(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HBKWhitenTeethMakeupItem(ret) : null;
    }
    /**
     * HWidget creation through CreateWidget.
     */
    public HWidget createWidgetWithGroupName(String groupName) {
        long ret = CreateWidget(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HWidget(ret) : null;
    }
    /**
     * HWindow creation, the last of the group-name creators.
     */
    public HWindow createWindowWithGroupName(String groupName) {
        long ret = CreateWindow(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HWindow(ret) : null;
    }
    /**
     * Lookup counterpart of createCustomCollectionEffectWithGroupName, using
     * GetCustomCollectionEffectEntryByName and null on 0.
     */
    public HBKCustomCollectionEffect customCollectionEffectWithEntryName(String entryName) {
        long ret = GetCustomCollectionEffectEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HBKCustomCollectionEffect(ret) : null;
    }
    /**
     * Cut face feature effect lookup by entry name.
     */
    public HBKCutFaceFeatureEffect cutFaceFeatureEffectWithEntryName(String entryName) {
        long ret = GetCutFaceFeatureEffectEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HBKCutFaceFeatureEffect(ret) : null;
    }
    /**
     * Forwards the entry name to native. Java wrappers obtained earlier for that entry keep their
     * handle values; nothing in this class clears or tracks them.
     */
    public void destroyEffectEntryByName(String entryName) {
        DestroyEffectEntryByName(mNativeObjectPtr, entryName);
    }
    /**
     * HDirector lookup; the returned wrapper is never cached, so each call builds a new one.
     */
    public HDirector directorWithEntryName(String entryName) {
        long ret = GetDirectorEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HDirector(ret) : null;
    }
    /**
     * Forwards to native; it pairs with enableSilentRenderMode, and no Java state records which
     * mode is active.
     */
    public void disableSilentRenderMode() {
        DisableSilentRenderMode(mNativeObjectPtr);
    }
    /**
     * HDrawNode lookup with the standard null-on-0 rule.
     */
    public HDrawNode drawNodeWithEntryName(String entryName) {
        long ret = GetDrawNodeEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HDrawNode(ret) : null;
    }
    /**
     * HBKEditText lookup through GetEditTextEntryByName.
     */
    public HBKEditText editTextWithEntryName(String entryName) {
        long ret = GetEditTextEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HBKEditText(ret) : null;
    }
    /**
     * Forwards to native with no argument besides the handle; there is no disable counterpart in
     * this class.
     */
    public void enableMultiThreadRender() {
        EnableMultiThreadRender(mNativeObjectPtr);
    }
    /**
     * Turns the mode on in native; disableSilentRenderMode is the matching off switch.
     */
    public void enableSilentRenderMode() {
        EnableSilentRenderMode(mNativeObjectPtr);
    }
  
    /**
     * Forwards serverId unchanged; startRemoteInvocationServer is the call that returns an int
     * from native.
     */
    public void endRemoteInvocationServer(int serverId) {
        EndRemoteInvocationServer(mNativeObjectPtr, serverId);
    }
    /**
     * Exaggerated warp effect lookup; the parameter is named name but is used as an entry name.
     */
    public HBKExaggeratedWarpEffect exaggeratedWarpEffectWithEntryName(String name) {
        long ret = GetExaggeratedWarpEffectEntryByName(mNativeObjectPtr, name);
        return (ret != 0) ? new HBKExaggeratedWarpEffect(ret) : null;
    }

    /**
     * Eye base makeup item lookup with null on 0.
     */
    public HBKEyeBaseMakeupItem eyeBaseMakeupItemWithEntryName(String entryName) {
        long ret = GetEyeBaseMakeupItemEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HBKEyeBaseMakeupItem(ret) : null;
    }
    /**
     * Eye shadows makeup item lookup through GetEyeShadowsMakeupItemEntryByName.
     */
    public HBKEyeShadowsMakeupItem eyeShadowsMakeupItemWithEntryName(String entryName) {
        long ret = GetEyeShadowsMakeupItemEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HBKEyeShadowsMakeupItem(ret) : null;
    }

    /**
     * HFUIContainer lookup; each FUI type has its own native getter.
     */
    public HFUIContainer fUIContainerWithEntryName(String entryName) {
        long ret = GetFUIContainerEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HFUIContainer(ret) : null;
    }
    /**
     * HFUIInnerContainer lookup with the standard contract.
     */
    public HFUIInnerContainer fUIInnerContainerWithEntryName(String entryName) {
        long ret = GetFUIInnerContainerEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HFUIInnerContainer(ret) : null;
    }
    /**
     * HFUIRichText lookup through GetFUIRichTextEntryByName.
     */
    public HFUIRichText fUIRichTextWithEntryName(String entryName) {
        long ret = GetFUIRichTextEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HFUIRichText(ret) : null;
    }

    /**
     * Face beautify wrap effect lookup, null on 0.
     */
    public HBKFaceBeautifyWrapEffect faceBeautifyWrapEffectWithEntryName(String entryName) {
        long ret = GetFaceBeautifyWrapEffectEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HBKFaceBeautifyWrapEffect(ret) : null;
    }
    /**
     * Face blending effect lookup by entry name.
     */
    public HBKFaceBlendingEffect faceBlendingEffectWithEntryName(String entryName) {
        long ret = GetFaceBlendingEffectEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HBKFaceBlendingEffect(ret) : null;
    }

    /**
     * HBKFaceMeshEffect lookup, distinct from bK3DFaceMeshEffectWithEntryName.
     */
    public HBKFaceMeshEffect faceMeshEffectWithEntryName(String entryName) {
        long ret = GetFaceMeshEffectEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HBKFaceMeshEffect(ret) : null;
    }

    /**
     * Face sticker wrapper lookup through GetFaceStickerWrapperEntryByName.
     */
    public HBKFaceStickerWrapper faceStickerWrapperWithEntryName(String entryName) {
        long ret = GetFaceStickerWrapperEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HBKFaceStickerWrapper(ret) : null;
    }


    /**
     * Face warp effect lookup with a fresh wrapper per call.
     */
    public HBKFaceWarpEffect faceWarpEffectWithEntryName(String entryName) {
        long ret = GetFaceWarpEffectEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HBKFaceWarpEffect(ret) : null;
    }
    /**
     * Free-moveable sticker effect lookup, null on 0.
     */
    public HBKFreeMoveableStickerEffect freeMoveableStickerEffectWithEntryName(String entryName) {
        long ret = GetFreeMoveableStickerEffectEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HBKFreeMoveableStickerEffect(ret) : null;
    }

    /**
     * HGButton lookup; the G-prefixed lookups that follow share this pattern.
     */
    public HGButton gButtonWithEntryName(String entryName) {
        long ret = GetGButtonEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HGButton(ret) : null;
    }
    /**
     * HGComboBox lookup through GetGComboBoxEntryByName.
     */
    public HGComboBox gComboBoxWithEntryName(String entryName) {
        long ret = GetGComboBoxEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HGComboBox(ret) : null;
    }

    /**
     * HGComponent lookup by entry name.
     */
    public HGComponent gComponentWithEntryName(String entryName) {
        long ret = GetGComponentEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HGComponent(ret) : null;
    }

    /**
     * HGController lookup with null on 0.
     */
    public HGController gControllerWithEntryName(String entryName) {
        long ret = GetGControllerEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HGController(ret) : null;
    }

    /**
     * HGGraph lookup through GetGGraphEntryByName.
     */
    public HGGraph gGraphWithEntryName(String entryName) {
        long ret = GetGGraphEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HGGraph(ret) : null;
    }
    /**
     * HGGroup lookup; the argument is an entry name, unlike the group name in
     * createGGroupWithGroupName.
     */
    public HGGroup gGroupWithEntryName(String entryName) {
        long ret = GetGGroupEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HGGroup(ret) : null;
    }

    /**
     * HGImage lookup with the standard contract.
     */
    public HGImage gImageWithEntryName(String entryName) {
        long ret = GetGImageEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HGImage(ret) : null;
    }

    /**
     * HGLabel lookup through GetGLabelEntryByName.
     */
    public HGLabel gLabelWithEntryName(String entryName) {
        long ret = GetGLabelEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HGLabel(ret) : null;
    }
    /**
     * HGList lookup by entry name.
     */
    public HGList gListWithEntryName(String entryName) {
        long ret = GetGListEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HGList(ret) : null;
    }
    /**
     * HGLoader3D lookup, separate from gLoaderWithEntryName.
     */
    public HGLoader3D gLoader3DWithEntryName(String entryName) {
        long ret = GetGLoader3DEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HGLoader3D(ret) : null;
    }
    /**
     * HGLoader lookup through GetGLoaderEntryByName.
     */
    public HGLoader gLoaderWithEntryName(String entryName) {
        long ret = GetGLoaderEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HGLoader(ret) : null;
    }

    /**
     * HGMovieClip lookup, null on 0.
     */
    public HGMovieClip gMovieClipWithEntryName(String entryName) {
        long ret = GetGMovieClipEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HGMovieClip(ret) : null;
    }
    /**
     * HGObject lookup by entry name.
     */
    public HGObject gObjectWithEntryName(String entryName) {
        long ret = GetGObjectEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HGObject(ret) : null;
    }
    /**
     * HGProgressBar lookup through GetGProgressBarEntryByName.
     */
    public HGProgressBar gProgressBarWithEntryName(String entryName) {
        long ret = GetGProgressBarEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HGProgressBar(ret) : null;
    }
    /**
     * HGRichTextField lookup with a fresh wrapper per call.
     */
    public HGRichTextField gRichTextFieldWithEntryName(String entryName) {
        long ret = GetGRichTextFieldEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HGRichTextField(ret) : null;
    }
    /**
     * HGRoot lookup by entry name.
     */
    public HGRoot gRootWithEntryName(String entryName) {
        long ret = GetGRootEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HGRoot(ret) : null;
    }
    /**
     * HGSlider lookup through GetGSliderEntryByName.
     */
    public HGSlider gSliderWithEntryName(String entryName) {
        long ret = GetGSliderEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HGSlider(ret) : null;
    }

    /**
     * HGTextField lookup, null on 0.
     */
    public HGTextField gTextFieldWithEntryName(String entryName) {
        long ret = GetGTextFieldEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HGTextField(ret) : null;
    }
    /**
     * HGTextInput lookup through GetGTextInputEntryByName.
     */
    public HGTextInput gTextInputWithEntryName(String entryName) {
        long ret = GetGTextInputEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HGTextInput(ret) : null;
    }

    /**
     * HGTree lookup by entry name.
     */
    public HGTree gTreeWithEntryName(String entryName) {
        long ret = GetGTreeEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HGTree(ret) : null;
    }
    /**
     * HBKGameObjects lookup with the standard contract.
     */
    public HBKGameObjects gameObjectsWithEntryName(String entryName) {
        long ret = GetGameObjectsEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HBKGameObjects(ret) : null;
    }

    /**
     * Returns native's string unchanged; unlike most calls here, no handle is passed.
     */
    public String getSDKVersionName() {
        return GetVersionName();
    }
    /**
     * Returns native's long unchanged; like getSDKVersionName, it passes no handle.
     */
    public long getVersionCode() {
        return GetVersionCode();
    }
    /**
     * Green screen effect lookup, null on 0.
     */
    public HBKGreenScreenEffect greenScreenEffectWithEntryName(String entryName) {
        long ret = GetGreenScreenEffectEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HBKGreenScreenEffect(ret) : null;
    }

    /**
     * HHBox lookup through GetHBoxEntryByName.
     */
    public HHBox hBoxWithEntryName(String entryName) {
        long ret = GetHBoxEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HHBox(ret) : null;
    }
    /**
     * HBKImageView lookup by entry name.
     */
    public HBKImageView imageViewWithEntryName(String entryName) {
        long ret = GetImageViewEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HBKImageView(ret) : null;
    }


    /**
     * HLabel lookup with a fresh wrapper per call.
     */
    public HLabel labelWithEntryName(String entryName) {
        long ret = GetLabelEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HLabel(ret) : null;
    }

    /**
     * HLayerColor lookup through GetLayerColorEntryByName.
     */
    public HLayerColor layerColorWithEntryName(String entryName) {
        long ret = GetLayerColorEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HLayerColor(ret) : null;
    }

    /**
     * HLayerGradient lookup, null on 0.
     */
    public HLayerGradient layerGradientWithEntryName(String entryName) {
        long ret = GetLayerGradientEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HLayerGradient(ret) : null;
    }
    /**
     * HLayerRadialGradient lookup by entry name.
     */
    public HLayerRadialGradient layerRadialGradientWithEntryName(String entryName) {
        long ret = GetLayerRadialGradientEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HLayerRadialGradient(ret) : null;
    }
    /**
     * HLayer lookup through GetLayerEntryByName.
     */
    public HLayer layerWithEntryName(String entryName) {
        long ret = GetLayerEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HLayer(ret) : null;
    }
    /**
     * HLight2D lookup with the standard contract.
     */
    public HLight2D light2DWithEntryName(String entryName) {
        long ret = GetLight2DEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HLight2D(ret) : null;
    }
    /**
     * HListView lookup by entry name.
     */
    public HListView listViewWithEntryName(String entryName) {
        long ret = GetListViewEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HListView(ret) : null;
    }

    /**
     * HLive2dRendererNode lookup, separate from live2dRendererWithEntryName.
     */
    public HLive2dRendererNode live2dRendererNodeWithEntryName(String entryName) {
        long ret = GetLive2dRendererNodeEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HLive2dRendererNode(ret) : null;
    }
    /**
     * HBKLive2dRenderer lookup through GetLive2dRendererEntryByName.
     */
    public HBKLive2dRenderer live2dRendererWithEntryName(String entryName) {
        long ret = GetLive2dRendererEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HBKLive2dRenderer(ret) : null;
    }

    /**
     * HLoadingBar lookup, null on 0.
     */
    public HLoadingBar loadingBarWithEntryName(String entryName) {
        long ret = GetLoadingBarEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HLoadingBar(ret) : null;
    }

  /**
   * Makeup effect lookup; the handle variable is checked against 0 the same way as elsewhere.
   */
  public HBKMakeupEffect makeupEffectWithEntryName(String name) {
    long handle = GetMakeupEffectEntryByName(this.mNativeObjectPtr, name);
    return (handle != 0) ? new HBKMakeupEffect(handle) : null;
  }

  /**
   * HBKMediaPlayer lookup by entry name.
   */
  public HBKMediaPlayer mediaPlayerWithEntryName(String name) {
    long handle = GetMediaPlayerEntryByName(this.mNativeObjectPtr, name);
    return handle != 0 ? new HBKMediaPlayer(handle) : null;
  }

  /**
   * HMediaStreamPlayer lookup through GetMediaStreamPlayerEntryByName.
   */
  public HMediaStreamPlayer mediaStreamPlayerWithEntryName(String name) {
    long handle = GetMediaStreamPlayerEntryByName(this.mNativeObjectPtr, name);
    return handle != 0 ? new HMediaStreamPlayer(handle) : null;
  }

  /**
   * HNodeCanvas lookup with null on 0.
   */
  public HNodeCanvas nodeCanvasWithEntryName(String name) {
    long handle = GetNodeCanvasEntryByName(this.mNativeObjectPtr, name);
    return handle != 0 ? new HNodeCanvas(handle) : null;
  }

  /**
   * 处理Touch Begin事件
   */
  public void onTouchBegin(float normalizedPointX, float normalizedPointY, int index) {
    // Coordinates and index are forwarded unchanged; index goes to native in the pointer-id
    // position, so the begin, move and end calls of one touch should carry the same value.
    OnTouchBegin(mNativeObjectPtr, normalizedPointX, normalizedPointY, index);
  }

  /**
   * 处理Touch End事件
   */
  public void onTouchEnd(float normalizedPointX, float normalizedPointY, int index) {
    // Same argument order as onTouchBegin, sent to the native end handler.
    OnTouchEnd(mNativeObjectPtr, normalizedPointX, normalizedPointY, index);
  }

  /**
   * 处理Touch Move事件
   */
  public void onTouchMove(float normalizedPointX, float normalizedPointY, int index) {
    // Same argument order as onTouchBegin; nothing in Java checks that a begin came first.
    OnTouchMove(mNativeObjectPtr, normalizedPointX, normalizedPointY, index);
  }

  /**
   * Others filter effect lookup by entry name.
   */
  public HBKOthersFilterEffect othersFilterEffectWithEntryName(String name) {
    long handle = GetOthersFilterEffectEntryByName(this.mNativeObjectPtr, name);
    return handle != 0 ? new HBKOthersFilterEffect(handle) : null;
  }

  /**
   * HBKPanel lookup, null on 0.
   */
  public HBKPanel panelWithEntryName(String name) {
    long handle = GetPanelEntryByName(this.mNativeObjectPtr, name);
    return (handle != 0) ? new HBKPanel(handle) : null;
  }

  /**
   * HPhysics2DBody lookup; the physics lookups that follow differ only in native getter and
   * wrapper type.
   */
  public HPhysics2DBody physics2DBodyWithEntryName(String name) {
    long handle = GetPhysics2DBodyEntryByName(this.mNativeObjectPtr, name);
    return (handle != 0) ? new HPhysics2DBody(handle) : null;
  }

  /**
   * Distance joint lookup through GetPhysics2DDistanceJointEntryByName.
   */
  public HPhysics2DDistanceJoint physics2DDistanceJointWithEntryName(String name) {
    long handle = GetPhysics2DDistanceJointEntryByName(this.mNativeObjectPtr, name);
    return (handle != 0) ? new HPhysics2DDistanceJoint(handle) : null;
  }

  /**
   * Dynamic body lookup by entry name.
   */
  public HPhysics2DDynamicBody physics2DDynamicBodyWithEntryName(String name) {
    long handle = GetPhysics2DDynamicBodyEntryByName(this.mNativeObjectPtr, name);
    return (handle != 0) ? new HPhysics2DDynamicBody(handle) : null;
  }

  /**
   * Fixture lookup, null on 0.
   */
  public HPhysics2DFixture physics2DFixtureWithEntryName(String name) {
    long handle = GetPhysics2DFixtureEntryByName(this.mNativeObjectPtr, name);
    return (handle != 0) ? new HPhysics2DFixture(handle) : null;
  }

  /**
   * Friction joint lookup through GetPhysics2DFrictionJointEntryByName.
   */
  public HPhysics2DFrictionJoint physics2DFrictionJointWithEntryName(String name) {
    long handle = GetPhysics2DFrictionJointEntryByName(this.mNativeObjectPtr, name);
    return (handle != 0) ? new HPhysics2DFrictionJoint(handle) : null;
  }

  /**
   * Gear joint lookup with a fresh wrapper per call.
   */
  public HPhysics2DGearJoint physics2DGearJointWithEntryName(String name) {
    long handle = GetPhysics2DGearJointEntryByName(this.mNativeObjectPtr, name);
    return (handle != 0) ? new HPhysics2DGearJoint(handle) : null;
  }

  /**
   * Generic joint lookup through GetPhysics2DJointEntryByName.
   */
  public HPhysics2DJoint physics2DJointWithEntryName(String name) {
    long handle = GetPhysics2DJointEntryByName(this.mNativeObjectPtr, name);
    return (handle != 0) ? new HPhysics2DJoint(handle) : null;
  }

  /**
   * Kinematic body lookup by entry name.
   */
  public HPhysics2DKinematicBody physics2DKinematicBodyWithEntryName(String name) {
    long handle = GetPhysics2DKinematicBodyEntryByName(this.mNativeObjectPtr, name);
    return (handle != 0) ? new HPhysics2DKinematicBody(handle) : null;
  }

  /**
   * Motor joint lookup, null on 0.
   */
  public HPhysics2DMotorJoint physics2DMotorJointWithEntryName(String name) {
    long handle = GetPhysics2DMotorJointEntryByName(this.mNativeObjectPtr, name);
    return (handle != 0) ? new HPhysics2DMotorJoint(handle) : null;
  }

  /**
   * Mouse joint lookup through GetPhysics2DMouseJointEntryByName.
   */
  public HPhysics2DMouseJoint physics2DMouseJointWithEntryName(String name) {
    long handle = GetPhysics2DMouseJointEntryByName(this.mNativeObjectPtr, name);
    return (handle != 0) ? new HPhysics2DMouseJoint(handle) : null;
  }

  /**
   * Prismatic joint lookup by entry name.
   */
  public HPhysics2DPrismaticJoint physics2DPrismaticJointWithEntryName(String name) {
    long handle = GetPhysics2DPrismaticJointEntryByName(this.mNativeObjectPtr, name);
    return (handle != 0) ? new HPhysics2DPrismaticJoint(handle) : null;
  }

  /**
   * Pulley joint lookup with the standard contract.
   */
  public HPhysics2DPulleyJoint physics2DPulleyJointWithEntryName(String name) {
    long handle = GetPhysics2DPulleyJointEntryByName(this.mNativeObjectPtr, name);
    return (handle != 0) ? new HPhysics2DPulleyJoint(handle) : null;
  }

  /**
   * Revolute joint lookup through GetPhysics2DRevoluteJointEntryByName.
   */
  public HPhysics2DRevoluteJoint physics2DRevoluteJointWithEntryName(String name) {
    long handle = GetPhysics2DRevoluteJointEntryByName(this.mNativeObjectPtr, name);
    return (handle != 0) ? new HPhysics2DRevoluteJoint(handle) : null;
  }

  /**
   * Static body lookup, null on 0.
   */
  public HPhysics2DStaticBody physics2DStaticBodyWithEntryName(String name) {
    long handle = GetPhysics2DStaticBodyEntryByName(this.mNativeObjectPtr, name);
    return (handle != 0) ? new HPhysics2DStaticBody(handle) : null;
  }

  /**
   * Weld joint lookup by entry name.
   */
  public HPhysics2DWeldJoint physics2DWeldJointWithEntryName(String name) {
    long handle = GetPhysics2DWeldJointEntryByName(this.mNativeObjectPtr, name);
    return (handle != 0) ? new HPhysics2DWeldJoint(handle) : null;
  }

  /**
   * Wheel joint lookup through GetPhysics2DWheelJointEntryByName.
   */
  public HPhysics2DWheelJoint physics2DWheelJointWithEntryName(String name) {
    long handle = GetPhysics2DWheelJointEntryByName(this.mNativeObjectPtr, name);
    return (handle != 0) ? new HPhysics2DWheelJoint(handle) : null;
  }

  /**
   * A single forward with only the handle; its timing relative to renderDrawCells and
   * requestRender is decided by the caller.
   */
  public void processLogic() {
    ProcessLogic(this.mNativeObjectPtr);
  }

  /**
   * HProgressTimer lookup by entry name.
   */
  public HProgressTimer progressTimerWithEntryName(String name) {
    long handle = GetProgressTimerEntryByName(this.mNativeObjectPtr, name);
    return (handle != 0) ? new HProgressTimer(handle) : null;
  }

  /**
   * HRadioButtonGroup lookup, null on 0.
   */
  public HRadioButtonGroup radioButtonGroupWithEntryName(String name) {
    long handle = GetRadioButtonGroupEntryByName(this.mNativeObjectPtr, name);
    return (handle != 0) ? new HRadioButtonGroup(handle) : null;
  }

  /**
   * HRadioButton lookup through GetRadioButtonEntryByName.
   */
  public HRadioButton radioButtonWithEntryName(String name) {
    long handle = GetRadioButtonEntryByName(this.mNativeObjectPtr, name);
    return (handle != 0) ? new HRadioButton(handle) : null;
  }

  /**
   * Recycler view cell lookup by entry name.
   */
  public HRecyclerViewCell recyclerViewCellWithEntryName(String name) {
    long handle = GetRecyclerViewCellEntryByName(this.mNativeObjectPtr, name);
    return (handle != 0) ? new HRecyclerViewCell(handle) : null;
  }

  /**
   * Recycler view data source lookup with null on 0.
   */
  public HRecyclerViewDataSource recyclerViewDataSourceWithEntryName(String name) {
    long handle = GetRecyclerViewDataSourceEntryByName(this.mNativeObjectPtr, name);
    return (handle != 0) ? new HRecyclerViewDataSource(handle) : null;
  }

  /**
   * HRecyclerView lookup through GetRecyclerViewEntryByName.
   */
  public HRecyclerView recyclerViewWithEntryName(String name) {
    long handle = GetRecyclerViewEntryByName(this.mNativeObjectPtr, name);
    return (handle != 0) ? new HRecyclerView(handle) : null;
  }

  /**
   * HRelativeBox lookup by entry name.
   */
  public HRelativeBox relativeBoxWithEntryName(String name) {
    long handle = GetRelativeBoxEntryByName(this.mNativeObjectPtr, name);
    return (handle != 0) ? new HRelativeBox(handle) : null;
  }

  /**
   * Forwards only the handle to native; no Java state changes.
   */
  public void renderDrawCells() {
    RenderDrawCells(this.mNativeObjectPtr);
  }

  /**
   * HRenderTargetNode lookup, null on 0.
   */
  public HRenderTargetNode renderTargetNodeWithEntryName(String name) {
    long handle = GetRenderTargetNodeEntryByName(this.mNativeObjectPtr, name);
    return (handle != 0) ? new HRenderTargetNode(handle) : null;
  }

  /**
   * Forwards only the handle; repeated calls each reach native.
   */
  public void requestRender() {
    RequestRender(this.mNativeObjectPtr);
  }

  /**
   * Returns native's int array as is, with none of the decoding resolveEffectPackageInfo applies;
   * unlike that static method, it passes the handle.
   */
  public int[] resolveEffectListInPackage(String name) {
    return ResolveEffectListInPackage(this.mNativeObjectPtr, name);
  }

  /**
   * Rhythm effect filter lookup by entry name.
   */
  public HBKRhythmEffectFilter rhythmEffectFilterWithEntryName(String name) {
    long handle = GetRhythmEffectFilterEntryByName(this.mNativeObjectPtr, name);
    return (handle != 0) ? new HBKRhythmEffectFilter(handle) : null;
  }

  /**
   * HRichText lookup, null on 0.
   */
  public HRichText richTextWithEntryName(String name) {
    long handle = GetRichTextEntryByName(this.mNativeObjectPtr, name);
    return (handle != 0) ? new HRichText(handle) : null;
  }

  /**
   * SVGA player wrapper lookup through GetSVGAPlayerWrapperEntryByName.
   */
  public HBKSVGAPlayerWrapper sVGAPlayerWrapperWithEntryName(String name) {
    long handle = GetSVGAPlayerWrapperEntryByName(this.mNativeObjectPtr, name);
    return (handle != 0) ? new HBKSVGAPlayerWrapper(handle) : null;
  }

  /**
   * HScale9Sprite lookup by entry name.
   */
  public HScale9Sprite scale9SpriteWithEntryName(String name) {
    long handle = GetScale9SpriteEntryByName(this.mNativeObjectPtr, name);
    return (handle != 0) ? new HScale9Sprite(handle) : null;
  }

  /**
   * Scene AR effect lookup with null on 0.
   */
  public HBKSceneAREffect sceneAREffectWithEntryName(String name) {
    long handle = GetSceneAREffectEntryByName(this.mNativeObjectPtr, name);
    return (handle != 0) ? new HBKSceneAREffect(handle) : null;
  }

  /**
   * Scene renderable generator lookup through GetSceneRenderableGeneratorEntryByName.
   */
  public HBKSceneRenderableGenerator sceneRenderableGeneratorWithEntryName(String name) {
    long handle = GetSceneRenderableGeneratorEntryByName(this.mNativeObjectPtr, name);
    return (handle != 0) ? new HBKSceneRenderableGenerator(handle) : null;
  }

  /**
   * HScene lookup by entry name.
   */
  public HScene sceneWithEntryName(String name) {
    long handle = GetSceneEntryByName(this.mNativeObjectPtr, name);
    return (handle != 0) ? new HScene(handle) : null;
  }

  /**
   * HScrollViewBar lookup, null on 0.
   */
  public HScrollViewBar scrollViewBarWithEntryName(String name) {
    long handle = GetScrollViewBarEntryByName(this.mNativeObjectPtr, name);
    return (handle != 0) ? new HScrollViewBar(handle) : null;
  }

  /**
   * HBKScrollView lookup through GetScrollViewEntryByName.
   */
  public HBKScrollView scrollViewWithEntryName(String name) {
    long handle = GetScrollViewEntryByName(this.mNativeObjectPtr, name);
    return (handle != 0) ? new HBKScrollView(handle) : null;
  }

  /**
   * Segment effect lookup by entry name.
   */
  public HBKSegmentEffect segmentEffectWithEntryName(String name) {
    long handle = GetSegmentEffectEntryByName(this.mNativeObjectPtr, name);
    return (handle != 0) ? new HBKSegmentEffect(handle) : null;
  }

  /**
   * Sequence frame animation player lookup with null on 0.
   */
  public HSequenceFrameAnimationPlayer sequenceFrameAnimationPlayerWithEntryName(String name) {
    long handle = GetSequenceFrameAnimationPlayerEntryByName(this.mNativeObjectPtr, name);
    return (handle != 0) ? new HSequenceFrameAnimationPlayer(handle) : null;
  }

  /**
   * Collects blendshape weights for up to five faces into the shared blendshapes buffer, then
   * sends only face 0's count and angles through setFaceAnimation. Example: with two faces that
   * both have weights, face 1's 52 values land at blendshapes[52..103].
   */
  public void set3DFace(HBK3DFace[] bkarray) {
    // A null array still reaches native, with 0 first and every data argument null or zero.
    if (bkarray == null) {
      setFaceAnimation(0, null, null, 0, 0, 0, 0);
    } else {
      // Caps the loop at five faces; any later array entries are ignored.
      int detect_num = Math.min(bkarray.length, MAX_FACE_COUNT);
      for (int i = 0; i < detect_num; i++) {
        HBK3DFace face = bkarray[i];
        // A face with no numeric weights leaves its 52-slot block as an earlier call left it.
        if (face.getmBlendshapeCount() > 0) {
          for (int j = 0; j < 52; j++) {
            // Copies exactly 52 values, so mBlendShapes must hold at least 52 entries whenever the
            // count is positive.
            blendshapes[i * 52 + j] = face.mBlendShapes[j];
          }
        }
      }

      // Face 0 alone decides the format: a positive count sends the float buffer with a null
      // string, otherwise its sBlendShapes string is sent with null floats, so native always
      // receives one format.
      if (bkarray[0].getmBlendshapeCount() > 0) {
        setFaceAnimation(1, null, blendshapes, bkarray[0].mBlendshapeCount, bkarray[0].pitch,
            bkarray[0].yaw, bkarray[0].roll);
      } else {
        // The count sent is face 0's own, even though the float buffer also holds later faces'
        // blocks.
        setFaceAnimation(1, bkarray[0].sBlendShapes, null, bkarray[0].mBlendshapeCount,
            bkarray[0].pitch, bkarray[0].yaw, bkarray[0].roll);
      }
    }
  }

  /**
   * Packs face meshes and four 4x4 matrices per face into the reused buffers, then makes one
   * native call. Face 0's vertex and triangle counts are applied to every face, so each face must
   * supply at least vertCount * 3 vertex and texture-coordinate floats and 16 floats per matrix,
   * or System.arraycopy throws.
   */
  public void set3DFaceMesh(HBK3DFace[] bkarray) {
    // Null sends zero counts and null arrays through the array overload, not a skipped call.
    if (bkarray == null) {
      set3DFaceMesh(0, null, 0, null, null, 0, null, null, null, null);
    } else {
      // At most five faces are packed, matching the five slots each buffer is sized for.
      int detect_num = Math.min(bkarray.length, MAX_FACE_COUNT);
      int vert_count = bkarray[0].mVertexCount;
      int tri_count = bkarray[0].mTriangleCount;
      // Reallocates only when face 0's vertex count changes. Example: 100 vertices gives 100 * 3 *
      // 5 = 1500 floats per buffer. On the first call meshVertCount is 0, so a nonzero count
      // always allocates.
      if (vert_count != meshVertCount) {
        meshVertexs = meshTexCoords = null;
        meshVertexs = new float[vert_count * 3 * MAX_FACE_COUNT];
        meshTexCoords = new float[vert_count * 3 * MAX_FACE_COUNT];
      }

      // Drops the index buffer on a triangle-count change so the allocation below resizes it.
      if (tri_count != meshTriIndicesCount) {
        meshTriIndices = null;
      }

      // When face 0 reports zero vertices before any allocation, both buffers are still null and
      // nothing is sent to native.
      if (meshVertexs != null && meshTexCoords != null) {
        // The counts are recorded only here, so they always describe the buffers about to be
        // filled.
        meshVertCount = vert_count;
        meshTriIndicesCount = tri_count;

        for (int i = 0; i < detect_num; i++) {
          // Each face's matrix starts at i * 16 in all four matrix buffers.
          int idstart_mat4 = i * 4 * 4;
          // Face i's vertices start at vertCount * 3 * i; with 100 vertices, face 2 starts at 600.
          int idstart_vert = meshVertCount * 3 * i;
          // Face i's indices start at triCount * 3 * i, the same stride the allocation uses.
          int idstart_tri_indices = meshTriIndicesCount * 3 * i;

          HBK3DFace face = bkarray[i];
          System.arraycopy(face.mVertexs, 0, meshVertexs, idstart_vert, meshVertCount * 3);
          // Texture coordinates use the vertex offset and three floats per vertex, the same layout
          // as the vertices.
          System.arraycopy(face.mTextureCoords, 0, meshTexCoords, idstart_vert,
              meshVertCount * 3);
          // A face without indices leaves its index slot unchanged; when no face has them,
          // meshTriIndices stays null.
          if (face.mTriangleIndices != null) {
            if (meshTriIndices == null) {
              // Sized from tri_count when first needed, for five faces, three indices per
              // triangle.
              meshTriIndices = new short[tri_count * 3 * MAX_FACE_COUNT];
            }
            System.arraycopy(face.mTriangleIndices, 0, meshTriIndices, idstart_tri_indices,
                meshTriIndicesCount * 3);
          }

          // Each getter must return at least 16 floats for the copy to succeed.
          System.arraycopy(face.getProjM(), 0, projM, idstart_mat4, 4 * 4);
          System.arraycopy(face.getViewM(), 0, viewM, idstart_mat4, 4 * 4);
          System.arraycopy(face.getFaceTransform(), 0, faceTransM, idstart_mat4, 4 * 4);
          System.arraycopy(face.getAlignM(), 0, alignM, idstart_mat4, 4 * 4);
        }

        // Values go in positional order: count, vertices, vertex count, texture coordinates,
        // indices, triangle count, then the projection, view, face transform and align matrices.
        set3DFaceMesh(detect_num, meshVertexs, vert_count, meshTexCoords, meshTriIndices, tri_count,
            projM, viewM, faceTransM, alignM);
      }
    }
  }

  /**
   * Forwards the float unchanged; no range is checked in Java.
   */
  public void setAmbientVolume(float value) {
    SetAmbientVolume(mNativeObjectPtr, value);
  }

  /**
   * The callback object itself goes to native; this class keeps no reference to it.
   */
  public void setAudioCommandCallback(HBKAudioCommandCallback callback) {
    SetAudioCommandCallback(mNativeObjectPtr, callback);
  }

  /**
   * Sends the player's native pointer, or 0L for null, so passing null is how a player is
   * detached.
   */
  public void setAudioPlayer(HBKAudioPlayer audioPlayer) {
    SetAudioPlayer(mNativeObjectPtr, audioPlayer == null ? 0L : audioPlayer.getNativePlayerPtr());
  }

  //设置多人人体结点信息
  public void setBodyInfo(HBKBodyInfo[] bodyInfo) {
    // Packs key points and ROI rectangles for all bodies, sizing the key-point buffer from body
    // 0's keyPointsCount. Example: 2 bodies with 14 points gives 56 floats, and body 1 starts at
    // 28. A null array sends zero counts and nulls instead.
    if (bodyInfo == null) {
      SetBodyInfo(mNativeObjectPtr, 0, null, 0, null, null);
    } else {
      int totalbody_count = 0;
      // No cap is applied, unlike the face methods, so every body in the array is packed.
      totalbody_count = bodyInfo.length;
      // Each body uses body 0's point count, so every body's key-point array must hold at least
      // that many x,y pairs.
      float[] keyPoints = new float[bodyInfo[0].keyPointsCount * 2 * totalbody_count];
      // Four floats per body, with body i at i*4; a body without a ROI keeps zeros, since the
      // array is new on every call.
      float[] roiRect = new float[totalbody_count * 4];
      int[] id_list = new int[totalbody_count];

      for (int singlebody_num = 0; singlebody_num < totalbody_count; singlebody_num++) {
        HBKBodyInfo singlebodyInfo = bodyInfo[singlebody_num];
        // keypoints
        if (singlebodyInfo.getKeyPoints() != null) {
          // Body slot offset: count * i * 2, so slots are fixed per body rather than packed.
          int idstart = bodyInfo[0].keyPointsCount * singlebody_num * 2;
          for (int i = 0; i < bodyInfo[0].keyPointsCount; i++) {
            keyPoints[idstart
                + i * 2 + 0] = singlebodyInfo.getKeyPoints()[i * 2 + 0];
            keyPoints[idstart
                + i * 2 + 1] = singlebodyInfo.getKeyPoints()[i * 2 + 1];
          }
        }
        // roi rect
        if (singlebodyInfo.getRoiRect() != null) {
          // The four ROI values are copied in their original order.
          int idstart = singlebody_num * 4;
          roiRect[idstart + 0] = singlebodyInfo.getRoiRect()[0];
          roiRect[idstart + 1] = singlebodyInfo.getRoiRect()[1];
          roiRect[idstart + 2] = singlebodyInfo.getRoiRect()[2];
          roiRect[idstart + 3] = singlebodyInfo.getRoiRect()[3];
        }
      }
      // Positional arguments: body count, key points, points per body, ROI rectangles, then
      // id_list.
      SetBodyInfo(mNativeObjectPtr, totalbody_count, keyPoints, bodyInfo[0].keyPointsCount, roiRect,
          id_list);
    }
  }

  /**
   * Sends mask bytes with width, height, pixel format, the ROI as left, top, width and height, and
   * the corners. Null sends null data and zeros rather than skipping the call.
   */
  public void setBodySegmentInfo(HBKImageInfo bodySegInfo) {
    if (bodySegInfo == null) {
      SetBodySegmentInfo(this.mNativeObjectPtr, null, 0, 0, 0, 0.0f, 0.0f, 0.0f, 0.0f, null);
    } else {
      // RectF.width() and height() return right - left and bottom - top, so native gets a size and
      // not the far edges.
      SetBodySegmentInfo(
          this.mNativeObjectPtr,
          bodySegInfo.imageData,
          bodySegInfo.width,
          bodySegInfo.height,
          bodySegInfo.pixelFormat,
          bodySegInfo.roiRect.left,
          bodySegInfo.roiRect.top,
          bodySegInfo.roiRect.width(),
          bodySegInfo.roiRect.height(),
          bodySegInfo.corners);
    }

  }

  /**
   * Values are forwarded unchanged; the third and fourth values are the caller's width and height,
   * even though the native parameters are named right and bottom.
   */
  public void setDisPlayRect(int x, int y, int m_width, int m_height) {
    SetDisPlayRect(this.mNativeObjectPtr, x, y, m_width, m_height);
  }

  /**
   * The array reference is passed straight through, with no copy or null check.
   */
  public void setDrumBeatStrengths(float[] m_input) {
    SetDrumBeatStrengths(this.mNativeObjectPtr, m_input);
  }

  /**
   * Public and also used by set3DFace, which always sets exactly one of blendshape_data and
   * blendshapes and leaves the other null. Arguments reach native in this same order.
   */
  public void setFaceAnimation(int is_raw, String blendshape_data, float[] blendshapes,
      int blendshapes_count, float pitch, float yaw, float roll) {
    SetFaceAnimation(this.mNativeObjectPtr, is_raw, blendshape_data, blendshapes, blendshapes_count,
        pitch, yaw, roll);
  }

  /**
   * 设置人脸识别结果，直接传给native层
   */
  public void setFaceInfo(int m_face_valid, float[] feature_data, int[] rect_info,
      float[] smiling_happy, float[] emotion_data, float[] action_data, int[] texture_Result,
      float[] texture_Data, boolean[] bool_texture_Data, float[] blend_Data,
      boolean[] bool_blend_Data, float[] floatCartoonData, boolean[] booleanCartoonData,
      float[] faceSimDataFloat, boolean[] faceSimDataBoolean, float[] skinSegData,
      boolean[] skinSegDataBool, float[] extraDataFloat, float[] floatCtrlP, int lenFloatCtrlP,
      float[] customDataFloat, boolean[] customDataBool, float[] customDataInt) {

    // Every argument is forwarded by position; the native parameter names differ. setFaces relies
    // only on position, so for example its yaws array arrives in the fourth slot.
    SetFaceInfo(this.mNativeObjectPtr, m_face_valid, feature_data, rect_info, smiling_happy,
        emotion_data,
        action_data, texture_Result, texture_Data, bool_texture_Data, blend_Data, bool_blend_Data,
        floatCartoonData, booleanCartoonData, faceSimDataFloat, faceSimDataBoolean, skinSegData,
        skinSegDataBool, extraDataFloat, floatCtrlP, lenFloatCtrlP, customDataFloat,
        customDataBool, customDataInt);
  }

  /**
   * Same null and argument handling as setBodySegmentInfo, sent to the occlusion native.
   */
  public void setFaceOcclusionSegmentInfo(HBKImageInfo v) {
    if (v == null) {
      SetFaceOcclusionSegmentInfo(this.mNativeObjectPtr, null, 0, 0, 0, 0.0f, 0.0f, 0.0f, 0.0f,
          null);
    } else {
      SetFaceOcclusionSegmentInfo(
          this.mNativeObjectPtr,
          v.imageData,
          v.width,
          v.height,
          v.pixelFormat,
          v.roiRect.left,
          v.roiRect.top,
          v.roiRect.width(),
          v.roiRect.height(),
          v.corners);
    }
  }

    /**
     * 传入人脸数据
     */
    public void setFaces(HBKFace[] faces){
        // With null, the count 0 is sent together with the shared arrays exactly as the previous
        // call left them.
        if (faces == null){
            setFaceInfo(0, facePoints, faceRects, yaws, pitchs, rolls, faceIDs, eyeDistanceses,
                    hasExtraPoints, extraPoints,
                    hasForeheadPoints18, foreheadPoints18,
                    hasEyelidsPoints12, eyelidsPoints12,
                    hasApplecheeksPoints14, applecheeksPoints14,
                    hasEyeballPoints, eyeballCenters, eyeballPoints, 38,
                    score,
                    hasVisibilityPoints, visibilityPoints);
        }else {
            // Faces beyond five are ignored; native receives faceCount as the first argument.
            int faceCount = Math.min(faces.length, MAX_FACE_COUNT);
            // k is reset to a fixed slot for each face, while kk, kkkk, kkkk1, kkkk2, kkkk3 and m
            // grow only when a face supplies that data. Example: face 0 without forehead points
            // and face 1 with them puts face 1's points at foreheadPoints18[0..35].
            int k = 0;
            int kk = 0;
            int kkkk = 0;
            int kkkk1 = 0;
            int kkkk2 = 0;
            int kkkk3 = 0;
            int m = 0;
            for (int i = 0; i < faceCount; i++){
                HBKFace face = faces[i];
                float[] points106 = face.points106;
                // A null points106 leaves this face's 212-float slot holding older values.
                if (points106 != null) {
                    k = i * 106 * 2;
                    for (int j = 0; j < 106; j++) {
                        facePoints[k++] = points106[j * 2];
                        facePoints[k++] = points106[j * 2 + 1];
                    }
                }
                float[] face_points_134 = face.extraFacePoints;
                // The extra points come from the field named extraFacePoints; 134 pairs are read,
                // so the array needs at least 268 floats.
                if (face_points_134 != null){
                    hasExtraPoints[i] = true;
                    for (int j = 0; j < 134; j++){
                        extraPoints[kk++] = face_points_134[j * 2];
                        extraPoints[kk++] = face_points_134[j * 2 + 1];
                    }
                }else {
                    hasExtraPoints[i] = false;
                }

                float[] forehead_point_18 = face.foreheadPoints18;
                // Forehead points are packed at kkkk, which never resets within one call.
                if (forehead_point_18 != null){
                    hasForeheadPoints18[i] = true;
                    for (int j = 0; j < 18; j++){
                        foreheadPoints18[kkkk++] = forehead_point_18[j * 2];
                        foreheadPoints18[kkkk++] = forehead_point_18[j * 2 + 1];
                    }
                }else {
                    hasForeheadPoints18[i] = false;
                }

                float[] eyelids_point_12 = face.eyelidsPoints12;
                if (eyelids_point_12 != null){
                    hasEyelidsPoints12[i] = true;
                    for (int j = 0; j < 12; j++){
                        eyelidsPoints12[kkkk1++] = eyelids_point_12[j * 2];
                        eyelidsPoints12[kkkk1++] = eyelids_point_12[j * 2 + 1];
                    }
                }else {
                    hasEyelidsPoints12[i] = false;
                }

                float[] applecheeks_point_14 = face.applecheeksPoints14;
                if (applecheeks_point_14 != null){
                    hasApplecheeksPoints14[i] = true;
                    for (int j = 0; j < 14; j++){
                        applecheeksPoints14[kkkk2++] = applecheeks_point_14[j * 2];
                        applecheeksPoints14[kkkk2++] = applecheeks_point_14[j * 2 + 1];
                    }
                }else {
                    hasApplecheeksPoints14[i] = false;
                }

                // Four floats are copied as two x,y points to the fixed slot i*4; with no flag
                // array, a missing set just keeps old values.
                float[] eyeball_centers_2 = face.eyeballCenterPoints2;
                if (eyeball_centers_2 != null){
                    eyeballCenters[i * 4] = eyeball_centers_2[0];
                    eyeballCenters[i * 4 + 1] = eyeball_centers_2[1];
                    eyeballCenters[i * 4 + 2] = eyeball_centers_2[2];
                    eyeballCenters[i * 4 + 3] = eyeball_centers_2[3];
                }

                float[] eyeball_points_38 = face.eyeballContourPoints38;
                // The null check uses the local copy, but the loop reads
                // face.eyeballContourPoints38 directly; both name the same array within this call.
                if (eyeball_points_38 != null){
                    hasEyeballPoints[i] = true;
                    for (int j = 0; j < 38; j++) {
                        eyeballPoints[kkkk3++] = face.eyeballContourPoints38[j * 2];
                        eyeballPoints[kkkk3++] = face.eyeballContourPoints38[j * 2 + 1];
                    }
                }else {
                    hasEyeballPoints[i] = false;
                }

                // One score per face at index i.
                score[i] = face.score;
                // Visibility uses the fixed slot i*106 and sets its flag on every face handled.
                if (face.visibilityPoints != null){
                    hasVisibilityPoints[i] = true;
                    for (int j = 0; j < 106; j++) {
                        visibilityPoints[i * 106 + j] = face.visibilityPoints[j];
                    }
                }else {
                    hasVisibilityPoints[i] = false;
                }

                // Only faces with a rect advance m, so rectangles are packed in the order of those
                // faces.
                RectF rect = face.rect;
                if (rect != null) {
                    // Casting to int truncates toward zero: left 10.7 becomes 10, and a width of
                    // 99.9 becomes 99.
                    faceRects[m++] = (int) rect.left;
                    faceRects[m++] = (int) rect.top;
                    faceRects[m++] = (int) rect.width();
                    faceRects[m++] = (int) face.rect.height();
                }
                // Angles and id are written for every face handled, whether or not the other data
                // was present.
                yaws[i] = face.yaw;
                pitchs[i] = face.pitch;
                rolls[i] = face.roll;
                faceIDs[i] = face.faceId;
                eyeDistanceses[i] = 0;
            }
            // Sends faceCount, the shared buffers and the literal 38 in the length position after
            // eyeballPoints.
            setFaceInfo(faceCount, facePoints, faceRects, yaws, pitchs, rolls, faceIDs, eyeDistanceses,
                    hasExtraPoints, extraPoints,
                    hasForeheadPoints18, foreheadPoints18,
                    hasEyelidsPoints12, eyelidsPoints12,
                    hasApplecheeksPoints14, applecheeksPoints14,
                    hasEyeballPoints, eyeballCenters, eyeballPoints, 38,
                    score,
                    hasVisibilityPoints, visibilityPoints);
        }
    }

    /**
     * 传入头发mask
     */
    public void setHairSegmentInfo(HBKImageInfo segimage_info){
        // Same argument layout as setBodySegmentInfo; null sends null data, zero sizes and null
        // corners.
        if (segimage_info == null){
            SetHairSegmentInfo(mNativeObjectPtr, null, 0, 0, 0, 0, 0, 0, 0, null);
        }else {
            SetHairSegmentInfo(mNativeObjectPtr, segimage_info.imageData, segimage_info.width, segimage_info.height,
                                segimage_info.pixelFormat, segimage_info.roiRect.left, segimage_info.roiRect.top,
                                segimage_info.roiRect.width(), segimage_info.roiRect.height(), segimage_info.corners);
        }
    }

    /**
     * 传入手关键点
     */
    public void setHandInfo(HBKHandInfo[] hands_input) {
        // Packs per-hand key points, rectangles and gestures, plus 3D data from the first hand
        // only, into new arrays and makes one native call. A null array sends a zero count, nulls
        // and a zero 3D count.
        if (hands_input == null) {
            SetHandInfo(mNativeObjectPtr, 0, null, null, null, null, 0, null, null, null);
        } else {

            // No cap is applied; every hand in the array is packed.
            int hands_size = hands_input.length;
            // Twenty x,y points, or 40 floats, per hand, with hand i at i*40; hand 1 occupies
            // 40..79.
            float[] key_point_input = new float[hands_size * 40];
            // Four rectangle floats per hand at i*4, zero for a hand without a rect.
            float[] rect_input = new float[hands_size * 4];
            // Both palm arrays are always allocated and sent, staying zero unless the first hand
            // carries 3D points.
            float[] hPalmCenter = new float[3];
            float[] hPalmOritation = new float[3];
            // One gesture per hand, 0 unless the hand reports a nonzero gesture.
            int[] gesture_input = new int[hands_size];
            // Two floats per hand at i*2, filled only when the gesture is nonzero and a position
            // exists.
            float[] gesture_position_input = new float[hands_size * 2];

            // Stays null with count 0 unless the first hand has 3D points, and is sent that way.
            float[] hHandKeyPoints3D = null;
            int hHandKeyPointsCount = 0;

            for (int i = 0; i < hands_size; i++) {
                HBKHandInfo hand = hands_input[i];
                // Copies 20 points, so getHand_position must return at least 40 floats.
                if (hand.getHand_position() != null) {
                    for (int j = 0; j < 20; j++) {
                        key_point_input[i * 40 + j * 2] = hand.getHand_position()[j * 2];
                        key_point_input[i * 40 + j * 2 + 1] = hand.getHand_position()[j * 2 + 1];
                    }
                }
                if (hand.getHand_rect() != null) {
                    rect_input[i * 4] = hand.getHand_rect()[0];
                    rect_input[i * 4 + 1] = hand.getHand_rect()[1];
                    rect_input[i * 4 + 2] = hand.getHand_rect()[2];
                    rect_input[i * 4 + 3] = hand.getHand_rect()[3];
                }
                // A gesture of 0 skips both the gesture and its position, leaving zeros.
                if (hand.getHand_gesture() != 0) {
                    gesture_input[i] = hand.getHand_gesture();
                    if (hand.getGesture_position() != null) {
                        gesture_position_input[i * 2] = hand.getGesture_position()[0];
                        gesture_position_input[i * 2 + 1] = hand.getGesture_position()[1];
                    }
                }

                // Only index 0 contributes 3D data; 3D points on later hands are never read.
                if (i == 0 && hand.hKeyPoints3D != null){
                    // Always null on entry, since this runs at most once per call, so it allocates
                    // count * 3 floats sized from the first hand.
                    if (hHandKeyPoints3D == null){
                        hHandKeyPointsCount = hand.hKeyPoints3DCount;
                        hHandKeyPoints3D = new float[hHandKeyPointsCount * 3];
                    }
                    // Copies x, y and z per point; hKeyPoints3D needs at least three floats per
                    // counted point.
                    for (int j = 0; j < hand.hKeyPoints3DCount; ++j){
                        hHandKeyPoints3D [j * 3] = hand.hKeyPoints3D[j * 3];
                        hHandKeyPoints3D [j * 3 + 1] = hand.hKeyPoints3D[j * 3 + 1];
                        hHandKeyPoints3D [j * 3 + 2] = hand.hKeyPoints3D[j * 3 + 2];
                    }
                    // Palm center and orientation are copied three floats each, so both arrays on
                    // the hand must hold at least 3 entries when 3D points are present.
                    hPalmCenter[0] = hand.hPalmCenter[0];
                    hPalmCenter[1] = hand.hPalmCenter[1];
                    hPalmCenter[2] = hand.hPalmCenter[2];
                    hPalmOritation[0] = hand.hPalmOritation[0];
                    hPalmOritation[1] = hand.hPalmOritation[1];
                    hPalmOritation[2] = hand.hPalmOritation[2];
                }
            }
            // Positional order: hand count, key points, rects, gestures, gesture positions, 3D
            // count, 3D points, palm center, palm orientation.
            SetHandInfo(mNativeObjectPtr, hands_size, key_point_input, rect_input, gesture_input, gesture_position_input, hHandKeyPointsCount, hHandKeyPoints3D, hPalmCenter, hPalmOritation);
        }
    }

    /**
     * 传入手mask
     */
    public void setHandSegmentInfo(HBKImageInfo segimage_info) {
        // Same layout and null handling as the other segment setters, sent to the hand mask
        // native.
        if (segimage_info == null) {
            SetHandSegmentInfo(mNativeObjectPtr, null, 0, 0, 0, 0, 0, 0, 0, null);
        } else {
            SetHandSegmentInfo(mNativeObjectPtr, segimage_info.imageData, segimage_info.width, segimage_info.height,
                    segimage_info.pixelFormat, segimage_info.roiRect.left, segimage_info.roiRect.top,
                    segimage_info.roiRect.width(), segimage_info.roiRect.height(), segimage_info.corners);
        }
    }
    /**
     * 传入输入纹理变换
     */
    public void setInputTextureTransform(float[] value) {
        // Unlike the segment setters, null returns without calling native, so the last transform
        // sent stays in effect.
        if (value == null)
            return;
        SetInputTextureTransform(mNativeObjectPtr, value);
    }

    /**
     * Passes the manager object itself, not a pointer; null reaches native as null.
     */
    public void setMediaManager(IHBKMediaManager pMediaManager) {
        SetMediaManager(mNativeObjectPtr, pMediaManager);
    }
    /**
     * 传入麦克风mask
     */
    public void setMicroPhoneSegmentInfo(HBKImageInfo segimage_info) {
        // Same argument layout and null handling as setBodySegmentInfo, for the microphone mask.
        if (segimage_info == null) {
            SetMicroPhoneSegmentInfo(mNativeObjectPtr, null, 0, 0, 0, 0, 0, 0, 0, null);
        } else {
            SetMicroPhoneSegmentInfo(mNativeObjectPtr, segimage_info.imageData, segimage_info.width, segimage_info.height,
                    segimage_info.pixelFormat, segimage_info.roiRect.left, segimage_info.roiRect.top,
                    segimage_info.roiRect.width(), segimage_info.roiRect.height(), segimage_info.corners);
        }
    }
    /**
     * 性能测试开关
     */
    public void setProfilerEnable(boolean enabled) {
        // Forwards the flag unchanged.
        SetProfilerEnable(mNativeObjectPtr, enabled);
    }

    public void setRenderEngine(IHBKRenderEngine pRenderEngine) {
        // Sends the engine's native pointer, or 0 for null.
        SetRenderEngine(mNativeObjectPtr, (pRenderEngine == null) ? 0 : pRenderEngine.getNativePointer());
    }

    /**
     * 传入皮肤mask
     */
    public void setDorreRixInfo(HBKImageInfo segimage_info) {
        // Same argument layout and null handling as the other segment setters, sent to
        // SetDorreRixInfo.
        if (segimage_info == null) {
            SetDorreRixInfo(mNativeObjectPtr, null, 0, 0, 0, 0, 0, 0, 0, null);
        } else {
            SetDorreRixInfo(mNativeObjectPtr, segimage_info.imageData, segimage_info.width, segimage_info.height,
                    segimage_info.pixelFormat, segimage_info.roiRect.left, segimage_info.roiRect.top,
                    segimage_info.roiRect.width(), segimage_info.roiRect.height(), segimage_info.corners);
        }
    }

    public void setStickerTransform(String sticker_transform) {
        if (sticker_transform == null) {
            // Null becomes a 4x4 identity written as 16 comma-separated values, with 1 at
            // positions 0, 5, 10 and 15, so native always receives a string.
            sticker_transform = "1,0,0,0,0,1,0,0,0,0,1,0,0,0,0,1";
        }
        SetStickerTransform(mNativeObjectPtr, sticker_transform);
    }

    /**
     * Forwards the size directly; init(int, int) sends the same call right after creating the
     * handle.
     */
    public void setTextureSize(int texture_width, int texture_height) {
        SetTextureSize(mNativeObjectPtr, texture_width, texture_height);
    }

    /**
     * Shadow texture makeup item lookup; the lookups here name their local entryPtr, but the
     * null-on-0 rule is the same.
     */
    public HBKShadowTextureMakeupItem shadowTextureMakeupItemWithEntryName(String name) {
        long entryPtr = GetShadowTextureMakeupItemEntryByName(mNativeObjectPtr, name);
        return (entryPtr != 0) ? new HBKShadowTextureMakeupItem(entryPtr) : null;
    }

    /**
     * Simple game effect lookup by entry name.
     */
    public HBKSimpleGameEffect simpleGameEffectWithEntryName(String name) {
        long entryPtr = GetSimpleGameEffectEntryByName(mNativeObjectPtr, name);
        return (entryPtr != 0) ? new HBKSimpleGameEffect(entryPtr) : null;
    }

    /**
     * HSkeletonSprite lookup through GetSkeletonSpriteEntryByName.
     */
    public HSkeletonSprite skeletonSpriteWithEntryName(String name) {
        long entryPtr = GetSkeletonSpriteEntryByName(mNativeObjectPtr, name);
        return (entryPtr != 0) ? new HSkeletonSprite(entryPtr) : null;
    }

    /**
     * HSkeleton lookup, null on 0.
     */
    public HSkeleton skeletonWithEntryName(String name) {
        long entryPtr = GetSkeletonEntryByName(mNativeObjectPtr, name);
        return (entryPtr != 0) ? new HSkeleton(entryPtr) : null;
    }

    /**
     * Skin grind render effect lookup by entry name.
     */
    public HBKSkinGrindRenderEffect skinGrindRenderEffectWithEntryName(String name) {
        long entryPtr = GetSkinGrindRenderEffectEntryByName(mNativeObjectPtr, name);
        return (entryPtr != 0) ? new HBKSkinGrindRenderEffect(entryPtr) : null;
    }

    /**
     * Skin white wrap effect lookup through GetSkinWhiteWrapEffectEntryByName.
     */
    public HBKSkinWhiteWrapEffect skinWhiteWrapEffectWithEntryName(String name) {
        long entryPtr = GetSkinWhiteWrapEffectEntryByName(mNativeObjectPtr, name);
        return (entryPtr != 0) ? new HBKSkinWhiteWrapEffect(entryPtr) : null;
    }

    /**
     * HSlider lookup with the standard contract.
     */
    public HSlider sliderWithEntryName(String name) {
        long entryPtr = GetSliderEntryByName(mNativeObjectPtr, name);
        return (entryPtr != 0) ? new HSlider(entryPtr) : null;
    }

    /**
     * Special filter effect lookup, null on 0.
     */
    public HBKSpecialFilterEffect specialFilterEffectWithEntryName(String name) {
        long entryPtr = GetSpecialFilterEffectEntryByName(mNativeObjectPtr, name);
        return (entryPtr != 0) ? new HBKSpecialFilterEffect(entryPtr) : null;
    }

    /**
     * Split screen effect lookup by entry name.
     */
    public HBKSplitScreenEffect splitScreenEffectWithEntryName(String name) {
        long entryPtr = GetSplitScreenEffectEntryByName(mNativeObjectPtr, name);
        return (entryPtr != 0) ? new HBKSplitScreenEffect(entryPtr) : null;
    }
    /**
     * HSpriteBatchNode lookup through GetSpriteBatchNodeEntryByName.
     */
    public HSpriteBatchNode spriteBatchNodeWithEntryName(String name) {
        long entryPtr = GetSpriteBatchNodeEntryByName(mNativeObjectPtr, name);
        return (entryPtr != 0) ? new HSpriteBatchNode(entryPtr) : null;
    }

    /**
     * HSprite lookup, null on 0.
     */
    public HSprite spriteWithEntryName(String name) {
        long entryPtr = GetSpriteEntryByName(mNativeObjectPtr, name);
        return (entryPtr != 0) ? new HSprite(entryPtr) : null;
    }

    /**
     * Returns native's int unchanged, with no check in Java; endRemoteInvocationServer takes an
     * int id.
     */
    public int startRemoteInvocationServer(int port) {
        return StartRemoteInvocationServer(mNativeObjectPtr, port);
    }

    /**
     * HT3DTextRenderer lookup; the T-prefixed lookups that follow share this pattern.
     */
    public HT3DTextRenderer t3DTextRendererWithEntryName(String name) {
        long entryPtr = GetT3DTextRendererEntryByName(mNativeObjectPtr, name);
        return (entryPtr != 0) ? new HT3DTextRenderer(entryPtr) : null;
    }

    /**
     * HTAnimationClip lookup by entry name.
     */
    public HTAnimationClip tAnimationClipWithEntryName(String name) {
        long entryPtr = GetTAnimationClipEntryByName(mNativeObjectPtr, name);
        return (entryPtr != 0) ? new HTAnimationClip(entryPtr) : null;
    }

    /**
     * Animator controller lookup, null on 0.
     */
    public HTAnimatorController tAnimatorControllerWithEntryName(String name) {
        long entryPtr = GetTAnimatorControllerEntryByName(mNativeObjectPtr, name);
        return (entryPtr != 0) ? new HTAnimatorController(entryPtr) : null;
    }

    /**
     * Animator state machine lookup through GetTAnimatorStateMachineEntryByName.
     */
    public HTAnimatorStateMachine tAnimatorStateMachineWithEntryName(String name) {
        long entryPtr = GetTAnimatorStateMachineEntryByName(mNativeObjectPtr, name);
        return (entryPtr != 0) ? new HTAnimatorStateMachine(entryPtr) : null;
    }

    /**
     * Animator state transition lookup by entry name.
     */
    public HTAnimatorStateTransition tAnimatorStateTransitionWithEntryName(String name) {
        long entryPtr = GetTAnimatorStateTransitionEntryByName(mNativeObjectPtr, name);
        return (entryPtr != 0) ? new HTAnimatorStateTransition(entryPtr) : null;
    }

    /**
     * HTAnimatorState lookup with a fresh wrapper per call.
     */
    public HTAnimatorState tAnimatorStateWithEntryName(String name) {
        long entryPtr = GetTAnimatorStateEntryByName(mNativeObjectPtr, name);
        return (entryPtr != 0) ? new HTAnimatorState(entryPtr) : null;
    }

    /**
     * HTAnimator lookup, null on 0.
     */
    public HTAnimator tAnimatorWithEntryName(String name) {
        long entryPtr = GetTAnimatorEntryByName(mNativeObjectPtr, name);
        return (entryPtr != 0) ? new HTAnimator(entryPtr) : null;
    }

    /**
     * Asset importer lookup through GetTAssetImporterEntryByName.
     */
    public HTAssetImporter tAssetImporterWithEntryName(String name) {
        long entryPtr = GetTAssetImporterEntryByName(mNativeObjectPtr, name);
        return (entryPtr != 0) ? new HTAssetImporter(entryPtr) : null;
    }

    /**
     * Box collider lookup by entry name.
     */
    public HTBoxCollider tBoxColliderWithEntryName(String name) {
        long entryPtr = GetTBoxColliderEntryByName(mNativeObjectPtr, name);
        return (entryPtr != 0) ? new HTBoxCollider(entryPtr) : null;
    }

    /**
     * HTCamera lookup, null on 0.
     */
    public HTCamera tCameraWithEntryName(String name) {
        long entryPtr = GetTCameraEntryByName(mNativeObjectPtr, name);
        return (entryPtr != 0) ? new HTCamera(entryPtr) : null;
    }

    /**
     * Capsule bone collider lookup through GetTCapsuleBoneColliderEntryByName.
     */
    public HTCapsuleBoneCollider tCapsuleBoneColliderWithEntryName(String name) {
        long entryPtr = GetTCapsuleBoneColliderEntryByName(mNativeObjectPtr, name);
        return (entryPtr != 0) ? new HTCapsuleBoneCollider(entryPtr) : null;
    }

    /**
     * Capsule collider lookup by entry name.
     */
    public HTCapsuleCollider tCapsuleColliderWithEntryName(String name) {
        long entryPtr = GetTCapsuleColliderEntryByName(mNativeObjectPtr, name);
        return (entryPtr != 0) ? new HTCapsuleCollider(entryPtr) : null;
    }

    /**
     * Command buffer lookup with the standard contract.
     */
    public HTCommandBuffer tCommandBufferWithEntryName(String name) {
        long entryPtr = GetTCommandBufferEntryByName(mNativeObjectPtr, name);
        return (entryPtr != 0) ? new HTCommandBuffer(entryPtr) : null;
    }

    /**
     * HTComponent lookup, null on 0.
     */
    public HTComponent tComponentWithEntryName(String name) {
        long entryPtr = GetTComponentEntryByName(mNativeObjectPtr, name);
        return (entryPtr != 0) ? new HTComponent(entryPtr) : null;
    }

    /**
     * HTEngine3D lookup through GetTEngine3DEntryByName.
     */
    public HTEngine3D tEngine3DWithEntryName(String name) {
        long entryPtr = GetTEngine3DEntryByName(mNativeObjectPtr, name);
        return (entryPtr != 0) ? new HTEngine3D(entryPtr) : null;
    }

    /**
     * 3D face tracker lookup, separate from tFaceTrackerWithEntryName.
     */
    public HTFace3DTracker tFace3DTrackerWithEntryName(String name) {
        long entryPtr = GetTFace3DTrackerEntryByName(mNativeObjectPtr, name);
        return (entryPtr != 0) ? new HTFace3DTracker(entryPtr) : null;
    }

    /**
     * Face mesh renderer lookup, null on 0.
     */
    public HTFaceMeshRenderer tFaceMeshRendererWithEntryName(String name) {
        long entryPtr = GetTFaceMeshRendererEntryByName(mNativeObjectPtr, name);
        return (entryPtr != 0) ? new HTFaceMeshRenderer(entryPtr) : null;
    }

    /**
     * HTFaceTracker lookup through GetTFaceTrackerEntryByName.
     */
    public HTFaceTracker tFaceTrackerWithEntryName(String name) {
        long entryPtr = GetTFaceTrackerEntryByName(mNativeObjectPtr, name);
        return (entryPtr != 0) ? new HTFaceTracker(entryPtr) : null;
    }

    /**
     * Frame animation texture lookup by entry name.
     */
    public HTFrameAnimationTexture tFrameAnimationTextureWithEntryName(String name) {
        long entryPtr = GetTFrameAnimationTextureEntryByName(mNativeObjectPtr, name);
        return (entryPtr != 0) ? new HTFrameAnimationTexture(entryPtr) : null;
    }

    /**
     * HTLight lookup, null on 0.
     */
    public HTLight tLightWithEntryName(String name) {
        long entryPtr = GetTLightEntryByName(mNativeObjectPtr, name);
        return (entryPtr != 0) ? new HTLight(entryPtr) : null;
    }

    /**
     * HTMXLayer lookup through GetTMXLayerEntryByName.
     */
    public HTMXLayer tMXLayerWithEntryName(String name) {
        long entryPtr = GetTMXLayerEntryByName(mNativeObjectPtr, name);
        return (entryPtr != 0) ? new HTMXLayer(entryPtr) : null;
    }

    /**
     * HTMXTiledMap lookup by entry name.
     */
    public HTMXTiledMap tMXTiledMapWithEntryName(String name) {
        long entryPtr = GetTMXTiledMapEntryByName(mNativeObjectPtr, name);
        return (entryPtr != 0) ? new HTMXTiledMap(entryPtr) : null;
    }

    /**
     * HTMaterial lookup with a fresh wrapper per call.
     */
    public HTMaterial tMaterialWithEntryName(String name) {
        long entryPtr = GetTMaterialEntryByName(mNativeObjectPtr, name);
        return (entryPtr != 0) ? new HTMaterial(entryPtr) : null;
    }

    /**
     * Mesh collider lookup, null on 0.
     */
    public HTMeshCollider tMeshColliderWithEntryName(String name) {
        long entryPtr = GetTMeshColliderEntryByName(mNativeObjectPtr, name);
        return (entryPtr != 0) ? new HTMeshCollider(entryPtr) : null;
    }

    /**
     * Back to the if/return null form with the local named objectPtr; the behavior matches the
     * conditional-expression lookups.
     */
    public HTMeshRenderer tMeshRendererWithEntryName(String entryName) {
        long objectPtr = GetTMeshRendererEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HTMeshRenderer(objectPtr);
        }
        return null;
    }
    /**
     * HTMesh lookup by entry name.
     */
    public HTMesh tMeshWithEntryName(String entryName) {
        long objectPtr = GetTMeshEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HTMesh(objectPtr);
        }
        return null;
    }
    /**
     * Model importer lookup, null on 0.
     */
    public HTModelImporter tModelImporterWithEntryName(String entryName) {
        long objectPtr = GetTModelImporterEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HTModelImporter(objectPtr);
        }
        return null;
    }
    /**
     * HTModel lookup through GetTModelEntryByName.
     */
    public HTModel tModelWithEntryName(String entryName) {
        long objectPtr = GetTModelEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HTModel(objectPtr);
        }
        return null;
    }
    /**
     * HTObject lookup by entry name.
     */
    public HTObject tObjectWithEntryName(String entryName) {
        long objectPtr = GetTObjectEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HTObject(objectPtr);
        }
        return null;
    }
    /**
     * Particle system lookup with the standard contract.
     */
    public HTParticleSystem tParticleSystemWithEntryName(String entryName) {
        long objectPtr = GetTParticleSystemEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HTParticleSystem(objectPtr);
        }
        return null;
    }
    /**
     * Physics material lookup, null on 0.
     */
    public HTPhysicMaterial tPhysicMaterialWithEntryName(String entryName) {
        long objectPtr = GetTPhysicMaterialEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HTPhysicMaterial(objectPtr);
        }
        return null;
    }
    /**
     * Rigidbody lookup through GetTPhysicRigidbodyEntryByName.
     */
    public HTPhysicRigidbody tPhysicRigidbodyWithEntryName(String entryName) {
        long objectPtr = GetTPhysicRigidbodyEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HTPhysicRigidbody(objectPtr);
        }
        return null;
    }
    /**
     * Physics bone collider lookup by entry name.
     */
    public HTPhysicsBoneCollider tPhysicsBoneColliderWithEntryName(String entryName) {
        long objectPtr = GetTPhysicsBoneColliderEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HTPhysicsBoneCollider(objectPtr);
        }
        return null;
    }
    /**
     * HTPhysicsBones lookup, null on 0.
     */
    public HTPhysicsBones tPhysicsBonesWithEntryName(String entryName) {
        long objectPtr = GetTPhysicsBonesEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HTPhysicsBones(objectPtr);
        }
        return null;
    }
    /**
     * Physics collider lookup through GetTPhysicsColliderEntryByName.
     */
    public HTPhysicsCollider tPhysicsColliderWithEntryName(String entryName) {
        long objectPtr = GetTPhysicsColliderEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HTPhysicsCollider(objectPtr);
        }
        return null;
    }
    /**
     * Post-process lookup by entry name.
     */
    public HTPostProcess tPostProcessWithEntryName(String entryName) {
        long objectPtr = GetTPostProcessEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HTPostProcess(objectPtr);
        }
        return null;
    }
    /**
     * HTRectTransform lookup with a fresh wrapper per call.
     */
    public HTRectTransform tRectTransformWithEntryName(String entryName) {
        long objectPtr = GetTRectTransformEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HTRectTransform(objectPtr);
        }
        return null;
    }
    /**
     * Render texture lookup, null on 0.
     */
    public HTRenderTexture tRenderTextureWithEntryName(String entryName) {
        long objectPtr = GetTRenderTextureEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HTRenderTexture(objectPtr);
        }
        return null;
    }
    /**
     * HTRenderer lookup through GetTRendererEntryByName.
     */
    public HTRenderer tRendererWithEntryName(String entryName) {
        long objectPtr = GetTRendererEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HTRenderer(objectPtr);
        }
        return null;
    }
    /**
     * HTSceneNode lookup by entry name.
     */
    public HTSceneNode tSceneNodeWithEntryName(String entryName) {
        long objectPtr = GetTSceneNodeEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HTSceneNode(objectPtr);
        }
        return null;
    }
    /**
     * HTScene lookup, separate from sceneWithEntryName.
     */
    public HTScene tSceneWithEntryName(String entryName) {
        long objectPtr = GetTSceneEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HTScene(objectPtr);
        }
        return null;
    }
    /**
     * HTShader lookup through GetTShaderEntryByName.
     */
    public HTShader tShaderWithEntryName(String entryName) {
        long objectPtr = GetTShaderEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HTShader(objectPtr);
        }
        return null;
    }
    /**
     * Skinned mesh renderer lookup, null on 0.
     */
    public HTSkinnedMeshRenderer tSkinnedMeshRendererWithEntryName(String entryName) {
        long objectPtr = GetTSkinnedMeshRendererEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HTSkinnedMeshRenderer(objectPtr);
        }
        return null;
    }
    /**
     * Sphere bone collider lookup by entry name.
     */
    public HTSphereBoneCollider tSphereBoneColliderWithEntryName(String entryName) {
        long objectPtr = GetTSphereBoneColliderEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HTSphereBoneCollider(objectPtr);
        }
        return null;
    }
    /**
     * Sphere collider lookup with the standard contract.
     */
    public HTSphereCollider tSphereColliderWithEntryName(String entryName) {
        long objectPtr = GetTSphereColliderEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HTSphereCollider(objectPtr);
        }
        return null;
    }
    /**
     * Sprite renderer lookup through GetTSpriteRendererEntryByName.
     */
    public HTSpriteRenderer tSpriteRendererWithEntryName(String entryName) {
        long objectPtr = GetTSpriteRendererEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HTSpriteRenderer(objectPtr);
        }
        return null;
    }
    /**
     * Sticker animation component lookup, null on 0.
     */
    public HTStickerAnimationComponent tStickerAnimationComponentWithEntryName(String entryName) {
        long objectPtr = GetTStickerAnimationComponentEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HTStickerAnimationComponent(objectPtr);
        }
        return null;
    }
    /**
     * HTTexture lookup by entry name.
     */
    public HTTexture tTextureWithEntryName(String entryName) {
        long objectPtr = GetTTextureEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HTTexture(objectPtr);
        }
        return null;
    }
    /**
     * HTTransform lookup through GetTTransformEntryByName.
     */
    public HTTransform tTransformWithEntryName(String entryName) {
        long objectPtr = GetTTransformEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HTTransform(objectPtr);
        }
        return null;
    }
    /**
     * HBKTextBox lookup, null on 0.
     */
    public HBKTextBox textBoxWithEntryName(String entryName) {
        long objectPtr = GetTextBoxEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HBKTextBox(objectPtr);
        }
        return null;
    }
    /**
     * HTextField lookup by entry name.
     */
    public HTextField textFieldWithEntryName(String entryName) {
        long objectPtr = GetTextFieldEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HTextField(objectPtr);
        }
        return null;
    }
    /**
     * HText lookup through GetTextEntryByName.
     */
    public HText textWithEntryName(String entryName) {
        long objectPtr = GetTextEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HText(objectPtr);
        }
        return null;
    }
    /**
     * HTexture3DEffect lookup with a fresh wrapper per call.
     */
    public HTexture3DEffect texture3DEffectWithEntryName(String entryName) {
        long objectPtr = GetTexture3DEffectEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HTexture3DEffect(objectPtr);
        }
        return null;
    }
    /**
     * Tile map atlas lookup, null on 0.
     */
    public HTileMapAtlas tileMapAtlasWithEntryName(String entryName) {
        long objectPtr = GetTileMapAtlasEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HTileMapAtlas(objectPtr);
        }
        return null;
    }
    /**
     * HTimer lookup through GetTimerEntryByName.
     */
    public HTimer timerWithEntryName(String entryName) {
        long objectPtr = GetTimerEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HTimer(objectPtr);
        }
        return null;
    }
    /**
     * HTransition lookup by entry name.
     */
    public HTransition transitionWithEntryName(String entryName) {
        long objectPtr = GetTransitionEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HTransition(objectPtr);
        }
        return null;
    }
    /**
     * HUIBaseLayout lookup; the UI-prefixed lookups that follow share this pattern.
     */
    public HUIBaseLayout uIBaseLayoutWithEntryName(String entryName) {
        long objectPtr = GetUIBaseLayoutEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HUIBaseLayout(objectPtr);
        }
        return null;
    }
    /**
     * HUIButton lookup, null on 0.
     */
    public HUIButton uIButtonWithEntryName(String entryName) {
        long objectPtr = GetUIButtonEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HUIButton(objectPtr);
        }
        return null;
    }
    /**
     * HUICheckBox lookup through GetUICheckBoxEntryByName.
     */
    public HUICheckBox uICheckBoxWithEntryName(String entryName) {
        long objectPtr = GetUICheckBoxEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HUICheckBox(objectPtr);
        }
        return null;
    }
    /**
     * HUICombo lookup by entry name.
     */
    public HUICombo uIComboWithEntryName(String entryName) {
        long objectPtr = GetUIComboEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HUICombo(objectPtr);
        }
        return null;
    }
    /**
     * HUIElement lookup with the standard contract.
     */
    public HUIElement uIElementWithEntryName(String entryName) {
        long objectPtr = GetUIElementEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HUIElement(objectPtr);
        }
        return null;
    }
    /**
     * UI event dispatcher lookup, null on 0.
     */
    public HUIEventDispatcher uIEventDispatcherWithEntryName(String entryName) {
        long objectPtr = GetUIEventDispatcherEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HUIEventDispatcher(objectPtr);
        }
        return null;
    }
    /**
     * HUIImage lookup through GetUIImageEntryByName.
     */
    public HUIImage uIImageWithEntryName(String entryName) {
        long objectPtr = GetUIImageEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HUIImage(objectPtr);
        }
        return null;
    }
    /**
     * HUILabel lookup by entry name.
     */
    public HUILabel uILabelWithEntryName(String entryName) {
        long objectPtr = GetUILabelEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HUILabel(objectPtr);
        }
        return null;
    }
    /**
     * HUILayer lookup, null on 0.
     */
    public HUILayer uILayerWithEntryName(String entryName) {
        long objectPtr = GetUILayerEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HUILayer(objectPtr);
        }
        return null;
    }
    /**
     * HUILayout lookup through GetUILayoutEntryByName.
     */
    public HUILayout uILayoutWithEntryName(String entryName) {
        long objectPtr = GetUILayoutEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HUILayout(objectPtr);
        }
        return null;
    }
    /**
     * Linear layout lookup by entry name.
     */
    public HUILinearLayout uILinearLayoutWithEntryName(String entryName) {
        long objectPtr = GetUILinearLayoutEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HUILinearLayout(objectPtr);
        }
        return null;
    }
    /**
     * UI list view cell lookup with a fresh wrapper per call.
     */
    public HUIListViewCell uIListViewCellWithEntryName(String entryName) {
        long objectPtr = GetUIListViewCellEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HUIListViewCell(objectPtr);
        }
        return null;
    }
    /**
     * HUIListView lookup, null on 0.
     */
    public HUIListView uIListViewWithEntryName(String entryName) {
        long objectPtr = GetUIListViewEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HUIListView(objectPtr);
        }
        return null;
    }
    /**
     * HUIMask lookup through GetUIMaskEntryByName.
     */
    public HUIMask uIMaskWithEntryName(String entryName) {
        long objectPtr = GetUIMaskEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HUIMask(objectPtr);
        }
        return null;
    }
    /**
     * HUIPopup lookup by entry name.
     */
    public HUIPopup uIPopupWithEntryName(String entryName) {
        long objectPtr = GetUIPopupEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HUIPopup(objectPtr);
        }
        return null;
    }
    /**
     * UI radio button group lookup, null on 0.
     */
    public HUIRadioButtonGroup uIRadioButtonGroupWithEntryName(String entryName) {
        long objectPtr = GetUIRadioButtonGroupEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HUIRadioButtonGroup(objectPtr);
        }
        return null;
    }
    /**
     * HUIRadioButton lookup through GetUIRadioButtonEntryByName.
     */
    public HUIRadioButton uIRadioButtonWithEntryName(String entryName) {
        long objectPtr = GetUIRadioButtonEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HUIRadioButton(objectPtr);
        }
        return null;
    }
    /**
     * Relative layout lookup by entry name.
     */
    public HUIRelativeLayout uIRelativeLayoutWithEntryName(String entryName) {
        long objectPtr = GetUIRelativeLayoutEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HUIRelativeLayout(objectPtr);
        }
        return null;
    }
    /**
     * HUIScrollView lookup with the standard contract.
     */
    public HUIScrollView uIScrollViewWithEntryName(String entryName) {
        long objectPtr = GetUIScrollViewEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HUIScrollView(objectPtr);
        }
        return null;
    }
    /**
     * HUIShape lookup, null on 0.
     */
    public HUIShape uIShapeWithEntryName(String entryName) {
        long objectPtr = GetUIShapeEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HUIShape(objectPtr);
        }
        return null;
    }
    /**
     * HUISlider lookup through GetUISliderEntryByName.
     */
    public HUISlider uISliderWithEntryName(String entryName) {
        long objectPtr = GetUISliderEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HUISlider(objectPtr);
        }
        return null;
    }
    /**
     * Releases the native object, then the asset manager, then clears the handle. A second call
     * finds 0 and does nothing. Wrapper objects handed out earlier are not touched.
     */
    public void uninit() {
        if (mNativeObjectPtr != 0) {
            // Runs before ReleaseAssetsManager, so the native object is torn down while the asset
            // manager is still set.
            Uninit(mNativeObjectPtr);
            // Takes no handle, so it does not depend on mNativeObjectPtr; it still runs only
            // inside this guard.
            ReleaseAssetsManager();
            // Cleared last, so init() after uninit() creates a new native object instead of
            // reusing the released handle.
            mNativeObjectPtr = 0;
        }
    }
    /**
     * HVBox lookup by entry name.
     */
    public HVBox vBoxWithEntryName(String entryName) {
        long objectPtr = GetVBoxEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HVBox(objectPtr);
        }
        return null;
    }
    /**
     * VAP player effect lookup, null on 0.
     */
    public HBKVapPlayerEffect vapPlayerEffectWithEntryName(String entryName) {
        long objectPtr = GetVapPlayerEffectEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HBKVapPlayerEffect(objectPtr);
        }
        return null;
    }
    /**
     * Whiten teeth makeup item lookup through GetWhitenTeethMakeupItemEntryByName.
     */
    public HBKWhitenTeethMakeupItem whitenTeethMakeupItemWithEntryName(String entryName) {
        long objectPtr = GetWhitenTeethMakeupItemEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HBKWhitenTeethMakeupItem(objectPtr);
        }
        return null;
    }
    /**
     * HWidget lookup by entry name.
     */
    public HWidget widgetWithEntryName(String entryName) {
        long objectPtr = GetWidgetEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HWidget(objectPtr);
        }
        return null;
    }
    /**
     * HWindow lookup, the last of the entry-name lookups.
     */
    public HWindow windowWithEntryName(String entryName) {
        long objectPtr = GetWindowEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HWindow(objectPtr);
        }
        return null;
    }

    /**
     * Creates the native object if none exists, then sends the texture size. Unlike the
     * constructor, this path does not send the asset manager or cache folder; those are sent only
     * in the constructor.
     */
    public void init(int width, int height) {
        init();
        SetTextureSize(mNativeObjectPtr, width, height);
    }
    /**
     * Overload that adds an int and routes through ApplyEffectWithRenderGroup; its result is split
     * into a list the same way as in the two-string applyEffect.
     */
    public List<String> applyEffect(String paramType, String paramStr, int value) {
        String ret = ApplyEffectWithRenderGroup(mNativeObjectPtr, paramType, paramStr, value);
        ArrayList<String> list = new ArrayList<>();
        // the native side returns a comma-separated list
        if (ret != null && !ret.isEmpty()) {
            // The same String.split rule applies: trailing empty entries are dropped, and an empty
            // middle entry stays.
            Collections.addAll(list, ret.split(","));
        }
        return list;
    }
    /**
     * Public array overload that set3DFaceMesh(HBK3DFace[]) calls. Its positions carry: face
     * count, vertices, vertex count, texture coordinates, indices, triangle count, and the
     * projection, view, face transform and align matrices, whatever these parameter names say.
     */
    public void set3DFaceMesh(int vertexSize, float[] vertices, int uvSize, float[] uvs,
                              short[] indices, int normalSize, float[] normals, float[] tangents,
                              float[] bounds, float[] weights) {
        // All ten values go to native in the order received, with no checks.
        Set3DFaceMesh(mNativeObjectPtr, vertexSize, vertices, uvSize, uvs, indices, normalSize, normals, tangents, bounds, weights);
    }
    /**
     * context receives mNativeObjectPtr, and the two strings are the group and item codes from
     * applyEffect, despite the names jsonStr and ptr.
     */
    private native String ApplyEffect(long context, String jsonStr, String ptr);
    /**
     * Same positions as ApplyEffect plus the int value from the three-argument applyEffect.
     */
    private native String ApplyEffectWithRenderGroup(long context, String jsonStr, String ptr, int value);
    /**
     * Public and static, so it can be called without an instance; no method in this class calls
     * it.
     */
    public static native void CallHBKCallback2(long hbkCallbackContext, String taskName, String nodeName, int action);
    /**
     * groupName receives the code from clearEffectGroup, and context the handle.
     */
    private native void ClearEffectGroup(long context, String groupName);
    /**
     * Every Create* declaration takes the handle in context and the group name in name, and
     * returns a long that the create*WithGroupName methods wrap, with 0 mapped to null.
     */
    private native long CreateAbstractCheckButton(long context, String name);
    private native long CreateAnimationView(long context, String name);
    private native long CreateAtlasNode(long context, String name);
    private native long CreateAutoBatchNode(long context, String name);
    private native long CreateAutoMemoryObject(long context, String name);
    private native long CreateBK2DGameModule(long context, String name);
    private native long CreateBK2DUIModule(long context, String name);
    private native long CreateBK3DFaceMeshEffect(long context, String name);
    private native long CreateBlusherMakeupItem(long context, String name);
    private native long CreateBodyWarpEffect(long context, String name);
    private native long CreateBone(long context, String name);
    private native long CreateBrowMakeupItem(long context, String name);
    private native long CreateButton(long context, String name);
    private native long CreateCanvas(long context, String name);
    private native long CreateCanvasEffect(long context, String name);
    private native long CreateCheckBox(long context, String name);
    private native long CreateColorFilterAdjustEffect(long context, String name);
    private native long CreateColorLipMakeupItem(long context, String name);
    private native long CreateCommonDrawCell(long context, String name);
    private native long CreateCommonFilterEffect(long context, String name);
    private native long CreateConsMakeupItem(long context, String name);
    private native long CreateCustomCollectionEffect(long context, String name);
    private native long CreateCutFaceFeatureEffect(long context, String name);
    /**
     * CreateDirector follows the same two-argument form as the other creators.
     */
    private native long CreateDirector(long context, String name);
    private native long CreateDrawNode(long context, String name);
    private native long CreateEditText(long context, String name);
    private native long CreateExaggeratedWarpEffect(long context, String name);
    private native long CreateEyeBaseMakeupItem(long context, String name);
    private native long CreateEyeShadowsMakeupItem(long context, String name);
    private native long CreateFUIContainer(long context, String name);
    private native long CreateFUIInnerContainer(long context, String name);
    private native long CreateFUIRichText(long context, String name);
    private native long CreateFaceBeautifyWrapEffect(long context, String name);
    private native long CreateFaceBlendingEffect(long context, String name);
    private native long CreateFaceMeshEffect(long context, String name);
    private native long CreateFaceStickerWrapper(long context, String name);
    private native long CreateFaceWarpEffect(long context, String name);
    private native long CreateFreeMoveableStickerEffect(long context, String name);
    private native long CreateGButton(long context, String name);
    private native long CreateGComboBox(long context, String name);
    private native long CreateGComponent(long context, String name);
    private native long CreateGController(long context, String name);
    private native long CreateGGraph(long context, String name);
    private native long CreateGGroup(long context, String name);
    private native long CreateGImage(long context, String name);
    private native long CreateGLabel(long context, String name);
    private native long CreateGList(long context, String name);
    private native long CreateGLoader(long context, String name);
    private native long CreateGLoader3D(long context, String name);
    private native long CreateGMovieClip(long context, String name);
    private native long CreateGObject(long context, String name);
    private native long CreateGProgressBar(long context, String name);
    private native long CreateGRichTextField(long context, String name);
    private native long CreateGRoot(long context, String name);
    private native long CreateGSlider(long context, String name);
    private native long CreateGTextField(long context, String name);
    private native long CreateGTextInput(long context, String name);
    private native long CreateGTree(long context, String name);
    private native long CreateGameObjects(long context, String name);
    private native long CreateGreenScreenEffect(long context, String name);
    private native long CreateHBox(long context, String name);
    private native long CreateImageView(long context, String name);
    private native long CreateLabel(long context, String name);
    private native long CreateLayer(long context, String name);
    private native long CreateLayerColor(long context, String name);
    private native long CreateLayerGradient(long context, String name);
    private native long CreateLayerRadialGradient(long context, String name);
    private native long CreateLight2D(long context, String name);
    private native long CreateListView(long context, String name);
    private native long CreateLive2dRenderer(long context, String name);
    private native long CreateLive2dRendererNode(long context, String name);
    private native long CreateLoadingBar(long context, String name);
    private native long CreateMakeupEffect(long context, String name);
    private native long CreateMediaPlayer(long context, String name);
    private native long CreateMediaStreamPlayer(long context, String name);
    private native long CreateNodeCanvas(long context, String name);
    private native long CreateOthersFilterEffect(long context, String name);
    private native long CreatePanel(long context, String name);
    private native long CreatePhysics2DBody(long context, String name);
    private native long CreatePhysics2DDistanceJoint(long context, String name);
    private native long CreatePhysics2DDynamicBody(long context, String name);
    private native long CreatePhysics2DFixture(long context, String name);
    private native long CreatePhysics2DFrictionJoint(long context, String name);
    private native long CreatePhysics2DGearJoint(long context, String name);
    private native long CreatePhysics2DJoint(long context, String name);
    private native long CreatePhysics2DKinematicBody(long context, String name);
    private native long CreatePhysics2DMotorJoint(long context, String name);
    private native long CreatePhysics2DMouseJoint(long context, String name);
    private native long CreatePhysics2DPrismaticJoint(long context, String name);
    private native long CreatePhysics2DPulleyJoint(long context, String name);
    private native long CreatePhysics2DRevoluteJoint(long context, String name);
    private native long CreatePhysics2DStaticBody(long context, String name);
    private native long CreatePhysics2DWeldJoint(long context, String name);
    private native long CreatePhysics2DWheelJoint(long context, String name);
    private native long CreateProgressTimer(long context, String name);
    private native long CreateRadioButton(long context, String name);
    private native long CreateRadioButtonGroup(long context, String name);
    private native long CreateRecyclerView(long context, String name);
    private native long CreateRecyclerViewCell(long context, String name);
    private native long CreateRecyclerViewDataSource(long context, String name);
    private native long CreateRelativeBox(long context, String name);
    private native long CreateRenderTargetNode(long context, String name);
    private native long CreateRhythmEffectFilter(long context, String name);
    private native long CreateRichText(long context, String name);
    private native long CreateSVGAPlayerWrapper(long context, String name);
    private native long CreateScale9Sprite(long context, String name);
    private native long CreateScene(long context, String name);
    private native long CreateSceneAREffect(long context, String name);
    private native long CreateSceneRenderableGenerator(long context, String name);
    private native long CreateScrollView(long context, String name);
    private native long CreateScrollViewBar(long context, String name);
    private native long CreateSegmentEffect(long context, String name);
    private native long CreateSequenceFrameAnimationPlayer(long context, String name);
    private native long CreateShadowTextureMakeupItem(long context, String name);
    private native long CreateSimpleGameEffect(long context, String name);
    private native long CreateSkeleton(long context, String name);
    private native long CreateSkeletonSprite(long context, String name);
    private native long CreateSkinGrindRenderEffect(long context, String name);
    private native long CreateSkinWhiteWrapEffect(long context, String name);
    private native long CreateSlider(long context, String name);
    private native long CreateSpecialFilterEffect(long context, String name);
    private native long CreateSplitScreenEffect(long context, String name);
    private native long CreateSprite(long context, String name);
    private native long CreateSpriteBatchNode(long context, String name);
    private native long CreateT3DTextRenderer(long context, String name);
    private native long CreateTAnimationClip(long context, String name);
    private native long CreateTAnimator(long context, String name);
    private native long CreateTAnimatorController(long context, String name);
    private native long CreateTAnimatorState(long context, String name);
    private native long CreateTAnimatorStateMachine(long context, String name);
    private native long CreateTAnimatorStateTransition(long context, String name);
    private native long CreateTAssetImporter(long context, String name);
    private native long CreateTBoxCollider(long context, String name);
    private native long CreateTCamera(long context, String name);
    private native long CreateTCapsuleBoneCollider(long context, String name);
    private native long CreateTCapsuleCollider(long context, String name);
    private native long CreateTCommandBuffer(long context, String name);
    private native long CreateTComponent(long context, String name);
    private native long CreateTEngine3D(long context, String name);
    private native long CreateTFace3DTracker(long context, String name);

    /**
     * Returns the new native handle that init() stores; it is called only while the handle is 0.
     */
    private native long Init();

    /**
     * Called only from uninit, and only with a nonzero handle.
     */
    private native void Uninit(long nativeHandle);

    private native void SetResourcesPath(long nativeHandle, String resourcesPath);

    /**
     * Called only from the constructor, with the absolute path of the cache folder.
     */
    private native void SetCacheDirPath(long nativeHandle, String cacheDirPath);

    /**
     * Backs processLogic; only the handle is passed.
     */
    private native void ProcessLogic(long nativeHandle);

    /**
     * xPos, yPos and pointerId receive onTouchBegin's normalized coordinates and index in that
     * order; OnTouchMove and OnTouchEnd below use the same layout.
     */
    private native void OnTouchBegin(long nativeHandle, float xPos, float yPos, int pointerId);

    private native void OnTouchMove(long nativeHandle, float xPos, float yPos, int pointerId);

    private native void OnTouchEnd(long nativeHandle, float xPos, float yPos, int pointerId);

    /**
     * Receives the engine's native pointer, or 0 when setRenderEngine gets null.
     */
    private native void SetRenderEngine(long nativeHandle, long renderEngineHandle);

    /**
     * Backs renderDrawCells with only the handle.
     */
    private native void RenderDrawCells(long nativeHandle);

    /**
     * Called from setTextureSize and from init(int, int).
     */
    private native void SetTextureSize(long nativeHandle, int width, int height);

    /**
     * Receives the AssetManager object itself, taken from the application context in the
     * constructor.
     */
    private native void SetAssetManager(long nativeHandle, AssetManager assetManager);

    /**
     * Receives the player's native pointer or 0L from setAudioPlayer.
     */
    private native void SetAudioPlayer(long nativeHandle, long audioPlayerHandle);

    /**
     * Receives the callback object directly from setAudioCommandCallback.
     */
    private native void SetAudioCommandCallback(long nativeHandle, HBKAudioCommandCallback audioCommandCallback);

    /**
     * Takes no handle; uninit calls it right after Uninit.
     */
    private native void ReleaseAssetsManager();

    /**
     * Backs requestRender with only the handle.
     */
    private native void RequestRender(long nativeHandle);

    /**
     * Backs setAmbientVolume; the float passes unchanged.
     */
    private native void SetAmbientVolume(long nativeHandle, float volume);

    /**
     * Receives the media manager object from setMediaManager.
     */
    private native void SetMediaManager(long nativeHandle, IHBKMediaManager mediaManager);

    /**
     * The last two positions receive width and height from setDisPlayRect, despite the names right
     * and bottom.
     */
    private native void SetDisPlayRect(long nativeHandle, int left, int top, int right, int bottom);

    /**
     * Static, shared by setLogLevel and setEnableLogs, with no handle.
     */
    private static native void SetLogLevel(int level);

    /**
     * Static, with no handle, so the callback is not tied to an instance.
     */
    private static native void SetLogCallback(HBKCallback1 logcallback);

    /**
     * Static counterpart to SetLogCallback.
     */
    private static native void RemoveLogCallback();

    /**
     * Backs resolveEffectListInPackage; the string is the caller's argument, passed unchanged.
     */
    private native int[] ResolveEffectListInPackage(long nativeHandle, String effectPackageListJson);

    /**
     * Static and handle-free; returns the int array that resolveEffectPackageInfo decodes, and
     * also receives the info object.
     */
    private static native int[] ResolveEffectPackageInfo(String effectPackageListJson, HBKEffectPackageInfo packageInfo);

    /**
     * Every Get*EntryByName declaration takes the handle and an entry name, here named guid, and
     * returns a handle or 0, which the lookup methods map to null.
     */
    private native long GetSceneEntryByName(long nativeHandle, String guid);

    private native long GetGameObjectsEntryByName(long nativeHandle, String guid);

    private native long GetRhythmEffectFilterEntryByName(long nativeHandle, String guid);

    private native long GetSimpleGameEffectEntryByName(long nativeHandle, String guid);

    private native long GetCanvasEffectEntryByName(long nativeHandle, String guid);

    private native long GetWhitenTeethMakeupItemEntryByName(long nativeHandle, String guid);

    private native long GetColorLipMakeupItemEntryByName(long nativeHandle, String guid);

    private native long GetConsMakeupItemEntryByName(long nativeHandle, String guid);

    private native long GetBrowMakeupItemEntryByName(long nativeHandle, String guid);

    private native long GetEyeBaseMakeupItemEntryByName(long nativeHandle, String guid);

    private native long GetBlusherMakeupItemEntryByName(long nativeHandle, String guid);

    private native long GetEyeShadowsMakeupItemEntryByName(long nativeHandle, String guid);

    private native long GetSkeletonEntryByName(long nativeHandle, String guid);

    private native long GetDirectorEntryByName(long nativeHandle, String guid);

    private native long GetSkeletonSpriteEntryByName(long nativeHandle, String guid);

    private native long GetBoneEntryByName(long nativeHandle, String guid);

    private native long GetExaggeratedWarpEffectEntryByName(long nativeHandle, String guid);

    private native long GetBodyWarpEffectEntryByName(long nativeHandle, String guid);

    private native long GetSplitScreenEffectEntryByName(long nativeHandle, String guid);

    private native long GetFaceWarpEffectEntryByName(long nativeHandle, String guid);

    private native long GetCutFaceFeatureEffectEntryByName(long nativeHandle, String guid);

    private native long GetFaceBlendingEffectEntryByName(long nativeHandle, String guid);

    private native long GetColorFilterAdjustEffectEntryByName(long nativeHandle, String guid);

    private native long GetCommonFilterEffectEntryByName(long nativeHandle, String guid);

    private native long GetOthersFilterEffectEntryByName(long nativeHandle, String guid);

    private native long GetSpecialFilterEffectEntryByName(long nativeHandle, String guid);

    private native long GetMakeupEffectEntryByName(long nativeHandle, String guid);

    private native long GetShadowTextureMakeupItemEntryByName(long nativeHandle, String guid);

    private native long GetGreenScreenEffectEntryByName(long nativeHandle, String guid);

    private native long GetVapPlayerEffectEntryByName(long nativeHandle, String guid);

    private native long GetSequenceFrameAnimationPlayerEntryByName(long nativeHandle, String guid);

    private native long GetCustomCollectionEffectEntryByName(long nativeHandle, String guid);

    private native long GetFreeMoveableStickerEffectEntryByName(long nativeHandle, String guid);

    private native long GetFaceStickerWrapperEntryByName(long nativeHandle, String guid);

    private native long GetCommonDrawCellEntryByName(long nativeHandle, String guid);

    private native long GetSegmentEffectEntryByName(long nativeHandle, String guid);

    private native long GetSceneAREffectEntryByName(long nativeHandle, String guid);

    private native long GetSceneRenderableGeneratorEntryByName(long nativeHandle, String guid);

    private native long GetSVGAPlayerWrapperEntryByName(long nativeHandle, String guid);

    /**
     * The Set*SegmentInfo declarations here all take, by position: data, width, height, pixel
     * format, ROI left, ROI top, ROI width, ROI height and corners, despite names such as stride
     * and rotateStartAngle.
     */
    private native void SetBodySegmentInfo(long nativeHandle, byte[] humanAlpha, int width, int height, int stride, float rotateStartAngle, float rotateEndAngle, float rotateStep, float surfaceWidth, HBKCorners corners);

    private native void SetDorreRixInfo(long nativeHandle, byte[] alpha, int width, int height, int stride, float rotateStartAngle, float rotateEndAngle, float rotateStep, float surfaceWidth, HBKCorners corners);

    private native void SetHairSegmentInfo(long nativeHandle, byte[] alpha, int width, int height, int stride, float rotateStartAngle, float rotateEndAngle, float rotateStep, float surfaceWidth, HBKCorners corners);

    private native void SetFaceOcclusionSegmentInfo(long nativeHandle, byte[] alpha, int width, int height, int stride, float rotateStartAngle, float rotateEndAngle, float rotateStep, float surfaceWidth, HBKCorners corners);

    private native void SetHandSegmentInfo(long nativeHandle, byte[] alpha, int width, int height, int stride, float rotateStartAngle, float rotateEndAngle, float rotateStep, float surfaceWidth, HBKCorners corners);

    private native void SetMicroPhoneSegmentInfo(long nativeHandle, byte[] alpha, int width, int height, int stride, float rotateStartAngle, float rotateEndAngle, float rotateStep, float surfaceWidth, HBKCorners corners);

    /**
     * Backs enableSilentRenderMode; DisableSilentRenderMode below is its opposite.
     */
    private native void EnableSilentRenderMode(long nativeHandle);

    private native void DisableSilentRenderMode(long nativeHandle);

    /**
     * Backs enableMultiThreadRender with only the handle.
     */
    private native void EnableMultiThreadRender(long nativeHandle);

    /**
     * Positions after the handle receive is_raw, the blendshape string, the float buffer, the
     * count, then pitch, yaw and roll from setFaceAnimation, whatever these parameter names say.
     */
    private native void SetFaceAnimation(long nativeHandle, int totalFrame, String taskName, float[] face3DAnimations, int Face3DAnimationSize, float deltaTime, float startTime, float endTime);

    /**
     * Always receives a non-null string, since setStickerTransform replaces null with the identity
     * text.
     */
    private native void SetStickerTransform(long nativeHandle, String transJson);

    /**
     * Positions receive face count, vertices, vertex count, texture coordinates, indices, triangle
     * count and the four matrix buffers, whatever these names say.
     */
    private native void Set3DFaceMesh(long nativeHandle, int totalFace, float[] meshVertex, int meshVertexSize, float[] meshFaceCoord, short[] meshIndexVertex, int meshIndexVertexSize, float[] vertexes, float[] vertexFaceCoord, float[] vertexValid, float[] textureMatrix);

    /**
     * Backs setProfilerEnable; the boolean passes unchanged.
     */
    private native void SetProfilerEnable(long nativeHandle, boolean enable);

    /**
     * Public and static, so callers can use it with a Context without creating an instance; no
     * method in this class calls it.
     */
    public static native boolean checkLicense(Context context, String paramString);

    /**
     * Receives body count, key points, points per body, ROI rectangles and the int array from
     * setBodyInfo, despite the names score and state.
     */
    private native void SetBodyInfo(long nativeHandle, int playerCount, float[] KeyPointXY7P7, int KeyPointXY7P7Size, float[] score, int[] state);

    /**
     * Receives setFaceInfo's 23 values in their given order; the names here differ from what
     * setFaces places in each position.
     */
    private native void SetFaceInfo(long nativeHandle, int face_count, float[] KeyPointXY3_83, int[] KeyPointXY3_83Size, float[] face_pos, float[] face_box, float[] face_score,
                                    int[] face_type, float[] score_sunglass_cover, boolean[] score_sunglass_cover_become_true, float[] score_eye_opening, boolean[] score_eye_open_become_true,
                                    float[] score_eye_occlusion, boolean[] score_eye_occlusion_become_true, float[] score_mouth_opening, boolean[] score_mouth_open_become_true,
                                    float[] score_mouth_occlusion, boolean[] score_mouth_occlusion_become_true, float[] blendFrom, float[] blendTo, int blendSize, float[] blendValue,
                                    boolean[] blendUpdate, float[] weight);

    /**
     * Receives hand count, key points, rects, gestures, gesture positions, 3D count, 3D points,
     * palm center and palm orientation, whatever these names say.
     */
    private native void SetHandInfo(long nativeHandle, int totalHand, float[] handRect, float[] handRotAngle, int[] handGestureType, float[] score, int first_hand_point_count, float[] handPoint, float[] handPointScore, float[] handPointFirstData);

    /**
     * NodeCanvas lookup; it takes the same handle and name arguments as the other getters.
     */
    private native long GetNodeCanvasEntryByName(long nativeHandle, String guid);

    /**
     * Called only with a non-null array, since setInputTextureTransform returns early on null.
     */
    private native void SetInputTextureTransform(long nativeHandle, float[] transform);

    /**
     * Receives setDrumBeatStrengths' array unchanged.
     */
    private native void SetDrumBeatStrengths(long nativeHandle, float[] strength);

    private native long GetFUIInnerContainerEntryByName(long nativeHandle, String guid);

    private native long GetFUIRichTextEntryByName(long nativeHandle, String guid);

    private native long GetFUIContainerEntryByName(long nativeHandle, String guid);

    private native long GetUIBaseLayoutEntryByName(long nativeHandle, String guid);

    private native long GetWidgetEntryByName(long nativeHandle, String guid);

    private native long GetUIListViewCellEntryByName(long nativeHandle, String guid);

    private native long GetUIListViewEntryByName(long nativeHandle, String guid);

    private native long GetUIEventDispatcherEntryByName(long nativeHandle, String guid);

    private native long GetUICheckBoxEntryByName(long nativeHandle, String guid);

    private native long GetAbstractCheckButtonEntryByName(long nativeHandle, String guid);

    private native long GetUIRadioButtonEntryByName(long nativeHandle, String guid);

    private native long GetUIRadioButtonGroupEntryByName(long nativeHandle, String guid);

    private native long GetUIImageEntryByName(long nativeHandle, String guid);

    private native long GetUIRelativeLayoutEntryByName(long nativeHandle, String guid);

    private native long GetUIScrollViewEntryByName(long nativeHandle, String guid);

    private native long GetUISliderEntryByName(long nativeHandle, String guid);

    private native long GetUIComboEntryByName(long nativeHandle, String guid);

    private native long GetUILinearLayoutEntryByName(long nativeHandle, String guid);

    private native long GetUILabelEntryByName(long nativeHandle, String guid);

    private native long GetUIElementEntryByName(long nativeHandle, String guid);

    private native long GetUIButtonEntryByName(long nativeHandle, String guid);

    private native long GetScrollViewBarEntryByName(long nativeHandle, String guid);

    private native long GetUIShapeEntryByName(long nativeHandle, String guid);

    private native long GetUIMaskEntryByName(long nativeHandle, String guid);

    private native long GetUILayoutEntryByName(long nativeHandle, String guid);

    private native long GetUIPopupEntryByName(long nativeHandle, String guid);

    private native long GetUILayerEntryByName(long nativeHandle, String guid);

    private native long GetBK2DGameModuleEntryByName(long nativeHandle, String guid);

    private native long GetBK2DUIModuleEntryByName(long nativeHandle, String guid);

    private native long GetBK3DFaceMeshEffectEntryByName(long nativeHandle, String guid);

    private native long GetT3DTextRendererEntryByName(long nativeHandle, String guid);

    private native long GetSkinGrindRenderEffectEntryByName(long nativeHandle, String guid);

    private native long GetSkinWhiteWrapEffectEntryByName(long nativeHandle, String guid);

    private native long GetRecyclerViewCellEntryByName(long nativeHandle, String guid);

    private native long GetRecyclerViewDataSourceEntryByName(long nativeHandle, String guid);

    private native long GetRecyclerViewEntryByName(long nativeHandle, String guid);

    private native long GetFaceMeshEffectEntryByName(long nativeHandle, String guid);

    private native long GetFaceBeautifyWrapEffectEntryByName(long nativeHandle, String guid);

    private native long GetGRichTextFieldEntryByName(long nativeHandle, String guid);

    private native long GetTMXTiledMapEntryByName(long nativeHandle, String guid);

    private native long GetAtlasNodeEntryByName(long nativeHandle, String guid);

    private native long GetTileMapAtlasEntryByName(long nativeHandle, String guid);

    private native long GetProgressTimerEntryByName(long nativeHandle, String guid);

    private native long GetScale9SpriteEntryByName(long nativeHandle, String guid);

    private native long GetScrollViewEntryByName(long nativeHandle, String guid);

    private native long GetWindowEntryByName(long nativeHandle, String guid);

    private native long GetTextBoxEntryByName(long nativeHandle, String guid);

    private native long GetDrawNodeEntryByName(long nativeHandle, String guid);

    private native long GetSpriteBatchNodeEntryByName(long nativeHandle, String guid);

    private native long GetLabelEntryByName(long nativeHandle, String guid);

    private native long GetRenderTargetNodeEntryByName(long nativeHandle, String guid);

    private native long GetSpriteEntryByName(long nativeHandle, String guid);

    private native long GetAutoBatchNodeEntryByName(long nativeHandle, String guid);

    private native long GetTimerEntryByName(long nativeHandle, String guid);

    private native long GetLayerColorEntryByName(long nativeHandle, String guid);

    private native long GetLayerEntryByName(long nativeHandle, String guid);

    private native long GetLayerGradientEntryByName(long nativeHandle, String guid);

    private native long GetLayerRadialGradientEntryByName(long nativeHandle, String guid);

    private native long GetEditTextEntryByName(long nativeHandle, String guid);

    private native long GetRelativeBoxEntryByName(long nativeHandle, String guid);

    private native long GetCanvasEntryByName(long nativeHandle, String guid);

    private native long GetTransitionEntryByName(long nativeHandle, String guid);

    private native long GetAnimationViewEntryByName(long nativeHandle, String guid);

    private native long GetImageViewEntryByName(long nativeHandle, String guid);

    private native long GetLoadingBarEntryByName(long nativeHandle, String guid);

    private native long GetCheckBoxEntryByName(long nativeHandle, String guid);

    private native long GetButtonEntryByName(long nativeHandle, String guid);

    private native long GetTextEntryByName(long nativeHandle, String guid);

    private native long GetPanelEntryByName(long nativeHandle, String guid);

    private native long GetSliderEntryByName(long nativeHandle, String guid);

    private native long GetHBoxEntryByName(long nativeHandle, String guid);

    private native long GetVBoxEntryByName(long nativeHandle, String guid);

    private native long GetListViewEntryByName(long nativeHandle, String guid);

    private native long GetRadioButtonEntryByName(long nativeHandle, String guid);

    private native long GetRadioButtonGroupEntryByName(long nativeHandle, String guid);

    /**
     * Backs destroyEffectEntryByName; the entry name arrives in guid.
     */
    private native void DestroyEffectEntryByName(long nativeHandle, String guid);

    /**
     * Even though this parameter is named guid, createWhitenTeethMakeupItemWithGroupName passes
     * its group name here.
     */
    private native long CreateWhitenTeethMakeupItem(long nativeHandle, String guid);

    /**
     * From here the Create declarations name the handle nativeHandle instead of context; they are
     * called the same way.
     */
    private native long CreateTextBox(long nativeHandle, String name);

    private native long CreateVapPlayerEffect(long nativeHandle, String name);

    private native long CreateUIBaseLayout(long nativeHandle, String name);

    private native long CreateWidget(long nativeHandle, String name);

    private native long CreateUIListViewCell(long nativeHandle, String name);

    private native long CreateUIListView(long nativeHandle, String name);

    private native long CreateUIEventDispatcher(long nativeHandle, String name);

    private native long CreateUICheckBox(long nativeHandle, String name);

    private native long CreateUIRadioButton(long nativeHandle, String name);

    private native long CreateUIRadioButtonGroup(long nativeHandle, String name);

    private native long CreateUIImage(long nativeHandle, String name);

    private native long CreateUIRelativeLayout(long nativeHandle, String name);

    private native long CreateUIScrollView(long nativeHandle, String name);

    private native long CreateUISlider(long nativeHandle, String name);

    private native long CreateUICombo(long nativeHandle, String name);

    private native long CreateUILinearLayout(long nativeHandle, String name);

    private native long CreateUILabel(long nativeHandle, String name);

    private native long CreateUIElement(long nativeHandle, String name);

    private native long CreateUIButton(long nativeHandle, String name);

    private native long CreateUIShape(long nativeHandle, String name);

    private native long CreateUIMask(long nativeHandle, String name);

    private native long CreateUILayout(long nativeHandle, String name);

    private native long CreateUIPopup(long nativeHandle, String name);

    private native long CreateUILayer(long nativeHandle, String name);

    private native long CreateTMXTiledMap(long nativeHandle, String name);

    private native long CreateTileMapAtlas(long nativeHandle, String name);

    private native long CreateWindow(long nativeHandle, String name);

    private native long CreateTimer(long nativeHandle, String name);

    private native long CreateTransition(long nativeHandle, String name);

    private native long CreateText(long nativeHandle, String name);

    private native long CreateVBox(long nativeHandle, String name);

    private native long CreateTextField(long nativeHandle, String name);

    private native long CreateTScene(long nativeHandle, String name);

    private native long CreateTSceneNode(long nativeHandle, String name);

    private native long CreateTMesh(long nativeHandle, String name);

    private native long CreateTTransform(long nativeHandle, String name);

    private native long CreateTMeshCollider(long nativeHandle, String name);

    private native long CreateTFaceMeshRenderer(long nativeHandle, String name);

    private native long CreateTFaceTracker(long nativeHandle, String name);

    private native long CreateTSphereBoneCollider(long nativeHandle, String name);

    private native long CreateTSphereCollider(long nativeHandle, String name);

    private native long CreateTStickerAnimationComponent(long nativeHandle, String name);

    private native long CreateTTexture(long nativeHandle, String name);

    private native long CreateTSpriteRenderer(long nativeHandle, String name);

    private native long CreateTRectTransform(long nativeHandle, String name);

    private native long CreateTSkinnedMeshRenderer(long nativeHandle, String name);

    private native long CreateTRenderer(long nativeHandle, String name);

    private native long CreateTRenderTexture(long nativeHandle, String name);

    private native long CreateTMeshRenderer(long nativeHandle, String name);

    private native long CreateTPhysicMaterial(long nativeHandle, String name);

    private native long CreateTShader(long nativeHandle, String name);

    private native long CreateTModel(long nativeHandle, String name);

    private native long CreateTModelImporter(long nativeHandle, String name);

    private native long CreateTMXLayer(long nativeHandle, String name);

    private native long CreateTPhysicsBones(long nativeHandle, String name);

    private native long CreateTPhysicsBoneCollider(long nativeHandle, String name);

    private native long CreateTPhysicRigidbody(long nativeHandle, String name);

    private native long CreateTPhysicsCollider(long nativeHandle, String name);

    private native long CreateTFrameAnimationTexture(long nativeHandle, String name);

    private native long CreateTPostProcess(long nativeHandle, String name);

    private native long CreateTLight(long nativeHandle, String name);

    private native long CreateTMaterial(long nativeHandle, String name);

    private native long CreateTParticleSystem(long nativeHandle, String name);

    private native long CreateTexture3DEffect(long nativeHandle, String name);

    private native long CreateTObject(long nativeHandle, String name);

    /**
     * From here the Get declarations name the entry parameter name instead of guid; the calling
     * pattern is unchanged.
     */
    private native long GetRichTextEntryByName(long nativeHandle, String name);

    private native long GetTextFieldEntryByName(long nativeHandle, String name);

    private native long GetMediaStreamPlayerEntryByName(long nativeHandle, String name);

    private native long GetMediaPlayerEntryByName(long nativeHandle, String name);

    /**
     * The Physics2D getters in this block back the physics2D*WithEntryName methods, one each.
     */
    private native long GetPhysics2DStaticBodyEntryByName(long nativeHandle, String name);

    private native long GetPhysics2DKinematicBodyEntryByName(long nativeHandle, String name);

    private native long GetPhysics2DDynamicBodyEntryByName(long nativeHandle, String name);

    private native long GetPhysics2DBodyEntryByName(long nativeHandle, String name);

    private native long GetPhysics2DFixtureEntryByName(long nativeHandle, String name);

    private native long GetPhysics2DJointEntryByName(long nativeHandle, String name);

    private native long GetPhysics2DDistanceJointEntryByName(long nativeHandle, String name);

    private native long GetPhysics2DFrictionJointEntryByName(long nativeHandle, String name);

    private native long GetPhysics2DGearJointEntryByName(long nativeHandle, String name);

    private native long GetPhysics2DMotorJointEntryByName(long nativeHandle, String name);

    private native long GetPhysics2DMouseJointEntryByName(long nativeHandle, String name);

    private native long GetPhysics2DPrismaticJointEntryByName(long nativeHandle, String name);

    private native long GetPhysics2DPulleyJointEntryByName(long nativeHandle, String name);

    private native long GetPhysics2DRevoluteJointEntryByName(long nativeHandle, String name);

    private native long GetPhysics2DWeldJointEntryByName(long nativeHandle, String name);

    private native long GetPhysics2DWheelJointEntryByName(long nativeHandle, String name);

    /**
     * The G-prefixed getters in this block back the g*WithEntryName methods.
     */
    private native long GetGTreeEntryByName(long nativeHandle, String name);

    private native long GetGListEntryByName(long nativeHandle, String name);

    private native long GetGLoader3DEntryByName(long nativeHandle, String name);

    private native long GetGLoaderEntryByName(long nativeHandle, String name);

    private native long GetGRootEntryByName(long nativeHandle, String name);

    private native long GetGProgressBarEntryByName(long nativeHandle, String name);

    private native long GetGTextInputEntryByName(long nativeHandle, String name);

    private native long GetGTextFieldEntryByName(long nativeHandle, String name);

    private native long GetGControllerEntryByName(long nativeHandle, String name);

    private native long GetGObjectEntryByName(long nativeHandle, String name);

    private native long GetGGroupEntryByName(long nativeHandle, String name);

    private native long GetGSliderEntryByName(long nativeHandle, String name);

    private native long GetGImageEntryByName(long nativeHandle, String name);

    private native long GetGLabelEntryByName(long nativeHandle, String name);

    private native long GetGButtonEntryByName(long nativeHandle, String name);

    private native long GetGComponentEntryByName(long nativeHandle, String name);

    private native long GetGGraphEntryByName(long nativeHandle, String name);

    private native long GetGMovieClipEntryByName(long nativeHandle, String name);

    private native long GetGComboBoxEntryByName(long nativeHandle, String name);

    /**
     * Backs autoMemoryObjectWithEntryName.
     */
    private native long GetAutoMemoryObjectEntryByName(long nativeHandle, String name);

    /**
     * The T-prefixed getters from here on back the t*WithEntryName methods.
     */
    private native long GetTModelEntryByName(long nativeHandle, String name);

    private native long GetTBoxColliderEntryByName(long nativeHandle, String name);

    private native long GetTFace3DTrackerEntryByName(long nativeHandle, String name);

    private native long GetTEngine3DEntryByName(long nativeHandle, String name);

    private native long GetTComponentEntryByName(long nativeHandle, String name);

    private native long GetTCommandBufferEntryByName(long nativeHandle, String name);

    private native long GetTObjectEntryByName(long nativeHandle, String name);

    private native long GetTSceneEntryByName(long nativeHandle, String name);

    private native long GetTSceneNodeEntryByName(long nativeHandle, String name);

    private native long GetTMeshEntryByName(long nativeHandle, String name);

    private native long GetTTransformEntryByName(long nativeHandle, String name);

    private native long GetTMeshColliderEntryByName(long nativeHandle, String name);

    private native long GetTFaceMeshRendererEntryByName(long nativeHandle, String name);

    private native long GetTFaceTrackerEntryByName(long nativeHandle, String name);

    private native long GetTAssetImporterEntryByName(long nativeHandle, String name);

    private native long GetTSphereBoneColliderEntryByName(long nativeHandle, String name);

    private native long GetTSphereColliderEntryByName(long nativeHandle, String name);

    private native long GetTStickerAnimationComponentEntryByName(long nativeHandle, String name);

    private native long GetTTextureEntryByName(long nativeHandle, String name);

    private native long GetTSpriteRendererEntryByName(long nativeHandle, String name);

    private native long GetTRectTransformEntryByName(long nativeHandle, String name);

    private native long GetTSkinnedMeshRendererEntryByName(long nativeHandle, String name);

    private native long GetTRendererEntryByName(long nativeHandle, String name);

    private native long GetTRenderTextureEntryByName(long nativeHandle, String name);

    private native long GetTMeshRendererEntryByName(long nativeHandle, String name);

    private native long GetTPhysicMaterialEntryByName(long nativeHandle, String name);

    private native long GetTShaderEntryByName(long nativeHandle, String name);

    private native long GetTModelImporterEntryByName(long nativeHandle, String name);

    private native long GetTMXLayerEntryByName(long nativeHandle, String name);

    private native long GetTPhysicsBonesEntryByName(long nativeHandle, String name);

    private native long GetTPhysicsBoneColliderEntryByName(long nativeHandle, String name);

    private native long GetTPhysicRigidbodyEntryByName(long nativeHandle, String name);

    private native long GetTPhysicsColliderEntryByName(long nativeHandle, String name);

    private native long GetTFrameAnimationTextureEntryByName(long nativeHandle, String name);

    private native long GetTPostProcessEntryByName(long nativeHandle, String name);

    private native long GetTLightEntryByName(long nativeHandle, String name);

    private native long GetTMaterialEntryByName(long nativeHandle, String name);

    private native long GetTParticleSystemEntryByName(long nativeHandle, String name);

    private native long GetTexture3DEffectEntryByName(long nativeHandle, String name);

    private native long GetTAnimationClipEntryByName(long nativeHandle, String name);

    private native long GetTAnimatorControllerEntryByName(long nativeHandle, String name);

    private native long GetTAnimatorEntryByName(long nativeHandle, String name);

    private native long GetTAnimatorStateEntryByName(long nativeHandle, String name);

    private native long GetTAnimatorStateMachineEntryByName(long nativeHandle, String name);

    private native long GetTAnimatorStateTransitionEntryByName(long nativeHandle, String name);

    private native long GetTCameraEntryByName(long nativeHandle, String name);

    private native long GetTCapsuleBoneColliderEntryByName(long nativeHandle, String name);

    private native long GetTCapsuleColliderEntryByName(long nativeHandle, String name);

    /**
     * Backs light2DWithEntryName; the two Live2d getters that follow back the Live2d lookups.
     */
    private native long GetLight2DEntryByName(long nativeHandle, String name);

    private native long GetLive2dRendererEntryByName(long nativeHandle, String name);

    private native long GetLive2dRendererNodeEntryByName(long nativeHandle, String name);

    /**
     * Instance native without a handle argument; getVersionCode returns its value unchanged.
     */
    private native long GetVersionCode();

    /**
     * Backs getSDKVersionName; like GetVersionCode, it takes no handle.
     */
    private native String GetVersionName();

    /**
     * Receives the port unchanged from startRemoteInvocationServer and returns the int that method
     * returns.
     */
    private native int StartRemoteInvocationServer(long nativeHandle, int port);

    /**
     * Receives the id from endRemoteInvocationServer with the handle.
     */
    private native void EndRemoteInvocationServer(long nativeHandle, int serverId);

}
