/*
 * Shows a list of guessing topics, one row per topic with its title, the two options, a start-time
 * text and a currency icon, and reports row taps to a single IGuessingTopicChangeListener. Rows
 * are bound from the adapter's own list, which setItems fills. Each bind reads the item's result
 * bean and wires three click handlers that carry the bound position and bean. A toggle tap only
 * asks the listener for the flipped state; the row changes look once updateItemClicked stores the
 * flag and rebinds it. removeItem and updateItemClicked are synchronized against each other, and
 * removeItem tells the listener when the list becomes empty.
 */
package com.dallevex.nimogameassist.adapter.guessing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.bean.guessing.GuessingBeginGuessingData;
import com.dallevex.nimogameassist.bean.guessing.TimeType;
import com.dallevex.nimogameassist.bean.response.guessing.GuessingTopicListResponse;
import com.dallevex.nimogameassist.core.util.SystemUtil;

import java.util.ArrayList;
import java.util.List;

public class BeginGuessingAdapter extends RecyclerView.Adapter<BeginGuessingAdapter.BeginGuessingViewHolder> {

    private Context context;
    /**
     * The list object is created here and only ever cleared or filled, so it is never null. The
     * item objects are the caller's own, so updateItemClicked changes the caller's data as well.
     */
    private List<GuessingBeginGuessingData> items = new ArrayList<>();
    /**
     * May stay null; every click handler and removeItem check it first, so taps do nothing until
     * setTopicChangeListener is called.
     */
    private IGuessingTopicChangeListener changeListener;

    public BeginGuessingAdapter(Context context) {
        this.context = context;
    }

    public class BeginGuessingViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconBackground;
        private ImageView icon;// 货币图标
        private RelativeLayout toggleLayout;
        private TextView titleText;
        private TextView versusText;
        private TextView timeText;
        private TextView option1Button;
        private TextView option2Button;


