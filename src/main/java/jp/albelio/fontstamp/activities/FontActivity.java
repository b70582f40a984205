/*
 * Lets the user pick a font for a given text and hands the chosen list position back to the
 * caller. onCreate passes the incoming text to the FontFragment found by its tag. When the
 * fragment reports a tap, the position is logged as a Firebase Analytics event and returned as an
 * OK result, and then the activity finishes.
 */
package jp.albelio.fontstamp.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

import jp.albelio.fontstamp.R;
import jp.albelio.fontstamp.fragments.FontFragment;

public class FontActivity extends AppCompatActivity
        implements FontFragment.OnListFragmentInteractionListener {

    /**
     * Intent extra keys shared with the caller. The text arrives under FONTS_TEXT_KEY, and the
     * chosen font index goes back as an int under FONTS_POSITION_KEY.
     */
    public static String FONTS_POSITION_KEY = "fonts_position_key";
    public static String FONTS_TEXT_KEY = "fonts_text_key";
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_font);

        String text = getIntent().getStringExtra(FONTS_TEXT_KEY);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FontFragment fragment = (FontFragment) fragmentManager.findFragmentByTag(getString(R.string.font_fragment_tag));
        fragment.setNewText(text);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }

    @Override
    public void onListFragmentInteraction(int position) {
        Bundle params = new Bundle();
        // The same position is sent both as the event parameter and as the result extra.
        params.putInt("font_kind", position);
        mFirebaseAnalytics.logEvent("onListFragmentInteraction", params);
        Intent data = new Intent();
        data.putExtra(FONTS_POSITION_KEY, position);
        setResult(Activity.RESULT_OK, data);
        finish();
    }
}
