// Stand-in for Android-PickerView (contrarywind wheel): OnItemSelectedListener.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
