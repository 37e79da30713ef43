package com.dorraria.comm.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A field for a phone number: it brings up the phone keypad, and gives the number without the
 * spaces a user may type between its groups.
 */
public class PhoneEditText extends AppCompatEditText {

    public PhoneEditText(Context context) {
        this(context, null);
    }

    public PhoneEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PhoneEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The phone keypad is all it sets; whatever gets typed is still accepted.
        setInputType(InputType.TYPE_CLASS_PHONE);
    }

    /** The typed number without whitespace; empty when nothing is typed. */
    public String getPhoneNumber() {
        CharSequence text = getText();
        // \s removes spaces, tabs and line breaks anywhere: "123 4567 8901" gives "12345678901".
        // Other separators stay.
        return text == null ? "" : text.toString().replaceAll("\\s", "");
    }
}
