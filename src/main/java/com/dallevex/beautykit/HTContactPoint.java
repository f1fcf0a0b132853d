package com.dallevex.beautykit;

/**
 * Read-only view over a native handle. It has no setters, and nothing here frees the handle.
 */
public class HTContactPoint implements HBKObjectInterface {
	protected long ptr = 0;

	public HTContactPoint(long p) {
		ptr = p;
	}

	/**
	 * Vectors come back as HVector3 objects built by native code. Colliders come back as raw
	 * handles wrapped here.
	 */
	public HVector3 getImpulse() {
		return getImpulse(ptr);
	}

	public long getNativePtr() {
		return ptr;
	}

	public HVector3 getNormal() {
		return getNormal(ptr);
	}

	/**
	 * Always returns a new HTPhysicsCollider, even for handle 0.
	 */
	public HTPhysicsCollider getOtherCollider() {
		return new HTPhysicsCollider(getOtherCollider(ptr));
	}

	public HVector3 getPosition() {
		return getPosition(ptr);
	}

	public float getSeparation() {
		return getSeparation(ptr);
	}

	public HTPhysicsCollider getThisCollider() {
		return new HTPhysicsCollider(getThisCollider(ptr));
	}

	private native HVector3 getImpulse(long ptr);

	private native HVector3 getNormal(long ptr);

	private native long getOtherCollider(long ptr);

	private native HVector3 getPosition(long ptr);

	private native float getSeparation(long ptr);

	private native long getThisCollider(long ptr);
}
