/*
 * Wraps a native skin object held as a long handle; each public method passes that handle and its
 * arguments to a private native method of the same name, then returns or wraps the result. Object
 * arguments are turned into their own handles, and a null argument is sent as 0. Handles coming
 * back from native calls are wrapped in new Java objects without a check, so a 0 result still
 * yields an object.
 */
package com.dallevex.beautykit;

public class HSkin implements HBKObjectInterface {

    private native void addAttachment(long skinPtr, long attachmentPtr, String attachName, int slotIndex);
    public void addAttachment(HAttachment attachment, String attachName, int slotIndex) {
        addAttachment(ptr, (attachment == null) ? 0 : attachment.getNativePtr(), attachName, slotIndex);
    }

    private native void addSkin(long skinPtr, long skinPtr1);
    public void addSkin(HSkin skin) {
        addSkin(ptr, (skin == null) ? 0 : skin.getNativePtr());
    }

    private native void copySkin(long skinPtr, long skinPtr1);
    public void copySkin(HSkin skin) {
        copySkin(ptr, (skin == null) ? 0 : skin.getNativePtr());
    }

    private native long create(long skinPtr, String name);
    /**
     * create is an instance method, so a skin with a handle must already exist before another can
     * be made; the returned HSkin only stores the handle the native call gives back.
     */
    public HSkin create(String name) {
        return new HSkin(create(ptr,name));
    }

    private native long getAttachment(long skinPtr, int slotIndex, String attachName);
    /**
     * Looks up by slot index plus attachment name, whereas getAttachmentByName takes a slot name
     * only; both build a fresh HAttachment on each call, so two calls give distinct Java objects.
     */
    public HAttachment getAttachment(int slotIndex, String attachName) {
        return new HAttachment(getAttachment(ptr, slotIndex, attachName));
    }

    private native long getAttachmentByName(long skinPtr, String slotName);
    public HAttachment getAttachmentByName(String slotName) {
        return new HAttachment(getAttachmentByName(ptr, slotName));
    }

    private native int getAttachmentSlotIndexByName(long skinPtr, String slotName);
    public int getAttachmentSlotIndexByName(String slotName) {
        return getAttachmentSlotIndexByName(ptr, slotName);
    }

    private native String getName(long skinPtr);
    public String getName() {
        return getName(ptr);
    }

    private native void removeAttachment(long skinPtr, int slotIndex, String attachName);
    public void removeAttachment(int slotIndex, String attachName) {
        removeAttachment(ptr, slotIndex, attachName);
    }

    private native void removeAttachmentByName(long skinPtr, String slotName);
    public void removeAttachmentByName(String slotName) {
        removeAttachmentByName(ptr, slotName);
    }

    private native void removeSkin(long skinPtr, long skinPtr1);
    public void removeSkin(HSkin skin) {
        removeSkin(ptr, (skin == null) ? 0 : skin.getNativePtr());
    }


    /**
     * Starts at 0 and is set by the constructor; it is neither final nor private, so subclasses
     * and package code can reassign it.
     */
    protected long ptr = 0;
    public HSkin(long ptr) {
        this.ptr = ptr;
    }
    @Override
    public long getNativePtr() {
        return ptr;
    }

}
