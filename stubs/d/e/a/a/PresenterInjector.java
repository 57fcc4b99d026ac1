// Stand-in for the MVP framework's members injector of BaseActivity.
package d.e.a.a;

public final class PresenterInjector {

    public static <P> void injectPresenter(BaseActivity<P> instance, P presenter) {
        instance.mPresenter = presenter;
    }
}
