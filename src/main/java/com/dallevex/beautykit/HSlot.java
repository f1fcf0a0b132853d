/*
 * Wraps a native slot handle and forwards each getter and setter to a private native method,
 * passing that handle.
 */
package com.dallevex.beautykit;

public class HSlot implements HBKObjectInterface {

    private native long getAttachment(long slotPtr);
    public HAttachment getAttachment() {
        return new HAttachment(getAttachment(ptr));
    }

    private native float getAttachmentTime(long slotPtr);
    public float getAttachmentTime() {
        return getAttachmentTime(ptr);
    }

    private native int getIndex(long nativePtr);
    public int getIndex() {
        return getIndex(ptr);
    }

    private native void setAttachment(long slotPtr, long attachmentPtr);
    /**
     * A null attachment is sent as handle 0, and getAttachment wraps whatever handle comes back in
     * a new HAttachment, including 0.
     */
    public void setAttachment(HAttachment attachment) {
        setAttachment(ptr,(attachment == null) ? 0 : attachment.getNativePtr());
    }

    private native void setAttachmentTime(long slotPtr, float time);
    /**
     * The time is passed on as a float with no range check on the Java side.
     */
    public void setAttachmentTime(float time) {
        setAttachmentTime(ptr, time);
    }

    private native void setToSetupPose(long slotPtr);
    public void setToSetupPose() {
        setToSetupPose(ptr);
    }


    protected long ptr = 0;
    public HSlot(long ptr) {
        this.ptr = ptr;
    }
    @Override
    public long getNativePtr() {
        return ptr;
    }
}
