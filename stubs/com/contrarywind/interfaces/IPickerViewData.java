/*
 * Stand-in for contrarywind's IPickerViewData (com.contrarywind.interfaces), which no registry here
 * serves: an item that gives its own text in a WheelView (other items show toString()).
 */
package com.contrarywind.interfaces;

public interface IPickerViewData {

    String getPickerViewText();
}
