/*
 * Shows the user's list of blocked (sensitive) words and lets them add a word or delete one after
 * a confirmation step. In portrait the dialog is a 475dp bottom sheet; in landscape it is a
 * full-height, full-screen panel pinned to the right. Inside the window it switches between a list
 * layout and an edit layout. Loading, adding and deleting are Rx calls through ForbiddenApi or
 * ForbiddenManager, each registered with addDisposable. Every successful response carries the
 * whole word list, which replaces the adapter items and updates listNum, the count that caps
 * adding at DEFAULT_SENSITIVE_NUM. dismiss is routed through hideInput so the keyboard is hidden
 * before the dialog closes.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.adapter.forbidden.ForbiddenAdapter;
import com.dallevex.nimogameassist.core.http.exception.ThrowbleTipsToast;
import com.dallevex.nimogameassist.core.util.ViewUtil;
import com.dallevex.nimogameassist.core.util.statistics.StatisticsEvent;
import com.dallevex.nimogameassist.live.forbidden.ForbiddenApi;
import com.dallevex.nimogameassist.live.forbidden.ForbiddenManager;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.view.DividerItemDecoration;
import com.calnorel.wup.nimobase.AddSensitiveWordRsp;
import com.calnorel.wup.nimobase.GetSensitiveWordListRsp;
import com.calnorel.wup.nimobase.RemoveSensitiveWordRsp;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

public class ForbiddenLiveDialog extends BaseDialog {

    /**
     * Upper bound on stored words. With 1000 words loaded, the check 1000 < 1000 fails and the add
     * button does nothing.
     */
    public static final int DEFAULT_SENSITIVE_NUM = 1000;

    private ImageView questionImg;
    private ImageView closeImg;
    private ImageView sureImg;
    private RecyclerView recyclerView;
    private LinearLayout recyclerLayout;
    private ImageView backImg;
    private RelativeLayout editLayout;
    private EditText editText;
    private RelativeLayout addText;
    private TextView tipText;
    private LinearLayout emptyLayout;
    private ImageView editQuestionImg;
    private ForbiddenAdapter forbiddenAdapter;//屏蔽文字适配器
    /**
     * Size of the last word list received from the server. It is 0 until the first load succeeds,
     * so adding is allowed before the list arrives.
     */
    private int listNum = 0;

    public ForbiddenLiveDialog(Context context, DialogBuild.DialogInfo dialogInfo) {
        // The style is picked once, from the orientation at construction time.
        super(context, isPortrait(context) ? R.style.br_commonDialog : R.style.br_commonLandspaceDialog, dialogInfo);
    }

    /**
     * requestFeature only works before content is set, so initView calls this before
     * setContentView. Landscape fills the screen and anchors right; portrait is full width, 475dp
     * tall and anchored bottom-center.
     */
    private void initWindow() {
        Window window = getWindow();
        if (window != null) {
            if (!isPortrait()) {
                window.requestFeature(Window.FEATURE_NO_TITLE);
                window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                window.setGravity(Gravity.RIGHT);
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(lp);
            } else {
                window.requestFeature(Window.FEATURE_NO_TITLE);
                window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                // Converts 475dp to pixels for the current screen density.
                lp.height = ViewUtil.dip2px(getContext(), 475);
                window.setAttributes(lp);
            }
        }
    }

    @Override
    protected void initView() {
        initWindow();
        // The two layouts are read with the same view ids below, so each must contain all of them.
        if (isPortrait()) {
            setContentView(R.layout.br_forbidden_dialog);
        } else {
            setContentView(R.layout.br_forbidden_lanspace_dialog);
        }
        questionImg = findViewById(R.id.forbidden_dialog_question);
        editQuestionImg = findViewById(R.id.forbidden_dialog_edit_question);
        closeImg = findViewById(R.id.forbidden_dialog_close);
        sureImg = findViewById(R.id.forbidden_dialog_edit_sure);
        recyclerView = findViewById(R.id.forbidden_dialog_recycler);
        recyclerLayout = findViewById(R.id.forbidden_dialog_add_layout);
        backImg = findViewById(R.id.forbidden_dialog_edit_back);
        editLayout = findViewById(R.id.forbidden_dialog_edit_layout);
        editText = findViewById(R.id.forbidden_dialog_edit);
        addText = findViewById(R.id.forbidden_dialog_add_text);
        tipText = findViewById(R.id.forbidden_dialog_edit_text);
        emptyLayout = findViewById(R.id.br_forbidden_empty_layout);

        // Listeners are attached to the views found above before initData starts the first fetch.
        setListener();
        initData();
    }

    private void setListener() {
        questionImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogBuild.from(getContext()).setDialogClazz(SensitiveTipsDialog.class, questionImg).buildAndShow();
            }
        });
        editQuestionImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogBuild.from(getContext()).setDialogClazz(SensitiveTipsDialog.class, editQuestionImg).buildAndShow();
            }
        });
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        addText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Below the cap the dialog switches to the edit layout; at or above it the tap is
                // ignored.
                if (listNum < DEFAULT_SENSITIVE_NUM) {//最多添加1000个屏蔽词
                    showEditLayout();
                }
            }
        });
        sureImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Falls back to id 0 when there is no logged-in user info.
                long udbId = NLoginApi.getUserInfo() != null ? NLoginApi.getUdbId() : 0;
                HashMap<String, String> map = new HashMap<>();
                // Empty input is reported with result "-1" and sends no request, so the edit
                // layout stays open.
                if (editText == null || TextUtils.isEmpty(editText.getText().toString())) {
                    map.put("result", "-1");
                    map.put("uid", udbId + "");
                    StatisticsEvent.reportPropEvent(udbId, "sensitive_add_click", map);
                    return;
                }
                // The request is sent before the statistic, which records the raw text as its
                // result. The text is only cleared later, by goToListView after a successful
                // response.
                addForbiddenWord(editText.getText().toString());
                map.put("result", editText.getText().toString());
                map.put("uid", udbId + "");
                StatisticsEvent.reportPropEvent(udbId, "sensitive_add_click", map);
            }
        });
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToListView();
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The length tip appears from 100 characters on. For example, 99 characters hide
                // it and 100 show it.
                if (s == null || s.length() < 100) {
                    goneTipsText();
                } else {
                    lengthTips();
                }
            }
        });
        // Tapping the empty-state area closes the dialog, going through the keyboard-hiding
        // dismiss.
        emptyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Only gaining focus is reported, not losing it.
                if (hasFocus){
                    long uid = NLoginApi.getUserInfo() != null ? NLoginApi.getUdbId() : 0;
                    StatisticsEvent.reportNormalEvent(uid, "sensitive_input_click", "");
                }
            }
        });
    }

    private void initData() {
        forbiddenAdapter = new ForbiddenAdapter(getContext());
        // Deletion is by word and always passes through the confirmation dialog in
        // deleteForbiddenWord.
        forbiddenAdapter.setOnDeleteClickListener(new ForbiddenAdapter.IOnDeleteClickListener() {
            @Override
            public void onDeleteClick(int index, String word) {
                deleteForbiddenWord(word);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(forbiddenAdapter);
        getForbiddenList();
    }

    private void getForbiddenList() {
        // Initial load. On success the list and listNum are replaced; on error a toast is shown
        // and the list stays empty.
        addDisposable(ForbiddenApi.getSensitiveWordList().subscribe(new Consumer<GetSensitiveWordListRsp>() {
            @Override
            public void accept(GetSensitiveWordListRsp rsp) throws Exception {
                // A null response or null list leaves listNum and the adapter unchanged.
                if (rsp != null && rsp.getVSensitiveWord() != null) {
                    listNum = rsp.getVSensitiveWord().size();
                    if (forbiddenAdapter != null) {
                        forbiddenAdapter.setItems(rsp.getVSensitiveWord());
                    }

                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                ThrowbleTipsToast.show(throwable);
            }
        }));
    }

    /**
     * 添加屏蔽词
     */
    private void addForbiddenWord(String word) {
        // The loading dialog is shown before the request and hidden in the success consumer.
        LoadingDialog.show(getContext());
        addDisposable(ForbiddenManager.getInstance().addSensitiveWord(word, new Consumer<AddSensitiveWordRsp>() {
            @Override
            public void accept(AddSensitiveWordRsp rsp) throws Exception {
                LoadingDialog.hide();
                if (rsp != null && rsp.getVSensitiveWord() != null) {
                    listNum = rsp.getVSensitiveWord().size();
                    if (forbiddenAdapter != null) {
                        forbiddenAdapter.setItems(rsp.getVSensitiveWord());
                    }
                    // The dialog returns to the list only when the response contains a list;
                    // otherwise it stays on the edit layout with the text intact.
                    goToListView();
                }
            }
        }, null));
    }

    /**
     * 弹窗确认之后再删除
     */
    private void deleteForbiddenWord(final String word) {
        // A null word is ignored, so no confirmation is shown.
        if (word == null) {
            return;
        }
        // Runs when the user confirms. It shows loading, reports the confirmation, sends the
        // delete, and closes the confirmation dialog without waiting for the result.
        BaseDialog.OnDialogClickListener onDialogClickListener = new BaseDialog.OnDialogClickListener() {
            @Override
            public void onDialogClick(BaseDialog dialog, View view) {
                LoadingDialog.show(getContext());
                long udbId = NLoginApi.getUserInfo() != null ? NLoginApi.getUdbId() : 0;
                StatisticsEvent.reportPropertyEvent(udbId, "sensitive_delconfirm_click", "", "result", "Yes");
                addDisposable(ForbiddenApi.deleteSensitiveWord(word).subscribe(new Consumer<RemoveSensitiveWordRsp>() {
                    @Override
                    public void accept(RemoveSensitiveWordRsp rsp) throws Exception {
                        LoadingDialog.hide();
                        // The server returns the remaining list, and it replaces the adapter
                        // items. For example, deleting one of 5 words sets listNum to 4.
                        if (rsp != null && rsp.getVSensitiveWord() != null) {
                            listNum = rsp.getVSensitiveWord().size();
                            if (forbiddenAdapter != null) {
                                forbiddenAdapter.setItems(rsp.getVSensitiveWord());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the loading dialog is hidden and the existing list stays as
                        // it was.
                        LoadingDialog.hide();
                        ThrowbleTipsToast.show(throwable);
                        throwable.printStackTrace();
                    }
                }));
                // Closes the confirmation right after the request is sent; the list updates later,
                // when the response arrives.
                dialog.dismiss();
            }
        };
        // Nothing is deleted until the confirmation's click listener above runs.
        ForbiddenManager.getInstance().showDeleteConfirmDialog(word, getContext(), onDialogClickListener);
    }

    /**
     * The list and edit layouts are shown one at a time. If either view is missing, both keep
     * their current visibility.
     */
    private void showRecycleLayout() {
        if (recyclerLayout != null && editLayout != null) {
            recyclerLayout.setVisibility(View.VISIBLE);
            editLayout.setVisibility(View.GONE);
        }
    }

    private void showEditLayout() {
        if (editLayout != null && recyclerLayout != null) {
            editLayout.setVisibility(View.VISIBLE);
            recyclerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the limit warning in red with a warning icon on the left.
     */
    private void lengthTips() {
        Resources res = getContext().getResources();
        addTipsText(res.getString(R.string.br_sensitive_30_upper_limit)
                , res.getColor(R.color.br_sensitive_red), true, res.getDrawable(R.drawable.br_cannt_add_remind));
    }

    /**
     * Returns before any change when the view is missing or the text is empty. When isShowIcon is
     * false, it clears any icon left by an earlier call.
     */
    private void addTipsText(String text, int textColor, boolean isShowIcon, Drawable drawable) {
        if (tipText == null || TextUtils.isEmpty(text)) {
            return;
        }
        tipText.setVisibility(View.VISIBLE);
        if (isShowIcon) {
            tipText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            tipText.setText(text);
            tipText.setTextColor(textColor);
            // Sets 10 pixels between the icon and the text.
            tipText.setCompoundDrawablePadding(10);
        } else {
            tipText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            tipText.setText(text);
            tipText.setTextColor(textColor);
        }
    }

    private void goneTipsText() {
        if (tipText == null) {
            return;
        }
        tipText.setVisibility(View.GONE);
    }

    /**
     * Hides the keyboard without closing the dialog, resets the input, and shows the list again.
     */
    private void goToListView() {
        hideInput(editText, false);
        if (editText != null) {
            // Clearing the text triggers afterTextChanged with length 0, and since 0 < 100 any
            // length tip is hidden as well.
            editText.setText("");
            editText.clearFocus();
        }
        showRecycleLayout();
    }

    /**
     * Every close path, including the close icon, the empty area and external calls, hides the
     * keyboard first.
     */
    @Override
    public void dismiss() {
        hideInput(editText, true);
    }

    /**
     * Calls super.dismiss on both the normal path and the exception path, so a failure while
     * hiding the keyboard still closes the dialog when shouldDismiss is true.
     */
    private void hideInput(View view, boolean shouldDismiss) {
        try {
            if (view != null) {
                ViewUtil.hideKeyboardFromView(getContext(), view);
            }
            if (shouldDismiss) {
                super.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (shouldDismiss) {
                super.dismiss();
            }
        }
    }
}
