// Stand-in for the AndroidX activity base class that the start screen extends.
package d8;

import android.app.Activity;

public class a_2 extends Activity {}
