/*
 * Checks third-party login from Lua's request to Lua's answer. A login starts a sign-in screen for
 * result and the test answers it. The bridge log must then show either a user JSON or a short
 * failure text, each followed by the release of the callback id. Platforms 0 and 5 open different
 * sign-in screens, while other platforms, or a switched-off config flag, fail without starting
 * anything.
 */
package org.cocos2dx.lua0323;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import d.c.e.LoginManager;
import d.d.a.c.a.a.c.GoogleSignInClient;

import java.util.Arrays;

import org.cocos2dx.login0323.LoginDefine0323;
import org.cocos2dx.login0323.LoginParty0323;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ThirdPartyLoginTest extends LuaTestBase {

    /** Lua logs in; the user answers the sign-in screen that the login started. Gives its request code. */
    public int login(int platform, int luaFunc, String signInAction, int resultCode, Intent answer) throws Exception {
        // The login is posted through the handler, so the sign-in screen starts only once fromLua
        // idles the main thread.
        fromLua(() -> AppActivity0323.thirdPartyLogin(platform, luaFunc));
        ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(signInAction, signIn.intent.getAction());
        // The answer goes back with the same intent and request code, through onActivityResult and
        // the login code.
        shadowOf(activity).receiveResult(signIn.intent, resultCode, answer);
        idle();
        return signIn.requestCode;
    }

    public void assertLuaGotUser(int luaFunc, String id, String name, String gender, String picture) throws Exception {
        // Exactly two lines, the call carrying the JSON and its release, so this helper fits only
        // a test with a single login.
        assertEquals(2, lua().size());
        assertEquals("releaseLuaFunction " + luaFunc, lua().get(1));
        String call = lua().get(0);
        assertTrue(call, call.startsWith("callLuaFunctionWithString " + luaFunc + " {"));
        // The JSON starts at the first brace after the callback id.
        JSONObject user = new JSONObject(call.substring(call.indexOf('{')));
        assertEquals(id, user.getString("id"));
        assertEquals(name, user.getString("name"));
        assertEquals(gender, user.getString("gender"));
        assertEquals(picture, user.getString("profilePictureUri"));
        // Besides the profile fields, a success is marked valid with um_code 0.
        assertTrue(user.getBoolean("valid"));
        assertEquals(0, user.getInt("um_code"));
    }

    @Test
    public void facebookLoginGivesLuaTheProfile() throws Exception {
        login(0, 31, LoginManager.SIGN_IN, Activity.RESULT_OK, new Intent().putExtra("id", "1001")
                .putExtra("name", "Ann Lee").putExtra("gender", "female").putExtra("picture", "https://pics.test/1001.jpg"));
        assertLuaGotUser(31, "1001", "Ann Lee", "female", "https://pics.test/1001.jpg");
    }

    @Test
    public void googleLoginGivesLuaTheAccount() throws Exception {
        int requestCode = login(5, 32, GoogleSignInClient.SIGN_IN, Activity.RESULT_OK, new Intent().putExtra("id", "g-7")
                .putExtra("displayName", "Bo").putExtra("email", "bo@mail.test").putExtra("photoUrl", "https://pics.test/g-7.png"));
        // The sign-in for platform 5 is started with LoginParty0323.SIGN_LOGIN as its request
        // code.
        assertEquals(LoginParty0323.SIGN_LOGIN, requestCode);
        // gender comes back empty because this answer carries no gender extra, and the photo URL
        // fills profilePictureUri.
        assertLuaGotUser(32, "g-7", "Bo", "", "https://pics.test/g-7.png");
    }

    @Test
    public void cancelledFailedAndRefusedLoginsAnswerWithTheirText() throws Exception {
        // Google first: once a Facebook login has started, the Facebook SDK takes every result.
        login(5, 41, GoogleSignInClient.SIGN_IN, Activity.RESULT_CANCELED, null);
        // A cancel and an error answer give different texts, as the expected list at the end
        // shows.
        login(0, 42, LoginManager.SIGN_IN, Activity.RESULT_CANCELED, null);
        login(0, 43, LoginManager.SIGN_IN, Activity.RESULT_OK, new Intent().putExtra("error", "permission denied"));
        // Signed in, but the profile request fails with no network.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        login(0, 47, LoginManager.SIGN_IN, Activity.RESULT_OK, new Intent().putExtra("id", "1002"));

        // A platform that does not log in gets no answer, and nothing is started.
        fromLua(() -> AppActivity0323.thirdPartyLogin(3, 44));
        // Platform 3 starts nothing and logs nothing, so 44 is absent from the expected list.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        // With its config flag off, a platform fails at once without a sign-in screen, and still
        // answers Lua.
        LoginDefine0323.bConfigFaceBook = false;
        fromLua(() -> AppActivity0323.thirdPartyLogin(0, 45));
        LoginDefine0323.bConfigGoogle = false;
        fromLua(() -> AppActivity0323.thirdPartyLogin(5, 46));
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        // Answers are logged in request order, each followed by its release; 47 sits before 45
        // because it ran first.
        assertEquals(Arrays.asList(
                "callLuaFunctionWithString 41 login failed", "releaseLuaFunction 41",
                "callLuaFunctionWithString 42 login cancel", "releaseLuaFunction 42",
                "callLuaFunctionWithString 43 login failed", "releaseLuaFunction 43",
                "callLuaFunctionWithString 47 login failed", "releaseLuaFunction 47",
                "callLuaFunctionWithString 45 login failed", "releaseLuaFunction 45",
                "callLuaFunctionWithString 46 login failed", "releaseLuaFunction 46"), lua());
    }
}
