// AndEngine stand-in.
package org.andengine.entity.particle.initializer;

public class RotationParticleInitializer<T> {
	/**
	 * Values ignored; AndEngine's sets each new particle's rotation.
	 */
	public RotationParticleInitializer(float... pValues) {
	}
}
