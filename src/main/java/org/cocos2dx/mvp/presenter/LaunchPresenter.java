/*
 * Unpacks the game's bundled resources for the launch screen. The view supplies the Activity, a
 * worker thread does the unpacking, and the caller's Runnable is posted back to the UI thread.
 */
package org.cocos2dx.mvp.presenter;

import android.app.Activity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.cocos2dx.app.utils0323.ZipUtils;
import org.cocos2dx.mvp.contract.LaunchContract;

/**
 * ================================================
 * 启动页: 解压游戏资源
 * ================================================
 */
public class LaunchPresenter {
    // 随包附带的资源压缩包 (assets)
    public static final String RESOURCE_ZIP = "res.zip";

    public final LaunchContract.Model mModel;
    public final LaunchContract.View mRootView;
    public final RxErrorHandler mErrorHandler;

    public LaunchPresenter(LaunchContract.Model model, LaunchContract.View rootView, RxErrorHandler handler) {
        this.mModel = model;
        this.mRootView = rootView;
        this.mErrorHandler = handler;
    }

    /**
     * Unpacks the bundled zip into the app's files off the main thread, overwriting what an
     * earlier start left, then runs onDone on the main thread.
     */
    public void unZipResource(final Runnable onDone) {
        // Fetched before the thread starts, so the worker only touches this local.
        final Activity activity = mRootView.getActivity();
        new Thread(() -> {
            ZipUtils.unZip(activity, RESOURCE_ZIP, activity.getFilesDir().getAbsolutePath(), true);
            // If unZip throws, this line is skipped and onDone never runs, leaving the caller
            // waiting.
            activity.runOnUiThread(onDone);
        }).start();
    }
}
