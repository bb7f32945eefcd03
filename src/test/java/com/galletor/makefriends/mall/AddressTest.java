/*
 * Walks one signed-in user through the shipping address list. The user adds two addresses, edits
 * the second, sets it as the default and deletes the first. Reopening the list then shows that
 * only the edited address was kept. Rows are matched on Shop.shown output, whose visible texts the
 * test reads as '|'-separated fields.
 */
package com.galletor.makefriends.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galletor.makefriends.Jobs;
import com.galletor.makefriends.R;
import com.galletor.makefriends.view.activity.AddAddressActivity;
import com.galletor.makefriends.view.activity.ShippingAddressActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 64: shipping addresses: list, add, edit, set the default, delete. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    /**
     * Opens the form from the list, fills it with a fixed phone and street, and returns to the
     * list, so each call should add one row. The region text seen in the rows is not passed in
     * here.
     */
    private static AddAddressActivity add(ShippingAddressActivity list, String name) {
        Jobs.tap(list.findViewById(R.id.add_address));
        AddAddressActivity add = Jobs.follow(AddAddressActivity.class);
        Shop.fillAddress(add, name, "13912345678", "幸福路8号");
        Shop.returnTo(list, add);
        return add;
    }

    /**
     * Builds a new list screen and waits until its rows yield any shown text, so callers start
     * from loaded data. The second call in the test gets a separate activity that reads what the
     * server stored.
     */
    private static ShippingAddressActivity open() {
        ShippingAddressActivity list = Robolectric.buildActivity(ShippingAddressActivity.class).setup().get();
        Jobs.waitUntil(() -> Shop.shown(list.findViewById(R.id.recycle_view)) != null);
        return list;
    }

    @Test
    public void addEditSetDefaultAndDeleteAddresses() {
        Jobs.signIn("13900000641");
        ShippingAddressActivity list = open();
        RecyclerView rows = list.findViewById(R.id.recycle_view);
        add(list, "张三");
        add(list, "李四");
        Jobs.waitUntil(() -> rows.getChildCount() == 2);
        assertTrue(Shop.shown(rows).contains("李四|北京市东城区幸福路8号|13912345678"));

        // The setting control is tapped before the per-row edit, status and delete controls are
        // used.
        Jobs.tap(list.findViewById(R.id.setting));
        Jobs.tap(rows.getChildAt(1).findViewById(R.id.edit));
        AddAddressActivity edit = Jobs.follow(AddAddressActivity.class);
        assertEquals("修改收货地址", Shop.shown(edit.findViewById(R.id.title)).split("\\|")[0]);
        Shop.fillAddress(edit, "王五", "13912345679", "幸福路9号");
        Shop.returnTo(list, edit);
        // Row 1 still holds the edited address. The final check finds 王五 left after row 0 is
        // deleted, so row 0 was the first address added.
        Jobs.tap(rows.getChildAt(1).findViewById(R.id.status));
        Jobs.tap(rows.getChildAt(0).findViewById(R.id.delete));
        Jobs.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_view));
        Jobs.waitUntil(() -> rows.getChildCount() == 1);

        // A new screen shows that the edit and the delete were stored, not just shown on this
        // screen.
        RecyclerView again = open().findViewById(R.id.recycle_view);
        Jobs.waitUntil(() -> again.getChildCount() == 1);
        assertTrue(Shop.shown(again).contains("王五|北京市东城区幸福路9号|13912345679"));
        // The back button tapped belongs to the first list screen, which is still alive.
        Jobs.tap(list.findViewById(R.id.left_img));
        assertTrue(list.isFinishing());
    }
}
