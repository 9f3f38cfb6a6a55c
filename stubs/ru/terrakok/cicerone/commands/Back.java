// Stands in for ru.terrakok.cicerone.commands.Back (Cicerone 3.x).
package ru.terrakok.cicerone.commands;

/**
 * Goes back one screen, leaving the activity when there is none left.
 */
public class Back implements Command {
}
