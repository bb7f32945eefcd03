// Stand-in for Android-PickerView: BasePickerView. The picker is a panel at the bottom of the
// activity's content view (over a dimmed layer that dismisses on tap), or a Dialog when the context
// is no Activity. The custom layout is inflated into it and handed to CustomListener.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

public class BasePickerView {
    protected final PickerOptions mPickerOptions;
    protected final Context context;
    protected final FrameLayout rootView;
    protected final LinearLayout contentContainer;
    protected View customView;
    private Dialog dialog;

    protected BasePickerView(PickerOptions options) {
        mPickerOptions = options;
        context = options.context;
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(Color.argb(0x60, 0, 0, 0));
        rootView.setClickable(true);
        rootView.setOnClickListener(v -> {
            if (mPickerOptions.cancelable) dismiss();
        });
        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(Color.WHITE);
        contentContainer.setClickable(true);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        rootView.addView(contentContainer, lp);
        if (options.layoutRes != 0) {
            customView = LayoutInflater.from(context).inflate(options.layoutRes, contentContainer, false);
            contentContainer.addView(customView);
        }
    }

    /** Runs CustomListener on the custom layout (after the wheels are in place). */
    protected void applyCustomLayout() {
        if (customView != null && mPickerOptions.customListener != null) {
            mPickerOptions.customListener.customLayout(customView);
        }
    }

    /** The wheels named idNames in the custom layout, or new ones in a row under it. */
    protected WheelView[] findOrCreateWheels(String... idNames) {
        WheelView[] wheels = new WheelView[idNames.length];
        boolean allFound = customView != null;
        for (int i = 0; i < idNames.length && allFound; i++) {
            int id = context.getResources().getIdentifier(idNames[i], "id", context.getPackageName());
            View v = id == 0 ? null : customView.findViewById(id);
            if (v instanceof WheelView) wheels[i] = (WheelView) v;
            else allFound = false;
        }
        // When the custom layout lacks any of the named wheels, this stub adds a row of new ones;
        // the real picker expects them in the layout.
        if (!allFound) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            for (int i = 0; i < idNames.length; i++) {
                wheels[i] = new WheelView(context);
                row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            contentContainer.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        for (WheelView w : wheels) {
            w.setItemsVisibleCount(mPickerOptions.itemsVisibleCount);
            w.setDividerColor(mPickerOptions.dividerColor);
            w.isCenterLabel(mPickerOptions.isCenterLabel);
        }
        return wheels;
    }

    public void show() {
        if (isShowing()) return;
        // This stub picks the overlay or a Dialog by whether the context is an Activity and shows
        // it at once; the real picker decides by its isDialog setting, attaches the overlay to the
        // window's decor view, and plays slide-in and slide-out animations.
        if (context instanceof Activity) {
            ViewGroup decor = ((Activity) context).findViewById(android.R.id.content);
            decor.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            if (dialog == null) {
                dialog = new Dialog(context);
                dialog.setContentView(rootView);
                dialog.setCancelable(mPickerOptions.cancelable);
            }
            dialog.show();
        }
    }

    public boolean isShowing() {
        return dialog != null ? dialog.isShowing() : rootView.getParent() != null;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        } else if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }
}
