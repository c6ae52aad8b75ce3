/*
 * Builds the ringtone catalogue from three parallel static arrays: shown titles, raw resource ids
 * and raw resource entry names. getDatas turns each index into a JSONObject with keys name, id and
 * namesong and returns them as a fresh list, which ListNhacChuong hands to its adapter. The player
 * reads name and id, while namesong holds the entry name form that setRing expects.
 */
package com.dordetia.nhacchuonghot;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class MyData {
    /**
     * All three arrays hold 26 entries and must stay the same length and order, since index i of
     * each describes the same ringtone and the loop is bounded by this array alone.
     */
    private static final String[] Songs={"Despacito", "Despcito flute", "Despcito marimba","Despacito Violine","Despacito bit","Amazing",
    "Android lates","Attention Flute tune","Beautiful Arabic Ton","Best Christmas Tone","Canon","Charlie Puth Marimba","Clown Remix",
            "Elegant","Fart","Fire Stone","Google","Guitar","Iphone","Lambada","Mario","Most Romantic","Siri Remix","Toma Toma","Twilight piano","Xbass"};
    /**
     * Resource ids passed to MediaPlayer.create when a row is played.
     */
    private static final int[] ID={R.raw.despacito,R.raw.despacito_flute_01,R.raw.despacito_marimba,R.raw.despacito_violine,R.raw.despacito_8,R.raw.amazing_ringtone,
    R.raw.android_latest_2013,R.raw.attention_flute_tune,R.raw.beautiful_arabic_ton,R.raw.best_christmas_tone,R.raw.canon_in_d_rock,R.raw.charlie_puth_marimba,
            R.raw.clown_remix_2017_vtf,R.raw.elegant_ringtone,R.raw.fart,R.raw.fire_stone,R.raw.google,R.raw.guitar_2012,
            R.raw.iphone_6_original,R.raw.lambada,R.raw.mario_message,R.raw.most_romantic_2017,R.raw.siri__remix_2017,R.raw.toma_toma,R.raw.twilight_piano,R.raw.xbass};
    private static final String[] NAMESONG={"despacito", "despacito_flute_01", "despacito_marimba",
            "despacito_violine", "despacito_8", "amazing_ringtone", "android_latest_2013",
            "attention_flute_tune", "beautiful_arabic_ton", "best_christmas_tone",
            "canon_in_d_rock", "charlie_puth_marimba", "clown_remix_2017_vtf","elegant_ringtone",
            "fart", "fire_stone", "google","guitar_2012", "iphone_6_original","lambada",
            "mario_message", "most_romantic_2017","siri__remix_2017", "toma_toma",
            "twilight_piano", "xbass"};
    /**
     * Returns a new list on each call; an entry whose put throws is logged and skipped, so every
     * later entry's index shifts down by one.
     */
    public static ArrayList<JSONObject> getDatas(){
        ArrayList<JSONObject> datas =new ArrayList<>();
        for (int i=0;i<Songs.length;i++){
            JSONObject jsonObject =new JSONObject();

            try {
                jsonObject.put("name",Songs[i]);
                jsonObject.put("id",ID[i]);
                jsonObject.put("namesong",NAMESONG[i]);
                datas.add(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return datas;
    }
}
