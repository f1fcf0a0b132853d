/*
 * Gives Java access to a native asset manager for models, animations, prefabs, sprites, meshes,
 * animator controllers, materials, shaders and textures. Each public method hands the inherited
 * ptr handle and its own arguments to a private native method of the same name. Methods that
 * return engine objects wrap the returned long in a new Java wrapper such as HTModel, HTMesh or
 * HTAnimatorController. Counts, booleans and strings come back from native code unchanged.
 */
package com.dallevex.beautykit;

public class HBKModelManager extends HTAssetManager {
    /**
     * @param nativePtr 本地对象的指针
     * @hide
     */
    public HBKModelManager(long nativePtr) {
        // The pointer goes to HTAssetManager, and every method below passes the inherited ptr to
        // native code, so all of them work on this one handle.
        super(nativePtr);
    }

    /**
     * Each call creates a new HTModel around the returned handle, so loading the same names twice
     * gives two distinct Java objects even if the handles are equal.
     */
    public HTModel loadModel(String s, String s1) {
        return new HTModel(loadModel(ptr, s, s1));
    }

    /**
     * The native overloads share their names with the public methods and differ only by the
     * leading long argument, which is how Java tells the two apart.
     */
    private native long loadModel(long nativePtr, String s, String s1);

    /**
     * 根据指定的名字，加载指定的模型到引擎
     *
     * @param s String 模型的名字，可以是原生模型名字，也可以是GUID
     * @return 返回加载对应模型的引用
     */
    @Override
    public HTModel loadModelAtPath(String s) {
        // The handle from native code is wrapped without any check, so the caller gets an HTModel
        // object whatever the native result is.
        return new HTModel(loadModelAtPath(ptr, s));
    }

    private native long loadModelAtPath(long nativePtr, String s);

    /**
     * 根据名字，加载指定的动画到模型动画上，返回引用
     */
    @Override
    public HTAnimationClip loadModelAnimation(String s, String s1) {
        return new HTAnimationClip(loadModelAnimation(ptr, s, s1));
    }

    private native long loadModelAnimation(long nativePtr, String s, String s1);

    /**
     * 加载指定的预制体，返回对应的场景节点
     */
    @Override
    public HTSceneNode loadPrefab(String s) {
        return new HTSceneNode(loadPrefab(ptr, s));
    }

    private native long loadPrefab(long nativePtr, String s);

    /**
     * 根据指定的名字，加载指定的模型到引擎
     * 指定不优化模型的顶点/索引数据
     *
     * @param s  模型工程文件路径
     * @param s1 模型的名字，可以是原生模型名字，也可以是GUID
     * @return 返回加载对应模型的引用
     */
    @Override
    public HTModel loadModelDisallowOptimizeIndex(String s, String s1) {
        // Works like loadModel with the same two string arguments, but goes through a separate
        // native entry point that the Javadoc says skips vertex and index optimization.
        return new HTModel(loadModelDisallowOptimizeIndex(ptr, s, s1));
    }

    private native long loadModelDisallowOptimizeIndex(long nativePtr, String s, String s1);

    /***
     * 自定义加载指定的模型
     */
    @Override
    public HTModel loadModelCustomFormat(String s, String s1, String s2, String s3, String s4) {
        // All five strings are passed to native code in their given order, so swapping arguments
        // changes their meaning with no error on the Java side.
        return new HTModel(loadModelCustomFormat(ptr, s, s1, s2, s3, s4));
    }

    private native long loadModelCustomFormat(long nativePtr, String s, String s1, String s2, String s3, String s4);

    /**
     * 获取模型的数量，只返回HBKModelManager中加载模型的数量
     */
    public int getNumModel() {
        // The count comes straight from native code and is not cached, so it reflects models added
        // or removed since the last call.
        return getNumModel(ptr);
    }

    private native int getNumModel(long nativePtr);

    /**
     * 根据索引值，获取对应的物体引用
     */
    @Override
    public HTModel getModelByIndex(int i) {
        // The index is passed to native code unchecked, with no range test on the Java side.
        return new HTModel(getModelByIndex(ptr, i));
    }

    private native long getModelByIndex(long nativePtr, int i);

    /**
     * 根据名字，获取对应的模型
     *
     * @param s 模型的名字
     * @return 返回该名字的模型引用
     */
    @Override
    public HTModel getModel(String s) {
        return new HTModel(getModel(ptr, s));
    }

    private native long getModel(long nativePtr, String s);

