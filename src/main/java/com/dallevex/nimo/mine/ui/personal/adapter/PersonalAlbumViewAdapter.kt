/*
 * Shows a list of album photo thumbnails, with one highlighted position and a badge on the cover
 * photo. setList replaces the photos and resets the highlight to the first item. A tap on an image
 * or a call to clickAlbum moves the highlight and rebinds every item. updateTop flags the photo
 * with a matching URL as the cover. Binding loads each image at a square size fixed once in init,
 * then sizes the item, placeholder and badge from the highlight and cover state. Exceptions in
 * these paths are caught and dropped, so a bad position leaves items as they were instead of
 * crashing.
 */
package com.dallevex.nimo.mine.ui.personal.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.dallevex.nimo.base.NiMoAppApi
import com.dallevex.nimo.common.SwitchConfig.business.PersonalABTestManager
import com.dallevex.nimo.common.config.imageurlreplace.ImageRequestUrlReplaceImpl
import com.dallevex.nimo.mine.ui.personal.iInterface.IPersonalAdapterClickListener
import com.dallevex.nimo.personal_impl.R
import com.dallevex.nimo.utils.DensityUtil
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimo.utils.ResourceUtils
import com.calnorel.wup.nimo_buss.PhotoInfo

import huya.com.image.manager.ImageLoadManager

class PersonalAlbumViewAdapter(context: Context) : RecyclerView.Adapter<PersonalAlbumViewAdapter.AlbumItemViewHolder>() {

    companion object {
        const val TAG = "PersonalAlbumViewAdapter";
        /**
         * Value of PhotoInfo.wetherTop that marks a photo as the cover. updateTop writes it, and
         * binding reads it to show the badge and the cover stroke.
         */
        public const val IS_TOP = 1;
    }

    private var iOnClickListener: IPersonalAdapterClickListener? = null
    /**
     * Adapter position of the highlighted photo. It starts at 0 and setList sets it back to 0, so
     * the first photo is highlighted after each new list.
     */
    private var selectViewPosition: Int? = null
    /**
     * setList copies entries into this list and does not keep a reference to the caller's list.
     */
    private var list = mutableListOf<PhotoInfo>()
    private val imageRequestUrlReplaceImpl: ImageRequestUrlReplaceImpl = ImageRequestUrlReplaceImpl()
    /**
     * Edge length in pixels asked of the URL replacer for every thumbnail; init overwrites this
     * default.
     */
    private var albumSize: Int = 375;

    private var mContext: Context? = null

    init {
        selectViewPosition = 0;
        mContext = context
        albumSize = PersonalABTestManager.getPersonalAlbumLoadPix();
        // Values above 1875 become 1125, not 1875. For example, 2000 gives 1125, while 1800 stays
        // 1800.
        if (albumSize > 1875) {
            albumSize = 1125;
        }
        // The size is set once here, so every image this adapter loads uses the same square size
        // for the life of the instance.
        imageRequestUrlReplaceImpl.setHeight(albumSize).setWidth(albumSize)
        LogUtil.d("albumSize", "albumSize  PersonalAlbumViewAdapter : " + albumSize)
    }

    /**
     * A null list is ignored, which keeps the current photos and the current highlight.
     */
    fun setList(list: MutableList<PhotoInfo>?) {
        if (null != list) {
            try {
                this.list?.clear()
                this.list?.addAll(list)
                selectViewPosition = 0
                notifyDataSetChanged()
            } catch (e: Throwable) {
            }
        }
    }

    class AlbumItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var layout: ConstraintLayout? = null
        var image: ImageView? = null
        var topImage: ImageView? = null // 封面标识
        var strokeImage: ImageView? = null

        var defaultView: ImageView? = null;

