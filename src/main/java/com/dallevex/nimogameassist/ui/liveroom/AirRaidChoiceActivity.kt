/*
 * Hosts an AirRaidChoiceView on the layout root and offers back and help controls. start() opens
 * this screen from a given context.
 */
package com.dallevex.nimogameassist.ui.liveroom

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.base.BaseContainerAppCompatActivity
import com.dallevex.nimogameassist.live.liveroom.container.AirRaidChoiceView

class AirRaidChoiceActivity : BaseContainerAppCompatActivity() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, AirRaidChoiceActivity::class.java)
            context.startActivity(intent)
        }
    }

    private lateinit var containerPresenter: AirRaidChoiceView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_air_raid_choice)

        // Built after setContentView because it needs the inflated layout_root. It is then
        // registered so it receives this activity's lifecycle callbacks.
        containerPresenter = AirRaidChoiceView(this, findViewById(R.id.layout_root))
        addLifeCycleListener(containerPresenter)
        initView()
    }

    private fun initView() {
        findViewById<View>(R.id.customer_back).setOnClickListener(this::onBackClick)
        findViewById<View>(R.id.iv_help).setOnClickListener(this::onHelpClick)
    }

    private fun onBackClick(v: View) {
        finish()
    }

    /**
     * Help opens as a new activity on top, so backing out of it returns here.
     */
    private fun onHelpClick(v: View) {
        startActivity(Intent(this, AirRaidChoiceHelpActivity::class.java))
    }
}
