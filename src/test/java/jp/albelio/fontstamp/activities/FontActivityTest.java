/*
 * Robolectric tests for FontActivity: it is started with preview text, and its FontFragment lists
 * one RecyclerView row per Fonts value, each row showing that text in that font. The row helper
 * scrolls to a position before reading its binding. The last test checks that Fonts.getFont maps
 * built-in typefaces back to their entry and falls back to DEFAULT for an asset font.
 */
package jp.albelio.fontstamp.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jp.albelio.fontstamp.R;
import jp.albelio.fontstamp.databinding.FragmentFontBinding;
import jp.albelio.fontstamp.enums.Fonts;
import jp.albelio.fontstamp.fragments.FontFragment;
import jp.albelio.fontstamp.fragments.MyFontRecyclerViewAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FontActivityTest {
    private FontActivity activity;
    private FontFragment fragment;
    private RecyclerView list;

    @Before
    public void setUp() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FontActivity.class)
                .putExtra(FontActivity.FONTS_TEXT_KEY, "Abc");
        activity = Robolectric.buildActivity(FontActivity.class, intent).setup().get();
        idle();
        // The fragment is found by the tag held in a string resource.
        fragment = (FontFragment) activity.getSupportFragmentManager().findFragmentByTag(activity.getString(R.string.font_fragment_tag));
        // The fragment's root view is itself the RecyclerView.
        list = (RecyclerView) fragment.getView();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private FragmentFontBinding row(int position) {
        // A RecyclerView only binds rows near what is shown, and findViewHolderForAdapterPosition
        // gives null for unbound positions, so the helper scrolls and idles first.
        list.scrollToPosition(position);
        idle();
        return ((MyFontRecyclerViewAdapter.ViewHolder) list.findViewHolderForAdapterPosition(position)).getBinding();
    }

    @Test
    public void everyFontShowsTheTextAndTappingOneReturnsIt() {
        Fonts[] fonts = Fonts.values();
        // Eleven rows are expected, and the loop walks every Fonts value, so the enum and the list
        // must stay the same length.
        assertEquals(11, list.getAdapter().getItemCount());
        for (int i = 0; i < fonts.length; i++) {
            FragmentFontBinding row = row(i);
            assertEquals("Abc", row.fontstring.getText().toString());
            assertEquals(fonts[i].getFontName(), row.fontname.getText().toString());
            assertNotNull(row.fontstring.getTypeface());
        }

        // Tapping row 3 must finish the activity and return 3 as the chosen position.
        row(3).getRoot().performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(3, shadowOf(activity).getResultIntent().getIntExtra(FontActivity.FONTS_POSITION_KEY, -1));
    }

    @Test
    public void newTextReachesRowsAlreadyShown() {
        FragmentFontBinding shown = row(0);
        // New text must reach rows already bound.
        fragment.setNewText("Xyz");
        idle();
        assertEquals("Xyz", row(0).fontstring.getText().toString());
        // The same binding object shows the row was updated in place and not replaced.
        assertSame(shown, row(0));
    }

    /**
     * The built-in typefaces map back to their own entry; a font from assets is not one of them.
     */
    @Test
    public void typefacesMapBackToTheirFonts() {
        Context context = activity;
        for (Fonts font : new Fonts[]{Fonts.DEFAULT, Fonts.DEFAULT_BOLD, Fonts.MONOSPACE, Fonts.SERIF}) {
            assertEquals(font, Fonts.getFont(font.getTypeface(context)));
        }
        Typeface asset = Fonts.KIRIEJI.getTypeface(context);
        assertNotEquals(Typeface.DEFAULT, asset);
        // An asset typeface matches none of the built-in entries, so getFont falls back to
        // DEFAULT.
        assertEquals(Fonts.DEFAULT, Fonts.getFont(asset));
    }
}
