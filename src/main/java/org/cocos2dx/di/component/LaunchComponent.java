/*
 * Lets a built component fill a LaunchActivity's injected fields.
 */
package org.cocos2dx.di.component;

import org.cocos2dx.mvp.ui.activity.LaunchActivity;

/**
 * 启动页的注入组件, 见 DaggerLaunchComponent
 */
public interface LaunchComponent {
    void inject(LaunchActivity activity);
}
