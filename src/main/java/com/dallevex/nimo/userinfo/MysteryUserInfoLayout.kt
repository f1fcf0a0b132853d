/*
 * Builds a mystery user's info card. After XML inflation it binds the layout, loads the mystery
 * avatar from the IMysteryApi feature, and sends taps on the detail text to an
 * OnUserClickListener. Callers then fill it with setMysteryBg, setNickName and isLand, which all
 * use binding and so must run after onFinishInflate. The listener is only kept while the view is
 * attached.
 */
package com.dallevex.nimo.userinfo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.dallevex.nimo.common.config.imageurlreplace.ImageRequestUrlReplaceImpl
import com.dallevex.nimo.commons.utils.rotateX
import com.dallevex.nimo.commons.utils.setCornerAfterLollipop
import com.dallevex.nimo.commons.utils.setCornerAfterLollipopTopNew
import com.dallevex.nimo.component.buss_views.R
import com.dallevex.nimo.component.buss_views.databinding.LayoutMysteryInfoBinding
import com.dallevex.nimo.component.rank_api.IMysteryApi
import com.dallevex.nimo.impl.FeatureManager
import com.dallevex.nimo.utils.ResourceUtils

import huya.com.image.manager.ImageLoadManager

class MysteryUserInfoLayout : ConstraintLayout {

    lateinit var binding: LayoutMysteryInfoBinding
    var onClickListener: OnUserClickListener? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Only onFinishInflate calls this, so a view built purely from code never initializes binding,
     * and any member that touches binding then throws.
     */
    private fun initView() {
        val mContent = LayoutInflater.from(context)
        binding = LayoutMysteryInfoBinding.inflate(mContent, this, true)

        binding.ivArrow.rotateX()

        // The !! throws if FeatureManager has no IMysteryApi feature, and false is passed to
        // mysteryAvatarUrl unchanged.
        binding.ivAvatarMystery.setMysteryAvatar(FeatureManager.getFeature(IMysteryApi::class.java)!!.mysteryAvatarUrl(false))

        binding.tvDetail.setOnClickListener { onClickListener?.clickDetail() }
        // Swallow clicks on the root so they don't reach views underneath
        binding.root.setOnClickListener { }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // After detach, detail taps go nowhere until a caller assigns a listener again.
        onClickListener = null
    }

    interface OnUserClickListener {
        fun clickDetail()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
    }

    /**
     * drawableId is both the placeholder and the error image, so a pending load and a failed load
     * look the same; the URL goes through ImageRequestUrlReplaceImpl and the image is cropped to a
     * circle.
     */
    fun setMysteryBg(url: String, drawableId: Int) {
        ImageLoadManager.getInstance()
            .with(context)
            .placeHolder(drawableId)
            .error(drawableId)
            .imageRequestUrlReplace(ImageRequestUrlReplaceImpl.getInstance())
            .url(url)
            .asCircle()
            .into(binding.ivBg)
    }


    fun setNickName(nickName: String?) {
        binding.tvNickMystery.setText(nickName)
    }

    /**
     * Both orientations use the same dp16 radius; only the corner helper applied to clRoot
     * differs.
     */
    fun isLand(isLand: Boolean) {
        if (isLand) {
            binding.clRoot.setCornerAfterLollipop(ResourceUtils.getDimenInt(R.dimen.dp16))
        } else {
            binding.clRoot.setCornerAfterLollipopTopNew(ResourceUtils.getDimenInt(R.dimen.dp16))
        }
    }

}
