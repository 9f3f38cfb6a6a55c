// Stands in for ru.terrakok.cicerone.android.SupportAppNavigator with its base SupportFragmentNavigator (Cicerone 3.x).
package ru.terrakok.cicerone.android;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.LinkedList;

import ru.terrakok.cicerone.Navigator;
import ru.terrakok.cicerone.commands.Back;
import ru.terrakok.cicerone.commands.BackTo;
import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Forward;
import ru.terrakok.cicerone.commands.Replace;
import ru.terrakok.cicerone.commands.SystemMessage;

/**
 * Carries out commands in one activity: a key with an activity intent starts that activity, any other key swaps the
 * fragment in the container, keeping a back stack entry named by the key.
 */
public abstract class SupportAppNavigator implements Navigator {

    private final FragmentActivity activity;
    private final FragmentManager fragmentManager;
    private final int containerId;
    /** The names of the fragment back stack entries, bottom first. */
    protected LinkedList<String> localStackCopy;

    public SupportAppNavigator(FragmentActivity activity, int containerId) {
        this.activity = activity;
        this.fragmentManager = activity.getSupportFragmentManager();
        this.containerId = containerId;
    }

    @Override
    public void applyCommands(Command[] commands) {
        fragmentManager.executePendingTransactions();
        localStackCopy = new LinkedList<>();
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
            localStackCopy.add(fragmentManager.getBackStackEntryAt(i).getName());
        }
        for (Command command : commands) {
            applyCommand(command);
        }
    }

    protected void applyCommand(Command command) {
        if (command instanceof Forward) {
            forward((Forward) command);
        } else if (command instanceof Back) {
            back();
        } else if (command instanceof Replace) {
            replace((Replace) command);
        } else if (command instanceof BackTo) {
            backTo((BackTo) command);
        } else if (command instanceof SystemMessage) {
            showSystemMessage(((SystemMessage) command).getMessage());
        }
    }

    protected void forward(Forward command) {
        Intent activityIntent = createActivityIntent(activity, command.getScreenKey(), command.getTransitionData());
        if (activityIntent != null) {
            activity.startActivity(activityIntent);
            return;
        }
        Fragment fragment = createFragment(command.getScreenKey(), command.getTransitionData());
        if (fragment == null) {
            unknownScreen(command);
            return;
        }
        fragmentManager.beginTransaction()
                .replace(containerId, fragment)
                .addToBackStack(command.getScreenKey())
                .commit();
        localStackCopy.add(command.getScreenKey());
    }

    protected void replace(Replace command) {
        Intent activityIntent = createActivityIntent(activity, command.getScreenKey(), command.getTransitionData());
        if (activityIntent != null) {
            activity.startActivity(activityIntent);
            activity.finish();
            return;
        }
        Fragment fragment = createFragment(command.getScreenKey(), command.getTransitionData());
        if (fragment == null) {
            unknownScreen(command);
            return;
        }
        if (localStackCopy.size() > 0) {
            fragmentManager.popBackStack();
            localStackCopy.removeLast();
            fragmentManager.beginTransaction()
                    .replace(containerId, fragment)
                    .addToBackStack(command.getScreenKey())
                    .commit();
            localStackCopy.add(command.getScreenKey());
        } else {
            fragmentManager.beginTransaction()
                    .replace(containerId, fragment)
                    .commit();
        }
    }

    protected void back() {
        if (localStackCopy.size() > 0) {
            fragmentManager.popBackStack();
            localStackCopy.removeLast();
        } else {
            exit();
        }
    }

    /** Pops back to the entry of the key (kept), to the root for a null key or a key not on the stack. */
    protected void backTo(BackTo command) {
        String key = command.getScreenKey();
        int index = key == null ? -1 : localStackCopy.lastIndexOf(key);
        if (index == -1) {
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            localStackCopy.clear();
        } else {
            while (localStackCopy.size() > index + 1) {
                localStackCopy.removeLast();
            }
            fragmentManager.popBackStack(key, 0);
        }
    }

    protected void unknownScreen(Command command) {
        throw new RuntimeException("Can't create a screen for passed screenKey.");
    }

    protected abstract Intent createActivityIntent(Context context, String screenKey, Object data);

    protected abstract Fragment createFragment(String screenKey, Object data);

    /**
     * This is left abstract here, so a subclass of this stub must supply it. The library's
     * SupportAppNavigator shows the message itself as a short Toast.
     */
    protected abstract void showSystemMessage(String message);

    /**
     * This is left abstract here. The library's SupportAppNavigator finishes the activity on exit,
     * and back() reaches exit once the local stack is empty.
     */
    protected abstract void exit();
}
