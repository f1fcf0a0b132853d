/*
 * Implements an in-layout game picker as a FrameLayout, not a real popup window; it appears and
 * disappears by changing its visibility. Every constructor inflates the same list layout into
 * itself and connects a RecyclerView to a GameSelectPopAdapter. show fills the adapter and makes
 * the view visible, filter sends a keyword to the adapter's filter, and hide clears the items and
 * removes the view from layout. A single listener is shared: the close view calls its onCancel,
 * and the adapter receives it for item clicks.
 */
package com.dallevex.nimogameassist.popupwindow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.adapter.appsetting.GameSelectPopAdapter;
import com.dallevex.nimogameassist.adapter.appsetting.RecyclerViewLinearLayoutManager;
import com.dallevex.nimogameassist.bean.response.GameListSettingRsp;
import com.dallevex.nimogameassist.view.DividerItemDecoration;

import java.util.List;

public class GameSelectWindow extends FrameLayout {
    private View rootView;
    private RecyclerView recyclerView;
    private View closeView;
    private GameSelectPopAdapter adapter;
    /**
     * Kept here so the close button can reach it; setiOnClickListener also passes the same
     * listener to the adapter.
     */
    private GameSelectPopAdapter.IOnClickListener onClickListener;

    private int popupWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int popupHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

    public GameSelectWindow(@NonNull Context context) {
        super(context);

        initView();
    }

    public GameSelectWindow(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    public GameSelectWindow(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    /**
     * Called by every constructor, so the adapter and views exist before any public method can
     * run.
     */
    private void initView() {
        // Because this view is passed as the parent, the layout is attached to it and View.inflate
        // returns this view itself, so rootView is this FrameLayout.
        rootView = View.inflate(getContext(), R.layout.layout_mine_setting_game_select_popup, this);
        recyclerView = rootView.findViewById(R.id.rv);
        closeView = rootView.findViewById(R.id.close_view);

        recyclerView.setLayoutManager(new RecyclerViewLinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 1));

        adapter = new GameSelectPopAdapter(getContext());
        recyclerView.setAdapter(adapter);

        // Closing hides the view first and then tells the listener, so the listener sees the
        // picker already hidden with its list emptied.
        closeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
                if(onClickListener != null) {
                    onClickListener.onCancel();
                }
            }
        });
    }

    /**
     * Clearing the items means the next show starts from the list it is given and not from stale
     * or filtered rows.
     */
    public void hide() {
        if(adapter != null) {
            adapter.clearItems();
        }
        setVisibility(GONE);
    }

    /**
     * This only checks this view's own visibility; an INVISIBLE state or a hidden parent is not
     * taken into account.
     */
    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    /**
     * The list is made visible before it is filled, and the given list goes to the adapter
     * unchanged.
     */
    public void show(List<GameListSettingRsp.GameList.GameDetailListBean> gameList) {
        setVisibility(VISIBLE);

        adapter.setItems(gameList);
    }

    /**
     * Filtering goes through the adapter's filter, so the visible rows depend on that filter and
     * on the items set by the last show.
     */
    public void filter(String keyword) {
        adapter.getFilter().filter(keyword);
    }

    /**
     * The null check always passes after construction, so the adapter gets the listener at once;
     * calling this again replaces the listener in both places.
     */
    public void setiOnClickListener(GameSelectPopAdapter.IOnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        if(adapter != null) {
            adapter.setOnClickListener(onClickListener);
        }
    }
}
