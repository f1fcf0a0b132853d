/*
 * Shows an end-of-live summary as rows whose view type is each item's id: id 3 gets a tips layout,
 * and every other id gets the standard icon, title and content layout. Tips rows read their
 * content as a number, round it to two decimals and insert it into a resource string.
 * buildHighlightText then gives that number bold, colored and resized emphasis. Each bind tags the
 * row view with its data item, which LiveFinishItemDecoration reads to size and draw dividers.
 */
package com.dallevex.nimogameassist.adapter.live;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.bean.live.LiveFinishData;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LiveFinishAdapter extends RecyclerView.Adapter {

    /**
     * Owned list refilled by setItems; row views carry its entries as tags, which the item
     * decoration depends on.
     */
    private List<LiveFinishData> items = new ArrayList<>();
    private Context context;

    public LiveFinishAdapter(Context context) {
        this.context = context;
    }

    /**
     * Formats pattern with content, then styles the first occurrence of content with the color,
     * bold and a size converted from dp. For example, pattern "Earned %s" with content "1.50"
     * gives "Earned 1.50" with the span running from start 7 to end 11.
     */
    private SpannableString buildHighlightText(String pattern, String content, int color, int textSize) {

        // If either input is empty, the result is empty text rather than the unformatted pattern.
        if (TextUtils.isEmpty(pattern) || TextUtils.isEmpty(content)) {
            return new SpannableString("");
        }
        SpannableString ss = null;
        try {
            pattern = String.format(pattern, content);
            ss = new SpannableString(pattern);
            int start = pattern.indexOf(content);
            int end = start + content.length();

            // 关键字不存在
            if (end <= start || end > pattern.length()) {
                return new SpannableString(pattern);
            }
            //改变文本颜色
            ss.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            //改变文本样式
            ss.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            //设置文本大小
            ss.setSpan(new AbsoluteSizeSpan(DisplayUtil.dpToPx(App.get(), textSize)), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
            // If String.format itself throws, pattern is unchanged, so the raw pattern comes back.
            // A failure after formatting returns the formatted text without styles.
            return new SpannableString(pattern);
        }
        return ss;
    }

    /**
     * The list must be non-null, since addAll throws on null. The entries are copied into the
     * adapter's own list, so later structural changes to the caller's list do not reach the
     * adapter.
     */
    public void setItems(List<LiveFinishData> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item's id doubles as the view type, so onCreateViewHolder's test for 3 depends on
        // these ids; null or out-of-range positions fall back to the default type.
        if (items != null && position < items.size() && items.get(position) != null) {
            return items.get(position).getItemId();
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {

        // A null item returns before the tag is set, so the row keeps the tag from its previous
        // bind.
        if (items.get(position) == null) {
            return;
        }
        if (viewHolder instanceof NormalFinishDataViewHolder) {
            NormalFinishDataViewHolder normalFinishDataViewHolder = ((NormalFinishDataViewHolder)viewHolder);
            normalFinishDataViewHolder.titleText.setText(items.get(position).getTitle());
            normalFinishDataViewHolder.contentText.setText(items.get(position).getContent());
            // A positive drawableId loads that drawable; zero or negative clears the icon so a
            // recycled holder does not show an old one.
            if (items.get(position).drawableId > 0) {
                normalFinishDataViewHolder.iconView.setImageDrawable(context.getResources().getDrawable(items.get(position).drawableId));
            } else {
                normalFinishDataViewHolder.iconView.setImageDrawable(null);
            }

        } else if (viewHolder instanceof TipsViewHolder) {
            TipsViewHolder tipsViewHolder = ((TipsViewHolder)viewHolder);
            String content = items.get(position).content;

            try {
                // Locale.ENGLISH keeps a dot as the decimal separator, so "3.456" becomes "3.46"
                // whatever the device locale.
                Double value = Double.parseDouble(content);
                String textValue = String.format(Locale.ENGLISH,"%.2f",value);
                tipsViewHolder.tipsText.setText(buildHighlightText(context.getResources().getString(2131823703),
                        textValue, context.getResources().getColor(R.color.br_ffc000),13));

            } catch (Exception e) {
                // Non-numeric or null content ends here, and the tips text keeps whatever it
                // showed before.
                e.printStackTrace();
            }

        }
        // The decoration reads this tag to choose each row's divider, so it must be set on every
        // bind that has data.
        viewHolder.itemView.setTag(items.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view;
        // Only view type 3 gets the tips layout; every other id shares the standard row layout.
        if (viewType == 3) {
            view = LayoutInflater.from(context).inflate(2131493326, viewGroup, false);
            return new TipsViewHolder(view);
        } else {
            view = LayoutInflater.from(context).inflate(2131493324,
                    viewGroup, false);
            return new NormalFinishDataViewHolder(view);
        }
    }

    public class NormalFinishDataViewHolder extends RecyclerView.ViewHolder {

        public ImageView iconView;
        public TextView titleText;
        public TextView contentText;

        public NormalFinishDataViewHolder(@NonNull View view) {
            super(view);
            iconView = view.findViewById(2131300296);
            titleText = view.findViewById(com.dallevex.nimo.base.R.id.title_text);
            contentText = view.findViewById(com.dallevex.nimo.base.R.id.content_text);
        }
    }

    public class TipsViewHolder extends RecyclerView.ViewHolder {

        public TextView tipsText;

        public TipsViewHolder(@NonNull View view) {
            super(view);
            tipsText = view.findViewById(R.id.tips_content);
        }
    }
}
