/*
 * Builds banner page views for album images, reusing a cached view when one is offered and
 * otherwise inflating one whose tag holds a ViewHolder for its ImageView. The init block sizes one
 * shared URL-replacement object from an A/B test pixel value, and every image load in getCoverView
 * passes that object to the image loader.
 */
package com.dallevex.nimo.mine.ui.personal.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.dallevex.nimo.common.SwitchConfig.business.PersonalABTestManager
import com.dallevex.nimo.common.config.imageurlreplace.ImageRequestUrlReplaceImpl
import com.dallevex.nimo.common.widget.nimo.banner.base.BaseBannerAdapter
import com.dallevex.nimo.common.widget.nimo.banner.base.IBannerData
import com.dallevex.nimo.personal_impl.R
import com.dallevex.nimo.utils.LogUtil
import huya.com.image.manager.ImageLoadManager
import java.util.LinkedList

class PersonalAlumBannerAdapter : BaseBannerAdapter() {
    /**
     * Starting value only; the init block always overwrites it with the A/B test value.
     */
    private var albumSize = 375

    private var imageRequestUrlReplaceImpl = ImageRequestUrlReplaceImpl()

    class ViewHolder {
        var imageView: ImageView? = null
    }

    init {
        albumSize = PersonalABTestManager.getPersonalAlbumLoadPix()
        // Values above 1875 drop to 1125, so 2000 becomes 1125 while 1875 itself is kept.
        if (albumSize > 1875) {
            albumSize = 1125
        }
        imageRequestUrlReplaceImpl.setHeight(albumSize)
            .setWidth(albumSize)
        LogUtil.d("albumSize","albumSize  PersonalAlumBannerAdapter : " + albumSize)
    }


    override fun getCoverView(
        cacheData: LinkedList<View>?,
        reuseCache: Boolean,
        container: ViewGroup?,
        position: Int
    ): View? {
        var viewHolder: ViewHolder? = null
        var coverView: View?
        var linkedList = cacheData
        if (linkedList == null) {
            linkedList = LinkedList()
        }

        if (container == null) {
            return null
        }
        // A non-empty cache gives up its first view, so the caller's list shrinks by one.
        if (linkedList.size == 0) {
            coverView =
                LayoutInflater.from(container!!.context).inflate(R.layout.personal_album_banner_container, container, false)
            container.addView(coverView)
            viewHolder =
                ViewHolder()
            viewHolder?.imageView = coverView.findViewById(R.id.image_view)
            coverView.tag = viewHolder
        } else {
            coverView = linkedList.removeFirst()
            if (coverView != null) {
                container.addView(coverView)
                viewHolder = coverView.tag as ViewHolder
            }
        }
        var dataUrl = getItem(position)
        // Items that are neither null nor PersonalAlumBannerData leave the image untouched, while
        // a null item still starts a load with a null URL.
        if(dataUrl == null || dataUrl is PersonalAlumBannerData) {
            ImageLoadManager.getInstance().with(container.context)
                .imageRequestUrlReplace(imageRequestUrlReplaceImpl)
                .url((dataUrl as PersonalAlumBannerData?)?.url)
                .into(viewHolder?.imageView)
        }
        return coverView
    }
}
