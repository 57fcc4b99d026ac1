// Stand-in for the Facebook SDK's profile request. With no server, the access token is the account
// that the sign-in screen answered with, and the request answers with the fields it asks for; with
// no network connected it fails and answers with no JSON object.
package d.c;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class I {
    public interface c_2 {
        void a(JSONObject jsonObject, M response);
    }

    public final Bundle accessToken;
    public final c_2 callback;
    public Bundle parameters = new Bundle();

    public I(Bundle accessToken, c_2 callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static I a(Bundle accessToken, c_2 callback) {
        return new I(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    /**
     * Runs the request at once. A field such as "picture.type(large)" answers as
     * {"picture":{"data":{"url":...}}}; a field the account lacks is left out.
     */
    public void Uk() {
        String fields = parameters.getString("fields", "");
        if (FacebookSdk.loggingBehaviors.contains(LoggingBehavior.REQUESTS)) {
            Log.d("GraphRequest", "me?fields=" + fields);
        }
        NetworkInfo network = ((ConnectivityManager) FacebookSdk.applicationContext
                .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            // Offline, the response here carries no error, unlike Facebook's response, which holds
            // the request error.
            callback.a(null, new M());
            return;
        }
        JSONObject json = new JSONObject();
        try {
            for (String field : fields.split(",")) {
                String name = field.split("\\.")[0];
                String value = accessToken.getString(name);
                if (value != null) {
                    json.put(name, "picture".equals(name)
                            ? new JSONObject().put("data", new JSONObject().put("url", value))
                            : value);
                }
            }
        } catch (JSONException e) {
            throw new q(e.getMessage());
        }
        callback.a(json, new M());
    }
}
