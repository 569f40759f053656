package i2;

import android.content.Context;

/**
 * The same database as helper.DatabaseHelper under the name the splash uses.
 */
public class DatabaseHandler extends helper.DatabaseHelper {

    public DatabaseHandler(Context context) {
        super(context);
    }
}
