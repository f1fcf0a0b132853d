/*
 * Shows a settings dialog that navigates a tree of SettingItemNode entries inside a
 * VoiceCommontSettingView. Its title follows the current node, and a back arrow climbs the tree.
 * The root is a system settings node holding one voice node with two switches. One is audio play,
 * read from and written to the room settings; the other is a gift switch stored in SwitchCache.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.config.switches.SwitchCache;
import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.view.setting.OnChangeSwitchViewListener;
import com.dallevex.nimogameassist.view.setting.VoiceCommontSettingView;
import com.dallevex.nimogameassist.view.setting.bean.ItemSettingBean;
import com.dallevex.nimogameassist.view.setting.bean.SettingItemNode;
import com.dallevex.nimogameassist.view.setting.bean.SwitchOpenSettingBean;
import roomsettings.RoomSettingsHolder;

public class VoiceSettingDialog extends BaseDialog {

    private VoiceCommontSettingView settingsView;
    private TextView titleView;

    public VoiceSettingDialog(@NonNull Context context, DialogBuilder.DialogOptions options) {
        super(context, R.style.br_commonDialog, options);
    }

    @Override
    protected void onCreate2() {
        setContentView(R.layout.br_dialog_setting_voice_config);
        titleView = (TextView) findViewById(R.id.tv_title);
        // Back moves to the parent node while one exists, and dismisses the dialog at the root.
        // The listener reads settingsView at click time, so assigning it further down is enough.
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingItemNode node = settingsView.getCurrentNode();
                if (node != null && node.preNode != null) {
                    settingsView.setRootItemNode(node.preNode);
                } else {
                    dismiss();
                }
            }
        });
        settingsView = (VoiceCommontSettingView) findViewById(R.id.voice_setting_view);
        settingsView.setOnChangeNodeListener(new VoiceCommontSettingView.OnChangeNodeListener() {
            @Override
            public void onNodeChanged(SettingItemNode currentNode) {
                // A node without a title shows an empty string rather than null.
                titleView.setText(currentNode.titleName == null ? "" : currentNode.titleName);
            }
        });
        // The tree is built when the dialog is created, so each switch starts from the stored
        // state at that moment.
        settingsView.setRootItemNode(buildRootNode());
    }

    private SettingItemNode buildSwitchNode() {
        String topName = getContext().getString(R.string.br_home_setting_play_voice);
        final SettingItemNode topNode = new SettingItemNode(topName, new ItemSettingBean(topName, "", true));
        {
            String name = getContext().getString(R.string.str_audioplay);
            // The initial state comes from the room settings when the node is built, and each
            // toggle writes the new value straight back.
            topNode.createItemNode(name, new SwitchOpenSettingBean(name, RoomSettingsHolder
                            .getInstance().getRoomSettings().isAudioPlayEnabled(),
                    new OnChangeSwitchViewListener() {
                @Override
                public void onSwitchChanged(SettingItemNode node, SwitchOpenSettingBean settingBean, boolean state) {
                    RoomSettingsHolder.getInstance().getRoomSettings().setAudioPlayEnabled(state);
                }
            }));

            // Persisted under the key open_live_show_gift, and on by default when nothing is
            // stored yet.
            topNode.createItemNode("gift", new SwitchOpenSettingBean(
                    "gift" , SwitchCache.getInstance().loadSwitch("open_live_show_gift",true), new OnChangeSwitchViewListener() {
                        @Override
                        public void onSwitchChanged(SettingItemNode select, SwitchOpenSettingBean newSwitch, boolean isOpen) {
                            SwitchCache.getInstance().setSwitch("open_live_show_gift",isOpen);
                        }
                    }
            ));
        }
        return topNode;
    }

    private SettingItemNode buildRootNode() {
        String topName = getContext().getString(R.string.br_home_settings_system);
        // The root holds only the voice node, under the system settings title.
        final SettingItemNode topNode = new SettingItemNode(topName, new ItemSettingBean(topName, "", true));
        topNode.addNode(buildSwitchNode());
        return topNode;
    }
}
