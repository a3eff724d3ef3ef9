// AndEngine stand-in.
package org.andengine.entity.particle.initializer;

public class AlphaParticleInitializer<T> {
	/**
	 * Values ignored; AndEngine's sets each new particle's alpha.
	 */
	public AlphaParticleInitializer(float... pValues) {
	}
}
