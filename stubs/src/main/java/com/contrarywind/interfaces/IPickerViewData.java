// Stand-in for Android-PickerView (contrarywind wheel): IPickerViewData, an item with its own label.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
