/*
 * Lists a fixed squad as numbered rows with a banner ad below. Two parallel arrays hold the number
 * and the player name, and playerAdapter builds row i from entry i of each. The banner setup and
 * release mirror ScheduleScreen and use the placement held by HomeScreen.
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

public class TeamScreen extends AppCompatActivity {
    ListView lv_ts_list;
    private AdView adView;

    /**
     * Parallel arrays of 25 entries each: arr_no[i] is the label shown beside arr_player[i], so
     * both must keep the same length and order.
     */
    String[] arr_no = {"1","2","3","4","5","6","7","8","9","10","11","12","13","14","15","16","17","18","19","20","21","22","23","24","25"};
    String[] arr_player = {"Eoin Morgan","Nitish Rana","Prasidh Krishna","Sandeep Warrier","Shivam Mavi","Kamlesh Nagarkoti","Lockie Ferguson","Pat Cummins","Kuldeep Yadav","Varun Chakravarthy","Sunil Narine","Rinku Singh","Rahul Tripathi","Andre Russell","Dinesh Kartik","Tim Seifert","Shubhman Gill","Pawan Negi","Venkatesh Iyer","Ben Cutting","Harbhajan Singh","Karun Nair","Vaibhav Arora","Sheldon Jackson","Shakib Al Hasan"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_screen);


        lv_ts_list = findViewById(R.id.lv_ts_list);
        // Numbers first and names second, matching the constructor's parameter order.
        lv_ts_list.setAdapter(new playerAdapter(arr_no,arr_player));
        adView = new AdView(this, HomeScreen.bannerAds, AdSize.BANNER_HEIGHT_50);

// Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container_ts_mi);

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

        // Same empty listener as the other screens; the request starts here and any result is
        // ignored.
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
    class playerAdapter extends BaseAdapter {
        String[] No;
        String[] Player;

        public playerAdapter(String[] no, String[] player) {
            No=no;
            Player=player;
        }

        @Override
        public int getCount() {
            // The row count follows the number array; a shorter name array would make getView fail
            // at the first missing index.
            return No.length;
        }

        @Override
        public Object getItem(int i) {
            // No item object is exposed, and positions double as ids.
            return null;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A fresh row is inflated on each call; for example, i = 0 shows the first number
            // beside the first name.
            view = getLayoutInflater().inflate(R.layout.player_xml,viewGroup,false);
            TextView _player = view.findViewById(R.id.tv_ta_player);
            TextView _no = view.findViewById(R.id.tv_ta_no);

            _no.setText(No[i]);
            _player.setText(Player[i]);

            return view;
        }
    }

}
