/*
 * Wraps a native sub-mesh handle so Java can read its vertices, bones, triangles and blend shapes,
 * and write geometry one element at a time. Unlike the component classes, it stores the handle
 * itself in ptr and implements HBKObjectInterface rather than extending a base class. The init
 * methods each take a count, the setIndice and set*ByIndex methods take an index, and
 * updateVertexBuffer is a separate call. Apart from getNativePtr, each public method only forwards
 * to its same-named native method, so Java checks no bounds or call order.
 */
package com.dallevex.beautykit;

public class HTSubMesh implements HBKObjectInterface {
    private native long clone(long ptr);
    private native int getBlendShapeCount(long ptr);
    private native String getBlendShapeNameByIndex(long ptr, int index);
    private native int getBlendWeightNum(long ptr);
    private native String getBoneNameByIndex(long ptr, int index);
    private native int getNumBones(long ptr);
    private native int getNumVertices(long ptr);
    private native int getTriangleNum(long ptr);
    private native HVector3 getVertice(long ptr, int index);
    private native void initIndices(long ptr, int count);
    private native void initNormals(long ptr, int count);
    private native void initTexCoord(long ptr, int count);
    private native void initTriangleIndexs(long ptr, int count);
    private native void initVertice(long ptr, int count);
    private native void setBlendShapeFrom(long ptr, long nativeHolder);
    private native void setBlendShapeWeightByIndex(long ptr, int index, float weight);
    private native void setBlendShapeWeightByName(long ptr, String name, float weight);
    private native void setDrawingMode(long ptr, int drawingMode);
    private native void setIndice(long ptr, int index, int value);
    private native void setNormalByIndex(long ptr, int index, float x, float y, float z);
    private native void setTexCoordByIndex(long ptr, int channel, int index, float u, float v, float w);
    private native void setVerticeByIndex(long ptr, int index, float x, float y, float z);
    private native void updateVertexBuffer(long ptr);
    /**
     * The only state: set once by the constructor and not changed by any method here. getNativePtr
     * exposes it so calls such as setBlendShapeFrom can pass another sub-mesh to native code.
     */
    protected long ptr;

    public HTSubMesh(long ptr){
        this.ptr = ptr;
    }

    public long getNativePtr(){
        return this.ptr;
    }

    public HTSubMesh clone(){
        // Returns HTSubMesh directly, so no cast is needed, unlike the component clones that
        // return HTComponent.
        return new HTSubMesh(clone(ptr));
    }

    public int getBlendShapeCount(){
        return getBlendShapeCount(ptr);
    }

    public String getBlendShapeNameByIndex(int index){
        return getBlendShapeNameByIndex(ptr, index);
    }

    public int getBlendWeightNum(){
        return getBlendWeightNum(ptr);
    }

    public String getBoneNameByIndex(int index){
        return getBoneNameByIndex(ptr, index);
    }
    public int getNumBones(){
        return getNumBones(ptr);
    }
    public int getNumVertices(){
        return getNumVertices(ptr);
    }
    public int getTriangleNum(){
        return getTriangleNum(ptr);
    }
    public HVector3 getVertice(int index){
        return getVertice(ptr, index);
    }
    public void initIndices(int count){
        initIndices(ptr, count);
    }
    public void initNormals(int count){
        initNormals(ptr, count);
    }
    public void initTexCoord(int count){
        initTexCoord(ptr, count);
    }

    public void initTriangleIndexs(int count){
        initTriangleIndexs(ptr, count);
    }
    public void initVertice(int count){
        initVertice(ptr, count);
    }
    public void setBlendShapeFrom(HTSubMesh mesh){
        // Hands the other sub-mesh's handle to the native side, with null sent as 0.
        setBlendShapeFrom(ptr, mesh == null ? 0 : mesh.getNativePtr());
    }
    public void setBlendShapeWeightByIndex(int index, float weight){
        setBlendShapeWeightByIndex(ptr, index, weight);
    }

    public void setBlendShapeWeightByName(String name, float weight){
        // The name is resolved natively; getBlendShapeCount and getBlendShapeNameByIndex list the
        // names available.
        setBlendShapeWeightByName(ptr, name, weight);
    }

    public void setDrawingMode(int drawingMode){
        // The mode is a raw int forwarded unchanged; its meaning is set natively.
        setDrawingMode(ptr, drawingMode);
    }
    public void setIndice(int index, int value){
        setIndice(ptr, index, value);
    }
    public void setNormalByIndex(int index, float x, float y, float z){
        setNormalByIndex(ptr, index, x, y, z);
    }
    public void setTexCoordByIndex(int channel, int index, float u, float v, float w){
        // Takes a channel as well as an element index, plus three coordinates u, v and w; Java
        // checks neither number.
        setTexCoordByIndex(ptr, channel, index, u, v, w);
    }
    public void setVerticeByIndex(int index, float x, float y, float z){
        setVerticeByIndex(ptr, index, x, y, z);
    }
    public void updateVertexBuffer(){
        // Kept apart from the set methods, which only forward single-element writes; none of them
        // calls this automatically.
        updateVertexBuffer(ptr);
    }
}
