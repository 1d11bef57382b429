/*
 * Dagger's Factory under the app's renamed library name (c.b.b_2): a provider made by a module.
 */
package c.b;

public interface b_2<T> extends e.a.a_2<T> {
}
