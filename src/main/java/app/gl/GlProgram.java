/*
 * Base class for a shader program that draws one textured four-vertex triangle strip with a 4x4
 * matrix uniform. Subclasses supply onUpdateMatrix and setupCustomParams, while initProgram
 * compiles the shaders and looks up the vPosition, vCoord, vMatrix and vTexture locations.
 * setFrameSize marks the state dirty when the frame dimensions change. The next refresh then lets
 * the subclass update its matrix, narrows the sampled area for a few fixed frame sizes and
 * rebuilds the buffers. draw clears, binds the program, uploads the matrix, sets subclass
 * parameters and draws, so the buffers must be built before the first draw.
 */
package app.gl;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.Arrays;

/**
 * gl program
 */
public abstract class GlProgram
{
	public static final float[] IDENTITY_MATRIX = new float[] {
			1.0f, 0.00f, 0.0f, 0.00f,
			0.0f, 1.00f, 0.0f, 0.00f,
			0.0f, 0.00f, 1.0f, 0.00f,
			0.0f, 0.00f, 0.0f, 1.00f,
	};
	protected FloatBuffer vertexBuffer;
	protected FloatBuffer textureBuffer;
	protected int program;
	protected int positionHandle;
	protected int coordHandle;
	protected int textureHandle;
	protected int matrixHandle;
	/**
	 * A copy, so nothing stored here aliases the shared IDENTITY_MATRIX.
	 */
	private float[] matrix = Arrays.copyOf(IDENTITY_MATRIX, 16);
	private int viewWidth;
	private int viewHeight;
	
	private int textureIndex = 0;
	private int textureId = -1;
	/**
	 * Clip-space corners in strip order: top-left, top-right, bottom-left, bottom-right.
	 */
	private float[] vertexCoords = new float[] {
			-1.0f, 1.0f, 1.0f, 1.0f, -1.0f, -1.0f, 1.0f, -1.0f
	};
	/**
	 * X runs from 0.5 to 1, so only the right half of the texture is sampled; adjustVertexCoords
	 * may change the x values.
	 */
	private float[] textureCoords = new float[]{
		0.5f, 0.0f, 1.0f, 0.0f, 0.5f, 1.0f, 1.0f, 1.0f
	};
	private int frameWidth=1;
	private int frameStride=1;
	private int frameHeight=1;
	/**
	 * width =1504 height=1500
	 * width = 736 height=720
	 * width = 544 height=540
	 * width = 384 height=368
	 * */
	private int paddingOffset=2;
	private boolean dirty = false;

	/**
	 * Only for the four listed width/height pairs, moves the left x edge left by padding/width and
	 * sets the right x edge to (height - padding)/width. For example, 736x720 gives paddingOffset
	 * 8, so left x = 0.5 - 8/736 ≈ 0.4891 and right x = 712/736 ≈ 0.9674.
	 */
	private void adjustVertexCoords() {
		boolean small = (1504 == frameWidth && 1500 == frameHeight)
						|| (736 == frameWidth && 720 == frameHeight)
						|| (544 == frameWidth && 540 == frameHeight)
						|| (384 == frameWidth && 368 == frameHeight);
		if (small &&
						frameWidth != frameHeight &&
						paddingOffset > 0) {
			textureCoords[0] = 0.5f - paddingOffset * 1f / frameWidth;
			textureCoords[2] = (frameHeight - paddingOffset) * 1f / frameWidth;
			textureCoords[4] = 0.5f - paddingOffset * 1f / frameWidth;
			textureCoords[6] = (frameHeight - paddingOffset) * 1f / frameWidth;
		}
	}

	/**
	 * Does nothing unless setFrameSize changed the frame; the matrix update runs first, then the
	 * coordinates are adjusted and the buffers are rebuilt from them.
	 */
	public final void refresh(float degree){
		if (!dirty){
			return;
		}
		dirty = false;
		onUpdateMatrix(degree);
		adjustVertexCoords();
		initBuffers();
	}
	protected abstract void onUpdateMatrix(float degree);

