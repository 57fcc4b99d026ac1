/*
 * Turns the profile reply into a string map of id, name, gender and profilePictureUri and hands it
 * to loginParty.parseAuthorData, tagged FACEBOOK, with the listener kept by the
 * FacebookLoginCallback.
 */
package app.login.facebook;

import d.c.I;
import d.c.M;

import java.util.HashMap;

import org.cocos2dx.login0323.LoginParty0323;
import org.json.JSONObject;

public class FacebookProfileCallback implements I.c_2 {
    public final FacebookLoginCallback loginCallback;

    public FacebookProfileCallback(FacebookLoginCallback loginCallback) {
        this.loginCallback = loginCallback;
    }

    @Override
    public void a(JSONObject jsonObject, M response) {
        // With no JSON object the request failed, and the listener is told so.
        if (jsonObject != null) {
            String id = jsonObject.optString("id");
            String name = jsonObject.optString("name");
            String gender = jsonObject.optString("gender");
            JSONObject picObj = jsonObject.optJSONObject("picture");
            JSONObject picData;
            // The picture URL sits two levels down, under picture and then data; if either object
            // is missing the URI is empty, so {"picture":{}} yields "".
            String pictureUri = (picObj != null && (picData = picObj.optJSONObject("data")) != null)
                    ? picData.optString("url")
                    : "";
            HashMap<String, String> map = new HashMap<>();
            // Every value is stored as a non-null string, so the map never holds null.
            map.put("id", id != null ? id : "");
            map.put("name", name != null ? name : "");
            map.put("gender", gender != null ? gender : "");
            map.put("profilePictureUri", pictureUri);
            this.loginCallback.loginParty.parseAuthorData(this.loginCallback.listener, LoginParty0323.PLATFORM.FACEBOOK, 0, map);
        } else {
            this.loginCallback.listener.onLoginFail(LoginParty0323.PLATFORM.FACEBOOK, "logon filed");
        }
    }
}
