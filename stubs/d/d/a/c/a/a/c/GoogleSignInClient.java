// Stand-in for Google sign-in's client: its intent starts the sign-in screen (action SIGN_IN).
package d.d.a.c.a.a.c;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public class GoogleSignInClient {
    public static final String SIGN_IN = "d.d.a.c.a.a.c.SIGN_IN";

    public final GoogleSignInOptions options;

    public GoogleSignInClient(GoogleSignInOptions options) {
        this.options = options;
    }

    public Intent getSignInIntent() {
        return new Intent(SIGN_IN)
                .putStringArrayListExtra("scopes", options.scopes)
                .putExtra("serverClientId", options.serverClientId);
    }
}
