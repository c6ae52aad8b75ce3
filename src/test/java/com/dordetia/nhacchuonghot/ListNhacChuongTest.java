/*
 * Checks the list screen's behaviour end to end, each test on a freshly started app. It covers the
 * track order, playback in the bottom sheet with the seek bar following, pause and resume, a track
 * ending, release of old players, and the next and back bounds. It also covers sharing,
 * scroll-driven sheet states, setting a ringtone and saving the carrier. It reads the private
 * fields mediaPlayer, threadHandler and updateSeekBarThread by reflection, so renaming them breaks
 * these tests at run time, not at compile time.
 */
package com.dordetia.nhacchuonghot;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dordetia.nhacchuonghot.adapter.DanhSachAdapter;
import com.dordetia.nhacchuonghot.support.SprSupport;
import com.telpoo.frame.utils.SPRSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ListNhacChuongTest {
    private ListNhacChuong activity;

    private RecyclerView list() {
        return activity.findViewById(R.id.rcListDanhSach);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    private int icon() {
        // Compares icons by the drawable resource id they were created from, since drawables have
        // no useful equality.
        return shadowOf(((ImageView) activity.findViewById(R.id.imgPlay)).getDrawable()).getCreatedFromResId();
    }

    private MediaPlayer player() {
        return ReflectionHelpers.getField(activity, "mediaPlayer");
    }

    /** Whether the seek bar's update is posted to run again. */
    private boolean updating() {
        Handler handler = ReflectionHelpers.getField(activity, "threadHandler");
        // True while the update runnable is still posted on the activity's handler, meaning the
        // seek bar keeps being refreshed.
        return handler.hasCallbacks(ReflectionHelpers.getField(activity, "updateSeekBarThread"));
    }

    /** Plays on for the given time, then runs what is due, the seek bar's updates among it. */
    private void playFor(long millis) {
        // Moving the clock makes delayed posts due. playFor(0) only runs what is already due.
        ShadowSystemClock.advanceBy(Duration.ofMillis(millis));
        // At most 20 queued tasks run. That covers the ticks and a completion within these short
        // spans, but a longer chain of posts would leave the rest waiting.
        for (int i = 0; i < 20; i++) shadowOf(Looper.getMainLooper()).runOneTask();
    }

    private void tapRow(int row) {
        // getChildAt indexes laid-out children, so only rows on screen can be tapped; here those
        // are the first rows.
        list().getChildAt(row).performClick();
    }

    @Test
    public void startListsTheTracksOfMyDataInOrder() throws Exception {
        activity = AppHost.start();
        DanhSachAdapter adapter = (DanhSachAdapter) list().getAdapter();
        java.util.ArrayList<org.json.JSONObject> datas = MyData.getDatas();
        String[] shown = new String[adapter.getItemCount()];
        String[] expected = new String[datas.size()];
        for (int i = 0; i < shown.length; i++) {
            shown[i] = adapter.getItem(i).getString("name");
            expected[i] = datas.get(i).getString("name");
        }
        // MyData holds 26 tracks, and the adapter must hold all of them in MyData's order.
        assertEquals(26, shown.length);
        assertArrayEquals(expected, shown);
        assertEquals("Despacito", ((TextView) list().getChildAt(0).findViewById(R.id.tvName)).getText().toString());
        // The sheet stays hidden until a row is tapped.
        assertEquals(View.GONE, activity.findViewById(R.id.bottom_sheet).getVisibility());
    }

    @Test
    public void tappedRowPlaysInTheExpandedSheetAndTheSeekBarFollows() throws Exception {
        activity = AppHost.start();
        tapRow(2);
        View sheet = activity.findViewById(R.id.bottom_sheet);
        assertEquals(View.VISIBLE, sheet.getVisibility());
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(sheet).getState());
        // Row 2 is the third track, and its name is checked as spelled in MyData.
        assertEquals("Despcito marimba", text(R.id.tvTenBaiHat));
        assertTrue(player().isPlaying());
        assertEquals(AppHost.DURATION, ((SeekBar) activity.findViewById(R.id.seekBar)).getMax());
        // 3000 ms shows as minutes and seconds without zero padding, "0:3".
        assertEquals("0:3", text(R.id.textView_maxTime));
        playFor(1500);
        // 1500 ms shows as "0:1", so partial seconds are dropped.
        assertEquals("0:1", text(R.id.textView_currentPosion));
        // At least 1500, as further ticks may have run within the same batch.
        assertTrue(((SeekBar) activity.findViewById(R.id.seekBar)).getProgress() >= 1500);
    }

    @Test
    public void playButtonPausesRightAfterARowStartsAndResumes() throws Exception {
        activity = AppHost.start();
        tapRow(0);
        playFor(1200);
        click(R.id.imgPlay);
        assertFalse(player().isPlaying());
        assertEquals(R.drawable.ic_play, icon());
        // The clock does not move between the two clicks, so a resume from the paused spot gives
        // the same position, not 0.
        int pausedAt = player().getCurrentPosition();
        click(R.id.imgPlay);
        assertTrue(player().isPlaying());
        assertEquals(R.drawable.ic_pause, icon());
        assertEquals(pausedAt, player().getCurrentPosition());
    }

    @Test
    public void endedTrackShowsPlayAndTheFirstTapPlaysAgain() throws Exception {
        activity = AppHost.start();
        tapRow(0);
        // 3100 ms runs past the 3000 ms end, so the completion fires.
        playFor(AppHost.DURATION + 100);
        // Runs what the completion handler posted.
        playFor(0);
        assertEquals(R.drawable.ic_play, icon());
        assertEquals("0:0", text(R.id.textView_currentPosion));
        assertEquals(0, ((SeekBar) activity.findViewById(R.id.seekBar)).getProgress());
        // After the end, the position, the bar and the update loop are all reset.
        assertFalse(updating());
        click(R.id.imgPlay);
        assertTrue(player().isPlaying());
        assertEquals(R.drawable.ic_pause, icon());
    }

    @Test
    public void anotherTrackReleasesTheOldPlayerAndEndingTheScreenTheLastOne() throws Exception {
        activity = AppHost.start();
        tapRow(0);
        playFor(100);
        MediaPlayer first = player();
        // Kept so the test can check it is no longer posted once another track starts.
        Object firstUpdate = ReflectionHelpers.getField(activity, "updateSeekBarThread");
        tapRow(1);
        // The END state means release was called on the first player.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        Handler handler = ReflectionHelpers.getField(activity, "threadHandler");
        assertFalse(handler.hasCallbacks((Runnable) firstUpdate));
        MediaPlayer second = player();
        // Ending the screen must release the player that is still active.
        AppHost.controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(second).getState());
        assertFalse(updating());
    }

    @Test
    public void nextAndBackStepToTheNeighbourAndStopAtTheEnds() throws Exception {
        activity = AppHost.start();
        tapRow(0);
        click(R.id.imgNext);
        assertEquals("Despcito flute", text(R.id.tvTenBaiHat));
        click(R.id.imgBack);
        assertEquals("Despacito", text(R.id.tvTenBaiHat));
        MediaPlayer first = player();
        click(R.id.imgBack);
        assertEquals("Despacito", text(R.id.tvTenBaiHat));
        // Back on the first track keeps the same player playing, so nothing restarted.
        assertTrue(first == player() && first.isPlaying());
        // From index 0, 25 clicks reach the last track, index 25. The 26th click must leave it
        // there.
        for (int i = 0; i < 26; i++) click(R.id.imgNext);
        assertEquals("Xbass", text(R.id.tvTenBaiHat));
        MediaPlayer last = player();
        click(R.id.imgNext);
        assertEquals("Xbass", text(R.id.tvTenBaiHat));
        assertTrue(last == player() && last.isPlaying());
    }

    @Test
    public void shareSendsTheStoreLinkAsText() throws Exception {
        activity = AppHost.start();
        click(R.id.imgShare);
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        // The share text is this fixed store link, not one built from getPackageName.
        assertEquals("https://play.google.com/store/apps/details?id=com.ringtone.despacitoringtone.plipapa",
                sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void scrollingDownCollapsesTheSheetAndOtherScrollsExpandIt() throws Exception {
        activity = AppHost.start();
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(activity.findViewById(R.id.bottom_sheet));
        // A downward scroll collapses the sheet with a peek height of 0, hiding it fully.
        list().scrollBy(0, 200);
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, behavior.getState());
        assertEquals(0, behavior.getPeekHeight());
        // Any scroll that is not downward, here 100 px up, expands it again.
        list().scrollBy(0, -100);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, behavior.getState());
    }

    @Test
    public void rowControlSetsItsTrackAsTheRingtone() throws Exception {
        activity = AppHost.start();
        list().getChildAt(0).findViewById(R.id.imgSetRing).performClick();
        // The raw resource is expected as a copy under myRingtonFolder/Audio in external storage.
        File copy = new File(Environment.getExternalStorageDirectory(), "myRingtonFolder/Audio/despacito.mp3");
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (InputStream in = activity.getResources().openRawResource(R.raw.despacito)) {
            for (int b; (b = in.read()) != -1; ) raw.write(b);
        }
        // The copy must match the raw resource byte for byte.
        assertArrayEquals(raw.toByteArray(), Files.readAllBytes(copy.toPath()));
        Uri ringtone = RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE);
        assertNotNull(ringtone);
        try (Cursor row = activity.getContentResolver().query(ringtone, null, null, null, null)) {
            assertTrue(row.moveToFirst());
            // The default ringtone URI must point to a MediaStore row holding the copy's path,
            // titled with the file name without its extension.
            assertEquals(copy.getAbsolutePath(), row.getString(row.getColumnIndex(MediaStore.MediaColumns.DATA)));
            assertEquals("despacito", row.getString(row.getColumnIndex(MediaStore.MediaColumns.TITLE)));
        }
    }

    @Test
    public void startSavesTheCarrierName() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Set before start, because the name is saved while the app starts.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkOperatorName("Viettel");
        activity = AppHost.start();
        assertEquals("Viettel", SPRSupport.getString(SprSupport.KEY_NHA_MANG, activity, ""));
    }
}
