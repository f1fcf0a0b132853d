/*
 * A fragment built on BaseVideoFragment that supplies its layout, GL surface view and video path,
 * and adds a button for capturing the current frame to a JPEG file. createArgs stores the path
 * under "uri", and getFilePath reads it lazily into mPlayingVideoPath. A click on the capture
 * button shows a non-cancelable loading dialog, generates an output path, shows that path in
 * tvCapture and asks mRenderer to save the image through a PictureCallback. The progress setters
 * change the dialog only while it is showing.
 */
package com.dallevex.svkit.basic.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallevex.svkit.R;
import com.dallevex.svkit.basic.aftereffect.BaseVideoFragment;
import com.dallevex.svkit.basic.utils.OutFileGenerator;
import com.dallevex.svkit.basic.widgets.AspectGLSurfaceView;
import com.dallevex.svkit.basic.widgets.LoadingDialog;
import com.dallevex.svkit.callbacks.PictureCallback;

public class SimpleVideoFragment extends BaseVideoFragment implements View.OnClickListener {

  public TextView tvCapture;
  public TextView btnCapture;

  public LoadingDialog mLoadingDialog;

  /**
   * The key "uri" must match the one getFilePath reads.
   */
  public static Bundle createArgs(String uri) {
    Bundle bundle = new Bundle();
    bundle.putString("uri", uri);
    return bundle;
  }

  @Override
  public int getLayoutId() {
    return R.layout.sample_fragment_videosimple;
  }

  @Override
  public String getFilePath() {
    // Arguments are read only while mPlayingVideoPath is empty, so a path already set takes
    // precedence.
    if (TextUtils.isEmpty(mPlayingVideoPath) && getArguments() != null) {
      mPlayingVideoPath = getArguments().getString("uri");
    }
    return mPlayingVideoPath;
  }

  @Override
  public AspectGLSurfaceView getSurfaceView() {
    // Looked up once from mLayoutView and cached, so mLayoutView must already be inflated.
    if (mSurfaceView == null) {
      mSurfaceView = (AspectGLSurfaceView) mLayoutView.findViewById(R.id.gl_surfaceview);
    }
    return mSurfaceView;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    tvCapture = (TextView) mLayoutView.findViewById(R.id.tv_capture);
    btnCapture = (TextView) mLayoutView.findViewById(R.id.btn_capture);
    btnCapture.setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.btn_capture) {
      showLoadingDialog();
      // The file name is chosen before saving so it can appear in tvCapture at once;
      // PictureCallback receives the same path.
      String captureFile = OutFileGenerator.generateCaptureJPEGFile(getActivity());
      tvCapture.setText(captureFile);
      mRenderer.saveCurrentImage(new PictureCallback(this, captureFile));
    }
  }

  public void showLoadingDialog() {
    // getContext() is null when the fragment is detached; then no dialog is created and show is
    // skipped.
    if (mLoadingDialog == null && getContext() != null) {
      mLoadingDialog = new LoadingDialog(getContext());
      mLoadingDialog.setCancelable(false);
      mLoadingDialog.setCanceledOnTouchOutside(false);
    }
    if (mLoadingDialog != null) {
      mLoadingDialog.show();
    }
  }

  public void dismissLoadingDialog() {
    if (mLoadingDialog != null) {
      mLoadingDialog.dismiss();
    }
  }

  public void showLoadingProgress(String percent) {
    // Progress updates are dropped unless the dialog exists and is showing.
    if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
      mLoadingDialog.setProgress(percent);
    }
  }

  public void showLoadingProgress(int progress) {
    if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
      mLoadingDialog.setProgress(progress);
    }
  }
}
