// Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview, which no registry serves here):
// only the type of a field the app never assigns, and its show().
package com.bigkoo.pickerview.view;

public abstract class OptionsPickerView<T> {
    public abstract void show();
}
