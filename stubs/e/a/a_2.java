/*
 * javax.inject.Provider under the app's renamed library name (e.a.a_2).
 */
package e.a;

public interface a_2<T> extends javax.inject.Provider<T> {
}
