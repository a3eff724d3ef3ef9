// AndEngine stand-in.
package org.andengine.entity.particle.modifier;

public class ExpireParticleInitializer<T> {
	/**
	 * Values ignored; AndEngine's sets each particle's lifetime.
	 */
	public ExpireParticleInitializer(float... pValues) {
	}
}
