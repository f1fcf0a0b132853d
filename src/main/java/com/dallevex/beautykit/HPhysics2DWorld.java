/*
 * Wraps one native 2D physics world, identified by the long handle in ptr, and exposes its setup,
 * stepping, joint creation, spatial queries and contact settings to Java. Every public method
 * except getNativePtr forwards ptr and its own arguments to a private native method of the same
 * name, and turns each body or joint argument into its native handle, or 0 when the argument is
 * null. Native results that are handles come back as longs and are wrapped as is, with no check
 * for 0, in new HPhysics2DJoint, HPhysics2DFixture, HQueryAABBResult or HQueryRayCastResult
 * objects, so each call returns a fresh wrapper. Joints are built from two bodies, or for gear
 * joints from two existing joints, and destroyJoint hands a joint's handle back to the native
 * world. The class keeps no Java state beyond ptr, so calls reach native code in whatever order
 * the caller makes them.
 */
package com.dallevex.beautykit;

//
//   类名:       HPhysics2DWorld
//   功能描述:  world是句柄类
//     init: 一个刚体被创建之后，就像一个小球在一个房间碰来碰去，一个world就是一个room,所有的body都是在world中进行固定模拟,所以一个body在某一时刻，只能在一个单独的world中
//           在world中设置重力等原始数据
//

public class HPhysics2DWorld implements HBKObjectInterface
{
    /**
     * Names the phases of a contact between two bodies; no method in this class takes or returns
     * this type.
     */
    public enum HContactEventType
    {
        HContactEventType_BeginContact, // 两个物体刚开始contact
        HContactEventType_EndContact,   // 两个物体刚开始分离
        HContactEventType_PreSolve,
        HContactEventType_PostSolve
    }

    /**
     * Native handle of the world; this class writes it only in the constructor and passes it as
     * the first argument of every native call, so all calls act on the world chosen at
     * construction. It defaults to 0 and is never compared with 0 here.
     */
    protected long ptr = 0;
    /**
     * Adopts an existing handle without making any native call, so the world behind the handle
     * must already exist before any other method is used.
     */
    public HPhysics2DWorld(long ptr)
    {
        this.ptr = ptr;
    }

    /**
     * Returns the stored handle unchanged; it is the only public method in this class that does
     * not call into native code.
     */
    @Override
    public long getNativePtr()
    {
        return this.ptr;
    }

    /**
     * The private native methods are bound through JNI by name and parameter types, so renaming
     * one or changing a parameter type breaks the link and the call fails at run time with
     * UnsatisfiedLinkError.
     */
    private native void destroyJoint(long ptr, long jointPtr);

    private native void setAutoStep(long ptr, boolean autoStep);

    /**
     * Takes the time step as a double, while setStepDtScale takes a float.
     */
    private native void step(long ptr, double dt, int velocityIterations, int positionIterations);

    private native void setGravity(long ptr, HVector2 gravity);

    /**
     * Each create native returns the new joint's handle as a long; a simple variant and its Full
     * variant differ only in how many joint settings are passed.
     */
    private native long createDistanceJoint(long ptr,
                                                         long nativeBodyAPtr,
                                                         long nativeBodyBPtr,
                                                         HVector2 localAnchorA,
                                                         HVector2 localAnchorB,
                                                         boolean collideConnected);

    /**
     * Arguments bind by position, so the wrapper must pass the five floats in exactly this order;
     * swapping two of them still compiles because they share a type.
     */
    private native long createDistanceJointFull(long ptr,
                                                             long nativeBodyAPtr,
                                                             long nativeBodyBPtr,
                                                             HVector2 localAnchorA,
                                                             HVector2 localAnchorB,
                                                             float fFrequencyHz,
                                                             float fDampingRatio,
                                                             float fMinLength,
                                                             float fMaxLength,
                                                             float fLength,
                                                             boolean fCollideConnected);

    private native long createFrictionJoint(long ptr,
                                                         long nativeBodyAPtr,
                                                         long nativeBodyBPtr,
                                                         HVector2 anchor,
                                                         boolean collideConnected);

