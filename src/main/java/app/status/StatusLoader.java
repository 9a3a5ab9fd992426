/*
 * Declares loading a Status for a context and id, given a StatusQuery.
 */
package app.status;

import android.content.Context;

public interface StatusLoader {

    Status load(Context context, String id, StatusQuery statusQuery);
}
