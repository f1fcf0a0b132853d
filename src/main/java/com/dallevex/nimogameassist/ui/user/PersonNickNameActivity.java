/*
 * Lets the user edit their nickname. The field is filled with the current nickname and the cursor
 * is placed at its end. Saving rejects empty input and input starting with a space, trims the
 * text, and sends an update request while a loading dialog is shown. Failures show either the
 * server error or a generic failure toast.
 */
package com.dallevex.nimogameassist.ui.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dallevex.nimogameassist.anchor.impl.R;
import com.dallevex.nimogameassist.base.BaseAppCompatActivity;
import com.dallevex.nimogameassist.core.http.exception.UserException;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.dialog.LoadingDialogHelper;
import com.dallevex.nimogameassist.editview.ClearPointEditText;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.utils.ApiErrorToast;

import app.userinfo.NickNameUpdateRequest;
import app.userinfo.UserInfoApi;

/**
 * <des>
 *  Nick name change
 * </des>
 */
public class PersonNickNameActivity extends BaseAppCompatActivity {

    private TextView saveButton;
    private ImageView backView;
    private ClearPointEditText nickNameEdit;
    /**
     * The trimmed value of the last save attempt.
     */
    private String newNickName;
    private String originalNickName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.br_activity_person_nick_name);
        initView();
    }

    private void initView() {
        //back
        backView = findViewById(R.id.edit_nick_name_back);
        nickNameEdit = findViewById(R.id.person_nick_name_edit);
        saveButton = findViewById(R.id.person_nick_name_btn);
        backView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                finish();

            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Empty input shows a toast and no request is sent.
                if (TextUtils.isEmpty(nickNameEdit.getText().toString())) {
                    ToastUtil2.showText(getResources().getString(R.string.br_personal_nickname_empty), Toast.LENGTH_SHORT);
                    return;
                }
                // A leading space is rejected before trimming, so the later trim mainly removes
                // trailing whitespace. For example, "Ana  " is sent as "Ana".
                if (nickNameEdit.getText().toString().startsWith(" ")) {
                    ToastUtil2.showText(getResources().getString(R.string.br_personal_nickname_head_empty), Toast.LENGTH_SHORT);
                    return;
                }
                LoadingDialogHelper.showDefaultLoading(PersonNickNameActivity.this);
                newNickName = nickNameEdit.getText().toString().trim();

                NickNameUpdateRequest nickNameUpdateRequest = new NickNameUpdateRequest();
                nickNameUpdateRequest.setUserId(NLoginApi.getUserId());
                nickNameUpdateRequest.setNickName(newNickName);
                // The request is added through addDisposable. The loading dialog is dismissed on
                // both success and failure.
                addDisposable(UserInfoApi.updateNickName2(nickNameUpdateRequest)
                        .subscribe(nr -> {
                            LoadingDialogHelper.dismissLoading();
                            if (nr != null) {
                                nr.getData();
                            }
                        }, throwable -> {
                            new StringBuilder().append("dev nickName update throwable : ").append(throwable);
                            LoadingDialogHelper.dismissLoading();
                            // A UserException shows the server's error with a fixed fallback
                            // message. Other errors show a generic edit-failure toast.
                            if (throwable instanceof UserException) {
                                ApiErrorToast.showError(getResources().getString(R.string.br_nomodify_nickname), throwable);
                            } else {
                                ToastUtil2.showText(getResources().getString(R.string.br_personal_nickname_edit_fail), Toast.LENGTH_SHORT);
                            }
                        }));
            }
        });

        originalNickName = NLoginApi.getNickName();
        // A null nickname from NLoginApi is shown as an empty field.
        nickNameEdit.setText(originalNickName == null ? "" : originalNickName);
        // Places the cursor after the last character so the user can edit from the end.
        if (!TextUtils.isEmpty(nickNameEdit.getText().toString())) {
            nickNameEdit.setSelection(nickNameEdit.getText().toString().length());
        }
    }

}