	protected void initProgram(String vertexShader, String fragmentShader)
	{
		program = GlUtils.createProgram(vertexShader, fragmentShader);
		positionHandle = GLES20.glGetAttribLocation(program, "vPosition");
		coordHandle = GLES20.glGetAttribLocation(program, "vCoord");
		matrixHandle = GLES20.glGetUniformLocation(program, "vMatrix");
		textureHandle = GLES20.glGetUniformLocation(program, "vTexture");
	}

	public void draw()
	{
		clearFrame(false);
		useProgram();
		uploadMatrix();
		setupCustomParams();
		drawQuad();
	}

	public final int getTextureId()
	{
		return textureId;
	}

	/**
	 * Copies the current coordinate arrays into direct native-order float buffers, which
	 * glVertexAttribPointer reads at draw time; it must run again after the arrays change.
	 */
	protected void initBuffers()
	{
		/** vertex order */
		ByteBuffer by = ByteBuffer.allocateDirect(vertexCoords.length * 4);
		by.order(ByteOrder.nativeOrder());
		vertexBuffer = by.asFloatBuffer();
		vertexBuffer.put(vertexCoords);
		vertexBuffer.position(0);
		by.clear();
		/** texture order */
		ByteBuffer bt = ByteBuffer.allocateDirect(textureCoords.length * 4);
		bt.order(ByteOrder.nativeOrder());
		textureBuffer = bt.asFloatBuffer();
		textureBuffer.put(textureCoords);
		textureBuffer.position(0);
		bt.clear();
	}

	protected void clearFrame(boolean clearTextures)
	{
		GLES20.glClearColor(0f, 0f, 0f, 0f);
		GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
	}

	protected void drawQuad()
	{
		// The viewport stays 0x0 until setViewport is called.
		GLES20.glViewport(0, 0, viewWidth, viewHeight);
		GLES20.glEnableVertexAttribArray(positionHandle);
		GLES20.glEnableVertexAttribArray(coordHandle);
		GLES20.glVertexAttribPointer(positionHandle, 2, GLES20.GL_FLOAT, false, 0, vertexBuffer);
		GLES20.glVertexAttribPointer(coordHandle, 2, GLES20.GL_FLOAT, false, 0, textureBuffer);
		GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
		GLES20.glDisableVertexAttribArray(positionHandle);
		GLES20.glDisableVertexAttribArray(coordHandle);
		// Unbinds the external texture and the program after each draw.
		GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0);
		GLES20.glUseProgram(0);
	}

	protected void uploadMatrix()
	{
		GLES20.glUniformMatrix4fv(matrixHandle, 1, false, matrix, 0);
	}

	protected abstract void setupCustomParams();

	public void setViewport(int width, int height)
	{
		viewWidth = width;
		viewHeight = height;
	}

	protected void useProgram()
	{
		GLES20.glUseProgram(program);
	}

	public void release()
	{
		if (textureBuffer != null)
		{
			textureBuffer.clear();
			textureBuffer = null;
		}
		if (vertexBuffer != null)
		{
			vertexBuffer.clear();
			vertexBuffer = null;
		}
		GLES20.glDeleteProgram(program);
	}
	
	/**
	 * Keeps the caller's array itself, not a copy, so later edits to it show up in the next
	 * uploadMatrix.
	 */
	public void setMatrix(float[] matrix)
	{
		this.matrix = matrix;
	}

	public final void setTextureId(int textureId) {
		this.textureId = textureId;
	}

	/**
	 * Recomputes paddingOffset by integer division of the width-height difference (for example,
	 * 1504x1500 gives 2) and flags a refresh only when any of the three values differs; the 1x1x1
	 * defaults make the first real call count as a change.
	 */
	public void setFrameSize(int frameWidth, int frameStride,int frameHeight) {
		if (frameWidth!=this.frameWidth || frameStride!=this.frameStride|| frameHeight!=this.frameHeight){
			this.frameWidth = frameWidth;
			this.frameStride = frameStride;
			this.frameHeight = frameHeight;
			this.paddingOffset = (frameWidth - frameHeight) / 2;
			dirty = true;
		}
	}
}
