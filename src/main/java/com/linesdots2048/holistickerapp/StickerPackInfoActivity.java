/*
 * Reads a StickerPack from the launching intent's EXTRA_STICKER_PACK and fills four text views
 * with its email and three web addresses. Each view's click is handled by a ClickHandler given
 * action 0 for the email or 1 for a link, together with the shown value.
 */
package com.linesdots2048.holistickerapp;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import app.listeners.ClickHandler;
import app.listeners.StickerPack;

/** A pack's publisher email and links; the email opens a mail app, each link the browser. */
public class StickerPackInfoActivity extends Activity {
    public static final String EXTRA_STICKER_PACK = "sticker_pack";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker_pack_info);
        StickerPack pack = getIntent().getParcelableExtra(EXTRA_STICKER_PACK);
        show(R.id.publisher_email, pack.publisherEmail, 0);
        show(R.id.publisher_website, pack.publisherWebsite, 1);
        show(R.id.privacy_policy, pack.privacyPolicyWebsite, 1);
        show(R.id.license_agreement, pack.licenseAgreementWebsite, 1);
    }

    /**
     * The same string is used for the text and for the click, so an empty field still gets a
     * listener carrying the empty value.
     */
    private void show(int viewId, String value, int action) {
        TextView view = findViewById(viewId);
        view.setText(value);
        view.setOnClickListener(new ClickHandler(this, action, value));
    }
}
