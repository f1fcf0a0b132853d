/*
 * Backs a bottom-sheet style user search dialog. Each text edit restarts a 500 ms main-thread
 * timer, and Enter runs the search at once; both paths end in dispatchSearch. dispatchSearch
 * either shows layout 3 and hands the trimmed keyword to the subclass's searchUsers, or falls back
 * to the empty prompt. The subclass reports results through setSearchResults, which switches the
 * shared DataStatusManager between the empty prompt and the list, and row taps go to
 * onUserSelected. findViews must run before any search, result or invite call, because it creates
 * the adapter and dataStatusManager that those methods use without null checks.
 */
package com.dallevex.nimogameassist.multi_sytato.fragment;

import dimens.DensityUtil2;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.duowan.auk.ui.utils.UIUtils;
import com.dallevex.mtp.utils.FP;
import com.dallevex.nimo.im.R;
import com.dallevex.nimogameassist.base.CommonDialogFragment;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.DisplayUtil;
import com.dallevex.nimogameassist.multi_sytato.adapter.MultiLinkInviteListAdapter;
import com.dallevex.nimogameassist.multi_sytato.bean.MultiLinkUserInfo;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.view.DataStatusManager;

import java.util.ArrayList;

import app.analytics.EventTracker;

/**
 * Subclasses supply the search, selection and cancel actions; this class acts as the input's own
 * TextWatcher and key listener, so all typing reaches afterTextChanged and onKey here.
 */
public abstract class BaseLinkSearchFragment extends CommonDialogFragment implements TextWatcher, View.OnKeyListener {
    private RecyclerView recyclerView;
    private ImageView clearButton;
    private EditText searchInput;
    private TextView cancelButton;
    private MultiLinkInviteListAdapter adapter;
    private DataStatusManager dataStatusManager;
    private DataStatusManager.IDataStatusChangeListener statusChangeListener;

    protected abstract void onUserSelected(MultiLinkUserInfo userInfo);

    protected abstract void searchUsers(String keyword) ;

    protected abstract void onCancelSearch();

    @Override
    public boolean onKey(View view, int code, KeyEvent keyEvent) {
        // Only the ENTER key-down acts, so the matching key-up does not search a second time;
        // returning false leaves the event unconsumed for the EditText's default handling.
        if (code == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            searchInput.clearFocus();
            UIUtils.hideKeyboard(searchInput);
            dispatchSearch();
        }
        return false;
    }

