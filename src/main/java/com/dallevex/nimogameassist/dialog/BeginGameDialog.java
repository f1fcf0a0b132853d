/*
 * Prompts the user with a game's icon and name, both taken from the dialog's LabelData, and offers
 * to launch that game or cancel. The begin button opens the app by its package name and then
 * dismisses the dialog. Taps on the begin button are throttled, and the cancel button only
 * dismisses.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.rx.RxClickUtils;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties;
import com.dallevex.nimogameassist.utils.PicassoUtils;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class BeginGameDialog extends BaseDialog<LiveConfigProperties.LabelData>{

    private TextView beginText;
    private TextView cancelText;
    private ImageView icon;
    private TextView gameNameText;
    private LiveConfigProperties.LabelData labelData;

    public BeginGameDialog(Context context, DialogBuild.DialogInfo dialogInfo) {
        super(context, dialogInfo);
    }


    @Override
    protected void initView() {
        setContentView(R.layout.br_dialog_begin_game);
        beginText= (TextView) findViewById(R.id.begin_game_dialog_begin);
        icon= (ImageView) findViewById(R.id.begin_game_image);
        gameNameText= (TextView) findViewById(R.id.begin_game_name);
        cancelText= (TextView) findViewById(R.id.begin_game_dialog_cancel);

        // getData2 may return null; the icon and name then keep their layout defaults, and the
        // begin button only dismisses.
        labelData = getData2();
        if(labelData!=null){
            PicassoUtils.loadNormalImage(labelData.getGameIconUrl(),icon);
            // A null game name is shown as an empty string.
            gameNameText.setText((labelData.getGameName()!=null?labelData.getGameName():""));
        }
        // throttleFirst passes the first tap and drops any further taps within 2000 ms, so a
        // double tap opens the app once. The error consumer prints errors instead of leaving them
        // to RxJava's default handler.
        RxClickUtils.clickView(beginText).throttleFirst(2000,TimeUnit.MILLISECONDS).subscribe(new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                if(labelData!=null){
                    SystemUtil.openApp(App.get(),labelData.getPackageName());
                    dismiss();
                }else{
                    dismiss();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               dismiss();
            }
        });
    }

    @Override
    public boolean isCancelableConfig() {
        return true;
    }
}
