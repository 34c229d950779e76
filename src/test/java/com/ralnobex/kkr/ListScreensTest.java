/*
 * Checks the rows that the schedule and team adapters build, by asking each adapter for a fresh
 * row view and comparing its TextViews with expected strings. The row count proves the whole list
 * is present.
 */
package com.ralnobex.kkr;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {

    private static void assertRow(ListView list, int position, int[] ids, String... texts) {
        // A null convertView makes the adapter inflate and fill a new row instead of reusing one.
        View row = list.getAdapter().getView(position, null, list);
        for (int i = 0; i < ids.length; i++) {
            assertEquals(texts[i], ((TextView) row.findViewById(ids[i])).getText().toString());
        }
    }

    @Test
    public void scheduleShowsAllMatchesFromTheSameIndex() {
        ListView list = Robolectric.setupActivity(ScheduleScreen.class).lv_ss_list;
        int[] ids = {R.id.tv_sa_match, R.id.tv_sa_team, R.id.tv_sa_venue, R.id.tv_sa_date, R.id.tv_sa_time};
        assertEquals(14, list.getAdapter().getCount());
        // Position 8 must give match 35 with its own team, venue, date and time, so every field is
        // read from the same index.
        assertRow(list, 8, ids, "35", "KKR vs DC", "Ahmedabad", "08/05/2021", "3:30 PM");
        // Position 13 is the last of the 14 rows.
        assertRow(list, 13, ids, "52", "KKR vs SRH", "Bengaluru", "21/05/2021", "3:30 PM");
    }

    @Test
    public void teamShowsAllPlayersWithNumbers() {
        ListView list = Robolectric.setupActivity(TeamScreen.class).lv_ts_list;
        int[] ids = {R.id.tv_ta_no, R.id.tv_ta_player};
        assertEquals(25, list.getAdapter().getCount());
        // The number shown is the position plus one: position 12 gives "13", and position 24, the
        // last, gives "25".
        assertRow(list, 12, ids, "13", "Rahul Tripathi");
        assertRow(list, 24, ids, "25", "Shakib Al Hasan");
    }
}
