// Stand-in for Google sign-in's account: the fields that the sign-in screen answered with.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

public class GoogleSignInAccount {
    public final String id;
    public final String email;
    public final String displayName;
    public final Uri photoUrl;

    /**
     * The real GoogleSignInAccount has no public constructor, but this stub builds one directly
     * from four values.
     */
    public GoogleSignInAccount(String id, String email, String displayName, Uri photoUrl) {
        this.id = id;
        this.email = email;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
    }

    public String getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Uri getPhotoUrl() {
        return photoUrl;
    }
}
