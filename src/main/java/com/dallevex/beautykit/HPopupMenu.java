package com.dallevex.beautykit;

//
//   类名:       HPopupMenu
//   功能描述:
//     菜单
//

public class HPopupMenu implements HBKObjectInterface
{
    /**
     * Native menu handle. retain and release forward to native with it; the constructor calls
     * neither.
     */
    protected long ptr = 0;
    public HPopupMenu(long ptr)
    {
        this.ptr = ptr;
    }

    @Override
    public long getNativePtr()
    {
        return ptr;
    }

    //添加分割线
    private native void addSeperator(long ptr);

    /**
     * The spelling addSeperator is part of the JNI binding name. Renaming it needs a matching
     * native change.
     */
    public void addSeperator()
    {
        addSeperator(this.ptr);
    }

    private native void clearItems(long ptr);

    public void clearItems()
    {
        clearItems(this.ptr);
    }

    private native int getItemCount(long ptr);

    /**
     * Get the number of menu items.
     * @return The number of menu items.
     */
    public int getItemCount()
    {
        return getItemCount(this.ptr);
    }

    private native long getList(long ptr);

    /**
     * Gets internal list object.
     */
    public HGList getList()
    {
        long resultPtr = getList(this.ptr);
        return new HGList(resultPtr);
    }

    private native long getContentPane(long ptr);

    /**
     * Gets all content in menu. Contains list object.
     */
    public HGComponent getContentPane()
    {
        long resultPtr = getContentPane(this.ptr);
        return new HGComponent(resultPtr);
    }

    private native void retain(long ptr);

    public void retain()
    {
        retain(this.ptr);
    }

    private native void release(long ptr);

    public void release()
    {
        release(this.ptr);
    }

    private native void show(long ptr);

    /**
     * Show popup menu.
     */
    public void show()
    {
        show(this.ptr);
    }

    private native void showAt(long ptr, long targetPtr, int dir);

    /**
     * Show popup menu. It will be displayed next to the specified object.
     * @param target        The object that the popup menu is related to.
     * @param dir           The display position of the popup menu relative to the target object.
     */
    public void showAt(HGObject target, HGRoot.HFUIPopupDirection dir)
    {
        // A null target is sent as handle 0.
        long targetPtr = 0;
        if (target != null)
        {
            targetPtr = target.getNativePtr();
        }
        // The direction crosses as its ordinal, so HFUIPopupDirection constants must stay in the
        // order native code expects. A null dir throws here.
        showAt(this.ptr, targetPtr, dir.ordinal());
    }
}
