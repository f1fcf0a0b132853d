/*
 * Shows React Native console output in a floating view as a scrollable list that can be filtered.
 * Log lines reach postConsoleData from two places: the interceptor printer and the LogPrinter
 * returned by getLogPrinter. postConsoleData formats each line and appends it to a buffer guarded
 * by a lock. A self-rescheduling runnable on the view's handler empties that buffer into the
 * adapter every 300 ms. While the user is near the bottom, it also scrolls to the newest row.
 * Attaching the view installs the printer, and detaching it swaps in a printer that does nothing.
 */
package com.dallevex.hybrid.react.debug.windows.console;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.react.devsupport.ReactConsoleLogInterceptor;
import com.dallevex.hybrid.react.R;

import java.util.ArrayList;
import java.util.List;

public class RNConsoleWindow extends RelativeLayout implements IConsoleWindow {
    /**
     * Caches the one text view that each recycled row writes its log line into.
     */
    static class RNConsoleHolder extends RecyclerView.ViewHolder {
        TextView tvAdapterRnConsoleContent;

        public RNConsoleHolder(@NonNull View view) {
            super(view);
            tvAdapterRnConsoleContent = view.findViewById(R.id.tv_adapter_rn_console_content);
        }
    }

    //adapter
    static class RNConsoleAdapter extends RecyclerView.Adapter<RNConsoleHolder> {

        /**
         * mData keeps every line since the last reset, and mFilterData is the subset that the list
         * shows. Matching is a case-insensitive substring test. mFilterText starts empty, and
         * every string contains the empty string, so all lines show until a filter is applied.
         */
        private Context mContext;
        private List<String> mData = new ArrayList<>();
        private List<String> mFilterData = new ArrayList<>();

        private String mFilterText = "";

        public RNConsoleAdapter(Context context) {
            mContext = context;
        }

        /**
         * Checks only the new line against the filter, so mFilterData keeps arrival order without
         * a rescan. The caller must call notifyDataSetChanged afterwards.
         */
        public void addData(String data) {
            mData.add(data);
            if (data.toLowerCase().contains(mFilterText.toLowerCase())) {
                mFilterData.add(data);
            }
        }

        @Override
        public int getItemCount() {
            if (mFilterData != null) {
                return mFilterData.size();
            }
            return 0;
        }

        /**
         * A null list leaves the contents unchanged. Otherwise both lists are rebuilt under the
         * current filter: with filter "warn", the input ["WARN:a:b", "INFO:c:d"] keeps two lines
         * in mData but shows one row.
         */
        public void setData(List<String> data) {
            if (data == null) {
                return;
            }

            mData.clear();
            mFilterData.clear();
            for (String str : data) {
                addData(str);
            }
        }

