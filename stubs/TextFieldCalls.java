package unnamed;

import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for androidx.compose.material3's OutlinedTextField in the reduced shape
 * RentaNixScreens calls it: an EditText showing value, whose edits go to onValueChange, with the
 * label's text as hint and the keyboard options and IME Done action of the field, in the colours given.
 */
public final class TextFieldCalls {
    private TextFieldCalls() {}

    /** Remembered beside the EditText: the latest callback and the value last shown. */
    private static final class Edits implements TextWatcher {
        Function1 onValueChange;
        String value;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String text = s.toString();
            if (!text.equals(value)) {
                value = text;
                onValueChange.invoke(text);
            }
        }
    }

    /**
     * Unlike material3's OutlinedTextField, readOnly, textStyle, placeholder, leadingIcon,
     * visualTransformation, maxLines, minLines and interactionSource are ignored, so a read-only
     * field stays editable.
     */
    public static void outlinedTextField(String value, Function1 onValueChange, Modifier modifier, boolean readOnly,
            Object textStyle, Function2 label, Object placeholder, Object leadingIcon, TextFieldConfig visualTransformation,
            KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object interactionSource, TextFieldColors colors, Composer composer, int changed, int changed1, int changed2) {
        EditText view = composer.startWidget(-1005, EditText::new);
        Object slot = composer.rememberedValue();
        if (slot == ComposerSentinels.EMPTY) {
            slot = new Edits();
            view.addTextChangedListener((Edits) slot);
            composer.updateRememberedValue(slot);
        }
        Edits edits = (Edits) slot;
        edits.onValueChange = onValueChange;
        // KeyboardType 3 Number, 7 Password, 8 NumberPassword; the others are plain text.
        int keyboardType = keyboardOptions != null ? keyboardOptions.keyboardType : 0;
        int inputType = keyboardType == 8 ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD
                : keyboardType == 3 ? InputType.TYPE_CLASS_NUMBER
                : keyboardType == 7 ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD
                : InputType.TYPE_CLASS_TEXT | (singleLine ? 0 : InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        if (view.getInputType() != inputType) {
            view.setInputType(inputType);
        }
        if (!value.equals(view.getText().toString())) {
            edits.value = value;
            view.setText(value);
            view.setSelection(value.length());
        }
        edits.value = value;
        // Only ImeAction 7, Done, sets an IME option; other actions leave the view's option
        // unchanged, and onDone is the only action callback run.
        if (keyboardOptions != null && keyboardOptions.imeAction == 7) {
            view.setImeOptions(EditorInfo.IME_ACTION_DONE);
        }
        view.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE && keyboardActions != null && keyboardActions.onDone != null) {
                keyboardActions.onDone.invoke(null);
                return true;
            }
            return false;
        });
        if (colors != null && colors.textColor != 0L) {
            view.setTextColor((int) colors.textColor);
        }
        if (colors != null && colors.unfocusedBorderColor != 0L) {
            // The field's line and its label: the focused border colour while it has focus.
            ColorStateList border = new ColorStateList(new int[][] {{android.R.attr.state_focused}, {}},
                    new int[] {(int) colors.focusedBorderColor, (int) colors.unfocusedBorderColor});
            view.setBackgroundTintList(border);
            view.setHintTextColor(border);
        }
        // Instead of material3's floating label, the label's TextView texts become the hint, which
        // the EditText hides once text is entered.
        if (label != null) {
            composer.push(null);
            label.invoke(composer, 0);
            StringBuilder hint = new StringBuilder();
            for (View child : composer.pop()) {
                if (child instanceof TextView) {
                    hint.append(((TextView) child).getText());
                }
            }
            view.setHint(hint);
        }
        Modifier.apply(modifier, view, false);
        composer.endGroup(false);
    }
}
