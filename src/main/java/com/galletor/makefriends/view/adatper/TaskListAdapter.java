/*
 * Lists tasks in card_task rows with an icon, a name, a point reward and a button. The button's
 * text, colour and background are all set from is_finish.
 */
package com.galletor.makefriends.view.adatper;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.frame.R;
import com.galletor.makefriends.Bean.TaskListBean;
import com.galletor.makefriends.view.Util.AppUtil;

public class TaskListAdapter extends BaseQuickAdapter<TaskListBean.Task, BaseViewHolder> {
    public TaskListAdapter() {
        super(R.layout.card_task);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder holder, TaskListBean.Task task) {
        AppUtil.loadRoundedImageWithError(task.task_icon, 4, (ImageView) holder.findView(R.id.img));
        // show_num "1" adds progress, e.g. finish 2 and task_num 5 give "name(2/5)".
        if (task.show_num.equals("1")) {
            holder.setText(R.id.text, task.task_name + "(" + task.finish + "/" + task.task_num + ")");
        } else {
            holder.setText(R.id.text, task.task_name);
        }

        // e.g. integral 10 shows "+10积分".
        holder.setText(R.id.add, "+" + task.integral + "积分");

        // is_finish "0" gives "go complete" in text_right on radius_text_shape. "1" gives "claim"
        // in white on radius_right_shape. Any other value gives "claimed" in the title colour on
        // radius_done. is_finish must not be null.
        String text = task.is_finish.equals("0") ? "去完成" : task.is_finish.equals("1") ? "领取" : "已领取";
        int color = task.is_finish.equals("0") ? getContext().getColor(R.color.text_right) : task.is_finish.equals("1") ? getContext().getColor(com.just.agentweb.R.color.white) : getContext().getColor(R.color.text_title);
        holder.setText(R.id.done, text);
        holder.setTextColor(R.id.done, color);
        holder.setBackgroundResource(R.id.done, task.is_finish.equals("0") ? R.drawable.radius_text_shape : task.is_finish.equals("1") ? R.drawable.radius_right_shape : R.drawable.radius_done);
    }
}
