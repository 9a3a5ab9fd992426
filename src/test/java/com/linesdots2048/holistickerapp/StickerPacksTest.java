/*
 * Robolectric tests over the real assets. They cover EntryActivity's parsed packs reaching the
 * list screen, rows fitting previews to their width, and the Add button reaching the sticker app
 * or showing a toast when it is absent. They also cover the info screen's email and link clicks
 * and a full Parcel round trip of a pack. openList replays the intent EntryActivity started, so
 * the list gets exactly what parsing produced.
 */
package com.linesdots2048.holistickerapp;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Parcel;
import android.widget.LinearLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.listeners.StickerItem;
import app.listeners.StickerPack;
import app.listeners.StickerPackViewHolder;

/** The packs from assets, their list, adding one, its info screen and Parcels. */
@RunWith(RobolectricTestRunner.class)
public class StickerPacksTest {
    private static StickerPackListActivity openList() {
        EntryActivity entry = Robolectric.buildActivity(EntryActivity.class).setup().get();
        // The entry screen finishes itself right away, whether or not parsing worked.
        assertTrue(entry.isFinishing());
        Intent toList = shadowOf(entry).getNextStartedActivity();
        StickerPackListActivity list = Robolectric.buildActivity(StickerPackListActivity.class, toList).setup().get();
        // Draining lets the global-layout listener set the preview figures and the rows bind.
        shadowOf(getMainLooper()).idle();
        return list;
    }

    @Test
    public void theListShowsEachPackWithPreviewsFittedToTheRow() {
        StickerPackListActivity list = openList();
        assertEquals(2, list.packListAdapter.getItemCount());
        // Position 1 is the second pack in contents.json.
        StickerPackViewHolder row = (StickerPackViewHolder) list.recyclerView.findViewHolderForAdapterPosition(1);
        assertEquals("Holi Wishes", row.nameView.getText().toString());
        assertEquals("Lines Dots 2048", row.publisherView.getText().toString());
        // A 320 px row fits four 72 px previews, 10 px apart; the pack has three.
        assertEquals(4, list.packListAdapter.maxPerRow);
        assertEquals(10, list.packListAdapter.imageMargin);
        // Three children, not four, because the count is min(maxPerRow, stickers), here min(4, 3).
        assertEquals(3, row.imageRowView.getChildCount());
        // The third preview carries imageMargin; only the first preview has a left margin of 0.
        assertEquals(10, ((LinearLayout.LayoutParams) row.imageRowView.getChildAt(2).getLayoutParams()).leftMargin);

        StickerPack pack = list.packListAdapter.packs.get(1);
        long total = 0;
        for (String image : new String[] {"blue.png", "orange.png", "purple.png"}) {
            // The sizes come from the source asset files, relative to the working directory, and
            // must add up to the pack's totalSize measured at parse time.
            total += new File("src/main/assets/wishes/" + image).length();
        }
        assertEquals(total, pack.totalSize);
    }

    @Test
    @Config(qualifiers = "w100dp")
    public void aRowTooNarrowForTwoPreviewsShowsOne() {
        StickerPackListActivity list = openList();
        assertEquals(1, list.packListAdapter.maxPerRow);
        assertEquals(1, ((StickerPackViewHolder) list.recyclerView.findViewHolderForAdapterPosition(0)).imageRowView.getChildCount());
    }

    @Test
    public void addSendsThePackToWhatsAppOrSaysItIsNotInstalled() {
        StickerPackListActivity list = openList();
        StickerPackViewHolder row = (StickerPackViewHolder) list.recyclerView.findViewHolderForAdapterPosition(0);
        row.addButton.performClick();
        // Read with ForResult because addStickerPack uses startActivityForResult.
        Intent add = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals("com.whatsapp.intent.action.ENABLE_STICKER_PACK", add.getAction());
        assertEquals("colours", add.getStringExtra("sticker_pack_id"));
        assertEquals("Holi Colours", add.getStringExtra("sticker_pack_name"));

        // Now an unresolved start throws ActivityNotFoundException, which addStickerPack catches
        // and turns into the toast.
        shadowOf(list.getApplication()).checkActivities(true);
        row.addButton.performClick();
        assertEquals(list.getString(R.string.whatsapp_not_installed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theInfoScreenMailsThePublisherAndOpensTheLinks() {
        StickerPackListActivity list = openList();
        // Clicking the row itself, not the Add button, opens the info screen with the pack.
        list.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        StickerPackInfoActivity info = Robolectric.buildActivity(StickerPackInfoActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();

        info.findViewById(R.id.publisher_email).performClick();
        Intent chooser = shadowOf(info).getNextStartedActivity();
        // The email click opens a chooser titled with the prompt string, wrapping a mailto intent
        // whose address also appears in EXTRA_EMAIL.
        assertEquals(info.getString(R.string.info_send_email_to_prompt), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("stickers@example.com", mail.getData().getSchemeSpecificPart());
        assertArrayEquals(new String[] {"stickers@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));

        info.findViewById(R.id.license_agreement).performClick();
        Intent link = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        // A link click opens the address directly as a VIEW intent.
        assertEquals("https://example.com/license", link.getDataString());
    }

    @Test
    public void aPackWithItsStickersSurvivesAParcel() {
        // The arguments follow the same order as EntryActivity's constructor call, ending with the
        // version and the allowed flag.
        StickerPack pack = new StickerPack("id", "Name", "Publisher", "tray.png", "mail@example.com",
                "https://example.com", "https://example.com/privacy", "https://example.com/license", "2", true);
        StickerItem sticker = new StickerItem("a.png", Arrays.asList("😀", "🎉"));
        sticker.sizeBytes = 1200;
        pack.setStickers(new ArrayList<>(Arrays.asList(sticker)));
        // Set after construction, so the round trip must carry fields beyond those given to the
        // constructor.
        pack.publisherPhone = "555";
        Parcel parcel = Parcel.obtain();
        pack.writeToParcel(parcel, 0);
        // The parcel is rewound to 0 so reading starts where writing began.
        parcel.setDataPosition(0);

        StickerPack copy = StickerPack.CREATOR.createFromParcel(parcel);
        assertEquals("id", copy.identifier);
        assertEquals("https://example.com/license", copy.licenseAgreementWebsite);
        assertEquals("555", copy.publisherPhone);
        assertEquals("2", copy.imageDataVersion);
        assertTrue(copy.allowed);
        // totalSize is expected to be 1200, from the single 1200-byte sticker.
        assertEquals(1200, copy.totalSize);
        StickerItem stickerCopy = (StickerItem) copy.stickers.get(0);
        assertEquals("a.png", stickerCopy.fileName);
        assertEquals(Arrays.asList("😀", "🎉"), stickerCopy.emojis);
        assertEquals(1200, stickerCopy.sizeBytes);
        assertEquals(2, StickerPack.CREATOR.newArray(2).length);
        // StickerItem's creator must build a StickerItem array, not a StickerPack array.
        assertEquals(StickerItem[].class, StickerItem.CREATOR.newArray(1).getClass());
    }
}
