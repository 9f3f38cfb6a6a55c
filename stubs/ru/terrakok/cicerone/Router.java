// Stands in for ru.terrakok.cicerone.Router and BaseRouter (Cicerone 3.x).
package ru.terrakok.cicerone;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;

import ru.terrakok.cicerone.commands.Back;
import ru.terrakok.cicerone.commands.BackTo;
import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Forward;
import ru.terrakok.cicerone.commands.Replace;
import ru.terrakok.cicerone.commands.SystemMessage;
import ru.terrakok.cicerone.result.ResultListener;

/**
 * Turns navigation calls into commands for the navigator; commands sent while no navigator is set wait for one.
 * Results are handed to the listener registered under their code.
 */
public class Router {

    private final CommandBuffer commandBuffer = new CommandBuffer();
    private final Map<Integer, ResultListener> resultListeners = new HashMap<>();

    CommandBuffer getCommandBuffer() {
        return commandBuffer;
    }

    protected void executeCommands(Command... commands) {
        commandBuffer.executeCommands(commands);
    }

    public void setResultListener(Integer resultCode, ResultListener listener) {
        resultListeners.put(resultCode, listener);
    }

    public void removeResultListener(Integer resultCode) {
        resultListeners.remove(resultCode);
    }

    /** Gives the result to the listener of resultCode; false when there is none. */
    protected boolean sendResult(Integer resultCode, Object result) {
        ResultListener listener = resultListeners.get(resultCode);
        if (listener != null) {
            listener.onResult(result);
            return true;
        }
        return false;
    }

    public void navigateTo(String screenKey) {
        navigateTo(screenKey, null);
    }

    public void navigateTo(String screenKey, Object data) {
        executeCommands(new Forward(screenKey, data));
    }

    public void replaceScreen(String screenKey) {
        replaceScreen(screenKey, null);
    }

    public void replaceScreen(String screenKey, Object data) {
        executeCommands(new Replace(screenKey, data));
    }

    /** Back to the screen of screenKey, or to the root with null. */
    public void backTo(String screenKey) {
        executeCommands(new BackTo(screenKey));
    }

    public void finishChain() {
        executeCommands(new BackTo(null), new Back());
    }

    public void exit() {
        executeCommands(new Back());
    }

    public void exitWithResult(Integer resultCode, Object result) {
        exit();
        sendResult(resultCode, result);
    }

    public void showSystemMessage(String message) {
        executeCommands(new SystemMessage(message));
    }

    private static class CommandBuffer implements NavigatorHolder {
        private Navigator navigator;
        private final Queue<Command[]> pendingCommands = new LinkedList<>();

        @Override
        public void setNavigator(Navigator navigator) {
            this.navigator = navigator;
            while (!pendingCommands.isEmpty() && this.navigator != null) {
                this.navigator.applyCommands(pendingCommands.poll());
            }
        }

        @Override
        public void removeNavigator() {
            navigator = null;
        }

        void executeCommands(Command[] commands) {
            if (navigator != null) {
                navigator.applyCommands(commands);
            } else {
                pendingCommands.add(commands);
            }
        }
    }
}
