// Stands in for ru.terrakok.cicerone.result.ResultListener (Cicerone 3.x).
package ru.terrakok.cicerone.result;

/**
 * Receives the result sent under the code it was registered for.
 */
public interface ResultListener {

    void onResult(Object resultData);
}
