/*
 * Calls a Lua function by its integer handle with one string, then releases the handle.
 */
package app.lua.callback;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.cocos2dx.lua0323.AppActivity0323;

public class LuaStringRunnable implements Runnable {

    public final AppActivity0323 activity;
    public final int luaFunction;
    public final String text;

    public LuaStringRunnable(AppActivity0323 context, int luaFunction, String text){
        this.activity = context;
        this.luaFunction = luaFunction;
        this.text = text;
    }

    @Override
    public void run() {
        Cocos2dxLuaJavaBridge.callLuaFunctionWithString(this.luaFunction, this.text);
        // Released only after the call, so each instance must run once; a second run would use a
        // released handle.
        Cocos2dxLuaJavaBridge.releaseLuaFunction(this.luaFunction);
    }
}
