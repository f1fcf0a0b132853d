/*
 * Adapter for the guide's selectable game grid, in which one item is selected at a time. setItems
 * copies the given list into the adapter's own list and redraws. Each bound row shows the game
 * name and icon and colors itself by its selection flag. Clicking a row moves the selection there,
 * posts a sticky start-live event for that game, reports it to the result listener, and redraws
 * every row.
 */
package com.dallevex.nimogameassist.view.guide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.bean.response.GameListSettingRsp;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.utils.ImageLoader;

import guidemodel.SelectableGameItem;

import java.util.ArrayList;
import java.util.List;

public class GuideSelectGameAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<SelectableGameItem> items = new ArrayList<>();
    private int selectedPosition = 0;
    private IGuideSelectGameResult resultListener;

    public GuideSelectGameAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * 设置数据
     */
    public void setItems(List<SelectableGameItem> items){
        // The adapter keeps its own list, so later changes to the caller's list are not seen until
        // setItems is called again. The argument must be non-null for addAll.
        if(this.items != null){
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    public void postStartLiveEvent(GameListSettingRsp.GameList.GameDetailListBean bean) {
        EventBusUtil.postSticky(new EBMessage.GuideToStartLive(bean, false, true));
    }


    public void setResultListener(IGuideSelectGameResult resultListener) {
        this.resultListener = resultListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof GameViewHolder){
            GameViewHolder viewHolder = (GameViewHolder)holder;
            // Each item wraps a GameDetailListBean; the row shows its name and, through
            // ImageLoader, its mobile-games icon.
            GameListSettingRsp.GameList.GameDetailListBean bean = items.get(position).getGame();
            viewHolder.gameName.setText(bean.getName());
            ImageLoader.loadDefaultAvatar(bean.getMobileGamesIcon(),viewHolder.gameIcon);

            viewHolder.gameItemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is the one captured at bind time. The loop marks exactly that item
                    // selected and clears every other one, and only the chosen game triggers the
                    // event and the callback with isShowSettingsView true.
                    for (int i=0;i<items.size();i++){
                        if(i==position){
                            items.get(i).setSelected(true);
                            postStartLiveEvent(items.get(i).getGame());
                            if(resultListener != null){
                                resultListener.onGameSelected(items.get(i).getGame(),true);
                            }
                        }else{
                            items.get(i).setSelected(false);
                        }
                    }
                    // A full refresh rebinds every row, which repaints both the old and the new
                    // selection and recaptures positions for the click handlers.
                    notifyDataSetChanged();
                }
            });

            // Both branches set the layout's selected state and the text color, so recycled rows
            // never keep the look of the item they showed before.
            if(items.get(position).isSelected()){
                viewHolder.gameItemLayout.setSelected(true);
                viewHolder.gameName.setTextColor(context.getResources().getColor(R.color.br_color_default_purple));
            }else{
                viewHolder.gameItemLayout.setSelected(false);
                viewHolder.gameName.setTextColor(context.getResources().getColor(R.color.br_5a5a5a));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated with attachToRoot false because RecyclerView adds the item view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.guide_home_select_game_item, viewGroup, false);
        return new GameViewHolder(view);
    }


    class GameViewHolder extends RecyclerView.ViewHolder{

        private ImageView gameIcon;
        private TextView gameName;
        private LinearLayout gameItemLayout;

        public GameViewHolder(View itemView) {
            super(itemView);
            gameIcon = itemView.findViewById(R.id.iv_guide_game_icon);
            gameName = itemView.findViewById(R.id.tv_game_name);
            gameItemLayout = itemView.findViewById(R.id.ll_root_info);
        }
    }
}
