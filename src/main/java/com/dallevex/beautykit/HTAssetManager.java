/*
 * Front end to a native asset manager held by a long handle. It creates primitive meshes,
 * materials, shaders, sprites, animations and animator controllers, loads models, textures,
 * shaders, materials and prefabs from paths, and maps between asset paths and GUIDs. Apart from
 * getNativePtr, each public method passes ptr plus its arguments to a private native method.
 * Object results are wrapped in a new wrapper of the matching type, while boolean and string
 * results are returned unchanged. Unlike the HTObject subclasses it has no lifecycle methods, and
 * the handle is the only state it holds.
 */
package com.dallevex.beautykit;

public class HTAssetManager implements HBKObjectInterface {
    /**
     * Defaults to 0, but the only constructor overwrites it; a 0 handle would be forwarded to
     * every native call unchanged.
     */
    protected long ptr = 0;

    public HTAssetManager(long ptr) {
        this.ptr = ptr;
    }

    /**
     * Counterpart of guidToAssetPath; both strings are produced by native code.
     */
    public String assetPathToGUID(String inPath) {
        return assetPathToGUID(ptr, inPath);
    }

    public HTAnimationClip createAnimation() {
        return new HTAnimationClip(createAnimation(ptr));
    }

    public HTAnimatorController createAnimatorController(String inFileName) {
        return new HTAnimatorController(createAnimatorController(ptr, inFileName));
    }

    public HTMesh createCubeMesh() {
        return new HTMesh(createCubeMesh(ptr));
    }


    /**
     * The shader id is forwarded as given, and the result is wrapped even if the native call
     * returns 0, so callers cannot detect failure with a null check.
     */
    public HTMaterial createMaterial(String inShaderID) {
        return new HTMaterial(createMaterial(ptr, inShaderID));
    }

    public HTMesh createPlaneMesh() {
        return new HTMesh(createPlaneMesh(ptr));
    }

    public HTMesh createQuadMesh() {
        return new HTMesh(createQuadMesh(ptr));
    }

    /**
     * Both file names reach native createShader in the same order they are given here.
     */
    public HTShader createShader(String inFileName1, String inFileName2) {
        return new HTShader(createShader(ptr, inFileName1, inFileName2));
    }

    public HTMesh createSphereMesh() {
        return new HTMesh(createSphereMesh(ptr));
    }

    /**
     * pivot crosses as a Java HVector2 object, not as a handle like the wrapper arguments
     * elsewhere.
     */
    public HTSprite createSprite(String inPath, HVector2 pivot) {
        return new HTSprite(createSprite(ptr, inPath, pivot));
    }

    /**
     * Success is reported only through the boolean from native code; no exception is thrown here.
     */
    public boolean deleteAsset(String inPath) {
        return deleteAsset(ptr, inPath);
    }

    public HTAnimationClip getAnimation(String inPath) {
        return new HTAnimationClip(getAnimation(ptr, inPath));
    }

    public HTAnimatorController getAnimatorController(String inPath) {
        return new HTAnimatorController(getAnimatorController(ptr, inPath));
    }

    public HTAnimatorController getAnimatorControllerByIndex(int inIndex) {
        return new HTAnimatorController(getAnimatorControllerByIndex(ptr, inIndex));
    }

    public HTModel getModel(String inPath) {
        return new HTModel(getModel(ptr, inPath));
    }


    public HTModel getModelByIndex(int inIndex) {
        return new HTModel(getModelByIndex(ptr, inIndex));
    }


    @Override
    public long getNativePtr() {
        return ptr;
    }


    /**
     * Picks one sprite from the asset at inPath by position; the index is not range-checked on the
     * Java side.
     */
    public HTSprite getSpriteByIndex(String inPath, int inIndex) {
        return new HTSprite(getSpriteByIndex(ptr, inPath, inIndex));
    }

    public String guidToAssetPath(String inGuid) {
        return guidToAssetPath(ptr, inGuid);
    }

    public void loadAllAssets() {
        loadAllAssets(ptr);
    }

    public void loadAllAssetsAtPath(String inPathName) {
        loadAllAssetsAtPath(ptr, inPathName);
    }

