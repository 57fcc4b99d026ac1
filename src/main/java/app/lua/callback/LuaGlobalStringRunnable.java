/*
 * Wraps a call to a Lua global function, looked up by name, with one string argument so it can be
 * queued and run later; no handle is involved, so nothing needs releasing.
 */
package app.lua.callback;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.cocos2dx.lua0323.AppActivity0323;

public class LuaGlobalStringRunnable implements Runnable{
    public final AppActivity0323 activity;
    public final String functionName;
    public final String text;

    public LuaGlobalStringRunnable(AppActivity0323 context, String functionName, String text){
        this.activity = context;
        this.functionName = functionName;
        this.text = text;
    }

    @Override
    public void run() {
        Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString(this.functionName, this.text);
    }
}
