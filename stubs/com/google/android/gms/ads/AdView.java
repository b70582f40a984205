/*
 * Stand-in for Google Mobile Ads' AdView (an ad service, not served here and not rebuilt): a plain
 * placeholder that fills the banner's place with a solid colour. It loads and shows no ads.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private static final int PLACEHOLDER_COLOR = Color.rgb(0x15, 0x65, 0xC0);

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(PLACEHOLDER_COLOR);
    }
}
