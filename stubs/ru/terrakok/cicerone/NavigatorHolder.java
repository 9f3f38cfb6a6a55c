// Stands in for ru.terrakok.cicerone.NavigatorHolder (Cicerone 3.x).
package ru.terrakok.cicerone;

/**
 * Where the active screen sets and removes its navigator.
 */
public interface NavigatorHolder {

    /** Sets the navigator and applies, in order, the commands that came while there was none. */
    void setNavigator(Navigator navigator);

    void removeNavigator();
}
