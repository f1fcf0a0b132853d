/*
 * Wraps a native material manager handle and exposes material lookup, loading from a file and
 * cloning, each returning the native result wrapped in a new HTMaterial.
 */
package com.dallevex.beautykit;

public class HBKMaterialManager implements HBKObjectInterface {

    //本地Ptr
    protected long ptr = 0;

    public HBKMaterialManager(long ptr) {
        this.ptr = ptr;
    }

    //获取C++指针
    @Override
    public long getNativePtr() {
        return ptr;
    }

    public HTMaterial getMaterial(String materialName){
        // No check is made on the result, so a zero handle still yields an HTMaterial object.
        return new HTMaterial(getMaterial(ptr,materialName));
    }
    private native long getMaterial(long ptr,String materialName);

    public HTMaterial loadMaterialFileConfig(String path,String filename,String mMaterialName){
        return new HTMaterial(loadMaterialFileConfig(ptr,path, filename, mMaterialName));
    }
    private native long loadMaterialFileConfig(long ptr,String path, String filename ,String mMaterialName);

    public HTMaterial cloneMaterial(String materialName,String materialCloneName){
        return new HTMaterial(cloneMaterial(ptr,materialName ,materialCloneName));
    }
    private native long cloneMaterial(long ptr,String materialName ,String materialCloneName);

}
