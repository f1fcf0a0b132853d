package com.dallevex.beautykit;

/**
 * Java side of a native renderer. Every call forwards mNativeObjectPtr, and per-frame face data is
 * packed into flat arrays that are reused before crossing to native.
 */
public class BKRenderWrapper {

  private long mNativeObjectPtr;
  /**
   * The buffers below are sized from this value at construction. set3DFace and set3DFaceMesh clamp
   * to it, so faces past the fifth are dropped.
   */
  private int MAX_FACE_COUNT = 5;
  // 52 blendshape coefficients per face
  private float[] blendshapes = new float[MAX_FACE_COUNT * 52];
  /**
   * These are the counts the mesh buffers were last sized for. They start at 0, so a first call
   * whose face has zero vertices leaves the buffers null and sends nothing.
   */
  private int meshVertCount;
  private int meshTriIndicesCount;
  private float[] meshVertexs;
  private float[] meshTexCoords;
  private short[] meshTriIndices;

  /**
   * Each face gets 16 floats for its 4x4 matrix, so each array holds 80 floats with face i at
   * offset i*16. They are reused across calls, so slots past the current face count keep earlier
   * values.
   */
  private final float[] projM = new float[4 * 4 * MAX_FACE_COUNT];
  private final float[] viewM = new float[4 * 4 * MAX_FACE_COUNT];
  private final float[] faceTransM = new float[4 * 4 * MAX_FACE_COUNT];
  private final float[] alignM = new float[4 * 4 * MAX_FACE_COUNT];

  public HBKMakeupEffect makeupEffectWithEntryName(String name) {
    // Native returns 0 when no entry has this name, and that maps to null. Every WithEntryName
    // method below follows this rule, and each hit builds a new wrapper rather than reusing one.
    long handle = GetMakeupEffectEntryByName(this.mNativeObjectPtr, name);
    return (handle != 0) ? new HBKMakeupEffect(handle) : null;
  }

  public HBKMediaPlayer mediaPlayerWithEntryName(String name) {
    long handle = GetMediaPlayerEntryByName(this.mNativeObjectPtr, name);
    return handle != 0 ? new HBKMediaPlayer(handle) : null;
  }

  public HMediaStreamPlayer mediaStreamPlayerWithEntryName(String name) {
    long handle = GetMediaStreamPlayerEntryByName(this.mNativeObjectPtr, name);
    return handle != 0 ? new HMediaStreamPlayer(handle) : null;
  }

  public HNodeCanvas nodeCanvasWithEntryName(String name) {
    long handle = GetNodeCanvasEntryByName(this.mNativeObjectPtr, name);
    return handle != 0 ? new HNodeCanvas(handle) : null;
  }

  /**
   * 处理Touch Begin事件
   */
  public void onTouchBegin(float normalizedPointX, float normalizedPointY, int index) {
    // Coordinates and index are passed to native unchanged; nothing here checks that they are
    // normalized.
    OnTouchBegin(mNativeObjectPtr, normalizedPointX, normalizedPointY, index);
  }

  /**
   * 处理Touch End事件
   */
  public void onTouchEnd(float normalizedPointX, float normalizedPointY, int index) {
    OnTouchEnd(mNativeObjectPtr, normalizedPointX, normalizedPointY, index);
  }

  /**
   * 处理Touch Move事件
   */
  public void onTouchMove(float normalizedPointX, float normalizedPointY, int index) {
    OnTouchMove(mNativeObjectPtr, normalizedPointX, normalizedPointY, index);
  }

  public HBKOthersFilterEffect othersFilterEffectWithEntryName(String name) {
    long handle = GetOthersFilterEffectEntryByName(this.mNativeObjectPtr, name);
    return handle != 0 ? new HBKOthersFilterEffect(handle) : null;
  }

  public HBKPanel panelWithEntryName(String name) {
    long handle = GetPanelEntryByName(this.mNativeObjectPtr, name);
    return (handle != 0) ? new HBKPanel(handle) : null;
  }

  public HPhysics2DBody physics2DBodyWithEntryName(String name) {
    long handle = GetPhysics2DBodyEntryByName(this.mNativeObjectPtr, name);
    return (handle != 0) ? new HPhysics2DBody(handle) : null;
  }

