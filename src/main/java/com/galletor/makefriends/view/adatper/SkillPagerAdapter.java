/*
 * Pages perform skills in a ViewPager, inflating a fresh skill_list view per page with the skill's
 * name, rule and wallet text. Unlike RecyclerPagerAdapter, pages are built on demand and dropped
 * on destroy, so nothing is kept between visits.
 */
package com.galletor.makefriends.view.adatper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.frame.R;
import com.galletor.makefriends.Bean.PerformBean;
import com.galletor.makefriends.Interface.ConfirmInterface;

import java.util.List;

public class SkillPagerAdapter extends PagerAdapter {

    /**
     * The context passed in at construction, used to inflate each page.
     */
    private Context context;
    private List<PerformBean.Skill> skills;
    private ConfirmInterface confirmListener;
    public SkillPagerAdapter(List<PerformBean.Skill> skills, Context context) {
        this.skills = skills;
        this.context = context;
    }

    public void setConfirmListener(ConfirmInterface confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return skills == null ? 0 : skills.size();
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    //这个方法中是view加入到ViewPager中
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with a null parent and attached once by the addView below.
        View page = View.inflate(context, R.layout.skill_list, null);
        TextView text = page.findViewById(R.id.text);
        TextView rule = page.findViewById(R.id.rule);
        TextView wallet = page.findViewById(R.id.number);
        // position must lie within skills; the pager asks only for positions below getCount.
        PerformBean.Skill skill = skills.get(position);
        text.setText(skill.perform_name);
        rule.setText(skill.rule);
        wallet.setText(skill.wallet);
        container.addView(page);
        return page;
    }


    //这个方法中是用于对超出缓存范围的View进行回收,View从ViewPager中删除
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view that instantiateItem returned as this page's key.
        container.removeView((View) object);
    }
}
