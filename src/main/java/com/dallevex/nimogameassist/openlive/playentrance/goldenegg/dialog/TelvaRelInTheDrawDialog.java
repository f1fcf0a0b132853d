/*
 * Dialog fragment that shows a sender's name and avatar with a close button. newInstance stores
 * the two strings in the arguments bundle, and onCreateView reads them back before filling the
 * views.
 */
package com.dallevex.nimogameassist.openlive.playentrance.goldenegg.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.openlive.incomeOperation.SafeDialogFragment;

import huya.com.image.manager.ImageLoadManager;

public class TelvaRelInTheDrawDialog extends SafeDialogFragment {

    /**
     * Filled from the arguments bundle in onCreateView.
     */
    String senderName,avatarUrl;

    ImageView closeView,avatarView;

    TextView senderView;

    /**
     * These keys must match the ones read back in onCreateView.
     */
    public static TelvaRelInTheDrawDialog newInstance(String senderName,String avatarUrl){
        TelvaRelInTheDrawDialog dialog = new TelvaRelInTheDrawDialog();
        Bundle bundle = new Bundle();
        bundle.putString("senderName",senderName);
        bundle.putString("avatarUrl",avatarUrl);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Untitled dialog using the br_dialog theme.
        setStyle(STYLE_NO_TITLE, R.style.br_dialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131493059, container);
        Bundle bundle = getArguments();
        if (bundle != null) {
            senderName = bundle.getString("senderName");
            avatarUrl = bundle.getString("avatarUrl");
        }

        closeView = view.findViewById(com.dallevex.nimo.im.R.id.iv_close);
        avatarView = view.findViewById(com.dallevex.nimo.base.R.id.iv_avatar);
        senderView = view.findViewById(R.id.tv_sender);
        // Dismissing while allowing state loss lets the close button work even after the host has
        // saved its state.
        closeView.setOnClickListener(v -> dismissAllowingStateLoss());

        senderView.setText(senderName);

        // The avatar is loaded only for a non-empty URL, with a placeholder shown until it
        // arrives; otherwise the image view keeps its layout default.
        if (!avatarUrl.equals("")){
            ImageLoadManager.getInstance().with(getContext()).url(avatarUrl).placeHolder(2131232954).into(avatarView);
        }

        return view;

    }
}
