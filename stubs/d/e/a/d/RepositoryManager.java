// Stand-in for the MVP framework's repository manager (network and cache services). The launch
// model only holds it: nothing is called on it.
package d.e.a.d;

/**
 * Empty here, unlike the framework's, which supplies Retrofit and cache services.
 */
public class RepositoryManager {
}
