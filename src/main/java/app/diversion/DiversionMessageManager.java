/*
 * Turns guild recommendation messages into highlighted text and keeps them in a newest-first list
 * for one listener. addGuildMessage picks the message text for the app language, finds each
 * placeholder key from msg.param in it, replaces the keys with their values, then colours and
 * bolds the replaced parts. The span offsets are shifted by how much earlier replacements grew or
 * shrank the text. The finished SpannableString goes through addMessage, which hands the whole
 * list to the listener. The list and listener live on a lazily created singleton, and clear drops
 * both.
 */
package app.diversion;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.dallevex.nimogameassist.openlive.diversion.IDiversionChangeListener;
import com.dallevex.nimogameassist.utils.AppInfoUtils;
import com.calnorel.wup.nimobase.GuildRecommendMsgToAnchor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class DiversionMessageManager {
    /**
     * Volatile so the double-checked lock in getInstance never publishes a partly constructed
     * instance.
     */
    private static volatile DiversionMessageManager instance;

    //高亮颜色
    private static int highlightColor = 0xff6DC4FF;

    private DiversionMessageManager() {

    }

    private List<SpannableString> messages = new ArrayList<>();

    private IDiversionChangeListener listener;

    /**
     * Inserting at index 0 keeps the newest message first, and the listener receives the live list
     * rather than a copy.
     */
    private void addMessage(SpannableString message){
        messages.add(0,message);
        if(listener!=null) {
            listener.onDiversionChanged(messages);
        }
    }

    public static DiversionMessageManager getInstance() {
        if (instance == null) {
            synchronized (DiversionMessageManager.class) {
                if (instance == null) {
                    instance = new DiversionMessageManager();
                }
            }
        }
        return instance;
    }

    public void addGuildMessage(GuildRecommendMsgToAnchor msg) {
        if(msg==null) {
            return;
        }
        // Stays 0 when the language string is not an integer, and the lookup below then falls back
        // to key 1033.
        int languageId = 0;
        //根据语言获取msg
        String language = AppInfoUtils.getLanguage();
        try {
            languageId = Integer.valueOf(language);
        } catch (Exception e) {
        }

        String guildMessage = msg.msgContent.get(languageId);
        // An empty or missing text for the app language falls back to the 1033 entry, and the
        // message is dropped if that is empty too.
        if(TextUtils.isEmpty(guildMessage)) {
            guildMessage = msg.msgContent.get(1033);
        }
        if(TextUtils.isEmpty(guildMessage)) {
            return;
        }
        List<HighlightSpan> list = new ArrayList<>();
        if(msg.param!=null){
            //生成高亮范围信息
            for (String key : msg.param.keySet()) {
                String value = msg.param.get(key);
                // Skipping an empty key matters: indexOf("", temp) returns temp, so temp would
                // never advance and the do-while would not end.
                if(TextUtils.isEmpty(value) || TextUtils.isEmpty(key)) {
                    continue;
                }
                int start = 0;
                int temp = 0;
                do{
                    start = guildMessage.indexOf(key,temp);
                    // Moves the search past the whole match so the same occurrence is not found
                    // again; when start is -1 the loop exits and this value is unused.
                    temp = start+key.length();
                    if(start > -1) {
                        HighlightSpan span = new HighlightSpan();
                        span.value = value;
                        span.start = start;
                        span.length = value.length();
                        span.key = key;
                        // Example: key "G" with value "Team" gives length 4 and lengthDelta 3.
                        span.lengthDelta = span.length - key.length();
                        list.add(span);
                    }
                } while(start > -1);
            }

            //对高亮列表排序
            Collections.sort(list, new Comparator<HighlightSpan>() {
                @Override
                public int compare(HighlightSpan o1, HighlightSpan o2) {
                    return o1.start - o2.start;
                }
            });

            //消息文本内容处理
            for (String key : msg.param.keySet()) {
                String value = msg.param.get(key);
                if(TextUtils.isEmpty(value) || TextUtils.isEmpty(key)) {
                    continue;
                }
                // Replaces every occurrence, which matches the one span recorded per occurrence
                // above.
                guildMessage = guildMessage.replace(key,value);
            }
        }

        SpannableString sb = new SpannableString(guildMessage);

        // Tmp is the running length change from earlier replacements. Example: "Join G now G" with
        // G to "Team" has spans at 5 and 11; the first lands at 5..9, tmp becomes 3, and the
        // second lands at 14..18 in "Join Team now Team".
        int tmp = 0;
        //构建高亮SpennableString
        for (HighlightSpan span : list) {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(highlightColor);
            sb.setSpan(colorSpan, span.start+tmp, span.start + tmp + span.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
            sb.setSpan(boldSpan, span.start+tmp, span.start + tmp + span.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            tmp+=span.lengthDelta;
        }
        addMessage(sb);
    }

    public void setDiversionChangeListener(IDiversionChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Also detaches the listener, so setDiversionChangeListener must be called again before later
     * messages are reported.
     */
    public void clear() {
        this.listener = null;
        this.messages.clear();
    }
}
