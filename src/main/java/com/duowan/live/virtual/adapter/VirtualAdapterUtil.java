/*
 * Fills an emotion row from a VirtualActorEmotion: the text view gets its description, and the
 * image view gets a circle-cropped icon that ImageBind loads from the URL VirtualIconMapUtil maps
 * to the emotion key. The image view is tagged with that key before the load starts. The load
 * callback checks the tag again, so a view recycled for another emotion while the load was running
 * keeps its newer icon.
 */
package com.duowan.live.virtual.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.duowan.auk.util.L;
import com.duowan.live.virtuallivebus.impl.R;
import com.dallevex.live.utils.image.ImageBind;
import com.dallevex.live.utils.image.ImageLoaderListener;
import com.dallevex.live.virtual3d.virtualimage.edit.util.VirtualIconMapUtil;
import com.dallevex.live.virtualbase.bean.VirtualActorEmotion;

public class VirtualAdapterUtil {

    public static void loadEmotionIcon(VirtualActorEmotion data, TextView tv_name, final ImageView iv_icon) {

        StateListDrawable drawable = new StateListDrawable();
        tv_name.setText(data.getEmotionDesc());
        final String emotionKey = data.getEmotionKey();
        final String selectedUrlByKey = VirtualIconMapUtil.getIconUrlByKey(emotionKey + "_selected");
        final String unselectedUrlByKey = VirtualIconMapUtil.getIconUrlByKey(emotionKey);
        // Must be set before displayCircle starts, because the success callback compares the tag
        // with this key.
        iv_icon.setTag(emotionKey);
        ImageBind.displayCircle(iv_icon.getContext(), iv_icon, unselectedUrlByKey, R.drawable.default_photo_circle,
                new ImageLoaderListener() {
                    @Override
                    public void onLoadSuccess(Object resource) {
                        L.debug("emotionKey", "onResourceReady: " + " lastemotionKey = " +emotionKey);
                        Bitmap tmpBitmap;
                        // The loader may deliver either a BitmapDrawable or a raw Bitmap; any
                        // other resource type is cast to Bitmap as is.
                        if (resource instanceof BitmapDrawable) {
                            tmpBitmap = ((BitmapDrawable) resource).getBitmap();
                        } else {
                            tmpBitmap =(Bitmap) resource;
                        }
                        // only apply the bitmap if the view has not been rebound to another key
                        if (iv_icon.getTag() != null && iv_icon.getTag() instanceof String && emotionKey.equals((String) iv_icon.getTag())) {
                            iv_icon.setImageBitmap(tmpBitmap);
                        }
                    }

                    @Override
                    public void onFail() {

                    }
                });
    }
}
