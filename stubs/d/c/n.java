// Stand-in for the Facebook SDK's result callback: c is success, b is error.
package d.c;

public interface n<T> {
    void c(T result);

    void onCancel();

    void b(q error);
}
