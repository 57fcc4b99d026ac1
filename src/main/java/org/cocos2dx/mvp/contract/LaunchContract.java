/*
 * Sets what the launch presenter may use: the View only has to give its Activity, and the Model
 * asks for nothing.
 */
package org.cocos2dx.mvp.contract;

import android.app.Activity;

/**
 * ================================================
 * 启动页的 View 和 Model 约定
 * ================================================
 */
public interface LaunchContract {
    // 对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View {
        Activity getActivity();
    }

    // Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节
    interface Model {
    }
}
