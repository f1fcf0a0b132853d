/*
 * Feeds a four-column game grid with rows built from two lists: a header and the history games,
 * then the mobile games, with a second header before them only when the history section exists.
 * Each row is a RowItem whose viewType selects a header or a game holder. Game holders tag their
 * view with the bean and its position so that onClick can read them back. The selection is tracked
 * by id in selectedId, which bind compares to set each game view's selected state. Changes from a
 * click, or from setSelectedGame with isOuter set, are reported through onItemCheck.
 */
package com.dallevex.nimogameassist.ui.galnenex;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.base.R;
import com.dallevex.nimogameassist.bean.response.GameListSettingRsp;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.DisplayUtil;
import com.dallevex.nimogameassist.core.util.ResourceUtil;
import com.dallevex.nimogameassist.utils.GlideImageUtils;

import java.util.ArrayList;
import java.util.List;

public class GameTypeAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    private Object lock = new Object();
    private List<RowItem> rows = new ArrayList<>();
    private List<GameListSettingRsp.GameList.GameDetailListBean> historyGameList = new ArrayList<>();
    private List<GameListSettingRsp.GameList.GameDetailListBean> mobileGameList;
    private GameListSettingRsp.GameList.GameDetailListBean selectedGame;
    private onItemCheck itemCheckListener;
    /**
     * Row index of the selection; setSelectedGame keeps the old value when no row matches.
     */
    private int selectedPosition;
    /**
     * Starts at -11 so no game is highlighted before the first selection.
     */
    private long selectedId = -11;

    public GameTypeAdapter(onItemCheck listener) {
        this.itemCheckListener = listener;
    }

    /**
     * Builds the rows into a new list and only then replaces rows, so binding never reads a
     * half-built list. For example, 2 history and 3 mobile games give 7 rows: header, 2 games,
     * header, 3 games.
     */
    private void rebuildRows() {
        List<RowItem> nrows = new ArrayList<>();
        boolean hasHead = false;
        if (historyGameList != null && historyGameList.size() > 0) {
            hasHead = true;
            nrows.add(new RowItem(App.getString(R.string.recently_play)));
            List<GameListSettingRsp.GameList.GameDetailListBean> tempList = new ArrayList<>();
            for (GameListSettingRsp.GameList.GameDetailListBean localBean : historyGameList) {
                // Done before the row is added so the history cell shows the logo taken from the
                // matching mobile game.
                fillMissingIcon(localBean);
                nrows.add(new RowItem(localBean));
            }
        }

        if (mobileGameList != null && mobileGameList.size() > 0) {
            // The second header appears only after a history section, so a list with mobile games
            // alone has no headers at all.
            if (hasHead) {
                nrows.add(new RowItem(App.getString(R.string.mobile_gaming)));
            }
            List<GameListSettingRsp.GameList.GameDetailListBean> tempList = new ArrayList<>();
            for (GameListSettingRsp.GameList.GameDetailListBean reportBean : mobileGameList) {
                nrows.add(new RowItem(reportBean));
            }
        }

        rows = nrows;
        notifyDataSetChanged();
    }

    /**
     * Changes the history bean itself, and only when its logo is empty: it copies the logo and
     * mobile icon from the first mobile game with the same id.
     */
    private void fillMissingIcon(GameListSettingRsp.GameList.GameDetailListBean localBean) {
        if (!TextUtils.isEmpty(localBean.getAppLogo()) || mobileGameList == null) {
            return;
        }
        for (GameListSettingRsp.GameList.GameDetailListBean reportBean : mobileGameList) {
            if (reportBean.getId() == localBean.getId()) {
                localBean.setAppLogo(reportBean.getAppLogo());
                localBean.setMobileGamesIcon(reportBean.getMobileGamesIcon());
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        if (rows == null) {
            return 0;
        }
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Positions past the end report the game type, which the span lookup in GameSelectView
        // sizes as one column.
        if (position < rows.size()) {
            return rows.get(position).viewType;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            return;
        }
        // Header holders read their title from rows themselves; game holders are given the bean of
        // that row.
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            headerViewHolder.bind(position);
        } else if (holder instanceof GameViewHolder) {
            GameViewHolder gameViewHolder = (GameViewHolder) holder;
            RowItem rowItem = rows.get(position);
            gameViewHolder.bind(rowItem.bean, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 inflates a header and type 1 a game cell.
        switch (viewType) {
            case 0:
                View headerView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_header, parent, false);
                HeaderViewHolder headerViewHolder = new HeaderViewHolder(headerView);
                return headerViewHolder;
            case 1:
                View child = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_checker_game, parent, false);
                GameViewHolder gameViewHolder = new GameViewHolder(child);
                return gameViewHolder;
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        // Both tags are set in GameViewHolder.bind, so this only works on views bound there.
        GameListSettingRsp.GameList.GameDetailListBean selectedGameBean = (GameListSettingRsp.GameList.GameDetailListBean) v.getTag(R.id.tag_id);
        int position = (int) v.getTag(R.id.item_position);
        // Negative ids are passed to the listener but do not change the highlighted selection.
        if (selectedGameBean.getId() > -1) {
            selectedPosition = position;
            selectedGame = selectedGameBean;
            selectedId = selectedGame.getId();
            notifyDataSetChanged();
        }
        if (itemCheckListener != null) {
            itemCheckListener.onItemChecked(position, selectedGameBean, true);
        }
    }

    public GameListSettingRsp.GameList.GameDetailListBean getSelectedGame() {
        return selectedGame;
    }

    /**
     * Passes isOuter as false so this selection does not call the listener back.
     */
    public void selectGame(GameListSettingRsp.GameList.GameDetailListBean game) {
        setSelectedGame(game, false);
    }

    public void setSelectedGame(GameListSettingRsp.GameList.GameDetailListBean newSelectedGame, boolean isOuter) {
        // Does nothing before rows exist or when the new game has the same id as the current one.
        if (getItemCount() <= 0 || newSelectedGame == null) {
            return;
        }
        if (this.selectedGame != null && newSelectedGame.getId() == this.selectedGame.getId()) {
            return;
        }
        GameListSettingRsp.GameList.GameDetailListBean backBean = null;
        // Header rows are skipped. An identity match wins and ends the scan; otherwise the first
        // row with the same id is kept. For example, with rows [header, A id 5, B id 7] and a
        // different object with id 7, B is chosen and selectedPosition becomes 2.
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).viewType == 0 || rows.get(i).viewType == 2) {
                continue;
            }
            GameListSettingRsp.GameList.GameDetailListBean tmpBean = rows.get(i).bean;
            if (tmpBean == newSelectedGame) {
                backBean = tmpBean;
                selectedPosition = i;
                break;
            } else if (tmpBean != null && newSelectedGame.getId() == tmpBean.getId() && backBean == null) {
                backBean = tmpBean;
                selectedPosition = i;
            }
        }
        // A game with no matching row is still selected, so a later rebuild can highlight it by
        // id.
        if (backBean == null) {
            this.selectedGame = newSelectedGame;
        } else {
            this.selectedGame = backBean;
        }
        selectedId = this.selectedGame.getId();
        notifyDataSetChanged();

        if (itemCheckListener != null && isOuter) {
            itemCheckListener.onItemChecked(selectedPosition, this.selectedGame, true);
        }
    }

    public void setGameLists(List<GameListSettingRsp.GameList.GameDetailListBean> mobileGameList,
                             List<GameListSettingRsp.GameList.GameDetailListBean> newMGameList,
                             List<GameListSettingRsp.GameList.GameDetailListBean> otherMGameList,
                             List<GameListSettingRsp.GameList.GameDetailListBean> historyGameList) {
        synchronized (lock) {
            // Only these two lists are stored; rows are rebuilt and the grid redrawn under the
            // lock.
            this.historyGameList = historyGameList;
            GameTypeAdapter.this.mobileGameList = mobileGameList;
            rebuildRows();
        }
    }

    public interface onItemCheck {
        /**
         * @param position 点击位置
         * @param item     点击item bean
         */
        void onItemChecked(int position, GameListSettingRsp.GameList.GameDetailListBean item, boolean isCheck);
    }

    /**
     * viewType 1 holds a game bean, 0 holds a header title, and 2 holds neither.
     */
    public static class RowItem {
        public int viewType;
        public GameListSettingRsp.GameList.GameDetailListBean bean;
        public String title;

        public RowItem(GameListSettingRsp.GameList.GameDetailListBean bean) {
            this.bean = bean;
            this.viewType = 1;
        }

        public RowItem(String title) {
            this.title = title;
            this.viewType = 0;
        }

        public RowItem() {
            this.viewType = 2;
        }
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;

        public HeaderViewHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(R.id.tv_title);
        }

        public void bind(int position) {
            RowItem row = rows.get(position);
            titleView.setText(row.title);
        }

    }

    class GameViewHolder extends RecyclerView.ViewHolder {
        private ImageView logoView;
        private TextView nameView;

        public GameViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.item_name);
            logoView = (ImageView) itemView.findViewById(R.id.item_bg);
        }

        /**
         * A null bean hides the cell instead of leaving stale content in a reused view.
         */
        public void bind(GameListSettingRsp.GameList.GameDetailListBean item, int position) {
            if (item == null) {
                itemView.setVisibility(View.GONE);
                return;
            }
            itemView.setVisibility(View.VISIBLE);
            nameView.setText(item.getName());
            // Loads the logo with rounded corners; the radius comes from a dimension resource
            // converted through DisplayUtil.
            GlideImageUtils.loadRounded(item.getAppLogo(), logoView, DisplayUtil.dpToPx(App.get(),
                    ResourceUtil.getDimen(itemView.getContext(), com.dallevex.nimo.imnimoimpl.R.dimen.br_dp2)
            ), 4, 0);
            itemView.setTag(R.id.tag_id, item);
            itemView.setTag(R.id.item_position, position);
            // The adapter itself handles the click and reads the two tags set just above.
            itemView.setOnClickListener(GameTypeAdapter.this);
            // The comparison is by id, so any bean with the selected id is highlighted, even a
            // different object.
            if (selectedId == item.getId()) {
                itemView.setSelected(true);
            } else {
                itemView.setSelected(false);
            }
        }
    }
}
