package com.dallevex.beautykit;

/**
 * Plain Java value holder with no native handle.
 */
public class HRay {
    /**
     * Origin.
     */
    private HVector3 origin;

	/**
	 * Direction.
	 */
	private HVector3 direction;


	/**
	 * Returns the stored reference, not a copy.
	 */
	public HVector3 getDirection() {
		return direction;
	}

	/**
	 * Throws NullPointerException while direction is unset, as it is after the no-argument
	 * constructor; the origin getters behave the same way.
	 */
	public float getDirectionX() {
		return direction.getX();
	}

	public float getDirectionY() {
		return direction.getY();
	}

	public float getDirectionZ() {
		return direction.getZ();
	}


	public HVector3 getOrigin() {
		return origin;
	}

	public float getOriginX() {
		return origin.getX();
	}

	public float getOriginY() {
		return origin.getY();
	}

	public float getOriginZ() {
		return origin.getZ();
	}


	/**
	 * Stores the reference without copying it, so the ray shares the vector with the caller.
	 */
	public void setDirection(HVector3 direction) {
		this.direction = direction;
	}


	public void setOrigin(HVector3 origin) {
		this.origin = origin;
	}

	/**
     * Constructs a new ray with no origin and no direction set.
     */
    public HRay() {
		super();
    }

	public HRay(HVector3 origin,HVector3 direction){
		this.origin = origin;
		this.direction = direction;
	}

    /**
     * Constructs a new ray from the given parameters.
     *
     * @param originX origin x.
     * @param originY origin y.
     * @param originZ origin z.
     * @param directionX direction x.
     * @param directionY direction y.
     * @param directionZ direction z.
     */
    public HRay(float originX, float originY, float originZ,float directionX, float directionY, float directionZ) {
        this.origin = new HVector3(originX, originY,originZ);
		this.direction = new HVector3(directionX,directionY,directionZ);
    }

}
