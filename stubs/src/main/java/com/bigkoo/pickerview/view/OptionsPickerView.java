// Stand-in for Android-PickerView: OptionsPickerView, up to three linked wheels of options;
// returnData() hands the selected indices to OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView[] wheels;
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheels = findOrCreateWheels("options1", "options2", "options3");
        wheels[0].setOnItemSelectedListener(i -> refreshSecond());
        wheels[1].setOnItemSelectedListener(i -> refreshThird());
        applyCustomLayout();
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        wheels[0].setAdapter(new ArrayWheelAdapter<>(options1Items));
        wheels[0].setCurrentItem(0);
        wheels[1].setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        wheels[2].setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        refreshSecond();
    }

    private void refreshSecond() {
        int o1 = wheels[0].getCurrentItem();
        if (options2Items != null) {
            wheels[1].setAdapter(new ArrayWheelAdapter<>(o1 < options2Items.size() ? options2Items.get(o1) : null));
        }
        refreshThird();
    }

    private void refreshThird() {
        int o1 = wheels[0].getCurrentItem();
        int o2 = wheels[1].getCurrentItem();
        if (options3Items != null) {
            List<T> items = null;
            if (o1 < options3Items.size() && options3Items.get(o1) != null && o2 < options3Items.get(o1).size()) {
                items = options3Items.get(o1).get(o2);
            }
            wheels[2].setAdapter(new ArrayWheelAdapter<>(items));
        }
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        wheels[0].setCurrentItem(option1);
        refreshSecond();
        wheels[1].setCurrentItem(option2);
        refreshThird();
        wheels[2].setCurrentItem(option3);
    }

    /** Hands the current selection to the listener, as the confirm button of the real picker does. */
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            // The view argument is always null in this stub, where the library passes the view
            // that was clicked to confirm.
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheels[0].getCurrentItem(),
                    wheels[1].getCurrentItem(), wheels[2].getCurrentItem(), null);
        }
    }
}
