/*
 * Hands out the launch screen's View by asking the module on every get(), with no caching, and
 * rejects a null answer with a NullPointerException.
 */
package org.cocos2dx.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.cocos2dx.mvp.contract.LaunchContract;

public final class LaunchModule_ProvideLaunchViewFactory implements Factory<LaunchContract.View> {
    public final LaunchModule module;

    public LaunchModule_ProvideLaunchViewFactory(LaunchModule module) {
        this.module = module;
    }

    @Override
    public LaunchContract.View get() {
        return Preconditions.checkNotNull(module.provideLaunchView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static creator with the same effect as the constructor; both keep the one module reference.
     */
    public static LaunchModule_ProvideLaunchViewFactory create(LaunchModule module) {
        return new LaunchModule_ProvideLaunchViewFactory(module);
    }
}
