// Stands in for androidx.databinding.ObservableBoolean of the data binding runtime.
package androidx.databinding;

import java.io.Serializable;

/**
 * Holds a boolean and tells its observers when it changes.
 */
public class ObservableBoolean extends BaseObservable implements Serializable {

    private boolean mValue;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
