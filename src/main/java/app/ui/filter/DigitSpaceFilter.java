package app.ui.filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Фильтр для EditText, который исключает символы, отличные от цифр и пробелов.
 */
public final class DigitSpaceFilter implements InputFilter {

	@Override
	public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
		// If any inserted character is not a digit or space, the whole insertion is dropped. Null
		// keeps it unchanged.
		for (int i = start; i < end; i++) {
			if (source == null) return "";
			char symbol = source.charAt(i);
			if (!Character.isDigit(symbol) && !Character.isSpaceChar(symbol)) {
				return "";
			}
		}
		return null;
	}
}
