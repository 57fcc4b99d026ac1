// Stand-in for the loading-animation library's animation types; LoadingDialog draws a plain
// spinner whatever the type.
package d.j.a.a;

public enum Z_TYPE {
    /**
     * Only ELASTIC_BALL exists here, while the library defines many more types.
     */
    ELASTIC_BALL
}
