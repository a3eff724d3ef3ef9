// AndEngine stand-in.
package org.andengine.entity.particle.emitter;

public class RectangleParticleEmitter {
	/**
	 * Bounds ignored; AndEngine's emitter spawns inside them.
	 */
	public RectangleParticleEmitter(float... pBounds) {
	}
}
