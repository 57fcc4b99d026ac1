/*
 * Resets shared state before building the activity, because onCreate hands the activity to the
 * shared LoginParty0323. Both platform flags start switched on, so a test that turns one off does
 * not affect the next.
 */
package org.cocos2dx.lua0323;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.cocos2dx.login0323.DeviceUuidFactory0323;
import org.cocos2dx.login0323.LoginDefine0323;
import org.cocos2dx.login0323.LoginParty0323;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

/**
 * A running AppActivity0323, with the process-wide state of earlier tests cleared, and Lua's side:
 * calls from another thread, answers read where the bridge logs them.
 */
public abstract class LuaTestBase {
    public AppActivity0323 activity;

    @Before
    public void startGame() {
        LoginParty0323 party = LoginParty0323.getInstance();
        party.callbackManager = null;
        party.m_GoogleSignInClient = null;
        LoginDefine0323.bConfigFaceBook = true;
        LoginDefine0323.bConfigGoogle = true;
        DeviceUuidFactory0323.uuid = null;
        // setup() takes the activity through create, start and resume, so onCreate has set
        // AppActivity0323.instance.
        activity = Robolectric.buildActivity(AppActivity0323.class).setup().get();
    }

    /** Runs a Lua call on a thread of its own, as the engine's bridge does, then lets the main thread work. */
    public void fromLua(Runnable call) throws InterruptedException {
        Thread lua = new Thread(call);
        lua.start();
        // join() waits until the call has posted its work, so the following idle() does not miss
        // it.
        lua.join();
        idle();
    }

    public void idle() {
        // Runs the messages queued on the main looper now.
        shadowOf(getMainLooper()).idle();
    }

    /** What the bridge was given, in order. */
    public List<String> lua() {
        List<String> calls = new ArrayList<>();
        // Reads the whole log for the bridge tag each time, so the list grows across a test and
        // repeated calls return the same lines.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(Cocos2dxLuaJavaBridge.TAG)) {
            calls.add(item.msg);
        }
        return calls;
    }
}
