/*
 * Edits an amount as digits only and shows them with the currency symbol attached, coloured
 * separately. Each edit is caught in afterTextChanged, reduced to at most nine digits, masked and
 * written back. The digits are then published to an Rx stream. Listeners are detached around every
 * programmatic setText, so these rewrites do not trigger the watcher again. setCurrencyCode
 * derives the symbol's side and spacing from a sample price rendered by the PriceFormatter. It
 * then resets the value.
 */
package com.ralvadex.dm.lib.commons.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.sys.utils.formatter.PriceFormatter;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Currency;
import java.util.Locale;
import java.util.regex.Pattern;

public class CurrencyEditText extends AppCompatEditText implements TextWatcher {

	/**
	 * Mask in use until setCurrencyCode installs one built from a real currency symbol.
	 */
	private CurrencyMask mask = new CurrencyMask("", true, true, true);
	private Currency currency;
	/**
	 * Only the digits the user entered, without symbol or separators; the rendered text is rebuilt
	 * from this on every change.
	 */
	private String currentText;

	@ColorInt
	private int currencyColor;

	@Nullable
	private PriceFormatter priceFormatter;

	/**
	 * Holds the latest digits, so a new subscriber receives the current value at once.
	 */
	private BehaviorSubject<String> textChanges = BehaviorSubject.create();

	public CurrencyEditText(Context context) {
		super(context);
		currentText = "";
		currency = Currency.getInstance(Locale.getDefault());
		currencyColor = ContextCompat.getColor(getContext(), R.color.txt_secondary);
		init();
	}

