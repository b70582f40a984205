/*
 * Hosts the recent-stamps list layout. Its fragment callback is empty, so tapping an item here
 * changes nothing.
 */
package jp.albelio.fontstamp.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import jp.albelio.fontstamp.R;
import jp.albelio.fontstamp.fragments.RecentRecyclerFragment;
import jp.albelio.fontstamp.model.Stamp;

public class RecentRecyclerActivity extends AppCompatActivity
        implements RecentRecyclerFragment.OnListFragmentInteractionListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recent_recycler);
    }

    @Override
    public void onListFragmentInteraction(Stamp item) {

    }
}
