// Stands in for ru.terrakok.cicerone.commands.SystemMessage (Cicerone 3.x).
package ru.terrakok.cicerone.commands;

/**
 * Shows a message to the user.
 */
public class SystemMessage implements Command {

    private final String message;

    public SystemMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
