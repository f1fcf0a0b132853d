/*
 * Wraps one native tree-node object by its handle. Each method other than getNativePtr forwards
 * that handle and its arguments to a private native method. The cell, tree, parent, siblings and
 * children come back as fresh wrappers around returned handles. Nodes passed in cross as their
 * handles, with null sent as 0.
 */
package com.dallevex.beautykit;

public class HGTreeNode implements HBKObjectInterface{
	
	/**
	 * The native handle: 0 until the constructor sets it. getNativePtr returns it so other
	 * wrappers can pass this node into their own native calls.
	 */
	protected long ptr = 0;
	
	/**
	 * Stores the handle as given, with no check; a 0 handle gives a wrapper whose calls all send 0
	 * to native code.
	 */
	public HGTreeNode(long nativePtr){
		ptr = nativePtr;
	}
	
	public boolean isFolder(){
		return isFolder(ptr);
	}
	
	public HGComponent getCell(){
		return new HGComponent(getCell(ptr));
	}
	
	public HGTree getTree(){
		return new HGTree(getTree(ptr));
	}
	
	public HGTreeNode getParent(){
		return new HGTreeNode(getParent(ptr));
	}
	
	public int getChildIndex(HGTreeNode node){
		// A null node is sent as 0, and the native int result is returned as is.
		return getChildIndex(ptr,node == null ? 0 : node.getNativePtr());
	}
	
	public void setExpaned(boolean expaned){
		setExpaned(ptr,expaned);
	}
	
	public boolean isExpanded(){
		return isExpanded(ptr);
	}

	public HGTreeNode getChildAt(int index){
		// Returns a new wrapper on each call, so two calls for the same index give distinct
		// objects. Since equals is not overridden here, they are unequal by == and by equals.
		return new HGTreeNode(getChildAt(ptr,index));
	}

	public int numChildren(){
		return numChildren(ptr);
	}
	
	public HGTreeNode addChild(HGTreeNode node){
		// The child is sent as its handle, and the handle the native call returns is wrapped anew
		// rather than returning the node passed in.
		return new HGTreeNode(addChild(ptr,node == null ? 0 : node.getNativePtr()));
	}
	
	public HGTreeNode addChildAt(HGTreeNode node, int index){
		return new HGTreeNode(addChildAt(ptr,node == null ? 0 : node.getNativePtr(),index));
	}

	public void removeChild(HGTreeNode node){
		removeChild(ptr,node == null ? 0 : node.getNativePtr());
	}
	
	public void removeChildAt(int index){
		removeChildAt(ptr,index);
	}

	public void removeChildren(int beginIndex, int endIndex){
		removeChildren(ptr,beginIndex,endIndex);
	}

	public void swapChildren(HGTreeNode n1 , HGTreeNode n2){
		// Each node is converted on its own, so either may be null and is then sent as 0.
		swapChildren(ptr,n1 == null ? 0 : n1.getNativePtr(),n2 == null ? 0 : n2.getNativePtr());
	}
	
	public void swapChildrenAt(int i1, int i2){
		swapChildrenAt(ptr,i1,i2);
	}

	public void setChildIndex(HGTreeNode node, int index){
		setChildIndex(ptr,node == null ? 0 : node.getNativePtr(),index);
	}
	
	public int setChildIndexBefore(HGTreeNode node, int index){
		// Unlike setChildIndex, this returns the int reported by the native call.
		return setChildIndexBefore(ptr,node == null ? 0 : node.getNativePtr(),index);
	}
	
	public HGTreeNode getNextSibling(){
		return new HGTreeNode(getNextSibling(ptr));
	}
	
	public HGTreeNode getPrevSibling(){
		return new HGTreeNode(getPrevSibling(ptr));
	}
	
	private native boolean isFolder(long ptr);
	private native long getCell(long ptr);
	private native long getTree(long ptr);
	private native long getParent(long ptr);
	private native int getChildIndex(long ptr, long node);
	private native void setExpaned(long ptr, boolean expaned);
	private native boolean isExpanded(long ptr);
	private native long getChildAt(long ptr, int index);
	private native int numChildren(long ptr);
	private native long addChild(long ptr, long node);
	private native long addChildAt(long ptr, long node, int index);
	private native void removeChild(long ptr, long node);
	private native void removeChildAt(long ptr, int index);
	private native void removeChildren(long ptr, int beginIndex, int endIndex);
	private native void swapChildren(long ptr, long n1 , long n2);
	private native void swapChildrenAt(long ptr, int i1, int i2);
	private native void setChildIndex(long ptr, long node, int index);
	private native int setChildIndexBefore(long ptr, long node, int index);
	private native long getNextSibling(long ptr);
	private native long getPrevSibling(long ptr);

	@Override
	public long getNativePtr() {
		return ptr;
	}
}
