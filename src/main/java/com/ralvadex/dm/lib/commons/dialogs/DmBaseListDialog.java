/*
 * Shows a MaterialDialog with a title, a ListView fed by a BaseListAdapter, a progress bar and a
 * no-items label, and reports the user's choice through a SelectCallback. Items come either from
 * an adapter filled beforehand or from an Observable whose lists replace the adapter's content. A
 * row click reports the item, or a header or footer click, and then dismisses the dialog. The
 * single button, labelled cancel, calls onCancel. Dismissing the dialog disposes any running
 * subscription.
 */
package com.ralvadex.dm.lib.commons.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.BaseListAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Базовый класс для всего потенциального списка материал диалога
 *
 * @param <T> Тип данных для адаптера
 */
public class DmBaseListDialog<T> {

    /**
     * onCancel is called only from the dialog's button, not when the dialog is dismissed in other
     * ways.
     */
    public interface SelectCallback<T> {

        void onSelect(T item);

        void onCancel();

    }

    public interface SelectHeaderFooterCallback<T> extends SelectCallback<T>{
        void onHeaderClick();
        void onFooterClick();
    }

    protected BaseListAdapter<T> adapter;
    /**
     * This stays null unless the Observable constructor was used.
     */
    @Nullable private Disposable disposable;

    private MaterialDialog dialog;
    /**
     * initUI reads this when it builds the dialog, so it must be set before initUI runs. Changing
     * it later has no effect.
     */
    protected boolean isNeedCancel;

    private ProgressBar progressBar;
    private TextView titleTextView;
    protected ListView listView;
    private TextView noItemsTextView;

    protected Context context;
    protected SelectCallback<T> callback;

    /**
     * Shows a progress bar until the observable emits or fails. Each emission replaces the
     * adapter's items.
     */
    public DmBaseListDialog(@NonNull Context context, BaseListAdapter<T> adapter, Observable<List<T>> observable, String title) {
        this.adapter = adapter;
        // Set before initUI because the builder reads it there.
        isNeedCancel = true;

        initUI(context, title);

        showProgress();

        // Results are handled on the main thread because they touch views. An error only hides the
        // progress bar and leaves whatever items the adapter already held.
        disposable = observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> {
                    hideProgress();
                    adapter.updateItems(items);
                }, throwable -> hideProgress());
    }

    public DmBaseListDialog(Context context, BaseListAdapter<T> adapter, String title, boolean isNeedCancel){
        this.context = context;
        this.adapter = adapter;
        this.isNeedCancel = isNeedCancel;

        initUI(context, title);
    }

    public DmBaseListDialog(Context context, BaseListAdapter<T> adapter, String title){
        this(context, adapter, title, true);
    }

    private void initUI(Context context
            , String title){

        // The positive button carries the cancel label. Pressing it reports onCancel, not a
        // selection.
        MaterialDialog.Builder builder =
                new MaterialDialog.Builder(context)
                        .backgroundColor(ContextCompat.getColor(context, R.color.bg_ui))
                        .customView(R.layout.dialog_base_list, false)
                        .positiveText(R.string.cancel)
                        .cancelable(isNeedCancel);
        // the callback is usually set after construction, so it is checked on click
        builder.onPositive(
                (dialog, which) -> {
                    if(callback != null){
                        callback.onCancel();
                    }
                });

        dialog = builder.build();

        View mainView = dialog.getCustomView();
        titleTextView = mainView.findViewById(R.id.title_dialog);
        listView = mainView.findViewById(R.id.DmBaseListDialog_List);
        listView.setDivider(null);
        noItemsTextView = mainView.findViewById(R.id.DmBaseListDialog_TextNoItems);
        listView.setEmptyView(noItemsTextView);
        progressBar = mainView.findViewById(R.id.progress);

        titleTextView.setText(title);
        // Header and footer presence is read once here, so the click handler does not see later
        // changes.
        boolean hasHeader = adapter.hasHeader();
        boolean hasFooter = adapter.hasFooter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if(callback != null){
                // Position 0 goes to onHeaderClick and the last position goes to onFooterClick,
                // but only when the adapter has that row and the callback is a
                // SelectHeaderFooterCallback. For example, with a footer and getCount() of 5,
                // position 4 is the footer. Every other row, including a header or footer row with
                // a plain callback, goes to onSelect with adapter.getItem(position).
                if(position == 0 && hasHeader && callback instanceof SelectHeaderFooterCallback) {
                    ((SelectHeaderFooterCallback)callback).onHeaderClick();
                } else if(position == adapter.getCount() - 1 && hasFooter && callback instanceof SelectHeaderFooterCallback) {
                    ((SelectHeaderFooterCallback)callback).onFooterClick();
                } else {
                    callback.onSelect(adapter.getItem(position));
                }
            }
            // The dialog closes after every row click, even when no callback is set.
            dialog.dismiss();
        });
        // Stops the Observable subscription when the dialog goes away, so later emissions no
        // longer reach the adapter.
        dialog.setOnDismissListener(dialog1 -> {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        });
    }

    public void show(){
        if(dialog != null){
            dialog.show();
        }
    }

    public void dismiss(){
        if(dialog != null){
            dialog.dismiss();
        }
    }

    private void showProgress(){
        progressBar.setVisibility(View.VISIBLE);
        listView.setVisibility(View.GONE);
        noItemsTextView.setVisibility(View.GONE);
    }

    private void hideProgress(){
        progressBar.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
        noItemsTextView.setVisibility(View.VISIBLE);
    }

    /**
     * Can be set at any time, because the handlers read the field only when they fire.
     */
    public void setSelectCallback(SelectCallback<T> callback) {
        this.callback = callback;
    }
}
