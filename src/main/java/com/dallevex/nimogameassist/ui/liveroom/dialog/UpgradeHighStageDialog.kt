/*
 * Shows a level-up notice as a full-width dialog that cannot be cancelled, with one page per
 * privilege in the notice and a row of dots marking the current page. newInstance stores the
 * notice in the arguments, getBundle reads it back into levelUpNotice, and initView needs it set
 * because it hands the privilege list to the adapter only once. Every page takes its background,
 * text colour, icon, title and description from the notice's current level, and only the intro
 * image from its own privilege entry. Page changes post a dot update that builds the dots once and
 * then enables only the current one.
 */
package com.dallevex.nimogameassist.ui.liveroom.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dallevex.nimo.commons.ui.dialog.base.BaseDialogFragment
import com.dallevex.live.common.ui.MarqueeTextView
import com.dallevex.nimo.base.R.id as ViewIds
import com.dallevex.nimo.im.R
import com.dallevex.nimo.imnimoimpl.R.dimen as ImplDimens
import com.dallevex.nimogameassist.core.util.ResourceUtil
import com.calnorel.wup.showlevelservant.ShowLevelPrivilegeInfo
import com.calnorel.wup.showlevelservant.ShowLevelUpNotice
import huya.com.image.manager.ImageLoadManager

class UpgradeHighStageDialog : BaseDialogFragment() {
    /**
     * Still null if the arguments had no notice; the pager then gets a null list with no pages,
     * and bind skips all the notice-based styling.
     */
    private var levelUpNotice: ShowLevelUpNotice? = null

    private lateinit var viewPager: ViewPager2

    /**
     * Filled by updateDots with one dot view per page, but only on its first call.
     */
    private lateinit var llDotContainer : LinearLayout

    /**
     * One instance shared by every dot; the dot update is posted, so it runs after initView has
     * returned and this is set.
     */
    private lateinit var  layoutParams : LinearLayout.LayoutParams

    companion object {

        /**
         * The key must match the one getBundle reads, or levelUpNotice stays null.
         */
        fun newInstance(notice: ShowLevelUpNotice): UpgradeHighStageDialog {
            val upgradeHighStageDialog = UpgradeHighStageDialog()
            val bundle = Bundle();
            bundle.putParcelable("showLevelUp", notice);
            upgradeHighStageDialog.arguments = bundle;
            return upgradeHighStageDialog;
        }
    }

    override fun getLayout(): Int {
        return R.layout.dialog_upgrade_stage
    }

    override fun getBundle(bundle: Bundle) {
        levelUpNotice = bundle.getParcelable("showLevelUp");
    }

