/*
 * Turns a room animation notice into an upgrade effect event whose message is localized, styled
 * rich text. handlerCommonUpgrade picks the content template for the push language.
 * getUpgradeString then collects every text placeholder occurrence sorted by position, and those
 * placeholders are replaced. setStringSpan colors and bolds the inserted text, and setImageSpan
 * draws pictures over the image placeholders left in the text. No state is kept between calls.
 */
package com.dallevex.nimogameassist.ui.openlive.hander;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.ViewUtil;
import com.dallevex.nimogameassist.live.galnenex.Properties;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.span.ChatSpannableStringBuilder;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.span.ImageSpanLineHeight;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.span.ShowImageSpan;
import com.dallevex.nimogameassist.ui.openlive.param.UpgradeStringSpanParam;
import com.dallevex.nimogameassist.utils.PicassoUtils;
import com.dallevex.nimogameassist.utils.SystemUtil;
import com.dallevex.nimogameassist.view.gift.CommonUpgradeEffectEvent;
import com.calnorel.wup.nimobase.NewRoomAnimationNotice;
import com.calnorel.wup.nimobase.RichLabel;
import com.calnorel.wup.nimobase.RichText;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CommonUpgradeHandler {

    public CommonUpgradeHandler() {
    }

    /**
     * A null notice throws before the try block. Any exception while building the rich text is
     * only printed, so the event is still returned with whatever the builder holds, possibly
     * nothing.
     */
    public CommonUpgradeEffectEvent handlerCommonUpgrade(NewRoomAnimationNotice notice){
        CommonUpgradeEffectEvent event = new CommonUpgradeEffectEvent();
        event.tAdrAnimContent=notice.tAdrAnimContent;
        // A non-positive room id in the notice means the current room id from Properties is used
        // instead.
        if(notice.lRoomId>0){
            event.roomId=notice.lRoomId;
        }else {
            event.roomId=Properties.roomId.get();
        }
        if(!TextUtils.isEmpty(notice.sTextBgColor)){
            // Stores the color with exactly one leading '#', so "FF0000" becomes "#FF0000"; an
            // empty color leaves the event field unset.
            if(notice.sTextBgColor.startsWith("#")){
                event.sTextBgColor=notice.sTextBgColor;
            }else {
                event.sTextBgColor="#"+notice.sTextBgColor;
            }
        }
        ChatSpannableStringBuilder span=new ChatSpannableStringBuilder();
        try {
            RichText richText = notice.tRichText;
            if(richText!=null&&richText.mContent!=null){
                String defaultLang=SystemUtil.getPushToServerLanguage();
                String fotmatContent = richText.mContent.get(defaultLang);
                // Falls back to the "1033" entry and switches defaultLang too, so labels are
                // looked up in the same language as the template.
                if(TextUtils.isEmpty(fotmatContent)){
                    defaultLang = "1033";
                    fotmatContent=notice.getTRichText().mContent.get(defaultLang);
                }
                if(!TextUtils.isEmpty(fotmatContent)&&richText.mRichLabel!=null){
                    List<UpgradeStringSpanParam> list = getUpgradeString(defaultLang,fotmatContent,richText.mRichLabel);
                    // String.replace swaps every occurrence of a key at once, so later entries
                    // with the same key find nothing left; each entry still keeps its occurrence's
                    // original index.
                    for(UpgradeStringSpanParam stringSpanParam:list){
                        fotmatContent = fotmatContent.replace(stringSpanParam.key,stringSpanParam.content);
                    }
                    SpannableString spannableString = new SpannableString(fotmatContent);
                    // Spans go on the replaced text, so setStringSpan must shift original indices,
                    // while setImageSpan searches the replaced text directly because image
                    // placeholders are never replaced.
                    setStringSpan(list,spannableString);
                    setImageSpan(richText.mRichLabel,fotmatContent,spannableString,span);
                    span.append(spannableString);
                }
            }
        }catch (Exception  e){
            e.printStackTrace();
        }
        event.contentBuilder=span;
        return event;
    }


    /**
     * Covers each "{$key}" occurrence of a picture label (iType 2) with an image span; the
     * placeholder characters stay in the string. A null drawable or any exception leaves that
     * occurrence as plain placeholder text.
     */
    private void setImageSpan(Map<String, RichLabel> map, String fontStr, SpannableString spannableString, ChatSpannableStringBuilder span) {
        if(fontStr==null)
            return;
        Iterator<String> it = map.keySet().iterator();
        while(it.hasNext()){
            String key = it.next();
            RichLabel richLabel = map.get(key);
            if(richLabel!=null&&richLabel.iType==2&&richLabel.tPic!=null){
                String labelKey="{$"+key+"}";
                int index=0,end=0;
                // Each search starts after the previous match, and the loop ends once indexOf
                // returns -1.
                while (index>-1){
                    index=fontStr.indexOf(labelKey,end);
                    end=index+labelKey.length();
                    if(index>-1){
                        try {
                            Drawable drawable = PicassoUtils.getDrawable(richLabel.tPic.sUrl);
                            if(drawable!=null){
                                int height = ViewUtil.dip2px(App.get(), 16);
                                // Keeps the aspect ratio at a 16dp height: with a 32px target and
                                // a 96x48 picture, scale is 1.5 and the bounds become 64x32.
                                float scale=  (drawable.getIntrinsicHeight()*1.0f)/height;
                                drawable.setBounds(0, 0, (int)(drawable.getIntrinsicWidth()/scale), height);
                                // Making the builder the drawable's Drawable.Callback sends the
                                // drawable's invalidate and scheduling requests to it.
                                span.addDrawable(drawable);
                                drawable.setCallback(span);
                                ShowImageSpan showImageSpan = new ShowImageSpan(drawable,
                                        new ImageSpanLineHeight(),
                                        ViewUtil.dip2px(App.get(), 1));
                                spannableString.setSpan(showImageSpan,index,end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            }
                        }catch (Exception e){

                        }
                    }
                }
            }
        }
    }

    /**
     * Needs paramList sorted by ascending original index, because length holds the growth of all
     * text before the current entry. Example: "{$a} won {$b}" with a="Tom", b="Gold" becomes "Tom
     * won Gold"; a spans 0 to 3, length becomes 3-4=-1, so b moves from 9 to 8 and spans 8 to 12.
     */
    private void setStringSpan(List<UpgradeStringSpanParam> paramList,SpannableString spannableString) {
        int length = 0;
        for(UpgradeStringSpanParam upgradeStringSpanParam:paramList){
            if(upgradeStringSpanParam.richLabel!=null&&upgradeStringSpanParam.richLabel.tText!=null){
                // A font color of 0 means no color span; bold needs iIsBold to be exactly 1.
                if(upgradeStringSpanParam.richLabel.tText.iFontColor!=0){
                    spannableString.setSpan(new ForegroundColorSpan(upgradeStringSpanParam.richLabel.
                                    tText.iFontColor),
                            upgradeStringSpanParam.index + length,
                            upgradeStringSpanParam.index + length + upgradeStringSpanParam.length,
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }
                if(upgradeStringSpanParam.richLabel.tText.iIsBold==1){
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD),
                            upgradeStringSpanParam.index + length,
                            upgradeStringSpanParam.index + length + upgradeStringSpanParam.length,
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }
            }
            // Added for every entry, styled or not, since each one changed the text length.
            length+=(upgradeStringSpanParam.content.length()-upgradeStringSpanParam.key.length());
        }
    }


    /**
     * Returns one entry per occurrence of each text label (iType 1) placeholder; map order is
     * arbitrary, so the final sort supplies the order setStringSpan needs. A null map yields an
     * empty list.
     */
    private List<UpgradeStringSpanParam> getUpgradeString(String defaultLang,String fontStr,Map<String,RichLabel> list){
        List<UpgradeStringSpanParam>  upgradeStringSpanParams = new ArrayList<>();

        if(list!=null){
            Iterator<String> it=list.keySet().iterator();
            while (it.hasNext()){
                String labelIndex = it.next();
                RichLabel richLabel = list.get(labelIndex);
                UpgradeStringSpanParam upgradeStringSpanParam ;
                if(richLabel!=null&&richLabel.iType==1&&richLabel.tText!=null&&richLabel.tText.mText!=null){
                    String spanContent= richLabel.tText.mText.get(defaultLang);
                    // An empty translation falls back to "1033", and a missing one becomes "", so
                    // the placeholder is simply removed.
                    if(TextUtils.isEmpty(spanContent)){
                        spanContent=richLabel.tText.mText.get("1033");
                    }
                    if(spanContent==null){
                        spanContent="";
                    }
                    String key="{$"+labelIndex+"}";
                    int index=0,end=0;
                    while (index>-1){
                        index=fontStr.indexOf(key,end);
                        end=index+key.length();
                        if(index>-1){
                            upgradeStringSpanParam=new UpgradeStringSpanParam();
                            upgradeStringSpanParam.richLabel=richLabel;
                            upgradeStringSpanParam.length=spanContent.length();
                            upgradeStringSpanParam.key=key;
                            upgradeStringSpanParam.index=index;
                            upgradeStringSpanParam.content=spanContent;
                            upgradeStringSpanParams.add(upgradeStringSpanParam);

                        }
                    }
                }
            }
            // Indices are non-negative string positions, so the subtraction cannot overflow.
            Collections.sort(upgradeStringSpanParams, new Comparator<UpgradeStringSpanParam>() {
                @Override
                public int compare(UpgradeStringSpanParam o1, UpgradeStringSpanParam o2) {
                    return o1.index - o2.index;
                }
            });
        }
        return upgradeStringSpanParams;
    }

}