    @Override
    protected void findViews() {
        recyclerView = findViewById(com.dallevex.nimo.base.R.id.recycler_view);
        cancelButton = findViewById(R.id.tv_cancel);
        // The cancel and clear buttons register in different ways, but both end up in the same
        // onClick and are told apart by view id.
        cancelButton.setOnClickListener(this::onClick);
        searchInput = findViewById(R.id.et_input);
        searchInput.setOnKeyListener(this);
        searchInput.addTextChangedListener(this);
        clearButton = findViewById(R.id.iv_clear);
        clearButton.setOnClickListener(this);
        // The adapter is created here; setAdapterLoading, canInviteUser, setSearchResults and
        // showEmptyState all depend on it existing.
        adapter = new MultiLinkInviteListAdapter(getContext());
        adapter.setItemClickListener(new MultiLinkInviteListAdapter.IItemClickListener() {
            @Override
            public void onItemClick(MultiLinkUserInfo userInfo, int position) {
                onUserSelected(userInfo);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Every row, including the last, gets 20 dp of space below it.
                outRect.bottom = DensityUtil2.dip2px(App.get(), 20.0f);
            }
        });
        recyclerView.setAdapter(adapter);
        // Both callbacks are empty; the listener is kept in a field so it can be paired with the
        // setStatusListener(null) call in onDestroy.
        statusChangeListener = new DataStatusManager.IDataStatusChangeListener() {

            @Override
            public void onStatusChanged(int status) {
            }

            @Override
            public void onRetryClick(View view) {
            }
        };
        dataStatusManager = new DataStatusManager(findViewById(R.id.rl_list), statusChangeListener);
        dataStatusManager.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        // The dialog opens on the empty prompt rather than an empty list.
        showEmptyState(true);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_clear) {
            clearSearchInput();
        } else if (id == R.id.tv_cancel) {
            onCancelSearch();
        }
    }

    private void dispatchSearch() {
        // The text is trimmed first, so input such as "  " counts as empty: the clear button hides
        // and the prompt returns.
        String text = searchInput.getText().toString().trim();
        if (!TextUtils.isEmpty(text)) {
            // Layout 3 is shown before the subclass is asked to search; it stays until
            // setSearchResults switches to the list or to the prompt.
            dataStatusManager.showLayout(3);
            clearButton.setVisibility(View.VISIBLE);
            searchUsers(text);
        } else {
            clearButton.setVisibility(View.GONE);
            showEmptyState(true);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (searchInput != null) {
            // Clearing the text fires afterTextChanged, so a debounced search runs 500 ms later,
            // sees empty text and resets the list to the prompt.
            searchInput.setText("");
        }
    }

    @Override
    protected String getDialogTag() {
        return "CommonDialogFragment";
    }

    @Override
    protected int getPortraitLayoutResId() {
        return R.layout.ime_fragment_search_invite_layout;
    }

    @Override
    protected int getPortraitHeight() {
        // Portrait height is 65% of the full screen height; for example, 2000 px gives 1300 px.
        return (int) (DisplayUtil.getFullHeight(App.get()) * 0.65);
    }

    @Override
    protected int getLandscapeLayoutResId() {
        return R.layout.ime_fragment_search_invite_layout_land;
    }

    @Override
    protected int getLandscapeWidth() {
        return (int) (DisplayUtil.getRealWidth(App.get()) * 0.5);
    }

    @Override
    protected void onBackKeyPressed() {
        // The back key is routed through the cancel button's click, so it behaves exactly like
        // tapping cancel and reaches onCancelSearch.
        if (cancelButton != null) {
            cancelButton.callOnClick();
        }
    }

    private void clearSearchInput() {
        // Setting empty text goes through the debounce path, which ends in showEmptyState(true)
        // and hides the clear button.
        searchInput.setText("");
        UIUtils.hideKeyboard(searchInput);
        EventTracker.reportNotifyEvent(NLoginApi.getUserUdbId(), "usr/click/clear/multiplayer_connection_search_panel", "");
    }

    protected void setAdapterLoading(boolean inviteEnabled) {
        // The flag is forwarded unchanged to the adapter's setInviteEnabled.
        adapter.setInviteEnabled(inviteEnabled);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Debounce: search runs 500 ms after the last edit
        searchHandler.removeCallbacksAndMessages(null);
        searchHandler.sendEmptyMessageDelayed(0, 500L);
    }


    protected boolean canInviteUser(long uid, int seatId) {
        // The result comes straight from the adapter's updateInviteStatus for this uid and seat.
        return adapter.updateInviteStatus(uid, seatId);
    }

    protected void setSearchResults(ArrayList<MultiLinkUserInfo> results) {
        // A null or empty result list shows the prompt and clears the adapter instead of leaving
        // stale rows.
        if (FP.empty(results)) {
            NLog.info("CommonDialogFragment", "The data is null ");
            showEmptyState(true);
            return;
        }
        showEmptyState(false);
        adapter.setItems(results);
    }

    /**
     * Bound to the main looper, so dispatchSearch always runs on the UI thread; the message's what
     * value is ignored.
     */
    private Handler searchHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(@NonNull Message message) {
            dispatchSearch();
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending debounced searches are dropped so dispatchSearch cannot run after the fragment
        // is destroyed.
        searchHandler.removeCallbacksAndMessages(null);
        dataStatusManager.setStatusListener(null);
    }

    private synchronized void showEmptyState(boolean isEmpty) {
        if (isEmpty) {
            // The empty state re-applies its image and text each time before showing layout 1,
            // then clears the adapter's items.
            dataStatusManager.setNoDataImage(App.getResources().getDrawable(R.mipmap.ic_empty_multi_link), 13).setNoDataText(App.getResources().getString(R.string.IDS_TAP_SEARCH_SEND_MULTI)).showLayout(1);
            adapter.setItems(null);
        } else {
            // Layout 0 is shown for non-empty results.
            dataStatusManager.showLayout(0);
        }
    }
}
