// Stand-in for the Facebook SDK's login result. Vk() gives its access token: here the account
// that the sign-in screen answered with.
package d.c.e;

import android.os.Bundle;

public class L {
    public final Bundle accessToken;

    public L(Bundle accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * A Bundle here, not Facebook's AccessToken.
     */
    public Bundle Vk() {
        return accessToken;
    }
}
