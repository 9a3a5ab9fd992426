/*
 * Parses assets/contents.json into StickerPack objects, each with its StickerItem list, and
 * records every sticker file's byte size by reading the file in full. It then starts
 * StickerPackListActivity with the list as a parcelable extra. On an IO or JSON failure, no list
 * screen starts and the exception text is shown as a toast instead.
 */
package com.linesdots2048.holistickerapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import app.listeners.StickerItem;
import app.listeners.StickerPack;

/**
 * Reads the sticker packs from assets/contents.json, each pack's images lying in a folder named
 * after its identifier, and hands them on to the list.
 */
public class EntryActivity extends Activity {
    /**
     * This key is shared with StickerPackListActivity, which reads the list back under it.
     */
    public static final String EXTRA_STICKER_PACK_LIST = "sticker_pack_list";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Intent intent = new Intent(this, StickerPackListActivity.class);
            intent.putParcelableArrayListExtra(EXTRA_STICKER_PACK_LIST, readPacks());
            startActivity(intent);
        } catch (IOException | JSONException e) {
            Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
        }
        // finish runs on both the success and the failure path, so this screen never stays on the
        // back stack.
        finish();
    }

    private ArrayList<StickerPack> readPacks() throws IOException, JSONException {
        // A missing required key (identifier, name, publisher, tray_image_file, stickers, emojis,
        // image_file) throws JSONException and aborts the whole list, not just one pack. The opt
        // fields fall back to an empty string or false.
        JSONArray packsJson = new JSONObject(new String(readAsset("contents.json"), "UTF-8")).getJSONArray("sticker_packs");
        ArrayList<StickerPack> packs = new ArrayList<>();
        for (int i = 0; i < packsJson.length(); i++) {
            JSONObject json = packsJson.getJSONObject(i);
            String identifier = json.getString("identifier");
            StickerPack pack = new StickerPack(identifier, json.getString("name"), json.getString("publisher"),
                    json.getString("tray_image_file"), json.optString("publisher_email"), json.optString("publisher_website"),
                    json.optString("privacy_policy_website"), json.optString("license_agreement_website"),
                    json.optString("image_data_version"), json.optBoolean("allowed"));
            ArrayList<StickerItem> stickers = new ArrayList<>();
            JSONArray stickersJson = json.getJSONArray("stickers");
            for (int j = 0; j < stickersJson.length(); j++) {
                JSONObject stickerJson = stickersJson.getJSONObject(j);
                ArrayList<String> emojis = new ArrayList<>();
                JSONArray emojisJson = stickerJson.getJSONArray("emojis");
                for (int k = 0; k < emojisJson.length(); k++) {
                    emojis.add(emojisJson.getString(k));
                }
                StickerItem sticker = new StickerItem(stickerJson.getString("image_file"), emojis);
                // The whole image is read only to learn its length. A sticker whose file is
                // missing throws IOException, which fails every pack.
                sticker.sizeBytes = readAsset(identifier + "/" + sticker.fileName).length;
                stickers.add(sticker);
            }
            pack.setStickers(stickers);
            packs.add(pack);
        }
        return packs;
    }

    private byte[] readAsset(String path) throws IOException {
        try (InputStream in = getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Each read copies at most 8192 bytes until read returns -1, so a 20,000-byte file
            // takes at least three reads.
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
