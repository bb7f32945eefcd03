/*
 * Browses the mall as one user: the category titles, the goods shown for each category, the first
 * category's banner and its flash-sale page, and a keyword search. MallActivity stays open
 * throughout. Its views are still read after the flash-sale and search screens, and tapping its
 * back button at the end must finish it.
 */
package com.galletor.makefriends.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.galletor.makefriends.Jobs;
import com.galletor.makefriends.R;
import com.galletor.makefriends.view.activity.FlashSaleActivity;
import com.galletor.makefriends.view.activity.MallActivity;
import com.galletor.makefriends.view.activity.SearchMallActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 62: browse the mall by category, its banner and flash sale, and search goods. */
@RunWith(RobolectricTestRunner.class)
public class MallTest {

    @Test
    public void browseTheMallByCategoryAndSearchIt() {
        Jobs.signIn("13800000001");
        MallActivity mall = Robolectric.buildActivity(MallActivity.class).setup().get();
        RecyclerView titles = mall.findViewById(R.id.title_recycleView);
        Jobs.waitUntil(() -> titles.getChildCount() == 3);
        View pages = mall.findViewById(R.id.view_pager);
        Jobs.waitUntil(() -> Shop.shown(pages).contains("保温杯"));
        assertTrue(Shop.shown(titles).contains("数码"));
        // Searching from the fragment's view, not the activity's, picks the view_pager inside that
        // fragment; the activity also has a view_pager by this id.
        View first = mall.getSupportFragmentManager().getFragments().get(0).getView();
        Jobs.waitUntil(() -> ((ViewPager) first.findViewById(R.id.view_pager)).getAdapter() != null);
        assertEquals(2, ((ViewPager) first.findViewById(R.id.view_pager)).getAdapter().getCount());
        Jobs.tap(first.findViewById(R.id.time_con));
        FlashSaleActivity sale = Jobs.follow(FlashSaleActivity.class);
        RecyclerView slots = sale.findViewById(R.id.timeRecycleView);
        // The slots are counted without a wait, so they must already be laid out when Jobs.follow
        // returns the screen.
        assertEquals(4, slots.getChildCount());
        Jobs.tap(slots.getChildAt(2));
        // Tapping the third slot moves the sale pager to page 2, which shows that slot and page
        // indexes line up.
        assertEquals(2, ((ViewPager2) sale.findViewById(R.id.view_pager)).getCurrentItem());
        Jobs.tap(titles.getChildAt(1));
        // Selecting the second title changes the shown pages to that category's goods.
        Jobs.waitUntil(() -> Shop.shown(pages).contains("蓝牙耳机"));

        Jobs.tap(mall.findViewById(R.id.search_con));
        SearchMallActivity search = Jobs.follow(SearchMallActivity.class);
        Jobs.type(search, R.id.editText, "蜡烛");
        Jobs.waitUntil(() -> Shop.shown(search.findViewById(R.id.recycle_view)).contains("香薰蜡烛"));
        Jobs.tap(mall.findViewById(R.id.left_img));
        assertTrue(mall.isFinishing());
    }
}
