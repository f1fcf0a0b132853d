/*
 * Shows a user's photo album as a pager of large pictures, a horizontal strip of thumbnails, a
 * count out of five and buttons to pin, add or delete. setData fills one shared list that is
 * passed to both adapters. Swiping the pager highlights the matching thumbnail and records the
 * current photo, and tapping a thumbnail moves the pager. Tool button taps go to the listener from
 * setListener, with the current photo's url and a type constant from the companion object, while
 * updateTop moves the pin and refreshes its icon.
 */
package com.dallevex.nimo.mine.ui.personal.view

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
import com.dallevex.nimo.mine.ui.personal.adapter.PersonalAlbumViewAdapter
import com.dallevex.nimo.mine.ui.personal.adapter.PicViewAlumAdapter
import com.dallevex.nimo.mine.ui.personal.iInterface.IPersonalAdapterClickListener
import com.dallevex.nimo.personal_impl.R
import com.dallevex.nimo.utils.DensityUtil
import com.dallevex.nimo.utils.ResourceUtils
import com.dallevex.nimo.utils.ToastUtil
import com.calnorel.wup.nimo_buss.PhotoInfo

class PersonalAlbumView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr){

    /**
     * Because this view is passed as the root, inflate attaches the layout here and returns this
     * view itself, so the lookups below search this view's own children.
     */
    private var view: View? = null
    private var picViewPager: PicViewPager? = null
    private var picViewAdapter:PicViewAlumAdapter? = null

    private var albumRecycler: RecyclerView? = null
    private var albumAdapter: PersonalAlbumViewAdapter? = null

    /**
     * The photos on display; setData clears and refills it, updateTop edits its items in place,
     * and getList hands out this same instance.
     */
    private val list = mutableListOf<PhotoInfo>()

    private var iOnClickListener: IPersonalAdapterClickListener? = null
    /**
     * The photo on the selected page, read by all three tool buttons; it starts and is reset as an
     * empty PhotoInfo, so the buttons send an empty url when nothing is shown.
     */
    private var nowUrl: PhotoInfo? = PhotoInfo()
    /**
     * The pinned photo (wetherTop == 1), or null when none; its photoUrl is compared with nowUrl
     * to choose the selected or plain pin icon.
     */
    private var topPhotoInfo: PhotoInfo? = null

    private var numText: TextView? = null
    private var personalAlbumTipsView: PersonalAlbumTipsView? = null

    private var position: Int? = 0

    private var toolsLayout: ConstraintLayout? = null
    private var topImg: ImageView? = null
    private var addImg: ImageView? = null
    private var deleteImg: ImageView? = null

    private var isHideToolsLayout: Boolean = false

    /**
     * init runs after the property initializers above it, so list and the other fields are already
     * set when initView uses them; a field declared below this block would still be unset during
     * initView.
     */
    init {
        initView()
    }

