// Stands in for ru.terrakok.cicerone.Navigator (Cicerone 3.x).
package ru.terrakok.cicerone;

import ru.terrakok.cicerone.commands.Command;

/**
 * Carries out navigation commands on the screen that is active.
 */
public interface Navigator {

    void applyCommands(Command[] commands);
}