	public CurrencyEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		currentText = "";
		currency = Currency.getInstance(Locale.getDefault());
		currencyColor = ContextCompat.getColor(getContext(), R.color.txt_secondary);
		initAttrs(attrs);
		init();
	}

	public CurrencyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		currentText = "";
		currency = Currency.getInstance(Locale.getDefault());
		currencyColor = ContextCompat.getColor(getContext(), R.color.txt_secondary);
		initAttrs(attrs);
		init();
	}

	private void initAttrs(AttributeSet attrs) {
		TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CurrencyEditText);

		// The cet_currencyColor attribute overrides the secondary text colour set by the
		// constructor.
		currencyColor = a.getColor(R.styleable.CurrencyEditText_cet_currencyColor,
			ContextCompat.getColor(getContext(), R.color.txt_secondary));

		a.recycle();
	}

	private void init() {
		addTextChangedListener(this);
	}

	public void setPriceFormatter(@Nullable PriceFormatter formatter){
		priceFormatter = formatter;
	}

	public String getCurrentText() {
		return currentText;
	}

	public void setCurrentText(String currentText) {
		this.currentText = currentText;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void afterTextChanged(Editable editable) {
		withoutEvents(() -> {
			// All non-digit characters are dropped, which also strips the symbol and space that
			// the mask added earlier.
			String newString = editable.toString().replaceAll("\\D", "");
			// Input longer than nine digits is ignored, so the previous value is kept and shown
			// again.
			if (newString.length() <= 9) {
				currentText = newString;
			}
			setCurrentText(currentText);

			CharSequence newText = mask.apply(getCurrentText(), currencyColor);

			setText(newText);
			setupFieldText();
			// The cursor moves before publishing, so subscribers see the field already in its
			// final state.
			placeCursor(newText);
			publishTextChanged(getCurrentText());
		});
	}

	private void publishTextChanged(String currentText) {
		textChanges.onNext(currentText);
	}

	@Override
	protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
		super.onFocusChanged(focused, direction, previouslyFocusedRect);
		// Losing focus with no digits empties the field completely. Any other focus change
		// re-renders the masked value.
		if(!focused && getCurrentText().isEmpty()){
			withoutEvents(() -> {
				setText("");
			});
		} else {
			withoutEvents(() -> {
				CharSequence text = mask.apply(getCurrentText(), currencyColor);
				setText(text);
			});
		}
	}

	private void placeCursor(CharSequence newText) {
		if (mask != null) {
			if (mask.atStart) {
				// With a leading symbol the cursor goes to the end, but only once some digits
				// follow the symbol.
				if(newText.length() > mask.getSymbol().length()) {
					setSelection(newText.length());
				}
			} else {
				// With a trailing symbol the cursor sits just before it. For example, "123 €"
				// (length 5) with symbol part " €" (length 2) puts the cursor at 3.
				setSelection(Math.max(0, (newText.length() - mask.getSymbol().length())));
			}
		}
	}

	public void setCurrencyCode(@Nullable String currencyCode) {
		if(currencyCode == null){
			currency = Currency.getInstance(Locale.getDefault());
		} else {
			// Currency.getInstance throws IllegalArgumentException for an unknown code.
			this.currency = Currency.getInstance(currencyCode);
		}

		refreshCurrencyCode(currencyCode);
	}

	private void refreshCurrencyCode(@Nullable String currencyCode) {

		// Needs setPriceFormatter to have been called first, because the formatter is dereferenced
		// here. A sample of 10 shows where the formatter puts the symbol.
		String priceFormat = priceFormatter.formatPrice(10, currencyCode);

		String currencySymbol = currency.getSymbol(Locale.getDefault());

		boolean isAtStart = isAtStart(priceFormat, currencySymbol);
		boolean hasGap;

		if(isAtStart){
			// For example, a format "$ 10" with symbol "$" starts with the symbol and has
			// whitespace after it, so the mask becomes leading with a gap.
			hasGap = priceFormat.matches("^" + Pattern.quote(currencySymbol) + "\\s.+");
		} else {
			hasGap = priceFormat.matches(".+\\s" + Pattern.quote(currencySymbol) + "$");
		}

		mask = new CurrencyMask(currencySymbol, isAtStart, hasGap, isLTR());

		withoutEvents(() -> {
			// Changing currency discards the entered digits, and subscribers are not notified of
			// this reset.
			setCurrentText("");
			CharSequence newText = mask.apply(getCurrentText(), currencyColor);
			setText(newText);
			placeCursor(newText);
			setupFieldText();
		});

	}

	private void setupFieldText() {
		// An empty, unfocused field shows no symbol at all.
		if(currentText.isEmpty() && !hasFocus()){
			setText("");
		}
	}


	/**
	 * Any setText inside the runnable runs without this watcher, which prevents recursive
	 * afterTextChanged calls.
	 */
	private void withoutEvents(Runnable runnable) {
		removeTextChangedListener(this);
		runnable.run();
		addTextChangedListener(this);
	}

	private boolean isAtStart(String priceFormat, String currencySymbol) {
		return priceFormat.startsWith(currencySymbol);
	}

	private boolean isLTR() {
		return !Utils.isRTL(getContext());
	}

	public Observable<String> getTextChanges() {
		// Consecutive identical values are suppressed; for example, a rejected tenth digit
		// republishes the same string.
		return textChanges.distinctUntilChanged();
	}

	public static class CurrencyMask {

		final String currencySymbol;
		final boolean atStart;
		final boolean hasGap;
		final boolean isLTR;

		CurrencyMask(String currencySymbol, boolean atStart, boolean hasGap,
								 boolean isLTR) {
			this.currencySymbol = currencySymbol;
			this.atStart = atStart;
			this.hasGap = hasGap;
			this.isLTR = isLTR;
		}

		/**
		 * Builds the symbol with its optional space. In RTL the order is mirrored: for example, a
		 * leading symbol with a gap gives "$ " in LTR and " $" in RTL.
		 */
		String getSymbol() {
			StringBuilder sb = new StringBuilder();
			if (this.isLTR) {
				if (this.atStart) {
					sb.append(this.currencySymbol);
					if (this.hasGap) {
						sb.append(" ");
					}
				} else {
					if (this.hasGap) {
						sb.append(" ");
					}
					sb.append(this.currencySymbol);
				}
			} else {
				if (this.atStart) {
					if (this.hasGap) {
						sb.append(" ");
					}
					sb.append(this.currencySymbol);
				} else {
					sb.append(this.currencySymbol);
					if (this.hasGap) {
						sb.append(" ");
					}
				}
			}
			return sb.toString();
		}

		public CharSequence apply(String text, int currencyColor) {

			text = atStart ? getSymbol() + text : text + getSymbol();

			SpannableString spannableString = new SpannableString(text);

			// The colour span covers the leading getSymbol().length() characters when the symbol
			// comes first. Otherwise it covers the trailing ones.
			if(atStart){

				spannableString.setSpan(new ForegroundColorSpan(currencyColor), 0, getSymbol().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

			} else {

				spannableString.setSpan(new ForegroundColorSpan(currencyColor), spannableString.length()-getSymbol().length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}

			return spannableString;
		}
	}
}
