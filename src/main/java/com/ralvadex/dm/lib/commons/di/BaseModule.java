/*
 * Adds rebinding to Toothpick modules. One earlier binding for the class is taken out of the
 * binding set, filtered by name when a name is given, and a fresh binding is then started and
 * returned for the caller to complete.
 */
package com.ralvadex.dm.lib.commons.di;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import toothpick.config.Binding;

public class BaseModule extends toothpick.config.Module {
    public <T> Binding<T> rebind(@NonNull Class<T> clazz) {
        return rebindWithName(clazz, null);
    }

    public <T> Binding<T> rebindWithName(@NonNull Class<T> clazz, @Nullable String name) {
        // Drop the last existing binding for this class (and name, if given) before binding again
        Binding<T> bindingToRemove = null;
        for (Binding currentBinding : getBindingSet()) {
            // A null name matches every binding of the class, named or not.
            if (currentBinding.getKey().equals(clazz)
                    && (name == null || (currentBinding.getName() != null && currentBinding.getName().equals(name)))) {
                bindingToRemove = currentBinding;
            }
        }
        if (bindingToRemove != null)
            getBindingSet().remove(bindingToRemove);
        return bind(clazz).withName(name);
    }
}
