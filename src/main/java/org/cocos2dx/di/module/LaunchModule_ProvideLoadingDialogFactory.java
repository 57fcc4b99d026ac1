/*
 * Supplies the LoadingDialog shown over the launch screen, taken from the module on each get(); a
 * null from the module throws instead of being injected.
 */
package org.cocos2dx.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.cocos2dx.mvp.ui.widget.LoadingDialog;

public final class LaunchModule_ProvideLoadingDialogFactory implements Factory<LoadingDialog> {
    public final LaunchModule module;

    public LaunchModule_ProvideLoadingDialogFactory(LaunchModule module) {
        this.module = module;
    }

    @Override
    public LoadingDialog get() {
        // Each call asks the module again, so whether one dialog is reused depends on the module.
        return Preconditions.checkNotNull(module.provideLoadingDialog(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static LaunchModule_ProvideLoadingDialogFactory create(LaunchModule module) {
        return new LaunchModule_ProvideLoadingDialogFactory(module);
    }
}
