/*
 * Passes the result of deleting an authorization to the Lua function stored in
 * m_nDelAuthorizationFunC as the string "true" or "false", dropping status and msg, then resets
 * the handle to -1.
 */
package app.lua.callback;

import org.cocos2dx.login0323.LoginParty0323;
import org.cocos2dx.lua0323.AppActivity0323;

public class DelAuthorizeCallback implements LoginParty0323.OnDelAuthorListener {
    public final AppActivity0323 activity;

    public DelAuthorizeCallback(AppActivity0323 activity){
        this.activity = activity;
    }

    @Override
    public void onDeleteResult(boolean ret, int status, String msg) {
        String strRet = ret ? "true" : "false";
        this.activity.toLuaFunC(this.activity.m_nDelAuthorizationFunC, strRet);
        this.activity.m_nDelAuthorizationFunC = -1;
    }
}
