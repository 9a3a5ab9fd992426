/*
 * Base for screens that hand a pack to the sticker app. addStickerPack sends the pack's identifier
 * and name as extras of the enable-pack action, starts it for a result with request code 200, and
 * shows a long toast when no activity handles that action.
 */
package app.listeners;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.widget.Toast;

import com.linesdots2048.holistickerapp.R;

/** Asks WhatsApp to add a sticker pack. */
public abstract class AddStickerPackActivity extends Activity {
    public final void addStickerPack(String identifier, String name) {
        Intent intent = new Intent("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
        intent.putExtra("sticker_pack_id", identifier);
        intent.putExtra("sticker_pack_name", name);
        try {
            startActivityForResult(intent, 200);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, R.string.whatsapp_not_installed, Toast.LENGTH_LONG).show();
        }
    }
}
