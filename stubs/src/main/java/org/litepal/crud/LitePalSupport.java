// Stand-in for LitePal's LitePalSupport: a model row that saves itself into its class's SQLite table.
package org.litepal.crud;

import org.litepal.LitePal;

public class LitePalSupport {
    /** Row id in the model's table; 0 until the object is saved or loaded. */
    transient long baseObjId;

    public long getBaseObjId() {
        return baseObjId;
    }

    public boolean isSaved() {
        return baseObjId > 0;
    }

    /** Inserts the row, or updates it when this object was saved or loaded before. False on a constraint failure. */
    public boolean save() {
        long id = LitePal.saveRow(this, baseObjId);
        if (id <= 0) {
            return false;
        }
        baseObjId = id;
        return true;
    }

    /** Deletes this object's row; returns the number of rows deleted. */
    public int delete() {
        if (!isSaved()) {
            return 0;
        }
        int n = LitePal.delete(getClass(), baseObjId);
        baseObjId = 0;
        return n;
    }
}
