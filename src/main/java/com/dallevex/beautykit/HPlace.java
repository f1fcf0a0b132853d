/*
 * Wraps a native instant action built from an HVector2 position, using the ptr handle inherited
 * from HActionInstant. create(pos) calls native code with this object's handle and returns a new
 * HPlace around the returned handle. The tag, flag, retain and release overrides each forward ptr
 * to a private native method of the same name.
 */
package com.dallevex.beautykit;

//
//   类名:       HPlace
//   功能描述:    瞬时移动 动作 位移
//

public class HPlace extends HActionInstant
{
    public HPlace(long ptr){
        super(ptr);
    }
    private native long create(long ptr,HVector2 pos);

    public HPlace create(HVector2 pos)
    {
        return new HPlace(create(this.ptr, pos));
    }

    private native long clone(long ptr);

    @Override
    public HAction clone(){
        // clone and reverse wrap the native result in a plain HAction, not an HPlace, so callers
        // get the base type.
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