  public HPhysics2DDistanceJoint physics2DDistanceJointWithEntryName(String name) {
    long handle = GetPhysics2DDistanceJointEntryByName(this.mNativeObjectPtr, name);
    return (handle != 0) ? new HPhysics2DDistanceJoint(handle) : null;
  }

  public HPhysics2DDynamicBody physics2DDynamicBodyWithEntryName(String name) {
    long handle = GetPhysics2DDynamicBodyEntryByName(this.mNativeObjectPtr, name);
    return (handle != 0) ? new HPhysics2DDynamicBody(handle) : null;
  }

  public HPhysics2DFixture physics2DFixtureWithEntryName(String name) {
    long handle = GetPhysics2DFixtureEntryByName(this.mNativeObjectPtr, name);
    return (handle != 0) ? new HPhysics2DFixture(handle) : null;
  }

  public HPhysics2DFrictionJoint physics2DFrictionJointWithEntryName(String name) {
    long handle = GetPhysics2DFrictionJointEntryByName(this.mNativeObjectPtr, name);
    return (handle != 0) ? new HPhysics2DFrictionJoint(handle) : null;
  }

  public HPhysics2DGearJoint physics2DGearJointWithEntryName(String name) {
    long handle = GetPhysics2DGearJointEntryByName(this.mNativeObjectPtr, name);
    return (handle != 0) ? new HPhysics2DGearJoint(handle) : null;
  }

  public HPhysics2DJoint physics2DJointWithEntryName(String name) {
    long handle = GetPhysics2DJointEntryByName(this.mNativeObjectPtr, name);
    return (handle != 0) ? new HPhysics2DJoint(handle) : null;
  }

  public HPhysics2DKinematicBody physics2DKinematicBodyWithEntryName(String name) {
    long handle = GetPhysics2DKinematicBodyEntryByName(this.mNativeObjectPtr, name);
    return (handle != 0) ? new HPhysics2DKinematicBody(handle) : null;
  }

  public HPhysics2DMotorJoint physics2DMotorJointWithEntryName(String name) {
    long handle = GetPhysics2DMotorJointEntryByName(this.mNativeObjectPtr, name);
    return (handle != 0) ? new HPhysics2DMotorJoint(handle) : null;
  }

  public HPhysics2DMouseJoint physics2DMouseJointWithEntryName(String name) {
    long handle = GetPhysics2DMouseJointEntryByName(this.mNativeObjectPtr, name);
    return (handle != 0) ? new HPhysics2DMouseJoint(handle) : null;
  }

  public HPhysics2DPrismaticJoint physics2DPrismaticJointWithEntryName(String name) {
    long handle = GetPhysics2DPrismaticJointEntryByName(this.mNativeObjectPtr, name);
    return (handle != 0) ? new HPhysics2DPrismaticJoint(handle) : null;
  }

  public HPhysics2DPulleyJoint physics2DPulleyJointWithEntryName(String name) {
    long handle = GetPhysics2DPulleyJointEntryByName(this.mNativeObjectPtr, name);
    return (handle != 0) ? new HPhysics2DPulleyJoint(handle) : null;
  }

  public HPhysics2DRevoluteJoint physics2DRevoluteJointWithEntryName(String name) {
    long handle = GetPhysics2DRevoluteJointEntryByName(this.mNativeObjectPtr, name);
    return (handle != 0) ? new HPhysics2DRevoluteJoint(handle) : null;
  }

  public HPhysics2DStaticBody physics2DStaticBodyWithEntryName(String name) {
    long handle = GetPhysics2DStaticBodyEntryByName(this.mNativeObjectPtr, name);
    return (handle != 0) ? new HPhysics2DStaticBody(handle) : null;
  }

  public HPhysics2DWeldJoint physics2DWeldJointWithEntryName(String name) {
    long handle = GetPhysics2DWeldJointEntryByName(this.mNativeObjectPtr, name);
    return (handle != 0) ? new HPhysics2DWeldJoint(handle) : null;
  }

