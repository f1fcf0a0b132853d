/*
 * Carries the View to render and the pixel width and height of the texture it is drawn into; the
 * data is valid exactly when a View is present.
 */
package com.dallevex.mint.client.base.video.cover;

import android.graphics.RectF;
import android.view.View;

public class ViewCoverData extends CoverData {
	public  View  view;
	public  int   width;
	public  int   height;

    public ViewCoverData(RectF rect, int showType, View view , int width, int height) {
        super(rect, showType);
        this.view = view;
        this.width = width;
        this.height = height;
    }
    @Override
    public boolean isValid(){
    	return (this.view != null);
    }
}
