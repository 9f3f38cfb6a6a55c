// Stands in for ru.terrakok.cicerone.commands.Replace (Cicerone 3.x).
package ru.terrakok.cicerone.commands;

/**
 * Opens the screen of the key in place of the current one.
 */
public class Replace implements Command {

    private final String screenKey;
    private final Object transitionData;

    public Replace(String screenKey, Object transitionData) {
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
