/*
 * Shows the static air raid choice help layout and closes itself when the back control is tapped.
 */
package com.dallevex.nimogameassist.ui.liveroom

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.dallevex.nimogameassist.R

class AirRaidChoiceHelpActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_air_raid_choice_help)

        findViewById<View>(R.id.customer_back).setOnClickListener(this::onBackClick)
    }

    private fun onBackClick(v: View) {
        finish()
    }
}
