/*
 * Robolectric tests that drive MainActivity through its menu, label, seek bars and activity
 * results, then check both the Stamp model in mStamp and the bound views. setUp clears the shared
 * stamp table and the media-scanner record, so each test starts with no saved rows and no scanned
 * paths. Results from other screens are fed back with receiveResult, and the main looper is idled
 * before views are read. The answer helper plays the permission dialog: a gated action run without
 * permission starts a request, and its pending work runs only when the answer grants everything.
 */
package jp.albelio.fontstamp;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import jp.albelio.fontstamp.activities.FontActivity;
import jp.albelio.fontstamp.activities.StampActivity;
import jp.albelio.fontstamp.enums.Fonts;
import jp.albelio.fontstamp.model.MySQLiteOpenHelper;
import jp.albelio.fontstamp.model.Stamp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Order matters: answer compares the requested array element by element, so the gallery and
     * camera actions must ask for camera first and then storage.
     */
    private static final String[] BOTH = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private MainActivity activity;
    private ShadowActivity shadow;

    @Before
    public void setUp() {
        // The helper is a singleton, so rows survive between tests. Without this delete, the
        // saved-stamp test could count more than one row.
        MySQLiteOpenHelper.getInstance(RuntimeEnvironment.getApplication()).getWritableDatabase().delete(Stamp.StampEntry.TABLE_NAME, null, null);
        // The scanner shadow keeps its saved paths statically, so the counts in the save-to-media
        // tests depend on this reset.
        ShadowMediaScannerConnection.reset();
        // setup() takes the activity through create, start, resume and visible, so views are laid
        // out and frameLayout has a real width.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadow = shadowOf(activity);
        idle();
    }

    private static void idle() {
        // Runs every task posted to the main looper that is due, so work the activity queues after
        // an action has finished before any assertion reads a view.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void grant(String... permissions) {
        // With the permissions granted in the application shadow, the activity's permission check
        // passes and the action starts at once, with no request dialog.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /**
     * Builds a width-by-width square of one colour and returns its PNG bytes, so png(8, GREEN)
     * gives an 8x8 image. Callers compare these bytes to imageblob, so the bytes must come back
     * unchanged.
     */
    private static byte[] png(int width, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    @Test
    public void startShowsTheStampOnThePicture() {
        // The layout binding must hold the activity as its click handler and the same Stamp object
        // the activity edits; otherwise bound expressions would read a different stamp.
        assertSame(activity, activity.mBinding.getHandlers());
        assertSame(activity.mStamp, activity.mBinding.getStamp());
        assertEquals(activity.getString(R.string.default_stamp_text), activity.mBinding.textView.getText().toString());
        // No picture has been chosen yet, so the image view starts empty.
        assertNull(activity.mBinding.imageView.getDrawable());
        assertEquals(View.VISIBLE, activity.mBinding.adView.getVisibility());
        // A positive width shows that layout ran; the save tests later compare rendered images to
        // this width.
        assertTrue(activity.mBinding.frameLayout.getWidth() > 0);
    }

    @Test
    public void typedTextShowsOnTheLabel() {
        shadow.clickMenuItem(R.id.action_text);
        // The text action shows an AlertDialog, and the latest dialog is the one it just opened.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The EditText has no id known here, so it is found by walking the dialog's view tree.
        EditText editText = findEditText(dialog.getWindow().getDecorView());
        editText.setText("Hello");
        // A positive click must update both the model and the label.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("Hello", activity.mStamp.getText());
        assertEquals("Hello", activity.mBinding.textView.getText().toString());
    }

    /**
     * Depth-first search that returns the first EditText in child order, or null when the tree has
     * none.
     */
    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void tappingTheLabelChoosesItsFont() {
        activity.mBinding.textView.performClick();
        // A tap on the label starts FontActivity for a result, and the preview text it passes is
        // "Stamp".
        Intent intent = shadow.getNextStartedActivityForResult().intent;
        assertEquals(FontActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Stamp", intent.getStringExtra(FontActivity.FONTS_TEXT_KEY));

        // The result carries the chosen font's ordinal. The activity maps it to a typeface,
        // MONOSPACE here, and keeps the ordinal itself in fontName.
        shadow.receiveResult(intent, Activity.RESULT_OK, new Intent().putExtra(FontActivity.FONTS_POSITION_KEY, Fonts.MONOSPACE.ordinal()));
        assertSame(Typeface.MONOSPACE, activity.mBinding.textView.getTypeface());
        assertEquals(Fonts.MONOSPACE.ordinal(), activity.mStamp.fontName);

        // A cancelled result with null data must leave the chosen font in place and must not fail
        // on the missing extras.
        shadow.receiveResult(intent, Activity.RESULT_CANCELED, null);
        assertSame(Typeface.MONOSPACE, activity.mBinding.textView.getTypeface());
    }

    @Test
    public void droppingTheLabelMovesItsCentreThere() {
        // A long click must report it was handled, which starts the drag.
        assertTrue(activity.mBinding.textView.performLongClick());
        View picture = activity.mBinding.imageView;
        // A view receives the drop only if it returned true for ACTION_DRAG_STARTED, so this
        // return value is checked.
        assertTrue(picture.dispatchDragEvent(DragEvent.obtain(DragEvent.ACTION_DRAG_STARTED, 0, 0, 0, 0, 0, null, null, null, null, null, false)));
        // The drop lands at (50, 60) in the picture's coordinates.
        picture.dispatchDragEvent(DragEvent.obtain(DragEvent.ACTION_DROP, 50, 60, 0, 0, 0, null, null, null, null, null, false));
        idle();
        View label = activity.mBinding.textView;
        // The label's centre is left + translationX + width/2. With left 0 and width 40, for
        // example, translationX must be 30 to centre it at 50.
        assertEquals(50f, label.getLeft() + label.getTranslationX() + label.getWidth() / 2f, 0.01f);
        assertEquals(60f, label.getTop() + label.getTranslationY() + label.getHeight() / 2f, 0.01f);
        // The same translations are stored on the stamp, which is how a saved stamp keeps the
        // label's place.
        assertEquals(label.getTranslationX(), activity.mStamp.labelpointx, 0f);
        assertEquals(label.getTranslationY(), activity.mStamp.labelpointy, 0f);
    }

    @Test
    public void barsTurnAndSizeTheLabel() {
        // Rotation follows the first bar directly in degrees. The second bar's progress is a size
        // in sp, so 20 becomes 20 times scaledDensity pixels on the label.
        activity.mBinding.seekBar.setProgress(90);
        activity.mBinding.seekBarPinch.setProgress(20);
        assertEquals(90f, activity.mBinding.textView.getRotation(), 0f);
        assertEquals(90f, activity.mStamp.angle, 0f);
        assertEquals(20f * activity.getResources().getDisplayMetrics().scaledDensity, activity.mBinding.textView.getTextSize(), 0.01f);
        assertEquals(20, activity.mStamp.fontSize);
    }

    @Test
    public void pickedPictureShows() throws Exception {
        // Both permissions are granted first so the gallery action starts its picker at once, with
        // no request.
        grant(BOTH);
        shadow.clickMenuItem(R.id.action_gallery);
        Intent intent = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, intent.getAction());
        assertEquals("image/*", intent.getType());

        byte[] picture = png(8, Color.GREEN);
        // The picked picture is written to the cache directory, and its file Uri is returned as
        // the picker's result data.
        File file = new File(activity.getCacheDir(), "picked.png");
        FileOutputStream out = new FileOutputStream(file);
        out.write(picture);
        out.close();
        shadow.receiveResult(intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        idle();
        // The picked bytes are stored without re-encoding, byte for byte.
        assertArrayEquals(picture, activity.mStamp.imageblob);
        assertNotNull(activity.mBinding.imageView.getDrawable());
    }

    @Test
    public void cameraPictureShows() {
        grant(BOTH);
        shadow.clickMenuItem(R.id.action_camera);
        Intent intent = shadow.getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, intent.getAction());

        shadow.receiveResult(intent, Activity.RESULT_CANCELED, null);
        // A cancelled capture stores no picture.
        assertNull(activity.mStamp.imageblob);

        Bitmap photo = Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888);
        // The camera returns a small bitmap in the "data" extra. The activity encodes it into
        // imageblob, so decoding gives back width 6.
        shadow.receiveResult(intent, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        idle();
        Bitmap shown = BitmapFactory.decodeByteArray(activity.mStamp.imageblob, 0, activity.mStamp.imageblob.length);
        assertEquals(6, shown.getWidth());
        assertNotNull(activity.mBinding.imageView.getDrawable());
    }

    @Test
    public void savedStampIsARowListedAndLoadedBack() {
        activity.mBinding.textView.performClick();
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra(FontActivity.FONTS_POSITION_KEY, Fonts.MONOSPACE.ordinal()));
        // The text is set on the model directly rather than through the dialog.
        activity.mStamp.setText("Saved");
        activity.mBinding.seekBar.setProgress(45);
        activity.mBinding.seekBarPinch.setProgress(25);
        activity.mStamp.imageblob = png(4, Color.BLUE);
        // Taken before the save, this gives a lower bound for the stored date.
        long before = System.currentTimeMillis();
        shadow.clickMenuItem(R.id.action_save_stamp);

        // Exactly one row is expected because setUp emptied the table.
        Cursor cursor = MySQLiteOpenHelper.getInstance(activity).getReadableDatabase().query(Stamp.StampEntry.TABLE_NAME, null, null, null, null, null, null);
        assertEquals(1, cursor.getCount());
        cursor.moveToFirst();
        ContentValues row = new ContentValues();
        android.database.DatabaseUtils.cursorRowToContentValues(cursor, row);
        cursor.close();
        // The row has 14 columns, so a change to the schema or to what a save writes will fail
        // here.
        assertEquals(14, row.size());
        assertEquals("Saved", row.getAsString("text"));
        assertEquals(45f, row.getAsFloat("angle"), 0f);
        assertEquals(25, (int) row.getAsInteger("fontSize"));
        assertEquals(Fonts.MONOSPACE.ordinal(), (int) row.getAsInteger("fontName"));
        assertTrue(row.getAsLong("date") >= before);
        byte[] image = row.getAsByteArray("stampimage");
        // The stored stamp image is the rendered frame at frameLayout's width, not the 4-pixel
        // source picture.
        assertEquals(activity.mBinding.frameLayout.getWidth(), BitmapFactory.decodeByteArray(image, 0, image.length).getWidth());
        long id = row.getAsLong("_id");

        StampActivity list = Robolectric.buildActivity(StampActivity.class).setup().get();
        // The list is reached by position: first child of content, then its first child. A change
        // in StampActivity's layout moves it.
        ListView listView = (ListView) ((ViewGroup) ((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        assertEquals(1, listView.getAdapter().getCount());
        // Clicking a row with its database id must finish the list with RESULT_OK and that id
        // under SELECTED_ID.
        listView.performItemClick(listView.getAdapter().getView(0, null, listView), 0, id);
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        Intent chosen = shadowOf(list).getResultIntent();
        assertEquals(id, chosen.getLongExtra(StampActivity.SELECTED_ID, -1));

        // A new activity holds no state from the save, so what it shows must come from the
        // database row.
        MainActivity fresh = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        shadowOf(fresh).clickMenuItem(R.id.action_saved_stamps);
        Intent opened = shadowOf(fresh).getNextStartedActivityForResult().intent;
        assertEquals(StampActivity.class.getName(), opened.getComponent().getClassName());
        // The list's own result intent is handed back, just as the list would deliver it.
        shadowOf(fresh).receiveResult(opened, Activity.RESULT_OK, chosen);
        idle();
        assertEquals("Saved", fresh.mBinding.textView.getText().toString());
        assertSame(Typeface.MONOSPACE, fresh.mBinding.textView.getTypeface());
        assertEquals(45f, fresh.mBinding.textView.getRotation(), 0f);
        assertEquals(25f * fresh.getResources().getDisplayMetrics().scaledDensity, fresh.mBinding.textView.getTextSize(), 0.01f);
        assertNotNull(fresh.mBinding.imageView.getDrawable());
    }

    @Test
    public void savingToPicturesWritesAScannedPng() {
        // Saving to Pictures asks only for storage permission.
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadow.clickMenuItem(R.id.action_save_to_media);
        // One scanned path means one file was written and handed to the media scanner.
        assertEquals(1, ShadowMediaScannerConnection.getSavedPaths().size());
        File file = new File(ShadowMediaScannerConnection.getSavedPaths().iterator().next());
        assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), file.getParentFile());
        Bitmap saved = BitmapFactory.decodeFile(file.getPath());
        // The saved image matches the frame's size on both axes, so the whole frame is drawn.
        assertEquals(activity.mBinding.frameLayout.getWidth(), saved.getWidth());
        assertEquals(activity.mBinding.frameLayout.getHeight(), saved.getHeight());
    }

    /**
     * Answers the permission dialog that the last request opened, as the system delivers it.
     */
    private void answer(String[] permissions, int... results) {
        // Here a permission request shows up as a started activity with
        // ACTION_REQUEST_PERMISSIONS, and its result is routed to the activity's permission
        // callback.
        Intent dialog = shadow.getNextStartedActivityForResult().intent;
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, dialog.getAction());
        // The request must name exactly these permissions, in this order.
        assertArrayEquals(permissions, shadow.getLastRequestedPermission().requestedPermissions);
        shadow.receiveResult(dialog, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, permissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
    }

    @Test
    public void withoutPermissionActionsWaitForTheGrant() {
        shadow.clickMenuItem(R.id.action_gallery);
        // With storage denied, the activity must not go on to the picker, so nothing else is
        // started.
        answer(BOTH, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED);
        assertNull(shadow.getNextStartedActivityForResult());

        shadow.clickMenuItem(R.id.action_gallery);
        answer(BOTH, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED);
        // When every permission is granted, the pending gallery action runs.
        assertEquals(Intent.ACTION_GET_CONTENT, shadow.getNextStartedActivityForResult().intent.getAction());

        shadow.clickMenuItem(R.id.action_camera);
        answer(BOTH, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadow.getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void pendingSaveRunsOnlyOnItsGrant() {
        String[] write = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        shadow.clickMenuItem(R.id.action_save_to_media);
        // A denied write leaves nothing saved or scanned.
        answer(write, PackageManager.PERMISSION_DENIED);
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().isEmpty());

        shadow.clickMenuItem(R.id.action_save_to_media);
        // The grant is made before the answer, so the save passes its permission check when it
        // runs.
        grant(write);
        answer(write, PackageManager.PERMISSION_GRANTED);
        // Exactly one path shows the denied first attempt was dropped and not kept for later.
        assertEquals(1, ShadowMediaScannerConnection.getSavedPaths().size());
    }
}
