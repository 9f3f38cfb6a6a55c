// Stands in for ru.terrakok.cicerone.commands.BackTo (Cicerone 3.x).
package ru.terrakok.cicerone.commands;

/**
 * Goes back to the screen of the key, or to the root when the key is null.
 */
public class BackTo implements Command {

    private final String screenKey;

    public BackTo(String screenKey) {
        this.screenKey = screenKey;
    }

    public String getScreenKey() {
        return screenKey;
    }
}
