/*
 * Supplies the launch screen's Model on each get(). It pulls a LaunchModel from its provider and
 * passes it through the module's provideLaunchModel, and nothing is cached between calls.
 */
package org.cocos2dx.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.cocos2dx.mvp.contract.LaunchContract;
import org.cocos2dx.mvp.model.LaunchModel;

public final class LaunchModule_ProvideLaunchModelFactory implements Factory<LaunchContract.Model> {
    public final LaunchModule module;
    public final Provider<LaunchModel> modelProvider;

    public LaunchModule_ProvideLaunchModelFactory(LaunchModule module, Provider<LaunchModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public LaunchContract.Model get() {
        // A null from the module fails here with a NullPointerException carrying this message, so
        // injection stops instead of handing null to the presenter.
        return Preconditions.checkNotNull(module.provideLaunchModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static LaunchModule_ProvideLaunchModelFactory create(LaunchModule module, Provider<LaunchModel> modelProvider) {
        return new LaunchModule_ProvideLaunchModelFactory(module, modelProvider);
    }
}
