/*
 * Base for a screen that edits a single text field. The value lives in a bindable ObservableField;
 * init seeds it from getInitText and starts turning each text change into a validity flag on
 * textValidSubj. Subclasses give the title, hint, maximum length and the save and cancel actions,
 * and may override validation and the input type.
 */
package com.ralvadex.dm.lib.commons.viewmodels;

import android.text.InputType;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.sys.rx.RxUtils;
import com.ralvadex.dm.lib.features.access.AccessManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;

import timber.log.Timber;

public abstract class EditAndSaveViewModel extends BaseViewModel {

    /**
     * Содержит значение текста, которое вводит пользователь
     */
    private ObservableField<String> text = new ObservableField<>("");
    /**
     * Emits nothing until init subscribes to the text; after that the latest validity is replayed
     * to new subscribers.
     */
    private BehaviorSubject<Boolean> textValidSubj = BehaviorSubject.create();

    public EditAndSaveViewModel(BaseActivity activity, AccessManager accessManager) {
        super(activity, accessManager);
    }


    public void init() {
        // The default getInitText returns null, which leaves the field at its empty-string start
        // value.
        if (getInitText() != null) {
            this.text.set(getInitText());
        }
        // Registered so onDestroy stops it; errors thrown while mapping are only logged via
        // Timber, and the validity stream then stops updating.
        registerDisposable(
                RxUtils.toFlowable(text)
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(this::isTextValid)
                        .subscribe(textValidSubj::onNext, Timber::e)
        );
    }

    public String getInitText() {
        return null;
    }

    public ObservableField<String> getText() {
        return text;
    }

    public String getEditedText() {
        return text.get();
    }

    public Observable<Boolean> getTextValid() {
        return textValidSubj;
    }

    /**
     * Default rule: any non-empty text is valid; TextUtils.isEmpty is also true for null.
     */
    protected boolean isTextValid(@NonNull String text) {
        return !TextUtils.isEmpty(text);
    }

    abstract public int getTitleRes();

    abstract public String getTextEditHint();

    abstract public void save();

    abstract public void cancel();

    abstract public int getTextEditMaxLength();

    public int getInputType() {
        return InputType.TYPE_CLASS_TEXT;
    }

}