    private native long createFrictionJointFull(long ptr,
                                                             long nativeBodyAPtr,
                                                             long nativeBodyBPtr,
                                                             HVector2 anchor,
                                                             float maxForce,
                                                             float maxTorque,
                                                             boolean collideConnected);

    /**
     * Takes two joint handles in place of body handles, plus the ratio.
     */
    private native long createGearJoint(long ptr,
                                                    long nativeJoint1Ptr,
                                                    long nativeJoint2Ptr,
                                                    float ratio,
                                                    boolean collideConnected);

    private native long createMotorJoint(long ptr,
                                                      long nativeBodyAPtr,
                                                      long nativeBodyBPtr,
                                                      boolean collideConnected);

    /**
     * The HVector2 linearOffset sits between maxForce and maxTorque, so the float arguments around
     * it must keep this order in the wrapper.
     */
    private native long createMotorJointFull(long ptr,
                                                          long nativeBodyAPtr,
                                                          long nativeBodyBPtr,
                                                          float angularOffset,
                                                          float maxForce,
                                                          HVector2 linearOffset,
                                                          float maxTorque,
                                                          float correctionFactor,
                                                          boolean collideConnected);

    /**
     * Takes a single HVector2 point, which the wrapper fills from its middle argument, along with
     * three float settings.
     */
    private native long createMouseJoint(long ptr,
                                                      long nativeBodyAPtr,
                                                      long nativeBodyBPtr,
                                                      HVector2 middle,
                                                      float frequencyHz,
                                                      float dampingRatio,
                                                      float maxForce,
                                                      boolean collideConnected);

    /**
     * Takes one anchor and an axis vector, while the Full variant below takes two anchors and no
     * axis.
     */
    private native long createPrismaticJoint(long ptr,
                                                          long nativeBodyAPtr,
                                                          long nativeBodyBPtr,
                                                          HVector2 anchor,
                                                          HVector2 axis,
                                                          boolean collideConnected);

    // The local anchor point relative to each body's origin. 
    // The local translation axis in bodyA.
    // Enable/disable the joint limit. 
    // The lower translation limit, usually in meters. 
    // The upper translation limit, usually in meters. 
    // Enable/disable the joint motor. 
    // The maximum motor force. 
    // The desired motor speeds, usually in radians per second.   
    private native long createPrismaticJointFull(long ptr,
                                                              long nativeBodyAPtr,
                                                              long nativeBodyBPtr,
                                                              HVector2 localAnchorA,
                                                              HVector2 localAnchorB,
                                                              boolean enableLimit,
                                                              float lowerTranslation,
                                                              float upperTranslation,
                                                              boolean enableMotor,
                                                              float maxMotorForce,
                                                              float motorSpeedradians,
                                                              boolean collideConnected);

    // groundA The first ground anchor in world coordinates. This point never moves.
    // groundB The second ground anchor in world coordinates. This point never moves.
    // anchorA The first anchor point on bodyA, in world coordinates.
    // anchorB The second anchor point on bodyB, in world coordinates.
    // ratio The a rope length = ratio semicolon b rope length.
    private native long createPulleyJoint(long ptr,
                                                       long nativeBodyAPtr,
                                                       long nativeBodyBPtr,
                                                       HVector2 groundA,
                                                       HVector2 groundB,
                                                       HVector2 localAnchorA,
                                                       HVector2 localAnchorB,
                                                       float ratio,
                                                       boolean collideConnected);

    private native long createRevoluteJoint(long ptr,
                                                         long nativeBodyAPtr,
                                                         long nativeBodyBPtr,
                                                         HVector2 anchor,
                                                         boolean collideConnected);

    /**
     * enableLimit follows the two angle floats and enableMotor follows motorSpeed, so booleans and
     * floats alternate; the wrapper passes them in this same order.
     */
    private native long createRevoluteJointFull(long ptr,
                                                             long nativeBodyAPtr,
                                                             long nativeBodyBPtr,
                                                             HVector2 anchor,
                                                             float lowerAngle,
                                                             float upperAngle,
                                                             boolean enableLimit,
                                                             float maxMotorTorque,
                                                             float motorSpeed,
                                                             boolean enableMotor,
                                                             boolean collideConnected);