  public HPhysics2DWheelJoint physics2DWheelJointWithEntryName(String name) {
    long handle = GetPhysics2DWheelJointEntryByName(this.mNativeObjectPtr, name);
    return (handle != 0) ? new HPhysics2DWheelJoint(handle) : null;
  }

  public void processLogic() {
    ProcessLogic(this.mNativeObjectPtr);
  }

  public HProgressTimer progressTimerWithEntryName(String name) {
    long handle = GetProgressTimerEntryByName(this.mNativeObjectPtr, name);
    return (handle != 0) ? new HProgressTimer(handle) : null;
  }

  public HRadioButtonGroup radioButtonGroupWithEntryName(String name) {
    long handle = GetRadioButtonGroupEntryByName(this.mNativeObjectPtr, name);
    return (handle != 0) ? new HRadioButtonGroup(handle) : null;
  }

  public HRadioButton radioButtonWithEntryName(String name) {
    long handle = GetRadioButtonEntryByName(this.mNativeObjectPtr, name);
    return (handle != 0) ? new HRadioButton(handle) : null;
  }

  public HRecyclerViewCell recyclerViewCellWithEntryName(String name) {
    long handle = GetRecyclerViewCellEntryByName(this.mNativeObjectPtr, name);
    return (handle != 0) ? new HRecyclerViewCell(handle) : null;
  }

  public HRecyclerViewDataSource recyclerViewDataSourceWithEntryName(String name) {
    long handle = GetRecyclerViewDataSourceEntryByName(this.mNativeObjectPtr, name);
    return (handle != 0) ? new HRecyclerViewDataSource(handle) : null;
  }

  public HRecyclerView recyclerViewWithEntryName(String name) {
    long handle = GetRecyclerViewEntryByName(this.mNativeObjectPtr, name);
    return (handle != 0) ? new HRecyclerView(handle) : null;
  }

  public HRelativeBox relativeBoxWithEntryName(String name) {
    long handle = GetRelativeBoxEntryByName(this.mNativeObjectPtr, name);
    return (handle != 0) ? new HRelativeBox(handle) : null;
  }

  public void renderDrawCells() {
    RenderDrawCells(this.mNativeObjectPtr);
  }

  public HRenderTargetNode renderTargetNodeWithEntryName(String name) {
    long handle = GetRenderTargetNodeEntryByName(this.mNativeObjectPtr, name);
    return (handle != 0) ? new HRenderTargetNode(handle) : null;
  }

  public void requestRender() {
    RequestRender(this.mNativeObjectPtr);
  }

  public int[] resolveEffectListInPackage(String name) {
    return ResolveEffectListInPackage(this.mNativeObjectPtr, name);
  }

  public HBKRhythmEffectFilter rhythmEffectFilterWithEntryName(String name) {
    long handle = GetRhythmEffectFilterEntryByName(this.mNativeObjectPtr, name);
    return (handle != 0) ? new HBKRhythmEffectFilter(handle) : null;
  }

  public HRichText richTextWithEntryName(String name) {
    long handle = GetRichTextEntryByName(this.mNativeObjectPtr, name);
    return (handle != 0) ? new HRichText(handle) : null;
  }

  public HBKSVGAPlayerWrapper sVGAPlayerWrapperWithEntryName(String name) {
    long handle = GetSVGAPlayerWrapperEntryByName(this.mNativeObjectPtr, name);
    return (handle != 0) ? new HBKSVGAPlayerWrapper(handle) : null;
  }

  public HScale9Sprite scale9SpriteWithEntryName(String name) {
    long handle = GetScale9SpriteEntryByName(this.mNativeObjectPtr, name);
    return (handle != 0) ? new HScale9Sprite(handle) : null;
  }

  public HBKSceneAREffect sceneAREffectWithEntryName(String name) {
    long handle = GetSceneAREffectEntryByName(this.mNativeObjectPtr, name);
    return (handle != 0) ? new HBKSceneAREffect(handle) : null;
  }

  public HBKSceneRenderableGenerator sceneRenderableGeneratorWithEntryName(String name) {
    long handle = GetSceneRenderableGeneratorEntryByName(this.mNativeObjectPtr, name);
    return (handle != 0) ? new HBKSceneRenderableGenerator(handle) : null;
  }

