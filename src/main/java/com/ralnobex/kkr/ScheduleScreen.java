/*
 * Lists a fixed match schedule with a banner ad below it. Five parallel string arrays each hold
 * one column, indexed by match, and scheduleAdapter builds row i by reading index i from every
 * array. onCreate sets the adapter, builds the banner from the placement shared by HomeScreen and
 * starts its load. onDestroy releases the banner.
 */
package com.ralnobex.kkr;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class ScheduleScreen extends AppCompatActivity {

    ListView lv_ss_list;
    private AdView adView;

    /**
     * Parallel arrays of 14 entries each: entry i of every array describes the same match, so all
     * five must keep the same length and order.
     */
    String[] arr_matchno = {"3", "5", "10", "15", "18", "21", "25", "30", "35", "39", "41", "45", "49", "52"};
    String[] arr_team = {"KKR vs SRH", "KKR vs MI", "KKR vs RCB", "KKR vs CSK", "KKR vs RR", "KKR vs PK", "KKR vs DC", "KKR vs RCB", "KKR vs DC", "KKR vs MI", "KKR vs CSK", "KKR vs PK", "KKR vs RR", "KKR vs SRH"};
    String[] arr_date = {"11/04/2021", "13/04/2021", "18/04/2021", "21/04/2021", "24/04/2021", "25/04/2021", "29/04/2021", "03/05/2021", "08/05/2021", "10/05/2021", "12/05/2021", "15/05/2021", "18/05/2021", "21/05/2021"};
    String[] arr_venue = {"Chennai", "Chennai", "Chennai", "Mumbai", "Mumbai", "Ahmedabad", "Ahmedabad", "Ahmedabad", "Ahmedabad", "Bengaluru", "Bengaluru", "Bengaluru", "Bengaluru", "Bengaluru"};
    String[] arr_time = {"7:30 PM", "7:30 PM", "3:30 PM", "7:30 PM", "7:30 PM", "7:30 PM", "7:30 PM", "7:30 PM", "3:30 PM", "7:30 PM", "7:30 PM", "7:30 PM", "7:30 PM", "3:30 PM"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule_screen);

        lv_ss_list = findViewById(R.id.lv_ss_list);
        // Argument order is number, team, venue, date, time, matching the constructor; swapping
        // two arrays would put values in the wrong column with no error.
        lv_ss_list.setAdapter(new scheduleAdapter(arr_matchno,arr_team,arr_venue,arr_date,arr_time));
        // Reads the banner placement from HomeScreen's static field, so this screen shares its ad
        // configuration.
        adView = new AdView(this, HomeScreen.bannerAds, AdSize.BANNER_HEIGHT_50);

// Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container_ss_mi);

// Add the ad view to your activity layout
        adContainer.addView(adView);

// Request an ad
        AdListener adListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };

        // The listener takes effect only through this load config; its callbacks are empty, so
        // load results are ignored.
        AdView.AdViewLoadConfig loadAdConfig = adView.buildLoadAdConfig().withAdListener(adListener).build();
        adView.loadAd(loadAdConfig);


    }
    @Override
    protected void onDestroy() {
        // The banner is released when the activity is destroyed.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
    /**
     * Adapter over the parallel arrays; it stores the array references it is given and does not
     * copy them.
     */
    class scheduleAdapter extends BaseAdapter {

        String[] MatchNo;
        String[] Team;
        String[] Venue;
        String[] mDate;
        String[] mTime;

        public scheduleAdapter(String[] matchNo, String[] team, String[] venue, String[] arr_date, String[] arr_time) {
            MatchNo=matchNo;
            Team=team;
            Venue=venue;
            mDate=arr_date;
            mTime=arr_time;
        }

        @Override
        public int getCount() {
            // The row count comes from the match number array alone; if a sibling array were
            // shorter, getView would throw ArrayIndexOutOfBoundsException at the first missing
            // index.
            return MatchNo.length;
        }

        @Override
        public Object getItem(int i) {
            // No item object is exposed: every position returns null here, and getItemId returns
            // the position itself.
            return null;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Inflates a new row on every call instead of reusing the passed view, then fills its
            // five text views from index i; for example, i = 1 shows the second entry of each
            // array.
            view = getLayoutInflater().inflate(R.layout.schedule_xml,viewGroup,false);

            TextView _match  = view.findViewById(R.id.tv_sa_match);
            TextView _team  = view.findViewById(R.id.tv_sa_team);
            TextView _venue  = view.findViewById(R.id.tv_sa_venue);
            TextView _date  = view.findViewById(R.id.tv_sa_date);
            TextView _time  = view.findViewById(R.id.tv_sa_time);

            _match.setText(MatchNo[i]);
            _team.setText(Team[i]);
            _venue.setText(Venue[i]);
            _date.setText(mDate[i]);
            _time.setText(mTime[i]);

            return view;
        }
    }
}