    /**
     * 移除掉指定的模型
     *
     * @param s 模型的名字
     * @return 是否移除成功
     */
    public boolean removeModelByName(String s) {
        // The boolean result comes straight from native code. Unlike removeMeshByName, this lets
        // callers see whether the removal succeeded.
        return removeModelByName(ptr, s);
    }

    private native boolean removeModelByName(long nativePtr, String s);

    /**
     * 根据路径，加载指定的精灵
     */
    @Override
    public HTSprite createSprite(String filePath, HVector2 assetName) {
        // The HVector2 argument is passed to native code as an object reference rather than being
        // split into its components.
        return new HTSprite(createSprite(ptr, filePath, assetName));
    }

    private native long createSprite(long nativePtr, String filePath, HVector2 assetName);

    /**
     * 根据名字 加载贴图图集，返回精灵个数
     */
    public int createSprites(String filePath, String assetName, HVector2 pixelPerUnity) {
        // Returns only a count, not wrappers. The Javadoc describes fetching individual sprites
        // afterwards with getSpriteByIndex, using the same atlas name.
        return createSprites(ptr, filePath, assetName, pixelPerUnity);
    }

    private native int createSprites(long nativePtr, String filePath, String assetName, HVector2 pixelPerUnity);

    /**
     * 根据图集名字和索引值，获取对应的精灵引用
     */
    @Override
    public HTSprite getSpriteByIndex(String s, int i) {
        return new HTSprite(getSpriteByIndex(ptr, s, i));
    }

    private native long getSpriteByIndex(long nativePtr, String s, int i);

    /**
     * 根据指定名字，加载对应的Mesh对象
     */
    @Override
    public HTMesh loadMeshByID(String filePath, long id) {
        // The long id and the file path are passed together, so the mesh is looked up inside that
        // file by id.
        return new HTMesh(loadMeshByID(ptr, filePath, id));
    }

    private native long loadMeshByID(long nativePtr, String filePath, long id);

    /**
     * 根据本地名字 加载对应的动画
     */
    public HTAnimationClip loadAnimationToModelAnim(String s, int i) {
        return new HTAnimationClip(loadAnimationToModelAnim(ptr, s, i));
    }

    private native long loadAnimationToModelAnim(long nativePtr, String s, int i);

    /**
     * 根据名字 获取对应的动画控制器
     */
    @Override
    public HTAnimatorController getAnimatorController(String s) {
        // Lookup by name. createAnimatorController is the separate call that makes a new
        // controller under a name.
        return new HTAnimatorController(getAnimatorController(ptr, s));
    }

    private native long getAnimatorController(long nativePtr, String s);

    /**
     * 根据指定的名字 创建动画控制器
     */
    @Override
    public HTAnimatorController createAnimatorController(String s) {
        return new HTAnimatorController(createAnimatorController(ptr, s));
    }

    private native long createAnimatorController(long nativePtr, String s);

    /**
     * 根据动画控制器的索引值，返回对应的动画控制器
     */
    @Override
    public HTAnimatorController getAnimatorControllerByIndex(int i) {
        return new HTAnimatorController(getAnimatorControllerByIndex(ptr, i));
    }

    private native long getAnimatorControllerByIndex(long nativePtr, int i);

    /**
     * 移除掉指定的动画控制器
     */
    public boolean removeAnimatorController(HTAnimatorController animatorController) {
        // A null controller is sent as handle 0 instead of throwing a NullPointerException. Native
        // code decides what removing 0 means, and its boolean is returned unchanged.
        return removeAnimatorController(ptr, animatorController == null ? 0 : animatorController.getNativePtr());
    }

    private native boolean removeAnimatorController(long nativePtr, long animatorController);

    /**
     * 获取指定名字的动画对象
     *
     * @param s 动画名称
     * @return 返回指定名字的动画对象
     */
    @Override
    public HTAnimationClip getAnimation(String s) {
        return new HTAnimationClip(getAnimation(ptr, s));
    }

    private native long getAnimation(long nativePtr, String s);

    /**
     * 创建动画对象
     */
    @Override
    public HTAnimationClip createAnimation() {
        // Takes no name, and each call wraps a fresh handle in a new HTAnimationClip.
        return new HTAnimationClip(createAnimation(ptr));
    }

    private native long createAnimation(long nativePtr);

    public int getNumMeshes() {
        return getNumMeshes(ptr);
    }

    private native int getNumMeshes(long nativePtr);

    /**
     * Returns void, so the caller cannot tell from this call whether a mesh with that name
     * existed.
     */
    public void removeMeshByName(String s) {
        removeMeshByName(ptr, s);
    }

    private native void removeMeshByName(long nativePtr, String s);

