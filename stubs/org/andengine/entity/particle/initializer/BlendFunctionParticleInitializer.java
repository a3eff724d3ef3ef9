// AndEngine stand-in.
package org.andengine.entity.particle.initializer;

public class BlendFunctionParticleInitializer<T> {
	/**
	 * Values ignored; AndEngine's sets each particle's blend function.
	 */
	public BlendFunctionParticleInitializer(float... pValues) {
	}
}
