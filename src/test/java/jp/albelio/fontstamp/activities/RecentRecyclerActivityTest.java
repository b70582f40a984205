/*
 * Robolectric tests for RecentRecyclerActivity. Rows are written straight into the stamp table,
 * and the list must show them newest first. RecordingActivity overrides the list callback so a tap
 * can be checked, because the app's own activity does nothing with it. setUp empties the shared
 * table so each test sees only its own rows, and open() builds the given activity type and returns
 * its RecyclerView.
 */
package jp.albelio.fontstamp.activities;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import jp.albelio.fontstamp.MainActivity;
import jp.albelio.fontstamp.R;
import jp.albelio.fontstamp.model.MySQLiteOpenHelper;
import jp.albelio.fontstamp.model.Stamp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RecentRecyclerActivityTest {

    /**
     * Records the stamps the list hands on; the app's own activity ignores them.
     */
    public static class RecordingActivity extends RecentRecyclerActivity {
        /**
         * Stamps in the order they were tapped.
         */
        final List<Stamp> chosen = new ArrayList<>();

        @Override
        public void onListFragmentInteraction(Stamp item) {
            chosen.add(item);
        }
    }

    private SQLiteDatabase db;

    @Before
    public void setUp() {
        // This is the app's singleton helper, so rows inserted here are the ones the activity
        // reads.
        db = MySQLiteOpenHelper.getInstance(RuntimeEnvironment.getApplication()).getWritableDatabase();
        db.delete(Stamp.StampEntry.TABLE_NAME, null, null);
    }

    /**
     * Inserts only text, date and a PNG image. The image width differs per row, so the order check
     * can tie each shown image to its row.
     */
    private void save(String text, long date, int imageWidth) {
        Bitmap bitmap = Bitmap.createBitmap(imageWidth, 5, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        ContentValues values = new ContentValues();
        values.put(Stamp.StampEntry.COLUMN_NAME_TEXT, text);
        values.put(Stamp.StampEntry.COLUMN_NAME_DATE, date);
        values.put(Stamp.StampEntry.COLUMN_NAME_STAMPIMAGE, out.toByteArray());
        db.insert(Stamp.StampEntry.TABLE_NAME, null, values);
    }

    private RecyclerView open(Class<? extends RecentRecyclerActivity> type) {
        RecentRecyclerActivity activity = Robolectric.buildActivity(type).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The RecyclerView carries the fragment's id.
        return (RecyclerView) activity.findViewById(R.id.recentRecyclerFragment);
    }

    @Test
    public void savedStampsAreListedNewestFirstAndTapped() {
        // Rows are inserted out of date order, so the list must sort by date rather than keep
        // insertion order.
        save("old", 1000L, 3);
        save("newest", 3000L, 7);
        save("middle", 2000L, 5);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.action_recent_stamps);
        // The recent action uses a plain start, not a start for a result.
        assertEquals(RecentRecyclerActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // RecordingActivity is opened directly rather than from the started intent, so taps can be
        // recorded.
        RecyclerView list = open(RecordingActivity.class);
        String[] texts = {"newest", "middle", "old"};
        int[] widths = {7, 5, 3};
        // Dates 3000, 2000 and 1000 must come out in that order, newest first.
        assertEquals(3, list.getAdapter().getItemCount());
        for (int i = 0; i < texts.length; i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            assertEquals(texts[i], ((TextView) row.itemView.findViewById(R.id.recent_text)).getText().toString());
            BitmapDrawable image = (BitmapDrawable) ((ImageView) row.itemView.findViewById(R.id.recent_image)).getDrawable();
            // Each image width must match its row's text, which shows image and text come from the
            // same row.
            assertEquals(widths[i], image.getBitmap().getWidth());
        }

        // Position 1 is the middle-dated stamp.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        RecordingActivity activity = (RecordingActivity) list.getContext();
        assertEquals(1, activity.chosen.size());
        assertEquals("middle", activity.chosen.get(0).getText());
        // The stored date 2000 reaches the Stamp as a Date whose getTime() is 2000.
        assertEquals(2000L, activity.chosen.get(0).date.getTime());
        assertNotNull(activity.chosen.get(0).stampimage);
    }

    @Test
    public void withNoStampsTheListIsEmpty() {
        // An empty table gives an empty list.
        assertEquals(0, open(RecentRecyclerActivity.class).getAdapter().getItemCount());
    }
}
