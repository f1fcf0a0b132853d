/*
 * Keeps an item's placement as one android.graphics.Matrix, built up by post-multiplied translate,
 * rotate and scale calls, and reads scale and rotation back from its entries. updateCenter maps
 * the content's own centre through the matrix into currentCenterPoint. translate and setTransition
 * refresh that centre, while rotation and uniform scale about it leave it where it is. The engine
 * context passed in also serves as the id source for the base class.
 */
package com.dallevex.svkit.edit;

import android.graphics.Matrix;
import android.graphics.PointF;

import androidx.annotation.Keep;

import com.dallevex.svkit.EngineContext;
import com.dallevex.svkit.timeline.RenderTarget;

import java.util.ArrayList;
import java.util.List;

/**
 * 用一个 Matrix 保存摆放（位移、缩放、旋转）的可移动元素。
 * originCenterPoint 是内容自身坐标里的中心，currentCenterPoint 是它经 matrix 映射后的位置；
 * 旋转与缩放都绕 currentCenterPoint 进行。
 */
@Keep
public abstract class SvMoveableFx extends SvFx implements ISvMoveable {
    public EngineContext playerContext;
    public RenderTarget svTimeline;
    public final Matrix matrix = new Matrix();
    public float[] originCenterPoint;
    public float[] currentCenterPoint;
    public final float[] matrixValues = new float[9];

    public SvMoveableFx(EngineContext playerContext, RenderTarget svTimeline) {
        super(playerContext);
        this.playerContext = playerContext;
        this.svTimeline = svTimeline;
    }

    /**
     * 以当前宽高的中心为原点中心，并按 matrix 算出当前中心
     */
    public void initPosition() {
        originCenterPoint = new float[]{getWidth() / 2f, getHeight() / 2f};
        updateCenter();
    }

    public final float[] updateCenter() {
        // Both points are created lazily, so updateCenter works before initPosition; the origin
        // then takes the current width and height.
        if (originCenterPoint == null) {
            originCenterPoint = new float[]{getWidth() / 2f, getHeight() / 2f};
        }
        if (currentCenterPoint == null) {
            currentCenterPoint = new float[2];
        }
        matrix.mapPoints(currentCenterPoint, originCenterPoint);
        return currentCenterPoint;
    }

    @Override
    public void translate(float x, float y) {
        matrix.postTranslate(x, y);
        updateCenter();
    }

    @Override
    public void rotate(float degree) {
        // Rotating about the current centre maps that centre to itself, so currentCenterPoint
        // needs no refresh afterwards.
        float[] center = updateCenter();
        matrix.postRotate(degree, center[0], center[1]);
    }

    @Override
    public void scale(float scale) {
        float[] center = updateCenter();
        matrix.postScale(scale, scale, center[0], center[1]);
    }

    @Override
    public void scale(float scale, PointF center) {
        // Scaling about an outside point moves the centre, so it is mapped again.
        matrix.postScale(scale, scale, center.x, center.y);
        updateCenter();
    }

    @Override
    public float getScale() {
        matrix.getValues(matrixValues);
        float a = matrixValues[Matrix.MSCALE_X];
        float c = matrixValues[Matrix.MSKEW_Y];
        // Holds for rotation plus uniform scale: scale 2 at 90 degrees gives MSCALE_X 0 and
        // MSKEW_Y 2, so sqrt(0 + 4) = 2.
        return (float) Math.sqrt(a * a + c * c);
    }

    @Override
    public void setScale(float scale) {
        float current = getScale();
        // Scales by the ratio: going from 2 to 3 posts a factor of 1.5; a zero current scale is
        // left untouched.
        if (current > 0) {
            scale(scale / current);
        }
    }

    @Override
    public float getRotationZ() {
        matrix.getValues(matrixValues);
        return (float) Math.toDegrees(Math.atan2(matrixValues[Matrix.MSKEW_Y], matrixValues[Matrix.MSCALE_X]));
    }

    @Override
    public void setRotatoinZ(float value) {
        // Rotates by the difference; going from 30 to 90 degrees posts 60.
        rotate(value - getRotationZ());
    }

    /**
     * @return 当前中心位置
     */
    @Override
    public PointF getTranslation() {
        float[] center = updateCenter();
        return new PointF(center[0], center[1]);
    }

    /**
     * 把中心移到 translation
     */
    @Override
    public void setTransition(PointF translation) {
        if (translation == null) {
            return;
        }
        float[] center = updateCenter();
        // A relative move: a centre at (100, 100) and a target of (150, 80) translate by (50,
        // -20).
        translate(translation.x - center[0], translation.y - center[1]);
    }

    /**
     * 左上、左下、右下、右上四个角经 matrix 映射后的位置
     */
    @Override
    public List<PointF> getBoundingRectangleVertices() {
        // The pairs are x, y in content space; mapPoints overwrites them with the placed
        // positions.
        float[] points = {0, 0, 0, getHeight(), getWidth(), getHeight(), getWidth(), 0};
        matrix.mapPoints(points);
        List<PointF> list = new ArrayList<>();
        for (int i = 0; i < points.length; i += 2) {
            list.add(new PointF(points[i], points[i + 1]));
        }
        return list;
    }

    /**
     * 静态内容，定位不需要做什么
     */
    public void seekTo(long timeUs) {
    }
}
