/*
 * An ArrayList that reports its own changes in two ways: to one optional Listener with position
 * and count callbacks, and to a BehaviorSubject that re-emits the list itself. Every overridden
 * mutator first runs the ArrayList operation, then calls the listener if one is set, then calls
 * subject.onNext(this), so both see the contents after the change. Subscribers receive this same
 * list instance each time, not a snapshot.
 */
package com.ralvadex.dm.lib.commons.model;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * {@link List} realization with listeners support.
 * The Observable list fires events for any operations changing the list content.
 * Keep in mind when you add listener, you must release it when you are done
 *
 * @param <T> any object type
 */
public class ObservableList<T> extends ArrayList<T> {
    /**
     * Only one listener is kept; setListener replaces it, and passing null releases it.
     */
    private Listener<T> listener;

    /**
     * Field initializers run after the ArrayList constructor, so the seed value already holds any
     * elements passed to the copy constructor.
     */
    private BehaviorSubject<List<T>> subject = BehaviorSubject.createDefault(this);

    public ObservableList() {
        super();
    }

    public ObservableList(int initialCapacity) {
        super(initialCapacity);
    }

    public ObservableList(@NonNull Collection<? extends T> c) {
        super(c);
    }

    public void setListener(Listener<T> listener) {
        this.listener = listener;
    }

    /**
     * Returns Observable for list, which fires after any action
     * The underlying subject is hidden from subscribers.
     * Also it has a default value. So after you subscribe data will be passed immediately
     *
     * @return Observable object
     */
    public Observable<List<T>> getObservable() {
        return subject.hide();
    }

    @Override
    public T set(int index, T element) {
        T result = super.set(index, element);
        if (listener != null) {
            listener.onItemRangeChanged(index, 1);
        }
        subject.onNext(this);
        return result;
    }

    @Override
    public boolean add(T element) {
        boolean result = super.add(element);
        if (listener != null) {
            // After the append, the new element sits at size() - 1; a list of 3 grows to 4 and
            // reports an insertion at position 3.
            listener.onItemRangeInserted(size() - 1, 1);
        }
        subject.onNext(this);
        return result;
    }

    @Override
    public void add(int index, T element) {
        super.add(index, element);
        if (listener != null) {
            listener.onItemRangeInserted(index, 1);
        }
        subject.onNext(this);
    }

    @Override
    public T remove(int index) {
        T result = super.remove(index);
        if (listener != null) {
            listener.onItemRangeRemoved(index, 1);
        }
        subject.onNext(this);
        return result;
    }

    @Override
    public boolean remove(Object object) {
        // Removes only the first element equal to object. When nothing matches, the list is
        // unchanged and the listener is not called, but the subject still emits.
        int index = super.indexOf(object);
        if (index >= 0) {
            super.remove(index);
            if (listener != null) {
                listener.onItemRangeRemoved(index, 1);
            }
            subject.onNext(this);
            return true;
        }
        subject.onNext(this);
        return false;
    }

    @Override
    public boolean addAll(Collection<? extends T> collection) {
        // The size is captured before appending because that is where the new items start: with 2
        // elements and 3 added, the listener gets (2, 3).
        int size = size();
        boolean result = super.addAll(collection);
        if (listener != null) {
            listener.onItemRangeInserted(size, collection.size());
        }
        subject.onNext(this);
        return result;
    }

    @Override
    public boolean addAll(int index, Collection<? extends T> collection) {
        boolean result = super.addAll(index, collection);
        if (listener != null) {
            listener.onItemRangeInserted(index, collection.size());
        }
        subject.onNext(this);
        return result;
    }

    @Override
    protected void removeRange(int fromIndex, int toIndex) {
        super.removeRange(fromIndex, toIndex);
        if (listener != null) {
            // The range is half-open, so removeRange(1, 4) reports 3 items removed from position
            // 1.
            listener.onItemRangeRemoved(fromIndex, toIndex - fromIndex);
        }
        subject.onNext(this);
    }

    @Override
    public void clear() {
        super.clear();
        if (listener != null) {
            // Clearing reports a whole-list change rather than a removed range.
            listener.onListChanged();
        }
        subject.onNext(this);
    }

    public void set(Collection<? extends T> collection) {
        // Calls the ArrayList methods directly, so this class's clear and addAll overrides do not
        // run; replacing the contents yields one onListChanged and one emission.
        super.clear();
        super.addAll(collection);
        if (listener != null) {
            listener.onListChanged();
        }
        subject.onNext(this);
    }

    public interface Listener<T> {
        void onItemRangeChanged(int positionStart, int itemCount);
        void onItemRangeInserted(int positionStart, int itemCount);
        void onItemRangeRemoved(int positionStart, int itemCount);
        void onListChanged();
    }
}
