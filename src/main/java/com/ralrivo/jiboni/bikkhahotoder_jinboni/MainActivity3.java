/*
 * Shows one profile out of a fixed set of twenty-two, choosing it by which intent extra key
 * launched the screen. The key picks a text asset, a name, a life-span string and a drawable, and
 * onCreate places them into the layout's views. The three arrays title, number and images are
 * parallel, so key "N" pairs asset "N.txt" with index N-1 in each of them. onCreate also wires a
 * back button that closes the screen, a rating button that opens the app's store page, and a
 * banner ad. Only the presence of an extra is tested, never its value, and every key block runs on
 * its own, so a later matching block overwrites an earlier one.
 */
package com.ralrivo.jiboni.bikkhahotoder_jinboni;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.io.IOException;
import java.io.InputStream;

/**
 * The view fields below are filled by findViewById after setContentView in onCreate, so they are
 * null before then and their ids must exist in activity_main3.
 */
public class MainActivity3 extends AppCompatActivity {

    ImageButton back;
    ImageButton rating;
    /**
     * Receives the asset text after HTML parsing, so tags in an asset file render as styling
     * rather than as literal markup.
     */
    TextView contentView;
    TextView tvName;
    /**
     * Shows the matching entry from number as plain display text; nothing here parses it as a
     * date.
     */
    TextView tvDob;
    ImageView imageView;
    AdView mAdView;

    /**
     * Display names, indexed 0 to 21; entry i belongs to extra key "i+1" and asset "(i+1).txt".
     * The array needs at least 22 entries, or the highest key blocks throw
     * ArrayIndexOutOfBoundsException.
     */
    String[] title = {"বিল গেটস ","জেফ বেজোস","মার্ক জাকারবার্গ", "ইলন মাস্ক", "হুমায়ূন আহমেদ", "কাজী নজরুল ইসলাম",
            "রবীন্দ্রনাথ ঠাকুর", "জে কে রাওলিং", "কর্নেল হারল্যান্ড সন্ডার্স", "এঞ্জো ফারারি", "জ্যাক মা",
            "মালালা ইউসুফজাই", "ড. এপিজে আব্দুল কালাম", "রতন টাটা", "মুকেশ আম্বানী", "নিকোলা টেসলা",
            "টমাস আলভা এডিসন", "স্টিভ জবস", "গভর্নর আতিউর রহমান", "ফজলে হাসান আবেদ", "শেখ আকিজ উদ্দিন", "বারাক ওবামা"};
    /**
     * Life-span strings in the same order as title, shown unchanged in tvDob; they are written
     * with Bengali digits, so they are display text, not numbers to compute with.
     */
    String[] number = {"১৯৫৫- বর্তমান", "১৯৬৪- বর্তমান", "১৯৮৪-বর্তমান", "১৯৭১-বর্তমান", "১৯৪৮-২০১২", "১৮৯৯-১৯৭৬", "১৮৬১-১৯৪১",
            "১৯৬৫- বর্তমান", "১৮৯০-১৯৮০", "১৮৯৮-১৯৮৮", "১৯৬৪- বর্তমান", "১৯৯৭- বর্তমান", "১৯৩১-২০১৫", "১৯৩৭- বর্তমান", "১৯৫৭- বর্তমান", "১৮৫৬- ১৯৪৩",
            "১৮৪৭-১৯৩১", "১৯৫৫-২০১১", "১৯৫১- বর্তমান", "১৯৩৬- ২০১৯", "১৯২৯-২০০৬", "১৯৬১- বর্তমান"};

    /**
     * Drawable ids in the same order as title; for example images[3] goes with title[3],
     * number[3], key "4" and asset "4.txt".
     */
    int[] images = {R.drawable.billgates, R.drawable.jeffbezos, R.drawable.markzuckerburg, R.drawable.elonmusk,
            R.drawable.humayunahmed, R.drawable.kazinazrulislma2, R.drawable.rabindranath, R.drawable.jkrowling,
            R.drawable.colonelsanders, R.drawable.enzoferrari, R.drawable.jackma, R.drawable.malalyousufzai,
            R.drawable.apjabdulkalam, R.drawable.ratantata, R.drawable.mukeshambani, R.drawable.nikolatesla2,
            R.drawable.thomasalvaedison, R.drawable.stevejobs2, R.drawable.atiurrahman, R.drawable.fazlehossainabed,
            R.drawable.sheikhakijuddin, R.drawable.barackobama};

