/*
 * Shows an image with a close button: close dismisses the dialog, and a tap on the image calls the
 * optional IOnClickListener. getContentImageView exposes the image view so callers can work with
 * the picture directly.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.dallevex.nimogameassist.R;

public class ConscribeAdvDialog extends BaseDialog {

    private ImageView closeImage;
    private ImageView contentImageView;
    /**
     * May be set at any time before a tap; while it is null, taps on the image do nothing.
     */
    private IOnClickListener iOnClickListener;

    public  ConscribeAdvDialog(Context context,int themeResId, DialogBuild.DialogInfo dialogInfo){
        super(context,themeResId,dialogInfo);
    }

    public ConscribeAdvDialog(Context context, DialogBuild.DialogInfo dialogInfo) {
        super(context, dialogInfo);
    }

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.br_conscribe_adv_dialog);
        contentImageView= (ImageView) findViewById(R.id.conscribe_ad_layout);
        closeImage= (ImageView) findViewById(R.id.conscribe_ad_close);
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses only while the dialog is still showing.
                if(isShowing()){
                    dismiss();
                }

            }
        });
        contentImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(iOnClickListener!=null){
                    iOnClickListener.clickImage();
                }
            }
        });
    }

    public IOnClickListener getiOnClickListener() {
        return iOnClickListener;
    }

    public void setiOnClickListener(IOnClickListener iOnClickListener) {
        this.iOnClickListener = iOnClickListener;
    }

    public interface IOnClickListener{
        void clickImage();
    }

    /**
     * Returns null until initView has run.
     */
    public ImageView getContentImageView() {
        return contentImageView;
    }
}
