package com.dallevex.svkit.callbacks;

import com.dallevex.svkit.basic.activity.SimpleVideoFragment;
import com.dallevex.svkit.basic.renderer.BaseRenderer;
import com.dallevex.svkit.basic.utils.PictureHelper;

import java.io.File;
import java.nio.ByteBuffer;

public class PictureCallback implements BaseRenderer.IPictureListener {

    public final SimpleVideoFragment fragment;
    public final String filePath;

    public PictureCallback(SimpleVideoFragment fragment, String filePath) {
        this.fragment = fragment;
        this.filePath = filePath;
    }

    /**
     * Writes the captured buffer to filePath through PictureHelper, passing width and height
     * through unchanged, then dismisses the fragment's loading dialog.
     */
    @Override
    public void onPictureTaken(ByteBuffer byteBuffer, int width, int height) {

        PictureHelper.onPictureTaken(fragment.getActivity(), byteBuffer, new File(filePath), width, height);
        fragment.dismissLoadingDialog();
    }
}
