// Stand-in for the MVP framework's app-wide component: the objects every screen shares.
package d.e.a.b.a;

import d.e.a.d.RepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class AppComponent {
    public final RepositoryManager repositoryManager;
    public final RxErrorHandler rxErrorHandler;

    public AppComponent(RepositoryManager repositoryManager, RxErrorHandler rxErrorHandler) {
        this.repositoryManager = repositoryManager;
        this.rxErrorHandler = rxErrorHandler;
    }

    public RepositoryManager getRepositoryManager() {
        return repositoryManager;
    }

    public RxErrorHandler getRxErrorHandler() {
        return rxErrorHandler;
    }
}
