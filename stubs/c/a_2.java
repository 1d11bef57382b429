/*
 * Dagger's MembersInjector under the app's renamed library name (c.a_2): a(instance) injects.
 */
package c;

public interface a_2<T> {
    void a(T instance);
}
