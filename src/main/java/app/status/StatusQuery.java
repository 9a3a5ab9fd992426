/*
 * Declares two integer state lookups by context and id, one adding a force flag.
 */
package app.status;

import android.content.Context;

public interface StatusQuery {

    int queryState(Context context, String id);

    int queryStateForced(Context context, String id, boolean force);
}
