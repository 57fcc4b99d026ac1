// Stand-in for the cocos2d-x engine's Cocos2dxActivity: a plain Activity with no GL view and no
// Lua VM. The GL thread is the main thread here.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {

    public void runOnGLThread(Runnable runnable) {
        // Here the runnable goes to the UI thread, whereas cocos2d-x queues it on the GL thread.
        runOnUiThread(runnable);
    }
}
