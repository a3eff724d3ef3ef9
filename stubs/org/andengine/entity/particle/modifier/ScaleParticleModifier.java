// AndEngine stand-in.
package org.andengine.entity.particle.modifier;

public class ScaleParticleModifier<T> {
	/**
	 * Values ignored; AndEngine's scales particles over time.
	 */
	public ScaleParticleModifier(float... pValues) {
	}
}
