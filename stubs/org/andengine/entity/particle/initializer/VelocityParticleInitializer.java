// AndEngine stand-in.
package org.andengine.entity.particle.initializer;

public class VelocityParticleInitializer<T> {
	/**
	 * Values ignored; AndEngine's sets each new particle's velocity.
	 */
	public VelocityParticleInitializer(float... pValues) {
	}
}
