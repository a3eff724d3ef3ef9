// AndEngine stand-in.
package org.andengine.entity.scene;

import org.andengine.entity.Entity;

/**
 * Adds nothing to Entity; AndEngine's Scene also has a background and touch areas.
 */
public class Scene extends Entity {
}
