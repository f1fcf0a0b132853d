/*
 * Lets the user choose a game, stored as the live channel label or, when the SELECT_TYPE extra is
 * non-empty, as a show-time config. The activity is the ChannelGameCallBack of a GameSelectView
 * list, and typing in the search box opens a GameSelectWindow popup filtered by the text. Picks
 * from the list callback and from popup clicks both land in selectedGame, and the confirm button
 * saves the latest one and finishes. Touches outside a focused EditText clear its focus and hide
 * the keyboard.
 */
package com.dallevex.nimogameassist.ui.galnenex;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.adapter.appsetting.GameSelectPopAdapter;
import com.dallevex.nimogameassist.base.BaseAppCompatActivity;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.bean.response.GameListSettingRsp;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.ViewUtil;
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties;
import com.dallevex.nimogameassist.live.galnenex.ShowTimeConfigProperty;
import com.dallevex.nimogameassist.manager.SreConfigManager;
import com.dallevex.nimogameassist.popupwindow.GameSelectWindow;
import com.dallevex.nimogameassist.view.DataStatusManager;

/**
 * 选择游戏
 */
public class GameSelectActivity extends BaseAppCompatActivity implements GameSelectView.ChannelGameCallBack {
    private DataStatusManager dataStatusManager;

    private EditText searchInput;
    private ImageView searchIcon;
    private GameSelectView gameSelectView;
    private GameSelectPopAdapter.IOnClickListener popClickListener;
    private DataStatusManager.IDataStatusChangeListener statusListener;
    private GameSelectWindow gameSelectWindow;
    /**
     * Latest pick from either source; while it is still null, confirm finishes without saving.
     */
    private GameListSettingRsp.GameList.GameDetailListBean selectedGame;
    /**
     * Null or empty means the pick is saved as the live channel label; any other value sends it to
     * the show-time config.
     */
    private String selectType;

    private void readSelectType() {
        // Only a non-empty extra overwrites the field, so a missing extra leaves it null.
        String selectType = getIntent().getStringExtra("SELECT_TYPE");
        if (!TextUtils.isEmpty(selectType)) {
            setSelectType(selectType);
        }
    }

    /**
     * finish runs even with no pick, so confirm then just closes the screen.
     */
    private void onConfirm(View v) {
        if (selectedGame != null) {
            saveSelectedGame(selectedGame);
        }
        finish();
    }


    private void setSelectType(String selectType) {
        this.selectType = selectType;
    }

    /**
     * Opens only when the list holds at least one game and the popup is not already open, then
     * applies the current text at once; typing "ab" while the popup is hidden shows the list
     * filtered by "ab".
     */
    private void showGameWindow() {
        if (gameSelectView != null
                && gameSelectView.getmMobileGameList() != null
                && gameSelectView.getmMobileGameList().size() > 0
                && gameSelectWindow != null
                && !gameSelectWindow.isShowing()) {
            gameSelectWindow.show(gameSelectView.getmMobileGameList());
            gameSelectWindow.filter(searchInput.getEditableText().toString());
        }
    }

    private void initView() {
        searchIcon = findViewById(R.id.game_search_icon);
        searchInput = findViewById(R.id.game_search_input);
        gameSelectWindow = findViewById(R.id.game_select_window);
        // selectType must already be read, which readSelectType does in onCreate before initView.
        gameSelectView = new GameSelectView(this, findViewById(R.id.game_select_recycler_view), selectType);
        // The listener reference is taken now, so onCreate has to assign statusListener before
        // calling initView or the manager gets null.
        dataStatusManager = new DataStatusManager(findViewById(R.id.common_data_status_root), statusListener);
        dataStatusManager.showLayout(3);
        gameSelectView.setup(this);
        gameSelectView.setFitsSystemWindows(true);
        gameSelectView.setClipToPadding(true);

        popClickListener = new GameSelectPopAdapter.IOnClickListener() {
            @Override
            public void onItemClick(int position, GameListSettingRsp.GameList.GameDetailListBean data) {
                //更改游戏
                hideKeyboard();
                if (data == null) {
                    return;
                }
                if (gameSelectView != null) {
                    gameSelectView.selectGame(data);
                }
                selectedGame = data;
                // setText runs while the popup is still showing, so afterTextChanged first filters
                // by the game name; the hide that follows then closes the popup.
                searchInput.setText(selectedGame.getName());
                gameSelectWindow.hide();
            }

            @Override
            public void onCancel() {
                ViewUtil.hideKeyboard(GameSelectActivity.this);
            }
        };
        gameSelectWindow.setiOnClickListener(popClickListener);
        GameSelectActivity activity = this;
        findViewById(R.id.data_finish_config).setOnClickListener((v)->{
            activity.onConfirm(v);
        });
    }

