// Stands in for ru.terrakok.cicerone.commands.Command (Cicerone 3.x).
package ru.terrakok.cicerone.commands;

/**
 * A navigation command.
 */
public interface Command {
}
