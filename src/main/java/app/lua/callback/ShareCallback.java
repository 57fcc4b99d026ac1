/*
 * Sends each share outcome to the Lua function in m_nShareFunC and then sets that field to -1:
 * completion and error forward msg, while cancel sends the fixed text onCancel.
 */
package app.lua.callback;

import org.cocos2dx.login0323.LoginParty0323;
import org.cocos2dx.lua0323.AppActivity0323;

public class ShareCallback implements LoginParty0323.OnShareListener {
    public final AppActivity0323 activity;

    public ShareCallback(AppActivity0323 activity){
        this.activity = activity;
    }

    @Override
    public void onComplete(LoginParty0323.PLATFORM platform, int status, String msg) {
        // The status code is not forwarded, so Lua sees only msg.
        this.activity.toLuaFunC(this.activity.m_nShareFunC, msg);
        this.activity.m_nShareFunC = -1;
    }

    @Override
    public void onError(LoginParty0323.PLATFORM platform, String msg) {
        this.activity.toLuaFunC(this.activity.m_nShareFunC, msg);
        this.activity.m_nShareFunC = -1;

    }

    @Override
    public void onCancel(LoginParty0323.PLATFORM platform) {
        this.activity.toLuaFunC(this.activity.m_nShareFunC, "onCancel");
        this.activity.m_nShareFunC = -1;

    }
}
