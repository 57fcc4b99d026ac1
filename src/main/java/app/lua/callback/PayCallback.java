/*
 * Reports a third-party payment result to the Lua function in m_nThirdPayCallFunC as the string
 * "true" or "false", and passes notification text to toLuaToast.
 */
package app.lua.callback;

import org.cocos2dx.login0323.LoginParty0323;
import org.cocos2dx.lua0323.AppActivity0323;

public class PayCallback implements LoginParty0323.OnPayListener {
    public final AppActivity0323 activity;

    public PayCallback(AppActivity0323 activity){
        this.activity = activity;
    }

    @Override
    public void onPayFail(LoginParty0323.PLATFORM targetPlatform, String msg) {
        this.activity.toLuaFunC(this.activity.m_nThirdPayCallFunC, "false");
        this.activity.m_nThirdLoginFunC = -1;
    }

    @Override
    public void onPaySuccess(LoginParty0323.PLATFORM targetPlatform, String msg) {
        this.activity.toLuaFunC(this.activity.m_nThirdPayCallFunC, "true");
        this.activity.m_nThirdLoginFunC = -1;
    }

    @Override
    public void onPayNotify(LoginParty0323.PLATFORM targetPlatform, String msg) {
        // Notifications leave m_nThirdPayCallFunC untouched, so a final success or failure can
        // still be delivered after them.
        this.activity.toLuaToast(msg);
    }
}