    public HTMaterial loadMaterial(String inPath) {
        return new HTMaterial(loadMaterial(ptr, inPath));
    }

    /**
     * inMeshID is a long id passed alongside the path; it is distinct from the handle that comes
     * back.
     */
    public HTMesh loadMeshByID(String inPath, long inMeshID) {
        return new HTMesh(loadMeshByID(ptr, inPath, inMeshID));
    }

    public HTAnimationClip loadModelAnimation(String inPath, String inAnimationPath) {
        return new HTAnimationClip(loadModelAnimation(ptr, inPath, inAnimationPath));
    }

    public HTModel loadModelAtPath(String inPath) {
        return new HTModel(loadModelAtPath(ptr, inPath));
    }

    /**
     * The four format strings are passed by position as mesh, material, texture and animation, so
     * swapping arguments changes which asset kind each one applies to.
     */
    public HTModel loadModelCustomFormat(String inPath, String inMeshFormat, String inMaterialFormat, String inTextureFormat, String inAnimFormat) {
        return new HTModel(loadModelCustomFormat(ptr, inPath, inMeshFormat, inMaterialFormat, inTextureFormat, inAnimFormat));
    }

    public HTModel loadModelDisallowOptimizeIndex(String inPath, String inFormat) {
        return new HTModel(loadModelDisallowOptimizeIndex(ptr, inPath, inFormat));
    }

    public HTSceneNode loadPrefab(String inPath) {
        return new HTSceneNode(loadPrefab(ptr, inPath));
    }

    public HTShader loadShader(String inPath) {
        return new HTShader(loadShader(ptr, inPath));
    }

    public HTShader loadShaderByID(String inGuid) {
        return new HTShader(loadShaderByID(ptr, inGuid));
    }


    public HTTexture loadTexture(String inPath) {
        return new HTTexture(loadTexture(ptr, inPath));
    }

    /**
     * The boolean from native code is the only signal of whether the rename happened.
     */
    public boolean renameAsset(String inSrcPath, String inDstPath) {
        return renameAsset(ptr, inSrcPath, inDstPath);
    }


    /**
     * Forwarded as is; no separator or existence check happens in Java.
     */
    public void setRootPath(String inRootPath) {
        setRootPath(ptr, inRootPath);
    }

    private native void loadAllAssetsAtPath(long ptr, String inPathName);

    private native void loadAllAssets(long ptr);

    private native long createAnimation(long ptr);

    private native long loadModelAnimation(long ptr, String path, String animationName);

    private native long loadModelCustomFormat(long ptr, String inPath, String inMeshFormat, String inMaterialFormat, String inTextureFormat, String inAnimationFormat);

    private native long createMaterial(long ptr, String inShaderID);

    private native long createCubeMesh(long ptr);

    private native long createQuadMesh(long ptr);

    private native long createSphereMesh(long ptr);

    private native long createPlaneMesh(long ptr);

    private native long loadPrefab(long ptr, String inPath);

    private native long loadMeshByID(long ptr, String inPath, long meshId);

    private native long loadTexture(long ptr, String inPath);

    private native long createSprite(long ptr, String inName, HVector2 pivot);

    private native long loadShader(long ptr, String inPathName);

    private native long loadShaderByID(long ptr, String inGuid);

    private native long createShader(long ptr, String inPathVs, String inPathFs);

    private native long loadModelAtPath(long ptr, String name);

    private native long loadModelDisallowOptimizeIndex(long ptr, String name, String meshFormat);

    private native long loadMaterial(long ptr, String inPath);

    private native boolean deleteAsset(long ptr, String inPath);

    private native void setRootPath(long ptr, String path);

    private native long getAnimation(long ptr, String path);

    private native long getModel(long ptr, String path);

    private native boolean renameAsset(long ptr, String inPath1, String inPath2);

    private native String assetPathToGUID(long ptr, String inPath);

    private native String guidToAssetPath(long ptr, String inGuid);

    private native long createAnimatorController(long ptr, String path);

    private native long getAnimatorController(long ptr, String path);

    private native long getModelByIndex(long ptr, int inIndex);

    private native long getSpriteByIndex(long ptr, String inPath, int inIndex);

    private native long getAnimatorControllerByIndex(long ptr, int index);


}
