/*
 * Adds nothing to AppCompatTextView; the two constructors let it be created in code or inflated
 * from XML with its attributes.
 */
package com.renviren.namazvakitleri.location.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The map screen's address line (activity_map).
 */
public class CustomTextView extends AppCompatTextView {

    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