        /**
         * Rescans the full list, so lines hidden by an earlier filter come back when they match
         * the new text. The caller must notify the adapter afterwards.
         */
        public void setFilterText(String filterText) {
            mFilterText = filterText;
            mFilterData.clear();
            for (String str : mData) {
                if (str.toLowerCase().contains(mFilterText.toLowerCase())) {
                    mFilterData.add(str);
                }
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RNConsoleHolder rnConsoleHolder, int position) {
            // Returns without binding when asked for a position past the filtered list.
            if (mFilterData.size() <= position) {
                return;
            }
            rnConsoleHolder.tvAdapterRnConsoleContent.setText(mFilterData.get(position));
        }

        @NonNull
        @Override
        public RNConsoleHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            return new RNConsoleHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_rn_console_content_layout, viewGroup,
                    false));
        }
    }

    public interface OnConsoleWindowListener {
        void onClose();
    }

    /**
     * Stored in a field so that the same instance can reschedule itself through postDelayed.
     */
    private Runnable mRefreshRunnable;

    private TextView mTvWindowConsoleBoardClear;
    private TextView mTvWindowConsoleBoardClose;
    private RecyclerView mRcvWindowConsoleBoardContent;
    private TextView mTvWindowConsoleFilterContent;
    private ImageView mIvWindowConsoleFilterConfirm;

    private RNConsoleAdapter mRNConsoleAdapter;
    /**
     * Lines logged but not yet shown. The list object itself is the lock that both producers and
     * the refresh tick synchronize on.
     */
    private List<String> mSaveConsoleLog = new ArrayList<>();
    /**
     * Starts false, so auto-scroll begins only after a scroll-state change ends near the bottom.
     */
    private boolean isNeedToScrollBottom;
    private int mLastItemPosition;

    private OnConsoleWindowListener mOnConsoleWindowListener;

    public RNConsoleWindow(Context context) {
        this(context, null);
    }

    public RNConsoleWindow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflation must come before initView's lookups, and initView must come before the other two
     * calls, which use the views and the adapter it sets up.
     */
    public RNConsoleWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.window_rn_console_layout, this);

        initView();
        initListener();
        initConsole();
    }

    /**
     * 初始化
     */

    private void initView() {
        mTvWindowConsoleBoardClear = findViewById(R.id.tv_window_console_board_clear);
        mTvWindowConsoleBoardClose = findViewById(R.id.tv_window_console_board_close);
        mRcvWindowConsoleBoardContent = findViewById(R.id.rcv_window_console_board_content);
        mTvWindowConsoleFilterContent = findViewById(R.id.tv_window_console_filter_content);
        mIvWindowConsoleFilterConfirm = findViewById(R.id.iv_window_console_filter_confirm);

        mIvWindowConsoleFilterConfirm.setVisibility(GONE);
        mTvWindowConsoleFilterContent.setVisibility(GONE);

        // 初始化adapter
        mRNConsoleAdapter = new RNConsoleAdapter(getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRcvWindowConsoleBoardContent.setLayoutManager(linearLayoutManager);
        mRcvWindowConsoleBoardContent.setAdapter(mRNConsoleAdapter);
    }

    private void initListener() {
        OnClickListener onClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clear goes through the posted setData and empties both adapter lists. Lines
                // still waiting in the buffer still appear on the next tick.
                if (v == mTvWindowConsoleBoardClear) {
                    setData(new ArrayList<String>());
                } else if (v == mTvWindowConsoleBoardClose) {
                    if (mOnConsoleWindowListener != null) {
                        mOnConsoleWindowListener.onClose();
                    }
                } else if (v == mIvWindowConsoleFilterConfirm) {
                    // The field works as a toggle. Showing it asks for the keyboard; hiding it
                    // applies its current text as the filter and redraws the list.
                    if (mTvWindowConsoleFilterContent.isShown()) {
                        mTvWindowConsoleFilterContent.setVisibility(GONE);
                        mRNConsoleAdapter.setFilterText(mTvWindowConsoleFilterContent.getText().toString());
                        mRNConsoleAdapter.notifyDataSetChanged();
                    } else {
                        mTvWindowConsoleFilterContent.setVisibility(VISIBLE);
                        showSoftKeyboard(mTvWindowConsoleFilterContent);

                    }
                }
            }
        };

        mTvWindowConsoleBoardClear.setOnClickListener(onClickListener);
        mTvWindowConsoleBoardClose.setOnClickListener(onClickListener);
        mIvWindowConsoleFilterConfirm.setOnClickListener(onClickListener);
    }

    private void initConsole() {
        // The same printer is also installed in onAttachedToWindow, so it is back in place after a
        // detach and reattach.
        ReactConsoleLogInterceptor.setPrinter(new ReactConsoleLogInterceptor.Printer() {
            @Override
            public void print(int priority, String tag, String msg) {
                postConsoleData(priority, tag, msg);
            }
        });
        mRcvWindowConsoleBoardContent.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager llm = (LinearLayoutManager) layoutManager;
                    // Follow mode is on when the last visible position is within 3 rows of the
                    // last item, and off otherwise.
                    if (llm.findLastVisibleItemPosition() >= llm.getItemCount() - 1 - 3) {
                        // 已经在最底部
                        isNeedToScrollBottom = true;
                    } else {
                        isNeedToScrollBottom = false;
                    }
                    mLastItemPosition = llm.findLastVisibleItemPosition();
                }
            }
        });
        // 定时刷新
        mRefreshRunnable = new Runnable() {
            @Override
            public void run() {
                // Rescheduling comes first, so the 300 ms cycle keeps running even when the buffer
                // is empty and the method returns early.
                postDelayed(this, 300l);
                if (mSaveConsoleLog.isEmpty()) {
                    return;
                }
                // Takes a snapshot and clears the buffer together, then adds the lines. Ten lines
                // logged within one tick cause a single notifyDataSetChanged.
                List<String> tmpList;
                synchronized (mSaveConsoleLog) {
                    tmpList = new ArrayList<>(mSaveConsoleLog);
                    mSaveConsoleLog.clear();
                }
                // The adapter is fed outside the lock, so producers wait only for the copy and the
                // clear.
                for (String tmpStr : tmpList) {
                    mRNConsoleAdapter.addData(tmpStr);
                }
                mRNConsoleAdapter.notifyDataSetChanged();
                // Scrolls to the last filtered row, because the list shows only filtered rows.
                if (isNeedToScrollBottom && mRNConsoleAdapter.getItemCount() > 0) {
                    mRcvWindowConsoleBoardContent.scrollToPosition((mRNConsoleAdapter.getItemCount() - 1));
                }
            }
        };
        post(mRefreshRunnable);
    }

    /**
     * ==========
     * for outer
     * ==========
     */

    private static final ReactConsoleLogInterceptor.Printer EMPTY_PRINTER = new ReactConsoleLogInterceptor.Printer() {
        @Override
        public void print(int priority, String tag, String msg) {
        }
    };

    /**
     * A second entry point into the same buffer as the interceptor printer, so both sources
     * interleave in arrival order.
     */
    private final LogPrinter mLogPrinter = new LogPrinter() {
        @Override
        public void println(int priority, String tag, String msg) {
            postConsoleData(priority, tag, msg);
        }
    };

    @Override
    public LogPrinter getLogPrinter() {
        return mLogPrinter;
    }

    /**
     * Posted so that the adapter lists are changed on the view's thread, the same thread the
     * refresh tick uses, and not on the caller's.
     */
    public void setData(List<String> data) {
        post(new Runnable() {
            @Override
            public void run() {
                mRNConsoleAdapter.setData(data);
                mRNConsoleAdapter.notifyDataSetChanged();
            }
        });
    }

    public void setOnConsoleWindowListener(OnConsoleWindowListener onConsoleWindowListener) {
        mOnConsoleWindowListener = onConsoleWindowListener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ReactConsoleLogInterceptor.setPrinter(new ReactConsoleLogInterceptor.Printer() {
            @Override
            public void print(int priority, String tag, String msg) {
                postConsoleData(priority, tag, msg);
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        // The no-op printer goes in before the superclass detach, so postConsoleData receives no
        // more interceptor output from then on.
        ReactConsoleLogInterceptor.setPrinter(EMPTY_PRINTER);
        super.onDetachedFromWindow();
    }

    /**
     * Builds "PRIORITY:tag:msg". For example, Log.WARN with tag "RN" and msg "x" gives
     * "WARN:RN:x". A priority outside the five cases gets no prefix, as in "RN:x".
     */
    private void postConsoleData(int priority, String tag, String msg) {

        String priorityString = "";
        switch (priority) {
            case Log.VERBOSE: {
                priorityString = "VERBOSE:";
                break;
            }
            case Log.DEBUG: {
                priorityString = "DEBUG:";
                break;
            }
            case Log.INFO: {
                priorityString = "INFO:";
                break;
            }
            case Log.WARN: {
                priorityString = "WARN:";
                break;
            }
            case Log.ERROR: {
                priorityString = "ERROR:";
                break;
            }
        }
        // Producers may call this off the UI thread while the refresh tick drains the list, so the
        // append takes the same lock.
        synchronized (mSaveConsoleLog) {
            mSaveConsoleLog.add(priorityString + tag + ":" + msg);
        }
    }

    /**
     * Makes the view focusable first so that requestFocus can succeed. The keyboard is requested
     * only when focus was actually granted.
     */
    private void showSoftKeyboard(View editText) {
        //设置可获得焦点
        editText.setFocusable(true);
        //请求获得焦点
        if (editText.requestFocus()) {
            //调用系统输入法
            InputMethodManager mInputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            mInputManager.showSoftInput(editText, 2);
        }
    }
}
