// AndEngine stand-in.
package org.andengine.entity.particle.initializer;

public class ColorParticleInitializer<T> {
	/**
	 * Values ignored; AndEngine's sets each new particle's colour.
	 */
	public ColorParticleInitializer(float... pValues) {
	}
}