    /**
     * All setup happens here, and savedInstanceState is only passed to super, so recreating the
     * activity repeats the asset read and the ad load.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById call below, which would otherwise find no views.
        setContentView(R.layout.activity_main3);

        // setSystemUiVisibility replaces the whole flag set, so only the light-status-bar flag
        // remains, asking for dark status-bar icons over a light bar; the flag takes effect from
        // API 23.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        contentView = findViewById(R.id.contentView);
        tvName = findViewById(R.id.tvName);
        tvDob = findViewById(R.id.tvDob);

        imageView = findViewById(R.id.imageView);

        back = findViewById(R.id.backButton);
        rating = findViewById(R.id.rating);

        // Starts the mobile ads SDK; the completion callback is empty and the ad request below
        // does not wait for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // loadAd fetches the banner asynchronously, so onCreate carries on without waiting for an
        // ad to arrive.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() ends this activity so the one beneath it in the back stack returns; no
                // result is set for the caller.
                finish();

            }
        });
        rating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An implicit ACTION_VIEW lets the system pick an app that handles the store web
                // address; if no installed app can handle it, startActivity throws
                // ActivityNotFoundException, which is not caught here.
                Intent intent= new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.ralrivo.jiboni.bikkhahotoder_jinboni"));
                startActivity(intent);
            }
        });
        // Each extra key selects a person: their text is loaded from the matching asset file
        if (getIntent().hasExtra("1")){
            // Asset names are the key followed by ".txt", opened from the app's assets folder.
            String file = "1.txt";
            // Starts empty, so if opening or reading fails the content view is set to blank text
            // while the name, life span and picture below are still filled in.
            String str = "";


            // try-with-resources closes the stream whether reading succeeds or throws.
            try (InputStream stream = getAssets().open(file)) {

                // The buffer size comes from available(), and one read call fills it, so the shown
                // text is whatever bytes that single call returns.
                int size = stream.available();
                byte[] buffer = new byte[size];
                stream.read(buffer);

                // Decodes with the platform default charset, which is UTF-8 on Android, so the
                // asset files need to be stored in UTF-8 for the Bengali text to display
                // correctly.
                str = new String(buffer);
            } catch (IOException e) {
                // A failure only prints the stack trace; the screen still opens with the remaining
                // fields set.
                e.printStackTrace();
            }

            // Html.fromHtml turns the asset's markup into styled text; an empty str gives an empty
            // display.
            contentView.setText(Html.fromHtml(str));
            // Index 0 matches key "1"; all three arrays are read at the same index so the name,
            // life span and picture stay consistent.
            tvName.setText(title[0]);
            tvDob.setText(number[0]);
            imageView.setImageResource(images[0]);
        }
        // This is a separate if, not an else-if: an intent carrying both "1" and "2" loads both
        // files, and this block's values replace those set just above.
        if (getIntent().hasExtra("2")){
            String file = "2.txt";
            String str = "";


            try (InputStream stream = getAssets().open(file)) {

                int size = stream.available();
                byte[] buffer = new byte[size];
                stream.read(buffer);

                str = new String(buffer);
            } catch (IOException e) {
                e.printStackTrace();
            }

            contentView.setText(Html.fromHtml(str));
            tvName.setText(title[1]);
            tvDob.setText(number[1]);
            imageView.setImageResource(images[1]);
        }
        if (getIntent().hasExtra("3")){
            String file = "3.txt";
            String str = "";


            try (InputStream stream = getAssets().open(file)) {

                int size = stream.available();
                byte[] buffer = new byte[size];
                stream.read(buffer);

                str = new String(buffer);
            } catch (IOException e) {
                e.printStackTrace();
            }

            contentView.setText(Html.fromHtml(str));
            tvName.setText(title[2]);
            tvDob.setText(number[2]);
            imageView.setImageResource(images[2]);
        }
        if (getIntent().hasExtra("4")){
            String file = "4.txt";
            String str = "";


            try (InputStream stream = getAssets().open(file)) {

                int size = stream.available();
                byte[] buffer = new byte[size];
                stream.read(buffer);

                str = new String(buffer);
            } catch (IOException e) {
                e.printStackTrace();
            }

            contentView.setText(Html.fromHtml(str));
            tvName.setText(title[3]);
            tvDob.setText(number[3]);
            imageView.setImageResource(images[3]);
        }
        // Key "5" maps to "5.txt" and index 4; the offset of one between key and index holds in
        // every block.
        if (getIntent().hasExtra("5")){
            String file = "5.txt";
            String str = "";


            try (InputStream stream = getAssets().open(file)) {

                int size = stream.available();
                byte[] buffer = new byte[size];
                stream.read(buffer);

                str = new String(buffer);
            } catch (IOException e) {
                e.printStackTrace();
            }

            contentView.setText(Html.fromHtml(str));
            tvName.setText(title[4]);
            tvDob.setText(number[4]);
            imageView.setImageResource(images[4]);
        }
        if (getIntent().hasExtra("6")){
            String file = "6.txt";
            String str = "";


            try (InputStream stream = getAssets().open(file)) {

                int size = stream.available();
                byte[] buffer = new byte[size];
                stream.read(buffer);

                str = new String(buffer);
            } catch (IOException e) {
                e.printStackTrace();
            }

            contentView.setText(Html.fromHtml(str));
            tvName.setText(title[5]);
            tvDob.setText(number[5]);
            imageView.setImageResource(images[5]);
        }
        if (getIntent().hasExtra("7")){
            String file = "7.txt";
            String str = "";


            try (InputStream stream = getAssets().open(file)) {

                int size = stream.available();
                byte[] buffer = new byte[size];
                stream.read(buffer);

                str = new String(buffer);
            } catch (IOException e) {
                e.printStackTrace();
            }

            contentView.setText(Html.fromHtml(str));
            tvName.setText(title[6]);
            tvDob.setText(number[6]);
            imageView.setImageResource(images[6]);
        }
        if (getIntent().hasExtra("8")){
            String file = "8.txt";
            String str = "";


            try (InputStream stream = getAssets().open(file)) {

                int size = stream.available();
                byte[] buffer = new byte[size];
                stream.read(buffer);

                str = new String(buffer);
            } catch (IOException e) {
                e.printStackTrace();
            }

            contentView.setText(Html.fromHtml(str));
            tvName.setText(title[7]);
            tvDob.setText(number[7]);
            imageView.setImageResource(images[7]);
        }
        if (getIntent().hasExtra("9")){
            String file = "9.txt";
            String str = "";


            try (InputStream stream = getAssets().open(file)) {

                int size = stream.available();
                byte[] buffer = new byte[size];
                stream.read(buffer);

                str = new String(buffer);
            } catch (IOException e) {
                e.printStackTrace();
            }

            contentView.setText(Html.fromHtml(str));
            tvName.setText(title[8]);
            tvDob.setText(number[8]);
            imageView.setImageResource(images[8]);
        }
        // Two-digit keys follow the same rule, so "10" reads asset "10.txt" and index 9.
        if (getIntent().hasExtra("10")){
            String file = "10.txt";
            String str = "";


            try (InputStream stream = getAssets().open(file)) {

                int size = stream.available();
                byte[] buffer = new byte[size];
                stream.read(buffer);

                str = new String(buffer);
            } catch (IOException e) {
                e.printStackTrace();
            }

            contentView.setText(Html.fromHtml(str));
            tvName.setText(title[9]);
            tvDob.setText(number[9]);
            imageView.setImageResource(images[9]);
        }
        if (getIntent().hasExtra("11")){
            String file = "11.txt";
            String str = "";


            try (InputStream stream = getAssets().open(file)) {

                int size = stream.available();
                byte[] buffer = new byte[size];
                stream.read(buffer);

                str = new String(buffer);
            } catch (IOException e) {
                e.printStackTrace();
            }

            contentView.setText(Html.fromHtml(str));
            tvName.setText(title[10]);
            tvDob.setText(number[10]);
            imageView.setImageResource(images[10]);
        }
        if (getIntent().hasExtra("12")){
            String file = "12.txt";
            String str = "";


            try (InputStream stream = getAssets().open(file)) {

                int size = stream.available();
                byte[] buffer = new byte[size];
                stream.read(buffer);

                str = new String(buffer);
            } catch (IOException e) {
                e.printStackTrace();
            }

            contentView.setText(Html.fromHtml(str));
            tvName.setText(title[11]);
            tvDob.setText(number[11]);
            imageView.setImageResource(images[11]);
        }
        if (getIntent().hasExtra("13")){
            String file = "13.txt";
            String str = "";


            try (InputStream stream = getAssets().open(file)) {

                int size = stream.available();
                byte[] buffer = new byte[size];
                stream.read(buffer);

                str = new String(buffer);
            } catch (IOException e) {
                e.printStackTrace();
            }

            contentView.setText(Html.fromHtml(str));
            tvName.setText(title[12]);
            tvDob.setText(number[12]);
            imageView.setImageResource(images[12]);
        }
        if (getIntent().hasExtra("14")){
            String file = "14.txt";
            String str = "";


            try (InputStream stream = getAssets().open(file)) {

                int size = stream.available();
                byte[] buffer = new byte[size];
                stream.read(buffer);

                str = new String(buffer);
            } catch (IOException e) {
                e.printStackTrace();
            }

            contentView.setText(Html.fromHtml(str));
            tvName.setText(title[13]);
            tvDob.setText(number[13]);
            imageView.setImageResource(images[13]);
        }
        // As in every block, a missing "15.txt" raises IOException inside the try, which leaves
        // only the body text blank.
        if (getIntent().hasExtra("15")){
            String file = "15.txt";
            String str = "";


            try (InputStream stream = getAssets().open(file)) {

                int size = stream.available();
                byte[] buffer = new byte[size];
                stream.read(buffer);

                str = new String(buffer);
            } catch (IOException e) {
                e.printStackTrace();
            }

            contentView.setText(Html.fromHtml(str));
            tvName.setText(title[14]);
            tvDob.setText(number[14]);
            imageView.setImageResource(images[14]);
        }
        if (getIntent().hasExtra("16")){
            String file = "16.txt";
            String str = "";


            try (InputStream stream = getAssets().open(file)) {

                int size = stream.available();
                byte[] buffer = new byte[size];
                stream.read(buffer);

                str = new String(buffer);
            } catch (IOException e) {
                e.printStackTrace();
            }

            contentView.setText(Html.fromHtml(str));
            tvName.setText(title[15]);
            tvDob.setText(number[15]);
            imageView.setImageResource(images[15]);
        }
        if (getIntent().hasExtra("17")){
            String file = "17.txt";
            String str = "";


            try (InputStream stream = getAssets().open(file)) {

                int size = stream.available();
                byte[] buffer = new byte[size];
                stream.read(buffer);

                str = new String(buffer);
            } catch (IOException e) {
                e.printStackTrace();
            }

            contentView.setText(Html.fromHtml(str));
            tvName.setText(title[16]);
            tvDob.setText(number[16]);
            imageView.setImageResource(images[16]);
        }
        if (getIntent().hasExtra("18")){
            String file = "18.txt";
            String str = "";


            try (InputStream stream = getAssets().open(file)) {

                int size = stream.available();
                byte[] buffer = new byte[size];
                stream.read(buffer);

                str = new String(buffer);
            } catch (IOException e) {
                e.printStackTrace();
            }

            contentView.setText(Html.fromHtml(str));
            tvName.setText(title[17]);
            tvDob.setText(number[17]);
            imageView.setImageResource(images[17]);
        }
        if (getIntent().hasExtra("19")){
            String file = "19.txt";
            String str = "";


            try (InputStream stream = getAssets().open(file)) {

                int size = stream.available();
                byte[] buffer = new byte[size];
                stream.read(buffer);

                str = new String(buffer);
            } catch (IOException e) {
                e.printStackTrace();
            }

            contentView.setText(Html.fromHtml(str));
            tvName.setText(title[18]);
            tvDob.setText(number[18]);
            imageView.setImageResource(images[18]);
        }
        // Key "20" reads index 19, the twentieth entry of each array.
        if (getIntent().hasExtra("20")){
            String file = "20.txt";
            String str = "";


            try (InputStream stream = getAssets().open(file)) {

                int size = stream.available();
                byte[] buffer = new byte[size];
                stream.read(buffer);

                str = new String(buffer);
            } catch (IOException e) {
                e.printStackTrace();
            }

            contentView.setText(Html.fromHtml(str));
            tvName.setText(title[19]);
            tvDob.setText(number[19]);
            imageView.setImageResource(images[19]);
        }
        if (getIntent().hasExtra("21")){
            String file = "21.txt";
            String str = "";


            try (InputStream stream = getAssets().open(file)) {

                int size = stream.available();
                byte[] buffer = new byte[size];
                stream.read(buffer);

                str = new String(buffer);
            } catch (IOException e) {
                e.printStackTrace();
            }

            contentView.setText(Html.fromHtml(str));
            tvName.setText(title[20]);
            tvDob.setText(number[20]);
            imageView.setImageResource(images[20]);
        }
        // This is the last block, so key "22" wins whenever it arrives together with any other
        // key, and index 21 is the final slot of each array. If the intent carries none of the
        // keys "1" to "22", no block runs and the views keep what the layout gives them.
        if (getIntent().hasExtra("22")){
            String file = "22.txt";
            String str = "";


            try (InputStream stream = getAssets().open(file)) {

                int size = stream.available();
                byte[] buffer = new byte[size];
                stream.read(buffer);

                str = new String(buffer);
            } catch (IOException e) {
                e.printStackTrace();
            }

            contentView.setText(Html.fromHtml(str));
            tvName.setText(title[21]);
            tvDob.setText(number[21]);
            imageView.setImageResource(images[21]);
        }





    }
}
