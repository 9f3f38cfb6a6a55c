/*
 * A section header with an optional top and bottom divider, a title and a show-more button. All
 * parts are inflated from one layout and controlled through setters. XML attributes, when present,
 * are applied through those same setters with their defaults. The static create methods build the
 * view in code with given layout params. Show-more clicks arrive either through a plain listener
 * or through an Rx stream that ignores clicks while the button is hidden.
 */
package com.ralvadex.dm.lib.commons.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.ralvadex.dm.lib.R;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;

import timber.log.Timber;

public class ListTitleView extends FrameLayout {

	private View dividerTopView;
	private TextView titleView;
	private View dividerBottomView;
	private Button showMoreView;

	public ListTitleView(@NonNull Context context) {
		super(context);
		// Built without attributes, the view keeps the inflated layout's own settings, because the
		// attribute defaults below are not applied.
		init(null);
	}

	public ListTitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		init(attrs);
	}

	public ListTitleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(attrs);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public ListTitleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init(attrs);
	}

	public static ListTitleView create(ViewGroup parent, int width, int height){

		ListTitleView view = new ListTitleView(parent.getContext());

		ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, height);
		view.setLayoutParams(layoutParams);

		return view;
	}

	public static ListTitleView create(ViewGroup parent){
		// The default size fills the parent's width and wraps the height.
		return create(parent, FrameLayout.LayoutParams.MATCH_PARENT,
			FrameLayout.LayoutParams.WRAP_CONTENT);
	}

	private void init(@Nullable AttributeSet attrs) {

		inflate(getContext(), R.layout.item_list_title, this);

		dividerTopView = findViewById(R.id.divider_top);
		titleView = findViewById(R.id.title);
		dividerBottomView = findViewById(R.id.divider_bottom);
		showMoreView = findViewById(R.id.show_more);

		if(attrs != null) {
			TypedArray a = getContext().getTheme().obtainStyledAttributes(
				attrs,
				R.styleable.ListTitleView,
				0, 0);


			try {
				// Defaults when an attribute is missing: no dividers, title in caps, show-more
				// hidden, and the standard show-more string as its title.
				setDividerTopEnabled(a.getBoolean(R.styleable.ListTitleView_lt_divider_top, false));
				setTitle(a.getString(R.styleable.ListTitleView_lt_title));
				setTitleCaps(a.getBoolean(R.styleable.ListTitleView_lt_title_caps, true));
				setDividerBottomEnabled(a.getBoolean(R.styleable.ListTitleView_lt_divider_bottom, false));
				setShowMoreEnabled(a.getBoolean(R.styleable.ListTitleView_lt_show_more, false));
				String showMoreTitle = a.getString(R.styleable.ListTitleView_lt_show_more_title);
				if(showMoreTitle == null){ showMoreTitle = getContext().getString(R.string.indicators_show_more);}
				setShowMoreTitle(showMoreTitle);
			} catch (Exception e) {
				// An attribute read failure is only logged, so the setters after the failing one
				// are skipped. The finally block still recycles the TypedArray.
				Timber.e(e);
			}
			finally {
				a.recycle();
			}

		}
	}

	public void setShowMoreTitle(@Nullable String title) {
		showMoreView.setText(title);
	}

	public void setDividerTopEnabled(boolean topEnabled) {
		dividerTopView.setVisibility(topEnabled? VISIBLE : GONE);
	}

	public void setTitle(String title) {
		titleView.setText(title);
	}

	public void setTitle(@StringRes int titleResId) {
		titleView.setText(titleResId);
	}

	public void setTitleCaps(boolean titleCaps) {
		titleView.setAllCaps(titleCaps);
	}

	public void setDividerBottomEnabled(boolean bottomEnabled) {
		dividerBottomView.setVisibility(bottomEnabled? VISIBLE : GONE);
	}

	public void setShowMoreEnabled(boolean visible) {
		showMoreView.setVisibility(visible? VISIBLE : GONE);
	}

	/**
	 * Passing null removes the click listener. A literal null argument needs a cast to choose
	 * between the two overloads.
	 */
	public void setShowMoreClickListener(@Nullable Runnable action){
		if(action != null) {
			showMoreView.setOnClickListener((v) -> {
				action.run();
			});
		} else {
			showMoreView.setOnClickListener(null);
		}
	}

	public void setShowMoreClickListener(@Nullable View.OnClickListener action) {
		showMoreView.setOnClickListener(action);
	}

	public Observable<Object> showMoreClicks() {
		// Subscribing installs RxBinding's own click listener on the button, so this stream and
		// setShowMoreClickListener replace each other's listener.
		return RxView.clicks(showMoreView)
			.filter((nothing) -> showMoreView.getVisibility() == VISIBLE);
	}
}