        init {
            image = itemView.findViewById(R.id.personal_alum_item_img)
            topImage = itemView.findViewById(R.id.personal_alum_top_img)
            strokeImage = itemView.findViewById(R.id.personal_alum_stroke_img)
            defaultView = itemView.findViewById(R.id.default_img);
        }

    }

    /**
     * Returns a new empty PhotoInfo for an out-of-range position instead of throwing, so callers
     * always get an object, with default field values.
     */
    fun getNowUrl(position: Int): PhotoInfo {
        try {
            if (list != null && position >= 0 && position < list!!.size) {
                return list!!.get(position);
            }
        } catch (e: Throwable) {
        }
        return PhotoInfo();
    }

    /**
     * Rebinds every item because both the old and the new highlighted items change size and
     * stroke.
     */
    fun clickAlbum(position: Int) {
        this.selectViewPosition = position;
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return this.list?.size ?: 0
    }

    fun setListener(iOnClickListener: IPersonalAdapterClickListener?) {
        this.iOnClickListener = iOnClickListener
    }

    override fun onBindViewHolder(holder: AlbumItemViewHolder, position1: Int) {
        try {
            list?.let {
                val nowEntity: PhotoInfo = it[position1]
                val nowUrl: String = nowEntity?.photoUrl ?: ""
                // A photo with an empty URL is hidden but keeps its position, so adapter positions
                // still match list indexes.
                if (TextUtils.isEmpty(nowUrl)) {
                    holder.itemView?.visibility = View.GONE
                } else {
                    holder.itemView?.visibility = View.VISIBLE
                    holder.image?.let {
                        ImageLoadManager.getInstance().with(mContext).imageRequestUrlReplace(imageRequestUrlReplaceImpl)
                                .rectRoundCorner(DensityUtil.dip2px(NiMoAppApi.application, 4f))
                                .url(nowUrl)
                                .into(it)
                    }
                }
                holder.itemView?.let { itemView ->
                    try {
                        val containerParams = itemView.layoutParams;
                        var containerNowWidth = 64;
                        var defaultNowWidth = 48;
                        var iconNowWidth = 24;
                        // Sizes are in dp. An item that is not highlighted gets a 48 placeholder
                        // and a 24 badge with the faint stroke. The highlighted item gets a 64
                        // placeholder and a 32 badge with the white stroke.
                        if (selectViewPosition == null || selectViewPosition!! != position1) {
                            containerNowWidth = 64;
                            defaultNowWidth = 48;
                            iconNowWidth = 24;
                            holder?.topImage?.visibility = View.GONE;
                            holder?.strokeImage?.background = ResourceUtils.getDrawable(R.drawable.bg_stroke_15ffffff);
                        } else {
                            containerNowWidth = 64;
                            defaultNowWidth = 64;
                            iconNowWidth = 32;
                            holder?.topImage?.visibility = View.VISIBLE;
                            holder?.strokeImage?.background = ResourceUtils.getDrawable(R.drawable.bg_stroke_white);
                        }
                        // Runs after the highlight step and overrides it. A cover photo always
                        // shows the badge, sized 32 dp when highlighted and 24 otherwise, plus the
                        // cover stroke. Any other photo has its badge hidden, even when
                        // highlighted.
                        if (nowEntity.wetherTop == IS_TOP) {
                            holder?.topImage?.visibility = View.VISIBLE;
                            holder?.topImage?.layoutParams?.height = DensityUtil.dip2px(itemView.context, iconNowWidth.toFloat());
                            holder?.topImage?.layoutParams?.width = DensityUtil.dip2px(itemView.context, iconNowWidth.toFloat());
                            holder?.strokeImage?.background = ResourceUtils.getDrawable(R.drawable.bg_stroke_ffc00);
                        } else {
                            holder?.topImage?.visibility = View.GONE;
                        }
                        holder?.defaultView?.layoutParams?.height = DensityUtil.dip2px(itemView.context, defaultNowWidth.toFloat());
                        holder?.defaultView?.layoutParams?.width = DensityUtil.dip2px(itemView.context, defaultNowWidth.toFloat());
                        // Height is always 64 dp, while width follows the placeholder: 48 dp when
                        // not highlighted and 64 dp when highlighted.
                        containerParams?.height = DensityUtil.dip2px(itemView.context, containerNowWidth.toFloat());
                        containerParams?.width = DensityUtil.dip2px(itemView.context, defaultNowWidth.toFloat());
                    } catch (e: Throwable) {
                    }
                }
                // Uses the position captured at bind time. It passes that position, 0 and the
                // photo URL to the listener, then rebinds everything so the highlight moves.
                holder?.image?.setOnClickListener {
                    selectViewPosition = position1;
                    iOnClickListener?.onClick(it, position1, 0, nowUrl);
                    notifyDataSetChanged();
                }
            }
        } catch (e: Throwable) {
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumItemViewHolder {
        return AlbumItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.personal_album_view_item, parent, false))
    }

    /**
     * Flags only the first photo whose URL equals urlImg, and redraws only when one matched. The
     * flag is not cleared on other photos, so any photo already flagged stays a cover.
     */
    fun updateTop(urlImg: String?) {
        var needNotify = false;
        try {
            if (null != urlImg && list?.isNotEmpty() == true) {
                for (index in 0 until list?.size!!) {
                    val nowInfo: PhotoInfo = list!!.get(index);
                    if (nowInfo?.photoUrl.equals(urlImg)) {
                        nowInfo?.wetherTop = IS_TOP;
                        needNotify = true;
                        break;
                    }
                }
            }
        } catch (e: Throwable) {
        }
        if (needNotify) {
            notifyDataSetChanged();
        }
    }

}