    private fun initView() {
        view = View.inflate(context, R.layout.personal_album_content_layout, this)
        numText = view?.findViewById(R.id.album_num_text)
        personalAlbumTipsView = view?.findViewById(R.id.pic_tips_view)
        picViewPager = view?.findViewById(R.id.vp_pic_viewer)
        albumRecycler = view?.findViewById(R.id.album_recycler)

        toolsLayout = view?.findViewById(R.id.album_tools_layout)
        topImg = view?.findViewById(R.id.top_img)
        addImg = view?.findViewById(R.id.add_img)
        deleteImg = view?.findViewById(R.id.delete_img)

        // The pager adapter is built on the same list instance that setData later refills.
        picViewAdapter = PicViewAlumAdapter(list)
        picViewPager?.adapter = picViewAdapter

        albumAdapter = PersonalAlbumViewAdapter(context)
        // Thumbnails scroll horizontally, with an ItemSpacingDecoration built from 8dp converted
        // to pixels for the screen density.
        albumRecycler?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        albumRecycler?.addItemDecoration(
            ItemSpacingDecoration(
                0,
                DensityUtil.dip2px(
                    context,
                    8f
                )
            )
        )
        albumRecycler?.adapter = albumAdapter

        picViewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Keeps the thumbnails and the pin icon in step with the page. If the photo at index 2
            // is pinned, selecting page 2 shows the selected pin and selecting page 3 shows the
            // plain one; with no pinned photo the icon is left as it is.
            override fun onPageSelected(position: Int) {
                albumAdapter?.clickAlbum(position)
                nowUrl = albumAdapter?.getNowUrl(position)
                topPhotoInfo?.let { info ->
                    try {
                        if (info.photoUrl == nowUrl?.photoUrl) {
                            topImg?.setImageDrawable(ResourceUtils.getDrawable(R.drawable.personal_album_top_select))
                        } else {
                            topImg?.setImageDrawable(ResourceUtils.getDrawable(R.drawable.personal_album_top))
                        }
                    } catch (e: Throwable) {
                    }
                }
            }
        })

        // A thumbnail tap only moves the pager, and only for an index inside list; the pager's
        // page change then updates the highlight and nowUrl.
        albumAdapter?.setListener(object : IPersonalAdapterClickListener {
            override fun onClick(view: View, position: Int, type: Int, url: String, userId: Long?, liveId: Long?) {
                if(position >= 0 && position < list.size) {
                    picViewPager?.currentItem = position
                }
            }
        })

        // A photo whose approvalStatus is -1 cannot be pinned: the user gets a toast and the
        // listener is not called.
        topImg?.setOnClickListener {
            if (nowUrl?.approvalStatus == -1) {
                ToastUtil.show(ResourceUtils.getString(R.string.user_profile_ablum_imagedisabled), Toast.LENGTH_SHORT)
            } else {
                iOnClickListener?.onClick(it, 0, TOP_IMG, nowUrl?.photoUrl ?: "", null, null)
            }
        }

        // Forwards ADD_IMG with the current url; whether the tap arrives depends on the
        // clickability set by isCanAdd.
        addImg?.setOnClickListener {
            iOnClickListener?.onClick(it, 0, ADD_IMG, nowUrl?.photoUrl ?: "", null, null)
        }

        deleteImg?.setOnClickListener {
            iOnClickListener?.onClick(it, 0, DELET_IMG, nowUrl?.photoUrl ?: "", null, null)
        }

        if(isHideToolsLayout) {
            toolsLayout?.visibility = View.GONE
        }
    }

    /**
     * Sets the flag and also hides the tools at once, so it works whether or not the layout
     * already exists.
     */
    fun hideToolsLayout() {
        isHideToolsLayout = true
        toolsLayout?.visibility = View.GONE
    }

    /**
     * Switches the icon and isClickable together, so the disabled icon always matches a button
     * that ignores taps.
     */
    private fun isCanAdd(can: Boolean) {
        if(can) {
            addImg?.setImageDrawable(ResourceUtils.getDrawable(R.drawable.personal_album_add))
            addImg?.isClickable = true
        } else {
            addImg?.setImageDrawable(ResourceUtils.getDrawable(R.drawable.personal_album_no_add))
            addImg?.isClickable = false
        }
    }

    private fun isCanDelete(can: Boolean) {
        if(can) {
            deleteImg?.setImageDrawable(ResourceUtils.getDrawable(R.drawable.personal_album_delete))
            deleteImg?.isClickable = true
        } else {
            deleteImg?.setImageDrawable(ResourceUtils.getDrawable(R.drawable.personal_album_no_delete))
            deleteImg?.isClickable = false
        }
    }

    private fun isCanTop(can: Boolean) {
        if(can) {
            topImg?.setImageDrawable(ResourceUtils.getDrawable(R.drawable.personal_album_top))
            topImg?.isClickable = true
        } else {
            topImg?.setImageDrawable(ResourceUtils.getDrawable(R.drawable.personal_album_no_top))
            topImg?.isClickable = false
        }
    }

    /**
     * Returns the live list, so any change a caller makes also changes what both adapters were
     * given.
     */
    fun getList(): MutableList<PhotoInfo> {
        return list
    }

    fun setPosition(position: Int? = 0){
        this.position= position
    }

    /**
     * Null data is ignored. Example: three photos with the second pinned gives "3/5", add enabled
     * because 3 < 5, topPhotoInfo set to the second photo, nowUrl set to the first and the plain
     * pin icon.
     */
    fun setData(data: MutableList<PhotoInfo>?, isClearTop: Boolean, url: String?) {
        if (data != null) {
            try {
                // An empty album hides the pager, shows the add tip, empties both adapters and
                // leaves only the add button enabled.
                if (data.size <= 0) {
                    picViewPager?.visibility = View.GONE
                    personalAlbumTipsView?.visibility = View.VISIBLE
                    personalAlbumTipsView?.showAddView(true)
                    picViewAdapter?.setData(mutableListOf())
                    albumAdapter?.setList(mutableListOf())
                    list.clear()
                    nowUrl = PhotoInfo()
                    // The album holds at most five photos, which is why the count is shown out of
                    // 5.
                    numText?.text = "0/5"
                    topPhotoInfo = null

                    isCanAdd(true)
                    isCanDelete(false)
                    isCanTop(false)
                } else {
                    picViewPager?.visibility = View.VISIBLE
                    personalAlbumTipsView?.visibility = View.GONE
                    list.clear()
                    list.addAll(data)
                    topPhotoInfo = null
                    for (i in 0 until list.size) {
                        // Only the first photo with wetherTop == 1 becomes topPhotoInfo, even if
                        // more are marked.
                        if (list[i] != null && list[i].wetherTop == 1) {
                            topPhotoInfo = list[i]
                            break
                        }
                    }

                    numText?.text = "${list.size}/5"
                    picViewAdapter?.setData(list)
                    albumAdapter?.setList(list)

                    // Adding is enabled only below five photos; at exactly five it is disabled.
                    isCanAdd(data.size < 5)
                    isCanDelete(true)
                    isCanTop(true)

                    nowUrl = data[0]

                    // The elvis runs before ==, so a missing pin becomes "" and never equals a
                    // real url. The empty check stops two empty urls from counting as a match.
                    if (topPhotoInfo?.photoUrl ?: "" == nowUrl?.photoUrl && !TextUtils.isEmpty(
                            nowUrl?.photoUrl ?: null
                        )
                    ) {
                        topImg?.setImageDrawable(ResourceUtils.getDrawable(R.drawable.personal_album_top_select))
                    } else {
                        topImg?.setImageDrawable(ResourceUtils.getDrawable(R.drawable.personal_album_top))
                    }
                    // nowUrl and the pin icon are set directly above rather than left to the page
                    // callback, which a standard ViewPager skips when the pager is already on page
                    // 0.
                    picViewPager?.setCurrentItem(0)

                }
            } catch (e: Throwable) {

            }
        }
    }

    fun setListener(listener: IPersonalAdapterClickListener?) {
        this.iOnClickListener = listener
    }

    /**
     * 将指定url的图片设为置顶，并刷新置顶按钮图标
     */
    fun updateTop(url: String?) {
        // An empty or null url does nothing. Otherwise the first pass clears every existing pin
        // and pins each photo whose url matches. If no photo matches, the old pins are still
        // cleared in list, but topPhotoInfo, the adapter and the icon stay unchanged.
        if (!TextUtils.isEmpty(url)) {
            var isUpdate = false
            for (i in 0 until list.size) {
                if (list[i] != null) {
                    if (list[i].wetherTop == 1) {
                        list[i].wetherTop = 0
                    }
                    if (list[i].photoUrl == url) {
                        list[i].wetherTop = 1
                        isUpdate = true
                    }
                }
            }


            if (isUpdate) {
                albumAdapter?.updateTop(url)
                try {
                    // The second pass makes the first matching photo topPhotoInfo; its wetherTop
                    // was already set to 1 by the first pass.
                    url?.run {
                        for (index in 0 until list.size) {
                            if (list[index].photoUrl == this) {
                                list[index].wetherTop = 1
                                topPhotoInfo = list[index]
                                break
                            }
                        }

                    }
                } catch (e: Throwable) {
                }

                // Same icon rule as in setData: the selected pin icon shows only when the new pin
                // is the photo currently on screen and its url is not empty.
                if (topPhotoInfo?.photoUrl ?: "" == nowUrl?.photoUrl && !TextUtils.isEmpty(
                        nowUrl?.photoUrl ?: null
                    )
                ) {
                    topImg?.setImageDrawable(ResourceUtils.getDrawable(R.drawable.personal_album_top_select))
                } else {
                    topImg?.setImageDrawable(ResourceUtils.getDrawable(R.drawable.personal_album_top))
                }

            }
        }
    }

    /**
     * TOP_IMG, ADD_IMG and DELET_IMG are the type argument sent to the listener's onClick, telling
     * it which tool button was tapped.
     */
    companion object {
        const val TOP_IMG = 1
        const val ADD_IMG = 2
        const val DELET_IMG = 3
        const val TAG = "PersonalAlbumView"
    }
}
