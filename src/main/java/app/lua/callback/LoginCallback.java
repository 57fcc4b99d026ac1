/*
 * Forwards third-party login outcomes to the Lua function whose handle the activity keeps in
 * m_nThirdLoginFunC, then sets that field to -1, so each stored handle receives one outcome from
 * here.
 */
package app.lua.callback;

import org.cocos2dx.login0323.LoginParty0323;
import org.cocos2dx.lua0323.AppActivity0323;

public class LoginCallback implements LoginParty0323.OnLoginListener {
    public final AppActivity0323 activity;

    public LoginCallback(AppActivity0323 activity){
        this.activity = activity;
    }

    @Override
    public void onLoginStart(LoginParty0323.PLATFORM targetPlatform, String data) {
    }

    @Override
    public void onLoginSuccess(LoginParty0323.PLATFORM targetPlatform, String data) {
        this.activity.toLuaFunC(this.activity.m_nThirdLoginFunC, data);
        this.activity.m_nThirdLoginFunC = -1;
    }

    @Override
    public void onLoginCancel(LoginParty0323.PLATFORM targetPlatform, String data) {
        // Cancel and failure send fixed texts, "login cancel" and "login failed", instead of the
        // platform's data, so Lua tells outcomes apart by the string.
        this.activity.toLuaFunC(this.activity.m_nThirdLoginFunC, "login cancel");
        this.activity.m_nThirdLoginFunC = -1;
    }

    @Override
    public void onLoginFail(LoginParty0323.PLATFORM targetPlatform, String data) {
        this.activity.toLuaFunC(this.activity.m_nThirdLoginFunC, "login failed");
        this.activity.m_nThirdLoginFunC = -1;
    }
}
