/*
 * Wraps a native interval action built from a duration and two percentages, using the ptr handle
 * inherited from HActionInterval. create calls native code with this object's handle and returns a
 * new HProgressFromTo around the returned handle. The tag, flag, retain and release overrides each
 * forward ptr to private native methods of the same name.
 */
package com.dallevex.beautykit;

public class HProgressFromTo extends HActionInterval
{
    public HProgressFromTo(long ptr){
        super(ptr);
    }

    private native long create(long ptr,double duration,float fromPercentage, float toPercentage);

    public HProgressFromTo create(double duration,float fromPercentage, float toPercentage)
    {
        // duration is a double and the percentages are floats; create(2.0, 0f, 100f) sends those
        // three values unchanged, and no range check is made here.
        return new HProgressFromTo(create(this.ptr,duration,fromPercentage,toPercentage));
    }

    private native long clone(long ptr);

    @Override
    public HAction clone(){
        // clone returns a plain HAction wrapping the native copy's handle, as reverse does below.
        return new HAction(clone(this.ptr));
    }

    @Override
    public int getTag()
    {
        return getTag(this.ptr);
    }

    @Override
    public void setTag(int tag)
    {
         setTag(this.ptr,tag);
    }

    @Override
    public int getFlags()
    {
        return getFlags(this.ptr);
    }

    @Override
    public void setFlags(int flags)
    {
          setFlags(this.ptr,flags);
    }

    @Override
    public HAction reverse()
    {
        return new HAction(reverse(this.ptr));
    }


    private native int getTag(long ptr);

    private native void setTag(long ptr, int tag);

    private native int getFlags(long ptr);

    private native void setFlags(long ptr, int flags);

    private native void release(long ptr);

    private native void retain(long ptr);

    private native long reverse(long ptr);

    @Override
    public void release()
    {
        this.release(this.ptr);
    }

    @Override
    public void retain()
    {
         this.retain(this.ptr);
    }
}
