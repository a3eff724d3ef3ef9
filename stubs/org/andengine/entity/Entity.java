// AndEngine stand-in: keeps scale, alpha, children, handlers and modifiers; updates them each frame.
package org.andengine.entity;

import java.util.ArrayList;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.AlphaModifier;

public class Entity {
	private float mScale = 1, mAlpha = 1;
	private final ArrayList<Entity> mChildren = new ArrayList<>();
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<>();
	private final ArrayList<AlphaModifier> mModifiers = new ArrayList<>();

	public float getScaleX() {
		return mScale;
	}

	public void setScale(float pScale) {
		mScale = pScale;
	}

	public float getAlpha() {
		return mAlpha;
	}

	public void setAlpha(float pAlpha) {
		mAlpha = pAlpha;
	}

	/**
	 * Sets and checks no parent; AndEngine throws when the child already has one.
	 */
	public void attachChild(Entity pEntity) {
		mChildren.add(pEntity);
	}

	public void registerUpdateHandler(IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.add(pUpdateHandler);
	}

	public void registerEntityModifier(AlphaModifier pModifier) {
		mModifiers.add(pModifier);
	}

	public void clearEntityModifiers() {
		mModifiers.clear();
	}

	public void onUpdate(float pSecondsElapsed) {
		for (IUpdateHandler handler : mUpdateHandlers) handler.onUpdate(pSecondsElapsed);
		mModifiers.removeIf(modifier -> modifier.onUpdate(pSecondsElapsed, this));
		for (Entity child : mChildren) child.onUpdate(pSecondsElapsed);
	}
}
