/*
 * Declares two navigation callbacks, goweb1 and goweb2, for implementers to provide.
 */
package app.ui.login;

public interface WebNavigator {
    void goweb1();

    void goweb2();
}
