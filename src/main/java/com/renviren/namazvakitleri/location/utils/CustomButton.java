/*
 * Adds nothing to AppCompatButton; the two constructors let it be created in code or inflated from
 * XML with its attributes.
 */
package com.renviren.namazvakitleri.location.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The map screen's submit button (activity_map).
 */
public class CustomButton extends AppCompatButton {

    public CustomButton(Context context) {
        super(context);
    }

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
