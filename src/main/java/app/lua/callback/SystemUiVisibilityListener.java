/*
 * Calls the activity's hideNavigationBar on every system UI visibility change, ignoring the
 * visibility flags it receives.
 */
package app.lua.callback;

import android.view.View;

import org.cocos2dx.lua0323.AppActivity0323;

public class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {

    public final AppActivity0323 activity;

    public SystemUiVisibilityListener(AppActivity0323 activity){
        this.activity = activity;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        this.activity.hideNavigationBar();
    }
}
