/*
 * Builds a new LaunchModel on every get(), taking a fresh value from the repository manager
 * provider each time; nothing is cached.
 */
package org.cocos2dx.mvp.model;

import d.e.a.d.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LaunchModel_Factory implements Factory<LaunchModel> {
    public final Provider<RepositoryManager> repositoryManagerProvider;

    public LaunchModel_Factory(Provider<RepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public LaunchModel get() {
        return new LaunchModel(repositoryManagerProvider.get());
    }

    /**
     * Static creator equal to the constructor; the provider stays unread until get().
     */
    public static LaunchModel_Factory create(Provider<RepositoryManager> repositoryManagerProvider) {
        return new LaunchModel_Factory(repositoryManagerProvider);
    }
}
