/*
 * Adjusts an already inflated layout for the live type reported by VirtualBusTypeLiveUtil. The
 * constructor only stores the root view. initView then looks up one button and two containers,
 * relabels the button and hides containers depending on the type.
 */
package com.duowan.live.virtual.fragment.toblive;

import android.view.View;
import android.widget.TextView;

import com.duowan.live.virtual.constant.VirtualBusTypeLiveUtil;
import com.duowan.live.virtuallivebus.impl.R;

public class VirtualToBLiveViewAdapter
{
    private final View rootView;
    private TextView btn_beauty;
    private View mineView;
    private View view3D;
    

    public VirtualToBLiveViewAdapter(View rootView) {
        this.rootView = rootView;
    }

    public void initView() {
        // With a null root view it returns before any lookup, so every field stays null and the
        // layout is left as inflated.
        if (this.rootView == null) {
            return;
        }
        this.btn_beauty = (TextView) this.rootView.findViewById(R.id.btn_beauty);
        // Layouts without btn_beauty fall back to btn_2d_virtual_land, so either button can
        // receive the shared label.
        if (btn_beauty == null) {
            btn_beauty = (TextView) this.rootView.findViewById(R.id.btn_2d_virtual_land);
        }
        mineView = rootView.findViewById(R.id.fl_my_image);
        view3D = rootView.findViewById(R.id.fl_3d);

        initViewStatus();
    }


    /**
     * 纯显示层面的 调整
     */
    private void initViewStatus() {
        // Both branches set the same label and hide the 3D container, but only the first also
        // hides fl_my_image; for any other type no view is changed.
        if (VirtualBusTypeLiveUtil.isToBLive()) {
            if (btn_beauty != null) {
                btn_beauty.setText(rootView.getResources().getString(R.string.br_virtual_image_comm));
            }
            if (mineView != null) {
                mineView.setVisibility(View.GONE);
            }
            if (view3D != null) {
                view3D.setVisibility(View.GONE);
            }
        } else if (VirtualBusTypeLiveUtil.isToNimoLive()) {
            if (btn_beauty != null) {
                btn_beauty.setText(rootView.getResources().getString(R.string.br_virtual_image_comm));
            }
            if (view3D != null) {
                view3D.setVisibility(View.GONE);
            }
        }
    }

}
