/*
 * Reads the pack list that EntryActivity stored under EXTRA_STICKER_PACK_LIST and shows it in a
 * vertical RecyclerView through a StickerPackListAdapter. The same PreviewLayoutListener is given
 * to the adapter and registered as a global-layout listener on the list. The class extends
 * AddStickerPackActivity, so it inherits addStickerPack.
 */
package com.linesdots2048.holistickerapp;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.listeners.AddStickerPackActivity;
import app.listeners.PreviewLayoutListener;
import app.listeners.StickerPack;
import app.listeners.StickerPackListAdapter;

/** The list of the packs that EntryActivity read, a row each. */
public class StickerPackListActivity extends AddStickerPackActivity {
    public LinearLayoutManager layoutManager;
    public RecyclerView recyclerView;
    public StickerPackListAdapter packListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker_pack_list);
        ArrayList<StickerPack> packs = getIntent().getParcelableArrayListExtra(EntryActivity.EXTRA_STICKER_PACK_LIST);
        PreviewLayoutListener previewLayoutListener = new PreviewLayoutListener(this);
        recyclerView = findViewById(R.id.sticker_pack_list);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        packListAdapter = new StickerPackListAdapter(packs, previewLayoutListener);
        recyclerView.setAdapter(packListAdapter);
        // The listener is registered last, so packListAdapter and recyclerView are already set
        // when the first layout pass calls it.
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(previewLayoutListener);
    }
}