    private native long createWeldJoint(long ptr,
                                                     long nativeBodyAPtr,
                                                     long nativeBodyBPtr,
                                                     HVector2 anchor,
                                                     boolean collideConnected);

    private native long createWeldJointFull(long ptr,
                                                         long nativeBodyAPtr,
                                                         long nativeBodyBPtr,
                                                         HVector2 anchor,
                                                         float frequencyHz,
                                                         float dampingRatio,
                                                         boolean collideConnected);
    //The local anchor point relative to each body's origin.
    //The local translation axis in bodyA.
    private native long createWheelJoint(long ptr,
                                                      long nativeBodyAPtr,
                                                      long nativeBodyBPtr,
                                                      HVector2 anchor,
                                                      HVector2 axis,
                                                      boolean collideConnected);

    /**
     * Eight settings follow the anchor and axis, mixing floats and booleans; the wrapper must keep
     * this order because the floats can be swapped without a type error.
     */
    private native long createWheelJointFull(long ptr,
                                                          long nativeBodyAPtr,
                                                          long nativeBodyBPtr,
                                                          HVector2 anchor,
                                                          HVector2 axis,
                                                          float frequencyHz,
                                                          float dampingRatio,
                                                          boolean enableMotor,
                                                          float maxMotorTorque,
                                                          float motorSpeed,
                                                          float lowerTranslation,
                                                          float upperTranslation,
                                                          boolean enableLimit,
                                                          boolean collideConnected);

    private native void setStepDtScale(long ptr, float dt);

    /**
     * Takes the flag as a plain boolean; nothing on the Java side records it.
     */
    private native void setReceivePhysics2DContactSolveEvent(long ptr, boolean receive);

    private native void enableDebugView(long ptr, boolean enable);

    private native int getVelocityIterations(long ptr);

    private native int getPositionIterations(long ptr);

    /**
     * Forwards the flag to native code; no Java field tracks it, so there is no way to read it
     * back from this class.
     */
    public void enableDebugView(boolean enable) {
        enableDebugView(ptr, enable);
    }

    /**
     * Passes the flag straight to native code; this class registers no listener and holds no event
     * state.
     */
    public void setReceivePhysics2DContactSolveEvent(boolean receive) {
        setReceivePhysics2DContactSolveEvent(ptr, receive);
    }

    /**
     * Passes the value as is; no range is enforced here, so 0 or negative values reach native code
     * unchanged.
     */
    public void setStepDtScale(float dt) {
        setStepDtScale(ptr, dt);
    }

    public HPhysics2DJoint createWheelJointFull( HPhysics2DBody bodyA,
                                                          HPhysics2DBody bodyB,
                                                          HVector2 anchor,
                                                          HVector2 axis,
                                                          float frequencyHz,
                                                          float dampingRatio,
                                                          boolean enableMotor,
                                                          float maxMotorTorque,
                                                          float motorSpeed,
                                                          float lowerTranslation,
                                                          float upperTranslation,
                                                          boolean enableLimit,
                                                          boolean collideConnected) {
        // Either body may be null and is sent as handle 0; the result is wrapped with no check, so
        // if native code returns 0 the caller still gets an HPhysics2DJoint built from 0.
        long nativeJointPtr =  createWheelJointFull(ptr, bodyA==null?0:bodyA.getNativePtr(), bodyB!=null?bodyB.getNativePtr():0,anchor,axis,frequencyHz,dampingRatio,enableMotor,maxMotorTorque,motorSpeed,lowerTranslation,upperTranslation,enableLimit,collideConnected);
        return new HPhysics2DJoint(nativeJointPtr);
    }

