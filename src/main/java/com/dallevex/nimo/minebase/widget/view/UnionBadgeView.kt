/*
 * Compound badge that inflates its own layout, then shows an icon loaded from a URL, a background
 * drawable chosen by level and a level-name text. The constructors bind the child views, so
 * initData can be called once construction is done.
 */
package com.dallevex.nimo.minebase.widget.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.dallevex.nimo.base.R
import huya.com.image.manager.ImageLoadManager

class UnionBadgeView : RelativeLayout {
    private lateinit var ivBackgroundView: ImageView
    private lateinit var ivBadgeView: ImageView
    private lateinit var tvLevelView: TextView

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        initView(context)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) :
            super(context, attributeSet, defStyleAttr) {
        initView(context)
    }

    private fun initView(context: Context) {
        // Attaching to this makes the layout's root the badge's child, so the findViewById lookups
        // below resolve inside it.
        LayoutInflater.from(context).inflate(R.layout.layout_unicon_badge, this, true)
        ivBackgroundView = findViewById(R.id.iv_badge_bg)
        ivBadgeView = findViewById(R.id.iv_badge)
        tvLevelView = findViewById(R.id.tv_level)
    }

    fun initData(level: Int, badgeLevelName: String, badgeUrl: String) {
        //图标
        if (!TextUtils.isEmpty(badgeUrl)) { //没有值，不加载->不显示
            ImageLoadManager.getInstance().with(context)
                    .url(badgeUrl)
                    .into(ivBadgeView)
        }

        // Clamps the level to 1..7 so a matching drawable name exists: 0 becomes "1", 9 becomes
        // "7", 4 stays "4".
        var index = when {
            level < 1 -> "1"
            level > 7 -> "7"
            else -> level.toString()
        }
        //背景
        val identifier = resources.getIdentifier("bg_unicon_badge_level_$index", "drawable", context.packageName)
        // getIdentifier returns 0 when no drawable has that name, in which case the level-1
        // background is used.
        if (identifier > 0) {
            ivBackgroundView.setImageResource(identifier)
        } else {
            ivBackgroundView.setImageResource(R.drawable.bg_unicon_badge_level_1)
        }
        //等级名称
        tvLevelView.text = badgeLevelName
    }
}
