/*
 * A ConstraintLayout that shows an album of up to five photos as a swipe pager, a horizontal
 * thumbnail strip and three tool buttons for pinning, adding and deleting. setData refills the
 * shared list, which the pager adapter holds as the same instance, and pushes it to both adapters
 * before working out the pinned photo, the count text and which buttons are enabled. Swiping the
 * pager highlights the matching thumbnail and moves nowUrl, and tapping a thumbnail moves the
 * pager, so the two stay in step. Tool taps go to the listener from setListener with the current
 * photo's URL, and updateTop applies a pin change back onto the list.
 */
package com.dallevex.nimo.mine.personal.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.dallevex.nimo.common.widget.picviewer.PicViewPager
import com.dallevex.nimo.commons.views.widget.ItemSpacingDecoration
import com.dallevex.nimo.mine.personal.R
import com.dallevex.nimo.mine.personal.adapter.PersonalAlbumViewAdapter
import com.dallevex.nimo.mine.personal.adapter.PicViewAlumAdapter
import com.dallevex.nimo.mine.ui.personal.iInterface.IPersonalAdapterClickListener
import com.dallevex.nimo.minebase.bean.PhotoInfo
import com.dallevex.nimo.utils.DensityUtil
import com.dallevex.nimo.utils.ResourceUtils
import com.dallevex.nimo.utils.ToastUtil