    public HPhysics2DJoint createWheelJoint(HPhysics2DBody bodyA,
                                                      HPhysics2DBody bodyB,
                                                      HVector2 anchor,
                                                      HVector2 axis,
                                                      boolean collideConnected) {
        // Same null-to-0 rule for bodies; the anchor and axis HVector2 objects are sent as they
        // are, and a null vector is not replaced.
        long nativeJointPtr =  createWheelJoint(ptr, bodyA==null?0:bodyA.getNativePtr(), bodyB!=null?bodyB.getNativePtr():0,anchor,axis,collideConnected);
        return new HPhysics2DJoint(nativeJointPtr);
    }

    public HPhysics2DJoint createWeldJointFull(HPhysics2DBody bodyA,
                                                        HPhysics2DBody bodyB,
                                                        HVector2 anchor,
                                                        float frequencyHz,
                                                        float dampingRatio,
                                                        boolean collideConnected) {
        // frequencyHz and dampingRatio go in declaration order, so a call with 4f and 0.5f
        // delivers 4 as the frequency and 0.5 as the damping ratio.
        long nativeJointPtr =  createWeldJointFull(ptr, bodyA==null?0:bodyA.getNativePtr(), bodyB!=null?bodyB.getNativePtr():0,anchor,frequencyHz,dampingRatio,collideConnected);
        return new HPhysics2DJoint(nativeJointPtr);
    }

    public HPhysics2DJoint createWeldJoint(HPhysics2DBody bodyA,
                                            HPhysics2DBody bodyB,
                                            HVector2 anchor,
                                           boolean collideConnected) {
        // Both bodies use the bodyX==null test here; the handle sent is the same 0-for-null value
        // as the != form used elsewhere.
        long nativeJointPtr =  createWeldJoint(ptr, bodyA==null?0:bodyA.getNativePtr(), bodyB==null?0:bodyB.getNativePtr(),anchor,collideConnected);
        return new HPhysics2DJoint(nativeJointPtr);
    }

    public HPhysics2DJoint createRevoluteJointFull(HPhysics2DBody bodyA,
                                                          HPhysics2DBody bodyB,
                                                          HVector2 anchor,
                                                          float lowerAngle,
                                                          float upperAngle,
                                                          boolean enableLimit,
                                                          float maxMotorTorque,
                                                          float motorSpeed,
                                                          boolean enableMotor,
                                                          boolean collideConnected) {
        // The arguments from lowerAngle through enableMotor match the native declaration one for
        // one.
        long nativeJointPtr =  createRevoluteJointFull(ptr, bodyA==null?0:bodyA.getNativePtr(), bodyB!=null?bodyB.getNativePtr():0,anchor,lowerAngle,upperAngle,enableLimit,maxMotorTorque,motorSpeed,enableMotor,collideConnected);
        return new HPhysics2DJoint(nativeJointPtr);
    }

    public HPhysics2DJoint createRevoluteJoint(HPhysics2DBody bodyA,
                                            HPhysics2DBody bodyB,
                                            HVector2 anchor,
                                            boolean collideConnected) {
        // Only an anchor is given, so this call sends no limit or motor settings.
        long nativeJointPtr =  createRevoluteJoint(ptr, bodyA!=null?bodyA.getNativePtr():0, bodyB==null?0:bodyB.getNativePtr(),anchor,collideConnected);
        return new HPhysics2DJoint(nativeJointPtr);
    }

    public HPhysics2DJoint createPulleyJoint(HPhysics2DBody bodyA,
                                                      HPhysics2DBody bodyB,
                                                      HVector2 groundA,
                                                      HVector2 groundB,
                                                      HVector2 anchorA,
                                                      HVector2 anchorB,
                                                      float ratio,
                                                      boolean collideConnected) {
        // The public anchorA and anchorB fill the native slots named localAnchorA and
        // localAnchorB; groundA, groundB, anchorA and anchorB are all HVector2, so their order
        // must stay as declared.
        long nativeJointPtr =  createPulleyJoint(ptr, bodyA==null?0:bodyA.getNativePtr(), bodyB!=null?bodyB.getNativePtr():0,groundA, groundB, anchorA, anchorB,ratio,collideConnected);
        return new HPhysics2DJoint(nativeJointPtr);
    }