        /**
         * Looks up the row views once per holder so each bind only sets values.
         */
        public BeginGuessingViewHolder(View itemView) {
            super(itemView);
            toggleLayout = itemView.findViewById(R.id.toggle_layout);
            titleText = itemView.findViewById(R.id.title_text);
            versusText = itemView.findViewById(R.id.versus_text);
            timeText = itemView.findViewById(R.id.time_text);
            option1Button = itemView.findViewById(R.id.option_1_button);
            option2Button = itemView.findViewById(R.id.option_2_button);
            iconBackground = itemView.findViewById(R.id.icon_background);
            icon = itemView.findViewById(R.id.iv_icon);
        }
    }


    /**
     * 绑定按钮的点击事件
     */
    private void bindClickListeners(BeginGuessingViewHolder holder, int position, GuessingBeginGuessingData bean) {
        // 第一个选项按钮点击事件
        holder.option1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (changeListener != null) {
                    changeListener.onOption1Click(position, bean.getTopicId(), bean);
                }
            }
        });

        // 第二个选项按钮点击事件
        holder.option2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (changeListener != null) {
                    changeListener.onOption2Click(position, bean.getTopicId(), bean);
                }
            }
        });

        // 切换按钮点击事件
        holder.toggleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag holds the currency type set in onBindViewHolder; without a tag the call
                // is skipped. The state passed on is the inverse of the bean's current flag, and
                // the bean itself is not changed here.
                if (changeListener != null && v.getTag() != null) {
                    changeListener.onToggleClick((Integer) v.getTag(), position, !bean.isClick(), bean.getTopicId(), bean);
                }
            }
        });
    }

    /**
     * 更新点击状态的背景
     */
    private void updateClickBackground(BeginGuessingViewHolder holder, boolean isClick) {
        // The icon background and the toggle background always change together, both taken from
        // the selected or the normal pair of drawables.
        if (isClick) {
            holder.iconBackground.setBackground(context.getResources().getDrawable(R.drawable.br_signup_agreenment_click));
            holder.toggleLayout.setBackground(context.getResources().getDrawable(R.drawable.br_shape_fantuan_scroll));
        } else {
            holder.iconBackground.setBackground(context.getResources().getDrawable(R.drawable.br_guide_follow_normal));
            holder.toggleLayout.setBackground(context.getResources().getDrawable(R.drawable.br_shape_fantuan_dark));
        }
    }

    /**
     * 删除指定位置的项（越界时忽略）；
     * 列表清空后通过 changeListener 通知上层。
     */
    public synchronized void removeItem(int position) {
        try {
            // Negative or too-large positions are skipped without error and without notifying.
            if (position >= 0 && position < items.size()) {
                items.remove(position);
                // A full refresh rebinds every remaining row, so each click handler captures its
                // new position; e.g. removing position 1 from three rows makes the old row 2
                // rebind as position 1.
                notifyDataSetChanged();
                // Fires only when this call removes the last item; setItems with an empty list
                // does not notify.
                if (items.size() == 0) {
                    if (changeListener != null)
                        changeListener.onAllItemsRemoved();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            "huehn deleteItem e : ".concat(String.valueOf(e));
        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull BeginGuessingViewHolder holder, int position) {
        // A null bean or a bean without a result bean returns early, leaving the recycled holder
        // showing its previous content and listeners.
        GuessingBeginGuessingData bean = items.get(position);
        currentData = bean;
        if (bean == null) {
            return;
        }

        GuessingTopicListResponse.DataBean.ResultBean resultBean = bean.getResultBean();
        currentResult = resultBean;
        if (resultBean == null) {
            return;
        }

        // The toggle is tagged with the currency type, which its click handler passes on.
        holder.toggleLayout.setTag(resultBean.getCurrencyType());
        holder.titleText.setText(resultBean.getTitle());
        // Joined as item1 vs item2; a null item is printed as the text null by string
        // concatenation.
        holder.versusText.setText(resultBean.getItem1() + " vs " + resultBean.getItem2());
        // The seal-after value is turned into text by TimeType and inserted into the localized
        // start-before template.
        holder.timeText.setText(SystemUtil.formatString(context.getResources().getString(R.string.guessing_talent_start_before),
                TimeType.getTimeText(resultBean.getSealAfter())));

        // 初始化点击状态背景
        updateClickBackground(holder, bean.isClick());
        // 绑定点击事件
        bindClickListeners(holder, position, bean);

        // Only types 1 and 2 set an icon; for any other value the icon keeps the image the holder
        // already had.
        if (resultBean.getCurrencyType() == 1) {
            holder.icon.setImageResource(R.drawable.br_guessing_coin);
        } else if(resultBean.getCurrencyType() == 2){
            holder.icon.setImageResource(R.drawable.br_guessing_fan_coin);
        }
    }

    @NonNull
    @Override
    public BeginGuessingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.br_guessing_begin_guessing_item, parent, false);

        return new BeginGuessingViewHolder(itemView);
    }

    /**
     * A null list is ignored and the current rows stay; a non-null list, even an empty one,
     * replaces all rows and rebinds.
     */
    public void setItems(List<GuessingBeginGuessingData> items) {
        if (items != null) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    public void setTopicChangeListener(IGuessingTopicChangeListener listener) {
        this.changeListener = listener;
    }

    /**
     * Writes the flag onto the given bean and rebinds position, so position must be the row of
     * that bean for the change to show there. A null bean does nothing.
     */
    public synchronized void updateItemClicked(int position, boolean isChecked,long topicId, GuessingBeginGuessingData data) {
        if(data == null) return;
        data.setClick(isChecked);
        notifyItemChanged(position);
    }

    // 当前绑定的数据和结果
    private GuessingBeginGuessingData currentData;
    private GuessingTopicListResponse.DataBean.ResultBean currentResult;

    // 主题变化监听接口
    public interface IGuessingTopicChangeListener {
        /**
         * 主题点击切换事件
         *
         * @param currencyType 货币类型
         * @param position 位置
         * @param isChecked 是否选中
         * @param topicId 主题ID
         * @param bean 竞猜数据
         */
        void onToggleClick(int currencyType, int position, boolean isChecked, long topicId, GuessingBeginGuessingData bean);
        /**
         * 列表中的项已全部删除
         */
        void onAllItemsRemoved();
        /**
         * 第一个选项按钮点击事件
         *
         * @param position 位置
         * @param topicId 主题ID
         * @param bean 竞猜数据
         */
        void onOption1Click(int position, long topicId, GuessingBeginGuessingData bean);
        /**
         * 第二个选项按钮点击事件
         *
         * @param position 位置
         * @param topicId 主题ID
         * @param bean 竞猜数据
         */
        void onOption2Click(int position, long topicId, GuessingBeginGuessingData bean);
    }
}