    private void setListener() {
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trace: with the popup shown, clearing the text hides it and any other text
                // filters it; with the popup hidden, new non-empty text calls showGameWindow,
                // which still opens nothing when the list is empty.
                if (gameSelectWindow == null) {
                    return;
                }
                if (gameSelectWindow.isShowing() && s != null) {
                    //显示之后事件改变
                    if (TextUtils.isEmpty(s.toString())) {
                        gameSelectWindow.hide();
                    } else {
                        gameSelectWindow.filter(s.toString());
                    }
                } else if (!gameSelectWindow.isShowing() && s != null && !TextUtils.isEmpty(s.toString())) {
                    showGameWindow();
                }
            }
        });
        // Tapping the box or the icon reopens the popup only when text is present; empty text does
        // nothing.
        searchInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (searchInput.getEditableText() != null && !TextUtils.isEmpty(searchInput.getEditableText().toString())) {
                    showGameWindow();
                }
            }
        });
        searchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (searchInput != null && searchInput.getEditableText() != null && !TextUtils.isEmpty(searchInput.getEditableText().toString())) {
                    showGameWindow();
                }
            }
        });
    }

    void hideKeyboard() {
        // Hides the soft keyboard through the search box's window token.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
    }

    /**
     * True only for an EditText when the point lies outside its rectangle in window coordinates;
     * the comparisons are strict, so a touch exactly on an edge counts as outside. A null or
     * non-EditText view gives false. Example: an input at (100,200) sized 300x50 spans x 100–400
     * and y 200–250, so a touch at (50,220) is outside.
     */
    public boolean isTouchOutside(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            // Only the down event of a gesture is checked, and it then still goes through normal
            // dispatch.
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                View view = getCurrentFocus();
                if (isTouchOutside(view, ev)) {
                    if (view != null) {
                        view.clearFocus();
                    }
                    ViewUtil.hideKeyboard(this);
                }
                return super.dispatchTouchEvent(ev);
            }

            // 必不可少，否则所有的组件都不会有TouchEvent了
            if (getWindow().superDispatchTouchEvent(ev)) {
                return true;
            }
            // Reached when no view in the window consumed the event.
            return this.onTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception falls back to the activity's normal dispatch.
            return super.dispatchTouchEvent(ev);
        }
    }

    /**
     * The caller must pass a non-null game. Both branches store the same five fields (name, id,
     * game address, mobile icon, app logo) and post the event that matches the target.
     */
    public void saveSelectedGame(GameListSettingRsp.GameList.GameDetailListBean selectedGame) {
        if (TextUtils.isEmpty(selectType)) {
            LiveConfigProperties
                    .setLastChannelLabelData(selectedGame.getName(),
                            selectedGame.getId(), selectedGame.getGameAddr(),
                            selectedGame.getMobileGamesIcon(),
                            selectedGame.getAppLogo());
            EventBusUtil.post(new EBMessage.SetSelectGame(selectedGame));
        } else {
            ShowTimeConfigProperty.ConfigModel configModel = new ShowTimeConfigProperty.ConfigModel();
            configModel.setLiveConfig(new LiveConfigProperties.LabelData(selectedGame.getName(),
                    selectedGame.getId(), selectedGame.getGameAddr(), selectedGame.getMobileGamesIcon(), selectedGame.getAppLogo()));
            ShowTimeConfigProperty.getInstance().saveConfigInfo(configModel);
            EventBusUtil.post(new EBMessage.SetSelectShowType(selectedGame));
        }
    }

    @Override
    public void onGameSelected(GameListSettingRsp.GameList.GameDetailListBean game) {
        // Picks from the game list land here, so confirm saves them just as it saves popup picks.
        selectedGame = game;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readSelectType();
        // Both callbacks are empty; the listener exists so initView has one to hand to the status
        // manager.
        statusListener = new DataStatusManager.IDataStatusChangeListener() {
            @Override
            public void onStatusChanged(int status) {

            }

            @Override
            public void onRetryClick(View v) {

            }
        };
        setContentView(R.layout.activity_game_select);
        initView();
        setListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (gameSelectView != null) {
            // Nulled after dispose so the null checks in showGameWindow and the popup listener
            // skip it.
            gameSelectView.dispose();
            gameSelectView = null;
        }
        // Request parameters are refreshed on every exit, whether or not a game was saved.
        SreConfigManager.getInstance().updateRequestParams();
    }

    public void onLoadStart() {
    }

    @Override
    public void onFail() {
        // The text is set before the status layout is switched.
        dataStatusManager.setNoDataText(getResources().getString(R.string.str_type_all_game)).showLayout(1);
    }

    @Override
    public void onSuccess() {
        dataStatusManager.showLayout(0);
    }

    @Override
    public Activity getActivity() {
        // The activity returns itself to satisfy GameSelectView's callback interface.
        return this;
    }
}
