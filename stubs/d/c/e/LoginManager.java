// Stand-in for the Facebook SDK's login manager. Login starts a sign-in screen (action SIGN_IN)
// for a result; its answer carries the account as extras (id, name, gender, picture), or an
// "error" extra, or is cancelled.
package d.c.e;

import android.app.Activity;
import android.content.Intent;

import d.c.CallbackManager;
import d.c.n;
import d.c.q;

import java.util.ArrayList;
import java.util.Collection;

public class LoginManager {
    public static final String SIGN_IN = "d.c.e.SIGN_IN";
    public static final int REQUEST_CODE = 0x0fb1;
    public static final LoginManager instance = new LoginManager();

    public static LoginManager getInstance() {
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, final n<L> callback) {
        callbackManager.registerCallback(REQUEST_CODE, (resultCode, data) -> {
            String error = data == null ? null : data.getStringExtra("error");
            if (error != null) {
                callback.b(new q(error));
            } else if (resultCode == Activity.RESULT_OK && data != null) {
                callback.c(new L(data.getExtras()));
            } else {
                callback.onCancel();
            }
        });
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        // Opens the sign-in screen through an intent action here, whereas Facebook's manager opens
        // its own login activity.
        Intent intent = new Intent(SIGN_IN);
        intent.putStringArrayListExtra("permissions", new ArrayList<>(permissions));
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
