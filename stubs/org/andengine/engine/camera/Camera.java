// AndEngine stand-in.
package org.andengine.engine.camera;

public class Camera {
	/**
	 * Bounds ignored; AndEngine's Camera keeps them.
	 */
	public Camera(float... pBounds) {
	}
}
