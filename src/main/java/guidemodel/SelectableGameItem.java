package guidemodel;

import com.dallevex.nimogameassist.bean.response.GameListSettingRsp;

/**
 * One game of the guide's game grid: the game, its id and whether it is the selected one.
 */
public class SelectableGameItem {
    private final GameListSettingRsp.GameList.GameDetailListBean game;
    private final long gameId;
    private boolean selected;

    public SelectableGameItem(GameListSettingRsp.GameList.GameDetailListBean game, long gameId, boolean selected) {
        this.game = game;
        this.gameId = gameId;
        this.selected = selected;
    }

    public GameListSettingRsp.GameList.GameDetailListBean getGame() {
        return game;
    }

    public long getGameId() {
        return gameId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
