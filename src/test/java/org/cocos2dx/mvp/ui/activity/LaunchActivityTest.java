/*
 * Starts the app through its real launcher intent and follows the launch screen to the end. The
 * dialog must have been shown and not be cancelable, and unpacking must replace a stale file. The
 * game activity that starts must become both AppActivity0323.instance and LoginParty0323's
 * context.
 */
package org.cocos2dx.mvp.ui.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import org.cocos2dx.login0323.LoginParty0323;
import org.cocos2dx.lua0323.AppActivity0323;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    /** Starts the app as the launcher does, and waits until the launch screen hands over. */
    @Test
    public void launchUnpacksResourcesUnderTheDialogAndStartsTheGame() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Using the package's launch intent means the test starts whatever activity the manifest
        // marks as the launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // What an earlier start left is overwritten.
        File unpacked = new File(app.getFilesDir(), "res/version.txt");
        unpacked.getParentFile().mkdirs();
        // A stale file is written first, so the later content check shows that unpacking overwrote
        // it.
        Files.write(unpacked.toPath(), "stale".getBytes("UTF-8"));

        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, launch).setup();
        Activity activity = controller.get();

        // The unpacking may already be over: the dialog counts as shown if it ever was.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(ShadowDialog.getShownDialogs().contains(dialog));
        assertFalse(shadowOf(dialog).isCancelable());
        ViewGroup content = dialog.findViewById(android.R.id.content);
        // Child 0 of the content view is the dialog's layout, and its child 1 is the hint under
        // the spinner.
        TextView hint = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(1);
        assertEquals("collating resource...", hint.getText().toString());

        // Polls for up to 200 × 20 ms, about four seconds, idling the main looper each round so
        // the posted onDone can run.
        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
        assertTrue(shadowOf(dialog).hasBeenDismissed());
        // The file now holds what the bundled zip put there, not the stale text.
        assertEquals("resources unpacked\n", new String(Files.readAllBytes(unpacked.toPath()), "UTF-8"));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppActivity0323.class.getName(), started.getComponent().getClassName());
        // Building the started game activity runs its onCreate, which is what sets instance and
        // LoginParty0323's context.
        AppActivity0323 game = Robolectric.buildActivity(AppActivity0323.class, started).setup().get();
        assertSame(game, AppActivity0323.instance);
        assertSame(game, LoginParty0323.getInstance().m_Context);
    }
}