    public HPhysics2DJoint createPrismaticJointFull(HPhysics2DBody bodyA,
                                                             HPhysics2DBody bodyB,
                                                             HVector2 anchorA,
                                                             HVector2 anchorB,
                                                             boolean enableLimit,
                                                             float lowerTranslation,
                                                            float upperTranslation,
                                                            boolean enableMotor,
                                                            float maxMotorForce,
                                                            float motorSpeed,
                                                            boolean collideConnected) {
        // motorSpeed is sent in the native slot named motorSpeedradians; the value is passed
        // unchanged, with no unit conversion in Java.
        long nativeJointPtr =  createPrismaticJointFull(ptr, bodyA==null?0:bodyA.getNativePtr(), bodyB!=null?bodyB.getNativePtr():0,anchorA,anchorB,enableLimit,lowerTranslation,upperTranslation,enableMotor,maxMotorForce,motorSpeed,collideConnected);
        return new HPhysics2DJoint(nativeJointPtr);
    }

    public HPhysics2DJoint createPrismaticJoint(HPhysics2DBody bodyA,
                                                 HPhysics2DBody bodyB,
                                                 HVector2 anchor,
                                                 HVector2 axis,
                                                 boolean collideConnected) {
        long nativeJointPtr =  createPrismaticJoint(ptr, bodyA==null?0:bodyA.getNativePtr(), bodyB!=null?bodyB.getNativePtr():0,anchor,axis,collideConnected);
        return new HPhysics2DJoint(nativeJointPtr);
    }

    public HPhysics2DJoint createMouseJoint(HPhysics2DBody bodyA,
                                            HPhysics2DBody bodyB,
                                            HVector2 middle,
                                            float frequencyHz,
                                            float dampingRatio,
                                            float maxForce,
                                           boolean collideConnected) {
        // middle is the only HVector2 sent; bodyA and bodyB follow the same null rule as the other
        // joints.
        long nativeJointPtr =  createMouseJoint(ptr, bodyA==null?0:bodyA.getNativePtr(), bodyB!=null?bodyB.getNativePtr():0,middle,frequencyHz,dampingRatio,maxForce,collideConnected);
        return new HPhysics2DJoint(nativeJointPtr);
    }

    public HPhysics2DJoint createMotorJointFull(HPhysics2DBody bodyA,
                                                 HPhysics2DBody bodyB,
                                                 float angularOffset,
                                                 float maxForce,
                                                HVector2 linearOffset,
                                                float maxTorque,
                                                float correctionFactor,
                                                boolean collideConnected) {
        // linearOffset is sent as the HVector2 object between maxForce and maxTorque, matching the
        // native order.
        long nativeJointPtr =  createMotorJointFull(ptr, bodyA==null?0:bodyA.getNativePtr(), bodyB!=null?bodyB.getNativePtr():0,angularOffset,maxForce,linearOffset,maxTorque,correctionFactor,collideConnected);
        return new HPhysics2DJoint(nativeJointPtr);
    }

    public HPhysics2DJoint createMotorJoint(HPhysics2DBody bodyA,
                                            HPhysics2DBody bodyB,
                                            boolean collideConnected) {
        // Only the two bodies and the collide flag are sent; no offsets or limits are set by this
        // call.
        long nativeJointPtr =  createMotorJoint(ptr, bodyA==null?0:bodyA.getNativePtr(), bodyB==null?0:bodyB.getNativePtr(),collideConnected);
        return new HPhysics2DJoint(nativeJointPtr);
    }

    public HPhysics2DJoint createGearJoint(HPhysics2DJoint joint1,
                                           HPhysics2DJoint joint2,
                                            float ratio,
                                           boolean collideConnected) {
        // The two joints, not bodies, become handles here, with null sent as 0; the joint objects
        // returned by the other create methods supply these handles.
        long nativeJointPtr =  createGearJoint(ptr, joint1==null?0:joint1.getNativePtr(), joint2==null?0:joint2.getNativePtr(),ratio,collideConnected);
        return new HPhysics2DJoint(nativeJointPtr);
    }

