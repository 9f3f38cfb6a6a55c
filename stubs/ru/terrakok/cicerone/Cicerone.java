// Stands in for ru.terrakok.cicerone.Cicerone (Cicerone 3.x, github.com/terrakok/Cicerone).
package ru.terrakok.cicerone;

/**
 * Holds one router and the navigator holder that its commands go through.
 */
public class Cicerone<T extends Router> {

    private final T router;

    private Cicerone(T router) {
        this.router = router;
    }

    public static <T extends Router> Cicerone<T> create(T customRouter) {
        return new Cicerone<>(customRouter);
    }

    public NavigatorHolder getNavigatorHolder() {
        return router.getCommandBuffer();
    }

    public T getRouter() {
        return router;
    }
}
