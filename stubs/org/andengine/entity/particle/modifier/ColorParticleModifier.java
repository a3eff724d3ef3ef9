// AndEngine stand-in.
package org.andengine.entity.particle.modifier;

public class ColorParticleModifier<T> {
	/**
	 * Values ignored; AndEngine's changes particle colour over time.
	 */
	public ColorParticleModifier(float... pValues) {
	}
}
