/*
 * Lists the ringtones bundled as raw resources in a RecyclerView and plays whichever row is tapped
 * in a bottom-sheet player. A tap sets position and calls init, which builds a MediaPlayer for
 * that row and hands it to startSong; startSong starts playback and posts an UpdateSeekBarThread
 * on threadHandler to keep the seek bar and elapsed time current. The isplay flag is shared by the
 * play button, init and the update loop, and the loop stops reposting itself once it is false.
 * next and back move position inside the list bounds and run init again, while setRing copies a
 * raw resource to external storage, registers it with the media store and makes it the default
 * ringtone.
 */
package com.dordetia.nhacchuonghot;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ly.LyActivity;
import com.onesignal.OneSignal;
import com.dordetia.nhacchuonghot.adapter.DanhSachAdapter;
import com.dordetia.nhacchuonghot.support.SprSupport;
import com.fendator.ads.Helper.GoogleSuport;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Screen listing the bundled ringtones, with a bottom-sheet player. Only one MediaPlayer is held;
 * each selection releases the old one and replaces it, and the screen's end releases the last.
 */
public class ListNhacChuong extends AppCompatActivity implements View.OnClickListener {
    private ImageView imgNext, imgBack;
    private SeekBar seekBar;
    private TextView tvTenBaiHat;
    private BottomSheetBehavior behavior;
    private TextView textCurrentPosition, textMaxTime;
    /**
     * Created during construction on the main thread, so every posted update runs on the UI thread
     * and may touch the views directly.
     */
    private Handler threadHandler = new Handler();
    private MediaPlayer mediaPlayer;
    private RecyclerView rcListDanhSach;
    private DanhSachAdapter dsAdapter;
    /**
     * True while a track plays; init and the play button set it, and the update loop clears it at
     * the end of a track.
     */
    private boolean isplay =false;
    private ImageView imgPlay;
    /**
     * Index into the adapter's list, written by a row tap, next and back; init ignores any value
     * outside 0 to itemCount-1.
     */
    public int position=0;
    private String nhamang="";
    private ImageView imgShare;
    private UpdateSeekBarThread updateSeekBarThread;
    /**
     * Written by startSong to tell a fresh track (0) from a resumed one; the update loop uses its
     * own local of the same name instead.
     */
    static int currentPosition=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listnhacchuong);
        OneSignal.startInit(this).init();
        GoogleSuport.init(this,false);
        LyActivity.trackAppOppen(this,"UA-XXXXXXXX-X");
        // Runs before initView, so the operator name is saved before any list interaction.
        trackNhaMang();

        initView();
    }
    @SuppressLint("NewApi")
    void initView(){
         imgPlay = findViewById(R.id.imgPlay);
         imgBack = findViewById(R.id.imgBack);
         imgNext = findViewById(R.id.imgNext);
        seekBar = findViewById(R.id.seekBar);
        imgShare = findViewById(R.id.imgShare);
        final View bottomSheet = findViewById(R.id.bottom_sheet);
        // Hidden until the first row tap makes it visible, so the player cannot be used before a
        // track exists.
        bottomSheet.setVisibility(View.GONE);
        behavior =BottomSheetBehavior.from(bottomSheet);
        textCurrentPosition = findViewById(R.id.textView_currentPosion);
        tvTenBaiHat= findViewById(R.id.tvTenBaiHat);
        textMaxTime =  findViewById(R.id.textView_maxTime);

        rcListDanhSach =  findViewById(R.id.rcListDanhSach);
        rcListDanhSach.setHasFixedSize(true);
        rcListDanhSach.setLayoutManager(new LinearLayoutManager(this));


        dsAdapter =new DanhSachAdapter(this);
        dsAdapter.setData(MyData.getDatas());
        rcListDanhSach.setAdapter(dsAdapter);
        rcListDanhSach.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any downward scroll (dy > 0) collapses the sheet to zero height; every other
                // scroll event, including dy == 0, expands it again.
                if (dy>0){
                    closeTab();
                }else openTab();
            }
        });
        imgPlay.setOnClickListener(this);
        imgBack.setOnClickListener(this);
        imgNext.setOnClickListener(this);
        imgShare.setOnClickListener(this);
        // A tap shows and expands the sheet, then init releases any current player and plays the
        // tapped row.
        dsAdapter.setOnClick(new Listener.setOnclickItem() {
            @Override
            public void onClick(int index) {
                bottomSheet.setVisibility(View.VISIBLE);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                position =index;
                init();
            }
        });
        Log.d("OK",""+LyActivity.getStringTimeCurrent());
    }
    /**
     * Reads the network operator name and saves it through SprSupport; any exception is swallowed,
     * leaving nhamang as the empty string it started with.
     */
    private void trackNhaMang(){
        try {
            TelephonyManager manager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

             nhamang=manager.getNetworkOperatorName();
            SprSupport.saveNhaMang(this,nhamang);
        }catch (Exception e){

        }
    }
    /**
     * nameSong must be a raw resource entry name such as the namesong values in MyData; for
     * "despacito" it reads raw/despacito and writes myRingtonFolder/Audio/despacito.mp3 under
     * external storage.
     */
    public void setRing(String nameSong){
        File ringtoneFolder=   new File(Environment.getExternalStorageDirectory(),"/myRingtonFolder/Audio/");

        if (!ringtoneFolder.exists()){
            // mkdirs also creates the missing parent folder, so both levels exist before the copy.
            ringtoneFolder.mkdirs();

        }
        File f;
        String ringtoneFolderPath =Environment.getExternalStorageDirectory().getAbsolutePath()+"/myRingtonFolder/Audio/";


        f = new File(ringtoneFolderPath+"/",nameSong+".mp3");

        Uri mUri = Uri.parse("android.resource://"
                + this.getPackageName() + "/raw/" +nameSong);
        ContentResolver mCr = this.getContentResolver();
        AssetFileDescriptor soundFile = null;
        try {
            soundFile = mCr.openAssetFileDescriptor(mUri, "r");
        } catch (FileNotFoundException e1) {

        }

        // Copies in 1024-byte chunks until read returns -1; both streams are closed by
        // try-with-resources, and on an IOException the method returns before the media store is
        // touched.
        try (FileInputStream fis = soundFile.createInputStream();
             FileOutputStream fos = new FileOutputStream(f)) {
            byte[] readData = new byte[1024];
            int i = fis.read(readData);

            while (i != -1) {
                fos.write(readData, 0, i);
                i = fis.read(readData);
            }
        } catch (IOException io) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, f.getAbsolutePath());
        values.put(MediaStore.MediaColumns.TITLE, nameSong);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
        // Read after the streams are closed, so the size is that of the finished copy.
        values.put(MediaStore.MediaColumns.SIZE, f.length());
        values.put(MediaStore.Audio.Media.ARTIST, getString(R.string.app_name));
        values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
        Uri uri = MediaStore.Audio.Media.getContentUriForPath(f.getAbsolutePath());

