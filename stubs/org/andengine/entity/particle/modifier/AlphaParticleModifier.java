// AndEngine stand-in.
package org.andengine.entity.particle.modifier;

public class AlphaParticleModifier<T> {
	/**
	 * Values ignored; AndEngine's fades particles over their life.
	 */
	public AlphaParticleModifier(float... pValues) {
	}
}
