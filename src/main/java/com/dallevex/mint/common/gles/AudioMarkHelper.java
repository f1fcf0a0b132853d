/*
 * Holds a context, an unset texture id of -1, a zero mark size and a transform matrix that the
 * constructor builds as a vertical flip.
 */
package com.dallevex.mint.common.gles;

import android.annotation.TargetApi;
import android.content.Context;
import android.opengl.Matrix;

@TargetApi(17)
public class AudioMarkHelper {
	private Context context;// 上下文
	private int textureId = -1;
	private int markWidth = 0;
	private int markHeight = 0;
    private float[] transformMatrix = new float[16];

	public AudioMarkHelper(Context context){
		this.context = context;

		android.opengl.Matrix.setIdentityM(transformMatrix, 0);
		// Column-major matrix: element 5 scales y by -1 and element 13 shifts y by 1, so y becomes
		// 1 - y; for example, 0 maps to 1 and 0.25 maps to 0.75.
		transformMatrix[5] = -1.0f;
		transformMatrix[13] = 1;
	}
}