    public HPhysics2DJoint createFrictionJointFull(HPhysics2DBody bodyA,
                                                    HPhysics2DBody bodyB,
                                                    HVector2 anchor,
                                                    float maxForce,
                                                   float maxTorque,
                                                   boolean collideConnected) {
        // maxForce and maxTorque are passed unchanged, with no check here that they are
        // non-negative.
        long nativeJointPtr =  createFrictionJointFull(ptr, bodyA==null?0:bodyA.getNativePtr(), bodyB!=null?bodyB.getNativePtr():0,anchor,maxForce,maxTorque,collideConnected);
        return new HPhysics2DJoint(nativeJointPtr);
    }

    public HPhysics2DJoint createFrictionJoint(HPhysics2DBody bodyA,
                                               HPhysics2DBody bodyB,
                                                HVector2 anchor,
                                              boolean collideConnected) {
        long nativeJointPtr =  createFrictionJoint(ptr, bodyA==null?0:bodyA.getNativePtr(), bodyB==null?0:bodyB.getNativePtr(),anchor,collideConnected);
        return new HPhysics2DJoint(nativeJointPtr);
    }

    public HPhysics2DJoint createDistanceJointFull(HPhysics2DBody bodyA,
                                                   HPhysics2DBody bodyB,
                                                   HVector2 localAnchorA,
                                                   HVector2 localAnchorB,
                                                   float fFrequencyHz,
                                                   float fDampingRatio,
                                                   float fMinLength,
                                                   float fMaxLength,
                                                   float fLength,
                                                    boolean fCollideConnected) {
        // The three lengths go as fMinLength, fMaxLength and fLength, so the target length comes
        // last; this class does not check that it lies between the other two.
        long nativeJointPtr =  createDistanceJointFull(ptr, bodyA==null?0:bodyA.getNativePtr(), bodyB!=null?bodyB.getNativePtr():0,localAnchorA,localAnchorB,fFrequencyHz,fDampingRatio,fMinLength,fMaxLength,fLength,fCollideConnected);
        return new HPhysics2DJoint(nativeJointPtr);
    }

    public HPhysics2DJoint createDistanceJoint(HPhysics2DBody bodyA,
                                               HPhysics2DBody bodyB,
                                                HVector2 localAnchorA,
                                                HVector2 localAnchorB,
                                               boolean collideConnected) {
        // Only the two local anchors and the collide flag are sent; the frequency, damping and
        // length settings of the Full variant are left out.
        long nativeJointPtr =  createDistanceJoint(ptr, bodyA==null?0:bodyA.getNativePtr(), bodyB!=null?bodyB.getNativePtr():0,localAnchorA,localAnchorB,collideConnected);
        return new HPhysics2DJoint(nativeJointPtr);
    }

    /***
     *
     * @return 获取world的速度精度
     */
    public int getVelocityIterations() {
        // Read from native code on each call; nothing is cached in Java.
        return getVelocityIterations(ptr);
    }

    /**
     *
     * @return 获取world的position精度
     */
    public int getPositionIterations() {
        return getPositionIterations(ptr);
    }

    private native void setVelocityIterations(long ptr,int velocityIterations);

    private native void setPositionIterations(long ptr,int positionIterations);

    /**
     * step still receives its own iteration counts as arguments; this class does not relate those
     * counts to the value set here, and no range check is made.
     */
    public void setVelocityIterations(int velocityIterations) {
        setVelocityIterations(ptr, velocityIterations);
    }

    public void setPositionIterations(int positionIterations) {
        setPositionIterations(ptr, positionIterations);
    }

    ////
    ////  获取碰撞
    ////
    private native long queryPhysics2DFixtureWithBoundingBox(long ptr, HBoundingBox aabb);

    /**
     * Returns the handle of a native result object that holds the matches, not a fixture handle.
     */
    private native long queryPhysics2DFixturesWithBoundingBox(long ptr, HBoundingBox aabb);

