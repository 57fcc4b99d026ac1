/*
 * Builds a LaunchPresenter on each get() by pulling the Model, View and RxErrorHandler from their
 * providers, in that order, and passing them to the constructor, with no caching.
 */
package org.cocos2dx.mvp.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.cocos2dx.mvp.contract.LaunchContract;

public final class LaunchPresenter_Factory implements Factory<LaunchPresenter> {
    public final Provider<LaunchContract.Model> modelProvider;
    public final Provider<LaunchContract.View> rootViewProvider;
    public final Provider<RxErrorHandler> handlerProvider;

    /**
     * Providers are kept, not resolved, so nothing is built until get() is first called.
     */
    public LaunchPresenter_Factory(Provider<LaunchContract.Model> modelProvider,
                                   Provider<LaunchContract.View> rootViewProvider,
                                   Provider<RxErrorHandler> handlerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
    }

    @Override
    public LaunchPresenter get() {
        // Each call yields a new presenter; the argument order must match the constructor's order
        // of model, view, handler.
        return new LaunchPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get());
    }

    public static LaunchPresenter_Factory create(Provider<LaunchContract.Model> modelProvider,
                                                 Provider<LaunchContract.View> rootViewProvider,
                                                 Provider<RxErrorHandler> handlerProvider) {
        return new LaunchPresenter_Factory(modelProvider, rootViewProvider, handlerProvider);
    }
}
