/*
 * Shows a list of 22 entries, each row with a title, a year range and a picture. Above the list, a
 * header pairs a random illustration with a random quote and its speaker. MyAdapter builds each
 * row from three parallel arrays; tapping a row starts MainActivity3 with a string extra keyed by
 * the row's 1-based position, after showing the shared interstitial for most rows. onCreate wires
 * up the views, the share button and the bottom navigation, while onResume picks a new header and
 * reloads the interstitial each time the screen comes back. Pressing back asks for confirmation
 * before anything closes.
 */
package com.ralrivo.jiboni.bikkhahotoder_jinboni;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.Random;

public class MainActivity2 extends AppCompatActivity {


    BottomNavigationView bottomNavigationView;
    /**
     * The one interstitial used by the whole screen: it is created and loaded in onCreate,
     * reloaded in every onResume, and shown by the row click handlers inside MyAdapter.
     */
    private InterstitialAd mInterstitialAd;

    ListView listView;
    ImageView imageView;
    TextView text1,text2;
    ImageButton share;
    /**
     * Row titles. MyAdapter takes its row count from this array, so number and images must hold at
     * least as many entries (22 each now) in the same order, or getView throws
     * ArrayIndexOutOfBoundsException for the later rows.
     */
    String[] title = {"বিল গেটস ","জেফ বেজোস","মার্ক জাকারবার্গ","ইলন মাস্ক","হুমায়ূন আহমেদ","কাজী নজরুল ইসলাম",
                        "রবীন্দ্রনাথ ঠাকুর","জে কে রাওলিং",
                        "কর্নেল হারলনগ সন্ডারস","এঞ্জো ফারারি","জ্যাক মা","মালালা ইউসুফজাই","ড. এপিজে আব্দুল কালাম",
                        "রতন টাটা","মুকেশ আম্বানী","নিকোলা টেসলা",
                        "টমাস আলভা এডিসন","স্টিভ জবস","গভর্নর আতিউর রহমান","ফজলে হাসান আবেদ",
                        "শেখ আকিজ উদ্দিন","বারাক ওবামা"};

    /**
     * Year range shown under each title, matched to title purely by index.
     */
    String[] number = {"১৯৫৫- বর্তমান","১৯৬৪- বর্তমান","১৯৮৪-বর্তমান","১৯৭১-বর্তমান","১৯৪৮-২০১২","১৮৯৯-১৯৭৬",
                        "১৮৬১-১৯৪১","১৯৬৫- বর্তমান","১৮৯০-১৯৮০","১৮৯৮-১৯৮৮","১৯৬৪- বর্তমান","১৯৯৭- বর্তমান",
                        "১৯৩১-২০১৫","১৯৩৭- বর্তমান","১৯৫৭- বর্তমান","১৮৫৬- ১৯৪৩",
                        "১৮৪৭-১৯৩১","১৯৫৫-২০১১","১৯৫১- বর্তমান","১৯৩৬- ২০১৯",
                        "১৯২৯-২০০৬","১৯৬১- বর্তমান"};
    /**
     * Row pictures as drawable ids, matched to title by index; for example, index 4 is the fifth
     * row, which sends the extra key "5" when tapped.
     */
    int[] images = {R.drawable.billgates, R.drawable.jeffbezos,R.drawable.markzuckerburg,R.drawable.elonmusk, R.drawable.humayunahmed,
                    R.drawable.kazinazrulislam, R.drawable.rabindranath,
                    R.drawable.jkrowling,R.drawable.colonelsanders,R.drawable.enzoferrari,R.drawable.jackma, R.drawable.malalyousufzai,
                    R.drawable.apjabdulkalam, R.drawable.ratantata,R.drawable.mukeshambani,R.drawable.nikolatesla,
                    R.drawable.thomasalvaedison,R.drawable.stevejobs2,R.drawable.atiurrahman,R.drawable.fazlehossainabed,
                    R.drawable.sheikhakijuddin,R.drawable.barackobama};



    /**
     * Speaker names shown in text2. The length of this array (11) bounds uktiIndex, so ukti must
     * have an entry at every one of those indices.
     */
    String[] uktinames = { "জ্যাক মা","বিল গেটস","বিল গেটস","বিল গেটস",
                            "হুমায়ূন আহমেদ","হুমায়ূন আহমেদ",
                            "ইলন মাস্ক","ইলন মাস্ক",
                            "এপিজে আব্দুল কালাম আজাদ","এপিজে আব্দুল কালাম আজাদ","এপিজে আব্দুল কালাম আজাদ"
                            };

