// Stand-in for the MVP framework's base activity: it holds the presenter that PresenterInjector
// hands in.
package d.e.a.a;

import android.app.Activity;

public abstract class BaseActivity<P> extends Activity {
    public P mPresenter;
}
