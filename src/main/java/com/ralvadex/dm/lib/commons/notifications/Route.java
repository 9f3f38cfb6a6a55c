package com.ralvadex.dm.lib.commons.notifications;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The screens a push opens: the first intent is shown on top, the following ones lie under it in
 * order, so that back leads through them.
 */
public class Route {

    private final List<Intent> intents;

    public Route(Intent... intents) {
        this(Arrays.asList(intents));
    }

    public Route(List<Intent> intents) {
        this.intents = new ArrayList<>(intents);
    }

    public void go(Context context) {
        if (intents.isEmpty()) return;
        List<Intent> stack = new ArrayList<>(intents);
        Collections.reverse(stack);
        if (!(context instanceof Activity)) {
            stack.get(0).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivities(stack.toArray(new Intent[0]));
    }
}
