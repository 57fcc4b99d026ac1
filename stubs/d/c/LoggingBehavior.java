// Stand-in for the Facebook SDK's logging behaviours; REQUESTS logs each profile request.
package d.c;

public enum LoggingBehavior {
    /**
     * Only REQUESTS exists here, while Facebook's enum has several more behaviours.
     */
    REQUESTS
}