    /***
     * 查询与矩形相交的所有fixture
     * @param aabb
     * @return
     */
    public HQueryAABBResult queryPhysics2DFixturesWithBoundingBox(HBoundingBox aabb) {
        // The HBoundingBox object itself goes to native code, not its coordinates; the result
        // handle is wrapped as HQueryAABBResult without a check for 0.
        long nativeAndroidQueryAABBResult = queryPhysics2DFixturesWithBoundingBox(ptr,aabb);
        return new HQueryAABBResult(nativeAndroidQueryAABBResult);
    }

    private native long queryPhysics2DFixtureCloseToPoint(long ptr, HVector2 closePoint);

    /***
     * 查询与矩形相交的一个fixture
     * @param aabb
     * @return
     */
    public HPhysics2DFixture queryPhysics2DFixtureWithBoundingBox(HBoundingBox aabb) {
        // This method never returns null, even when native code returns 0, so callers cannot
        // detect an empty result with a null check.
        long nativeAndroidQueryFixture = queryPhysics2DFixtureWithBoundingBox(ptr,aabb);
        return new HPhysics2DFixture(nativeAndroidQueryFixture);
    }

    /***
     * 获取距离point最近的一个fixture
     * @param closePoint
     * @return
     */
    public HPhysics2DFixture queryPhysics2DFixtureCloseToPoint(HVector2 closePoint) {
        // Same wrapping as the box query: closePoint is sent as the HVector2 object and the
        // returned handle becomes a new HPhysics2DFixture.
        long nativeAndroidQueryFixture = queryPhysics2DFixtureCloseToPoint(ptr, closePoint);
        return new HPhysics2DFixture(nativeAndroidQueryFixture);
    }

    private native long rayCastPhysics2DFixture(long ptr, HVector2 point1, HVector2 point2);

    private native long rayCastPhysics2DFixtures(long ptr, HVector2 point1, HVector2 point2);

    /***
     * 射线检测，获取与射线相交的第一个fixture
     * @param point1
     * @param point2
     * @return
     */
    public HPhysics2DFixture rayCastPhysics2DFixture(HVector2 point1, HVector2 point2) {
        // point1 and point2 are passed in that order; as with the other fixture queries, the
        // returned wrapper is never null.
        long nativeAndroidFixture = rayCastPhysics2DFixture(ptr, point1, point2);
        return new HPhysics2DFixture(nativeAndroidFixture);
    }

    /***
     * 射线检测，获取与射线相交的所有fixture
     * @param point1
     * @param point2
     * @return
     */
    public HQueryRayCastResult rayCastPhysics2DFixtures(HVector2 point1, HVector2 point2) {
        // Wraps the native result handle in HQueryRayCastResult, a different type from the box
        // query result.
        long nativeAndroidQueryRayCastResult = rayCastPhysics2DFixtures(ptr, point1, point2);
        return new HQueryRayCastResult(nativeAndroidQueryRayCastResult);
    }

    /***
     * 设置是否自动模拟
     * @param autoStep
     */
    public void setAutoStep(boolean autoStep) {
        // Passes the flag to native code; step does not consult it in Java, so both calls reach
        // native code whatever the flag is.
        setAutoStep(this.ptr, autoStep);
    }

    /***
     * 手动模拟一步
     * @param timeStep
     * @param velocityIterations
     * @param positionIterations
     */
    public void step(double timeStep, int velocityIterations, int positionIterations) {
        // The arguments are passed unchanged; for example step(1.0/60, 8, 3) sends about 0.0167 as
        // the time step with 8 velocity and 3 position iterations.
        step(this.ptr, timeStep, velocityIterations, positionIterations);
    }

    public void setGravity(HVector2 gravity) {
        // The HVector2 object itself is passed, and a null vector is not replaced as null bodies
        // are.
        setGravity(this.ptr,gravity);
    }

    public void destroyJoint(HPhysics2DJoint joint) {
        // A null joint is sent as handle 0; nothing in this method changes the Java joint object.
        destroyJoint(this.ptr, joint==null?0:joint.getNativePtr());
    }
}
