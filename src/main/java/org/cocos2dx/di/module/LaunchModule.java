/*
 * Supplies the launch screen's dependencies from a View given at construction. It returns that
 * View itself, exposes LaunchModel as the contract Model, and builds a loading dialog against the
 * View's activity. DaggerLaunchComponent hands this module to its provide factories.
 */
package org.cocos2dx.di.module;

import android.content.res.Resources;

import com.keli.prop.kxjs.R;

import d.j.a.a.Z_TYPE;

import org.cocos2dx.mvp.contract.LaunchContract;
import org.cocos2dx.mvp.model.LaunchModel;
import org.cocos2dx.mvp.ui.widget.LoadingDialog;

/**
 * ================================================
 * 提供 {@link LaunchContract.View} 给 LaunchPresenter,
 * 和 {@link LaunchModel} 作为 {@link LaunchContract.Model}
 *
 * <p>
 * ================================================
 */
public class LaunchModule {
    public LaunchContract.View view;

    /**
     * 构建LaunchModule时,将View的实现类传进来,这样就可以提供View的实现类给LaunchPresenter
     *
     * @param view
     */
    public LaunchModule(LaunchContract.View view) {
        this.view = view;
    }

    public LaunchContract.Model provideLaunchModel(LaunchModel model) {
        return model;
    }

    public LaunchContract.View provideLaunchView() {
        return this.view;
    }

    /**
     * Both the dialog and its colour resources come from view.getActivity(), so the View must
     * already have a live activity when this runs. The dialog is set to a hint text, a size of 15
     * and two colours from resources, with setCancelable(false) and
     * setCanceledOnTouchOutside(false).
     */
    public LoadingDialog provideLoadingDialog() {
        LoadingDialog dialog = new LoadingDialog(view.getActivity());
        Resources r = view.getActivity().getResources();

        dialog.setLoadingBuilder(Z_TYPE.ELASTIC_BALL)//设置类型
                .setLoadingColor(r.getColor(R.color.loadingColor))//颜色
                .setHintText("collating resource...")
                .setHintTextSize(15)//设置字体大小 dp
                .setHintTextColor(r.getColor(R.color.loadingText))  // 设置字体颜色
                .setDurationTime(1)//设置动画时间百分比
                .setCancelable(false)
                .setCanceledOnTouchOutside(false);


        return dialog;
    }
}
