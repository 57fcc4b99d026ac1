// Stand-in for Google Play services' ApiException: a failed or cancelled call.
package d.d.a.c.c.a;

public class ApiException extends Exception {
    /**
     * Takes a message here, while Google's takes a Status that carries a status code.
     */
    public ApiException(String message) {
        super(message);
    }
}
