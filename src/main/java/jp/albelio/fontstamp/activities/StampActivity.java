/*
 * Lists the saved stamps from the SQLite table "stamp" and returns the id of the one the user
 * taps. onCreate queries the table, and a SimpleCursorAdapter maps the text, image and date
 * columns onto each row's views. A custom binder turns the image blob into a bitmap and the date
 * number into readable text. The cursor stays open while the list shows it and is closed in
 * onDestroy.
 */
package jp.albelio.fontstamp.activities;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.widget.CursorAdapter;
import android.support.v4.widget.SimpleCursorAdapter;
import android.support.v7.app.AppCompatActivity;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import jp.albelio.fontstamp.R;
import jp.albelio.fontstamp.databinding.ActivityStampBinding;
import jp.albelio.fontstamp.handlers.StampListHandlers;
import jp.albelio.fontstamp.model.MySQLiteOpenHelper;

public class StampActivity extends AppCompatActivity implements StampListHandlers{
    private static final String TAG = "StampActivity";
    /**
     * Result extra key; it carries the tapped row's _id as a long.
     */
    public static final String SELECTED_ID = "selected_id";

    ActivityStampBinding mBinding;
    Cursor mCursor;
    SimpleCursorAdapter mSimpleCursorAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stamp);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_stamp);
        mBinding.setHandler(this);

        SQLiteDatabase db = MySQLiteOpenHelper.getInstance(this).getReadableDatabase();
        // Null arguments select every row and column in the table's own order. The result has to
        // include an _id column for SimpleCursorAdapter to work.
        mCursor = db.query("stamp",null,null,null,null,null,null);
        mSimpleCursorAdapter = new SimpleCursorAdapter(this,
                R.layout.stamp_list,
                mCursor,
                new String[]{"text","stampimage","date"},
                new int[]{R.id.stamp_text,R.id.stamp_image,R.id.stamp_date},
                CursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER);
        final Activity activity = this;
        mSimpleCursorAdapter.setViewBinder(new SimpleCursorAdapter.ViewBinder() {
            @Override
            public boolean setViewValue(View view, Cursor cursor, int columnIndex) {
                // Returning true means this binder filled the view itself. Returning false leaves
                // the adapter's default binding, which is how the text column is shown.
                boolean result =false;
                switch(view.getId()){
                    case R.id.stamp_image:
                        byte[] byteArray = cursor.getBlob(columnIndex);
                        ImageView imageview = (ImageView)view;
                        // decodeByteArray returns null for bytes it cannot decode, which leaves
                        // the image empty.
                        Bitmap bitmap = BitmapFactory.decodeByteArray(byteArray, 0,byteArray.length);
                        imageview.setImageBitmap(bitmap);
                        result = true;
                        break;
                    case R.id.stamp_date:
                        long date = cursor.getLong(columnIndex);
                        // The stored long is read as milliseconds since the epoch, as
                        // formatDateTime expects, and shown with both date and time.
                        String datestr = DateUtils.formatDateTime(activity,date,DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME);
                        TextView textView = (TextView)view;
                        textView.setText(datestr);
                        result = true;
                        break;
                    default:
                        result = false;
                }
                return result;
            }
        });
        mBinding.listView.setAdapter(mSimpleCursorAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCursor.close();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Log.d(TAG,"onItemClick");
        Intent data = new Intent();
        // The adapter's cursor is moved to the tapped position, so _id is read from that exact
        // row.
        Cursor cursor = mSimpleCursorAdapter.getCursor();
        cursor.moveToPosition(position);
        long stampId = cursor.getLong(cursor.getColumnIndex("_id"));
        data.putExtra(SELECTED_ID, stampId);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

}
