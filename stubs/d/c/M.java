// Stand-in for the Facebook SDK's response to a profile request; nothing reads it.
package d.c;

/**
 * Empty here, unlike Facebook's response, which carries the JSON and any error.
 */
public class M {
}
