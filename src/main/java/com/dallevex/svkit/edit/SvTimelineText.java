/*
 * Keeps a text item's placement on a render target as one Android Matrix that maps the text's
 * local box, from (0,0) to (width,height), into target pixels. Rotation, scale and translation are
 * read back from the matrix values. The absolute setters turn a wanted value into a relative
 * change around the text's mapped center. Until initPosition sets originCenterPoint, the setters
 * only cache their values and the relative operations do nothing.
 */
package com.dallevex.svkit.edit;

import android.graphics.Matrix;
import android.graphics.PointF;

import androidx.annotation.Keep;

import com.dallevex.svkit.EngineContext;
import com.dallevex.svkit.timeline.RenderTarget;

import java.util.ArrayList;
import java.util.List;

@Keep
public abstract class SvTimelineText implements ISvTimelineText, ISvItem{
    public RenderTarget svTimeline; /* Timeline */
    public EngineContext playerContext; /* Player */
    /**
     * Taken from the player context's id counter when the object is built.
     */
    public int id; /* InnerId */
    //初始化matrix为单位阵
    public Matrix matrix = new Matrix();
    //原始中心点
    public float[] originCenterPoint;
    //矩阵变换后的中心点
    public float[] currentCenterPoint = new float[2];
    //最后设置的平移
    public PointF cachedTranslation = null;
    //最后设置的scale
    public Float cachedScale = null;
    //最后设置的RotatoinZ
    public Float cachedRotate = null;
    //matrix的值
    public float[] v = new float[9];

    public SvTimelineText(EngineContext player, RenderTarget svtimeline) {
        playerContext = player;
        svTimeline = svtimeline;
        id = playerContext.nextId();
    }



    @Override
    abstract public float getWidth();

    @Override
    abstract public float getHeight();

    @Override
    public List<PointF> getBoundingRectangleVertices(){
        List<PointF> list = new ArrayList<>();
        // Local corners in the order top-left, bottom-left, bottom-right, top-right, which
        // mapPoints then overwrites in place with target coordinates.
        float [] pts = {0,0,0,getHeight(),getWidth(),getHeight(),getWidth(),0};
        matrix.mapPoints(pts);
        list.add(new PointF(pts[0],pts[1]));
        list.add(new PointF(pts[2],pts[3]));
        list.add(new PointF(pts[4],pts[5]));
        list.add(new PointF(pts[6],pts[7]));
        return list;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public float getRotationZ() {

        if(matrix == null) {
            return 0;
        }
        // For a rotation by θ, v[1] holds -sin θ, so the result is -θ in degrees, and rotate posts
        // -angle so this value grows by angle; after postRotate(-30), v[1]=0.5 and v[0]≈0.866 give
        // 30.
        matrix.getValues(v);
        //角度
        return (float) (Math.atan2(v[1], v[0]) * (180/Math.PI));
    }

    @Override
    public float getScale() {

        // With uniform scale s and rotation θ, v[0] is s·cos θ and v[3] is s·sin θ, so the length
        // is s at any angle; s=2 at 90 degrees gives 0 and 2, so the result is 2.
        matrix.getValues(v);
        float scalex = v[0];
        float scaley = v[3];
        //模 sqrt(x^2+y^2)
        return (float)(Math.sqrt(scalex * scalex + scaley * scaley));
    }

    @Override
    public PointF getTranslation() {
        if(originCenterPoint == null){
            return null;
        }
        matrix.mapPoints(currentCenterPoint,originCenterPoint);
        // The offset is measured from the target center with y pointing up; on a 1080x1920 target
        // a center at (640,860) gives (100,100).
        return new PointF(currentCenterPoint[0] - svTimeline.getWidth()/2,svTimeline.getHeight()/2 - currentCenterPoint[1]);
    }

    /**
    * 记录原始中心点到originCenterPoint，设置currentCenterPoint 为阵变换后中心点原始
    */
    public void initPosition(){
        // Needs getWidth and getHeight to be valid, so this must run once the size is known.
        originCenterPoint = new float[]{getWidth() / 2, getHeight() / 2};
        matrix.mapPoints(currentCenterPoint,originCenterPoint);
        //在初始化后设置缓存数据
        //对于缩放将增量作用到矩阵
        if(cachedScale != null){
            // Cached values are replayed only here, then cleared so a later call does not apply
            // them twice.
            setScale(cachedScale);
            cachedScale = null;
        }
        //角度将增量作用到矩阵
        if(cachedRotate != null){
            setRotatoinZ(cachedRotate);
            cachedRotate = null;
        }
        //平移将增量作用到矩阵
        if(cachedTranslation != null){
            setTransition(cachedTranslation);
            cachedTranslation = null;
        }
    }

    @Override
    public void rotate(float angle) {
        if(originCenterPoint == null){
            return ;
        }
        //求矩阵变换后的中心点
        matrix.mapPoints(currentCenterPoint,originCenterPoint);
        //将当前中心点作为支点
        matrix.postRotate(-angle,currentCenterPoint[0],currentCenterPoint[1]);
    }

    @Override
    public void scale(float rate) {
        if(originCenterPoint == null){
            return ;
        }
        //求矩阵变换后的中心点
        matrix.mapPoints(currentCenterPoint,originCenterPoint);
        //将当前中心点作为支点扩大倍数
        matrix.postScale(rate,rate,currentCenterPoint[0],currentCenterPoint[1]);
    }

    @Override
    public void setRotatoinZ(float angle) {
        //缓存
        if(originCenterPoint == null){
            cachedRotate = new Float(angle);
            return;
        }
        //增量变换
        rotate(angle - getRotationZ());
    }

    @Override
    public void setScale(float scale) {
        //缓存
        if(originCenterPoint == null){
            cachedScale = new Float(scale);
            return;
        }
        //对于缩放将增量作用到矩阵
        scale(scale/getScale());
    }

    @Override
    public void setTransition(PointF point) {
        //缓存
        if(originCenterPoint == null){
            cachedTranslation = point;
            return ;
        }
        if(point != null) {
            // y is negated because the reported translation points up while matrix y points down;
            // moving from (0,0) to (100,50) posts (100,-50).
            PointF currentPoint = getTranslation();
            translate(currentPoint == null ? point.x:point.x - currentPoint.x,
                    currentPoint == null ? -point.y:currentPoint.y - point.y);
        }
    }
    @Override
    public void translate(float x, float y) {
        if(originCenterPoint == null){
            return ;
        }
        matrix.postTranslate(x , y );
        //修改中心点位置
        matrix.mapPoints(currentCenterPoint,originCenterPoint);
    }

    @Override
    public void scale(float scale, PointF point) {
        if(originCenterPoint == null){
            return ;
        }
        //求矩阵变换后的中心点
        matrix.mapPoints(currentCenterPoint,originCenterPoint);
        //按传入点作为支点扩大倍数
        matrix.postScale(scale, scale, point.x, point.y);
    }
}
