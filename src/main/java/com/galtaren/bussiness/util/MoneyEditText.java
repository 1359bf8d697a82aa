/*
 * An EditText that sets a decimal number keyboard and repairs its own text after each change.
 * afterTextChanged rebuilds the string, starting with the leading point and then the decimals, and
 * writes it back over the whole Editable.
 */
package com.galtaren.bussiness.util;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * Money input: digits with at most one point and two decimals. ".5" becomes "0.5", "1.234"
 * becomes "1.23".
 */
public class MoneyEditText extends AppCompatEditText {

    public MoneyEditText(Context context) {
        super(context);
        init();
    }

    public MoneyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MoneyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                String fixed = text;
                // A leading point gets a 0 in front, so "." becomes "0.".
                if (fixed.startsWith(".")) {
                    fixed = "0" + fixed;
                }
                int point = fixed.indexOf('.');
                if (point >= 0) {
                    // Takes everything after the first point and strips any further points. For
                    // example, "1.2.34" gives decimals "234", which is cut to "23", so the text
                    // becomes "1.23".
                    String decimals = fixed.substring(point + 1).replace(".", "");
                    if (decimals.length() > 2) {
                        decimals = decimals.substring(0, 2);
                    }
                    fixed = fixed.substring(0, point + 1) + decimals;
                }
                // Replacing only on a difference stops the loop: the replace triggers
                // afterTextChanged again, and that pass finds the text already fixed and leaves
                // it.
                if (!fixed.equals(text)) {
                    s.replace(0, s.length(), fixed);
                }
            }
        });
    }
}