    /**
     * 设置资产的rootPath
     */
    @Override
    public void setRootPath(String s) {
        // Only stores the path in native code. Whether later loads resolve relative to it is
        // decided there.
        setRootPath(ptr, s);
    }

    private native void setRootPath(long nativePtr, String s);


    @Override
    public boolean deleteAsset(String s) {
        return deleteAsset(ptr, s);
    }

    private native boolean deleteAsset(long nativePtr, String s);

    // 根据guid返回AssetPath
    @Override
    public String guidToAssetPath(String s) {
        // Returns the native string directly, with no wrapper. assetPathToGUID is the reverse
        // lookup.
        return guidToAssetPath(ptr, s);
    }

    private native String guidToAssetPath(long nativePtr, String s);

    // 根据AssetPath返回guid
    @Override
    public String assetPathToGUID(String s) {
        return assetPathToGUID(ptr, s);
    }

    private native String assetPathToGUID(long nativePtr, String s);

    // Asset的改名
    @Override
    public boolean renameAsset(String s, String s1) {
        // The first string is the current asset and the second is the new name, and the native
        // boolean reports the outcome.
        return renameAsset(ptr, s, s1);
    }

    private native boolean renameAsset(long nativePtr, String s, String s1);

    /**
     * 创建 Sphere Mesh 对象
     *
     * @hide
     */
    @Override
    public HTMesh createSphereMesh() {
        // None of the primitive mesh factories take parameters. Each call wraps a new handle in
        // its own HTMesh.
        return new HTMesh(createSphereMesh(ptr));
    }

    private native long createSphereMesh(long nativePtr);

    /**
     * 创建 Plane Mesh 对象
     *
     * @hide
     */
    @Override
    public HTMesh createPlaneMesh() {
        return new HTMesh(createPlaneMesh(ptr));
    }

    private native long createPlaneMesh(long nativePtr);

    /**
     * 创建 Quad Mesh 对象
     *
     * @hide
     */
    @Override
    public HTMesh createQuadMesh() {
        return new HTMesh(createQuadMesh(ptr));
    }

    private native long createQuadMesh(long nativePtr);

    /**
     * 创建 Cube Mesh 对象
     *
     * @hide
     */
    @Override
    public HTMesh createCubeMesh() {
        return new HTMesh(createCubeMesh(ptr));
    }

    private native long createCubeMesh(long nativePtr);

    /**
     * 创建材质 Material 对象
     *
     * @hide
     */
    @Override
    public HTMaterial createMaterial(String path) {
        return new HTMaterial(createMaterial(ptr, path));
    }

    private native long createMaterial(long nativePtr, String path);

    /**
     * 创建 Shader 对象
     *
     * @hide
     */
    @Override
    public HTShader createShader(String vertFilePath, String fragFilePath) {
        // The vertex shader path must come first and the fragment shader path second, because both
        // are plain strings and the compiler cannot catch a swap.
        return new HTShader(createShader(ptr, vertFilePath, fragFilePath));
    }

    private native long createShader(long nativePtr, String vertFilePath, String fragFilePath);

    /**
     * 获取动画控制器数量
     *
     * @return 返回动画控制器数量
     */
    public int getNumAnimatorController() {
        return getNumAnimatorController(ptr);
    }

    private native int getNumAnimatorController(long nativePtr);

    /***
     * 加载指定名字的着色器
     */
    @Override
    public HTShader loadShaderByID(String s) {
        return new HTShader(loadShaderByID(ptr, s));
    }

    private native long loadShaderByID(long nativePtr, String s);

    /**
     * @hide
     */
    @Override
    public HTTexture loadTexture(String s) {
        return new HTTexture(loadTexture(ptr, s));
    }

    private native long loadTexture(long nativePtr, String s);

    /**
     * @hide
     */
    @Override
    public HTShader loadShader(String s) {
        return new HTShader(loadShader(ptr, s));
    }

    private native long loadShader(long nativePtr, String s);

    /**
     * @hide
     */
    @Override
    public HTMaterial loadMaterial(String s) {
        return new HTMaterial(loadMaterial(ptr, s));
    }

    private native long loadMaterial(long nativePtr, String s);


    /**
     * 加载所有的资源
     */
    @Override
    public void loadAllAssets() {
        // Returns nothing, so failures to load any single asset are not reported back through this
        // call.
        loadAllAssets(ptr);
    }

    private native void loadAllAssets(long nativePtr);


    /***
     * 加载指定路径下的所有资源
     */
    @Override
    public void loadAllAssetsAtPath(String s) {
        loadAllAssetsAtPath(ptr, s);
    }

    private native void loadAllAssetsAtPath(long nativePtr, String s);


}