    /**
     * Quote texts, paired with uktinames by index; each string already includes its own quotation
     * marks.
     */
    String[] ukti = {"\"বাধাগুলোকে সফলতা হিসাবে ভাবুন।\"",
                    "\"সবচেয়ে অসুখী মানুষের প্রতি লক্ষ্য করুন, অনেক কিছু শিখতে পারবেন।\"",
                    "\"ধৈর্য্যই হলো সাফল্যের প্রধান শর্ত\"",
                    "\"আপনার জীবনকে কে বদলে দেবে? আপনার দৃষ্টিভঙ্গি বদলে দেবে।\"",
                    "\"কিছু কিছু মানুষ ভাগ্যকে নিজের হাতে গড়ে, আবার কারো কারো কাছে ভাগ্য আপনি এসে ধরা দেয়। \"",
                    "\"জীবনে কখনো কাউকে বিশ্বাস করতে যেও না। কারন,যাকেই তুমি বিশ্বাস করবে সেই তোমাকে ঠকাবে।\"",
                    "\"কিছু করার জন্য আপনাকে অনেকটাই অনুপ্রাণিত হতে হবে, নাহলে আপনি নিজেকে খুবই দুঃখী করে ফেলবেন।\"",
                    "\"যদি আপনি কোনো কাজে অসফলতা না পেয়ে থাকেন, তাহলে আপনি নতুন জিনিসের আবিষ্কার করছেন না।\"",
                    "\"সফলতার শীর্ষে পৌঁছানোর জন্য শক্তির প্রয়োজন হয়, তা হতে পারে Mount Evarest এর শীর্ষ বা Career।\"",
                    "\"কৃত্তিম সুখের পরিবর্তে নিরেট উপলব্ধির উপর সমর্পিত হন।\"",
                    "\"মানুষের কখনও কখনও কঠিন পরিস্থিতির সম্মুখীন হওয়া উচিত কারণ তা সফলতার আনন্দ নেবার জন্যজরুরি।\""};

    /**
     * Header illustrations. One of these 8 is chosen independently of the quote, so svgIndex
     * always falls in 0..7.
     */
    int[] svg = {R.drawable.ic_one,R.drawable.ic_two,R.drawable.ic_three,R.drawable.ic_four,R.drawable.ic_five,R.drawable.ic_six,
                R.drawable.ic_seven,R.drawable.ic_eight};


    /**
     * Each header pick draws from its own generator: random1 for the illustration and random2 for
     * the quote.
     */
    Random random1 = new Random();
    Random random2 = new Random();



    /**
     * Indices of the current header picks; both are rewritten in onCreate and again in every
     * onResume.
     */
    int svgIndex;
    int uktiIndex;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        // Passing only the light-status-bar flag replaces any other system UI flags on the decor
        // view and requests dark status bar icons, suited to a light background.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        listView = findViewById(R.id.mainList);
        imageView=findViewById(R.id.image);
        text1=findViewById(R.id.text1);
        text2=findViewById(R.id.text2);
        bottomNavigationView=findViewById(R.id.bottom);
        share = findViewById(R.id.share);

        // The adapter receives the application context; the rows come only from the three arrays
        // passed here.
        MyAdapter adapter = new MyAdapter(getApplicationContext(), title,number, images);
        listView.setAdapter(adapter);

        // nextInt(n) returns 0..n-1, so with 8 illustrations and 11 quotes both picks stay in
        // range. Because onResume always follows onCreate, these first picks are replaced before
        // the screen is first drawn.
        svgIndex=random1.nextInt(svg.length);
        uktiIndex=random2.nextInt(uktinames.length);

        // text2 and text1 both read the same uktiIndex, so each quote always appears with its own
        // speaker; the illustration is unrelated to either.
        imageView.setImageDrawable(getResources().getDrawable(svg[svgIndex]));
        text2.setText(uktinames[uktiIndex]);
        text1.setText(ukti[uktiIndex]);

