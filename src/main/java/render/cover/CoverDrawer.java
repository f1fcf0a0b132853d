package render.cover;

import com.dallevex.mint.common.gles.TextureDrawer;

/**
 * Renders one kind of CoverData2 into a sub-viewport of the output. Every method runs on the GL
 * thread.
 */
public abstract class CoverDrawer {

    /**
     * 根据 CoverData 更新，需要在 GL 线程执行
     */
    public abstract void updateData(CoverData2 coverData);

    /**
     * 释放所有资源，需要在 GL 线程执行
     */
    public abstract void release();

    /**
     * 绘制，需要在 GL 线程执行
     * @param mask 通过此字段确定是不是要渲染
     */
    public abstract void draw(TextureDrawer oesDrawer, TextureDrawer texDrawer, int outWidth, int outHeight, int mask);

}
