/*
 * Abstract base for renderers: subclasses implement the prepare, render, isReady and release
 * lifecycle, and this class holds the beauty and camera info providers as weak references.
 */
package provider;

import com.dallevex.mint.common.gles.TextureDrawer;
import com.dallevex.mint.common.imagecollect.BeautyInfoProvider;
import com.dallevex.mint.common.imagecollect.CameraInfoProvider;

import java.lang.ref.WeakReference;

public abstract class BaseRenderer2 {
    /**
     * The providers are held weakly and start empty, so get() returns null until a setter runs or
     * after the provider is collected, and subclasses must check for that.
     */
    protected WeakReference<BeautyInfoProvider> beautyInfoProvider = new WeakReference<>(null);
    protected WeakReference<CameraInfoProvider> cameraInfoProvider = new WeakReference<>(null);

	public void setBeautyInfoProvider(BeautyInfoProvider beautyInfoProvider){
		this.beautyInfoProvider = new WeakReference<BeautyInfoProvider>(beautyInfoProvider);
	}
	
	public void setCameraInfoProvider(CameraInfoProvider cameraInfoProvider) {
	    new StringBuilder().append("setCameraInfoProvider ").append(cameraInfoProvider);
		this.cameraInfoProvider = new WeakReference<CameraInfoProvider>(cameraInfoProvider);
	}
    /**
     * 相关资源释放
     */
    public abstract void release();

    public abstract void prepare();

    /**
     * Receives a drawing helper, a texture id, the texture size and flags for one render call.
     */
    public abstract void render(TextureDrawer textureDrawer , int texId, int textureWidth, int textureHeight, int flags);

    public abstract boolean isReady();
}
