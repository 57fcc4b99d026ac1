/*
 * Handles a Facebook login's outcome: c, which logs onSuccess, starts a profile request answered
 * by a FacebookProfileCallback that holds this object, while b and onCancel report failure or
 * cancellation to the listener. That profile callback later reads both public fields.
 */
package app.login.facebook;

import android.os.Bundle;
import android.util.Log;

import d.c.I;
import d.c.e.L;
import d.c.n;
import d.c.q;

import org.cocos2dx.login0323.LoginParty0323;

public class FacebookLoginCallback implements n<L> {
    public final LoginParty0323 loginParty;
    public final LoginParty0323.OnLoginListener listener;

    public FacebookLoginCallback(LoginParty0323 loginParty, LoginParty0323.OnLoginListener listener){
        this.loginParty = loginParty;
        this.listener = listener;
    }

    @Override
    public void c(L loginResult) {
        Log.e( "doFaceBookLogin", "onSuccess");
        I request = I.a(loginResult.Vk(), new FacebookProfileCallback(this));
        Bundle parameters = new Bundle();
        // Profile fields are requested as one comma-separated list; FacebookProfileCallback reads
        // only id, name, gender and picture from the reply.
        parameters.putString("fields", "id,name,gender,first_name,last_name,picture.type(large)");
        request.setParameters(parameters);
        request.Uk();
    }

    @Override
    public void b(q error) {
        Log.e( "doFaceBookLogin", "onError:" + error.toString());
        this.listener.onLoginFail(LoginParty0323.PLATFORM.FACEBOOK, "logon filed");
    }

    @Override
    public void onCancel() {
        Log.e( "doFaceBookLogin", "onCancel");
        this.listener.onLoginCancel(LoginParty0323.PLATFORM.FACEBOOK, "logon cancel");
    }
}