class PersonalAlbumView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr : Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var view: View? = null
    private var personalAlbumTipsView: PersonalAlbumTipsView? = null
    private var numText: TextView? = null //相册数目
    private var picViewPager: PicViewPager? = null
    private var albumRecycler: RecyclerView? = null
    private var toolsLayout: ConstraintLayout? = null
    private var topImg: ImageView? = null
    private var addImg: ImageView? = null
    private var deleteImg: ImageView? = null
    private var iOnClickListener: IPersonalAdapterClickListener? = null
    /**
     * First pinned photo; it is compared with nowUrl to choose between the selected and plain pin
     * icon.
     */
    private var topPhotoInfo: PhotoInfo? = null

    /**
     * Cleared and refilled in place by setData, never replaced, because PicViewAlumAdapter was
     * given this same instance in initView.
     */
    val list: MutableList<PhotoInfo> = ArrayList()
    private var picViewAdapter: PicViewAlumAdapter? = null
    private var albumAdapter: PersonalAlbumViewAdapter? = null
    /**
     * The photo now shown in the pager; reset to a fresh PhotoInfo when the album is emptied.
     */
    private var nowUrl: PhotoInfo? = PhotoInfo()
    private var isHideToolsLayout = false

    init {
        initView()
    }

    /**
     * Hides the tools at once and records the flag.
     */
    fun hideToolsLayout() {
        isHideToolsLayout = true
        toolsLayout?.visibility = View.GONE
    }

    /**
     * Clears every existing pin and pins each photo whose URL equals url. If none matches, the
     * pins stay cleared in the list but the adapter and icon are left unchanged.
     */
    fun updateTop(url : String?){
        if(TextUtils.isEmpty(url)){
            return
        }
        var isUpdateSuccess = false
        list.forEach {
            if(it == null){
                return@forEach
            }
            if(it.wetherTop == 1){
                it?.wetherTop = 0
            }
            if(it?.photoUrl == url){
                it.wetherTop = 1
                isUpdateSuccess = true
            }
        }

        if(!isUpdateSuccess){
            return
        }

        if(list == null){
            return
        }

        albumAdapter?.updateTop(url)

        if(url != null){
            runCatching {
                list?.apply {
                    // Keeps the first match as topPhotoInfo, e.g. with [a, b, c] and b's URL,
                    // topPhotoInfo becomes b.
                    for(index in indices){
                        if(get(index).photoUrl == url){
                            get(index).wetherTop = 1
                            topPhotoInfo = get(index)
                            break
                        }
                    }
                }
            }
        }

        topPhotoInfo?.apply {
            // The selected icon needs the pinned URL to equal the shown URL and the shown URL to
            // be non-empty, so two photos with empty URLs never count as a match.
            if((topPhotoInfo?.photoUrl?:"") == nowUrl?.photoUrl && !TextUtils.isEmpty(nowUrl?.photoUrl?:"")){
                topImg?.setImageDrawable(ResourceUtils.getDrawable(context, R.drawable.personal_album_top_select))
                return
            }
        }
        // Reached when nothing is pinned or another photo is showing.
        topImg?.setImageDrawable(ResourceUtils.getDrawable(context, R.drawable.personal_album_top))
    }

    /**
     * Click listeners are attached in initView before this runs, so clearing isClickable here
     * keeps taps from reaching them while the icon shows the disabled state.
     */
    private fun isCanDelete(isCanDelete : Boolean){
        if(isCanDelete){
            deleteImg?.setImageDrawable(ResourceUtils.getDrawable(context, R.drawable.personal_album_delete))
            deleteImg?.isClickable = true
        }else{
            deleteImg?.setImageDrawable(ResourceUtils.getDrawable(context, R.drawable.personal_album_no_delete))
            deleteImg?.isClickable = false
        }
    }

    /**
     * The enabled state uses the plain pin icon; setData switches it to the selected icon
     * afterwards when the first photo is the pinned one.
     */
    private fun isCanTop(isCanTop : Boolean){
        if(isCanTop){
            topImg?.setImageDrawable(ResourceUtils.getDrawable(context, R.drawable.personal_album_top))
            topImg?.isClickable = true
        }else{
            topImg?.setImageDrawable(ResourceUtils.getDrawable(context, R.drawable.personal_album_no_top))
            topImg?.isClickable = false
        }
    }

    private fun isCanAdd(isCanAdd : Boolean){
        if(isCanAdd){
            addImg?.setImageDrawable(ResourceUtils.getDrawable(context, R.drawable.personal_album_add))
            addImg?.isClickable = true
        }else{
            addImg?.setImageDrawable(ResourceUtils.getDrawable(context, R.drawable.personal_album_no_add))
            addImg?.isClickable = false
        }
    }

    fun setData(data : MutableList<PhotoInfo>?, forceSelectItem: Boolean, forceUrl : String?){

        if(data == null){
            return
        }

        // Errors thrown by the adapters or the pager are swallowed, which can leave the view half
        // updated.
        runCatching {
            // Empty data shows the tips view with its add entry, empties both adapters, shows
            // "0/5" and enables only add.
            if(data?.size?.let{it <= 0}?:true){
                picViewPager?.visibility = View.GONE
                personalAlbumTipsView?.visibility = View.VISIBLE

                //没有相册时，强制显示上传入口
                personalAlbumTipsView?.showAddView(true)

                list.clear()
                picViewAdapter?.setData(ArrayList())
                albumAdapter?.setList(ArrayList())
                nowUrl = PhotoInfo()
                numText?.text = "0/5"
                topPhotoInfo = null
                isCanAdd(true)
                isCanDelete(false)
                isCanTop(false)
            }else{
                picViewPager?.visibility = View.VISIBLE
                personalAlbumTipsView?.visibility = View.GONE

                list.clear()
                list.addAll(data)

                //找到第一张置顶照片
                topPhotoInfo = null
                // Only the first pinned item counts if several are marked.
                for(item in list){
                    if(item != null && item.wetherTop == 1){
                        topPhotoInfo = item
                        break
                    }
                }

                // Three photos give "3/5".
                numText?.text = (list?.size?:0).toString() + "/5"

                picViewAdapter?.setData(list)
                albumAdapter?.setList(list)

                // Four photos keep add enabled; five or more disable it.
                if(data.size < 5){
                    isCanAdd(true)
                }else{
                    isCanAdd(false)
                }

                isCanDelete(true)
                isCanTop(true)

                // The pager is reset to position 0 below, so the first photo becomes current, and
                // the pin icon is decided against it here.
                nowUrl = data[0]

                //当前照片为置顶照片时显示选中的置顶图标
                if((topPhotoInfo?.photoUrl?:"") == nowUrl?.photoUrl && !TextUtils.isEmpty(nowUrl?.photoUrl?:"")){
                    topImg?.setImageDrawable(ResourceUtils.getDrawable(context, R.drawable.personal_album_top_select))
                }else{
                    topImg?.setImageDrawable(ResourceUtils.getDrawable(context, R.drawable.personal_album_top))
                }
                // Setting the same item again may not fire onPageSelected, which is why nowUrl and
                // the icon are set directly above.
                picViewPager?.currentItem = 0
            }
        }
    }

    private fun initView(){

        // With this as root the layout is attached here, so view refers to this layout itself.
        view = inflate(context, R.layout.personal_album_content_layout, this)
        personalAlbumTipsView = view?.findViewById(R.id.pic_tips_view)
        numText = view?.findViewById(R.id.album_num_text)
        picViewPager = view?.findViewById(R.id.vp_pic_viewer)
        albumRecycler = view?.findViewById(R.id.album_recycler)
        toolsLayout = view?.findViewById(R.id.album_tools_layout)
        topImg = view?.findViewById(R.id.top_img)
        addImg = view?.findViewById(R.id.add_img)
        deleteImg = view?.findViewById(R.id.delete_img)

        // The pager adapter reads the shared list directly.
        picViewAdapter = PicViewAlumAdapter(list)
        picViewPager?.adapter = picViewAdapter

        albumAdapter = PersonalAlbumViewAdapter(context)
        albumRecycler?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        albumRecycler?.addItemDecoration(ItemSpacingDecoration(0, DensityUtil.dip2px(context, 8F)))
        albumRecycler?.adapter = albumAdapter

        picViewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Keeps the thumbnail highlight and nowUrl in step with the pager; the pin icon is
            // only redrawn when some photo is pinned.
            override fun onPageSelected(position: Int) {
                albumAdapter?.clickAlbum(position)
                nowUrl = albumAdapter?.getNowUrl(position)

                topPhotoInfo?.apply {
                    runCatching {
                        if(topPhotoInfo?.photoUrl == nowUrl?.photoUrl){
                            topImg?.setImageDrawable(ResourceUtils.getDrawable(context, R.drawable.personal_album_top_select))
                        }else{
                            topImg?.setImageDrawable(ResourceUtils.getDrawable(context, R.drawable.personal_album_top))
                        }
                    }
                }
            }
        })

        albumAdapter?.setListener(object : IPersonalAdapterClickListener{
            override fun onClick(view: View, position: Int, type: Int, url: String?, clickedUserInfoUdbUserId: Long?, clickedUserInfoUserId: Long?) {
                // Ignores thumbnail positions outside the current list, such as a stale one after
                // the album was emptied.
                if(position in 0 until list.size){
                    picViewPager?.currentItem = position
                }
            }
        })

        topImg?.setOnClickListener {
            // A photo with approvalStatus -1 cannot be pinned and only shows a toast; add and
            // delete have no such check.
            if(nowUrl?.approvalStatus == -1) {
                ToastUtil.show(ResourceUtils.getString(context, R.string.user_profile_ablum_imagedisabled), Toast.LENGTH_SHORT)
                return@setOnClickListener
            }

            // Position is always 0; the type constant tells the listener which tool was tapped,
            // and the URL falls back to an empty string.
            iOnClickListener?.onClick(it, 0, TOP_IMG, nowUrl?.photoUrl?:"")
        }

        addImg?.setOnClickListener {
            iOnClickListener?.onClick(it, 0, ADD_IMG, nowUrl?.photoUrl?:"")
        }

        deleteImg?.setOnClickListener {
            iOnClickListener?.onClick(it, 0, DELET_IMG, nowUrl?.photoUrl?:"")
        }

        // Read during construction, before any caller can reach hideToolsLayout.
        if(isHideToolsLayout){
            toolsLayout?.visibility = View.GONE
        }
    }

    fun setListener(iOnClickListener : IPersonalAdapterClickListener?){
        this.iOnClickListener = iOnClickListener
    }

    companion object{
        const val TAG = "PersonalAlbumView"
        /**
         * Values passed as the type argument to the listener's onClick.
         */
        const val TOP_IMG = 1
        const val ADD_IMG = 2
        const val DELET_IMG = 3
    }
}
