/*
 * Writes a given error handler or loading dialog straight into a LaunchActivity's fields,
 * replacing whatever was there.
 */
package org.cocos2dx.mvp.ui.activity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.cocos2dx.mvp.ui.widget.LoadingDialog;

public final class LaunchActivity_MembersInjector {

    public static void injectMErrorHandler(LaunchActivity instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMLoadingView(LaunchActivity instance, LoadingDialog mLoadingView) {
        instance.mLoadingView = mLoadingView;
    }
}