  public HScene sceneWithEntryName(String name) {
    long handle = GetSceneEntryByName(this.mNativeObjectPtr, name);
    return (handle != 0) ? new HScene(handle) : null;
  }

  public HScrollViewBar scrollViewBarWithEntryName(String name) {
    long handle = GetScrollViewBarEntryByName(this.mNativeObjectPtr, name);
    return (handle != 0) ? new HScrollViewBar(handle) : null;
  }

  public HBKScrollView scrollViewWithEntryName(String name) {
    long handle = GetScrollViewEntryByName(this.mNativeObjectPtr, name);
    return (handle != 0) ? new HBKScrollView(handle) : null;
  }

  public HBKSegmentEffect segmentEffectWithEntryName(String name) {
    long handle = GetSegmentEffectEntryByName(this.mNativeObjectPtr, name);
    return (handle != 0) ? new HBKSegmentEffect(handle) : null;
  }

  public HSequenceFrameAnimationPlayer sequenceFrameAnimationPlayerWithEntryName(String name) {
    long handle = GetSequenceFrameAnimationPlayerEntryByName(this.mNativeObjectPtr, name);
    return (handle != 0) ? new HSequenceFrameAnimationPlayer(handle) : null;
  }

  /**
   * A null array sends is_raw 0 with no data. Otherwise at least one face is required, because
   * bkarray[0] is read unconditionally.
   */
  public void set3DFace(HBK3DFace[] bkarray) {
    if (bkarray == null) {
      setFaceAnimation(0, null, null, 0, 0, 0, 0);
    } else {
      int detect_num = Math.min(bkarray.length, MAX_FACE_COUNT);
      for (int i = 0; i < detect_num; i++) {
        HBK3DFace face = bkarray[i];
        // A face with no float coefficients leaves its 52 slots untouched, so they keep whatever
        // an earlier call wrote.
        if (face.getmBlendshapeCount() > 0) {
          for (int j = 0; j < 52; j++) {
            blendshapes[i * 52 + j] = face.mBlendShapes[j];
          }
        }
      }

      // Only face 0's count and pose reach native, and that count picks the format. If it is
      // positive, the packed float array is sent; otherwise face 0's string form is sent. Both
      // branches pass is_raw 1.
      if (bkarray[0].getmBlendshapeCount() > 0) {
        setFaceAnimation(1, null, blendshapes, bkarray[0].mBlendshapeCount, bkarray[0].pitch,
            bkarray[0].yaw, bkarray[0].roll);
      } else {
        setFaceAnimation(1, bkarray[0].sBlendShapes, null, bkarray[0].mBlendshapeCount,
            bkarray[0].pitch, bkarray[0].yaw, bkarray[0].roll);
      }
    }
  }

