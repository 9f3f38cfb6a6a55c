// Stands in for ru.terrakok.cicerone.commands.Forward (Cicerone 3.x).
package ru.terrakok.cicerone.commands;

/**
 * Opens the screen of the key on top of the current one.
 */
public class Forward implements Command {

    private final String screenKey;
    private final Object transitionData;

    public Forward(String screenKey, Object transitionData) {
        this.screenKey = screenKey;
        this.transitionData = transitionData;
    }

    public String getScreenKey() {
        return screenKey;
    }

    public Object getTransitionData() {
        return transitionData;
    }
}
