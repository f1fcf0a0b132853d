/*
 * Lets the user pick a stream definition preset. Each option saves a number through
 * LiveConfigProperties: 0 for 720p, 1 for 480p, 2 for 360p and -1 for custom.
 * updateDefinitionIcons then shows the check icon for the saved value, posts GuideFinishEvent and
 * closes the page. On first display the same method runs with init true, so it only marks the
 * current choice.
 */
package com.dallevex.nimogameassist.ui.appsetting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dallevex.nimogameassist.anchor.impl.R;
import com.dallevex.nimogameassist.base.BaseAppCompatActivity;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties;

import app.analytics.EventTracker;
import event.GuideFinishEvent;

/**
 * 清晰度配置页面
 */
public class ClaritySettingActivity extends BaseAppCompatActivity {

    private LinearLayout option480pLayout;
    private LinearLayout option720pLayout;
    private LinearLayout option360pLayout;
    private LinearLayout optionCustomLayout;

    private ImageView icon720p;
    private ImageView icon480p;
    private ImageView icon360p;
    private ImageView iconCustom;

    /**
     * Reads the saved state once per icon, and a value other than -1, 0, 1 or 2 leaves every icon
     * hidden. With init false the page also posts the event and closes.
     */
    private void updateDefinitionIcons(boolean init) {
        icon720p.setVisibility(LiveConfigProperties.getGameDefinitionState() == 0 ? View.VISIBLE : View.GONE);
        icon480p.setVisibility(LiveConfigProperties.getGameDefinitionState() == 1 ? View.VISIBLE : View.GONE);
        iconCustom.setVisibility(LiveConfigProperties.getGameDefinitionState() == -1 ? View.VISIBLE : View.GONE);
        icon360p.setVisibility(LiveConfigProperties.getGameDefinitionState() == 2 ? View.VISIBLE : View.GONE);
        if (!init) {
            EventBusUtil.post(new GuideFinishEvent());
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clarity_setting);
        findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        option480pLayout = (LinearLayout) findViewById(R.id.clarity_480p_option);
        option480pLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the choice, with 0L and fixed result labels, before saving it.
                EventTracker.reportQualityItemClick(0L, "result", "result", "480P");
                LiveConfigProperties.setGameDefinition(1);
                updateDefinitionIcons(false);
            }
        });
        option720pLayout = (LinearLayout) findViewById(R.id.clarity_720p_option);
        option720pLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.reportQualityItemClick(0L, "result", "result", "720P");
                LiveConfigProperties.setGameDefinition(0);
                updateDefinitionIcons(false);
            }
        });
        option360pLayout = (LinearLayout) findViewById(R.id.clarity_360p_option);
        option360pLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.reportQualityItemClick(0L, "result", "result", "360P");
                LiveConfigProperties.setGameDefinition(2);
                updateDefinitionIcons(false);
            }
        });
        optionCustomLayout = (LinearLayout) findViewById(R.id.clarity_custom_option);
        optionCustomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Custom saves -1, opens the custom parameter page and then closes this one, so
                // this list is no longer on the back stack.
                LiveConfigProperties.setGameDefinition(-1);
                Intent intent = new Intent(ClaritySettingActivity.this, CustomSettingActivity.class);
                startActivity(intent);
                updateDefinitionIcons(false);
            }
        });

        // The icons are looked up before the first update, which needs them; no click can arrive
        // before onCreate returns.
        icon720p = (ImageView) findViewById(R.id.clarity_icon_720p);
        icon480p = (ImageView) findViewById(R.id.clarity_icon_480p);
        icon360p = (ImageView) findViewById(R.id.clarity_icon_360p);
        iconCustom = (ImageView) findViewById(R.id.clarity_icon_custom);

        // Passing true marks the saved option without posting the event or closing.
        updateDefinitionIcons(true);
    }
}