  /**
   * A null array clears the mesh. Otherwise every face is assumed to share face 0's vertex and
   * triangle counts, since all offsets and copy lengths come from them.
   */
  public void set3DFaceMesh(HBK3DFace[] bkarray) {
    if (bkarray == null) {
      set3DFaceMesh(0, null, 0, null, null, 0, null, null, null, null);
    } else {
      int detect_num = Math.min(bkarray.length, MAX_FACE_COUNT);
      int vert_count = bkarray[0].mVertexCount;
      int tri_count = bkarray[0].mTriangleCount;
      // Buffers are reallocated only when the vertex count changes, with room for all five faces.
      // For example, 1000 vertices at 3 floats each gives 15000 floats for positions and 15000 for
      // texture coordinates.
      if (vert_count != meshVertCount) {
        meshVertexs = meshTexCoords = null;
        meshVertexs = new float[vert_count * 3 * MAX_FACE_COUNT];
        meshTexCoords = new float[vert_count * 3 * MAX_FACE_COUNT];
      }

      // The index buffer is dropped here and rebuilt below, at the first face that has indices. If
      // no face has any, null is passed to native.
      if (tri_count != meshTriIndicesCount) {
        meshTriIndices = null;
      }

      // This is false only while the vertex count has never left 0, in which case nothing is sent.
      if (meshVertexs != null && meshTexCoords != null) {
        meshVertCount = vert_count;
        meshTriIndicesCount = tri_count;

        for (int i = 0; i < detect_num; i++) {
          int idstart_mat4 = i * 4 * 4;
          // With 1000 vertices, face 2 starts at 1000*3*2 = 6000. Triangle offsets follow the same
          // pattern using the triangle count.
          int idstart_vert = meshVertCount * 3 * i;
          int idstart_tri_indices = meshTriIndicesCount * 3 * i;

          HBK3DFace face = bkarray[i];
          // Each face's arrays must hold at least meshVertCount*3 values, or arraycopy throws.
          System.arraycopy(face.mVertexs, 0, meshVertexs, idstart_vert, meshVertCount * 3);
          System.arraycopy(face.mTextureCoords, 0, meshTexCoords, idstart_vert,
              meshVertCount * 3);
          if (face.mTriangleIndices != null) {
            if (meshTriIndices == null) {
              meshTriIndices = new short[tri_count * 3 * MAX_FACE_COUNT];
            }
            System.arraycopy(face.mTriangleIndices, 0, meshTriIndices, idstart_tri_indices,
                meshTriIndicesCount * 3);
          }

          System.arraycopy(face.getProjM(), 0, projM, idstart_mat4, 4 * 4);
          System.arraycopy(face.getViewM(), 0, viewM, idstart_mat4, 4 * 4);
          System.arraycopy(face.getFaceTransform(), 0, faceTransM, idstart_mat4, 4 * 4);
          System.arraycopy(face.getAlignM(), 0, alignM, idstart_mat4, 4 * 4);
        }

        // detect_num tells native how many leading slots are current; later slots may hold data
        // from earlier frames.
        set3DFaceMesh(detect_num, meshVertexs, vert_count, meshTexCoords, meshTriIndices, tri_count,
            projM, viewM, faceTransM, alignM);
      }
    }
  }

  public void setAmbientVolume(float value) {
    SetAmbientVolume(mNativeObjectPtr, value);
  }

  public void setAudioCommandCallback(HBKAudioCommandCallback callback) {
    SetAudioCommandCallback(mNativeObjectPtr, callback);
  }

  public void setAudioPlayer(HBKAudioPlayer audioPlayer) {
    // A null player detaches by sending a 0 handle.
    SetAudioPlayer(mNativeObjectPtr, audioPlayer == null ? 0L : audioPlayer.getNativePlayerPtr());
  }

  //设置多人人体结点信息
  public void setBodyInfo(HBKBodyInfo[] bodyInfo) {
    // A null array clears body data. Otherwise at least one body is required, because bodyInfo[0]
    // sizes everything; unlike faces, the body count is not clamped.
    if (bodyInfo == null) {
      SetBodyInfo(mNativeObjectPtr, 0, null, 0, null, null);
    } else {
      int totalbody_count = 0;
      totalbody_count = bodyInfo.length;
      // Body 0's keypoint count is used for every body, at two floats per point. For example, 2
      // bodies with 17 points each give 68 floats, and body 1 starts at 34. The arrays are new on
      // each call, so a body with null keypoints or ROI sends zeros.
      float[] keyPoints = new float[bodyInfo[0].keyPointsCount * 2 * totalbody_count];
      float[] roiRect = new float[totalbody_count * 4];
      int[] id_list = new int[totalbody_count];

      for (int singlebody_num = 0; singlebody_num < totalbody_count; singlebody_num++) {
        HBKBodyInfo singlebodyInfo = bodyInfo[singlebody_num];
        // keypoints
        if (singlebodyInfo.getKeyPoints() != null) {
          int idstart = bodyInfo[0].keyPointsCount * singlebody_num * 2;
          for (int i = 0; i < bodyInfo[0].keyPointsCount; i++) {
            keyPoints[idstart
                + i * 2 + 0] = singlebodyInfo.getKeyPoints()[i * 2 + 0];
            keyPoints[idstart
                + i * 2 + 1] = singlebodyInfo.getKeyPoints()[i * 2 + 1];
          }
        }
        // roi rect
        if (singlebodyInfo.getRoiRect() != null) {
          // Four floats per body, so body n starts at n*4.
          int idstart = singlebody_num * 4;
          roiRect[idstart + 0] = singlebodyInfo.getRoiRect()[0];
          roiRect[idstart + 1] = singlebodyInfo.getRoiRect()[1];
          roiRect[idstart + 2] = singlebodyInfo.getRoiRect()[2];
          roiRect[idstart + 3] = singlebodyInfo.getRoiRect()[3];
        }
      }
      SetBodyInfo(mNativeObjectPtr, totalbody_count, keyPoints, bodyInfo[0].keyPointsCount, roiRect,
          id_list);
    }
  }

