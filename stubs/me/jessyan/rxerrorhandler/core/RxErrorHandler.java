// Stand-in for RxErrorHandler, the RxJava error handler the launch screen is handed. Nothing is
// called on it.
package me.jessyan.rxerrorhandler.core;

/**
 * Empty here, while the library's handler passes RxJava errors on to a listener.
 */
public class RxErrorHandler {
}
