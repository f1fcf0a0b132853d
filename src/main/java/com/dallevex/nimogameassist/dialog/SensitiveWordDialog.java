/*
 * Manages the user's list of sensitive words: it loads the list, adds a word through an input
 * panel, and removes a word after a confirmation dialog. Two panels share the dialog, and
 * showWordList and showWordInput swap them by toggling visibility. Each server call (load, add,
 * remove) shows a loading indicator and is tracked with addDisposable. When a reply carries a
 * list, the adapter contents are replaced with it and wordCount is updated to its size, and
 * wordCount gates the add button. dismiss hides the soft keyboard before the dialog closes.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimo.utils.ResourceUtils;
import com.dallevex.nimogameassist.adapter.forbidden.ForbiddenAdapter;
import com.dallevex.nimogameassist.core.util.DisplayUtil;
import com.dallevex.nimogameassist.core.util.ViewUtil;
import com.dallevex.nimogameassist.live.forbidden.ForbiddenManager;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.calnorel.wup.nimobase.AddSensitiveWordRsp;
import com.calnorel.wup.nimobase.GetSensitiveWordListRsp;
import com.calnorel.wup.nimobase.RemoveSensitiveWordRsp;

import java.util.HashMap;

import app.analytics.EventTracker;
import errorhandling.ErrorHandler;
import sensitiveword.SensitiveWordRepository;
import io.reactivex.functions.Consumer;

public class SensitiveWordDialog extends BaseDialog {
    private TextView addButton;
    private ImageView backButton;
    private TextView confirmButton;
    private EditText inputEdit;
    private ConstraintLayout wordListLayout;
    private ConstraintLayout wordInputLayout;
    private RecyclerView wordRecycler;
    private ForbiddenAdapter adapter;
    /**
     * Size of the most recent list returned by the server; the add button opens the input panel
     * only while it is below 1000.
     */
    private int wordCount = 0;

    /**
     * Picks the portrait or landscape style from the orientation when the dialog is built.
     */
    public SensitiveWordDialog(@NonNull Context context, DialogBuilder.DialogOptions options) {
        super(context, isPortrait(context) ? R.style.br_commonDialog : R.style.br_commonLandspaceDialog, options);
    }

    /**
     * Only a success consumer is supplied, and null is passed as the second argument. On a reply
     * with a list, the items or the empty placeholder are shown and resetInput returns to the list
     * panel. If the reply or its list is null, the loading indicator closes but the input panel
     * stays open.
     */
    private void addWord(String word) {
        LoadingDialogHelper.showDefaultLoading(getContext());
        addDisposable(ForbiddenManager.getInstance().addSensitiveWord(word,
                new Consumer<AddSensitiveWordRsp>() {
                    @Override
                    public void accept(AddSensitiveWordRsp rsp) throws Exception {
                        LoadingDialogHelper.dismissLoading();
                        if (rsp != null && rsp.getVSensitiveWord() != null) {
                            SensitiveWordDialog.this.wordCount = rsp.getVSensitiveWord().size();
                            if (SensitiveWordDialog.this.wordCount > 0) {
                                adapter.setItems(rsp.getVSensitiveWord());
                            } else {
                                adapter.showEmptyPlaceholder();
                            }
                            resetInput();
                        }
                    }
                },null));
    }

    private void confirmRemoveWord(final String word) {
        // A null word is ignored and no confirmation is shown.
        if (word == null) {
            return;
        }
        OnDialogClickListener clickListener = new OnDialogClickListener() {
            @Override
            public void onDialogClick(BaseDialog dialog, View view) {
                LoadingDialogHelper.showDefaultLoading(getContext());
                // Reports the user's udb id, or 0 when no user info is available.
                EventTracker.reportEventWithKey(NLoginApi.getUserInfo2() != null ? NLoginApi.getUserUdbId() : 0L,"sensitive_delconfirm_click", "", "result", "Yes");
                // The removal request is sent before the confirmation dialog is dismissed below,
                // so the confirmation closes at once and the list refreshes when the reply
                // arrives.
                addDisposable(SensitiveWordRepository.removeSensitiveWord(word).subscribe(new Consumer<RemoveSensitiveWordRsp>() {
                    @Override
                    public void accept(RemoveSensitiveWordRsp rsp) throws Exception {
                        LoadingDialogHelper.dismissLoading();
                        if (rsp != null && rsp.getVSensitiveWord() != null) {
                            SensitiveWordDialog.this.wordCount = rsp.getVSensitiveWord().size();
                            if (SensitiveWordDialog.this.wordCount > 0) {
                                SensitiveWordDialog.this.adapter.setItems(rsp.getVSensitiveWord());
                            } else {
                                SensitiveWordDialog.this.adapter.showEmptyPlaceholder();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LoadingDialogHelper.dismissLoading();
                        // On failure the current list is left as it was, and an error toast is
                        // shown.
                        ErrorHandler.showErrorToast(throwable);
                        throwable.printStackTrace();
                    }
                }));
                dialog.dismiss();
            }
        };
        // ForbiddenManager builds and shows the confirmation for this word; the removal runs only
        // when it invokes clickListener.
        ForbiddenManager.getInstance().showDeleteConfirmDialog(word,getContext(), clickListener);
    }

    /**
     * On failure this path shows the empty placeholder, unlike removal, which keeps the current
     * list.
     */
    private void loadWordList() {
        LoadingDialogHelper.showDefaultLoading(getContext());
        addDisposable(SensitiveWordRepository.getSensitiveWordList().subscribe(new Consumer<GetSensitiveWordListRsp>() {
            @Override
            public void accept(GetSensitiveWordListRsp rsp) throws Exception {
                LoadingDialogHelper.dismissLoading();
                if (rsp != null && rsp.getVSensitiveWord() != null) {
                    SensitiveWordDialog.this.wordCount = rsp.getVSensitiveWord().size();
                    if (SensitiveWordDialog.this.wordCount > 0) {
                        SensitiveWordDialog.this.adapter.setItems(rsp.getVSensitiveWord());
                    } else {
                        SensitiveWordDialog.this.adapter.showEmptyPlaceholder();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LoadingDialogHelper.dismissLoading();
                ErrorHandler.showErrorToast(throwable);
                adapter.showEmptyPlaceholder();
            }
        }));
    }

    /**
     * Hides the keyboard without closing the dialog, clears the text and focus, and switches back
     * to the list panel.
     */
    private void resetInput() {
        hideKeyboard(inputEdit, false);
        if (this.inputEdit != null) {
            this.inputEdit.setText("");
            this.inputEdit.clearFocus();
        }
        showWordList();
    }

    /**
     * When isDismiss is true, the dialog closes through BaseDialog's dismiss rather than this
     * class's override, which avoids calling back into this method. The dialog still closes even
     * if hiding the keyboard throws.
     */
    private void hideKeyboard(View view, boolean isDismiss) {
        try {
            if (view != null) {
                ViewUtil.hideKeyboardFromView(getContext(), view);
            }
            if (isDismiss) {
                super.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (isDismiss) {
                super.dismiss();
            }
        }
    }

    /**
     * The adapter is attached before loadWordList runs, because the load callbacks write into it.
     */
    private void initWordList() {
        this.adapter = new ForbiddenAdapter(getContext());
        this.adapter.setOnDeleteClickListener(new ForbiddenAdapter.IOnDeleteClickListener() {
            @Override
            public void onDeleteClick(int position, String word) {
                confirmRemoveWord(word);
            }
        });
        this.wordRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        this.wordRecycler.setAdapter(this.adapter);
        loadWordList();
    }

    /**
     * Must run before setContentView because it calls requestFeature. Landscape gives a
     * full-height panel on the right with a fixed dimension width. Portrait gives a full-width
     * bottom sheet at 65% of the full height; for example, a height of 2000 px gives 1300 px.
     */
    private void setupWindow() {
        Window window = getWindow();
        if (window != null) {
            if (!isPortraitMode()) {
                window.requestFeature(Window.FEATURE_NO_TITLE);
                window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                window.setGravity(Gravity.RIGHT);
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = ResourceUtils.getDimenInt(getContext(), R.dimen.br_dp375);
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(params);
            } else {
                window.requestFeature(Window.FEATURE_NO_TITLE);
                window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams params = window.getAttributes();
                params.width =  WindowManager.LayoutParams.MATCH_PARENT;
                params.height = (int) (DisplayUtil.getFullHeight(getContext()) * 0.65);
                window.setAttributes(params);
            }
            // The keyboard starts hidden and does not resize or pan the window when it opens.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
                    | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    private void bindListeners() {
        this.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At 1000 words or more, tapping add does nothing.
                if (SensitiveWordDialog.this.wordCount < 1000) {
                    showWordInput();
                }
            }
        });
        this.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reported uid stays 0 when no user info is available.
                long userUdbId = 0L;
                if (NLoginApi.getUserInfo2() != null) {
                     userUdbId = NLoginApi.getUserUdbId();
                }
                HashMap <String,String> param = new HashMap<>();
                // Empty input is not sent; only a tracking event with result "-1" is reported.
                if (SensitiveWordDialog.this.inputEdit == null || TextUtils.isEmpty(SensitiveWordDialog.this.inputEdit.getText().toString())) {
                    param.put("result","-1");
                    param.put("uid",""+ userUdbId);
                    EventTracker.reportLegacyEvent(userUdbId,"sensitive_add_click",param);
                    return;
                }
                // The request goes out first, and the same text is then reported. The field is
                // still filled at that point, because resetInput only runs in the reply callback.
                addWord(SensitiveWordDialog.this.inputEdit.getText().toString());
                param.put("result",SensitiveWordDialog.this.inputEdit.getText().toString());
                param.put("uid","" + userUdbId);
                EventTracker.reportLegacyEvent(userUdbId,"sensitive_add_click",param);
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetInput();
            }
        });
        this.inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        this.inputEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // The tracking event fires only when the field gains focus, not when it loses
                    // it.
                    EventTracker.reportNotifyEvent(NLoginApi.getUserInfo2() != null? NLoginApi.getUserUdbId() : 0L,"sensitive_input_click", "");
                }
            }
        });
    }

    private void showWordList() {
        this.wordListLayout.setVisibility(View.VISIBLE);
        this.wordInputLayout.setVisibility(View.GONE);
    }

    private void showWordInput() {
        this.wordListLayout.setVisibility(View.GONE);
        this.wordInputLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate2() {
        // Called before setContentView so requestFeature inside setupWindow is still allowed.
        setupWindow();
        setContentView(R.layout.br_layout_dialog_forbidden);
        this.wordListLayout = (ConstraintLayout) findViewById(R.id.layout_word_list);
        this.wordInputLayout = (ConstraintLayout) findViewById(R.id.layout_input);
        this.wordRecycler = (RecyclerView) findViewById(R.id.recycler_word_list);
        this.addButton = (TextView) findViewById(R.id.btn_add);
        this.backButton = (ImageView) findViewById(R.id.btn_back);
        this.inputEdit = (EditText) findViewById(R.id.edit_input);
        this.confirmButton = (TextView) findViewById(R.id.btn_confirm);
        // Listeners are bound before the initial list load that initWordList starts.
        bindListeners();
        initWordList();
    }


    @Override
    public void dismiss() {
        // Hiding the keyboard first and passing true makes hideKeyboard perform the actual close.
        hideKeyboard(this.inputEdit, true);

    }
}
