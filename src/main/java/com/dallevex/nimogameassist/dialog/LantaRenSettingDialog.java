/*
 * Builds a small settings tree and hands it to a VoiceCommontSettingView, which shows one node at
 * a time. The back button climbs the tree and the title follows whichever node the view reports.
 * The root is the system-settings node, with one screen-settings child holding two switches. One
 * switch saves the enter-room message flag through RoomSettingManager; the other saves the
 * "open_live_show_gift" key in OpenConfigManager.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.live.config.OpenConfigManager;
import com.dallevex.nimogameassist.manager.settingconfig.RoomSettingManager;
import com.dallevex.nimogameassist.view.setting.OnChangeSwitchViewListener;
import com.dallevex.nimogameassist.view.setting.VoiceCommontSettingView;
import com.dallevex.nimogameassist.view.setting.bean.ItemSettingBean;
import com.dallevex.nimogameassist.view.setting.bean.SettingItemNode;
import com.dallevex.nimogameassist.view.setting.bean.SwitchOpenSettingBean;

public class LantaRenSettingDialog extends BaseDialog {

    private VoiceCommontSettingView commontSettingView;

    private TextView titleNameTv;

    public LantaRenSettingDialog(Context context, DialogBuild.DialogInfo dialogInfo) {
        super(context, R.style.br_commonDialog,dialogInfo);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.br_voice_room_setting_dialogview);
        titleNameTv=(TextView)findViewById(R.id.setting_title);
        findViewById(R.id.setting_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back moves up one level when the shown node has a preNode; with no current node
                // or at the root (preNode null) it closes the dialog instead.
                SettingItemNode itemNode=commontSettingView.getCurrentNode();
                if(itemNode!=null&&itemNode.preNode!=null){
                    commontSettingView.setRootItemNode(itemNode.preNode);
                    return;
                }
                dismiss();
            }
        });
        commontSettingView=(VoiceCommontSettingView)findViewById(R.id.voicecommontSettingView);
        // The listener is set before setRootItemNode, so a node change reported while the root is
        // set also reaches the title; a null titleName shows as empty text rather than failing.
        commontSettingView.setOnChangeNodeListener(new VoiceCommontSettingView.OnChangeNodeListener() {
            @Override
            public void onNodeChanged(SettingItemNode node) {
                titleNameTv.setText(node.titleName!=null?node.titleName:"");
            }
        });
        commontSettingView.setRootItemNode(createSettingItemNode());
    }

    /**
     * The root uses the system-settings string as both node title and item label, and its only
     * child is the screen-settings node built below.
     */
    private SettingItemNode createSettingItemNode(){
        String title=getContext().getString(R.string.br_home_settings_system);
        SettingItemNode itemNode=new SettingItemNode(title,new ItemSettingBean(title,"",true));
        itemNode.addNode(createCommentSetting());

        return itemNode;
    }


    private SettingItemNode createCommentSetting(){
        String title=getContext().getString(R.string.br_voice_setting_screen);
        SettingItemNode itemNode=new SettingItemNode(title,new ItemSettingBean(title,"",true));
        String itemString=getContext().getString(R.string.br_room_news_setting_);
        // 进入直播间提示
        itemNode.createItemNode(itemString,new SwitchOpenSettingBean(itemString,
                RoomSettingManager.getInstance().getCommentLocalSetting().isEnterLiveroomMessage(), new OnChangeSwitchViewListener() {
            @Override
            public void onSwitchChanged(SettingItemNode itemNode, SwitchOpenSettingBean itemSettingBean, boolean isOpen) {
                RoomSettingManager.getInstance().getCommentLocalSetting().setEnterLiveroomMessage(isOpen);
            }
        }));
        // 收到礼物提示
        boolean isOpen= OpenConfigManager.getInstance().getConfig("open_live_show_gift",true);
        itemNode.createItemNode("gift", new SwitchOpenSettingBean("gift", isOpen, new OnChangeSwitchViewListener() {
            @Override
            public void onSwitchChanged(SettingItemNode itemNode, SwitchOpenSettingBean itemSettingBean, boolean isOpenNew) {
                OpenConfigManager.getInstance().setConfig("open_live_show_gift",isOpenNew);
            }
        }));
        return itemNode;
    }

}
