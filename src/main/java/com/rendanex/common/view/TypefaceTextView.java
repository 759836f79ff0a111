/*
 * A text view that always uses the typeface from the "time.ttf" asset.
 */
package com.rendanex.common.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TypefaceTextView extends AppCompatTextView {

    public TypefaceTextView(Context context) {
        this(context, null);
    }

    public TypefaceTextView(Context context, AttributeSet attrs) {
        // Passing textViewStyle keeps the platform's default text appearance.
        super(context, attrs, android.R.attr.textViewStyle);
        setTypeface(Typeface.createFromAsset(context.getAssets(),"time.ttf"));
    }
}
