// Stand-in for the Facebook SDK's entry point: it keeps the application context and the logging
// behaviours that are switched on.
package d.c;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public final class FacebookSdk {
    public static Context applicationContext;
    public static final Set<LoggingBehavior> loggingBehaviors = new HashSet<>();

    public static void sdkInitialize(Context context) {
        // Keeps only the context, while Facebook's initialisation also loads the app's settings.
        applicationContext = context.getApplicationContext();
    }

    public static void addLoggingBehavior(LoggingBehavior behavior) {
        loggingBehaviors.add(behavior);
    }
}
