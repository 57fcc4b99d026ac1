/*
 * Acts as its own launch View, so the presenter reaches the Activity through getActivity(). The
 * component is built from a LaunchModule wrapping this activity plus the application's component,
 * and inject fills mPresenter, mErrorHandler and mLoadingView before they are used.
 */
package org.cocos2dx.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import d.e.a.a.BaseActivity;
import d.e.a.a.BaseApplication;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.cocos2dx.di.component.DaggerLaunchComponent;
import org.cocos2dx.di.module.LaunchModule;
import org.cocos2dx.lua0323.AppActivity0323;
import org.cocos2dx.mvp.contract.LaunchContract;
import org.cocos2dx.mvp.presenter.LaunchPresenter;
import org.cocos2dx.mvp.ui.widget.LoadingDialog;

/**
 * ================================================
 * 启动页: 解压资源时显示加载框, 完成后进入游戏
 * ================================================
 */
public class LaunchActivity extends BaseActivity<LaunchPresenter> implements LaunchContract.View {
    public RxErrorHandler mErrorHandler;
    public LoadingDialog mLoadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerLaunchComponent.builder()
                .launchModule(new LaunchModule(this))
                .appComponent(((BaseApplication) getApplication()).getAppComponent())
                .build()
                .inject(this);

        // Valid only after inject above. Showing before the unpack starts puts the dialog up even
        // if unpacking ends at once.
        mLoadingView.show();
        mPresenter.unZipResource(() -> {
            mLoadingView.dismiss();
            startActivity(new Intent(this, AppActivity0323.class));
            // Finishing removes the launch screen, so going back from the game does not return
            // here.
            finish();
        });
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
