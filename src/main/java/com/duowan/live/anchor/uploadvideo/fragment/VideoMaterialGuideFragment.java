/*
 * Shows a full-screen guide dialog: the confirm button and the close icon dismiss it, and the more
 * label opens a help page through the web view service. The mShown flag, checked together with
 * isAdded, stops show from adding the dialog twice and stops hide from dismissing it when it is
 * not on screen. Dismissing or cancelling clears the flag again.
 */
package com.duowan.live.anchor.uploadvideo.fragment;

import android.app.Dialog;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.duowan.live.anchor.videoedit.impl.R;
import com.duowan.live.common.framework.BaseDialogFragment;
import com.dallevex.live.common.api.BaseApi;
import com.dallevex.live.sdk.videoedit.api.IWebviewApi;

public class VideoMaterialGuideFragment extends BaseDialogFragment {
    private static final String TAG = "VideoMaterialGuideFragment";

    private Button mButtonKnow;
    private ImageView mClose;
    private TextView mTvMore;
    /**
     * True from show until dismiss, cancel or hide; guards against showing or dismissing twice.
     */
    private boolean mShown = false;


    /**
     * Returns the fragment already registered under TAG in this manager, or a new unattached one,
     * so callers share a single dialog per manager.
     */
    public static VideoMaterialGuideFragment getInstance(FragmentManager fragmentManager) {
        VideoMaterialGuideFragment videoMaterialGuideFragment = (VideoMaterialGuideFragment) fragmentManager.findFragmentByTag(TAG);
        if (videoMaterialGuideFragment == null) {
            videoMaterialGuideFragment = new VideoMaterialGuideFragment();
        }
        return videoMaterialGuideFragment;
    }


    @Override
    public void dismiss() {
        // Dismisses even after the host has saved its state, where a plain dismiss would throw;
        // the flag is cleared so a later show works.
        super.dismissAllowingStateLoss();
        mShown = false;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        mShown = false;
    }

    /**
     * Does nothing unless the fragment is attached and marked shown, so repeated calls dismiss at
     * most once.
     */
    public void hide() {
        if (isAdded()) {
            if (mShown) {
                mShown = false;
                dismiss();
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.HyzsComnBgDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_material_help, container, false);
        mButtonKnow = (Button) view.findViewById(R.id.button_iknow);
        mClose = (ImageView) view.findViewById(R.id.video_material_help_close);
        mTvMore = (TextView) view.findViewById(R.id.label_more);

        mButtonKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mTvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The web view service may have no implementation registered, in which case the
                // tap does nothing.
                IWebviewApi iWebViewImpl = BaseApi.getApi(IWebviewApi.class);
                if (iWebViewImpl != null) {
                    iWebViewImpl.openWebViewActivity(getActivity(), "http://www.videohelp.example/tg/videohelp", "",
                            true, true, false, false);
                }
            }
        });
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (null != dialog) {
            Window window = dialog.getWindow();
            if (null != window) {
                // The dialog and its window exist by onStart, so the full-screen size is applied
                // here, and a null dialog or window is simply skipped.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void show(FragmentManager manager) {
        // An attached fragment is already showing, so a second show is ignored; the flag also
        // blocks a second call made before the first transaction has run and isAdded turns true.
        if (isAdded()) {
            return;
        }
        if (!mShown) {
            mShown = true;
            super.show(manager, TAG);
        }
    }

}