        // Loading starts here so an ad may be ready by the time a row is tapped; onResume requests
        // another one as well.
        mInterstitialAd=new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());


        // Sends the store-listing link as plain text through ACTION_SEND, and the system resolves
        // which app receives it.
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.ralrivo.jiboni.bikkhahotoder_jinboni");
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
            }
        });


        // Every menu item except aboutus opens a web address through ACTION_VIEW; aboutus starts
        // MainActivity4 inside the app.
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()){
                    case R.id.rateus:
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.ralrivo.jiboni.bikkhahotoder_jinboni"));
                        startActivity(intent);
                        break;


                    case R.id.moreapps:
                        Intent intent1 = new Intent(Intent.ACTION_VIEW);
                        intent1.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
                        startActivity(intent1);
                        break;



                    case R.id.policy:

                        Intent intent3 = new Intent(Intent.ACTION_VIEW);
                        intent3.setData(Uri.parse("https://policies.example/terms-conditions.html"));
                        startActivity(intent3);
                        break;



                    case R.id.privacy:

                        Intent intent2 = new Intent(Intent.ACTION_VIEW);
                        intent2.setData(Uri.parse("https://policies.example/privacy-policy.html"));
                        startActivity(intent2);
                        break;


                    case R.id.aboutus:

                        // An explicit intent to a class in this app, so no browser or outside app
                        // is involved.
                        Intent intent4 = new Intent(getApplicationContext(),MainActivity4.class);
                        startActivity(intent4);
                        break;


                }
                // Returning true for every item, whether a case matched or not, marks the tapped
                // item as selected in the bar.
                return true;
            }
        });
    }





    /**
     * A non-static inner class, so its click handlers reach the activity's mInterstitialAd,
     * getApplicationContext and getResources directly.
     */
    class MyAdapter extends ArrayAdapter {


        String[] titleArray;
        String[] numberArray;
        int[] imageArray;


        public MyAdapter(Context c, String[] title,String[] number, int[] images){
            // Passing title to the superclass fixes the row count at title.length. getView then
            // reads titleArray, numberArray and imageArray at that same position.
            super(c, R.layout.list_layout,R.id.mainText, title);
            this.titleArray= title;
            this.numberArray=number;
            this.imageArray=images;

        }
        /**
         * Builds the row at position: it inflates list_layout anew on each call, fills it from the
         * three arrays, starts the wave animation, and attaches a click handler that captures the
         * final position.
         */
        @NonNull
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater =(LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // attachToRoot is false because the ListView adds the returned row to itself.
            View view =inflater.inflate(R.layout.list_layout,parent,false);

            TextView t1 = view.findViewById(R.id.mainText);
             TextView t2 = view.findViewById(R.id.number);
             ImageView img = view.findViewById(R.id.mainImage);


             t1.setText(titleArray[position]);
             t2.setText(numberArray[position]);
             // imageArray holds resource ids, so each row resolves its drawable here through the
             // activity's resources.
             img.setImageDrawable(getResources().getDrawable(imageArray[position]));

             // The animation is loaded and started every time a row is bound, so rows animate
             // again as they scroll back into view; setDuration sets the animation to 200 ms,
             // overriding the duration in the wave resource.
             Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.wave);
             animation.setDuration(200);
             view.startAnimation(animation);

             // Each row opens the detail screen with its 1-based key; only some rows show the interstitial first.
             view.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {

                     // The extra key is position + 1 written as a string, and its value is always
                     // "0". For example, the first row sends key "1" and the last row sends key
                     // "22". For rows that show the ad, show() is called before startActivity.
                     if (position==0){
                         Intent intent = new Intent(getApplicationContext(),MainActivity3.class);
                         intent.putExtra("1","0");
                         mInterstitialAd.show();
                        startActivity(intent);
                    }

                    if (position==1){
                         Intent intent = new Intent(getApplicationContext(),MainActivity3.class);
                         intent.putExtra("2","0");
                         mInterstitialAd.show();
                       startActivity(intent);
                   }

                    if (position==2){
                         Intent intent = new Intent(getApplicationContext(),MainActivity3.class);
                         intent.putExtra("3","0");
                         mInterstitialAd.show();
                       startActivity(intent);
                   }

                    // Positions 3, 6, 9, 11, 14, 17 and 20 skip the interstitial and start
                    // MainActivity3 directly; every other position calls show() first.
                    if (position==3){
                         Intent intent = new Intent(getApplicationContext(),MainActivity3.class);
                         intent.putExtra("4","0");
                       startActivity(intent);
                   }

                    if (position==4){
                       Intent intent = new Intent(getApplicationContext(),MainActivity3.class);
                        intent.putExtra("5","0");
                        mInterstitialAd.show();
                      startActivity(intent);
                  }

                    if (position==5){
                        Intent intent = new Intent(getApplicationContext(),MainActivity3.class);
                        intent.putExtra("6","0");
                        mInterstitialAd.show();
                      startActivity(intent);
                  }

                    if (position==6){
                       Intent intent = new Intent(getApplicationContext(),MainActivity3.class);
                        intent.putExtra("7","0");
                      startActivity(intent);
                  }

                    if (position==7){
                        Intent intent = new Intent(getApplicationContext(),MainActivity3.class);
                        intent.putExtra("8","0");
                        mInterstitialAd.show();
                      startActivity(intent);
                  }

                    if (position==8){
                        Intent intent = new Intent(getApplicationContext(),MainActivity3.class);
                        intent.putExtra("9","0");
                        mInterstitialAd.show();
                      startActivity(intent);
                  }

                    if (position==9){
                      Intent intent = new Intent(getApplicationContext(),MainActivity3.class);
                       intent.putExtra("10","0");
                      startActivity(intent);
                  }

                    if (position==10){
                        Intent intent = new Intent(getApplicationContext(),MainActivity3.class);
                        intent.putExtra("11","0");
                        mInterstitialAd.show();
                      startActivity(intent);
                  }

                    if (position==11){
                      Intent intent = new Intent(getApplicationContext(),MainActivity3.class);
                      intent.putExtra("12","0");
                      startActivity(intent);
                  }

                    if (position==12){
                       Intent intent = new Intent(getApplicationContext(),MainActivity3.class);
                       intent.putExtra("13","0");
                       mInterstitialAd.show();
                      startActivity(intent);
                 }

                    if (position==13){
                       Intent intent = new Intent(getApplicationContext(),MainActivity3.class);
                       intent.putExtra("14","0");
                       mInterstitialAd.show();
                      startActivity(intent);
                  }

                    if (position==14){
                       Intent intent = new Intent(getApplicationContext(),MainActivity3.class);
                       intent.putExtra("15","0");
                      startActivity(intent);
                  }

                    if (position==15){
                      Intent intent = new Intent(getApplicationContext(),MainActivity3.class);
                      intent.putExtra("16","0");
                      mInterstitialAd.show();
                      startActivity(intent);
                  }

                    if (position==16){
                      Intent intent = new Intent(getApplicationContext(),MainActivity3.class);
                      intent.putExtra("17","0");
                      mInterstitialAd.show();
                      startActivity(intent);
                  }

                    if (position==17){
                      Intent intent = new Intent(getApplicationContext(),MainActivity3.class);
                       intent.putExtra("18","0");
                      startActivity(intent);
                  }

                    if (position==18){
                       Intent intent = new Intent(getApplicationContext(),MainActivity3.class);
                        intent.putExtra("19","0");
                       mInterstitialAd.show();
                      startActivity(intent);
                  }

                    if (position==19){
                      Intent intent = new Intent(getApplicationContext(),MainActivity3.class);
                      intent.putExtra("20","0");
                      mInterstitialAd.show();
                      startActivity(intent);
                  }

                    if (position==20){
                      Intent intent = new Intent(getApplicationContext(),MainActivity3.class);
                       intent.putExtra("21","0");
                      startActivity(intent);
                  }

                    // The last branch, position 21 with key "22", matches the 22 titles. A row
                    // added to the arrays without a matching branch here would do nothing when
                    // tapped.
                    if (position==21){
                      Intent intent = new Intent(getApplicationContext(),MainActivity3.class);
                       intent.putExtra("22","0");
                       mInterstitialAd.show();
                      startActivity(intent);
                  }

                 }
             });



            return view;
        }


    }

    /**
     * Runs after onCreate and whenever the screen returns, for example from MainActivity3, so each
     * return shows a new random illustration and quote.
     */
    @Override
    protected void onResume() {

        svgIndex=random1.nextInt(svg.length);
        imageView.setImageDrawable(getResources().getDrawable(svg[svgIndex]));
        // Requests a new interstitial so the next row tap has a freshly loaded ad to show.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        uktiIndex = random2.nextInt(uktinames.length);

        text2.setText(uktinames[uktiIndex]);
        text1.setText(ukti[uktiIndex]);

        super.onResume();
    }

    /**
     * Replaces the default back behaviour. super is never called, so back alone never closes the
     * screen; only the dialog's positive button does.
     */
    @Override
    public void onBackPressed() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("আপনি কি বের হতে চান?");
        builder.setMessage("আবার ফিরে আসার আমন্ত্রন রইলো। জাযাক্কাল্লাহ খায়রান।");

        // Being cancelable, the dialog is dismissed by tapping outside it or pressing back again,
        // leaving the user on the list.
        builder.setCancelable(true);
        builder.setPositiveButton("হ্যা বের হতে চাই!", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                // finishAffinity closes this activity together with the activities below it in the
                // current task that share its affinity.
                finishAffinity();


            }
        });

        // The empty handler leaves only the dialog's default dismissal, so the user stays on the
        // list.
        builder.setNegativeButton("না বই পড়া চালিয়ে যেতে চাই!", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });

        builder.create();
        // show() creates and displays a dialog from the builder on its own; the result of create()
        // above is not kept.
        builder.show();

    }
}
