/*
 * Drives AppActivity0323's Lua entry points as the engine would, from a separate thread, then
 * checks what Android was asked to start and what reached the Lua bridge log. Each test begins
 * with a fresh activity from LuaTestBase. Answers are compared as exact log lines: a call with the
 * text, followed by the release of the same id.
 */
package org.cocos2dx.lua0323;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;

import java.util.Arrays;
import java.util.Collections;
import java.util.UUID;

import org.cocos2dx.login0323.DeviceUuidFactory0323;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class AppActivity0323Test extends LuaTestBase {

    @Test
    public void pickedImageUriGoesToLua() throws Exception {
        fromLua(() -> AppActivity0323.pickImgFromAlbum(5));
        ShadowActivity.IntentForResult album = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1000, album.requestCode);
        assertEquals(Intent.ACTION_PICK, album.intent.getAction());
        assertEquals("image/*", album.intent.getType());
        // receiveResult feeds the chosen URI back through onActivityResult, which is what sends it
        // to Lua.
        shadowOf(activity).receiveResult(album.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        // idle() runs the message the result posted, so the answer reaches the log before the next
        // request.
        idle();

        // An image file pick that the user backs out of gives Lua nothing.
        fromLua(() -> AppActivity0323.pickImgFile(6));
        ShadowActivity.IntentForResult file = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1002, file.requestCode);
        shadowOf(activity).receiveResult(file.intent, Activity.RESULT_CANCELED, null);
        idle();

        // Only id 5 appears: the cancelled file pick never called Lua, so nothing is logged for 6.
        assertEquals(Arrays.asList("callLuaFunctionWithString 5 content://media/external/images/media/7",
                "releaseLuaFunction 5"), lua());
    }

    @Test
    public void shareSendsToTheTargetAppOrAsksToInstallIt() throws Exception {
        // Each row holds the share number, the package the share is aimed at, and the text Lua
        // gets when that package is missing.
        String[][] targets = {
                {"1", "com.whatsapp", "please install the WhatsApp"},
                {"0", "com.facebook.katana", "please install the facebook"},
                {"4", "com.twitter.android", "please install the twitter"},
                {"3", "com.google.android.gm", "please install the google email"}};
        for (String[] target : targets) {
            int number = Integer.parseInt(target[0]);
            // Callback ids of 40 plus the number keep the rows' answers apart. With nothing
            // installed, no activity starts and Lua gets the install text.
            fromLua(() -> AppActivity0323.thirdPartyShare(number, "title", "play with me", "", 40 + number));
            assertNull(shadowOf(activity).getNextStartedActivity());
            // Only the last two log lines are compared, since earlier rows have already logged
            // theirs.
            assertEquals(Arrays.asList("callLuaFunctionWithString " + (40 + number) + " " + target[2],
                    "releaseLuaFunction " + (40 + number)), lua().subList(lua().size() - 2, lua().size()));

            PackageInfo app = new PackageInfo();
            app.packageName = target[1];
            // Once the package is installed, a chooser wraps an ACTION_SEND aimed at it, and
            // nothing is logged for callback 50.
            shadowOf(activity.getPackageManager()).installPackage(app);
            fromLua(() -> AppActivity0323.thirdPartyShare(number, "title", "play with me", "", 50));
            Intent chooser = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals(target[1], send.getPackage());
            assertEquals("play with me", send.getStringExtra(Intent.EXTRA_TEXT));
        }

        // Share number 2 needs no installed app: it opens an SMS compose screen with an empty
        // address and the content as sms_body.
        fromLua(() -> AppActivity0323.thirdPartyShare(2, "title", "play with me", "", 51));
        Intent sms = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:", sms.getDataString());
        assertEquals("play with me", sms.getStringExtra("sms_body"));
        // Eight lines means two for each missing-app row and none for the successful shares or the
        // SMS one.
        assertEquals(8, lua().size());
    }

    @Test
    public void openUrlViewsItAndSkipsAnEmptyOne() throws Exception {
        fromLua(() -> AppActivity0323.openURL("https://example.com/news"));
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/news", view.getDataString());

        fromLua(() -> AppActivity0323.openURL(""));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void clipboardIsCopiedAndReadBack() throws Exception {
        // The read comes first to show that an empty clipboard gives Lua an empty string, still
        // with its call and release.
        fromLua(() -> AppActivity0323.getCopyData(7));
        fromLua(() -> AppActivity0323.copyToClipboard("invite-42"));
        assertEquals("invite-42", ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString());
        fromLua(() -> AppActivity0323.getCopyData(8));

        assertEquals(Arrays.asList("callLuaFunctionWithString 7 ", "releaseLuaFunction 7",
                "callLuaFunctionWithString 8 invite-42", "releaseLuaFunction 8"), lua());
    }

    @Test
    public void deviceIdIsKeptAndRestoredFromTheBackup() {
        // Clearing the static uuid forces the second call to read it back from storage; it must
        // match the first and equal the stored preference.
        String id = AppActivity0323.getDeviceUuid();
        DeviceUuidFactory0323.uuid = null;
        assertEquals(id, AppActivity0323.getDeviceUuid());
        assertEquals(id, activity.getSharedPreferences(DeviceUuidFactory0323.PREFS_FILE, 0)
                .getString(DeviceUuidFactory0323.PREFS_DEVICE_ID, null));

        // With preferences cleared, the only source left is the backup, so the id must come from
        // there.
        activity.getSharedPreferences(DeviceUuidFactory0323.PREFS_FILE, 0).edit().clear().commit();
        String backup = UUID.randomUUID().toString();
        DeviceUuidFactory0323.saveDeviceUuidToBackup(activity, backup);
        DeviceUuidFactory0323.uuid = null;
        assertEquals(backup, AppActivity0323.getDeviceUuid());
    }

    @Test
    public void navigationBarIsHiddenAgainWhenItComesBack() {
        View decor = activity.getWindow().getDecorView();
        assertTrue((decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0);
        // Making the bars visible and dispatching the change imitates the system showing them; the
        // listener must hide them again at once.
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        decor.dispatchSystemUiVisibilityChanged(View.SYSTEM_UI_FLAG_VISIBLE);
        assertTrue((decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0);
    }

    /** No platform de-authorizes or pays yet: the ids wait and Lua hears nothing. */
    @Test
    public void deAuthorizeAndPayKeepTheirCallbacks() {
        // Called directly, without fromLua: these two do not post to the handler, so there is
        // nothing to wait for.
        AppActivity0323.delThirdPartyAuthorization(0, 21);
        AppActivity0323.thirdPartyPay(5, "{\"order\":\"A1\"}", 22);
        assertEquals(21, activity.m_nDelAuthorizationFunC);
        assertEquals(22, activity.m_nThirdPayCallFunC);
        assertEquals(Collections.emptyList(), lua());
    }
}
