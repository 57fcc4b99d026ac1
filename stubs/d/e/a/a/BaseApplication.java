// Stand-in for the MVP framework's Application: it creates the app-wide AppComponent and serves it.
package d.e.a.a;

import android.app.Application;

import d.e.a.b.a.AppComponent;
import d.e.a.d.RepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class BaseApplication extends Application {
    public AppComponent mAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        mAppComponent = new AppComponent(new RepositoryManager(), new RxErrorHandler());
    }

    public AppComponent getAppComponent() {
        return mAppComponent;
    }
}
