// Stand-in for the Facebook SDK's error.
package d.c;

public class q extends RuntimeException {
    public q(String message) {
        super(message);
    }
}
