/*
 * Turns nullable prices and price ranges into display strings for the UI. Single values go either
 * through NumberUtils.getDecimal with a caller-supplied symbol appended, or through a
 * default-locale currency NumberFormat in formatPrice. Ranges go to the injected ValuesFormatter
 * or, in formatPriceRange, are built from two formatPrice results. Missing values become localized
 * resource strings read through the injected Context, so that Context must be able to resolve
 * these resources.
 */
package com.ralvadex.dm.lib.commons.sys.utils.formatter;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.sys.utils.NumberUtils;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

public class PriceFormatter {

	private final Context context;
	private final ValuesFormatter formatter;

	@Inject
	public PriceFormatter(Context context, ValuesFormatter formatter) {
		this.context = context;
		this.formatter = formatter;
	}

	public String format(Float price, String currencySymbol) {
		// A null price yields the no_cost text, while the Integer overload below uses
		// price_not_available instead.
		if (price == null) return context.getString(R.string.no_cost);
		return NumberUtils.getDecimal(price.floatValue(), 0) + " " + currencySymbol;
	}

	public String format(Integer price, String currencySymbol) {
		if (price == null) return context.getString(R.string.price_not_available);
		// A non-null integer is widened to float and reuses the Float overload, so both produce
		// the same output.
		return format(price.floatValue(), currencySymbol);
	}

	public String format(String format, String currencySymbol) {
		// Currency.getInstance expects an ISO 4217 code and throws IllegalArgumentException for an
		// unknown one; its symbol for the default locale fills the first %s of the format.
		return String.format(format, Currency.getInstance(currencySymbol).getSymbol());
	}

	public String formatRange(Float min, Float max, String currencySymbol) {
		// The no_cost text is returned only when both ends are missing; a single null end is
		// passed on to the ValuesFormatter.
		if ((min == null) && (max == null)) {
			return context.getString(R.string.no_cost);
		}

		return formatter.formatRange(min, max, currencySymbol);
	}

	public String formatRange(Integer min, Integer max, String currencySymbol) {
		if ((min == null) && (max == null)) {
			return context.getString(R.string.no_cost);
		}

		return formatter.formatRange(min, max, currencySymbol);
	}

	public String formatPrice(@Nullable Number price, @Nullable String currencyCode) {
		return formatPrice(price, currencyCode, R.string.price_not_available);
	}

	public String formatPrice(@Nullable Number price, @Nullable String currencyCode, @StringRes int notAvailableRes) {
		// A null currencyCode leaves the format on the default locale's own currency.
		NumberFormat format = NumberFormat.getCurrencyInstance(Locale.getDefault());
		if (currencyCode != null) {
			format.setCurrency(Currency.getInstance(currencyCode));
		}
		if (price != null) {
			// Example: 12.004 % 1 gives 0.004, which is below 0.01, so fraction digits drop to
			// zero and the value rounds to 12. By contrast, 12.5 keeps the default digits and
			// shows as $12.50 in Locale.US.
			if (price.doubleValue() % 1 < 0.01) {
				// prices with small (or no) fractional part are shown without fractional part
				format.setMaximumFractionDigits(0);
			}
			return format.format(price);
		}
		return context.getString(notAvailableRes);

	}

	public String formatPriceRange(@Nullable Number priceFrom, @Nullable Number priceTo) {
		if (priceFrom == null && priceTo == null) {
			return context.getString(R.string.no_cost);
		}
		// Both ends use the default locale's currency, and its symbol is then stripped. In
		// Locale.US, 10 and 20 format as "$10" and "$20" and end up as "10 - 20".
		// Currency.getInstance throws IllegalArgumentException if the locale's country has no
		// supported code.
		Locale me = Locale.getDefault();
		String currencyCode = Currency.getInstance(me).getCurrencyCode();
		// Equality here also compares classes, so Integer 10 and Double 10.0 are not equal and are
		// shown as a two-part range.
		if (Objects.equals(priceFrom, priceTo)) {
			return removeCurrencyCode(formatPrice(priceFrom, currencyCode), currencyCode);
		} else if (priceFrom == null) {
			return removeCurrencyCode(formatPrice(priceTo, currencyCode), currencyCode);
		} else if (priceTo == null) {
			return removeCurrencyCode(formatPrice(priceFrom, currencyCode), currencyCode);
		} else {
			return String.format(me, "%s - %s",
					removeCurrencyCode(formatPrice(priceFrom, currencyCode), currencyCode),
					removeCurrencyCode(formatPrice(priceTo, currencyCode), currencyCode));
		}
	}

	private String removeCurrencyCode(String fullPrice, String currencyCode) {
		// Removes every occurrence of the symbol as rendered in the default locale, then trims the
		// space left beside the number.
		return fullPrice.replace(Currency.getInstance(currencyCode).getSymbol(Locale.getDefault()), "").trim();
	}

}
