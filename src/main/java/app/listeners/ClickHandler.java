/*
 * Routes a view click by action: 0 opens an email chooser addressed to the string in data, 1 opens
 * the link in data, and any other value adds the StickerPack in data through the adapter's
 * AddStickerPackActivity. The types of target and data must match the action, or the casts throw
 * ClassCastException on click.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.linesdots2048.holistickerapp.R;
import com.linesdots2048.holistickerapp.StickerPackInfoActivity;

public final class ClickHandler implements View.OnClickListener {
   public final int action;
   public final Object target;
   public final Object data;

   public ClickHandler(Object target, int action, Object data) {
      this.action = action;
      this.target = target;
      this.data = data;
   }

   @Override
   public final void onClick(View v) {
      switch(action) {
      case 0: {
         StickerPackInfoActivity activity = (StickerPackInfoActivity)target;
         // The address is wrapped in an array because EXTRA_EMAIL takes a String array, and it
         // also goes into the mailto URI built below.
         String[] emails = new String[]{(String)data};
         String email = emails[0];
         Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null));
         intent.putExtra(Intent.EXTRA_EMAIL, emails);
         activity.startActivity(Intent.createChooser(intent, activity.getResources().getString(R.string.info_send_email_to_prompt)));
         return;
      }
      case 1: {
         StickerPackInfoActivity activity = (StickerPackInfoActivity)target;
         String link = (String)data;
         Uri uri = Uri.parse(link);
         activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
         return;
      }
      default: {
         StickerPackListAdapter adapter = (StickerPackListAdapter)target;
         StickerPack pack = (StickerPack)data;
         AddStickerPackActivity activity = adapter.listener.activity;
         activity.addStickerPack(pack.identifier, pack.name);
         return;
      }
      }
   }
}
