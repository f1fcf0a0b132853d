/*
 * Adds a draggable debug button with a text panel that can be toggled, on top of a container view.
 * Dragging the button moves the whole panel, kept inside the container. A single tap pulls fresh
 * text from the Getter and shows or hides the panel. The panel starts at one fifth of the
 * container's height once ReactViewHelper.measureView calls back.
 */
package com.dallevex.hybrid.react.debug;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallevex.hybrid.react.R;
import com.dallevex.hybrid.react.utils.ReactViewHelper;

public class DevInfoFloatingView {
    private static final float DEFAULT_OFFSET = 0.2f;

    public interface Getter{
        String getInfo();
    }

    public static DevInfoFloatingView create(ViewGroup container, Getter getter){
        return new DevInfoFloatingView().attach(container, getter);
    }

    @SuppressLint("ClickableViewAccessibility")
    private DevInfoFloatingView attach(ViewGroup container, Getter getter){
        Context ctx = container.getContext();
        // With attachToRoot true, inflate returns the container itself, so the lookups below
        // search the whole container for these ids.
        View view = LayoutInflater.from(ctx).inflate(R.layout.hy_react_dev_info_view, container, true);

        ImageView btn = view.findViewById(R.id.entrance_btn);
        TextView infoView = view.findViewById(R.id.info_panel);
        int touchSlop = ViewConfiguration.get(ctx).getScaledTouchSlop();
        View root = view.findViewById(R.id.root_panel);

        GestureDetector gestureDetector = new GestureDetector(ctx, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                String info = getter != null ? getter.getInfo() : null;
                if(!TextUtils.isEmpty(info)){
                    // Turns literal backslash-n sequences into real line breaks; empty or null
                    // info keeps the previous text.
                    String text = info.replace("\\n", "\n");
                    infoView.setText(text);
                }

                tryShowInfoPanel(infoView);

                return super.onSingleTapUp(e);
            }
        });

        btn.setOnTouchListener(new View.OnTouchListener() {
            float mDownX = 0f;
            float mDownY = 0f;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mDownX = event.getX();
                        mDownY = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE: {
                        // Coordinates are relative to the button, which moves with the panel, so
                        // dx is the finger's distance from the grabbed point. Adding it to the
                        // panel position keeps that point under the finger. Moves within the touch
                        // slop are ignored, so taps don't nudge the panel.
                        float dx = event.getX() - mDownX;
                        float dy = event.getY() - mDownY;
                        if (Math.abs(dx) < touchSlop && Math.abs(dy) < touchSlop) {
                            break;
                        }

                        float lastX = root.getX();
                        float lastY = root.getY();
                        int x = (int) (lastX + dx);
                        int y = (int) (lastY + dy);

                        // Keeps the panel inside the container. For a container width of 1080 and
                        // a panel width of 200, x 950 becomes 880, and a negative x becomes 0.
                        if (x <= 0) {
                            x = 0;
                        }

                        if (y <= 0) {
                            y = 0;
                        }

                        if(root.getWidth() + x >= container.getWidth()){
                            x = container.getWidth() - root.getWidth();
                        }

                        if(root.getHeight() + y >= container.getHeight()){
                            y = container.getHeight() - root.getHeight();
                        }

                        root.setX(x);
                        root.setY(y);
                        break;
                    }
                    default:
                        break;
                }

                // Every event also reaches the gesture detector so taps are recognised, and
                // returning true claims the whole touch stream for the button.
                try {
                    gestureDetector.onTouchEvent(event);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        });

        ReactViewHelper.measureView(container, ()->{
            root.setY(getDevInfoViewOffset(container));
        });


        return this;
    }

    /**
     * Reads the container's current height, so the result only means something after layout; a
     * 2000 px container gives 400.
     */
    private float getDevInfoViewOffset(ViewGroup container){
        return container.getHeight() * DEFAULT_OFFSET;
    }

    /**
     * Toggles between GONE and VISIBLE; an INVISIBLE panel is left as it is.
     */
    private void tryShowInfoPanel(View infoView){
        if(infoView.getVisibility() == View.GONE){
            infoView.setVisibility(View.VISIBLE);
        } else if(infoView.getVisibility() == View.VISIBLE){
            infoView.setVisibility(View.GONE);
        }
    }
}
