/*
 * Stand-in for dynamicanimation's AnimationHandler (androidx.dynamicanimation is not served; its
 * fields, private there, are named as the decompiled code names them), as the copy of its frame pass
 * (app.dispatch.TaskDispatcher kind 16) uses it: its running animations, their delayed starts, the duration scale, its
 * scale listener and choreographer, and its frame task. Nothing here springs a view, so nothing makes
 * one and it is abstract.
 */
package animation;

import androidx.collection.SimpleArrayMap;

import app.dispatch.TaskDispatcher;

import holder.ObjectHolder;

import java.util.ArrayList;

public abstract class AnimationFrameScheduler
{
    public Provider provider;
    public ArrayList animations;
    public SimpleArrayMap delayedStartTimes;
    public float durationScale;
    public boolean hasRemovedEntries;
    public ObjectHolder scaleListenerHolder;
    public ObjectHolder choreographerHolder;
    public TaskDispatcher frameTask;

    /** What the scheduler is reached through. */
    public abstract static class Provider
    {
        public Object owner;
    }
}