// Remove existing file from Media Table
        getContentResolver().delete(
                uri, MediaStore.MediaColumns.DATA + "=\"" + f.getAbsolutePath() + "\"", null);


// Insert it into the database
        Uri uri2 = mCr.insert(uri, values);

        // Any Throwable is swallowed, so the method returns quietly whether or not the default
        // ringtone changed.
        try {
            RingtoneManager.setActualDefaultRingtoneUri(ListNhacChuong.this,
                    RingtoneManager.TYPE_RINGTONE, uri2);
        } catch (Throwable t) {

        }
    }
    public void init() {


        if(position>=0&&position<dsAdapter.getItemCount()){
            if(mediaPlayer!=null){
                // Stops and releases the previous track before the field is replaced.
                mediaPlayer.release();

            }
            // Row keys come from MyData: name is the shown title and id the raw resource handed to
            // MediaPlayer.create.
            JSONObject jsonObject = dsAdapter.getItem(position);
            tvTenBaiHat.setText(jsonObject.optString("name",""));
            mediaPlayer= MediaPlayer.create(this,jsonObject.optInt("id",0));
            startSong();
            // Set after startSong so the play button's next tap takes the pause branch.
            isplay=true;
        }

    }

    /**
     * There is no wrap-around; at either end the tap does nothing.
     */
    public void next() {
        // With 26 rows, a tap at position 25 returns without touching the player; back stops at 0
        // the same way.
        if (position>=dsAdapter.getItemCount()-1) return;
        position++;
        init();
    }

    public void back() {
        if (position<=0) return;
        position--;
        init();

    }
    /**
     * Minutes are not wrapped and seconds are not zero-padded: 65000 ms gives "1:5" and 3000 ms
     * gives "0:3".
     */
    private String millisecondsToString(int milliseconds) {

        long minutes = TimeUnit.MILLISECONDS.toMinutes(milliseconds);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(milliseconds) % 60;
        return minutes + ":" + seconds;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Uses the application context, which outlives this activity as it finishes.
        GoogleSuport.loadFull(getApplicationContext());
    }

    @Override
    protected void onDestroy() {
        // Removes every pending update before the release, so no queued run reads a released
        // player.
        threadHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer!=null) mediaPlayer.release();
        super.onDestroy();
    }

    @SuppressLint("ResourceType")
    public void startSong() {
        imgPlay.setImageResource(R.drawable.ic_pause);
        int duration = mediaPlayer.getDuration();

       // A new player reports 0 here; after a pause it reports the paused point, so the max set
       // for the track is kept.
       currentPosition = mediaPlayer.getCurrentPosition();


// If it is the beginning of the song. Set the maximum value and max time
// for seekBar and textView_timeMax
        if (currentPosition == 0) {
            seekBar.setMax(duration);
            String maxTimeString = millisecondsToString(duration);
            textMaxTime.setText(maxTimeString);
        }

// Play the sound
        mediaPlayer.start();

// Update seekBar, and textView_currentPosion. The update still posted for the track before, if
// any, is removed, so only one loop runs.
        threadHandler.removeCallbacks(updateSeekBarThread);
        updateSeekBarThread = new UpdateSeekBarThread();
        // The first refresh comes 50 ms after playback starts.
        threadHandler.postDelayed(updateSeekBarThread, 50);
    }
    /**
     * Updates the seek bar and elapsed-time text, then posts itself again with no delay while the
     * track plays; a pause or the end of the track stops it, and startSong posts it anew.
     */
    class UpdateSeekBarThread implements Runnable {
        @Override
        public void run()   {

            int   currentPosition = mediaPlayer.getCurrentPosition();
            int totalTime = mediaPlayer.getDuration();
            // Update progess.
            String currentPositionStr = millisecondsToString(currentPosition);
            textCurrentPosition.setText(currentPositionStr);
            // The end is taken as the point where elapsed time and duration format alike: at 30000
            // ms of a 30500 ms track both read "0:30".
            if(millisecondsToString(currentPosition).equals(millisecondsToString(totalTime))){
                imgPlay.setImageResource(R.drawable.ic_play);
                // This run is not pending, so clearing isplay is what keeps it from being posted
                // again.
                threadHandler.removeCallbacks(updateSeekBarThread);
                isplay=false;
               seekBar.setProgress(0);
               textCurrentPosition.setText("0:0");
               // Resetting the local makes the setProgress below write 0 rather than the end
               // position.
               currentPosition =0;
            }
            seekBar.setProgress(currentPosition);
            if (isplay) threadHandler.postDelayed(this, 0);
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.imgShare:
                share();
                break;
            case R.id.imgPlay:
                // Play resumes the existing player from its paused point through startSong; it
                // needs a row to have been tapped first, since mediaPlayer is null until init.
                if (!isplay){

                    imgPlay.setImageResource(R.drawable.ic_pause);
                    startSong();
                    // Flips the flag, so it ends true here and false in the pause branch.
                    isplay=isplay?false:true;
                }else{
                    imgPlay.setImageResource(R.drawable.ic_play);
                     doPause();
                    isplay=isplay?false:true;
                }

                break;
            case R.id.imgBack:
                back();
                break;
            case R.id.imgNext:
                next();
                break;

        }
    }
    void share(){

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // The second setType overrides this one, so the chooser sees text/plain with the link as
        // EXTRA_TEXT.
        sendIntent.setType("vnd.android-dir/mms-sms");
        sendIntent.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=com.ringtone.despacitoringtone.plipapa");
        sendIntent.setType("text/plain");
        startActivity(sendIntent);

    }
    public void closeTab(){
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        // Peek height 0 hides the collapsed sheet fully; openTab only changes the state, which for
        // an expanded sheet does not use the peek height.
        behavior.setPeekHeight(0);
    }
    public void openTab(){
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

    }

    public void doPause() {
        // pause keeps the playback position, which is why startSong can resume rather than
        // restart.
        mediaPlayer.pause();
    }
}
