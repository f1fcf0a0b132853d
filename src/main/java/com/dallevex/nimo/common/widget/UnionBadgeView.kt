/*
 * Compound view that inflates a badge layout into itself, then shows a badge image, a level
 * background and a level name. The init block runs for every constructor, so the three child views
 * exist before initData can touch them.
 */
package com.dallevex.nimo.common.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.dallevex.nimo.personal_view.R
import huya.com.image.manager.ImageLoadManager

class UnionBadgeView : RelativeLayout {
    private lateinit var ivBackgroundView: ImageView
    private lateinit var ivBadgeView: ImageView
    private lateinit var tvLevelView: TextView

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet?, i: Int) : super(context, attributeSet, i)

    init {
        initView(context)
    }

    private fun initView(ctx: Context) {
        LayoutInflater.from(ctx).inflate(R.layout.layout_unicon_badge, this, true)
        ivBackgroundView = findViewById(R.id.iv_badge_bg)
        ivBadgeView = findViewById(R.id.iv_badge)
        tvLevelView = findViewById(R.id.tv_level)
    }

    fun initData(level: Int, badgeLevelName: String, badgeUrl: String) {
        // An empty URL leaves whatever image the badge view already had.
        if (!TextUtils.isEmpty(badgeUrl)) {
            ImageLoadManager.getInstance()
                .with(context)
                .url(badgeUrl)
                .into(ivBadgeView)
        }

        // The level is clamped to 1..7, e.g. 0 gives "1", 9 gives "7" and 4 stays "4", so the
        // built name only covers those seven drawables.
        val levelText = when {
            level < 1 -> {
                "1"
            }
            level > 7 -> {
                "7"
            }
            else -> {
                level.toString()
            }
        }
        
        // 使用 getIdentifier 获取 drawable 资源，然后设置背景
        val resId = resources.getIdentifier(
            "bg_unicon_badge_level_$levelText",
            "drawable",
            context.packageName
        )
        // getIdentifier returns 0 when no drawable with that name exists in the app package.
        if (resId > 0) {
            ivBackgroundView.setImageResource(resId)
        } else {
            // 如果找不到资源，使用默认值 level_1
            ivBackgroundView.setImageResource(R.drawable.bg_unicon_badge_level_1)
        }
        
        // The label comes from badgeLevelName, not from the clamped level.
        tvLevelView.text = badgeLevelName
    }
}
