/*
 * Builds the launch screen's object graph. The Builder collects a LaunchModule and an
 * AppComponent, and build checks that both are set. initialize then chains the providers:
 * LaunchModel gets the repository manager, the module exposes it as the contract Model, and
 * LaunchPresenter is made from that Model, the View and the error handler. inject hands the
 * presenter, the error handler and a loading dialog to a LaunchActivity. Providers wrapped in
 * DoubleCheck create their value once per component and return it afterwards, so repeated inject
 * calls on one component share a single presenter and dialog.
 */
package org.cocos2dx.di.component;

import d.e.a.a.PresenterInjector;

import d.e.a.b.a.AppComponent;

import d.e.a.d.RepositoryManager;

import dagger.internal.DoubleCheck;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.cocos2dx.di.module.LaunchModule;
import org.cocos2dx.di.module.LaunchModule_ProvideLaunchModelFactory;
import org.cocos2dx.di.module.LaunchModule_ProvideLaunchViewFactory;
import org.cocos2dx.di.module.LaunchModule_ProvideLoadingDialogFactory;
import org.cocos2dx.mvp.contract.LaunchContract;
import org.cocos2dx.mvp.model.LaunchModel;
import org.cocos2dx.mvp.model.LaunchModel_Factory;
import org.cocos2dx.mvp.presenter.LaunchPresenter;
import org.cocos2dx.mvp.presenter.LaunchPresenter_Factory;
import org.cocos2dx.mvp.ui.activity.LaunchActivity;
import org.cocos2dx.mvp.ui.activity.LaunchActivity_MembersInjector;
import org.cocos2dx.mvp.ui.widget.LoadingDialog;

public final class DaggerLaunchComponent implements LaunchComponent{
    /**
     * Not wrapped in DoubleCheck: each get asks the AppComponent again.
     */
    public RepositoryManagerProvider repositoryManagerProvider;

    public Provider<LaunchModel> launchModelProvider;

    public Provider<LaunchContract.Model> provideLaunchModelProvider;

    public Provider<LaunchContract.View> provideLaunchViewProvider;

    public RxErrorHandlerProvider rxErrorHandlerProvider;

    public Provider<LaunchPresenter> launchPresenterProvider;

    public Provider<LoadingDialog> provideLoadingDialogProvider;

    public AppComponent appComponent;

    public DaggerLaunchComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // The order matters because each factory captures the provider references passed to it, so
        // a provider must be assigned before any factory that takes it is created.
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.launchModelProvider = DoubleCheck.provider(LaunchModel_Factory.create(repositoryManagerProvider));
        this.provideLaunchModelProvider = DoubleCheck.provider(LaunchModule_ProvideLaunchModelFactory.create(builder.launchModule, launchModelProvider));
        // Takes only the module, so it yields the View given to the LaunchModule constructor.
        this.provideLaunchViewProvider = DoubleCheck.provider(LaunchModule_ProvideLaunchViewFactory.create(builder.launchModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.launchPresenterProvider = DoubleCheck.provider(LaunchPresenter_Factory.create(provideLaunchModelProvider, provideLaunchViewProvider, rxErrorHandlerProvider));
        // Kept because injectLaunchActivity reads the error handler straight from the AppComponent
        // instead of through rxErrorHandlerProvider.
        this.appComponent = builder.appComponent;
        this.provideLoadingDialogProvider = DoubleCheck.provider(LaunchModule_ProvideLoadingDialogFactory.create(builder.launchModule));
    }

    @Override
    public void inject(LaunchActivity launchActivity) {
        injectLaunchActivity(launchActivity);
    }

    private LaunchActivity injectLaunchActivity(LaunchActivity instance) {
        // On first use this get builds the whole chain in turn: repository manager, LaunchModel,
        // contract Model, View, then the presenter.
        PresenterInjector.injectPresenter(instance, launchPresenterProvider.get());
        // A null error handler from the AppComponent fails here with a NullPointerException
        // carrying the message shown.
        LaunchActivity_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.getRxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        LaunchActivity_MembersInjector.injectMLoadingView(instance, provideLoadingDialogProvider.get());
        return instance;
    }

    public static final class Builder {
        public LaunchModule launchModule;

        public AppComponent appComponent;

        public Builder() {
        }

        public Builder launchModule(LaunchModule launchModule) {
            // checkNotNull rejects null immediately, so a null argument fails at this setter
            // rather than in build.
            this.launchModule = Preconditions.checkNotNull(launchModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public LaunchComponent build() {
            // build throws IllegalStateException naming the type whose setter was never called.
            if (launchModule == null) {
                throw new IllegalStateException(LaunchModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerLaunchComponent(this);
        }
    }

    /**
     * Fetches the repository manager from the AppComponent on every get and rejects a null result.
     */
    private static class RepositoryManagerProvider implements Provider<RepositoryManager> {
        public final AppComponent appComponent;

        public RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.getRepositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        public final AppComponent appComponent;

        public RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.getRxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