    override fun initView() {
        val ivClose = contentView.findViewById<ImageView>(R.id.iv_close);
        // With setCancelable(false) in onCreate, this button is the dialog's only way to close.
        ivClose.setOnClickListener {
            dismissAllowingStateLoss();
        }

        llDotContainer = contentView.findViewById(R.id.ll_dot_container);


        viewPager = contentView.findViewById(R.id.viewpager);

        val pagerAdapter = UpgradeHighStageAdapter();
        // Read once here, so a later change to levelUpNotice does not reach the adapter.
        pagerAdapter.list = levelUpNotice?.privilegeInfos;
        viewPager.adapter = pagerAdapter;


        // ViewPager2 holds its pages in an inner RecyclerView as its first child; side padding
        // with clipToPadding off leaves an 18dp margin where the neighbouring pages show.
        val  view = viewPager.getChildAt(0) as RecyclerView
        val dimenToPx = ResourceUtil.dimenToPx(context, ImplDimens.br_dp18)
        view.setPadding(dimenToPx, 0, dimenToPx, 0);
        view.setClipToPadding(false)


        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // With zero or one page no dots are ever added, so the container stays empty.
                if(pagerAdapter.itemCount <= 1){
                    return;
                }


                // Runs after this callback returns, on a later pass of the main thread.
                viewPager.post {
                    updateDots(pagerAdapter.itemCount, position);
                }
            }
        })

        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Adds a 4dp start margin to every dot, which also falls before the first dot.
        layoutParams.marginStart =  ResourceUtil.dimenToPx(context, ImplDimens.br_dp4)
    }


    /**
     * The dot count is fixed on the first call, so size must not grow later. For example, with
     * size 3 and position 1, dot 1 is enabled and dots 0 and 2 are not, and the indicator
     * drawable's state list chooses how each one looks.
     */
    private fun updateDots(size: Int, currentPosition: Int) {
        // 点的总数
        val totalItems: Int = size

        if (llDotContainer.childCount == 0) {
            for (i in 0 until size) {
                val dotTextView = TextView(context)
                dotTextView.setBackgroundResource(R.drawable.shape_upgrade_indicator)
                llDotContainer.addView(dotTextView)
            }
        }

        // 更新每个点的状态
        for (i in 0 until totalItems) {
            val dotTextView = llDotContainer.getChildAt(i)
            // Assigning the same params object again on every call is harmless because it never
            // changes.
            dotTextView.layoutParams = layoutParams
            // 设置点的样式 用状态不用切换drawble  效果一样
            dotTextView.isEnabled = (i == currentPosition)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog_DatePicker);
        // Back presses and taps outside the dialog do nothing; only the close button dismisses it.
        width = ViewGroup.LayoutParams.MATCH_PARENT;
        setCancelable(false);
    }

    override fun onDestroyView() {
        super.onDestroyView();

    }

    inner class UpgradeHighStageAdapter :
        RecyclerView.Adapter<UpgradeHighStageAdapter.PagerViewHolder>() {

        /**
         * A null list counts as zero items.
         */
        var list : List<ShowLevelPrivilegeInfo>? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagerViewHolder {
            val root = LayoutInflater.from(parent.context).inflate(
                R.layout.item_upgrade_high_stage,
                parent,
                false
            );
            return PagerViewHolder(root);
        }

        override fun getItemCount(): Int {
            return list?.size?:0;
        }

        override fun onBindViewHolder(holder: PagerViewHolder, position: Int) {
            holder.bind(position);
        }

        inner class PagerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val ivBg: ImageView = itemView.findViewById(ViewIds.iv_bg);
            private val ivIcon: ImageView = itemView.findViewById(R.id.iv_icon);
            private val ivPhoto: ImageView = itemView.findViewById(R.id.iv_photo);
            private val tvTitle : TextView = itemView.findViewById(ViewIds.tv_title);
            private val tvDesc : MarqueeTextView = itemView.findViewById(R.id.tv_desc);

            /**
             * The position selects only the intro image; every other view gets the same notice
             * data on every page.
             */
            fun bind(position: Int) {
                levelUpNotice?.let {
                    //背景图
                    ImageLoadManager.getInstance().with(context).url(it.popupBackgroundUrl).into(
                        ivBg
                    );

                    // Color.parseColor expects a string such as "#RRGGBB" and throws
                    // IllegalArgumentException if the value is malformed.
                    tvTitle.setTextColor(Color.parseColor(it.popupColor));
                    tvDesc.setTextColor(Color.parseColor(it.popupColor));
                    it.curShowLevel?.let {levelInfo->
                        //icon
                        ImageLoadManager.getInstance().with(context).url(levelInfo.stageIcon).into(
                            ivIcon
                        );
                        //名字lv.1
                        tvTitle.setText(
                            levelInfo.stageName +
                                    " " +
                                    "LV." +
                                    levelInfo.subLevel
                        )

                        tvDesc.setText(
                            context?.getString(R.string.show_level_upgrade_desc,
                                levelInfo.stageName,
                                levelInfo.subLevel
                            )
                        )
                    }


                }

                // The position always comes from the adapter and is below itemCount, so get stays
                // in range; the placeholder shows until the intro image loads.
                list?.get(position)?.let {
                    ImageLoadManager.getInstance().with(this@UpgradeHighStageDialog.context).placeHolder(R.drawable.placeholder_upgrade_stage).url(it.introImageUrl).into(
                        ivPhoto,
                    );
                }
            }
        }

    }
}
