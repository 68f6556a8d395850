package app.format;

import android.text.TextWatcher;

/**
 * Наблюдатель за изменениями текста.
 */
public interface EditTextWatcher extends TextWatcher {
}