  public void setBodySegmentInfo(HBKImageInfo bodySegInfo) {
    // A null argument clears segmentation with zero sizes and null buffers.
    if (bodySegInfo == null) {
      SetBodySegmentInfo(this.mNativeObjectPtr, null, 0, 0, 0, 0.0f, 0.0f, 0.0f, 0.0f, null);
    } else {
      // The ROI is sent as left, top, width, height rather than as right and bottom edges.
      SetBodySegmentInfo(
          this.mNativeObjectPtr,
          bodySegInfo.imageData,
          bodySegInfo.width,
          bodySegInfo.height,
          bodySegInfo.pixelFormat,
          bodySegInfo.roiRect.left,
          bodySegInfo.roiRect.top,
          bodySegInfo.roiRect.width(),
          bodySegInfo.roiRect.height(),
          bodySegInfo.corners);
    }

  }

  public void setDisPlayRect(int x, int y, int m_width, int m_height) {
    SetDisPlayRect(this.mNativeObjectPtr, x, y, m_width, m_height);
  }

  public void setDrumBeatStrengths(float[] m_input) {
    SetDrumBeatStrengths(this.mNativeObjectPtr, m_input);
  }

  public void setFaceAnimation(int is_raw, String blendshape_data, float[] blendshapes,
      int blendshapes_count, float pitch, float yaw, float roll) {
    SetFaceAnimation(this.mNativeObjectPtr, is_raw, blendshape_data, blendshapes, blendshapes_count,
        pitch, yaw, roll);
  }

  /**
   * 设置人脸识别结果，直接传给native层
   */
  public void setFaceInfo(int m_face_valid, float[] feature_data, int[] rect_info,
      float[] smiling_happy, float[] emotion_data, float[] action_data, int[] texture_Result,
      float[] texture_Data, boolean[] bool_texture_Data, float[] blend_Data,
      boolean[] bool_blend_Data, float[] floatCartoonData, boolean[] booleanCartoonData,
      float[] faceSimDataFloat, boolean[] faceSimDataBoolean, float[] skinSegData,
      boolean[] skinSegDataBool, float[] extraDataFloat, float[] floatCtrlP, int lenFloatCtrlP,
      float[] customDataFloat, boolean[] customDataBool, float[] customDataInt) {

    SetFaceInfo(this.mNativeObjectPtr, m_face_valid, feature_data, rect_info, smiling_happy,
        emotion_data,
        action_data, texture_Result, texture_Data, bool_texture_Data, blend_Data, bool_blend_Data,
        floatCartoonData, booleanCartoonData, faceSimDataFloat, faceSimDataBoolean, skinSegData,
        skinSegDataBool, extraDataFloat, floatCtrlP, lenFloatCtrlP, customDataFloat,
        customDataBool, customDataInt);
  }

  /**
   * This uses the same argument layout and null handling as setBodySegmentInfo.
   */
  public void setFaceOcclusionSegmentInfo(HBKImageInfo v) {
    if (v == null) {
      SetFaceOcclusionSegmentInfo(this.mNativeObjectPtr, null, 0, 0, 0, 0.0f, 0.0f, 0.0f, 0.0f,
          null);
    } else {
      SetFaceOcclusionSegmentInfo(
          this.mNativeObjectPtr,
          v.imageData,
          v.width,
          v.height,
          v.pixelFormat,
          v.roiRect.left,
          v.roiRect.top,
          v.roiRect.width(),
          v.roiRect.height(),
          v.corners);
    }
  }

}
